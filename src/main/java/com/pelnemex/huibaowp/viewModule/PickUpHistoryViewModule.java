/*
 * Binds the pick-up history screen to its PickUpHistoryModule. The constructor casts the module
 * and registers mOnCallback, and initView runs the base setup and then updateUserInfo.
 */
package com.pelnemex.huibaowp.viewModule;

import android.content.Context;

import com.pelnemex.huibaowp.databinding.ActivityPickUpHistoryBinding;
import com.pelnemex.huibaowp.module.AbsModule;
import com.pelnemex.huibaowp.module.PickUpHistoryModule;

public class PickUpHistoryViewModule extends IOCProxy<ActivityPickUpHistoryBinding, Context> {

    private PickUpHistoryModule mPickUpHistoryModule;

    public static PickUpHistoryViewModule newInstance(Context context, AbsModule module, ActivityPickUpHistoryBinding binding) {
        return new PickUpHistoryViewModule(context, module, binding);
    }
    /**
     * Builds without a module, so no callback is registered and mPickUpHistoryModule stays null.
     */
    public static PickUpHistoryViewModule newInstance(Context context, ActivityPickUpHistoryBinding binding) {
        return new PickUpHistoryViewModule(context, null, binding);
    }

    public PickUpHistoryViewModule(Context context, AbsModule module, ActivityPickUpHistoryBinding binding) {
        super(context, module, binding);
        if (module != null) {
            mPickUpHistoryModule = (PickUpHistoryModule) module;
            mPickUpHistoryModule.setCallback(mOnCallback);
        }
    }

    /**
     * Both handlers return without acting on the type or the result.
     */
    AbsModule.OnCallback mOnCallback = new AbsModule.OnCallback() {
        @Override
        public void onSuccess(int type, Object obj) {

        }

        @Override
        public void onError(int type, Object obj) {

        }
    };

    @Override
    public void initView() {
        super.initView();
        updateUserInfo();
    }

    /**
     * Called by initView after the base setup.
     */
    private void updateUserInfo() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
