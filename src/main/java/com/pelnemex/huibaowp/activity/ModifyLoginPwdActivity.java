/*
 * Screen for changing the login password, where initView wires three password fields, their clear
 * icons and the confirm button to shared listeners. A single TextWatcher and a focus listener keep
 * each clear icon visible only while its field has focus and non-blank text. Pressing confirm runs
 * checkItem, shows a waiting dialog, and updatePwd posts the old, new and confirm values with the
 * logged-in user's auth token and id as Gson JSON. JsonCallback hides the dialog, decodes the
 * reply according to the application's debug mode, and maps the result code to a toast, a saved
 * password with a tab switch, or the token dialog. The view fields are assigned only in initView,
 * so every listener and checkItem depend on it having run first.
 */
package com.pelnemex.huibaowp.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.near.utils.SPUtil;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.base.BasePwdActivity;
import com.pelnemex.huibaowp.config.Config;
import com.pelnemex.huibaowp.config.UrlEnum;
import com.pelnemex.huibaowp.dto.LoginPwdDTO;
import com.pelnemex.huibaowp.dto.RestDTO;
import com.pelnemex.huibaowp.dto.RestResultDTO;
import com.pelnemex.huibaowp.dto.UserInfo;
import com.pelnemex.huibaowp.module.CommonParam;
import com.pelnemex.huibaowp.mvp.present.IndexImpl;
import com.pelnemex.huibaowp.util.AndroidDes3Util;
import com.pelnemex.huibaowp.util.DialogHelp;
import com.pelnemex.huibaowp.util.HttpUtil;
import com.pelnemex.huibaowp.util.LogUtil;
import com.pelnemex.huibaowp.util.StringUtil;
import com.pelnemex.huibaowp.util.VerifyUtil;
import com.pelnemex.huibaowp.util.show.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 修改登入密码
 */
public class ModifyLoginPwdActivity extends BasePwdActivity {

    /**
     * Input fields, always read through trim(), so leading and trailing spaces never count as part
     * of a password.
     */
    private EditText mEdtOldPwd,mEdtNewPwd,mEdtConfirmPwd;
    /**
     * Clear icons, one per field; each empties its own field when tapped and is shown or hidden by
     * textWatcher.
     */
    private ImageView mIvOldPwd,mIvNewPwd,mIvConfirmPwd;
    private Button mBtnConfirm;

    /**
     * Header presenter, created in initView and used here only to draw the title bar.
     */
    private IndexImpl mPresent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with that rule's toast,
     * returning true only when all pass. For example, old "a" with an empty new password gives the
     * new-password-empty toast even though confirm may also differ. The confirm match compares
     * trimmed text, so "Abc123 " equals "Abc123". The format rule is whatever
     * VerifyUtil.verifyPassword applies.
     */
    public boolean checkItem() {
        boolean flag = false;

        if (TextUtils.isEmpty(mEdtOldPwd.getText().toString().trim())) {
            ToastUtil.showShort(this, "原密码不能为空");
        } else if (TextUtils.isEmpty(mEdtNewPwd.getText().toString().trim())) {
            ToastUtil.showShort(this, "新密码不能为空");
        } else if (!VerifyUtil.verifyPassword(mEdtNewPwd.getText().toString().trim())) {
            ToastUtil.showShort(this, "新密码格式不正确");
        } else if (!mEdtConfirmPwd.getText().toString().trim().equals(mEdtNewPwd.getText().toString().trim())) {
            ToastUtil.showShort(this, "两次密码不一致");
        } else {
            flag = true;
        }

        return flag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_modify_login_pwd;
    }

    @Override
    public String setTitle() {
        return "修改登录密码";
    }

    @Override
    public void initView() {
        mEdtOldPwd = (EditText) findViewById(R.id.mtp_old_password_show);
        mEdtNewPwd = (EditText) findViewById(R.id.mtp_new_password_show);
        mEdtConfirmPwd = (EditText) findViewById(R.id.mtp_confirm_show);
        mIvOldPwd = (ImageView) findViewById(R.id.iv_clear_old_password);
        mIvNewPwd = (ImageView) findViewById(R.id.iv_clear_new_password);
        mIvConfirmPwd = (ImageView) findViewById(R.id.iv_clear_confirm_password);
        mBtnConfirm = (Button) findViewById(R.id.mtp_sure_button);
        mBtnConfirm.setSelected(true);
        mEdtOldPwd.addTextChangedListener(textWatcher);
        mEdtNewPwd.addTextChangedListener(textWatcher);
        mEdtConfirmPwd.addTextChangedListener(textWatcher);
        // Focus changes re-run the watcher, so a clear icon disappears as soon as its field loses
        // focus even without an edit. The Editable argument is never read, so null is passed.
        View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                textWatcher.afterTextChanged(null);
            }
        };
        mEdtOldPwd.setOnFocusChangeListener(focusListener);
        mEdtNewPwd.setOnFocusChangeListener(focusListener);
        mEdtConfirmPwd.setOnFocusChangeListener(focusListener);
        mBtnConfirm.setOnClickListener(onClickListener);
        mIvOldPwd.setOnClickListener(onClickListener);
        mIvNewPwd.setOnClickListener(onClickListener);
        mIvConfirmPwd.setOnClickListener(onClickListener);
        // IndexImpl gets this activity as context. initHead sets the header title and loads images
        // through this activity's Glide request manager, which ties those loads to the activity's
        // lifecycle.
        mPresent = new IndexImpl(this);
        mPresent.initHead("修改登录密码", Glide.with(this));
        ImageView imLeft = (ImageView) findViewById(R.id.iv_left_title1);
        imLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the screen by switching the host tab activity to tab index 4 rather than
                // finishing, then closes the keyboard.
                Config.mainTabActivity.setCurrentTab(4);
                hideInput();
            }
        });
        TextView tvMiddle = (TextView) findViewById(R.id.tv_middle_title1);
        tvMiddle.setText("修改登录密码");
        // Tapping the root layout's background closes the soft keyboard.
        View view = findViewById(R.id.ll_main);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput();
            }
        });
    }

    /**
     * One listener serves the confirm button and the three clear icons, dispatched by view id.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
                switch (v.getId()) {
                case R.id.mtp_sure_button:
                    if (checkItem()) {
                        // The waiting dialog is shown before the request is sent; hideWait is only
                        // called from JsonCallback.
                        showWait(getResources().getString(R.string.ucf_password_modifying));
                        updatePwd();
                    }
                    break;
                case R.id.iv_clear_old_password:
                    // Setting empty text fires textWatcher, which then hides this clear icon
                    // because the field is now blank.
                    mEdtOldPwd.setText("");
                    break;
                case R.id.iv_clear_new_password:
                    mEdtNewPwd.setText("");
                    break;
                case R.id.iv_clear_confirm_password:
                    mEdtConfirmPwd.setText("");
                    break;
                case R.id.iv_left_title:
                    Config.mainTabActivity.setCurrentTab(4);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Shared by all three fields; only afterTextChanged acts. On every edit it recomputes the
     * button state and all three clear icons, not only the edited field's.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            checkOkButton();
            // An icon shows only if its field has focus and non-blank trimmed text, so a field
            // holding only spaces keeps its icon hidden.
            if (mEdtOldPwd.hasFocus()&&!TextUtils.isEmpty(mEdtOldPwd.getText().toString().trim())) {
                findViewById(R.id.iv_clear_old_password).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.iv_clear_old_password).setVisibility(View.GONE);
            }
            if (mEdtNewPwd.hasFocus()&&!TextUtils.isEmpty(mEdtNewPwd.getText().toString().trim())) {
                findViewById(R.id.iv_clear_new_password).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.iv_clear_new_password).setVisibility(View.GONE);
            }
            if (mEdtConfirmPwd.hasFocus()&&!TextUtils.isEmpty(mEdtConfirmPwd.getText().toString().trim())) {
                findViewById(R.id.iv_clear_confirm_password).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.iv_clear_confirm_password).setVisibility(View.GONE);
            }
        }

        public void onFocusChange(View v, boolean focus) {
            if (focus) {//获得焦点
                switch (v.getId()) {
                    case R.id.mtp_old_password:
                        if (!TextUtils.isEmpty(mEdtOldPwd.getText().toString().trim())) {
                            findViewById(R.id.iv_clear_old_password).setVisibility(View.VISIBLE);
                        } else {
                            findViewById(R.id.iv_clear_old_password).setVisibility(View.GONE);
                        }
                        break;
                    case R.id.mtp_new_password:
                        if (!TextUtils.isEmpty(mEdtNewPwd.getText().toString().trim())) {
                            findViewById(R.id.iv_clear_new_password).setVisibility(View.VISIBLE);
                        } else {
                            findViewById(R.id.iv_clear_new_password).setVisibility(View.GONE);
                        }
                        break;
                    case R.id.mtp_confirm:
                        if (!TextUtils.isEmpty(mEdtConfirmPwd.getText().toString().trim())) {
                            findViewById(R.id.iv_clear_confirm_password).setVisibility(View.VISIBLE);
                        } else {
                            findViewById(R.id.iv_clear_confirm_password).setVisibility(View.GONE);
                        }
                        break;
                    default:
                        break;
                }
            } else {
                //失去焦点
                switch (v.getId()) {
                    case R.id.mtp_old_password_show:
                        findViewById(R.id.iv_clear_old_password).setVisibility(View.GONE);
                        break;
                    case R.id.mtp_new_password_show:
                        findViewById(R.id.iv_clear_new_password).setVisibility(View.GONE);
                        break;
                    case R.id.mtp_confirm_show:
                        findViewById(R.id.iv_clear_confirm_password).setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * Leaves the confirm button selected and clickable in both branches. Blank fields are
     * therefore caught only by checkItem when the button is pressed.
     */
    private void checkOkButton() {
        if (!TextUtils.isEmpty(mEdtOldPwd.getText().toString().trim()) && !TextUtils.isEmpty(mEdtNewPwd.getText().toString().trim()) && !TextUtils.isEmpty(mEdtConfirmPwd.getText().toString().trim())) {
            mBtnConfirm.setSelected(true);
            mBtnConfirm.setClickable(true);
        } else {
            mBtnConfirm.setSelected(true);
            mBtnConfirm.setClickable(true);
        }
    }

    /**
     * Builds the change-password request. The DTO holds the trimmed old, new and confirm values
     * and is wrapped in a one-element content list. It is sent with the endpoint name from
     * UrlEnum.CHANGEPASSWORD, the logged-in user's auth token and id, and a ticks value from
     * StringUtil. getLoginUser() must return a user here, since its token and id are read
     * directly.
     */
    private void updatePwd() {
        LoginPwdDTO pwd = new LoginPwdDTO();
        pwd.setPassword(mEdtOldPwd.getText().toString().trim());
        pwd.setNewPassword(mEdtNewPwd.getText().toString().trim());
        pwd.setConfirmNewPassword(mEdtConfirmPwd.getText().toString().trim());
        UserInfo userInfo = BaseApplication.getInstance().getLoginUser();
        List<Object> list = new ArrayList<>();
        list.add(pwd);
        CommonParam commonParam = new CommonParam();
        commonParam.setName(UrlEnum.CHANGEPASSWORD.value());
        commonParam.setAuth_token(userInfo.getAuthToken());
        commonParam.setAuth_id(userInfo.getAuthId());
        commonParam.setContent(list);
        commonParam.setTicks(StringUtil.getCurrentTimeMins());
        // Gson serializes the whole CommonParam; HttpUtil.postJson sends it and reports back
        // through a new JsonCallback.
        String json = new Gson().toJson(commonParam);
        HttpUtil.postJson(json, new JsonCallback());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Config.mainTabActivity.setCurrentTab(4);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Handles the change-password reply. Both callbacks start by hiding the waiting dialog that
     * was shown before updatePwd.
     */
    class JsonCallback extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
        LogUtil.i("","error");
            hideWait();
            ToastUtil.showShort(ModifyLoginPwdActivity.this, "修改失败");
        }

        @Override
        public void onResponse(String response, int id) {
            LogUtil.i("","success");
            hideWait();
            // Stays null if the debug mode is neither "release" nor "debug", or if decoding
            // throws.
            String result = null;
            // A null or empty body shows no toast.
            if (response != null && response.length() > 0) {
                try {
                    // 解密
                    String debugMode = BaseApplication.getInstance().getDebugMode();
                    // In release mode the body is decoded with AndroidDes3Util before parsing; in
                    // debug mode the body is used as is.
                    if (debugMode.equals("release")) {
                        result = AndroidDes3Util.decode(response);
                    } else if(debugMode.equals("debug")) {
                        result = response;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                LogD(result);

                // Gson returns null for a null input, so a failed or skipped decode ends in the
                // failure toast below.
                RestResultDTO restResult = new Gson().fromJson(result, RestResultDTO.class);
                if (restResult == null) {
                    ToastUtil.showShort(ModifyLoginPwdActivity.this, "修改失败");
                    return;
                }
                // Only 200 means the call was processed. Within it, content.isSuccess decides
                // between the success toast and the first server error message, which assumes
                // errors has at least one entry. A 401 opens the token dialog, and other codes show
                // nothing.
                if ((restResult.getError_code() == 200)) {
                    if (restResult.getContent().isSuccess()) {
                        ToastUtil.showShort(ModifyLoginPwdActivity.this, "修改成功");
                        // The mall's silent login (BaseImpl.login) reads the stored password.
                        SPUtil.putString(ModifyLoginPwdActivity.this, "pwd", mEdtNewPwd.getText().toString().trim());
                        // After a successful change the screen is left by switching to tab index
                        // 4.
                        Config.mainTabActivity.setCurrentTab(4);
                    } else {
                        List<RestDTO.ErrorMessage> msg = restResult.getContent().getErrors();
                        ToastUtil.showShort(ModifyLoginPwdActivity.this, msg.get(0).getMsg());
                    }
                } else if (restResult.getError_code() == 401) {
                    // The dialog is given getParent(), the activity this one is embedded in;
                    // getParent() is null when the activity is not embedded.
                    DialogHelp.getTokenDialog(ModifyLoginPwdActivity.this.getParent());
                }
            }
        }
    }

    /**
     * Hides the soft keyboard using the root layout's window token. If the view is missing or not
     * attached to a window, there is no token and nothing happens.
     */
    public void hideInput() {
        View v = findViewById(R.id.ll_main);
        if (v != null && v.getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

}
