/*
 * Wraps a login module inside the view-pager base class. The callback it registers ignores every
 * success and error, so module results do nothing here. Its overrides only pass through to the
 * superclass.
 */
package com.pelnemex.huibaowp.viewModule;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.pelnemex.huibaowp.module.AbsModule;
import com.pelnemex.huibaowp.module.LoginModule;

public class LoginViewpageViewModule extends BaseViewpageViewModule {

	private LoginModule mLoginModule;

	public static LoginViewpageViewModule newInstance(Context context, AbsModule module, ViewDataBinding binding) {
		return new LoginViewpageViewModule(context, module, binding);
	}

	public static LoginViewpageViewModule newInstance(Context context, ViewDataBinding binding) {
		return new LoginViewpageViewModule(context, null, binding);
	}

	public LoginViewpageViewModule(Context context, AbsModule module, ViewDataBinding binding) {
		super(context, module, binding);
		// The module is cast to LoginModule, so any other module type passed in here throws.
		if (module != null) {
			mLoginModule = (LoginModule) module;
			mLoginModule.setCallback(mOnCallback);
		}
	}

	AbsModule.OnCallback mOnCallback = new AbsModule.OnCallback() {
		@Override
		public void onSuccess(int result, Object success) {

		}

		@Override
		public void onError(int result, Object error) {

		}
	};

	@Override
	public void changeModule(AbsModule module) {
		super.changeModule(module);
	}

	@Override
	public void callback(int result, Object data) {
		super.callback(result, data);
	}

	@Override
	public void callback(String method) {
		super.callback(method);
	}

	@Override
	public void callback(String method, Class dataClassType, Object data) {
		super.callback(method, dataClassType, data);
	}
}
