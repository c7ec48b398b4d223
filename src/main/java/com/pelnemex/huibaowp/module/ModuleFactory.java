package com.pelnemex.huibaowp.module;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Modules of one host (an activity or a fragment): each module class is made once, through its
 * (Context) constructor, and the same instance is returned afterwards.
 */
public class ModuleFactory {
    private Map<Class<?>, AbsModule> mModules = new HashMap<>();

    public <M extends AbsModule> M getModule(Context context, Class<M> clazz) {
        AbsModule module = mModules.get(clazz);
        if (module == null) {
            try {
                Constructor<M> constructor = clazz.getConstructor(Context.class);
                module = constructor.newInstance(context);
            } catch (Exception e) {
                throw new IllegalArgumentException("cannot create module " + clazz.getName(), e);
            }
            mModules.put(clazz, module);
        }
        return clazz.cast(module);
    }
}
