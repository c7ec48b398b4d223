/*
 * Ties the experience-voucher screen binding to CouponsModule. The constructor casts a non-null
 * module to CouponsModule and registers this class's callback, while the factory without a module
 * leaves that field null. initView runs the base setup first and then updateUserInfo.
 */
package com.pelnemex.huibaowp.viewModule;

import android.content.Context;

import com.pelnemex.huibaowp.databinding.ActivityMyExperienceVoucherBinding;
import com.pelnemex.huibaowp.module.AbsModule;
import com.pelnemex.huibaowp.module.CouponsModule;

public class CouponsViewModule extends IOCProxy<ActivityMyExperienceVoucherBinding,Context> {

    private CouponsModule mCouponsModule;

    public static CouponsViewModule newInstance(Context obj, AbsModule module, ActivityMyExperienceVoucherBinding binding){
        return new CouponsViewModule(obj,module,binding);
    }

    public static CouponsViewModule newInstance(Context obj, ActivityMyExperienceVoucherBinding binding){
        return new CouponsViewModule(obj,null,binding);
    }

    AbsModule.OnCallback mOnCallback = new AbsModule.OnCallback() {

        @Override
        public void onSuccess(int result, Object success) {

        }

        @Override
        public void onError(int result, Object error) {
        }
    };

    /**
     * A non-null module must be a CouponsModule or the cast throws ClassCastException; a null
     * module skips callback registration and leaves mCouponsModule null.
     */
    public CouponsViewModule(Context obj, AbsModule module, ActivityMyExperienceVoucherBinding binding) {
        super(obj, module, binding);
        if (module != null) {
            mCouponsModule = (CouponsModule) module;
            mCouponsModule.setCallback(mOnCallback);
        }
    }

    @Override
    public void initView() {
        super.initView();
        updateUserInfo();
    }


    private void updateUserInfo(){

    }
}
