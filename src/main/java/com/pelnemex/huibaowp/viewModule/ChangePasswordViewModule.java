/*
 * Drives the change-password screen: three password fields, a clear icon beside each, and an OK
 * button that submits through ChangePasswordModule. The class listens to its own text and focus
 * events, so every edit or focus change recomputes the clear icons: only the focused field can
 * show its icon, and only while its trimmed text is non-empty. On OK, checkItem validates the
 * input, a wait dialog appears and the module sends the binding's password DTO. The callback then
 * hides the dialog and either, for a CHANGEPASSWORD result, stores the login values, opens the
 * index screen and finishes the Activity, or toasts the error.
 */
package com.pelnemex.huibaowp.viewModule;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.near.utils.SPUtil;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.config.UrlEnum;
import com.pelnemex.huibaowp.databinding.ActivityChangePasswordBinding;
import com.pelnemex.huibaowp.dto.RestDTO;
import com.pelnemex.huibaowp.dto.ResultDTO;
import com.pelnemex.huibaowp.module.AbsModule;
import com.pelnemex.huibaowp.module.ChangePasswordModule;
import com.pelnemex.huibaowp.util.UIHelper;
import com.pelnemex.huibaowp.util.VerifyUtil;
import com.pelnemex.huibaowp.util.show.ToastUtil;

import java.util.List;

public class ChangePasswordViewModule extends IOCProxy<ActivityChangePasswordBinding,Context> implements TextWatcher, View.OnFocusChangeListener {

    private ChangePasswordModule mChangePasswordModule;

    public static ChangePasswordViewModule newInstance(Context obj, AbsModule module, ActivityChangePasswordBinding binding) {
        return new ChangePasswordViewModule(obj, module, binding);
    }

    public static ChangePasswordViewModule newInstance(Context obj, ActivityChangePasswordBinding binding) {
        return new ChangePasswordViewModule(obj, null, binding);
    }

    /**
     * One callback serves every request of the module; onSuccess compares the result name with
     * UrlEnum.CHANGEPASSWORD, so results for any other URL only hide the dialog.
     */
    AbsModule.OnCallback mOnCallback = new AbsModule.OnCallback() {

        @Override
        public void onSuccess(int result, Object success) {
            hideWaitDialog();
            // The module must deliver a ResultDTO on success; any other type fails this cast.
            ResultDTO resultDTO = (ResultDTO) success;
            if (resultDTO.getName().equals(UrlEnum.CHANGEPASSWORD.value())) {
                ToastUtil.showShort(mObj, "修改成功");
                SPUtil.putString(mObj, "pwd", mBinding.etNewPassword.getText().toString().trim());
                SPUtil.putString(mObj, "username", BaseApplication.getInstance().getLoginUser().getCellPhone());
                // The next line casts mObj to Activity to finish this screen, so the class must be
                // built with an Activity context, not an application context.
                UIHelper.showIndexActivity(mObj);
                ((Activity) mObj).finish();
            }


        }

        @Override
        public void onError(int result, Object error) {

            hideWaitDialog();
            // The error payload is shown only when it is a String or a List; for a list, only the
            // first RestDTO.ErrorMessage is toasted, and a null payload or any other type shows
            // nothing.
            if (error != null) {
                if (error instanceof String) {
                    ToastUtil.showShort(mObj, (String) error);
                } else if (error instanceof List) {
                    List<RestDTO.ErrorMessage> msg = (List<RestDTO.ErrorMessage>) error;
                    ToastUtil.showShort(mObj, msg.get(0).getMsg());
                }
            }
        }
    };

    public ChangePasswordViewModule(Context obj, AbsModule module, ActivityChangePasswordBinding binding) {
        super(obj, module, binding);
        // The factory without a module leaves mChangePasswordModule null, so only instances built
        // with a ChangePasswordModule can submit from the OK button.
        if (module != null) {
            mChangePasswordModule = (ChangePasswordModule) module;
            mChangePasswordModule.setCallback(mOnCallback);
        }
    }

    @Override
    public void initView() {
        // All three fields share this one TextWatcher, so afterTextChanged cannot tell which field
        // changed and re-evaluates all three icons.
        mBinding.etOldPassword.addTextChangedListener(this);
        mBinding.etNewPassword.addTextChangedListener(this);
        mBinding.etAgainPassword.addTextChangedListener(this);
        mBinding.bnOk.setSelected(true);
        mBinding.etOldPassword.setOnFocusChangeListener(this);
        mBinding.etNewPassword.setOnFocusChangeListener(this);
        mBinding.etAgainPassword.setOnFocusChangeListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    /**
     * Gaining focus shows the field's clear icon only if its trimmed text is non-empty; losing
     * focus always hides it. Since only one view holds focus, at most one clear icon is visible.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {

        if (hasFocus) {
            switch (view.getId()) {
                case R.id.et_old_password://原密码
                    if (!TextUtils.isEmpty(mBinding.etOldPassword.getText().toString().trim())) {
                        mBinding.ivClearOldPassword.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.ivClearOldPassword.setVisibility(View.GONE);
                    }
                    break;
                case R.id.et_new_password://新密码
                    if (!TextUtils.isEmpty(mBinding.etNewPassword.getText().toString().trim())) {
                        mBinding.ivClearNewPassword.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.ivClearNewPassword.setVisibility(View.GONE);
                    }
                    break;
                case R.id.et_again_password://确认密码
                    if (!TextUtils.isEmpty(mBinding.etAgainPassword.getText().toString().trim())) {
                        mBinding.ivClearAgainPassword.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.ivClearAgainPassword.setVisibility(View.GONE);
                    }
                    break;
            }
        } else {

            switch (view.getId()) {
                case R.id.et_old_password://原密码
                    mBinding.ivClearOldPassword.setVisibility(View.GONE);
                    break;
                case R.id.et_new_password://新密码
                    mBinding.ivClearNewPassword.setVisibility(View.GONE);
                    break;
                case R.id.et_again_password://确认密码
                    mBinding.ivClearAgainPassword.setVisibility(View.GONE);
                    break;
            }

        }
    }

    /**
     * Fires after an edit in any of the three fields, including the setText("") calls from the
     * clear icons. Clearing a field therefore hides its own icon, because its text is now empty.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        checkOkButton();
        // Each field is handled the same way: visible icon only when focused and non-empty after
        // trimming, e.g. "  " counts as empty and hides the icon.
        if (mBinding.etOldPassword.hasFocus()) {
            if (!TextUtils.isEmpty(mBinding.etOldPassword.getText().toString().trim())) {
                mBinding.ivClearOldPassword.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivClearOldPassword.setVisibility(View.GONE);
            }
        } else {
            mBinding.ivClearOldPassword.setVisibility(View.GONE);
        }
        if (mBinding.etNewPassword.hasFocus()) {
            if (!TextUtils.isEmpty(mBinding.etNewPassword.getText().toString().trim())) {
                mBinding.ivClearNewPassword.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivClearNewPassword.setVisibility(View.GONE);
            }
        } else {
            mBinding.ivClearNewPassword.setVisibility(View.GONE);
        }
        if (mBinding.etAgainPassword.hasFocus()) {
            if (!TextUtils.isEmpty(mBinding.etAgainPassword.getText().toString().trim())) {
                mBinding.ivClearAgainPassword.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivClearAgainPassword.setVisibility(View.GONE);
            }
        } else {
            mBinding.ivClearAgainPassword.setVisibility(View.GONE);
        }
    }


    /**
     * 检查确定按钮是否可用
     */
    private void checkOkButton() {
        if (TextUtils.isEmpty(mBinding.etOldPassword.getText().toString().trim()) ||
                TextUtils.isEmpty(mBinding.etNewPassword.getText().toString().trim()) ||
                TextUtils.isEmpty(mBinding.etAgainPassword.getText().toString().trim())) {

            mBinding.bnOk.setSelected(true);
            mBinding.bnOk.setClickable(true);

        } else {
            mBinding.bnOk.setSelected(true);
            mBinding.bnOk.setClickable(true);
        }
    }

    /**
     * Clicks are routed here from the layout; each clear icon empties its field, which triggers
     * afterTextChanged and hides that icon.
     */
    public void onClickHandler(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_old_password://清除原密码
                mBinding.etOldPassword.setText("");
                break;
            case R.id.iv_clear_new_password://清除新密码
                mBinding.etNewPassword.setText("");
                break;
            case R.id.iv_clear_again_password://清除确认密码
                mBinding.etAgainPassword.setText("");
                break;
            case R.id.bn_ok: {//点击确认按钮
                // Nothing is sent when validation fails, because checkItem has already shown a
                // toast giving the reason.
                if (checkItem()) {
                    showWaitDialog(mObj.getResources().getString(R.string.modify_password_ing), mObj);
                    // checkItem reads the EditText text, while the request body is the password
                    // DTO held by the binding.
                    mChangePasswordModule.changePassword(mBinding.getPasswordDTO());
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * 校验数据
     */
    private boolean checkItem() {

        if (TextUtils.isEmpty(mBinding.etOldPassword.getText().toString().trim())) {

            ToastUtil.showShort(mObj, "密码不能为空");
            return false;
        } else if (TextUtils.isEmpty(mBinding.etNewPassword.getText().toString().trim())) {
            ToastUtil.showShort(mObj, "密码不能为空");
            return false;
        } else if (!VerifyUtil.verifyPassword(mBinding.etNewPassword.getText().toString().trim())) {
            ToastUtil.showShort(mObj, "密码为6-12位，且必须包含数字和字母");
            return false;
        } else if ((!TextUtils.isEmpty(mBinding.etNewPassword.getText().toString().trim())
                && !(mBinding.etNewPassword.getText().toString().trim()).equals(mBinding.etAgainPassword.getText().toString().trim()))) {
            ToastUtil.showShort(mObj, "两次输入的密码不一致");
            return false;
        } else {
            return true;
        }
    }
}
