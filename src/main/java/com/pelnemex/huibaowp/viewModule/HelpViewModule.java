/*
 * Binds the help screen's layout to a HelpModule: when built with a module, the constructor casts
 * it and registers mOnCallback, and initView runs the base setup before calling updateUserInfo.
 */
package com.pelnemex.huibaowp.viewModule;

import android.content.Context;

import com.pelnemex.huibaowp.databinding.ActivityHelpBinding;
import com.pelnemex.huibaowp.module.AbsModule;
import com.pelnemex.huibaowp.module.HelpModule;

public class HelpViewModule extends IOCProxy<ActivityHelpBinding, Context> {

    public static HelpViewModule newInstance(Context obj, AbsModule module, ActivityHelpBinding binding) {
        return new HelpViewModule(obj, module, binding);
    }

    public static HelpViewModule newInstance(Context obj, ActivityHelpBinding binding) {
        return new HelpViewModule(obj, null, binding);
    }

    private HelpModule mHelpModule;

    public HelpViewModule(Context obj, AbsModule module, ActivityHelpBinding binding) {
        super(obj, module, binding);
        // mOnCallback is already assigned here, since field initializers run right after
        // super(...); a module that is not a HelpModule fails the cast.
        if (module != null) {
            mHelpModule = (HelpModule) module;
            mHelpModule.setCallback(mOnCallback);
        }
    }

    AbsModule.OnCallback mOnCallback = new AbsModule.OnCallback() {

        @Override
        public void onSuccess(int result, Object success) {
        }

        @Override
        public void onError(int result, Object error) {
        }

    };

    @Override
    public void initView() {
        super.initView();
        updateUserInfo();
    }

    private void updateUserInfo() {
    }

}
