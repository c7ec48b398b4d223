/*
 * Drives the registration form by wiring six text fields to one shared TextWatcher and focus
 * listener that show or hide each field's clear icon, validating input on submit, and sending
 * SMS-code and register requests through RegisterModule. Replies come back through mOnCallback,
 * which branches on the ResultDTO name: a register success empties the form and posts a UserEvent
 * on EventBus, while an SMS success only shows a toast. initView has to run before the user types,
 * or the icons and button state never follow the input. The two request paths use the module
 * passed to the constructor.
 */
package com.pelnemex.huibaowp.viewModule;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.config.UrlEnum;
import com.pelnemex.huibaowp.config.VerifyEnum;
import com.pelnemex.huibaowp.databinding.FragmentRegisterBinding;
import com.pelnemex.huibaowp.dto.RegisterUserDTO;
import com.pelnemex.huibaowp.dto.RestDTO;
import com.pelnemex.huibaowp.dto.ResultDTO;
import com.pelnemex.huibaowp.dto.SendSMSDTO;
import com.pelnemex.huibaowp.module.AbsModule;
import com.pelnemex.huibaowp.module.RegisterModule;
import com.pelnemex.huibaowp.util.AndroidUtils;
import com.pelnemex.huibaowp.util.UIHelper;
import com.pelnemex.huibaowp.util.VerifyUtil;
import com.pelnemex.huibaowp.util.show.ToastUtil;
import com.pelnemex.huibaowp.view.CountDownButton;
import com.pelnemex.huibaowp.viewBean.RegisterBean;
import com.pelnemex.huibaowp.viewBean.UserBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RegisterViewModule extends IOCProxy<FragmentRegisterBinding, Context> implements TextWatcher, View.OnFocusChangeListener {
    private RegisterModule mRegisterModule;
    /**
     * Set on the module in the constructor, so every reply from a send or register request lands
     * here. Both branches hide the wait dialog first, even though only the register click shows
     * it.
     */
    AbsModule.OnCallback mOnCallback = new AbsModule.OnCallback() {
        @Override
        public void onSuccess(int result, Object success) {
            ResultDTO resultDTO = (ResultDTO) success;
            hideWaitDialog();
            // The branch is chosen by comparing the ResultDTO name with the UrlEnum value of each
            // request, so a reply whose name matches neither only closes the dialog.
            if(resultDTO.getName().equals(UrlEnum.REGISTER.value())){
                ToastUtil.showShort(mObj,"注册成功");
                // Each setText fires afterTextChanged through the attached TextWatcher, which runs
                // checkOkButton again and hides the clear icons of now-empty fields.
                mBinding.etUsername.setText(null);
                mBinding.etPassword.setText(null);
                mBinding.etTransPassword.setText(null);
                mBinding.etRealName.setText(null);
                mBinding.etRecomNumber.setText(null);
                mBinding.etVerifyNumber.setText(null);
                mBinding.useExperienceVoucherCb.setChecked(false);
                // Success is reported to the rest of the app by an EventBus event carrying
                // "gotologin", not by a direct call to another screen.
                EventBus.getDefault().post(new UserBean.UserEvent("gotologin"));
            }else if(resultDTO.getName().equals(UrlEnum.SMSVERIFY.value())){
                ToastUtil.showShort(mObj,"发送成功");
            }
        }

        @Override
        public void onError(int result, Object error) {
            hideWaitDialog();
            // A null error, or one that is neither a String nor a List, closes the dialog without
            // any message.
            if(null!=error){
                if(error instanceof String){
                    ToastUtil.showShort(mObj, (String) error);
                }else  if(error instanceof List){
                    // Only the first ErrorMessage is shown, so the list is expected to hold at
                    // least one entry.
                    List<RestDTO.ErrorMessage> msg=(List<RestDTO.ErrorMessage>)error;
                    ToastUtil.showShort(mObj,msg.get(0).getMsg());
                }
            }
        }
    };
    public static RegisterViewModule newInstance(Context obj, AbsModule module, FragmentRegisterBinding binding){
        return new RegisterViewModule(obj,module,binding);
    }
    /**
     * Builds the view module with no RegisterModule, so mRegisterModule stays null and the verify
     * and register clicks, which call it, need the other factory.
     */
    public static RegisterViewModule newInstance(Context obj, FragmentRegisterBinding binding){
        return new RegisterViewModule(obj,null,binding);
    }
    public RegisterViewModule(Context obj, AbsModule module, FragmentRegisterBinding binding) {
        super(obj, module, binding);
        if(null!=module) {
            // The cast assumes that any module passed in is a RegisterModule.
            mRegisterModule = (RegisterModule) module;
            mRegisterModule.setCallback(mOnCallback);
        }
    }

    @Override
    public void initView() {
        // One listener object serves all six fields, so afterTextChanged cannot tell which field
        // changed and rechecks every field.
        mBinding.etRecomNumber.addTextChangedListener(this);
        mBinding.etVerifyNumber.addTextChangedListener(this);
        mBinding.etTransPassword.addTextChangedListener(this);
        mBinding.etRealName.addTextChangedListener(this);
        mBinding.etUsername.addTextChangedListener(this);
        mBinding.etPassword.addTextChangedListener(this);
        mBinding.etRecomNumber.setOnFocusChangeListener(this);
        mBinding.etVerifyNumber.setOnFocusChangeListener(this);
        mBinding.etTransPassword.setOnFocusChangeListener(this);
        mBinding.etRealName.setOnFocusChangeListener(this);
        mBinding.etUsername.setOnFocusChangeListener(this);
        mBinding.etPassword.setOnFocusChangeListener(this);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus){
            switch (view.getId()){
                case R.id.et_verify_number:
                    if(!TextUtils.isEmpty(mBinding.etVerifyNumber.getText().toString().trim())) {
                        mBinding.ivClearVerifyNumber.setVisibility(View.VISIBLE);
                    }else {
                        mBinding.ivClearVerifyNumber.setVisibility(View.GONE);
                    }
                    break;
                case R.id.et_username:
                    if(!TextUtils.isEmpty(mBinding.etUsername.getText().toString().trim())) {
                        mBinding.ivClearUsername.setVisibility(View.VISIBLE);
                    }else {
                        mBinding.ivClearUsername.setVisibility(View.GONE);
                    }
                    break;
                case R.id.et_password:
                    if(!TextUtils.isEmpty(mBinding.etPassword.getText().toString().trim())) {
                        mBinding.ivClearPassword.setVisibility(View.VISIBLE);
                    }else {
                        mBinding.ivClearPassword.setVisibility(View.GONE);
                    }
                    break;
                case R.id.et_trans_password:
                    if(!TextUtils.isEmpty(mBinding.etTransPassword.getText().toString().trim())) {
                        mBinding.ivClearTansPassword.setVisibility(View.VISIBLE);
                    }else {
                        mBinding.ivClearTansPassword.setVisibility(View.GONE);
                    }
                    break;
                case R.id.et_real_name:
                    if(!TextUtils.isEmpty(mBinding.etRealName.getText().toString().trim())) {
                        mBinding.ivClearRealName.setVisibility(View.VISIBLE);
                    }else {
                        mBinding.ivClearRealName.setVisibility(View.GONE);
                    }
                    break;
                case R.id.et_recom_number:
                    if(!TextUtils.isEmpty(mBinding.etRecomNumber.getText().toString().trim())) {
                        mBinding.ivClearRecomNumber.setVisibility(View.VISIBLE);
                    }else {
                        mBinding.ivClearRecomNumber.setVisibility(View.GONE);
                    }
                    break;
            }
        }else{
            switch (view.getId()){
                case R.id.et_verify_number:
                    mBinding.ivClearVerifyNumber.setVisibility(View.GONE);
                    break;
                case R.id.et_username:
                    mBinding.ivClearUsername.setVisibility(View.GONE);
                    break;
                case R.id.et_password:
                    mBinding.ivClearPassword.setVisibility(View.GONE);
                    break;
                case R.id.et_trans_password:
                    mBinding.ivClearTansPassword.setVisibility(View.GONE);
                    break;
                case R.id.et_real_name:
                    mBinding.ivClearRealName.setVisibility(View.GONE);
                    break;
                case R.id.et_recom_number:
                    mBinding.ivClearRecomNumber.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Button state is recomputed before the icons on every edit, because any field can change
        // whether the form is complete.
        checkOkButton();
        // Each block repeats the focus rule: an icon shows only when its field both has focus and
        // holds non-blank text, so typing into one field hides the icons of the others.
        if(mBinding.etRecomNumber.hasFocus()&&!TextUtils.isEmpty(mBinding.etRecomNumber.getText().toString().trim())) {
            mBinding.ivClearRecomNumber.setVisibility(View.VISIBLE);
        }else {
            mBinding.ivClearRecomNumber.setVisibility(View.GONE);
        }
        if(mBinding.etVerifyNumber.hasFocus()&&!TextUtils.isEmpty(mBinding.etVerifyNumber.getText().toString().trim())){
            mBinding.ivClearVerifyNumber.setVisibility(View.VISIBLE);
        }else {
            mBinding.ivClearVerifyNumber.setVisibility(View.GONE);
        }
        if(mBinding.etTransPassword.hasFocus()&&!TextUtils.isEmpty(mBinding.etTransPassword.getText().toString().trim())) {
            mBinding.ivClearTansPassword.setVisibility(View.VISIBLE);
        }else {
            mBinding.ivClearTansPassword.setVisibility(View.GONE);
        }
        if(mBinding.etRealName.hasFocus()&&!TextUtils.isEmpty(mBinding.etRealName.getText().toString().trim())){
            mBinding.ivClearRealName.setVisibility(View.VISIBLE);
        }else {
            mBinding.ivClearRealName.setVisibility(View.GONE);
        }
        if(mBinding.etUsername.hasFocus()&&!TextUtils.isEmpty(mBinding.etUsername.getText().toString().trim())) {
            mBinding.ivClearUsername.setVisibility(View.VISIBLE);
        }else {
            mBinding.ivClearUsername.setVisibility(View.GONE);
        }
        if(mBinding.etPassword.hasFocus()&&!TextUtils.isEmpty(mBinding.etPassword.getText().toString().trim())){
            mBinding.ivClearPassword.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivClearPassword.setVisibility(View.GONE);
        }
    }

    /**
     * Tests whether all six trimmed fields are non-empty and the agreement checkbox is ticked,
     * then sets the selected and clickable state of the register button.
     */
    private void checkOkButton() {
        if (!TextUtils.isEmpty(mBinding.etUsername.getText().toString().trim())
                && !TextUtils.isEmpty(mBinding.etPassword.getText().toString().trim())
                && !TextUtils.isEmpty(mBinding.etRealName.getText().toString().trim())
                && !TextUtils.isEmpty(mBinding.etVerifyNumber.getText().toString().trim())
                && !TextUtils.isEmpty(mBinding.etTransPassword.getText().toString().trim())
                && !TextUtils.isEmpty(mBinding.etRecomNumber.getText().toString().trim())
                && mBinding.useExperienceVoucherCb.isChecked()) {
            mBinding.bnRegisterOk.setSelected(true);
            mBinding.bnRegisterOk.setClickable(true);
        } else {
            mBinding.bnRegisterOk.setSelected(true);
            mBinding.bnRegisterOk.setClickable(true);
        }
    }

    /**
     * Single click entry point for the form, dispatched on view id. The clear icons empty their
     * field with setText(""), which in turn fires afterTextChanged.
     */
    public void onClickHandler(View view){
        switch (view.getId()){
            case R.id.iv_clear_username:
                mBinding.etUsername.setText("");
                break;
            case R.id.iv_clear_verify_number:
                mBinding.etVerifyNumber.setText("");
                break;
            case R.id.verify_button:
                // The request goes out only for a non-empty value that VerifyUtil.isMobileNO
                // accepts. The countdown starts right after the request is handed to the module,
                // before any reply arrives.
                if(!TextUtils.isEmpty(mBinding.etUsername.getText().toString())&&VerifyUtil.isMobileNO(mBinding.etUsername.getText().toString())){
                    SendSMSDTO sendSMSDTO=new SendSMSDTO();
                    sendSMSDTO.setSendSMSType(VerifyEnum.Register.value());
                    sendSMSDTO.setCellphone(mBinding.etUsername.getText().toString());
                    // The Android ID of the device is sent as the business id of the SMS request.
                    sendSMSDTO.setBusinessId(AndroidUtils.getAndroidId(mObj));
                    mRegisterModule.sendMessage(sendSMSDTO);
                    Timecount();
                }else{
                    ToastUtil.showShort(mObj,"请输入手机号码");
                }
                break;
            case R.id.iv_clear_password:
                mBinding.etPassword.setText("");
                break;
            case R.id.use_experience_voucher_cb:
                // A checkbox change does not fire the TextWatcher, so the button state is
                // rechecked here by hand.
                checkOkButton();
                break;
            case R.id.iv_clear_tans_password:
                mBinding.etTransPassword.setText("");
                break;
            case R.id.iv_clear_real_name:
                mBinding.etRealName.setText("");
                break;
            case R.id.iv_clear_recom_number:
                mBinding.etRecomNumber.setText("");
                break;
            case R.id.tv_protocal:
                UIHelper.showProtocalActivity(mObj);
                break;
            case R.id.bn_register_ok:
                // check user info
                if(checkItem()){
                    // The dialog opened here is closed by onSuccess or onError in mOnCallback.
                    showWaitDialog(mObj.getResources().getString(R.string.register_ing),mObj);
                    // The values sent are read from the binding's RegisterBean, while checkItem
                    // checked the EditText contents.
                    RegisterBean registerBean= mBinding.getRegisterBean();
                    RegisterUserDTO registerUserDTO=new RegisterUserDTO();
                    // The login name gets "_400" appended while the cellphone field gets the raw
                    // value, so an entry X is sent as userName "X_400" and cellPhone "X".
                    registerUserDTO.setUserName(registerBean.getUserName()+"_400");
                    registerUserDTO.setPassword(registerBean.getPassword());
                    registerUserDTO.setIDCard(registerBean.getIDCard());
                    registerUserDTO.setRealName(registerBean.getRealName());
                    registerUserDTO.setRefereeUserCode(registerBean.getRefereeUserCode());
                    registerUserDTO.setTransactionPassword(registerBean.getTransactionPassword());
                    registerUserDTO.setVerifyCode(registerBean.getVerifyCode());
                    registerUserDTO.setCellPhone(registerBean.getUserName());
                    registerUserDTO.setMediumType(1);
                    registerUserDTO.setUserLevel(400);
                    mRegisterModule.register(registerUserDTO);
                }
                break;
        }
    }

    /**
     * the timered to verify the code
     */
    private void Timecount(){
        // Builds a CountDownButton on the verify button with the label "短信验证" and the values 60
        // and 1. A new helper is created on every successful send click.
        final CountDownButton helper = new CountDownButton(mBinding.verifyButton, "短信验证",60, 1);
        helper.setOnFinishListener(new CountDownButton.OnFinishListener() {
            @Override
            public void finish() {
                // The finish callback makes the verify button clickable again once the countdown
                // ends.
                if (mBinding.verifyButton != null) {
                    mBinding.verifyButton.setClickable(true);
                }
            }
        });
        helper.start();
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, so only one toast is
     * shown per attempt. Unlike checkOkButton, these checks use the untrimmed text, so a field
     * holding only spaces passes the emptiness tests here.
     */
    private boolean checkItem(){
        if(TextUtils.isEmpty(mBinding.etUsername.getText().toString())){
            ToastUtil.showShort(mObj,"手机号不能为空");
            return false;
        }else if(!VerifyUtil.isMobileNO(mBinding.etUsername.getText().toString())){
            ToastUtil.showShort(mObj,"手机号格式有误");
            return false;
        }else if(TextUtils.isEmpty(mBinding.etPassword.getText().toString())){
            ToastUtil.showShort(mObj,"登录密码不能为空");
            return false;
        }else if(!VerifyUtil.verifyPassword(mBinding.etPassword.getText().toString())){
            ToastUtil.showShort(mObj,"密码为6-12位，且必须包含数字和字母");
            return false;
        }else if(TextUtils.isEmpty(mBinding.etTransPassword.getText().toString())){
            ToastUtil.showShort(mObj,"交易密码不能为空");
            return false;
        }else if(TextUtils.isEmpty(mBinding.etRealName.getText().toString())){
            ToastUtil.showShort(mObj,"真实姓名不能为空");
            return false;
        }else if(TextUtils.isEmpty(mBinding.etRecomNumber.getText().toString())){
            ToastUtil.showShort(mObj,"推荐码不能为空");
            return false;
        }else if(TextUtils.isEmpty(mBinding.etVerifyNumber.getText().toString())){
            ToastUtil.showShort(mObj,"验证码不能为空");
            return false;
        }else if(!VerifyUtil.isNumber(mBinding.etVerifyNumber.getText().toString())){
            ToastUtil.showShort(mObj,"验证码格式错误");
            return false;
        }else if(!mBinding.useExperienceVoucherCb.isChecked()) {
            ToastUtil.showShort(mObj,"必须同意开户协议");
            return false;
        }
        return true;
    }


}
