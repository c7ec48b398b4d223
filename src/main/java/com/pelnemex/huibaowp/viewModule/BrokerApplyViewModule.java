/*
 * Binds the broker application screen to the logged-in user's data. On initView it reads the login
 * user from the application singleton, shows the avatar, and builds a WeipanUserBean with the gift
 * and cash balances, each formatted through a string resource, then hands that bean to the data
 * binding. A module passed to the constructor is cast to BrokerApplyModule and given this class's
 * callback, while the factory without a module leaves it null. Clicks routed to onClickHandler
 * open the recharge screen for the cash-fill button and ignore every other view.
 */
package com.pelnemex.huibaowp.viewModule;

import android.content.Context;
import android.view.View;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.databinding.ActivityBrokerApplyBinding;
import com.pelnemex.huibaowp.dto.UserInfo;
import com.pelnemex.huibaowp.module.AbsModule;
import com.pelnemex.huibaowp.module.BrokerApplyModule;
import com.pelnemex.huibaowp.util.StringUtil;
import com.pelnemex.huibaowp.util.UIHelper;
import com.pelnemex.huibaowp.viewBean.WeipanUserBean;

public class BrokerApplyViewModule extends IOCProxy<ActivityBrokerApplyBinding,Context> {


    private BrokerApplyModule mBrokerApplyModule;

    public static BrokerApplyViewModule newInstance(Context obj, AbsModule module, ActivityBrokerApplyBinding binding) {
        return new BrokerApplyViewModule(obj, module, binding);
    }

    public static BrokerApplyViewModule newInstance(Context obj, ActivityBrokerApplyBinding binding) {
        return new BrokerApplyViewModule(obj, null, binding);
    }

    AbsModule.OnCallback mOnCallback = new AbsModule.OnCallback() {

        @Override
        public void onSuccess(int result, Object success) {

        }

        @Override
        public void onError(int result, Object error) {
        }
    };

    /**
     * A non-null module must be a BrokerApplyModule or the cast throws ClassCastException; null
     * skips callback registration entirely.
     */
    public BrokerApplyViewModule(Context obj, AbsModule module, ActivityBrokerApplyBinding binding) {
        super(obj, module, binding);
        if (module != null) {
            mBrokerApplyModule = (BrokerApplyModule) module;
            mBrokerApplyModule.setCallback(mOnCallback);
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Runs after the base setup and needs a logged-in user, because updateUserInfo calls
        // methods on getLoginUser() without checking it.
        updateUserInfo();
    }

    /**
     * 更新用户信息
     */
    private void updateUserInfo(){
        UserInfo userInfo = BaseApplication.getInstance().getLoginUser();
        mBinding.ivAvartor.setImageURI(userInfo.getHeadImgUrl());
        WeipanUserBean weipanUserBean = new WeipanUserBean(mObj);
        // Each balance is inserted into its own resource format string, so the wording comes from
        // resources and only the number comes from UserInfo.
        String giftStr = StringUtil.getFormatString(mObj.getResources().getString(R.string.index_title), userInfo.getGiftBalance());
        String cashStr = StringUtil.getFormatString(mObj.getResources().getString(R.string.index_cash), userInfo.getCashBalance());
        weipanUserBean.setGiftBalance(giftStr);
        weipanUserBean.setCashBalance(cashStr);
        mBinding.setWeipanUserBean(weipanUserBean);
    }


    public void onClickHandler(View view) {
        switch (view.getId()) {
            case R.id.btn_cash_fill: {//充值现金
                UIHelper.showRechargeActivity(mObj);
            }
            break;
            default:
                break;
        }
    }
}
