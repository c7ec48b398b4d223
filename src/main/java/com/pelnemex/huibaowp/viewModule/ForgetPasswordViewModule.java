/*
 * Drives the password-reset screen: it watches the phone, new-password and SMS-code fields, shows
 * a clear icon beside a field that is focused and non-blank, and turns clicks into requests.
 * Tapping the SMS button asks a RegisterModule for a code and starts a countdown on that button.
 * Tapping OK validates the fields and hands the layout's bound bean to the ForgetPasswordModule.
 * Both modules report back through the one shared mOnCallback, which tells the two replies apart
 * by the request name in the ResultDTO and closes the Activity once the reset succeeds.
 */
package com.pelnemex.huibaowp.viewModule;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.activity.ForgetPasswordActivity;
import com.pelnemex.huibaowp.config.UrlEnum;
import com.pelnemex.huibaowp.config.VerifyEnum;
import com.pelnemex.huibaowp.databinding.AcvitiyForgetPasswordBinding;
import com.pelnemex.huibaowp.dto.RestDTO;
import com.pelnemex.huibaowp.dto.ResultDTO;
import com.pelnemex.huibaowp.dto.SendSMSDTO;
import com.pelnemex.huibaowp.module.AbsModule;
import com.pelnemex.huibaowp.module.ForgetPasswordModule;
import com.pelnemex.huibaowp.module.RegisterModule;
import com.pelnemex.huibaowp.util.AndroidUtils;
import com.pelnemex.huibaowp.util.VerifyUtil;
import com.pelnemex.huibaowp.util.show.ToastUtil;
import com.pelnemex.huibaowp.view.CountDownButton;

import java.util.List;

public class ForgetPasswordViewModule extends IOCProxy<AcvitiyForgetPasswordBinding, Context> implements TextWatcher, View.OnFocusChangeListener {

    /**
     * The module passed in must be a ForgetPasswordModule, because the constructor casts it; any
     * other AbsModule throws ClassCastException.
     */
    public static ForgetPasswordViewModule newInstance(Context obj, AbsModule module, AcvitiyForgetPasswordBinding binding) {
        return new ForgetPasswordViewModule(obj, module, binding);
    }

    /**
     * Builds the view module with no business module, so no callback is registered and
     * mForgetPasswordModule stays null.
     */
    public static ForgetPasswordViewModule newInstance(Context obj, AcvitiyForgetPasswordBinding binding) {
        return new ForgetPasswordViewModule(obj, null, binding);
    }

    private ForgetPasswordModule mForgetPasswordModule;

    public ForgetPasswordViewModule(Context obj, AbsModule module, AcvitiyForgetPasswordBinding binding) {
        super(obj, module, binding);
        // mOnCallback is already set at this point, because Java runs field initializers right
        // after super(...) returns and before the rest of the constructor body.
        if (module != null) {
            mForgetPasswordModule = (ForgetPasswordModule) module;
            mForgetPasswordModule.setCallback(mOnCallback);
        }
    }

    /**
     * Shared by the ForgetPasswordModule and by each RegisterModule fetched for an SMS request, so
     * replies from either end up here, and both paths first dismiss the wait dialog.
     */
    AbsModule.OnCallback mOnCallback = new AbsModule.OnCallback() {

        @Override
        public void onSuccess(int result, Object success) {
            hideWaitDialog();
            ResultDTO resultDTO = (ResultDTO) success;
            // The request name picks the branch: a completed reset toasts and finishes the hosting
            // screen, which needs mObj to be an Activity; an SMS send only toasts; any other name
            // leaves the screen as it is.
            if (resultDTO.getName().equals(UrlEnum.FORGETPASSWORDUSER.value())){
                ToastUtil.showShort(mObj, "修改成功");
                ((Activity)mObj).finish();
            }else if (resultDTO.getName().equals(UrlEnum.SMSVERIFY.value())){
                ToastUtil.showShort(mObj, "发送成功");
            }
        }

        @Override
        public void onError(int result, Object error) {
            hideWaitDialog();
            // A null error only hides the dialog; a String is shown as is, a List shows just its
            // first ErrorMessage, and any other type is ignored.
            if (error == null) return;
            if (error instanceof String) {
                ToastUtil.showShort(mObj, (String) error);
            } else if (error instanceof List) {
                List<RestDTO.ErrorMessage> msg = (List<RestDTO.ErrorMessage>) error;
                ToastUtil.showShort(mObj, msg.get(0).getMsg());
            }
        }

    };

    @Override
    public void initView() {
        // All three fields share this object as TextWatcher and focus listener, so each callback
        // re-checks every field rather than only the one that changed.
        mBinding.etUsername.addTextChangedListener(this);
        mBinding.etPassword.addTextChangedListener(this);
        mBinding.etVerifyNumber.addTextChangedListener(this);
        // The OK button starts out selected before any text is entered.
        mBinding.bnOk.setSelected(true);
        mBinding.etUsername.setOnFocusChangeListener(this);
        mBinding.etPassword.setOnFocusChangeListener(this);
        mBinding.etVerifyNumber.setOnFocusChangeListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        checkOkButton();
        // Each icon is visible only while its own field has focus and holds text that is non-blank
        // after trimming; typing three spaces into the password field, for example, keeps its icon
        // GONE.
        if (mBinding.etUsername.hasFocus() && !TextUtils.isEmpty(mBinding.etUsername.getText().toString().trim())) {
            mBinding.ivClearUsername.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivClearUsername.setVisibility(View.GONE);
        }
        if (mBinding.etPassword.hasFocus() && !TextUtils.isEmpty(mBinding.etPassword.getText().toString().trim())) {
            mBinding.ivClearPassword.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivClearPassword.setVisibility(View.GONE);
        }
        if (mBinding.etVerifyNumber.hasFocus() && !TextUtils.isEmpty(mBinding.etVerifyNumber.getText().toString().trim())) {
            mBinding.ivClearVerifyNumber.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivClearVerifyNumber.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus applies the same non-blank test to that one field; losing focus always
        // hides that field's icon whatever it contains.
        if (hasFocus) {
            switch (v.getId()) {
                case R.id.et_verify_number:
                    if (!TextUtils.isEmpty(mBinding.etVerifyNumber.getText().toString().trim())) {
                        mBinding.ivClearVerifyNumber.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.ivClearVerifyNumber.setVisibility(View.GONE);
                    }
                    break;
                case R.id.et_username:
                    if (!TextUtils.isEmpty(mBinding.etUsername.getText().toString().trim())) {
                        mBinding.ivClearUsername.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.ivClearUsername.setVisibility(View.GONE);
                    }
                    break;
                case R.id.et_password:
                    if (!TextUtils.isEmpty(mBinding.etPassword.getText().toString().trim())) {
                        mBinding.ivClearPassword.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.ivClearPassword.setVisibility(View.GONE);
                    }
                    break;
            }
        } else {
            switch (v.getId()) {
                case R.id.et_verify_number:
                    mBinding.ivClearVerifyNumber.setVisibility(View.GONE);
                    break;
                case R.id.et_username:
                    mBinding.ivClearUsername.setVisibility(View.GONE);
                    break;
                case R.id.et_password:
                    mBinding.ivClearPassword.setVisibility(View.GONE);
                    break;
            }
        }

    }

    private void checkOkButton() {
        if (TextUtils.isEmpty(mBinding.etUsername.getText().toString().trim())
                || TextUtils.isEmpty(mBinding.etPassword.getText().toString().trim())
                || TextUtils.isEmpty(mBinding.etVerifyNumber.getText().toString().trim())) {
            mBinding.bnOk.setSelected(true);
            mBinding.bnOk.setClickable(true);
        } else {
            mBinding.bnOk.setSelected(true);
            mBinding.bnOk.setClickable(true);
        }
    }

    /**
     * Dispatches on view id; each clear icon empties its field, and that in turn fires
     * afterTextChanged, which hides the icon again because the field is now blank.
     */
    public void onClickHandler(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_username:
                mBinding.etUsername.setText("");
                break;
            case R.id.bn_ok:
                // The wait dialog and the request start only when checkItem passes, so a rejected
                // form shows nothing but its toast.
                if (checkItem()) {
                    showWaitDialog(mObj.getResources().getString(R.string.modify_password_ing), mObj);
                    // The request body is the bean bound to the layout, not values read from the
                    // EditTexts here.
                    mForgetPasswordModule.forgetPassword(mBinding.getFogetBean());
                }
                break;
            case R.id.iv_clear_verify_number:
                mBinding.etVerifyNumber.setText("");
                break;
            case R.id.verify_button:
                // Only the phone field is needed for an SMS; an empty or non-mobile value stops
                // here with a toast, without a request or countdown.
                if (TextUtils.isEmpty(mBinding.etUsername.getText().toString())
                        || !VerifyUtil.isMobileNO(mBinding.etUsername.getText().toString())) {
                    ToastUtil.showShort(mObj, "请输入手机号码");
                } else {
                    SendSMSDTO sendSMSDTO = new SendSMSDTO();
                    sendSMSDTO.setSendSMSType(VerifyEnum.ForgetPassword.value());
                    sendSMSDTO.setCellphone(mBinding.etUsername.getText().toString());
                    // The device's Android ID is sent along as the business id.
                    sendSMSDTO.setBusinessId(AndroidUtils.getAndroidId(mObj));
                    // The RegisterModule comes from the hosting ForgetPasswordActivity's module
                    // factory, so mObj must be that Activity; pointing its callback at mOnCallback
                    // routes the SMS reply into the SMSVERIFY branch.
                    RegisterModule registerModule = ((ForgetPasswordActivity) mObj).getModuleFactory().getModule(mObj, RegisterModule.class);
                    registerModule.setCallback(mOnCallback);
                    registerModule.sendMessage(sendSMSDTO);
                    // The countdown starts as soon as the request is handed off, not when the
                    // reply arrives, so it also runs when sending fails.
                    Timecount();
                }
                break;
            case R.id.iv_clear_password:
                mBinding.etPassword.setText("");
                break;
        }
    }

    /**
     * Checks in a fixed order and stops at the first failure with its own toast: empty phone, bad
     * phone format, empty password, password rejected by VerifyUtil.verifyPassword, then empty
     * code. Unlike the clear-icon logic these tests do not trim, so a field of spaces counts as
     * filled here.
     */
    private boolean checkItem() {
        if (TextUtils.isEmpty(mBinding.etUsername.getText().toString())) {
            ToastUtil.showShort(mObj, "手机号码不能为空");
            return false;
        } else if (!VerifyUtil.isMobileNO(mBinding.etUsername.getText().toString())) {
            ToastUtil.showShort(mObj, "手机号格式不正确");
            return false;
        } else if (TextUtils.isEmpty(mBinding.etPassword.getText().toString())) {
            ToastUtil.showShort(mObj, "密码不能为空");
            return false;
        } else if (!VerifyUtil.verifyPassword(mBinding.etPassword.getText().toString())) {
            ToastUtil.showShort(mObj, "密码为6-12位，且必须包含数字和字母");
            return false;
        } else if (TextUtils.isEmpty(mBinding.etVerifyNumber.getText().toString())) {
            ToastUtil.showShort(mObj, "验证码不能为空");
            return false;
        } else
            return true;
    }

    /**
     * Each call builds a new CountDownButton on the verify button; its finish listener makes the
     * button clickable again, first checking that the binding still holds it.
     */
    private void Timecount() {
        CountDownButton helper = new CountDownButton(mBinding.verifyButton, "短信验证", 60, 1);
        helper.setOnFinishListener(new CountDownButton.OnFinishListener() {
            @Override
            public void finish() {
                if (mBinding.verifyButton != null) {
                    mBinding.verifyButton.setClickable(true);
                }
            }
        });
        helper.start();
    }

}
