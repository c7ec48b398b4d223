/*
 * Drives the screen for changing the transaction password. It wires three password fields and
 * their clear icons, and sends the change request through the module given at construction. That
 * module reports back through mOnCallback. The callback closes the wait dialog, then either
 * switches the main tab to index 4 and toasts the result, or toasts the error text. Text and focus
 * events share one rule: a field's clear icon is visible only while that field has focus and holds
 * non-blank text.
 */
package com.pelnemex.huibaowp.viewModule;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.near.utils.DebugUtil;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.config.Config;
import com.pelnemex.huibaowp.databinding.ActivityModifyPasswordBinding;
import com.pelnemex.huibaowp.dto.RestDTO;
import com.pelnemex.huibaowp.module.AbsModule;
import com.pelnemex.huibaowp.module.ModifyTransPasswordModule;
import com.pelnemex.huibaowp.util.UIHelper;
import com.pelnemex.huibaowp.util.show.ToastUtil;

import java.util.List;

/**
 * The class implements both TextWatcher and OnFocusChangeListener, so one instance listens on all
 * three fields. Each callback therefore works out the state of every field, not just the one that
 * triggered it.
 */
public class ModifyTransPasswordViewModule extends IOCProxy<ActivityModifyPasswordBinding, Context> implements TextWatcher, View.OnFocusChangeListener {
    /**
     * Set only when a module is passed to the constructor; the confirm case of onClickHandler
     * dereferences it, so that case needs a module to have been supplied.
     */
    private ModifyTransPasswordModule mModifyPasswordModule;

    /**
     * 接口回调处理
     */
    AbsModule.OnCallback mOnCallback = new AbsModule.OnCallback() {

        @Override
        public void onSuccess(int methodType, Object resultData) {
            hideWaitDialog();
            // Config.mainTabActivity is a static reference that must already be set when a success
            // arrives, because it is dereferenced before the toast.
            Config.mainTabActivity.setCurrentTab(4);
            DebugUtil.debugE(String.valueOf(resultData));
            if (resultData != null) {
                // Any non-null result object becomes the toast text through toString.
                ToastUtil.showShort(mObj, resultData.toString());
            }

        }

        @Override
        public void onError(int methodType, Object errorData) {
            hideWaitDialog();
            if (errorData != null) {
                // Error payloads come in two shapes: a plain message string, or a list of
                // RestDTO.ErrorMessage of which only the first entry's text is shown. Any other
                // payload type produces no toast.
                if (errorData instanceof String) {
                    ToastUtil.showShort(mObj, (String) errorData);
                } else if (errorData instanceof List) {

                    List<RestDTO.ErrorMessage> msg = (List<RestDTO.ErrorMessage>) errorData;
                    ToastUtil.showShort(mObj, msg.get(0).getMsg());
                }
            }
        }
    };

    public static ModifyTransPasswordViewModule newInstance(Context obj, AbsModule module, ActivityModifyPasswordBinding binding) {
        return new ModifyTransPasswordViewModule(obj, module, binding);
    }

    /**
     * Passes a null module, so the field stays unset and no callback is registered with any
     * module.
     */
    public static ModifyTransPasswordViewModule newInstance(Context obj, ActivityModifyPasswordBinding binding) {
        return new ModifyTransPasswordViewModule(obj, null, binding);
    }

    public ModifyTransPasswordViewModule(Context obj, AbsModule module, ActivityModifyPasswordBinding binding) {
        super(obj, module, binding);
        if (module != null) {
            // The cast requires a ModifyTransPasswordModule, and registering mOnCallback here is
            // what routes that module's replies back to this instance.
            mModifyPasswordModule = (ModifyTransPasswordModule) module;
            mModifyPasswordModule.setCallback(mOnCallback);
        }

    }


    @Override
    public void initView() {
        super.initView();
        // The confirm button starts selected before any field holds text.
        mBinding.mtpSureButton.setSelected(true);
        // Text listeners go on all three fields, so any edit re-runs checkOkButton and the
        // clear-icon rules.
        mBinding.mtpConfirmShow.addTextChangedListener(this);
        mBinding.mtpOldPasswordShow.addTextChangedListener(this);
        mBinding.mtpNewPasswordShow.addTextChangedListener(this);
        // Focus listeners are needed as well as text listeners, because moving focus without
        // typing must still show or hide the icons.
        mBinding.mtpOldPasswordShow.setOnFocusChangeListener(this);
        mBinding.mtpNewPasswordShow.setOnFocusChangeListener(this);
        mBinding.mtpConfirmShow.setOnFocusChangeListener(this);
        updateUserInfo();


    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // This instance is the shared watcher, so it cannot tell which field changed. Each icon is
        // therefore recomputed from its own field's focus and trimmed text. Example: typing into
        // the new-password field while it has focus shows ivClearNewPassword and hides the other
        // two icons, because their fields lack focus.
        checkOkButton();

        // Trimming means a field holding only spaces counts as empty and keeps its icon hidden.
        if (mBinding.mtpOldPasswordShow.hasFocus() && !TextUtils.isEmpty(mBinding.mtpOldPasswordShow.getText().toString().trim())) {
            mBinding.ivClearOldPassword.setVisibility(View.VISIBLE);
        } else
            mBinding.ivClearOldPassword.setVisibility(View.GONE);


        if (mBinding.mtpNewPasswordShow.hasFocus() && !TextUtils.isEmpty(mBinding.mtpNewPasswordShow.getText().toString().trim())) {
            mBinding.ivClearNewPassword.setVisibility(View.VISIBLE);
        } else
            mBinding.ivClearNewPassword.setVisibility(View.GONE);

        if (mBinding.mtpConfirmShow.hasFocus() && !TextUtils.isEmpty(mBinding.mtpConfirmShow.getText().toString().trim())) {
            mBinding.ivClearConfirmPassword.setVisibility(View.VISIBLE);
        } else
            mBinding.ivClearConfirmPassword.setVisibility(View.GONE);


    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // On gaining focus, the icon follows the field's trimmed text. On losing focus, it is
        // hidden whatever the content, so only the focused field can show its icon.
        switch (v.getId()) {
            case R.id.mtp_old_password_show:
                if (hasFocus) {
                    if (!TextUtils.isEmpty(mBinding.mtpOldPasswordShow.getText().toString().trim())) {
                        mBinding.ivClearOldPassword.setVisibility(View.VISIBLE);
                    } else
                        mBinding.ivClearOldPassword.setVisibility(View.GONE);
                } else
                    mBinding.ivClearOldPassword.setVisibility(View.GONE);

                break;
            case R.id.mtp_new_password_show:
                if (hasFocus) {
                    if (!TextUtils.isEmpty(mBinding.mtpNewPasswordShow.getText().toString().trim())) {
                        mBinding.ivClearNewPassword.setVisibility(View.VISIBLE);
                    } else
                        mBinding.ivClearNewPassword.setVisibility(View.GONE);
                } else
                    mBinding.ivClearNewPassword.setVisibility(View.GONE);

                break;
            case R.id.mtp_confirm_show:
                if (hasFocus) {
                    if (!TextUtils.isEmpty(mBinding.mtpConfirmShow.getText().toString().trim())) {
                        mBinding.ivClearConfirmPassword.setVisibility(View.VISIBLE);
                    } else
                        mBinding.ivClearConfirmPassword.setVisibility(View.GONE);
                } else
                    mBinding.ivClearConfirmPassword.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * 更新界面
     */
    private void updateUserInfo() {

    }


    public void onClickHandler(View v) {
        // Clicks are routed by view id. The clear cases call setText with an empty string, which
        // fires afterTextChanged and so hides that icon again.
        switch (v.getId()) {
            case R.id.btn_cash_fill:
                UIHelper.showRechargeActivity(mObj);
                break;
            case R.id.iv_clear_old_password:
                mBinding.mtpOldPasswordShow.setText("");
                break;
            case R.id.iv_clear_new_password:
                mBinding.mtpNewPasswordShow.setText("");
                break;
            case R.id.mtp_sure_button:
                // The wait dialog opened here is closed by whichever of onSuccess or onError the
                // module calls back.
                showWaitDialog(mObj.getResources().getString(R.string.ucf_password_modifying), mObj);
                // The password comes from the value bound into the layout through
                // getTransactionPassword; the field texts are not read at this point.
                mModifyPasswordModule.changeTransPassword(mBinding.getTransactionPassword());
                break;
            case R.id.iv_clear_confirm_password:
                mBinding.mtpConfirmShow.setText("");
                break;


            default:
                break;


        }
    }


    /**
     * Called after every edit from afterTextChanged, before the clear icons are updated.
     */
    private void checkOkButton() {

        if (TextUtils.isEmpty(mBinding.mtpNewPasswordShow.getText().toString().trim()) ||
                TextUtils.isEmpty(mBinding.mtpOldPasswordShow.getText().toString().trim()) ||
                TextUtils.isEmpty(mBinding.mtpConfirmShow.getText().toString().trim())
                ) {
            mBinding.mtpSureButton.setSelected(true);
            mBinding.mtpSureButton.setClickable(true);
        } else {
            mBinding.mtpSureButton.setSelected(true);
            mBinding.mtpSureButton.setClickable(true);
        }
    }


}
