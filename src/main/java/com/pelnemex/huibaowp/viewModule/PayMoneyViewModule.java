/*
 * Drives a payment screen where the user enters a phone number and an SMS code. Clear icons beside
 * the two fields follow focus and content. The verify button sends a "V" request through
 * PayMoneyModule.payCenter and starts a button countdown. The finish button validates the input
 * and then sends an "S" request carrying the code. Replies come back through mOnCallback, keyed by
 * the method constant passed to payCenter: PAY success posts a money-update event and closes the
 * Activity with RESULT_OK, and errors show their message as a toast. Clicks that send requests
 * need a module from the constructor and a PayViewBean on the binding.
 */
package com.pelnemex.huibaowp.viewModule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.databinding.ActivityPayMoneyBinding;
import com.pelnemex.huibaowp.module.AbsModule;
import com.pelnemex.huibaowp.module.PayCenterParam;
import com.pelnemex.huibaowp.module.PayMoneyModule;
import com.pelnemex.huibaowp.util.VerifyUtil;
import com.pelnemex.huibaowp.util.show.ToastUtil;
import com.pelnemex.huibaowp.view.CountDownButton;
import com.pelnemex.huibaowp.viewBean.PayViewBean;
import com.pelnemex.huibaowp.viewBean.UserBean;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PayMoneyViewModule extends IOCProxy<ActivityPayMoneyBinding, Context> implements TextWatcher, View.OnFocusChangeListener {
    private PayMoneyModule mPayMoneyModule;

    AbsModule.OnCallback mOnCallback = new AbsModule.OnCallback() {
        @Override
        public void onSuccess(int method, Object obj) {
            // Runs on every reply, so the "支付中..." dialog shown by the finish button is closed
            // whichever request answered.
            hideWaitDialog();
            if (method == PayMoneyModule.PAY) {
                ToastUtil.showShort(mObj, "支付完成");
                // Subscribers to UserBean.UserEvent receive "updatemoney" before the screen
                // closes.
                EventBus.getDefault().post(new UserBean.UserEvent("updatemoney"));
                Intent intent = new Intent();
                // The caller gets RESULT_OK with data_return=close; the casts require mObj to be
                // an Activity, or they throw ClassCastException.
                intent.putExtra("data_return", "close");
                ((Activity) mObj).setResult(Activity.RESULT_OK, intent);
                ((Activity) mObj).finish();

            } else if (method == PayMoneyModule.SENDMESSAGE) {
                ToastUtil.showShort(mObj, "发送成功");
            }
        }

        @Override
        public void onError(int method, Object obj) {
            hideWaitDialog();
            if (obj != null) {
                // Assumes the error object is a String; any other type throws ClassCastException
                // here.
                String msg = (String) obj;
                ToastUtil.showShort(mObj, msg);
            }
        }
    };

    public static PayMoneyViewModule newInstance(Context obj, AbsModule module, ActivityPayMoneyBinding binding) {
        return new PayMoneyViewModule(obj, module, binding);
    }

    public static PayMoneyViewModule newInstance(Context obj, ActivityPayMoneyBinding binding) {
        return new PayMoneyViewModule(obj, null, binding);
    }

    /**
     * With a null module, mPayMoneyModule stays null, so the verify and finish paths in
     * onClickHandler need the module-taking factory.
     */
    public PayMoneyViewModule(Context obj, AbsModule module, ActivityPayMoneyBinding binding) {
        super(obj, module, binding);
        if (module != null) {
            mPayMoneyModule = ((PayMoneyModule) module);
            mPayMoneyModule.setCallback(mOnCallback);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * On gaining focus, a field's clear icon shows only if its trimmed text is non-empty; for
     * example, "  " trims to empty and stays hidden. On losing focus, the icon is always hidden.
     */
    @Override
    public void onFocusChange(View view, boolean b) {
        if (b) {
            switch (view.getId()) {
                case R.id.et_bank_phone:
                    if (!TextUtils.isEmpty(mBinding.etBankPhone.getText().toString().trim())) mBinding.ivClearBankPhone.setVisibility(View.VISIBLE);
                    else mBinding.ivClearBankPhone.setVisibility(View.GONE);
                    break;
                case R.id.et_verify_number:
                    if (!TextUtils.isEmpty(mBinding.etVerifyNumber.getText().toString().trim())) mBinding.ivClearVerifyNumber.setVisibility(View.VISIBLE);
                    else mBinding.ivClearVerifyNumber.setVisibility(View.GONE);
                    break;
            }
        } else {
            switch (view.getId()) {
                case R.id.et_bank_phone:
                    mBinding.ivClearBankPhone.setVisibility(View.GONE);
                    break;
                case R.id.et_verify_number:
                    mBinding.ivClearVerifyNumber.setVisibility(View.GONE);
                    break;
            }
        }

    }

    /**
     * Recomputes both icons after any edit. Each icon is visible only when its own field has focus
     * and holds non-blank text, which also covers clearing a field through its icon.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        checkOkButton();
        if (mBinding.etBankPhone.hasFocus() && !TextUtils.isEmpty(mBinding.etBankPhone.getText().toString().trim()))
            mBinding.ivClearBankPhone.setVisibility(View.VISIBLE);
        else mBinding.ivClearBankPhone.setVisibility(View.GONE);
        if (mBinding.etVerifyNumber.hasFocus() && !TextUtils.isEmpty(mBinding.etVerifyNumber.getText().toString().trim()))
            mBinding.ivClearVerifyNumber.setVisibility(View.VISIBLE);
        else mBinding.ivClearVerifyNumber.setVisibility(View.GONE);
    }

    /**
     * Wires this object as the text watcher and focus listener for both fields, and marks the
     * finish button selected from the start.
     */
    @Override
    public void initView() {
        mBinding.etVerifyNumber.addTextChangedListener(this);
        mBinding.etBankPhone.addTextChangedListener(this);
        mBinding.bnFinishOk.setSelected(true);
        mBinding.etBankPhone.setOnFocusChangeListener(this);
        mBinding.etVerifyNumber.setOnFocusChangeListener(this);

    }

    @Override
    public void changeModule(AbsModule instance) {
        super.changeModule(instance);

    }

    @Override
    public void callback(int method, Object obj) {
        super.callback(method, obj);
    }

    @Override
    public void callback(String method, Class cls, Object obj) {
        super.callback(method, cls, obj);
    }

    @Override
    public void callback(String method) {
        super.callback(method);
    }


    public void onClickHandler(View view) {
        // Read up front for every click; the verify and finish cases call its getters, so a
        // binding without a PayViewBean fails there.
        PayViewBean payViewBean = mBinding.getPayViewBean();
        switch (view.getId()) {
            case R.id.iv_clear_bank_phone:
                mBinding.etBankPhone.setText("");
                break;
            case R.id.iv_clear_verify_number:
                mBinding.etVerifyNumber.setText("");
                break;

            case R.id.verify_button:
                // The request carries only TYPE, the bank ID and the pay ID; the entered phone
                // number is checked here but not sent.
                if (!TextUtils.isEmpty(mBinding.etBankPhone.getText().toString()) && VerifyUtil.isMobileNO(mBinding.etBankPhone.getText().toString())) {
                    PayCenterParam sendParam = new PayCenterParam();
                    Map<String, String> sendMap = new HashMap<>();
                    sendMap.put("TYPE", "V");
                    sendMap.put("ID", String.valueOf(payViewBean.getBankId()));
                    sendParam.setContext(sendMap);
                    sendParam.setId(payViewBean.getId());
                    mPayMoneyModule.payCenter(sendParam, PayMoneyModule.SENDMESSAGE);
                    // The countdown starts as soon as the request is dispatched and does not wait
                    // for the SENDMESSAGE reply.
                    Timecount();
                } else ToastUtil.showShort(mObj, "请输入手机号码");

                break;
            case R.id.bn_finish_ok:
                // Checks run in order (empty phone, bad format, empty code), and the first failure
                // toasts and returns before any dialog or request.
                if (TextUtils.isEmpty(mBinding.etBankPhone.getText().toString())) {
                    ToastUtil.showShort(mObj, "请输入手机号码");
                    return;
                }
                if (!VerifyUtil.isMobileNO(mBinding.etBankPhone.getText().toString())) {
                    ToastUtil.showShort(mObj, "手机号码格式不正确");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.etVerifyNumber.getText().toString())) {
                    ToastUtil.showShort(mObj, "验证码不能为空");
                    return;
                }
                showWaitDialog("支付中...", mObj);
                Map<String, String> map = new HashMap<>();
                map.put("TYPE", "S");
                map.put("ID", String.valueOf(payViewBean.getBankId()));
                // Only the code is trimmed; the phone number is not part of the payment request.
                map.put("CODE", mBinding.etVerifyNumber.getText().toString().trim());
                PayCenterParam payCenterParam = new PayCenterParam();
                payCenterParam.setId(payViewBean.getId());
                payCenterParam.setContext(map);
                mPayMoneyModule.payCenter(payCenterParam, PayMoneyModule.PAY);
                break;
        }
    }

    /**
     * Both branches set the button selected and clickable, so it stays enabled whatever the fields
     * hold; onClickHandler does the actual validation.
     */
    private void checkOkButton() {
        if (TextUtils.isEmpty(mBinding.etBankPhone.getText().toString().trim()) || TextUtils.isEmpty(mBinding.etVerifyNumber.getText().toString().trim())) {
            mBinding.bnFinishOk.setSelected(true);
            mBinding.bnFinishOk.setClickable(true);
        } else {
            mBinding.bnFinishOk.setSelected(true);
            mBinding.bnFinishOk.setClickable(true);
        }
    }

    private void Timecount() {
        // Each call builds a new CountDownButton on verifyButton with the label "短信验证" and the
        // values 60 and 1.
        CountDownButton helper = new CountDownButton(mBinding.verifyButton, "短信验证", 60, 1);
        helper.setOnFinishListener(new CountDownButton.OnFinishListener() {
            @Override
            public void finish() {
                // Once the countdown ends, makes the button clickable again if the binding still
                // holds it.
                if (mBinding.verifyButton != null) mBinding.verifyButton.setClickable(true);
            }
        });
        helper.start();

    }

}
