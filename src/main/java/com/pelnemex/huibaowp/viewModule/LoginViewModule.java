/*
 * Handles the login form: it shows or hides each field's clear icon based on focus and text, and
 * enables the login button only when both fields hold non-blank text. initView has to run first,
 * because it binds the UserBean that login reads and attaches the watchers and the keyboard Done
 * action. A login is sent only when the username passes the mobile-number check, and a wait dialog
 * stays up until the module's callback arrives. On success the account is saved on the
 * application. The user is then either sent to change the password or has the session stored and
 * is taken to the index screen.
 */
package com.pelnemex.huibaowp.viewModule;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.google.gson.Gson;
import com.near.utils.SPUtil;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.config.Config;
import com.pelnemex.huibaowp.config.TabConfig;
import com.pelnemex.huibaowp.databinding.FragmentLoginBinding;
import com.pelnemex.huibaowp.dto.UserDTO;
import com.pelnemex.huibaowp.dto.UserInfo;
import com.pelnemex.huibaowp.module.AbsModule;
import com.pelnemex.huibaowp.module.LoginModule;
import com.pelnemex.huibaowp.myutils.CommonUtils;
import com.pelnemex.huibaowp.util.UIHelper;
import com.pelnemex.huibaowp.util.VerifyUtil;
import com.pelnemex.huibaowp.util.show.ToastUtil;
import com.pelnemex.huibaowp.viewBean.UserBean;

public class LoginViewModule extends IOCProxy<FragmentLoginBinding, Context> implements TextWatcher,View.OnFocusChangeListener {

	private LoginModule mLoginModule;

	/**
	 * Both factories call the same constructor; this one, without a module, leaves mLoginModule
	 * null.
	 */
	public static LoginViewModule newInstance(Context context, AbsModule module, FragmentLoginBinding binding) {
		return new LoginViewModule(context, module, binding);
	}

	public static LoginViewModule newInstance(Context context, FragmentLoginBinding binding) {
		return new LoginViewModule(context, null, binding);
	}

	public LoginViewModule(Context context, AbsModule module, FragmentLoginBinding binding) {
		super(context, module, binding);
		if (module != null)
		{
			mLoginModule = (LoginModule) module;
			mLoginModule.setCallback(mOnCallback);
		}
	}


	AbsModule.OnCallback mOnCallback = new AbsModule.OnCallback() {
		@Override
		public void onSuccess(int result, Object success) {
			hideWaitDialog();
			// The success payload must be a UserDTO. The phone number saved on the account comes
			// from the bound UserBean, not from the server reply.
			UserDTO userDTO = (UserDTO) success;
			//写内存
			UserInfo userInfo = new UserInfo();
			userInfo.setAuthId(userDTO.getAuthId());
			userInfo.setAuthToken(userDTO.getAuthToken());
			userInfo.setAlipayUserId(userDTO.getAlipayUserId());
			userInfo.setWeixinUserId(userDTO.getWeixinUserId());
			userInfo.setCellPhone(mBinding.getUserBean().getUserName());
			BaseApplication.getInstance().saveAccount(userInfo);
			TabConfig.PopArticlesId = userDTO.getPopArticlesId();
			// An empty password, or one failing the strength check, leads to the change-password
			// screen; in that case Config.UserInfo is not set, nothing is saved to preferences and
			// this activity stays open.
			if(TextUtils.isEmpty(mBinding.etPassword.getText().toString().trim()) || !VerifyUtil.verifyPassword(mBinding.etPassword.getText().toString().trim())){
				ToastUtil.showLong(mObj,mObj.getResources().getString(R.string.change_password_tips));
				UIHelper.showChangePasswordActivity(mObj);
			}
			else {
				Config.UserInfo = userDTO;
				// The stored config is the JSON form of the whole UserDTO, written just after it
				// becomes the global Config.UserInfo.
				CommonUtils.updateConfig(mObj,new Gson().toJson(Config.UserInfo));
				SPUtil.putString(mObj,"username", mBinding.etUsername.getText().toString().trim());
				SPUtil.putString(mObj,"pwd", mBinding.etPassword.getText().toString().trim());
				UIHelper.showIndexActivity(mObj);
				((Activity)mObj).finish();
			}

		}

		@Override
		public void onError(int result, Object error) {
			hideWaitDialog();
			if(error != null){
				// The error payload must be a String, or this cast throws.
				ToastUtil.showShort(mObj,(String)error);
			}
		}
	};
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// On gaining focus, a field shows its clear icon only when its trimmed text is non-blank;
		// on losing focus, the icon is always hidden.
		if(hasFocus){
			switch (v.getId()) {
				case R.id.et_username:
					if(!TextUtils.isEmpty(mBinding.etUsername.getText().toString().trim())){
						mBinding.ivClearUsername.setVisibility(View.VISIBLE);
					}else {
						mBinding.ivClearUsername.setVisibility(View.GONE);
					}
					break;
				case R.id.et_password:
					if(!TextUtils.isEmpty(mBinding.etPassword.getText().toString().trim())){
						mBinding.ivClearPassword.setVisibility(View.VISIBLE);
					}else {
						mBinding.ivClearPassword.setVisibility(View.GONE);
					}
					break;
			}
		}else {
			switch (v.getId()) {
				case R.id.et_username:
					mBinding.ivClearUsername.setVisibility(View.GONE);
					break;
				case R.id.et_password:
					mBinding.ivClearPassword.setVisibility(View.GONE);
					break;
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		// One watcher serves both fields, so each edit re-checks the button and the clear icons of
		// both fields; only the focused field with non-blank text keeps its icon.
		checkOkButton();
		if(mBinding.etUsername.hasFocus() && !TextUtils.isEmpty(mBinding.etUsername.getText().toString().trim())){
			mBinding.ivClearUsername.setVisibility(View.VISIBLE);
		}
		else{
			mBinding.ivClearUsername.setVisibility(View.GONE);
		}

		if(mBinding.etPassword.hasFocus() && !TextUtils.isEmpty(mBinding.etPassword.getText().toString().trim())){
			mBinding.ivClearPassword.setVisibility(View.VISIBLE);
		}
		else{
			mBinding.ivClearPassword.setVisibility(View.GONE);
		}
	}
	public void clicklogin(){
		// The module is called before the dialog is shown; an invalid number only shows a toast
		// and sends no request.
		if(VerifyUtil.isMobileNO(mBinding.etUsername.getText().toString().trim())){
			mLoginModule.login(mBinding.getUserBean());
			showWaitDialog(mObj.getResources().getString(R.string.logining),mObj);
		}else{
			ToastUtil.showShort(mObj,"手机号码格式不正确");
		}
	}

	public void onClickHandler(View view) {
		switch (view.getId()) {
			case R.id.iv_clear_username:
				mBinding.etUsername.setText("");
				break;
			case R.id.iv_clear_password:
				mBinding.etPassword.setText("");
				break;
			case R.id.tv_forget_password:
				UIHelper.showForgetPasswordActivity(mObj);
				break;
			case R.id.bn_login_ok:
				clicklogin();
				break;
		}
	}

	private void checkOkButton() {
		// Whitespace-only input counts as empty, so the button is deselected and made unclickable.
		if (!TextUtils.isEmpty(mBinding.etUsername.getText().toString().trim())
				&& !TextUtils.isEmpty(mBinding.etPassword.getText().toString().trim())) {
			mBinding.bnLoginOk.setSelected(true);
			mBinding.bnLoginOk.setClickable(true);
		} else {
			mBinding.bnLoginOk.setSelected(false);
			mBinding.bnLoginOk.setClickable(false);
		}
	}
	@Override
	public void initView() {
		super.initView();
		UserInfo userInfo = BaseApplication.getInstance().getLoginUser();
		UserBean userBean = new UserBean();
		userBean.setUserName(userInfo.getCellPhone());
		mBinding.setUserBean(userBean);
		// The button starts out selected even when the fields are empty; the first text change
		// runs checkOkButton and sets its real state.
		mBinding.bnLoginOk.setSelected(true);
		mBinding.etUsername.addTextChangedListener(this);
		mBinding.etPassword.addTextChangedListener(this);
		mBinding.etUsername.setOnFocusChangeListener(this);
		mBinding.etPassword.setOnFocusChangeListener(this);
		mBinding.etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean handled = false;
				// Only the Done action is consumed: it hides the keyboard and submits the same way
				// the login button does, and other actions return false so the default handling
				// still runs.
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					InputMethodManager imm = (InputMethodManager) mObj.getSystemService(Context.INPUT_METHOD_SERVICE);
					if (imm != null && imm.isActive()) {
						imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
					}
					clicklogin();
					handled = true;
				}
				return handled;
			}
		});
	}

}
