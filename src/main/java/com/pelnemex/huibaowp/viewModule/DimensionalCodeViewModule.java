/*
 * Fills the QR-code screen with the logged-in user's avatar and with gift and cash balances
 * formatted through string resources. initView calls updateUserInfo, which reads the user from
 * BaseApplication and binds a fresh WeipanUserBean. The module callback it registers ignores both
 * success and error.
 */
package com.pelnemex.huibaowp.viewModule;

import android.content.Context;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.databinding.ActivityDimensionalCodeBinding;
import com.pelnemex.huibaowp.dto.UserInfo;
import com.pelnemex.huibaowp.module.AbsModule;
import com.pelnemex.huibaowp.module.DimensionalCodeModule;
import com.pelnemex.huibaowp.util.StringUtil;
import com.pelnemex.huibaowp.viewBean.WeipanUserBean;

public class DimensionalCodeViewModule extends IOCProxy<ActivityDimensionalCodeBinding, Context> {

    private DimensionalCodeModule mDimensionalCodeModule;

    public DimensionalCodeViewModule(Context obj, AbsModule module, ActivityDimensionalCodeBinding binding) {
        super(obj, module, binding);
        if (module != null) {
            mDimensionalCodeModule = (DimensionalCodeModule) module;
            mDimensionalCodeModule.setCallback(mOnCallback);
        }
    }

    public static DimensionalCodeViewModule newInstance(Context obj, AbsModule module, ActivityDimensionalCodeBinding binding) {
        return new DimensionalCodeViewModule(obj, module, binding);
    }

    /**
     * Builds the module with no business module, so no callback is registered.
     */
    public static DimensionalCodeViewModule newInstance(Context obj, ActivityDimensionalCodeBinding binding) {
        return new DimensionalCodeViewModule(obj, null, binding);
    }

    @Override
    public void initView() {
        // The base setup runs first, and then the user data is bound.
        super.initView();
        updateUserInfo();
    }

    /**
     * Both handlers are empty, so results from DimensionalCodeModule have no effect on the screen.
     */
    AbsModule.OnCallback mOnCallback = new AbsModule.OnCallback() {
        @Override
        public void onSuccess(int resultCode, Object result) {

        }

        @Override
        public void onError(int resultCode, Object result) {

        }
    };

    /**
     * 更新用户数据
     */
    private void updateUserInfo() {
        UserInfo userInfo = BaseApplication.getInstance().getLoginUser();
        ((ActivityDimensionalCodeBinding) (mBinding)).commonHead.ivAvartor.setImageURI(userInfo.getHeadImgUrl());
        WeipanUserBean weipanUserBean = new WeipanUserBean(mObj);
        // Each balance is inserted into its own resource format string before being set on the
        // bean that the layout reads.
        String giftStr = StringUtil.getFormatString(mObj.getResources().getString(R.string.index_title), userInfo.getGiftBalance());
        String cashStr = StringUtil.getFormatString(mObj.getResources().getString(R.string.index_cash), userInfo.getCashBalance());
        weipanUserBean.setGiftBalance(giftStr);
        weipanUserBean.setCashBalance(cashStr);
        ((ActivityDimensionalCodeBinding) (mBinding)).setWeipanUserBean(weipanUserBean);
    }
}
