/*
 * Shows a paged list of orders in a pull-to-refresh XListView and keeps it in step with the
 * server. initView registers for EventBus events, binds the views, and wires the adapter and pull
 * listener. initData creates the presenter and asks for the first page; the pull listener,
 * onResume and the event handler all reuse that presenter. Every request goes through
 * OrderListCallBack, which builds the JSON body from the current page and the stored login, then
 * appends the returned rows to OrderList. page, isRefresh and isLoadMore are shared between the
 * triggers and the callback: triggers set them before a request, and the callback resets the flags
 * when it ends.
 */
package com.pelnemex.huibaowp.mvp.view;

import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.near.utils.DateUtil;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.adaper.OrderListAdapter;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.config.Config;
import com.pelnemex.huibaowp.config.FunEnumZJ;
import com.pelnemex.huibaowp.dto.UserDTO;
import com.pelnemex.huibaowp.mvp.model.PostOrderList;
import com.pelnemex.huibaowp.mvp.model.ResultOrderList;
import com.pelnemex.huibaowp.mvp.model.ResultOrderListContentList;
import com.pelnemex.huibaowp.mvp.present.OrderImpl;
import com.pelnemex.huibaowp.mybase.BaseActivity;
import com.pelnemex.huibaowp.myutils.CommonUtils;
import com.pelnemex.huibaowp.myutils.HeaderUtil;
import com.pelnemex.huibaowp.myutils.VolleyUtil;
import com.pelnemex.huibaowp.mywidgets.CircleImageView;
import com.pelnemex.huibaowp.mywidgets.XList.XListView;
import com.pelnemex.huibaowp.util.StringUtil;
import com.pelnemex.huibaowp.viewBean.MessageBean;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderActivity extends BaseActivity {

    @BindView(R.id.btn_recharge)
    TextView btnRecharge;
    @BindView(R.id.img_profile)
    CircleImageView imgProfile;
    @BindView(R.id.txt_personal_assets)
    TextView txtPersonalAssets;
    @BindView(R.id.txt_coupon)
    TextView txtCoupon;
    @BindView(R.id.list_main)
    XListView listMain;

    /**
     * One-based page sent in the request body. Refresh sets it to 1, load-more raises it before
     * sending, and a failed or timed-out load-more lowers it again. From page 3, load-more sends
     * 4, and a timeout leaves page at 3.
     */
    private int page = 1;

    private OrderListAdapter mAdapter;
    private OrderImpl mPresent;
    /**
     * Given to the adapter in initView. Every change here is followed by notifyDataSetChanged so
     * the list view redraws.
     */
    private ArrayList<ResultOrderListContentList> OrderList = new ArrayList<>();
    /**
     * While one of these flags is set, a second pull of the same kind, or a refresh pull during a
     * load-more, only shows a toast instead of sending another request. The response callbacks
     * clear both flags together.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;

    @Override
    public int setLayoutID() {
        return R.layout.activity_zj_order;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so events reach the handler only while
        // the activity exists.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);

        mAdapter = new OrderListAdapter(OrderList, this);
        listMain.setAdapter(mAdapter);

        listMain.setPullRefreshEnable(true);
        listMain.setPullLoadEnable(true);
        listMain.setXListViewListener(listener);


    }

    @Override
    public void initData() {
        mPresent = new OrderImpl(this);

        // This first request sets neither flag, so a pull during it is not blocked.
        getOrderList();
    }

    @Override
    protected void onResume() {
        // Runs on every resume and needs mPresent, which initData creates.
        mPresent.initHead("", Glide.with(this));
        super.onResume();
    }


    /**
     * One callback object serves every request. It supplies the headers and JSON body and handles
     * all three outcomes.
     */
    VolleyUtil.VolleyResponse OrderListCallBack = new VolleyUtil.VolleyResponse() {
        @Override
        public void onSuccess(String content) {
            // With null content nothing below runs, so the flags and the loading indicators keep
            // their state.
            if (content != null) {
                ResultOrderList result = new Gson().fromJson(content, ResultOrderList.class);
                // An empty page only shows a toast, and page is not lowered. After an empty page
                // 4, the next load-more asks for page 5.
                if (result.getContent().getRows().size() == 0) {
                    ToastShort("亲，没有更多信息了");
                } else {
                    // Rows are appended, so a refresh relies on OrderList being cleared before its
                    // request.
                    OrderList.addAll(result.getContent().getRows());
                    mAdapter.notifyDataSetChanged();
                }
                listMain.setRefreshTime(DateUtil.getNowTime());
                listMain.stopLoadMore();
                listMain.stopRefresh();
                isRefresh = false;
                isLoadMore = false;
            }
        }

        @Override
        public void onFailure(String content) {
            CommonUtils.ToastS(OrderActivity.this, "" + content);
            // let the user retry after a failed request
            if (isLoadMore) page--;
            listMain.stopLoadMore();
            listMain.stopRefresh();
            isRefresh = false;
            isLoadMore = false;
        }

        @Override
        public void onTimeOut(String content) {
            CommonUtils.ToastS(OrderActivity.this, "超时错误");
            // Same rollback and reset as onFailure.
            if (isLoadMore) page--;
            listMain.stopLoadMore();
            listMain.stopRefresh();
            isRefresh = false;
            isLoadMore = false;
        }

        @Override
        public void setStringParams(Map<String, String> params) {

        }

        @Override
        public String setJsonParams() {
            PostOrderList bean = new PostOrderList();

            ArrayList<String> list = new ArrayList<>();
            // The body is built when the request is prepared, so it carries the page value at that
            // moment: page 2 becomes the list ["2"].
            list.add("" + page);
            bean.setContent(list);
            bean.setName(FunEnumZJ.GET_ORDER_LIST.value());

            // The login is parsed from the stored config only when the static Config.UserInfo is
            // empty. After that, later requests reuse it.
            if (Config.UserInfo == null) {
                Config.UserInfo = new Gson().fromJson(CommonUtils.getConfig(OrderActivity.this), UserDTO.class);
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

    XListView.IXListViewListener listener = new XListView.IXListViewListener() {
        @Override
        public void onRefresh() {
            // Refresh waits for both kinds of pull to finish, then restarts from page 1 with an
            // empty list.
            if (!isRefresh && !isLoadMore) {
                isRefresh = true;
                OrderList.clear();
                mAdapter.notifyDataSetChanged();
                page = 1;
                mPresent.getOrderList(OrderListCallBack);
            } else {
                CommonUtils.ToastS(OrderActivity.this, "正在加载中......");
            }
        }

        @Override
        public void onLoadMore() {
            // Load-more checks only its own flag, so it may start during a refresh. Both requests
            // share the callback, and the first response clears both flags.
            if (!isLoadMore) {
                isLoadMore = true;
                page++;
                mPresent.getOrderList(OrderListCallBack);
            } else {
                CommonUtils.ToastS(OrderActivity.this, "正在加载中......");
            }

        }



    };


    /**
     * Fetches the current page without touching either flag.
     */
    public void getOrderList() {
        mPresent.getOrderList(OrderListCallBack);
    }

    public void refreshOrderList() {
        // Checks only isRefresh, unlike onRefresh, so it can run while a load-more is still in
        // flight.
        if (!isRefresh) {
            isRefresh = true;
            page = 1;
            OrderList.clear();
            mAdapter.notifyDataSetChanged();
            mPresent.getOrderList(OrderListCallBack);
        } else {
            CommonUtils.ToastS(OrderActivity.this, "正在加载中......");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to exitBy2Click and is consumed by returning true. Any other key goes to the
        // base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click();
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * No thread mode is given, so EventBus calls this on the posting thread. "refreshOrder"
     * drops a list request still in flight and restarts from page 1, setting isRefresh. Other
     * messages are ignored.
     */
    @Subscribe
    public void onEventMainThread(MessageBean.MesEvent event) {
        switch (event.getMsg()) {
            case "refreshOrder":
                mPresent.initHead("",Glide.with(this));
                // a list request still in flight would append to the cleared list
                VolleyUtil.cancelRequest("getOrderList", BaseApplication.getInstance().getQueue());
                isLoadMore = false;
                isRefresh = true;
                OrderList.clear();
                mAdapter.notifyDataSetChanged();
                page = 1;
                mPresent.getOrderList(OrderListCallBack);
                break;
        }
    }
}
