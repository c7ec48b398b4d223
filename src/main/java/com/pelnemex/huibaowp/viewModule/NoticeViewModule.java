/*
 * Connects a notice-publishing screen's ActivityNoticeBinding and Context through IOCProxy to an
 * optional NoticeModule. When a module is given, the constructor casts it and registers
 * mOnCallback on it; both handlers are empty. initView runs the base setup first and then calls
 * updateUserInfo.
 */
package com.pelnemex.huibaowp.viewModule;

import android.content.Context;

import com.pelnemex.huibaowp.databinding.ActivityNoticeBinding;
import com.pelnemex.huibaowp.module.AbsModule;
import com.pelnemex.huibaowp.module.NoticeModule;

/***
 * 发布通知 View Module
 */

public class NoticeViewModule extends IOCProxy<ActivityNoticeBinding, Context> {

    private NoticeModule mNoticeModule;
    AbsModule.OnCallback mOnCallback = new AbsModule.OnCallback() {
        @Override
        public void onSuccess(int method, Object obj) {

        }

        @Override
        public void onError(int method, Object obj) {

        }

    };

    public static NoticeViewModule newInstance(Context obj, AbsModule module, ActivityNoticeBinding binding) {
        return new NoticeViewModule(obj, module, binding);
    }

    /**
     * Passes a null module, so no NoticeModule is kept and no callback is registered.
     */
    public static NoticeViewModule newInstance(Context obj, ActivityNoticeBinding binding) {
        return new NoticeViewModule(obj, null, binding);
    }

    /**
     * The cast throws ClassCastException if a non-null module is not a NoticeModule.
     */
    public NoticeViewModule(Context obj, AbsModule module, ActivityNoticeBinding binding) {
        super(obj, module, binding);
        if (module != null) {
            mNoticeModule = ((NoticeModule) module);
            mNoticeModule.setCallback(mOnCallback);
        }
    }

    @Override
    public void initView() {
        super.initView();
        updateUserInfo();
    }

    private void updateUserInfo() {
    }

}
