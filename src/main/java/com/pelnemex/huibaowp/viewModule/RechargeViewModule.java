/*
 * Drives the deposit screen: the user picks a preset amount or types one, picks a pay channel, and
 * confirms. initView shows a wait dialog and asks the module for the channel list. The LISTTIMEPAY
 * reply fills the preset grid from the first channel's amounts, fills the channel grid and hides
 * the dialog. Confirming sends a deposit with the typed amount and current channel. The
 * DOTRANSDEPOSIT reply carries an order id, which, after a minimum-amount check, goes to a payment
 * step chosen by channel. All module replies arrive at mOnCallback and are told apart by the
 * result's name; orderId, mPayMoney and mCurrentChannel are the state these steps share.
 */
package com.pelnemex.huibaowp.viewModule;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.near.utils.CommonUtil;
import com.near.utils.DebugUtil;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.adaper.MyBankListAdapter;
import com.pelnemex.huibaowp.adaper.RechargeAdapter;
import com.pelnemex.huibaowp.adaper.RechargeMoneyAdapter;
import com.pelnemex.huibaowp.config.AppConfig;
import com.pelnemex.huibaowp.config.PayStateEnum;
import com.pelnemex.huibaowp.config.UrlEnum;
import com.pelnemex.huibaowp.databinding.AcivityRechargeBinding;
import com.pelnemex.huibaowp.dto.DepositTransactionDTO;
import com.pelnemex.huibaowp.dto.DoTransDTO;
import com.pelnemex.huibaowp.dto.DoTransResultDTO;
import com.pelnemex.huibaowp.dto.MotopayBankInfoDTO;
import com.pelnemex.huibaowp.dto.MotopayBankInfoResultDTO;
import com.pelnemex.huibaowp.dto.PayCenterResultDTO;
import com.pelnemex.huibaowp.dto.PayChannelDTO;
import com.pelnemex.huibaowp.dto.PayChannelResultDTO;
import com.pelnemex.huibaowp.dto.RechargeMoneyItem;
import com.pelnemex.huibaowp.dto.RestDTO;
import com.pelnemex.huibaowp.dto.ResultDTO;
import com.pelnemex.huibaowp.module.AbsModule;
import com.pelnemex.huibaowp.module.PayCenterParam;
import com.pelnemex.huibaowp.module.PayMoneyModule;
import com.pelnemex.huibaowp.module.RechargeModule;
import com.pelnemex.huibaowp.util.SettingManager;
import com.pelnemex.huibaowp.util.StringUtil;
import com.pelnemex.huibaowp.util.UIHelper;
import com.pelnemex.huibaowp.util.VerifyUtil;
import com.pelnemex.huibaowp.util.show.ToastUtil;
import com.pelnemex.huibaowp.view.CustomPopWindow;
import com.pelnemex.huibaowp.viewBean.MessageBean;
import com.pelnemex.huibaowp.viewBean.PayViewBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 充值
 */

public class RechargeViewModule extends IOCProxy<AcivityRechargeBinding, Context> implements TextWatcher {

    /**
     * Set only when a module is passed in; initView and the payment routing call it, so a module
     * must be supplied before initView runs.
     */
    private RechargeModule mRechargeModule;
    /**
     * Web address handed to doGoToPay and doGoToWeChatPay together with the order id.
     */
    private final String mURL = AppConfig.ReChargeWebURL;
    /**
     * Preset amounts backing the grid adapter; rebuilt on each LISTTIMEPAY reply, and every code
     * path that selects an item clears the others first, so at most one is selected.
     */
    private ArrayList<RechargeMoneyItem> DataList = new ArrayList<RechargeMoneyItem>();
    private RechargeMoneyAdapter adapter;
    /**
     * Order id from the latest DOTRANSDEPOSIT reply; the payment calls and the bank-list popup
     * read it.
     */
    private long orderId;
    /**
     * Set in onClickHandler just before the deposit request is sent.
     */
    private double mPayMoney;

    public static RechargeViewModule newInstance(Context obj, AbsModule module, AcivityRechargeBinding binding) {
        return new RechargeViewModule(obj, module, binding);
    }

    /**
     * Module-less form: mRechargeModule stays null and mOnCallback is never attached to a module.
     */
    public static RechargeViewModule newInstance(Context obj, AcivityRechargeBinding binding) {
        return new RechargeViewModule(obj, null, binding);
    }

    public RechargeViewModule(Context obj, AbsModule module, AcivityRechargeBinding binding) {
        super(obj, module, binding);
        if (module != null) {
            mRechargeModule = (RechargeModule) module;
            mRechargeModule.setCallback(mOnCallback);
        }
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every change to the amount field, including the setText calls in the handler and click
        // code, re-evaluates the OK button.
        checkOkButton();
    }

    AbsModule.OnCallback mOnCallback = new AbsModule.OnCallback() {
        @Override
        public void onSuccess(int requestCode, Object obj) {
            DebugUtil.debugE(obj.toString());
            // The request name carried in the ResultDTO picks the branch; each branch then casts
            // obj to that request's result type.
            String data = ((ResultDTO) obj).getName();
            if (data.equals(UrlEnum.DOTRANSDEPOSIT.value())) {
                DoTransDTO doTransDTO = ((DoTransResultDTO) obj).getContent();
                // The server id arrives as a Double and is truncated to a long, e.g. 1234.0
                // becomes 1234.
                orderId = ((Double) doTransDTO.getId()).longValue();
                // The amount is the one sent with the request, not read from the field again.
                double payMoney = mPayMoney;
                double douPricValue = 0;
                String priceValue="0";
                // The minimum comes from the DEPOSIT_MINAMOUNT setting; with no setting map or no
                // value for that key the threshold stays 0.
                Map<String, String> settingMap = SettingManager.getInstance().getSettingMap();
                if (settingMap != null) {
                    priceValue = settingMap.get("DEPOSIT_MINAMOUNT");
                    if (priceValue != null && priceValue.length() > 0) {
                        douPricValue = Double.valueOf(priceValue);
                    }
                }
                // Example: with a minimum of 50, an amount of 30 is refused but 50 passes, since
                // the comparison is strict; a zero or negative amount is refused even when no
                // minimum is set.
                if (payMoney < douPricValue || payMoney <= 0) {
                    ToastUtil.showShort(mObj,
                            StringUtil.getFormatString(mObj.getResources().getString(R.string.recharge_pay_money_least), priceValue));
                } else {
                    // The WeChat channel uses its own call, 快捷支付 and 微信扫码支付 theirs. Every
                    // other channel goes through doGoToPay.
                    if (mCurrentChannel == PayStateEnum.WECHATPAY.value()) {
                        mRechargeModule.doGoToWeChatPay(orderId, mURL);
                    } else if (mCurrentChannel == PayStateEnum.JDPAY.value()) {
                        // 快捷支付: the user's cards (LISTMOTOPAY below), then PayMoney or BindBank.
                        mRechargeModule.getMyBankList();
                    } else if (mCurrentChannel == 4) {
                        // 微信扫码支付 (PayStateEnum.value(4)): the QR page (PAYCENTERPAY below).
                        PayMoneyModule payMoneyModule = new PayMoneyModule(mObj);
                        payMoneyModule.setCallback(mOnCallback);
                        PayCenterParam payCenterParam = new PayCenterParam();
                        payCenterParam.setId(orderId);
                        payMoneyModule.payCenter(payCenterParam, PayMoneyModule.PAY);
                    }else {
                        mRechargeModule.doGoToPay(orderId, mURL);
                    }

                }
            }
            else if (data.equals(UrlEnum.LISTMOTOPAY.value())){
                List<MotopayBankInfoDTO> motopayBankInfoDTOList = ((MotopayBankInfoResultDTO) obj).getContent();
                MotopayBankInfoDTO motopayBankInfoDTO = new MotopayBankInfoDTO();

                if(motopayBankInfoDTOList == null) {
                    motopayBankInfoDTOList = new ArrayList<>();
                }
                // A blank MotopayBankInfoDTO is always appended after the returned cards, so the
                // popup list holds at least one row even when the server returns none.
                motopayBankInfoDTOList.add(motopayBankInfoDTO);
                updateMyBankList(motopayBankInfoDTOList);
            }
            else if (data.equals(UrlEnum.LISTTIMEPAY.value())) {
                List<PayChannelDTO> stateList = ((PayChannelResultDTO) obj).getContent();
                if (stateList != null && stateList.size() > 0) {
                    DataList.clear();
                    // Only the first channel's amount array feeds the preset grid; the other
                    // channels' amounts are not read here.
                    if (stateList.get(0).getAmountArray() != null && stateList.get(0).getAmountArray().size() > 0) {
                        for (int i = 0; i < stateList.get(0).getAmountArray().size(); i++) {
                            RechargeMoneyItem bean = new RechargeMoneyItem();
                            bean.setMoney(CommonUtil.getDecimalN(2, stateList.get(0).getAmountArray().get(i) + ""));
                            // The first preset starts selected, and its amount is copied into the
                            // input field below, so the form is filled right after loading.
                            if (i == 0) {
                                bean.setSelected(true);
                            } else {
                                bean.setSelected(false);
                            }
                            DataList.add(bean);
                        }
                        adapter.notifyDataSetChanged();
                        // A preset is now active, so the tvCash5 option is shown as not chosen.
                        mBinding.tvCash5.setSelected(false);
                        mBinding.tvCash6.setText(DataList.get(0).getMoney() + "");

                    }
                }
                // Closes the dialog opened in initView, whether or not the list was usable.
                hideWaitDialog();
                if (stateList != null) {
                    // A non-null list is shown even when empty; updateStateList then leaves
                    // mCurrentChannel unchanged.
                    updateStateList(stateList);
                }
            }else if (data.equals(UrlEnum.PAYCENTERPAY.value())){
                Map<String,String> map = ((PayCenterResultDTO)obj).getContent();
                // The content map's "QR" value is opened as the address of the WeChat pay page.
                String url = map.get("QR");
                UIHelper.showWeChatPayActivity(mObj,url);
            }
        }

        @Override
        public void onError(int requestCode, Object obj) {
            // A String error is shown directly; a List is read as RestDTO error messages and only
            // the first one's text is shown; any other type is ignored.
            if (obj != null) {
                if (obj instanceof String) {
                    ToastUtil.showShort(mObj, (String) obj);
                } else {
                    if (obj instanceof List) {
                        List<RestDTO.ErrorMessage> msg = (List<RestDTO.ErrorMessage>) obj;
                        ToastUtil.showShort(mObj, msg.get(0).getMsg());
                    }
                }
            }
        }
    };

    @Override
    public void initView() {
        // Shown before the channel request; the LISTTIMEPAY branch of mOnCallback hides it.
        showWaitDialog(mObj);
        super.initView();
        mlistview = mBinding.lvPayway;
        mBinding.tvCash6.addTextChangedListener(this);
        mBinding.tvCash6.requestFocus();
        mBinding.tvCash6.requestFocusFromTouch();
        updateUserInfo();
        updateSettings();
        mBinding.tvCash5.setSelected(false);
        mBinding.bnRechargeOk.setSelected(true);
        // The reply to this request fills both the preset grid and the channel grid.
        mRechargeModule.getStateList();

        mBinding.tvCash6.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Done and Next only close the keyboard and consume the action; other actions
                // return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                    handled = true;
                }

                return handled;
            }
        });
        // The handler goes to the adapter so preset taps come back as messages with what 1.
        adapter = new RechargeMoneyAdapter(DataList, mObj, handler);
        mBinding.gridView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void updateUserInfo() {
    }

    private void updateMyBankList(List<MotopayBankInfoDTO> motopayBankInfoDTOList){
        View contentView = LayoutInflater.from(mObj).inflate(
                R.layout.popwindow_bank_list, null);
        // Popup shown below the OK button with a -120 vertical offset; dismissing it sets the
        // window alpha back to 1.0.
        CustomPopWindow mListPopWindow = new CustomPopWindow.PopupWindowBuilder(mObj)
                .setView(contentView)
                .size(-1, -1)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpaha((Activity) mObj, 1.0f);
                    }
                })
                .create()
                .showAsDropDown(mBinding.bnRechargeOk, 0, -120);

        handleListView(contentView,motopayBankInfoDTOList,mListPopWindow);
    }

    private void handleListView(View contentView,List<MotopayBankInfoDTO> motopayBankInfoDTOList,CustomPopWindow ListPopWindow) {
        RecyclerView recyclerView = (RecyclerView)contentView.findViewById(R.id.recycle_view);

        LinearLayoutManager manager = new LinearLayoutManager(mObj);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // PayViewBean carries the pending deposit's amount and order id to the bank list adapter,
        // which also receives the popup itself.
        PayViewBean payViewBean = new PayViewBean();
        // The amount sent with the request is used. Stringifying normalises the value,
        // e.g. "50" becomes "50.0".
        payViewBean.setPayMoney(String.valueOf(mPayMoney));
        payViewBean.setId(orderId);
        MyBankListAdapter adapter = new MyBankListAdapter(motopayBankInfoDTOList, mObj,payViewBean,ListPopWindow);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Sets the activity window's alpha and adds FLAG_DIM_BEHIND; the dismiss listener casts mObj
     * to Activity, so the screen's context must be one.
     */
    public void backgroundAlpaha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    /**
     * The pay-channel grid, taken from lvPayway in initView.
     */
    private GridView mlistview;
    private RechargeAdapter rechargeAdapter;
    /**
     * Id of the selected pay channel: defaults to the first channel, changes on tap, is sent with
     * each deposit and picks the payment route.
     */
    private long mCurrentChannel;

    private void updateStateList(final List<PayChannelDTO> list) {
        rechargeAdapter = new RechargeAdapter(mObj, list, mlistview);
        mlistview.setAdapter(rechargeAdapter);
        // Sizing the grid to show every row gives each item a child view, which the click
        // handler's getChildAt loop relies on.
        setListViewHeightBasedOnChildren(mlistview);
        if(list.size() != 0) {
            mCurrentChannel = list.get(0).getId();
        }
        mlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LinearLayout ll;
                // Clears the highlight on every item's button, then highlights the tapped one;
                // getChildAt indexes laid-out child views, which line up with item positions while
                // the grid shows all items.
                for (int j = 0; j < list.size(); j++) {
                    ll = (LinearLayout) mlistview.getChildAt(j);
                    TextView rg_item_btn = (TextView) ll.findViewById(R.id.rg_item_btn);
                    rg_item_btn.setSelected(false);
                }
                ll = (LinearLayout) mlistview.getChildAt(position);
                TextView rg_item_btn = (TextView) ll.findViewById(R.id.rg_item_btn);
                rg_item_btn.setSelected(true);
                mCurrentChannel = list.get(position).getId();
            }
        });
        rechargeAdapter.notifyDataSetChanged();
    }

    public void setListViewHeightBasedOnChildren(GridView gridView) {
        ListAdapter listAdapter = gridView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        // Two columns are assumed, so only the first item of each row is measured, e.g. 5 items
        // measure positions 0, 2 and 4, summing three row heights.
        int col = 2;
        for (int i = 0; i < listAdapter.getCount(); i = i + col) {// listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, gridView);
            listItem.measure(0, 0);// 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight();// 统计每行首个子项的高度之和
        }

        ViewGroup.LayoutParams params = gridView.getLayoutParams();

        params.height = totalHeight;
        // params.height最后得到整个GridView完整显示需要的高度

        gridView.setLayoutParams(params);
    }

    private void updateSettings() {
        Map<String, String> settingMap = SettingManager.getInstance().getSettingMap();
        if (settingMap != null) {
            // The minimum deposit is formatted into the title; without a setting map the title
            // uses 50.
            String priceValue = settingMap.get("DEPOSIT_MINAMOUNT");
            mBinding.tvTitle1.setText(StringUtil.getFormatString(mObj.getResources().getString(R.string.recharge_title1), priceValue));
        } else {
            mBinding.tvTitle1.setText(StringUtil.getFormatString(mObj.getResources().getString(R.string.recharge_title1), "50"));
        }
    }

    @Override
    public void changeModule(AbsModule module) {
        super.changeModule(module);
    }

    @Override
    public void callback(int requestCode, Object result) {
        super.callback(requestCode, result);
    }

    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // A what 1 message carries the tapped preset's index under "position", defaulting
                // to 0.
                case 1:
                    int position = msg.getData().getInt("position", 0);
                    if (DataList.get(position) != null) {
                        for (RechargeMoneyItem item : DataList) {
                            item.setSelected(false);
                        }
                        DataList.get(position).setSelected(true);
                        mBinding.tvCash5.setSelected(false);
                        // Setting the text fires afterTextChanged, which enables the OK button.
                        mBinding.tvCash6.setText("" + DataList.get(position).getMoney());
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    };

    public void onClickHandler(View view) {
        switch (view.getId()) {
            // Choosing the tvCash5 option clears all presets and empties the amount, which the
            // text watcher turns into a disabled OK button.
            case R.id.tv_cash5:
                for (RechargeMoneyItem item : DataList) {
                    item.setSelected(false);
                }
                adapter.notifyDataSetChanged();
                mBinding.tvCash5.setSelected(true);
                mBinding.tvCash6.setText("");
                break;
            // Tapping the input field also drops any preset and marks tvCash5, but keeps the typed
            // text.
            case R.id.tv_cash6:
                for (RechargeMoneyItem item : DataList) {
                    item.setSelected(false);
                }
                adapter.notifyDataSetChanged();
                mBinding.tvCash5.setSelected(true);
                break;
            case R.id.bn_recharge_ok:
                // Requires non-blank text that parseAmount reads as above zero; otherwise the tap
                // does nothing.
                if (!TextUtils.isEmpty(mBinding.tvCash6.getText().toString().trim()) && VerifyUtil.parseAmount(mBinding.tvCash6.getText().toString().trim()) > 0) {
                    showWaitDialog(mObj);
                    double payMoney = Double.valueOf(mBinding.tvCash6.getText().toString().trim());
                    // Stored before the request so the DOTRANSDEPOSIT reply and the bank-list
                    // popup use this amount.
                    mPayMoney = payMoney;
                    DepositTransactionDTO depositTransactionDTO = new DepositTransactionDTO();
                    depositTransactionDTO.setDepositAmount(payMoney);
                    depositTransactionDTO.setChannel(mCurrentChannel);
                    mRechargeModule.doTransactionDeposit(depositTransactionDTO);
                    // Hidden right after doTransactionDeposit returns, not when the reply reaches
                    // mOnCallback.
                    hideWaitDialog();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Enables and highlights OK whenever the trimmed amount text is non-empty; the value itself is
     * checked only when OK is pressed.
     */
    private void checkOkButton() {
        if (!TextUtils.isEmpty(mBinding.tvCash6.getText().toString().trim())) {
            mBinding.bnRechargeOk.setSelected(true);
            mBinding.bnRechargeOk.setClickable(true);
        } else {
            mBinding.bnRechargeOk.setSelected(false);
            mBinding.bnRechargeOk.setClickable(false);
        }
    }

    private void setButtonSelected(int viewId, boolean flag) {
    }

    @Override
    public void callback(String requestCode) {
        super.callback(requestCode);
    }

    @Override
    public void callback(String requestCode, Class cls, Object obj) {
        super.callback(requestCode, cls, obj);
    }

    @Subscribe
    public void onEventMainThread(MessageBean.MesEvent event) {
        switch (event.getMsg()){
            case "WebRgrefresh":
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the register in the constructor so the bus stops delivering events to a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
    }

}
