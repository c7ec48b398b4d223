/*
 * Runs the pick-up dialog for a bought trade. init asks the module for the goods the trade can be
 * exchanged into, and the module's success callback fills the dialog with the first option,
 * including order value, fee and total. Clicks switch which panels of the bound layout are
 * visible, moving between pick-up confirmation, receiver details and an address list that is
 * loaded page by page over HTTP. A bottom popup wheel lets the user choose other goods, which
 * reruns initView. Confirming sends the trade, the chosen goods and the picked address through the
 * module and closes the activity.
 */
package com.pelnemex.huibaowp.viewModule;

import android.app.Activity;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.activity.ExchangeDialogActivity;
import com.pelnemex.huibaowp.adaper.ListAddressAdapter;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.config.Config;
import com.pelnemex.huibaowp.config.FunEnumZJ;
import com.pelnemex.huibaowp.config.TabConfig;
import com.pelnemex.huibaowp.config.UrlEnum;
import com.pelnemex.huibaowp.databinding.DialogExchangeBinding;
import com.pelnemex.huibaowp.dto.BuyTransDTO;
import com.pelnemex.huibaowp.dto.ExchangeGoodsDTO;
import com.pelnemex.huibaowp.dto.ExchangeParamDTO;
import com.pelnemex.huibaowp.dto.PriceContent;
import com.pelnemex.huibaowp.dto.PriceDTO;
import com.pelnemex.huibaowp.dto.RestDTO;
import com.pelnemex.huibaowp.dto.TabDTO;
import com.pelnemex.huibaowp.module.AbsModule;
import com.pelnemex.huibaowp.module.DialogExchangeModule;
import com.pelnemex.huibaowp.mvp.model.PostAddress;
import com.pelnemex.huibaowp.mvp.model.ResultAddressList;
import com.pelnemex.huibaowp.mvp.model.ResultAddressListContentList;
import com.pelnemex.huibaowp.mywidgets.XList.XListView;
import com.pelnemex.huibaowp.util.AndroidDes3Util;
import com.pelnemex.huibaowp.util.DialogHelp;
import com.pelnemex.huibaowp.util.HttpUtil;
import com.pelnemex.huibaowp.util.LogUtil;
import com.pelnemex.huibaowp.util.SettingManager;
import com.pelnemex.huibaowp.util.StringUtil;
import com.pelnemex.huibaowp.util.VerifyUtil;
import com.pelnemex.huibaowp.util.show.ToastUtil;
import com.pelnemex.huibaowp.view.LoopListener;
import com.pelnemex.huibaowp.view.LoopView;
import com.pelnemex.huibaowp.viewBean.MessageBean;
import com.pelnemex.huibaowp.viewBean.TransferViewBean;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * mObj, mBinding and the wait-dialog helpers come from IOCProxy; because mObj is cast to Activity
 * and ExchangeDialogActivity, it must be that activity.
 */
public class DialogExchangeViewModule extends IOCProxy<ViewDataBinding,Context> {

    /**
     * Set only when the constructor receives a module; it loads the goods options and places the
     * pick-up order, reporting back through mOnCallback.
     */
    DialogExchangeModule mDialogExchangeModule;
    /**
     * Goods options from the module's List result; the pos given to initView and the wheel
     * position both index into it.
     */
    private List<ExchangeGoodsDTO> mExchangeGoodsDTO;
    /**
     * These fields are static, so they are shared by every instance and outlive the dialog. Each
     * new dialog sees the previous one's values until they are reassigned, except the receiver
     * fields, which are cleared when a trade is passed in.
     */
    private static BuyTransDTO mbuyTransDTO;
    private static String BuyTransactionId;
    private static String ExchangeGoodsId;
    private static String ExchangeNumber ;
    private  static String Receiver;
    private  static String ReceiverPhone;
    private  static String Province;
    private  static String City;
    private  static String Region;
    private  static String Address;
    private RelativeLayout.LayoutParams layoutParams;
    /**
     * One-based page of the address list to request; load-more raises it and a network error
     * lowers it again unless it is already 1.
     */
    private int page=1;
    /**
     * Rows from every loaded page, in order; the adapter is built over this same list, so addAll
     * followed by notifyDataSetChanged shows new rows.
     */
    private ArrayList<ResultAddressListContentList> list = new ArrayList<>();
    private ListAddressAdapter mAdapter;

    /**
     * Registering mOnCallback here sends the module's goods list and order result back into this
     * instance.
     */
    public DialogExchangeViewModule(Context obj, AbsModule absModule, ViewDataBinding viewDataBinding) {
        super(obj, absModule, viewDataBinding);
        if (absModule!=null){
            mDialogExchangeModule= (DialogExchangeModule) absModule;
            mDialogExchangeModule.setCallback(mOnCallback);
        }
    }

    public static DialogExchangeViewModule newInstance(Context obj, AbsModule absModule, ViewDataBinding viewDataBinding){
        return new DialogExchangeViewModule(obj,absModule,viewDataBinding);
    }

    /**
     * Stores the trade and clears the receiver fields, so an address picked in an earlier dialog
     * cannot be submitted with this one; the overload without a trade keeps whatever trade is
     * already stored.
     */
    public static DialogExchangeViewModule newInstance(Context obj, AbsModule absModule, ViewDataBinding viewDataBinding,BuyTransDTO buyTransDTO){
        mbuyTransDTO=buyTransDTO;
        Receiver=null;
        ReceiverPhone=null;
        Province=null;
        City=null;
        Region=null;
        Address=null;
        return new DialogExchangeViewModule(obj,absModule,viewDataBinding);
    }

    /**
     * Needs mbuyTransDTO to be set; the goods list arrives later in mOnCallback.onSuccess, which
     * calls initView(0).
     */
    public void init() {
        mDialogExchangeModule.getTypeList(mbuyTransDTO.getTransactionGoodsModel());

    }

    /**
     * Fills the header and amounts for the goods at pos. Value = lots × quote × (fluctuate amount
     * / fluctuate price) and fee = lots × the goods' commission. Example: 2 lots, quote 300,
     * amount 10, price 1 gives 6000; a commission of 5 gives a fee of 10 and a total of 6010.
     */
    public void initView(int pos){
        ((DialogExchangeBinding)mBinding).bodyTitle.setText(mbuyTransDTO.getTransactionGoodsName()+" "+mbuyTransDTO.getBuyNumber()+"手");
        ((DialogExchangeBinding)mBinding).tvGoodShow.setText(mExchangeGoodsDTO.get(pos).getExchangeGoodsName());//现货名称
        ExchangeGoodsId=mExchangeGoodsDTO.get(pos).getId()+"";//兑换的现货id
        // Stays 0 when no tab has the trade's goods code, which makes the order value 0.
        double hqPrice = 00d;
        PriceDTO priceDTO = SettingManager.getInstance().getPriceDTO();
        // Finds the tab whose code matches the trade, then the first cached price entry with that
        // code; only the first match of each is used.
        for (TabDTO item : TabConfig.TabKind) {
            if (item.getCode().equals(mbuyTransDTO.getTransactionGoodsCode())) {
                PriceContent content = null;
                for (PriceContent pc : priceDTO.getList()) {
                    if (pc.getCode().equals(item.getCode())) {
                        content = pc;
                        break;
                    }
                }
                // When TabKind has the code but the cached price list does not, content is still
                // null here and the quote stays 0.
                if (content != null) {
                    // The cached price is a string; Double.valueOf throws NumberFormatException if
                    // it is not numeric.
                    hqPrice = Double.valueOf(content.getPrice());
                }
                break;
            }
        }
        double value=mbuyTransDTO.getBuyNumber()*hqPrice*(mbuyTransDTO.getTransactionGoodsFuctuateAmount()/mbuyTransDTO.getTransactionGoodsFuctuatePrice());
        ((DialogExchangeBinding)mBinding).orderAmountShow.setText(VerifyUtil.trimTwoBit(value));//订单价值
        double serviceMoeny=mbuyTransDTO.getBuyNumber()*mExchangeGoodsDTO.get(pos).getExchangeCommission();
        ((DialogExchangeBinding)mBinding).commissionShow.setText(VerifyUtil.trimTwoBit(serviceMoeny));//手续费
        double allvalue=value+serviceMoeny;
        ((DialogExchangeBinding)mBinding).allValueShow.setText(VerifyUtil.trimTwoBit(allvalue));//用金
        ((DialogExchangeBinding)mBinding).tvGoodShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopwindow();
            }
        });
        // initView runs again after every goods pick, but the address list is set up and
        // fetched only on the first run.
        if (mAdapter == null) {
            initListView();
        }
    }

    /**
     * The cases switch visible panel groups. next moves from pick-up confirmation (bodyQuhuo,
     * footOne) to receiver details (bodyShouhuo, footTwo), and go_up moves back. ll_address opens
     * the address list (llAddressList, footThree), and return_title goes back to the receiver
     * details.
     */
    public void onClickHandler(View view) {
        switch (view.getId()) {
            case R.id.ll_close :
                ((Activity)mObj).finish();
                break;
            case R.id.ll_address :
                ((DialogExchangeBinding)mBinding).headTitle.setText("选择收件地址");
                ((DialogExchangeBinding)mBinding).llAddress.setVisibility(View.GONE);
                ((DialogExchangeBinding)mBinding).llReturn.setVisibility(View.VISIBLE);
                ((DialogExchangeBinding)mBinding).footTwo.setVisibility(View.GONE);
                ((DialogExchangeBinding)mBinding).bodyShouhuo.setVisibility(View.GONE);
                ((DialogExchangeBinding)mBinding).llAddressList.setVisibility(View.VISIBLE);
                ((DialogExchangeBinding)mBinding).footThree.setVisibility(View.VISIBLE);
                break;
            case R.id.return_title :
                ((DialogExchangeBinding)mBinding).headTitle.setText("确认收货信息");
                ((DialogExchangeBinding)mBinding).llAddress.setVisibility(View.VISIBLE);
                ((DialogExchangeBinding)mBinding).llReturn.setVisibility(View.GONE);
                ((DialogExchangeBinding)mBinding).footTwo.setVisibility(View.VISIBLE);
                ((DialogExchangeBinding)mBinding).bodyShouhuo.setVisibility(View.VISIBLE);
                ((DialogExchangeBinding)mBinding).llAddressList.setVisibility(View.GONE);
                ((DialogExchangeBinding)mBinding).footThree.setVisibility(View.GONE);
                break;
            // Closes the dialog, posts a closeposition event and switches the main tab to index 3,
            // so Config.mainTabActivity must already be set.
            case R.id.manger :
                ((ExchangeDialogActivity)mObj).finish();
                EventBus.getDefault().post(new MessageBean.MesEvent("closeposition"));
                Config.mainTabActivity.setCurrentTab(3);
                break;
            case R.id.next :
                ((DialogExchangeBinding)mBinding).headTitle.setText("确认收货信息");//确认收货信息
                ((DialogExchangeBinding)mBinding).llAddress.setVisibility(View.VISIBLE);
                ((DialogExchangeBinding)mBinding).bodyQuhuo.setVisibility(View.GONE);
                ((DialogExchangeBinding)mBinding).bodyShouhuo.setVisibility(View.VISIBLE);
                ((DialogExchangeBinding)mBinding).footOne.setVisibility(View.GONE);
                ((DialogExchangeBinding)mBinding).footTwo.setVisibility(View.VISIBLE);
                break;
            case R.id.go_up :
                ((DialogExchangeBinding)mBinding).headTitle.setText("确认取货");
                ((DialogExchangeBinding)mBinding).llAddress.setVisibility(View.GONE);
                ((DialogExchangeBinding)mBinding).bodyQuhuo.setVisibility(View.VISIBLE);
                ((DialogExchangeBinding)mBinding).bodyShouhuo.setVisibility(View.GONE);
                ((DialogExchangeBinding)mBinding).footOne.setVisibility(View.VISIBLE);
                ((DialogExchangeBinding)mBinding).footTwo.setVisibility(View.GONE);
                break;
            // The trade id and lot count come from the stored trade; the goods id is whatever
            // initView or the wheel last stored.
            case R.id.sure :
                //调接口。。
                BuyTransactionId=mbuyTransDTO.getId()+"";//兑换买入交易id
                ExchangeNumber=mbuyTransDTO.getBuyNumber()+"";//兑换买入交易手数
                ExchangeParamDTO exchangeParamDTO = new ExchangeParamDTO();
                exchangeParamDTO.setBuyTransactionId(BuyTransactionId);
                exchangeParamDTO.setExchangeNumber(ExchangeNumber);
                exchangeParamDTO.setExchangeGoodsId(ExchangeGoodsId);
                // The receiver fields are only set by picking an address in the list. Without a
                // pick the order is not sent.
                if (Receiver == null) {
                    ToastUtil.showShort(mObj, "请选择收货地址");
                    break;
                }
                exchangeParamDTO.setReceiver(Receiver);
                exchangeParamDTO.setReceiverPhone(ReceiverPhone);
                exchangeParamDTO.setProvince(Province);
                exchangeParamDTO.setCity(City);
                exchangeParamDTO.setRegion(Region);
                exchangeParamDTO.setAddress(Address);
                // The result comes back through mOnCallback after this activity has been finished;
                // a non-List success hides the wait dialog and posts a refresh event.
                mDialogExchangeModule.doPickUp(exchangeParamDTO);
                showWaitDialog("执行中",mObj);
                ((Activity)mObj).finish();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new popup each time, anchored at the bottom of R.id.buttom. It holds a non-looping
     * LoopView wheel that lists the goods names in mExchangeGoodsDTO order and starts at position
     * 0.
     */
    public void showPopwindow() {
        //加载popWindow布局
        View view = ((LayoutInflater) mObj.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popwindow_pickup, null);
        //新建popWindow对象
        final PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        window.setBackgroundDrawable(dw);
        window.setAnimationStyle(R.style.popwindow_anim_style);
        window.showAtLocation(((ExchangeDialogActivity)mObj).findViewById(R.id.buttom), Gravity.BOTTOM, 0, 0);
        TextView btcancel=(TextView) view.findViewById(R.id.cancel);
        TextView btsure=(TextView)view.findViewById(R.id.sure);
        rootview= (RelativeLayout) view.findViewById(R.id.rootview);
        layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        final LoopView loopView=new LoopView(mObj);
        ArrayList<String> list=new ArrayList<>();
        for(int i=0;i<mExchangeGoodsDTO.size();i++){//设置现货问下拉数据
            list.add(mExchangeGoodsDTO.get(i).getExchangeGoodsName());
        }
        loopView.setNotLoop();
        loopView.setListener(new LoopListener() {
            @Override
            public void onItemSelect(int item) {
                // Only logs; the selection is read from loopView.getPosition() when the sure
                // button is tapped.
                Log.d("debug", "Item " + item);
            }
        });
        loopView.setArrayList(list);
        loopView.setPosition(0);
        loopView.setTextSize(15);
        rootview.addView(loopView,layoutParams);
        btcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        btsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                // initView(pos) also sets ExchangeGoodsId, so the chosen goods and the shown
                // amounts stay in step.
                ExchangeGoodsId=mExchangeGoodsDTO.get(loopView.getPosition()).getId()+"";//兑换的现货id
                initView(loopView.getPosition());
            }
        });
        // Dismissing by either button, or in any other way, restores the activity window to full
        // opacity.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Changes the activity window's alpha by writing the modified attributes back, because editing
     * the LayoutParams object alone does not apply it.
     */
    public void backgroundAlpha(float bgAlpha){
        WindowManager.LayoutParams lp = ((ExchangeDialogActivity)mObj).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((ExchangeDialogActivity)mObj).getWindow().setAttributes(lp);
    }

    private  RelativeLayout rootview;
    /**
     * onSuccess tells results apart by type: a List is the goods options from getTypeList, and
     * anything else counts as the pick-up result. onError shows a String as is, or the first
     * message of a List of ErrorMessage; null and other types show nothing.
     */
    AbsModule.OnCallback mOnCallback=new AbsModule.OnCallback() {
        @Override
        public void onSuccess(int what, Object object) {
            if(object instanceof List){
                mExchangeGoodsDTO= (List<ExchangeGoodsDTO>) object;
                DialogExchangeViewModule.this.initView(0);
            }else{
                hideWaitDialog();
                EventBus.getDefault().post(new TransferViewBean.TransferEvent("refresh"));

            }

        }

        @Override
        public void onError(int what, Object object) {
            if (object != null) {
                if (object instanceof String) {
                    ToastUtil.showShort(mObj, (String)object);
                } else if (object instanceof List) {
                    List<RestDTO.ErrorMessage> msg = (List<RestDTO.ErrorMessage>) object;
                    ToastUtil.showShort( mObj, msg.get(0).getMsg());
                }
            }
        }
    };



    /**
     * Runs once, because initView checks mAdapter. It enables pull-to-refresh and load-more, wires
     * the item clicks and fetches the current page.
     */
    public void initListView(){
        mAdapter = new ListAddressAdapter(list, mObj);
        ((DialogExchangeBinding) mBinding).listAddress.setAdapter(mAdapter);
        ((DialogExchangeBinding) mBinding).listAddress.setPullRefreshEnable(true);
        ((DialogExchangeBinding) mBinding).listAddress.setPullLoadEnable(true);
        ((DialogExchangeBinding) mBinding).listAddress.setXListViewListener(listener);
        ((DialogExchangeBinding) mBinding).listAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                XListView list = (XListView) parent;
                ResultAddressListContentList  data=(ResultAddressListContentList) list.getItemAtPosition(position);
                ((DialogExchangeBinding) mBinding).tvReceiverShow.setText(data.getReceiver());
                ((DialogExchangeBinding) mBinding).phoneNumShow.setText(data.getReceiverPhone());
                // Parts are joined without separators, and only when nation is set. For example,
                // nation "A", null province and city "C" give "AC", while a null nation leaves the
                // area empty even if the other parts are set.
                String area= "";
                if(data.getAddress().getNation()!=null){
                    area=data.getAddress().getNation();
                    if(data.getAddress().getProvince()!=null){
                        area=area+data.getAddress().getProvince();
                    }
                    if(data.getAddress().getCity()!=null){
                        area=area+data.getAddress().getCity();
                    }
                    if(data.getAddress().getRegion()!=null){
                        area=area+data.getAddress().getRegion();
                    }
                    if(data.getAddress().getDistrict()!=null){
                        area=area+data.getAddress().getDistrict();
                    }
                    if(data.getAddress().getStreet()!=null){
                        area=area+data.getAddress().getStreet();
                    }
                }
                ((DialogExchangeBinding) mBinding).tvAreaShow.setText(area);
                ((DialogExchangeBinding) mBinding).tvAddressShow.setText(data.getAddress().getDetail());

                ((DialogExchangeBinding)mBinding).headTitle.setText("确认收货信息");
                ((DialogExchangeBinding)mBinding).llAddress.setVisibility(View.VISIBLE);
                ((DialogExchangeBinding)mBinding).llReturn.setVisibility(View.GONE);
                ((DialogExchangeBinding)mBinding).footTwo.setVisibility(View.VISIBLE);
                ((DialogExchangeBinding)mBinding).bodyShouhuo.setVisibility(View.VISIBLE);
                ((DialogExchangeBinding)mBinding).llAddressList.setVisibility(View.GONE);
                ((DialogExchangeBinding)mBinding).footThree.setVisibility(View.GONE);

                // These static fields are what the sure case reads; until an item is clicked,
                // Receiver stays null and sure refuses to send.
                Receiver=data.getReceiver();
                ReceiverPhone=data.getReceiverPhone();
                Province=data.getAddress().getProvince();
                City=data.getAddress().getCity();
                Region=data.getAddress().getRegion();
                Address=data.getAddress().getDetail();
            }
        });
        getListData();
    }

    public void getListData() {
        getDataList(UrlEnum.GETADDRESSLIST.value(), page);
    }

    /**
     * The request JSON carries the page number as a one-element string list, the address-list
     * function name, the user's auth id and token, and the current ticks. The parameter page
     * shadows the field, and the local list shadows the row list.
     */
    public void getDataList(String url, int page) {
       PostAddress bean = new PostAddress();
        ArrayList<String> list = new ArrayList<>();
        list.clear();
        list.add(page + "");
        bean.setContent(list);
        bean.setName(FunEnumZJ.GET_ADDRESS_LIST.value());
        bean.setAuth_id(Config.UserInfo.getAuthId());
        bean.setAuth_token(Config.UserInfo.getAuthToken());
        bean.setTicks(StringUtil.getCurrentTimeMins());
        String json = new Gson().toJson(bean);
        Log.d("json", json);
        HttpUtil.postJson(json, new AddressListCallback());
    }

    /**
     * Handles one address-page response, stopping the list's refresh and load-more indicators on
     * error, on an unparsed body and on success.
     */
    class AddressListCallback extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int i) {
            LogUtil.i("", "error");
            ((DialogExchangeBinding) mBinding).listAddress.stopRefresh();
            ((DialogExchangeBinding) mBinding).listAddress.stopLoadMore();
            // Rolling back means the next load-more asks for the same page again.
            if (page > 1) {
                page--;
            }
            ToastUtil.showShort(mObj, "网络异常，请稍后重试");
        }

        @Override
        public void onResponse(String body, int i) {
            LogUtil.i("", "success");
            String response = null;
            if (body != null && body.length() > 0) {
                try {
                    String mode = BaseApplication.getInstance().getDebugMode();
                    // In release mode the body is decrypted and in debug mode it is used as sent.
                    // Any other mode, or a failed decode, leaves response null, so Gson returns
                    // null and the method stops the indicators and returns.
                    if (mode.equals("release")) {
                        response = AndroidDes3Util.decode(body);
                    } else if (mode.equals("debug")) {
                        response = body;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showShort(mObj, "数据解析失败");
                }
                ResultAddressList resultAddressList = new Gson().fromJson(response, ResultAddressList.class);
                if (resultAddressList == null) {
                    ((DialogExchangeBinding) mBinding).listAddress.stopRefresh();
                    ((DialogExchangeBinding) mBinding).listAddress.stopLoadMore();
                    return;
                }
                // 200 appends this page's rows after the earlier ones, and 401 opens the token
                // dialog.
                if (resultAddressList.getError_code() == 200) {
                    list.addAll(resultAddressList.getContent().getRows());
                    mAdapter.notifyDataSetChanged();
                    ((DialogExchangeBinding) mBinding).listAddress.stopRefresh();
                    ((DialogExchangeBinding) mBinding).listAddress.stopLoadMore();
                } else if (resultAddressList.getError_code() == 401) {
                    DialogHelp.getTokenDialog(mObj);
                }
            }
        }
    }


    /**
     * Pull-to-refresh only stops its indicator and fetches nothing; load-more advances page and
     * fetches it, and the response appends its rows.
     */
    XListView.IXListViewListener listener = new XListView.IXListViewListener() {

        @Override
        public void onRefresh() {
            ((DialogExchangeBinding) mBinding).listAddress.stopRefresh();
        }

        @Override
        public void onLoadMore() {
            page++;
            getListData();
        }
    };

}
