/*
 * Drives the withdrawal screen by binding form fields, loading the user's prefilled bank details,
 * validating input, submitting a withdrawal, requesting an SMS code and showing a bank-picker
 * popup. One callback object, mOnCallback, receives replies from the withdrawal, register and
 * bind-bank modules and picks a branch by the reply's name. The constructor must receive a
 * WithdrawalsModule before initView runs, because initView calls getWithdrawInfo, which uses that
 * module without a null check. Text edits in the six form fields route through the TextWatcher
 * methods back to checkOkButton.
 */
package com.pelnemex.huibaowp.viewModule;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.near.utils.DebugUtil;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.activity.WithdrawalsActivity;
import com.pelnemex.huibaowp.adaper.BankListAdapter;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.config.Config;
import com.pelnemex.huibaowp.config.UrlEnum;
import com.pelnemex.huibaowp.config.VerifyEnum;
import com.pelnemex.huibaowp.databinding.ActivityWithdrawalsBinding;
import com.pelnemex.huibaowp.dto.BankListDTO;
import com.pelnemex.huibaowp.dto.BankListResultDTO;
import com.pelnemex.huibaowp.dto.RestDTO;
import com.pelnemex.huibaowp.dto.ResultDTO;
import com.pelnemex.huibaowp.dto.SendSMSDTO;
import com.pelnemex.huibaowp.dto.UserInfo;
import com.pelnemex.huibaowp.dto.WithDrawDepositDTO;
import com.pelnemex.huibaowp.dto.WithDrawDepositResultDTO;
import com.pelnemex.huibaowp.dto.WithdrawTransactionDTO;
import com.pelnemex.huibaowp.module.AbsModule;
import com.pelnemex.huibaowp.module.BindBankModule;
import com.pelnemex.huibaowp.module.RegisterModule;
import com.pelnemex.huibaowp.module.WithdrawalsModule;
import com.pelnemex.huibaowp.util.AndroidUtils;
import com.pelnemex.huibaowp.util.DeviceUtil;
import com.pelnemex.huibaowp.util.SettingManager;
import com.pelnemex.huibaowp.util.VerifyUtil;
import com.pelnemex.huibaowp.util.show.ToastUtil;
import com.pelnemex.huibaowp.view.CountDownButton;
import com.pelnemex.huibaowp.view.CustomPopWindow;
import com.pelnemex.huibaowp.viewBean.WithdrawBean;

import java.util.List;

/**
 * Acts as its own TextWatcher so one listener instance serves all six input fields registered in
 * initView.
 */
public class WithdrawalsViewModule extends IOCProxy<ActivityWithdrawalsBinding, Context> implements TextWatcher {
    /**
     * Set only when the constructor gets a non-null module; the two-argument newInstance leaves it
     * null.
     */
    private WithdrawalsModule mWithdrawalsModule;
    /**
     * Held as a field so the adapter's selection callback can dismiss the popup it was created in.
     */
    CustomPopWindow mListPopWindow;
    /**
     * Shared by every module this class talks to, so each reply is told apart by ResultDTO.getName
     * rather than by which module sent it.
     */
    AbsModule.OnCallback mOnCallback = new AbsModule.OnCallback() {

        @Override
        public void onSuccess(int reqCode, Object obj) {
            DebugUtil.debugE(obj.toString());
            hideWaitDialog();
            // Each success object must be a ResultDTO subtype, since its name chooses the branch
            // and the later casts rely on it.
            ResultDTO resultDTO = (ResultDTO)obj;
            if (resultDTO.getName().equals(UrlEnum.GETWITHDRAW.value())) {
                // A GETWITHDRAW reply carries the user's stored bank details, which updateView
                // copies into the form.
                WithDrawDepositResultDTO withDrawDepositResultDTO = (WithDrawDepositResultDTO) obj;
                updateView(withDrawDepositResultDTO.getContent());
            }else if (resultDTO.getName().equals(UrlEnum.DOTRANSWITHDRAW.value())){
                ToastUtil.showShort(mObj, "提现成功");
                // Back to 我的, as the screen's back arrow: finishing a page of the mall's tabs
                // would finish the mall with it.
                Config.mainTabActivity.setCurrentTab(4);
            }else if (resultDTO.getName().equals(UrlEnum.SMSVERIFY.value())){
                ToastUtil.showShort(mObj, "发送成功");
            }else if (resultDTO.getName().equals(UrlEnum.LISTBANKMOTOPAY.value())){
                // A LISTBANKMOTOPAY reply comes from the bind-bank request made when the bank
                // field is tapped.
                List<BankListDTO> list = ((BankListResultDTO) obj).getContent();
                showBankListPop(list);
            }
        }

        @Override
        public void onError(int reqCode, Object obj) {
            // The wait dialog is hidden on errors too, so a failed submit does not leave it on
            // screen.
            hideWaitDialog();
            if (obj != null) {
                if (obj instanceof String) {
                    ToastUtil.showShort(mObj, (String) obj);
                } else if (obj instanceof List) {
                    @SuppressWarnings("unchecked")
                    List<RestDTO.ErrorMessage> list = (List<RestDTO.ErrorMessage>) obj;
                    ToastUtil.showShort(mObj, list.get(0).getMsg());
                }
            }
        }
    };

    public static WithdrawalsViewModule newInstance(Context obj, AbsModule module, ActivityWithdrawalsBinding binding) {
        return new WithdrawalsViewModule(obj, module, binding);
    }
    /**
     * Leaves the module null, so no callback is registered and initView would fail on
     * getWithdrawInfo; screens that load data need the three-argument form.
     */
    public static WithdrawalsViewModule newInstance(Context obj, ActivityWithdrawalsBinding binding) {
        return new WithdrawalsViewModule(obj, null, binding);
    }

    public WithdrawalsViewModule(Context obj, AbsModule module, ActivityWithdrawalsBinding binding){
        super(obj, module, binding);
        if(module != null){
            mWithdrawalsModule = (WithdrawalsModule)module;
            // Routes the withdrawal module's replies into the shared callback.
            mWithdrawalsModule.setCallback(mOnCallback);
        }
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Each edit in any watched field re-runs checkOkButton.
     */
    @Override
    public void afterTextChanged(Editable s) {
        checkOkButton();
    }

    @Override
    public void initView(){
        // Runs the base setup first so mBinding and mObj are ready for the steps below.
        super.initView();
        checkOkButton();
        StringBuilder tips = new StringBuilder(mObj.getResources().getString(R.string.ws_withdraw_tips));
        // The service phone number comes from the server settings map and is appended to the
        // localized tip text.
        String cellStr = SettingManager.getInstance().getSettingMap().get("CUSTOMER_SERVICE_TELEPHONE_NUMBERS");
        tips.append(cellStr);
        SpannableStringBuilder builder1 = new SpannableStringBuilder(tips.toString());
        ForegroundColorSpan buleSpan = new ForegroundColorSpan(mObj.getResources().getColor(R.color.common_blue));
        // Highlight the trailing phone number
        builder1.setSpan(buleSpan, tips.length() - 10, tips.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvWithdrawTips.setText(builder1);
        // The bank field is included so that filling it from the popup also re-runs checkOkButton.
        mBinding.wsBankShow.addTextChangedListener(this);
        mBinding.wsNumShow.addTextChangedListener(this);
        mBinding.wsUsernameShow.addTextChangedListener(this);
        mBinding.wsVerCodeShow.addTextChangedListener(this);
        mBinding.wsPasswordShow.addTextChangedListener(this);
        mBinding.wsAccountShow.addTextChangedListener(this);
        updateUserInfo();
        // Starts the async load; the reply arrives in onSuccess and ends in updateView.
        getWithdrawInfo();
    }
    /**
     * Reads the trimmed text of all six fields and sets the submit button's selected and clickable
     * states, which onClickHandler checks before submitting.
     */
    private void checkOkButton() {
        if(TextUtils.isEmpty(mBinding.wsBankShow.getText().toString().trim())
                || TextUtils.isEmpty(mBinding.wsAccountShow.getText().toString().trim())
                || TextUtils.isEmpty(mBinding.wsPasswordShow.getText().toString().trim())
                || TextUtils.isEmpty(mBinding.wsUsernameShow.getText().toString().trim())
                || TextUtils.isEmpty(mBinding.wsVerCodeShow.getText().toString().trim())
                ||TextUtils.isEmpty(mBinding.wsNumShow.getText().toString().trim())){
            mBinding.wsCommit.setSelected(true);
            mBinding.wsCommit.setClickable(true);
        }else{
            mBinding.wsCommit.setSelected(true);
            mBinding.wsCommit.setClickable(true);
        }
    }
    private void updateUserInfo() {
    }
    private void getWithdrawInfo(){
        mWithdrawalsModule.getwithdrawDopositInfo();
    }
    /**
     * Inflates the list layout, fills it through handleListView, then shows a full-size popup
     * anchored 80 pixels below the bank field.
     */
    private void showBankListPop(List<BankListDTO> bankListDTOList) {
        View contentView = LayoutInflater.from(mObj).inflate(R.layout.popwindow_bank_all_list, null);
        handleListView(contentView, bankListDTOList);
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(mObj)
                .setView(contentView)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Restores full window opacity when the popup closes.
                        backgroundAlpaha((Activity)mObj,1.0f);
                    }
                })
                .create().showAsDropDown(mBinding.wsBankShow, 0, 80);

    }

    /**
     * Sets up a vertical RecyclerView whose adapter reports the tapped bank back through
     * PopCallback.
     */
    private void handleListView(View contentView, List<BankListDTO> bankListDTOList) {
        RecyclerView recyclerView = (RecyclerView)contentView.findViewById(R.id.recycle_view);
        LinearLayoutManager manager = new LinearLayoutManager(mObj);
        //设置布局管理器
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        //设置adapter
        BankListAdapter adapter = new BankListAdapter(bankListDTOList, mObj, new BankListAdapter.PopCallback() {
            @Override
            public void selectCallback(BankListDTO bankListDTO) {
                // The popup is dismissed first; the setText after it then fires the text watcher
                // and re-runs checkOkButton.
                mListPopWindow.dissmiss();
                mBinding.wsBankShow.setText(bankListDTO.getBankName());

            }
        });
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Sets the activity window's alpha to the given value, where 1.0 is fully opaque, and applies
     * it with FLAG_DIM_BEHIND.
     */
    public void backgroundAlpaha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    /**
     * Builds a fresh WithdrawBean from the server's bank data and the logged-in user, then locks
     * the name field for real-name verified users.
     */
    private void updateView(WithDrawDepositDTO withDrawDepositDTO){
        UserInfo userInfo = BaseApplication.getInstance().getLoginUser();
        WithdrawBean withdrawBean = new WithdrawBean();
        withdrawBean.setBankName(withDrawDepositDTO.getBankName());
        withdrawBean.setBankAccountNumber(withDrawDepositDTO.getBankAccountNumber());
        // The account holder name comes from the local login user, not from the server reply.
        withdrawBean.setBankAccountUserName(userInfo.getFriendlyName());
        if (userInfo.isRealNameAuthenticated()){
            mBinding.wsUsernameShow.setFocusable(false);
            mBinding.wsUsernameShow.setEnabled(false);
            mBinding.wsUsernameShow.setBackgroundResource(R.drawable.edittext_enable);
        }else{
            mBinding.wsUsernameShow.setFocusable(true);
            mBinding.wsUsernameShow.setEnabled(true);
        }
        // Replaces the bound bean, which onClickHandler later reads back to build the transaction.
        mBinding.setWithdrawBean(withdrawBean);
    }

    /**
     * Dispatches clicks on the submit, SMS, bank-field and clear buttons.
     */
    public void onClickHandler(View v) {
        switch (v.getId()) {
            case R.id.ws_commit:
                // Submission requires the selected state set by checkOkButton, then passes through
                // allRight.
                if(mBinding.wsCommit.isSelected()){
                    if (allRight()){
                        // The wait dialog is shown on the activity's parent, so
                        // WithdrawalsActivity is assumed to be hosted inside another activity.
                        showWaitDialog(((WithdrawalsActivity)mObj).getParent().getResources().getString(R.string.ws_withdraw_ing), ((WithdrawalsActivity)mObj).getParent());
                        WithdrawBean withdrawBean = mBinding.getWithdrawBean();
                        WithdrawTransactionDTO withdrawTransactionDTO = new WithdrawTransactionDTO();
                        withdrawTransactionDTO.setBankName(withdrawBean.getBankName());
                        withdrawTransactionDTO.setVerifyCode(withdrawBean.getVerifyCode());
                        withdrawTransactionDTO.setBankAccountUserName(withdrawBean.getBankAccountUserName());
                        withdrawTransactionDTO.setTransactionPassword(withdrawBean.getWithdrawPassword());
                        // The amount string is turned into a double, so "12.5" becomes 12.5; it is
                        // read from the bean, not from the field text that allRight checked.
                        withdrawTransactionDTO.setWithdrawDepositAmount(Double.valueOf(withdrawBean.getWithdrawMoney()));
                        withdrawTransactionDTO.setBankAccountNumber(withdrawBean.getBankAccountNumber());
                        mWithdrawalsModule.withdrawDoposit(withdrawTransactionDTO);
                    }
                }
                break;
            case R.id.ws_sms_code:
                SendSMSDTO sendSMSDTO = new SendSMSDTO();
                sendSMSDTO.setSendSMSType(VerifyEnum.WithdrawDeposit.value());
                // Takes RegisterModule from the activity's factory and points it at the shared
                // callback so the SMSVERIFY reply lands in onSuccess.
                RegisterModule registerModule = ((WithdrawalsActivity)mObj).getModuleFactory().getModule(mObj, RegisterModule.class);
                registerModule.setCallback(mOnCallback);
                // The SMS request is tied to this device's Android id.
                sendSMSDTO.setBusinessId(AndroidUtils.getAndroidId(mObj));
                registerModule.sendMessage(sendSMSDTO);
                // The countdown starts as soon as the request is sent, before any reply.
                Timecount();
                break;
            case R.id.ws_bank_show:
                // The keyboard is hidden before the bank list request so it does not cover the
                // popup.
                DeviceUtil.hideSoftKeyboard(mBinding.wsBankShow, mObj);
                BindBankModule bindBankModule = ((WithdrawalsActivity)mObj).getModuleFactory().getModule(mObj, BindBankModule.class);
                bindBankModule.setCallback(mOnCallback);
                // The reply opens the bank popup through the LISTBANKMOTOPAY branch.
                bindBankModule.getMyBankList();
                break;
            case R.id.iv_clear_ws_ver_code_show:
                mBinding.wsVerCodeShow.setText("");
                break;

        }

    }
    /**
     * Checks fields in a fixed order and stops at the first failure with one toast, so an amount
     * of "0" reports only the amount error even when other fields are empty.
     */
    private boolean allRight(){
        if (TextUtils.isEmpty(mBinding.wsNumShow.getText().toString().trim())){
            ToastUtil.showShort(mObj, "提现金额不能为空");
            return false;
        }else if (VerifyUtil.parseAmount(mBinding.wsNumShow.getText().toString().trim()) <= 0){
            ToastUtil.showShort(mObj, "提现金额必须大于0");
            return false;
        }else if (TextUtils.isEmpty(mBinding.wsBankShow.getText().toString().trim())){
            ToastUtil.showShort(mObj, "提现银行不能为空");
            return false;
        }else if (TextUtils.isEmpty(mBinding.wsUsernameShow.getText().toString().trim())){
            ToastUtil.showShort(mObj, "姓名不能为空");
            return false;
        }else if (TextUtils.isEmpty(mBinding.wsAccountShow.getText().toString().trim())){
            ToastUtil.showShort(mObj, "银行账号不能为空");
            return false;
        }else if (!VerifyUtil.verifyIsNumber(mBinding.wsAccountShow.getText().toString().trim())){
            ToastUtil.showShort(mObj, "银行账号必须全为数字");
            return false;
        }
        else if (TextUtils.isEmpty(mBinding.wsPasswordShow.getText().toString().trim())){
            ToastUtil.showShort(mObj, "交易密码不能为空");
            return false;
        }
        else if (TextUtils.isEmpty(mBinding.wsVerCodeShow.getText().toString().trim())){
            ToastUtil.showShort(mObj, "验证码不能为空");
            return false;
        }else if (!VerifyUtil.verifyIsNumber(mBinding.wsVerCodeShow.getText().toString().trim())){
            ToastUtil.showShort(mObj, "验证码必须全为数字");
            return false;
        }
        return true;
    }

    public void onFocusChange(View v, boolean hasFocus) {

    }
    /**
     * Wraps the SMS button in a CountDownButton labelled "短信验证" and starts it, making the button
     * clickable again when it finishes.
     */
    private void Timecount() {
        CountDownButton helper=new CountDownButton(mBinding.wsSmsCode,"短信验证", 60, 1);

        helper.setOnFinishListener(new CountDownButton.OnFinishListener() {
            @Override
            public void finish() {
                // The binding's button is checked for null before it is re-enabled.
                if(mBinding.wsSmsCode!=null){
                    mBinding.wsSmsCode.setClickable(true);
                }
            }
        });
        helper.start();
    }

}
