/*
 * Shows the user's account records as a paged list with pull-to-refresh and load-more. doRefresh
 * and doLoadMore set a busy flag and adjust the page before asking AccountImpl for data. The
 * shared AccountListCallBack builds the request body from the current page and the cached user
 * auth, appends returned rows to the adapter's list, and clears both busy flags when a response
 * arrives. A "refreshAccount" EventBus message and onResume both reload the header through the
 * presenter, and the back key is routed to exitBy2Click.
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
import com.pelnemex.huibaowp.adaper.AccountListAdapter;
import com.pelnemex.huibaowp.config.Config;
import com.pelnemex.huibaowp.config.FunEnumZJ;
import com.pelnemex.huibaowp.dto.UserDTO;
import com.pelnemex.huibaowp.mvp.model.PostAccount;
import com.pelnemex.huibaowp.mvp.model.ResultAccountList;
import com.pelnemex.huibaowp.mvp.model.ResultAccountListContentList;
import com.pelnemex.huibaowp.mvp.present.AccountImpl;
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

public class AccountActivity extends BaseActivity {


    @BindView(R.id.txt_personal_assets)
    TextView txtPersonalAssets;
    @BindView(R.id.txt_coupon)
    TextView txtCoupon;
    @BindView(R.id.btn_recharge)
    TextView btnRecharge;
    @BindView(R.id.img_profile)
    CircleImageView imgProfile;
    @BindView(R.id.list_main)
    XListView listMain;
    /**
     * The adapter holds the same AccountList instance, so rows added to it appear after
     * notifyDataSetChanged.
     */
    private AccountListAdapter mAdapter;
    private AccountImpl mPresent;

    /**
     * One-based page number. setJsonParams reads it when the request is built, so it must be set
     * before getAccountList is called.
     */
    private int page = 1;
    private ArrayList<ResultAccountListContentList> AccountList = new ArrayList();
    private boolean isFirst = true;
    /**
     * These two flags stop a second refresh or load-more from starting while one of the same kind
     * is pending.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;

    @Override
    public int setLayoutID() {
        return R.layout.activity_zj_account;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mAdapter = new AccountListAdapter(AccountList, this);
        listMain.setAdapter(mAdapter);
        listMain.setPullRefreshEnable(true);
        listMain.setPullLoadEnable(true);
        listMain.setXListViewListener(listener);
    }

    @Override
    public void initData() {
        mPresent = new AccountImpl(this);
        // mPresent must exist before doRefresh, because doRefresh calls it immediately.
        doRefresh();
    }

    VolleyUtil.VolleyResponse AccountListCallBack = new VolleyUtil.VolleyResponse() {
        @Override
        public void onSuccess(String content) {
            if (content != null) {
                ResultAccountList resultAccountList = new Gson().fromJson(content, ResultAccountList.class);
                if (resultAccountList.getError_code() == 200) {
                    // Rows are appended, not replaced; a refresh empties the list beforehand, so
                    // page 1 starts from an empty list.
                    AccountList.addAll(resultAccountList.getContent().getRows());
                    mAdapter.notifyDataSetChanged();
                } else {
                    CommonUtils.ToastS(AccountActivity.this, "" + resultAccountList.getError_text());
                }
                // Both loading indicators are stopped and both flags cleared, whichever request
                // was running.
                listMain.setRefreshTime(DateUtil.getNowTime());
                listMain.stopLoadMore();
                listMain.stopRefresh();
                isRefresh = false;
                isLoadMore = false;
            }
        }

        @Override
        public void onFailure(String content) {
            CommonUtils.ToastS(AccountActivity.this, "" + content);
            // A failed load-more rolls the page back. If page 3 fails, page returns to 2, so the
            // next load-more asks for 3 again.
            if (isLoadMore) page--;
            listMain.stopLoadMore();
            listMain.stopRefresh();
            isRefresh = false;
            isLoadMore = false;
        }

        @Override
        public void onTimeOut(String content) {
            CommonUtils.ToastS(AccountActivity.this, "超时错误");
            if (isLoadMore) page--;
            listMain.stopLoadMore();
            listMain.stopRefresh();
            isRefresh = false;
            isLoadMore = false;
        }

        @Override
        public void setStringParams(Map<String, String> map) {

        }

        @Override
        public String setJsonParams() {
            PostAccount postData = new PostAccount();
            ArrayList<String> params = new ArrayList<>();
            // The page goes into the content list as a string, so page 2 becomes ["2"].
            params.add(page + "");
            postData.setContent(params);
            postData.setName(FunEnumZJ.GET_ACCOUNT_LIST.value());
            // The same shared user cache is filled from the stored config when empty before the
            // auth id and token are read.
            if (Config.UserInfo == null) {
                Config.UserInfo = new Gson().fromJson(CommonUtils.getConfig(AccountActivity.this), UserDTO.class);
            }
            postData.setAuth_id(Config.UserInfo.getAuthId());
            postData.setAuth_token(Config.UserInfo.getAuthToken());
            postData.setTicks(StringUtil.getCurrentTimeMins());
            return new Gson().toJson(postData);
        }

        @Override
        public Map<String, String> setHead() {
            return HeaderUtil.makeCommonHeader();
        }
    };

    XListView.IXListViewListener listener = new XListView.IXListViewListener() {
        @Override
        public void onRefresh() {
            doRefresh();
        }

        @Override
        public void onLoadMore() {
            doLoadMore();
        }
    };

    public void doRefresh() {
        // A second refresh while one is pending only shows a toast.
        if (!isRefresh) {
            isRefresh = true;
            // The list is cleared before the request, so old rows vanish at once even if the
            // request later fails.
            AccountList.clear();
            page = 1;
            mPresent.getAccountList(AccountListCallBack);
        } else {
            CommonUtils.ToastS(this, "正在加载中......");
        }
    }

    public void doLoadMore() {
        if (!isLoadMore) {
            isLoadMore = true;
            // The page is advanced before the request; the failure and timeout handlers undo this.
            page++;
            mPresent.getAccountList(AccountListCallBack);
        } else {
            CommonUtils.ToastS(this, "正在加载中......");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//对回退键监听
            exitBy2Click();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onDestroy() {
        // Unregisters from the default EventBus before the base teardown, so no further events
        // reach this activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEventMainThread(MessageBean.MesEvent event) {
        // Only "refreshAccount" is handled. It reloads the header and restarts the list from page
        // 1; every other message is ignored.
        switch (event.getMsg()) {
            case "refreshAccount":
                mPresent.initHead("", Glide.with(this));//头部赋值
                AccountList.clear();
                page = 1;
                mPresent.getAccountList(AccountListCallBack);
                break;
        }
    }

    @Override
    protected void onResume() {
        // The header is reloaded on every resume, so returning to this screen shows current
        // profile data.
        mPresent.initHead("", Glide.with(this));//头部赋值
        super.onResume();
    }
}
