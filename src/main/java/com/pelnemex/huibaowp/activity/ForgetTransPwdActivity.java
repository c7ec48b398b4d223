/*
 * Screen for resetting the transaction password with an SMS code. initView looks up the fields and
 * buttons and attaches one shared click listener and one shared text watcher, and onCreate then
 * fills the phone field with a masked copy of the logged-in user's number. The send button posts
 * an SMS request and starts a countdown on itself; the confirm button checks the new password,
 * shows a wait and posts the new password with the code. Both requests go out as JSON carrying the
 * logged-in user's token and id, and the two inner callbacks decode and handle the replies.
 */
package com.pelnemex.huibaowp.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.base.BasePwdActivity;
import com.pelnemex.huibaowp.config.Config;
import com.pelnemex.huibaowp.config.UrlEnum;
import com.pelnemex.huibaowp.config.VerifyEnum;
import com.pelnemex.huibaowp.dto.RestResultDTO;
import com.pelnemex.huibaowp.dto.SendSMSDTO;
import com.pelnemex.huibaowp.dto.TransPwdDTO;
import com.pelnemex.huibaowp.dto.UserInfo;
import com.pelnemex.huibaowp.module.CommonParam;
import com.pelnemex.huibaowp.module.SendSMSParam;
import com.pelnemex.huibaowp.mvp.present.IndexImpl;
import com.pelnemex.huibaowp.mywidgets.CircleImageView;
import com.pelnemex.huibaowp.util.AndroidDes3Util;
import com.pelnemex.huibaowp.util.AndroidUtils;
import com.pelnemex.huibaowp.util.DialogHelp;
import com.pelnemex.huibaowp.util.HttpUtil;
import com.pelnemex.huibaowp.util.LogUtil;
import com.pelnemex.huibaowp.util.StringUtil;
import com.pelnemex.huibaowp.util.show.ToastUtil;
import com.pelnemex.huibaowp.view.CountDownButton;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * @description: 忘记交易密码页面
 */
public class ForgetTransPwdActivity extends BasePwdActivity {

    /**
     * Views looked up by id in initView; they stay null until initView has run.
     */
    private EditText mEdtTel;
    private EditText mEdtNewTransPwd;
    private EditText mEdtVerCode;
    private Button mBtnSend;
    private Button mBtnConfirm;
    private ImageView mIvTransPwd;
    private ImageView mIvWsverCode;
    /**
     * Presenter created in initView and used there only to fill the header.
     */
    private IndexImpl mPresent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on initView having already assigned mEdtTel before this line runs.
        UserInfo userInfo = BaseApplication.getInstance().getLoginUser();
        // Keeps the first three characters and characters 7 to 10, with four stars between:
        // "12345678901" becomes "123****8901". The appended "N" matters only for a ten-character
        // number, where the last kept character is that N; a number shorter than ten characters
        // makes substring throw.
        String TelNumber = userInfo.getCellPhone().substring(0,3) + "****" + (userInfo.getCellPhone()+"N").substring(7,11);
        mEdtTel.setText(TelNumber);

    }

    @BindView(R.id.iv_left_title1)
    ImageView ivLeftTitle1;
    @BindView(R.id.tv_middle_title1)
    TextView tvMiddleTitle1;
    @BindView(R.id.iv_right_title)
    ImageView ivRightTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.mtp_old_password)
    TextView mtpOldPassword;
    @BindView(R.id.txt_coupon)
    TextView txtCoupon;
    @BindView(R.id.txt_new_trans_pwd)
    EditText txtNewTransPwd;
    @BindView(R.id.iv_clear_new_trans_password)
    ImageView ivClearNewTransPassword;
    @BindView(R.id.mtp_confirm)
    TextView mtpConfirm;
    @BindView(R.id.txt_personal_assets)
    TextView txtPersonalAssets;

    @BindView(R.id.txt_tel)
    EditText txtTel;
    @BindView(R.id.ws_ver_code_show)
    EditText wsVerCodeShow;
    @BindView(R.id.mtp_new_password)
    TextView mtpNewPassword;
    @BindView(R.id.iv_clear_ws_ver_code_show)
    ImageView ivClearWsVerCodeShow;
    @BindView(R.id.mtp_sure_button)
    Button mtpSureButton;
    @BindView(R.id.ws_sms_code)
    Button wsSmsCode;
    @BindView(R.id.btn_recharge)
    TextView btnRecharge;
    @BindView(R.id.img_profile)
    CircleImageView imgProfile;
    @BindView(R.id.rl_common_title)
    RelativeLayout rlCommonTitle;

    /**
     * Only the new password is checked; an empty verification code passes and is sent as an empty
     * string.
     */
    public boolean checkItem() {
        boolean isCheck = true;
        if (TextUtils.isEmpty(mEdtNewTransPwd.getText().toString().trim())) {
            ToastUtil.showShort(this, "新交易密码不能为空");
            isCheck = false;
        }

        return isCheck;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_forget_trans_pwd;
    }

    @Override
    public String setTitle() {
        return "忘记交易密码";
    }

    @Override
    public void initView() {
        mEdtTel = (EditText) findViewById(R.id.txt_tel);
        mEdtNewTransPwd = (EditText) findViewById(R.id.txt_new_trans_pwd);
        mEdtVerCode = (EditText) findViewById(R.id.ws_ver_code_show);
        mBtnSend = (Button) findViewById(R.id.ws_sms_code);
        mBtnConfirm = (Button) findViewById(R.id.mtp_sure_button);

        mIvTransPwd = (ImageView) findViewById(R.id.iv_clear_new_trans_password);
        mIvWsverCode = (ImageView) findViewById(R.id.iv_clear_ws_ver_code_show);

        // The confirm button starts selected, and checkOkButton leaves it selected and clickable
        // whatever the fields hold, so checkItem is the only gate before the request is sent.
        mBtnConfirm.setSelected(true);

        // One watcher serves both fields, so an edit in either one re-evaluates both clear icons
        // and the confirm button.
        mEdtNewTransPwd.addTextChangedListener(textWatcher);
        mEdtVerCode.addTextChangedListener(textWatcher);
        mBtnSend.setOnClickListener(onClickListener);
        mBtnConfirm.setOnClickListener(onClickListener);
        mIvTransPwd.setOnClickListener(onClickListener);
        mIvWsverCode.setOnClickListener(onClickListener);

        // The left title icon switches the main tab host to index 4, as the back key does, instead
        // of finishing this activity.
        ImageView imLeft = (ImageView) findViewById(R.id.iv_left_title1);
        imLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Config.mainTabActivity.setCurrentTab(4);
            }
        });
        TextView tvRight = (TextView) findViewById(R.id.tv_middle_title1);
        tvRight.setText("忘记交易密码");
        mPresent = new IndexImpl(this);
        // The header is filled once here, not on each resume.
        mPresent.initHead("忘记交易密码", Glide.with(this));

    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.mtp_sure_button:
                    if (checkItem()) {
                        showWait(getResources().getString(R.string.ucf_password_modifying));
                        updateNewTransPwd();
                        break;
                    }
                    // a failed check falls through and clears the new password field
                case R.id.iv_clear_new_trans_password:
                    mEdtNewTransPwd.setText("");
                    break;
                case R.id.ws_sms_code:
                    // The request carries the forget-transaction-password type and this device's
                    // Android id as its business id.
                    SendSMSDTO sendsmsDTO = new SendSMSDTO();
                    sendsmsDTO.setSendSMSType(VerifyEnum.ForgetTransactionPassword.value());
                    //发送短信
                    sendsmsDTO.setBusinessId(AndroidUtils.getAndroidId(ForgetTransPwdActivity.this));
                    // The request is posted asynchronously and the countdown starts at once, so it
                    // runs even when the send later fails.
                    sendMessage(sendsmsDTO);
                    //开启倒计时
                    Timecount();
                    break;
                case R.id.iv_clear_ws_ver_code_show:
                    mEdtVerCode.setText("");
                    break;
                case R.id.iv_left_title:
                    finish();
                    break;
            }

        }
    };

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // After every edit the button state and both clear icons are recomputed; an icon shows
            // only while its field has focus and holds non-blank text, so a field holding only
            // spaces keeps its icon hidden.
            checkOkButton();
            if (mEdtNewTransPwd.hasFocus() && !TextUtils.isEmpty(mEdtNewTransPwd.getText().toString().trim())) {
                findViewById(R.id.iv_clear_new_trans_password).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.iv_clear_new_trans_password).setVisibility(View.GONE);
            }
            if (mEdtVerCode.hasFocus() && !TextUtils.isEmpty(mEdtVerCode.getText().toString().trim())) {
                findViewById(R.id.iv_clear_ws_ver_code_show).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.iv_clear_ws_ver_code_show).setVisibility(View.GONE);
            }

        }
    };

    private void checkOkButton() {
        if (!TextUtils.isEmpty(mEdtNewTransPwd.getText().toString().trim())
                && !TextUtils.isEmpty(mEdtVerCode.getText().toString().trim())) {
            mBtnConfirm.setSelected(true);
            mBtnConfirm.setClickable(true);
        } else {
            mBtnConfirm.setSelected(true);
            mBtnConfirm.setClickable(true);
        }
    }

    /**
     * Each tap builds a new CountDownButton on the send button; its finish listener makes the
     * button clickable again, guarded by a null check on mBtnSend.
     */
    private void Timecount() {
        final CountDownButton helper = new CountDownButton(mBtnSend, "短信验证", 60, 1);
        helper.setOnFinishListener(new CountDownButton.OnFinishListener() {
            @Override
            public void finish() {
                if (null != mBtnSend) {
                    mBtnSend.setClickable(true);
                }
            }
        });
        helper.start();
    }

    /**
     * Wraps the one DTO in a list as the request content, stamps it with the current time from
     * StringUtil and the user's auth token and id, and hands the reply to JsonCallback.
     */
    public void sendMessage(SendSMSDTO sendSMSDTO) {
        //发送短信
        UserInfo userInfo = BaseApplication.getInstance().getLoginUser();
        List<SendSMSDTO> list = new ArrayList<>();
        list.add(sendSMSDTO);
        SendSMSParam editParam = new SendSMSParam();
        editParam.setTicks(StringUtil.getCurrentTimeMins());
        editParam.setName(UrlEnum.SMSVERIFY.value());
        editParam.setContent(list);
        editParam.setAuth_token(userInfo.getAuthToken());
        editParam.setAuth_id(userInfo.getAuthId());
        String mParam = new Gson().toJson(editParam);
        HttpUtil.postJson(mParam, new JsonCallback());
    }

    private void updateNewTransPwd() {
        TransPwdDTO transPwd = new TransPwdDTO();
        // The phone number sent is the full number from the logged-in user, not the masked text
        // shown in mEdtTel; the password and code are trimmed of surrounding spaces.
        transPwd.setCellPhone(BaseApplication.getInstance().getLoginUser().getCellPhone().toString().trim());
        transPwd.setNewTransactionPassword(mEdtNewTransPwd.getText().toString().trim());
        transPwd.setVerifyCode(mEdtVerCode.getText().toString().trim());

        UserInfo userInfo = BaseApplication.getInstance().getLoginUser();
        List<Object> list = new ArrayList<>();
        list.add(transPwd);
        // The envelope has the same shape as in sendMessage but names the FORGETTRANSPWD endpoint
        // and hands the reply to UpdateCallback.
        CommonParam commonParam = new CommonParam();
        commonParam.setName(UrlEnum.FORGETTRANSPWD.value());
        commonParam.setAuth_token(userInfo.getAuthToken());
        commonParam.setAuth_id(userInfo.getAuthId());
        commonParam.setContent(list);
        commonParam.setTicks(StringUtil.getCurrentTimeMins());
        String mParam = new Gson().toJson(commonParam);
        HttpUtil.postJson(mParam, new UpdateCallback());

    }

    /**
     * Handles the reply to the password change; the wait shown before the request is hidden on
     * every reply and on a request error.
     */
    class UpdateCallback extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            // A failed request shows the same failure toast as a change the server rejects.
            LogUtil.i("", "error");
            hideWait();
            ToastUtil.showShort(ForgetTransPwdActivity.this, "修改失败");
        }

        @Override
        public void onResponse(String response, int id) {
            LogUtil.i("", "success");
            hideWait();
            String json = null;
            // An empty or null body shows no toast.
            if (null != response && response.length() > 0) {
                try {
                    // In release mode the body is decrypted with AndroidDes3Util and in debug mode
                    // it is used as is; any other mode, or an exception while decoding, leaves
                    // json null, Gson then returns null and the method returns without a toast.
                    String debugMode = BaseApplication.getInstance().getDebugMode();
                    if (debugMode.equals("release")) {
                        json = AndroidDes3Util.decode(response);
                    } else if (debugMode.equals("debug")) {
                        json = response;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Gson gson = new Gson();
                RestResultDTO result = gson.fromJson(json, RestResultDTO.class);
                if (null == result) {
                    return;
                }
                // Code 200 with successful content toasts and switches the main tab to index 4;
                // 401 opens the token dialog; any other code shows nothing here.
                if (result.getError_code() == 200) {
                    if (result.getContent().isSuccess()) {
                        ToastUtil.showShort(ForgetTransPwdActivity.this, "修改成功");
                        Config.mainTabActivity.setCurrentTab(4);
                    } else {
                        ToastUtil.showShort(ForgetTransPwdActivity.this, "修改失败");
                    }
                } else if (result.getError_code() == 401) {
                    DialogHelp.getTokenDialog(ForgetTransPwdActivity.this);
                }
            }
        }
    }

    /**
     * Handles the SMS send reply; no wait is hidden because sendMessage shows none, and a request
     * error is only logged.
     */
    class JsonCallback extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            LogUtil.i("", "error");
        }

        @Override
        public void onResponse(String response, int id) {
            LogUtil.i("", "success");
            String json = null;
            if (null != response && response.length() > 0) {
                try {
                    // Decoding follows the same mode rule as UpdateCallback, so an empty body, an
                    // unknown mode or a decode failure ends silently.
                    String debugMode = BaseApplication.getInstance().getDebugMode();
                    if (debugMode.equals("release")) {
                        json = AndroidDes3Util.decode(response);
                    } else if (debugMode.equals("debug")) {
                        json = response;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Gson gson = new Gson();
                RestResultDTO result = gson.fromJson(json, RestResultDTO.class);
                if (null == result) {
                    return;
                }
                if (result.getError_code() == 200) {
                    if (result.getContent().isSuccess()) {
                        ToastUtil.showShort(ForgetTransPwdActivity.this, "发送成功");
                    } else {
                        ToastUtil.showShort(ForgetTransPwdActivity.this, "发送失败");
                    }
                } else if (result.getError_code() == 401) {
                    DialogHelp.getTokenDialog(ForgetTransPwdActivity.this);
                } else {
                    ToastUtil.showShort(ForgetTransPwdActivity.this, "发送失败");
                }
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed after switching the main tab to index 4, so the default key
        // handling never finishes this activity.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            Config.mainTabActivity.setCurrentTab(4);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
