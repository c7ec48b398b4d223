/*
 * Logs in with stored credentials and fills the personal-module header (avatar, cash balance,
 * coupon count, title bar) in the hosting Activity. Each request goes through
 * VolleyUtil.getCommonPost with a VolleyResponse callback that builds the JSON body and headers.
 * On success the callback parses the reply with Gson, acts only when error_code is 200, and writes
 * results into static Config fields (UserInfo, HeadInfo, Coupon) that other screens share. In the
 * initHead paths the coupon request is sent only after a successful header reply. The plain
 * methods cast mContext to Activity, while the "2" variants take the Activity explicitly and build
 * a new callback on each call.
 */
package com.pelnemex.huibaowp.mybase;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.near.utils.SPUtil;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.config.Config;
import com.pelnemex.huibaowp.config.FunEnumZJ;
import com.pelnemex.huibaowp.config.UrlEnum;
import com.pelnemex.huibaowp.dto.LoginResultDTO;
import com.pelnemex.huibaowp.dto.UserDTO;
import com.pelnemex.huibaowp.module.LoginParam;
import com.pelnemex.huibaowp.mvp.model.PostCoupon;
import com.pelnemex.huibaowp.mvp.model.PostHeadInfo;
import com.pelnemex.huibaowp.mvp.model.ResultCoupon;
import com.pelnemex.huibaowp.mvp.model.ResultHeadInfo;
import com.pelnemex.huibaowp.myutils.CommonUtils;
import com.pelnemex.huibaowp.myutils.HeaderUtil;
import com.pelnemex.huibaowp.myutils.VolleyUtil;
import com.pelnemex.huibaowp.mywidgets.CircleImageView;
import com.pelnemex.huibaowp.util.StringUtil;
import com.pelnemex.huibaowp.util.VerifyUtil;
import com.pelnemex.huibaowp.viewBean.UserBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class BaseImpl {
	/**
	 * Must be an Activity for initHead, getHeadInfo, getCoupon and setFinish, which cast it
	 * without checking.
	 */
	public Context mContext;
	public ProgressDialog dialog;
    /**
     * Server base address, picked once in the constructor and reused by every request in this
     * class.
     */
    public String url = "";
	public BaseImpl(Context mContext ) {
		this.mContext = mContext;
		dialog = new ProgressDialog(mContext);
		// The debug flag is read only at construction, so changing it later does not affect an
		// existing instance.
		if(Config.IS_DEBUG) {
			url = Config.IP_DEBUG;
		} else {
			url = Config.IP;
		}
	}
	
	/**
	 * Does nothing when either stored value is empty, and in that case the doAfterLogin hook is
	 * never called.
	 */
	public void login() {
		if(!SPUtil.getString(mContext, "username").isEmpty() && !SPUtil.getString(mContext, "pwd").isEmpty())
		     VolleyUtil.getCommonPost(mContext,0,"login",url,LoginCallBack,BaseApplication.getInstance().getQueue());
	}
	
	/**
	 * Callback for the login request; it stores the returned user and then runs the optional
	 * post-login hook.
	 */
	VolleyUtil.VolleyResponse LoginCallBack = new VolleyUtil.VolleyResponse() {
		
		@Override
		public void setStringParams(Map<String, String> params) {
			
		}
		
		@Override
		public void onTimeOut(String response) {
			
		}
		
		@Override
		public void onSuccess(String response) {
			if(response != null && !response.isEmpty()) { 
				LoginResultDTO result = new Gson().fromJson(response,LoginResultDTO.class);
				// Any other code is dropped silently, with no toast and no hook call.
				if(result.getError_code() == 200 ) {
					Config.UserInfo = result.getContent();
					// Persists the user JSON so the header and coupon requests can rebuild
					// Config.UserInfo through CommonUtils.getConfig when the static field is null.
					CommonUtils.updateConfig(mContext, new Gson().toJson(result.getContent()));
					// The hook is optional; a null inter just skips the follow-up step.
					if(inter!=null)
					inter.doAction();
				}
			}
		}
		
		@Override
		public void onFailure(String response) {
			// A network failure only shows a toast and leaves Config.UserInfo unchanged.
			CommonUtils.ToastS(mContext, "操作失败");
		}
		
		@Override
		public String setJsonParams() {
			UserBean userParam = new UserBean();
			userParam.setLoginType(1);
			userParam.setUserLevel("400");
			// The user name carries the level as a suffix, so a stored "alice" is sent as
			// "alice_400", matching setUserLevel("400").
			userParam.setUserName(SPUtil.getString(mContext, "username")+ "_400");
			userParam.setPassword(SPUtil.getString(mContext, "pwd"));
			LoginParam loginParam = new LoginParam();
			List<UserBean> userBeanList = new ArrayList<>();
			userBeanList.add(userParam);
			loginParam.setContent(userBeanList);
			loginParam.setName(UrlEnum.LOGIN.value());
			// The request carries a time stamp from StringUtil.getCurrentTimeMins().
			loginParam.setTicks(StringUtil.getCurrentTimeMins());
			return new Gson().toJson(loginParam);
		}
		
		@Override
		public Map<String, String> setHead() {
			// Login uses makeCommonHeader, while the header and coupon requests use
			// makeStringCommonHeader.
			return HeaderUtil.makeCommonHeader();
		}
	};
	

	
	/**
	 * 个人模块里的头部，内部获取数据  
	 */
	public void initHead(String title ,RequestManager requestManager) {
		// Stored before the request is sent because HeadCallBack.onSuccess loads the avatar
		// through this field.
		this.requestManager = requestManager;
		getHeadInfo();
		// The request is asynchronous, so the title bar is set before the header data arrives.
		setFinish(title);
	}
	public RequestManager requestManager = null;
	public void getHeadInfo() {
		VolleyUtil.getCommonPost(mContext,0,"setHead",url,HeadCallBack,BaseApplication.getInstance().getQueue());
	}
	/**
	 * Shared callback for the header request; it fills the views and then starts the coupon
	 * request.
	 */
	VolleyUtil.VolleyResponse HeadCallBack= new VolleyUtil.VolleyResponse() {
		
		@Override
		public void setStringParams(Map<String, String> params) {
			
		}
		
		@Override
		public void onTimeOut(String response) {
			
		}
		
		@Override
		public void onSuccess(String response) {
			if(response != null && !response.isEmpty()) { 
				ResultHeadInfo result = new Gson().fromJson(response,ResultHeadInfo.class);
				if(result.getError_code()==200) {
					// Screens without these views return here, which also skips updating
					// Config.HeadInfo and the coupon request.
					if(((Activity) mContext).findViewById(R.id.img_profile) == null || ((Activity) mContext).findViewById(R.id.txt_personal_assets) == null
							|| ((Activity) mContext).findViewById(R.id.btn_recharge) == null  ) {
						return;
					}
					CircleImageView img = (CircleImageView) ((Activity) mContext).findViewById(R.id.img_profile);
					TextView person = (TextView) ((Activity) mContext).findViewById(R.id.txt_personal_assets);
					TextView recharge = (TextView) ((Activity) mContext).findViewById(R.id.btn_recharge);
					// The avatar is loaded only when a URL is present, with the default image used
					// as both placeholder and error image.
					if(result.getContent().getHeadImgUrl() != null){
						requestManager.load(result.getContent().getHeadImgUrl()).placeholder(mContext.getResources().getDrawable(R.drawable.defalt_avartor))
						.error(mContext.getResources().getDrawable(R.drawable.defalt_avartor)).into(img);
					}
					 person.setText("个人资产："+VerifyUtil.trimSTwoBit(result.getContent().getCashBalance())+"元");
					 Config.HeadInfo = result.getContent();
                     recharge.setOnClickListener(RechargeListener);
                    // Chained here so the coupon text is requested only after a successful header
                    // reply.
                    getCoupon();
				}
			}
		}
		
		
		
		
		@Override
		public void onFailure(String response) {
			CommonUtils.ToastS(mContext, "操作失败");
		}
		
		@Override
		public String setJsonParams() {
			PostHeadInfo bean = new PostHeadInfo();
			bean.setContent(new ArrayList<>());
			bean.setName(FunEnumZJ.GET_USER_INFO.value());
			// Rebuilds the user from the persisted config when the static field is empty, for
			// example when this runs without a login in the same process.
			if(Config.UserInfo ==null) {
				Config.UserInfo = new Gson().fromJson(CommonUtils.getConfig(mContext),UserDTO.class);
			}
			// The id and token from the login reply authenticate this request.
			bean.setAuth_id(Config.UserInfo.getAuthId());
			bean.setAuth_token(Config.UserInfo.getAuthToken());
			bean.setTicks(StringUtil.getCurrentTimeMins());
			return new Gson().toJson(bean);
		}
		
		@Override
		public Map<String, String> setHead() {
			return HeaderUtil.makeStringCommonHeader();
		}
	};
	
	public void getCoupon() {
	VolleyUtil.getCommonPost(mContext,0,"getCoupon",url,CouponCallBack,BaseApplication.getInstance().getQueue());
	}

	
	VolleyUtil.VolleyResponse CouponCallBack= new VolleyUtil.VolleyResponse() {
		
		@Override
		public void setStringParams(Map<String, String> params) {
			
		}
		
		@Override
		public void onTimeOut(String response) {
			
		}
		
		@Override
		public void onSuccess(String response) {
			if(response != null && !response.isEmpty()) { 
				ResultCoupon result = new Gson().fromJson(response,ResultCoupon.class);
				if(result.getError_code()==200) {
					// Returns before Config.Coupon is updated, so screens without the coupon view
					// leave the cached value as it was.
					if(((Activity) mContext).findViewById(R.id.txt_coupon)==null) {
						return;
					}
					Config.Coupon = result.getContent();
					TextView coupon = (TextView) ((Activity) mContext).findViewById(R.id.txt_coupon);
					coupon.setText("提货券："+VerifyUtil.trimfourBit(result.getContent()));
				} 
			}
		}
		
		
		@Override
		public void onFailure(String response) {
			CommonUtils.ToastS(mContext, "操作失败");
		}
		
		@Override
		public String setJsonParams() {
			PostCoupon bean = new PostCoupon();
			bean.setContent(new ArrayList<>());
			bean.setName(FunEnumZJ.GET_COUPON.value());
			if(Config.UserInfo ==null) {
				Config.UserInfo = new Gson().fromJson(CommonUtils.getConfig(mContext),UserDTO.class);
			}
			bean.setAuth_id(Config.UserInfo.getAuthId());
			bean.setAuth_token(Config.UserInfo.getAuthToken());
			bean.setTicks(StringUtil.getCurrentTimeMins());
			return new Gson().toJson(bean);
		}
		
		@Override
		public Map<String, String> setHead() {
			return HeaderUtil.makeStringCommonHeader();
		}
	};
	
	
	/**
	 * Sets the middle title and makes the left icon close the Activity; it does nothing on layouts
	 * that lack either view.
	 */
	public void setFinish(String title) {
		if(((Activity) mContext).findViewById(R.id.iv_left_title) ==null || ((Activity) mContext).findViewById(R.id.tv_middle_title)==null) {
			return;
		}
		 ImageView imageView = (ImageView) ((Activity) mContext).findViewById(R.id.iv_left_title);
		 TextView textView = (TextView) ((Activity) mContext).findViewById(R.id.tv_middle_title);
		textView.setText(title);
		imageView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				((Activity) mContext).finish();
			}
		});
	}
	
	View.OnClickListener RechargeListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// Switches the shared main tab host to tab index 8.
			Config.mainTabActivity.setCurrentTab(8);
		}
	};
	

	
	/**
	 * 登录后的回调接口
	 */
	public interface doAfterLogin{
		 public void doAction();
	}
	
	/**
	 * Called after a successful login; stays null unless setInter is used.
	 */
	public doAfterLogin inter;
	
	public void setInter(doAfterLogin i ) {
		this.inter = i;
	}
	
	
	
	/**
	 * Same flow as initHead but with an explicit Activity, so mContext does not need to be one.
	 */
	public void initHead2(Activity activity , String title ,RequestManager requestManager) {
		getHeadInfo2(requestManager,activity);
		setFinish2(title,activity);
	}
	
	public void getHeadInfo2(RequestManager requestManager , Activity activity) {
		// Kept in the field for consistency, although the callback below uses the parameter, which
		// shadows the field.
		this.requestManager = requestManager;
		// Built fresh on each call so it captures this activity and requestManager.
		VolleyUtil.VolleyResponse HeadCallBack2= new VolleyUtil.VolleyResponse() {
			
			@Override
			public void setStringParams(Map<String, String> params) {
				
			}
			
			@Override
			public void onTimeOut(String response) {
				
			}
			
			@Override
			public void onSuccess(String response) {
				if(response != null && !response.isEmpty()) {
					ResultHeadInfo result = new Gson().fromJson(response,ResultHeadInfo.class);
					if(result.getError_code()==200) {
						if(activity.findViewById(R.id.img_profile) == null || activity.findViewById(R.id.txt_personal_assets) == null
								|| activity.findViewById(R.id.btn_recharge) == null  ) {
							return;
						}
						CircleImageView img = (CircleImageView) activity.findViewById(R.id.img_profile);
						TextView person = (TextView) activity.findViewById(R.id.txt_personal_assets);
						TextView recharge = (TextView) activity.findViewById(R.id.btn_recharge);
						// Unlike HeadCallBack, this loads the URL without a null check or
						// placeholder, and the label reads as account balance.
						requestManager.load(result.getContent().getHeadImgUrl()).into(img);
						person.setText("账户余额："+VerifyUtil.trimSTwoBit(result.getContent().getCashBalance())+"元");
						Config.HeadInfo = result.getContent();
						recharge.setOnClickListener(RechargeListener2);
						getCoupon2(activity);
					}
				}
			}




			@Override
			public void onFailure(String response) {
				// The failure toast uses mContext, not the passed activity.
				CommonUtils.ToastS(mContext, "操作失败");
			}
			
			@Override
			public String setJsonParams() {
				PostHeadInfo bean = new PostHeadInfo();
				bean.setContent(new ArrayList<>());
				bean.setName(FunEnumZJ.GET_USER_INFO.value());
				if(Config.UserInfo ==null) {
					Config.UserInfo = new Gson().fromJson(CommonUtils.getConfig(mContext),UserDTO.class);
				}
				bean.setAuth_id(Config.UserInfo.getAuthId());
				bean.setAuth_token(Config.UserInfo.getAuthToken());
				bean.setTicks(StringUtil.getCurrentTimeMins());
				return new Gson().toJson(bean);
			}
			
			@Override
			public Map<String, String> setHead() {
				return HeaderUtil.makeStringCommonHeader();
			}
		};
		// The passed activity, not mContext, is the request context.
		VolleyUtil.getCommonPost(activity,0,"setHead",url,HeadCallBack2,BaseApplication.getInstance().getQueue());
	}
	
	public void getCoupon2(Activity activity) {
		// Built on each call so it writes into the given activity's coupon view.
		VolleyUtil.VolleyResponse CouponCallBack2= new VolleyUtil.VolleyResponse() {

			@Override
			public void setStringParams(Map<String, String> params) {

			}

			@Override
			public void onTimeOut(String response) {

			}

			@Override
			public void onSuccess(String response) {
				if(response != null && !response.isEmpty()) {
					ResultCoupon result = new Gson().fromJson(response,ResultCoupon.class);
					if(result.getError_code()==200) {
						if(activity.findViewById(R.id.txt_coupon)==null) {
							return;
						}
						Config.Coupon = result.getContent();
						TextView coupon = (TextView) activity.findViewById(R.id.txt_coupon);
						coupon.setText("提货券："+VerifyUtil.trimfourBit(result.getContent()));
					}
				}
			}


			@Override
			public void onFailure(String response) {
				CommonUtils.ToastS(mContext, "操作失败");
			}

			@Override
			public String setJsonParams() {
				PostCoupon bean = new PostCoupon();
				bean.setContent(new ArrayList<>());
				bean.setName(FunEnumZJ.GET_COUPON.value());
				if(Config.UserInfo ==null) {
					Config.UserInfo = new Gson().fromJson(CommonUtils.getConfig(mContext),UserDTO.class);
				}
				bean.setAuth_id(Config.UserInfo.getAuthId());
				bean.setAuth_token(Config.UserInfo.getAuthToken());
				bean.setTicks(StringUtil.getCurrentTimeMins());
				return new Gson().toJson(bean);
			}

			@Override
			public Map<String, String> setHead() {
				return HeaderUtil.makeStringCommonHeader();
			}
		};
		VolleyUtil.getCommonPost(activity,0,"getCoupon",url,CouponCallBack2,BaseApplication.getInstance().getQueue());
	}
	
	
	/**
	 * Same as setFinish but uses the given activity for both the view lookups and finish().
	 */
	public void setFinish2(String title , Activity activity) {
		if(activity.findViewById(R.id.iv_left_title) ==null || activity.findViewById(R.id.tv_middle_title)==null) {
			return;
		}
		ImageView imageView = (ImageView) activity.findViewById(R.id.iv_left_title);
		TextView textView = (TextView) activity.findViewById(R.id.tv_middle_title);
		textView.setText(title);
		imageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				activity.finish();
			}
		});
	}
	
	
	/**
	 * Same action as RechargeListener, assigned by the "2" header flow.
	 */
	View.OnClickListener RechargeListener2 = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			Config.mainTabActivity.setCurrentTab(8);
		}
	};
	
}
