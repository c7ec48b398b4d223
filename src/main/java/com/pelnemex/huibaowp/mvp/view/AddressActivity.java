/*
 * Shows the user's address list in a pull-to-refresh, paged XListView and opens an edit popup from
 * the add panel. refreshAddressList and loadMore adjust the shared page number and AddressList,
 * then getAddressList hands AddressListCallBack to AddressImpl. The callback's setJsonParams
 * builds the request body from page, and its result methods append rows, stop the list spinners
 * and clear the busy flags. refreshAddressList needs mAdapter from initView and mPresent from
 * initData. A "refreshAddress" EventBus message reloads the header and the list.
 */
package com.pelnemex.huibaowp.mvp.view;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.near.utils.DateUtil;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.adaper.AddressListAdapter;
import com.pelnemex.huibaowp.config.Config;
import com.pelnemex.huibaowp.config.FunEnumZJ;
import com.pelnemex.huibaowp.dto.UserDTO;
import com.pelnemex.huibaowp.mvp.model.PostAddress;
import com.pelnemex.huibaowp.mvp.model.ResultAddressList;
import com.pelnemex.huibaowp.mvp.model.ResultAddressListContentList;
import com.pelnemex.huibaowp.mvp.present.AddressImpl;
import com.pelnemex.huibaowp.mybase.BaseActivity;
import com.pelnemex.huibaowp.myutils.CommonUtils;
import com.pelnemex.huibaowp.myutils.HeaderUtil;
import com.pelnemex.huibaowp.myutils.VolleyUtil;
import com.pelnemex.huibaowp.mywidgets.CircleImageView;
import com.pelnemex.huibaowp.mywidgets.PopupAddressEdit;
import com.pelnemex.huibaowp.mywidgets.XList.XListView;
import com.pelnemex.huibaowp.util.StringUtil;
import com.pelnemex.huibaowp.viewBean.MessageBean;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddressActivity extends BaseActivity {

    @BindView(R.id.img_profile)
    CircleImageView imgProfile;
    @BindView(R.id.txt_coupon)
    TextView txtCoupon;
    @BindView(R.id.lab_plus)
    TextView labPlus;
    @BindView(R.id.panel_add_address)
    RelativeLayout panelAddAddress;
    @BindView(R.id.list_main)
    XListView listMain;
    @BindView(R.id.btn_recharge)
    TextView btnRecharge;
    @BindView(R.id.txt_personal_assets)
    TextView txtPersonalAssets;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    private AddressImpl mPresent;
    private AddressListAdapter mAdapter;

    /**
     * 1-based page sent by setJsonParams: set to 1 by refresh, raised by loadMore before the
     * request, and lowered again when a load-more fails or times out.
     */
    private int page=1;
    /**
     * Same list instance the adapter was built with, so it is only cleared or appended to, and
     * each change is followed by notifyDataSetChanged.
     */
    private ArrayList<ResultAddressListContentList>AddressList=new ArrayList<>();

    /**
     * While a request is in flight, these flags make a second refresh or load-more show a toast
     * instead. Both are cleared when a request succeeds with content, fails or times out.
     */
    private boolean isRefresh=false;
    private boolean isLoadMore=false;

    /**
     * One callback serves both refresh and load-more; it supplies the JSON body and headers for
     * the request and receives its outcome.
     */
    VolleyUtil.VolleyResponse AddressListCallBack=new VolleyUtil.VolleyResponse() {
        @Override
        public void onSuccess(String content) {
            if (content!=null){
                ResultAddressList result=new Gson().fromJson(content,ResultAddressList.class);
                // Rows are appended, and a refresh has already emptied the list, so page 1 starts
                // from nothing. A response with no content shows its error_text instead and leaves
                // the list as is.
                if (result.getContent()!=null){
                    AddressList.addAll(result.getContent().getRows());
                    mAdapter.notifyDataSetChanged();
                }else {
                    CommonUtils.ToastS(AddressActivity.this,""+result.getError_text());
                }
                // Both spinners are stopped because this callback cannot tell whether a refresh or
                // a load-more started the request.
                listMain.setRefreshTime(DateUtil.getNowTime());
                listMain.stopLoadMore();
                listMain.stopRefresh();
                isRefresh=false;
                isLoadMore=false;
            }
        }

        @Override
        public void onFailure(String content) {
            CommonUtils.ToastS(AddressActivity.this,content);
            // A failed load-more is rolled back so the same page is asked for next time: page 3
            // fails, page returns to 2, and the next loadMore requests 3 again. A failed refresh
            // leaves page at 1.
            if (isLoadMore) page--;
            listMain.stopLoadMore();
            listMain.stopRefresh();
            isRefresh=false;
            isLoadMore=false;
        }

        @Override
        public void onTimeOut(String content) {
            CommonUtils.ToastS(AddressActivity.this,""+content);
            // Same recovery as onFailure.
            if (isLoadMore) page--;
            listMain.stopLoadMore();
            listMain.stopRefresh();
            isRefresh=false;
            isLoadMore=false;
        }

        @Override
        public void setStringParams(Map<String, String> params) {

        }

        @Override
        public String setJsonParams() {
            PostAddress bean=new PostAddress();
            ArrayList<String>list=new ArrayList<String>();
            // Body content is a one-element list holding the page as text, e.g. ["2"] for the
            // second page; page is read here, so it must be updated before getAddressList.
            list.clear();
            list.add(""+page);
            bean.setContent(list);
            bean.setName(FunEnumZJ.GET_ADDRESS_LIST.value());
            // When Config.UserInfo is absent it is rebuilt from the stored config JSON, so the
            // auth id and token can be read below.
            if (Config.UserInfo == null) {
                Config.UserInfo = new Gson().fromJson(CommonUtils.getConfig(AddressActivity.this), UserDTO.class);
            }
            bean.setAuth_id(Config.UserInfo.getAuthId());
            bean.setAuth_token(Config.UserInfo.getAuthToken());
            bean.setTicks(StringUtil.getCurrentTimeMins());
            return new Gson().toJson(bean);
        }

        @Override
        public Map<String, String> setHead() {
            return HeaderUtil.makeCommonHeader();
        }
    };

    @Override
    public int setLayoutID() {
        return R.layout.activity_zj_address;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so onEventMainThread only fires between
        // the two.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        mAdapter=new AddressListAdapter(AddressList,this);
        listMain.setAdapter(mAdapter);
        listMain.setPullRefreshEnable(true);
        listMain.setPullLoadEnable(true);
        listMain.setXListViewListener(listener);
        panelAddAddress.setOnClickListener(onClickListener);
    }

    @Override
    public void initData() {
        mPresent=new AddressImpl(this);
        refreshAddressList();
    }

    @Override
    protected void onResume() {
        mPresent.initHead("",Glide.with(this));
        super.onResume();
    }

    public void getAddressList(){
        mPresent.getAddressList(AddressListCallBack);
    }
    public void refreshAddressList(){
        if (!isRefresh){
            isRefresh=true;
            // The list is cleared and page reset to 1 before the request, since setJsonParams
            // reads page when the request is built.
            AddressList.clear();
            mAdapter.notifyDataSetChanged();
            page=1;
            getAddressList();
        }else {
            CommonUtils.ToastS(this,"正在加载中......");
        }

    }

    public void loadMore(){
        if (!isLoadMore){
            isLoadMore=true;
            // page is raised before the request so setJsonParams asks for the next page; the
            // callback lowers it again on failure.
            page++;
            getAddressList();
        }else{
            CommonUtils.ToastS(this,"正在加载中......");
        }
    }

    XListView.IXListViewListener listener=new XListView.IXListViewListener() {
        @Override
        public void onRefresh() {
            refreshAddressList();
        }

        @Override
        public void onLoadMore() {
            loadMore();
        }
    };

    View.OnClickListener onClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.panel_add_address:
                    // Opens the address edit popup anchored on llMain.
                    PopupAddressEdit addressEdit=new PopupAddressEdit(AddressActivity.this);
                    addressEdit.initView();
                    addressEdit.show(llMain);
                    break;
            }
        }
    };

    public View getLinearMain(){
       return llMain;
   }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is handed to exitBy2Click and consumed, so the default finish does not run.
            exitBy2Click();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEventMainThread(MessageBean.MesEvent event) {
        // Only "refreshAddress" is handled; it reloads the header and calls refreshAddressList,
        // which only shows a toast if a refresh is already running.
        switch (event.getMsg()){
            case "refreshAddress":
                mPresent.initHead("",Glide.with(this));
                refreshAddressList();
                break;
        }
    }
}
