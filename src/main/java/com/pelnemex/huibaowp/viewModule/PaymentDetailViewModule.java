/*
 * Connects an account-detail screen's ActivityPaymentsDetailBinding and Context through IOCProxy
 * to an optional PaymentDetailModule. When a module is given, the constructor casts it and
 * registers mOnCallback; both handlers are empty. initView runs the base setup first and then
 * calls updateUserInfo.
 */
package com.pelnemex.huibaowp.viewModule;

import android.content.Context;

import com.pelnemex.huibaowp.databinding.ActivityPaymentsDetailBinding;
import com.pelnemex.huibaowp.module.AbsModule;
import com.pelnemex.huibaowp.module.PaymentDetailModule;

/***
 * 账务流水 资金流水 ViewModule
 */

public class PaymentDetailViewModule extends IOCProxy<ActivityPaymentsDetailBinding, Context> {

    private PaymentDetailModule mPaymentDetailModule;
    AbsModule.OnCallback mOnCallback = new AbsModule.OnCallback() {
        @Override
        public void onSuccess(int method, Object obj) {

        }

        @Override
        public void onError(int method, Object obj) {

        }

    };

    public static PaymentDetailViewModule newInstance(Context obj, AbsModule module, ActivityPaymentsDetailBinding binding) {
        return new PaymentDetailViewModule(obj, module, binding);
    }

    /**
     * Passes a null module, so no PaymentDetailModule is kept and no callback is registered.
     */
    public static PaymentDetailViewModule newInstance(Context obj, ActivityPaymentsDetailBinding binding) {
        return new PaymentDetailViewModule(obj, null, binding);
    }

    /**
     * The cast throws ClassCastException if a non-null module is not a PaymentDetailModule.
     */
    public PaymentDetailViewModule(Context obj, AbsModule module, ActivityPaymentsDetailBinding binding) {
        super(obj, module, binding);
        if (module != null) {
            mPaymentDetailModule = ((PaymentDetailModule) module);
            mPaymentDetailModule.setCallback(mOnCallback);
        }
    }

    @Override
    public void initView() {
        // The base setup runs before updateUserInfo.
        super.initView();
        updateUserInfo();
    }

    private void updateUserInfo() {
    }

}
