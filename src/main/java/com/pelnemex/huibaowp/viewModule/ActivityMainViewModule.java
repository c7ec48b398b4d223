/*
 * Drives the main screen: it loads the logged-in user's account data and keeps polling goods
 * prices, handling every result through one shared callback. getData starts both by requesting
 * user info and scheduling a Timer. Each Timer tick posts message 1 to mHandler, so the price
 * request runs on the handler's thread rather than the timer thread. onSuccess dispatches on the
 * result's runtime type: prices are posted to the EventBus, user data refreshes the header and the
 * application's stored login user, and a Map replaces the SettingManager settings. An error with
 * text ends the session and stops polling, and onDestroy must run to stop the timer and drop
 * queued ticks.
 */
package com.pelnemex.huibaowp.viewModule;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.databinding.ActivityMainBinding;
import com.pelnemex.huibaowp.dto.PriceDTO;
import com.pelnemex.huibaowp.dto.UserInfo;
import com.pelnemex.huibaowp.dto.WeipanUserDTO;
import com.pelnemex.huibaowp.module.AbsModule;
import com.pelnemex.huibaowp.module.IndexModule;
import com.pelnemex.huibaowp.util.SettingManager;
import com.pelnemex.huibaowp.util.StringUtil;
import com.pelnemex.huibaowp.util.UIHelper;
import com.pelnemex.huibaowp.util.show.ToastUtil;
import com.pelnemex.huibaowp.viewBean.TransferViewBean;
import com.pelnemex.huibaowp.viewBean.WeipanUserBean;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class ActivityMainViewModule extends IOCProxy<ActivityMainBinding, Context> {
    /**
     * Set by catchPriceTask and cancelled both in onDestroy and on an error with text.
     */
    Timer timer;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object, and
     * message 1 triggers one price request.
     */
    Handler mHandler = new Handler(){
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    mIndexModule.getGoodsPriceList();
                    break;
            }
        }
    };
    /**
     * Static, so every instance shares one module: constructing another instance with a non-null
     * module replaces the one used by the handler, getData and onResume.
     */
    private static IndexModule mIndexModule;
    AbsModule.OnCallback mOnCallback = new AbsModule.OnCallback() {

        @Override
        public void onSuccess(int type, Object obj) {
            // Dispatches on the runtime type of the result; a result of any other type is ignored.
            if (obj instanceof PriceDTO) {
                PriceDTO priceDTO = (PriceDTO) obj;
                updateGoodsPrice(priceDTO);
            } else if (obj instanceof WeipanUserDTO) {
                WeipanUserDTO weipanUserDTO = (WeipanUserDTO) obj;
                updateUserInfo(weipanUserDTO);
                // Copies the fresh account fields into the application's login user and saves it
                // through updateUserInfo, so later getLoginUser calls see the new balances. The
                // friendly name is filled from the real name.
                UserInfo userInfo = BaseApplication.getInstance().getLoginUser();
                userInfo.setUserLevel(weipanUserDTO.getUserLevel());
                userInfo.setCellPhone(weipanUserDTO.getCellPhone());
                userInfo.setGiftBalance(weipanUserDTO.getGiftBalance());
                userInfo.setCashBalance(weipanUserDTO.getCashBalance());
                userInfo.setHeadImgUrl(weipanUserDTO.getHeadImgUrl());
                userInfo.setFriendlyName(weipanUserDTO.getRealName());
                BaseApplication.getInstance().updateUserInfo(userInfo);
            }else if (obj instanceof Map) {
                // Unchecked cast: the map's keys and values are taken to be strings.
                Map<String, String> map = (Map<String, String>) obj;
                SettingManager.getInstance().setSettingMap(map);
            }
        }

        @Override
        public void onError(int type, Object obj) {
            // A null or empty error is ignored and polling goes on. Any non-empty text is shown,
            // then the user is sent to login, this activity is finished, and polling stops.
            if (obj != null &&  obj.toString().length() > 0) {

                ToastUtil.showShort(mObj, obj.toString());

                UIHelper.showLoginActivity(mObj);
                ((Activity) mObj).finish();
                timer.cancel();
            }
        }
    };

//---------------------------------------------------------------------------------------------------------------------   
    public static ActivityMainViewModule newInstance(Context context, AbsModule absModule,ActivityMainBinding binding) {
        return new ActivityMainViewModule(context, absModule,binding);
    }

//---------------------------------------------------------------------------------------------------------------------   
    public ActivityMainViewModule(Context context, AbsModule absModule,ActivityMainBinding binding) {
        super(context, absModule,binding);
        if (absModule != null) {
            mIndexModule = (IndexModule) absModule;
            mIndexModule.setCallback(mOnCallback);
        }
    }


    /**
     * Needs a module set at construction, because mIndexModule is dereferenced directly. User info
     * is requested first and then polling starts.
     */
    public void getData() {
        mIndexModule.getUserInfo();
        catchPriceTask();
    }

//---------------------------------------------------------------------------------------------------------------------    
    private void catchPriceTask() {
         // The first tick fires after 500 ms and later ticks every 2000 ms on the Timer's own
         // thread. That is why the task only posts a message instead of calling the module itself.
         timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(1);
            }
        }, 500, 2000);
    }

//---------------------------------------------------------------------------------------------------------------------   
    private void updateUserInfo(WeipanUserDTO weipanUserDTO) {
        // Loads the avatar from the returned head image URL into the common header.
        mBinding.commonHead.ivAvartor.setImageURI(weipanUserDTO.getHeadImgUrl());
        WeipanUserBean weipanUserBean = new WeipanUserBean(mObj);
        // Each balance is formatted into its string resource pattern. Setting the new bean on the
        // binding then refreshes the bound layout.
        String giftStr = StringUtil.getFormatString(mObj.getResources().getString(R.string.index_title),
                weipanUserDTO.getGiftBalance());
        String cashStr = StringUtil.getFormatString(mObj.getResources().getString(R.string.index_cash),
                weipanUserDTO.getCashBalance());
        weipanUserBean.setGiftBalance(giftStr);
        weipanUserBean.setCashBalance(cashStr);
        mBinding.setWeipanUserBean(weipanUserBean);
    }

//---------------------------------------------------------------------------------------------------------------------  
    public void updateGoodsPrice(PriceDTO priceDTO) {
        // A null DTO is ignored. Otherwise the price itself is posted first, then a TransferEvent
        // carrying "update".
        if (priceDTO != null) {
            EventBus.getDefault().post(priceDTO);
            EventBus.getDefault().post(new TransferViewBean.TransferEvent("update"));
        }
    }

    @Override
    public void changeModule(AbsModule absModule) {
        super.changeModule(absModule);
    }

//---------------------------------------------------------------------------------------------------------------------

    public void onResume() {
        // Refreshes user info every time the screen resumes, not only at the first getData.
        super.onResume();
        mIndexModule.getUserInfo();
    }

    /**
     * Cancelling the timer stops future ticks, and removeMessages(1) drops ticks already queued,
     * so no price request is made after destroy.
     */
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        mHandler.removeMessages(1);
        super.onDestroy();
    }
}
