/*
 * Abstract activity base that inflates the subclass layout, wires a shared title bar (back button,
 * title text, avatar and balance views), hides the soft keyboard when the window is touched, and
 * offers a reusable wait dialog. Each time the activity starts it posts a user-info request with
 * the stored auth id and token. The callback decodes the reply according to the application's
 * debug mode; on code 200 it merges the returned level, phone, balances and avatar into the stored
 * login user, and on code 401 it shows a token dialog.
 */
package com.pelnemex.huibaowp.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.config.UrlEnum;
import com.pelnemex.huibaowp.dto.UserInfo;
import com.pelnemex.huibaowp.dto.WeipanUserDTO;
import com.pelnemex.huibaowp.dto.WeipanUserResultDTO;
import com.pelnemex.huibaowp.module.WeipanUserParam;
import com.pelnemex.huibaowp.util.AndroidDes3Util;
import com.pelnemex.huibaowp.util.DialogHelp;
import com.pelnemex.huibaowp.util.HttpUtil;
import com.pelnemex.huibaowp.util.LogUtil;
import com.pelnemex.huibaowp.util.StringUtil;
import com.pelnemex.huibaowp.util.UIHelper;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public abstract class BasePwdActivity extends AppCompatActivity {
    public ImageView mBtnLeft;
    public SimpleDraweeView mSdView;
    public TextView mTxtContent;
    public ProgressDialog _waitDialog;
    public TextView mTxtFeelPaper;
    public TextView mTxtCash;
    public Button mBtnCashFill;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain iv_left_title and tv_middle_title, which are dereferenced right
        // away; subclasses can use the found views in initView, which runs last.
        setContentView(setLayout());
        mBtnLeft = (ImageView) findViewById(R.id.iv_left_title);
        mTxtContent = (TextView) findViewById(R.id.tv_middle_title);
        mSdView = (SimpleDraweeView) findViewById(R.id.iv_avartor);
        mTxtFeelPaper =(TextView)findViewById(R.id.tv_feel_paper);
        mTxtCash = (TextView)findViewById(R.id.tv_cash);
        mBtnLeft.setOnClickListener(onClickListener);
        mTxtContent.setText(setTitle());
        setTouchListener(this);
        initView();
    }

    public abstract int setLayout();

    public abstract void initView();

    public abstract String setTitle();

    /**
     * 点击屏幕，键盘遮住EditText, 隐藏软件盘代码
     *
     * @param context
     */
    protected static void setTouchListener(
            final Activity context) {
        // The listener sits on the decor view, so only touches that no child view handles reach
        // it.
        context.getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                InputMethodManager im = (InputMethodManager) context
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // Falls back to the content view's window token when nothing has focus; both
                // tokens belong to this window.
                if (context.getCurrentFocus() != null) {
                    im.hideSoftInputFromWindow(context.getCurrentFocus()
                            .getWindowToken(), 0);
                } else {
                    im.hideSoftInputFromWindow(context.findViewById(android.R.id.content)
                            .getWindowToken(), 0);
                }
                // Returning false leaves the touch unconsumed, so normal handling continues.
                return false;
            }
        });

    }

    /**
     * Shared by the back button and by any view with id btn_cash_fill that a subclass registers it
     * on.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_left_title:
                    finish();
                    break;
                case R.id.btn_cash_fill:
                    UIHelper.showRechargeActivity(BasePwdActivity.this);
                    break;
            }
        }
    };

    public ProgressDialog showWait(String msg) {
        // Creates the dialog once and reuses it, changing only its message; hideWait clears the
        // field so the next call builds a new one.
        if (_waitDialog == null)
            _waitDialog = DialogHelp.getWaitDialog(BasePwdActivity.this, msg);
        if (_waitDialog != null) {
            _waitDialog.setMessage(msg);
            _waitDialog.show();
        }
        return _waitDialog;
    }

    public void hideWait() {
        if (_waitDialog != null) {
            try {
                // If dismiss throws, for example after the window is gone, the error is printed
                // and the field keeps the old dialog.
                _waitDialog.dismiss();
                _waitDialog = null;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void LogD(String msg) {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refreshes user data on every start, including returns from other activities, not only on
        // first creation.
        getUserInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void getUserInfo() {
        // Request body: the method name from UrlEnum.USERINFO, the stored auth id and token (0 and
        // null when logged out), a time value from StringUtil and an empty content list,
        // serialized with Gson.
        UserInfo userInfo = BaseApplication.getInstance().getLoginUser();
        List<Object> content = new ArrayList<Object>();
        WeipanUserParam weipanUserParam = new WeipanUserParam();
        weipanUserParam.setName(UrlEnum.USERINFO.value());
        weipanUserParam.setAuth_id(userInfo.getAuthId());
        weipanUserParam.setAuth_token(userInfo.getAuthToken());
        weipanUserParam.setTicks(StringUtil.getCurrentTimeMins());
        weipanUserParam.setContent(content);
        String jsonObject = new Gson().toJson(weipanUserParam);
        HttpUtil.postJson(jsonObject, new JsonCallback());
    }


    class JsonCallback extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            LogUtil.i("", "error");
        }

        @Override
        public void onResponse(String response, int id) {
            WeipanUserResultDTO weipanUserResultDTO;
            LogUtil.i("", "success");
            String jsonStr = null;
            if (response != null && response.length() > 0) {
                try {
                    // In release mode the body is decoded with AndroidDes3Util; in debug mode it
                    // is used raw. Any other mode, or a decode exception, leaves jsonStr null,
                    // which Gson turns into a null result, so the method returns.
                    String mode = BaseApplication.getInstance().getDebugMode();
                    if (mode.equals("release")) {
                        jsonStr = AndroidDes3Util.decode(response);
                    } else if (mode.equals("debug")) {
                        jsonStr = response;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                weipanUserResultDTO = new Gson().fromJson(jsonStr, WeipanUserResultDTO.class);
                if (weipanUserResultDTO == null) {
                    return;
                }
                // Only codes 200 and 401 are acted on; any other code is ignored.
                if (weipanUserResultDTO.getError_code() == 200) {
                    WeipanUserDTO weipanUserDTO = weipanUserResultDTO.getContent();
                    updateUserInfo(weipanUserDTO);
                    //更新登录信息
                    UserInfo userInfo = BaseApplication.getInstance().getLoginUser();
                    // Starts from the stored user so fields the server does not send (token, ids,
                    // friendly name) are kept, then overwrites five fields and saves them without
                    // changing the login flag.
                    userInfo.setUserLevel(weipanUserDTO.getUserLevel());
                    userInfo.setCellPhone(weipanUserDTO.getCellPhone());
                    userInfo.setGiftBalance(weipanUserDTO.getGiftBalance());
                    userInfo.setCashBalance(weipanUserDTO.getCashBalance());
                    userInfo.setHeadImgUrl(weipanUserDTO.getHeadImgUrl());
                    BaseApplication.getInstance().updateUserInfo(userInfo);
                } else if (weipanUserResultDTO.getError_code() == 401) {
                    // Code 401 is handled as an invalid or expired token.
                    DialogHelp.getTokenDialog(BasePwdActivity.this);
                }

            }

        }
    }


    ;

    private void updateUserInfo(WeipanUserDTO weipanUserDTO) {
    }


}
