/*
 * Home screen: a header view with a search box, a banner slideshow and shortcut buttons sits above
 * a paged product list with pull-to-refresh and load-more. initData makes sure a user is logged in
 * and copies its auth and account ids into the application's login user. It then asks IndexImpl
 * for the header, banners and first product page, and asks NoticeImpl for a popup notice when one
 * is set. Results return as DataSynEvent messages on the EventBus, routed by command string in
 * onEventBusMAINCallBack, while the notice arrives through the Handler. Page, ProductList and
 * isSearching are shared by refreshList, getMore and that event handler.
 */
package com.pelnemex.huibaowp.mvp.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.near.utils.DateUtil;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.adaper.IndexListAdapter;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.base.DataSynEvent;
import com.pelnemex.huibaowp.config.Config;
import com.pelnemex.huibaowp.dto.UserInfo;
import com.pelnemex.huibaowp.mvp.model.ResultBanner;
import com.pelnemex.huibaowp.mvp.model.ResultBannerContent;
import com.pelnemex.huibaowp.mvp.model.ResultNewsList;
import com.pelnemex.huibaowp.mvp.model.ResultProduct;
import com.pelnemex.huibaowp.mvp.model.ResultProductListContentList;
import com.pelnemex.huibaowp.mvp.present.IndexImpl;
import com.pelnemex.huibaowp.mvp.present.NoticeImpl;
import com.pelnemex.huibaowp.mybase.BaseActivity;
import com.pelnemex.huibaowp.mybase.BaseImpl;
import com.pelnemex.huibaowp.mymanager.FontManager;
import com.pelnemex.huibaowp.mywidgets.CircleImageView;
import com.pelnemex.huibaowp.mywidgets.PopupNotice;
import com.pelnemex.huibaowp.mywidgets.SlideShowView;
import com.pelnemex.huibaowp.mywidgets.XList.XListView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Index2Activity extends BaseActivity {

    @BindView(R.id.img_profile)
    CircleImageView imgProfile;
    @BindView(R.id.txt_coupon)
    TextView txtCoupon;
    @BindView(R.id.btn_recharge)
    TextView btnRecharge;
    @BindView(R.id.txt_personal_assets)
    TextView txtPersonalAssets;
    @BindView(R.id.list_main)
    XListView listMain;
    @BindView(R.id.panel_main)
    LinearLayout panelMain;

    private EditText mEdtSearch;
    private Button mBtnSearch;
    private TextView mTxtSearch, mBtnNewProduct, mBtnLive, mBtnMoney;

    private View mHeadView;

    private RequestManager requestManager;

    private IndexListAdapter mAdapter;


    private IndexImpl mPresent;
    private NoticeImpl noticePresent;

    private SlideShowView mSlideShowView;

    /**
     * Banner entries and their image URLs, kept in the same order; PicList gets placeholder
     * entries when AdList is empty.
     */
    private ArrayList<ResultBannerContent> AdList = new ArrayList<>();
    private ArrayList<String> PicList = new ArrayList<>();

    /**
     * 1-based page for product or search requests: reset by refreshList, raised by getMore,
     * lowered on a failed page.
     */
    private int Page = 1;

    /**
     * Backs mAdapter, so it is only cleared or appended to, each time followed by
     * notifyDataSetChanged.
     */
    private ArrayList<ResultProductListContentList> ProductList = new ArrayList<>();

    /**
     * Created on the first notice and reused for later ones.
     */
    private PopupNotice popupNotice;

    //首次onResume时不重复刷新头部信息
    private boolean isFirst = true;

    //正在搜索
    private boolean isSearching = false;


    /**
     * Receives the notice detail: this handler is passed to getNoticeDetail, and message 1 carries
     * a ResultNewsList JSON under the bundle key "content".
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            super.handleMessage(msg);

            switch (msg.what) {
                case 1:
                    Bundle bundle = msg.getData();
                    ResultNewsList detail = new Gson().fromJson(bundle.getString
                            ("content"), ResultNewsList.class);
                    if (popupNotice == null) {
                        popupNotice = new PopupNotice(Index2Activity.this);
                    }
                    popupNotice.initView();
                    popupNotice.setData(getNewContent(detail.getContent()), detail.getTitle());
                    // The popup is refilled with the new title and content either way, but shown
                    // only when not already on screen.
                    if (!popupNotice.isShowing()) {
                        popupNotice.show(findViewById(R.id.panel_main));
                    }
                    break;
            }
        }
    };

    /**
     * Every click routed here sets search mode from the trimmed text and restarts from page 1;
     * e.g. text "  " counts as empty, so the plain product list is loaded.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_search:

                    break;
            }


            if (mEdtSearch.getText().toString().trim().isEmpty()) {
                isSearching = false;
            } else {
                isSearching = true;
            }
            refreshList();
        }
    };

    @Override
    public int setLayoutID() {
        return R.layout.activity_zj_index;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        // Keeps the soft keyboard hidden when the screen opens, even though the header holds an
        // EditText.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        mPresent = new IndexImpl(this);
        noticePresent = new NoticeImpl(this);

        // The header is inflated without a parent, then added as the list header below, so it
        // scrolls with the products.
        mHeadView = mLayoutInflater.inflate(R.layout.head_index, null);
        mBtnNewProduct = (TextView) mHeadView.findViewById(R.id.txt_new_product);
        mBtnLive = (TextView) mHeadView.findViewById(R.id.txt_good_live);
        mBtnMoney = (TextView) mHeadView.findViewById(R.id.txt_money);

        // Stores the target class name, title and recharge code in Config, switches to tab 7, and
        // marks isIndexCome "1", which CloudActivity's left title icon checks to return to tab 0.
        mBtnMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Config.ClazzName = "CloudActivity";
                Config.ActivityTitle = "汇宝财富魔方";
                Config.ToRecharge = "6";
                Config.mainTabActivity.setCurrentTab(7);
                Config.isIndexCome = "1";
            }
        });

        mSlideShowView = (SlideShowView) mHeadView.findViewById(R.id.slideshowView);
        mEdtSearch = (EditText) mHeadView.findViewById(R.id.edt_search);
        mBtnSearch = (Button) mHeadView.findViewById(R.id.btn_search);
        mTxtSearch = (TextView) mHeadView.findViewById(R.id.lab_search);
        FontManager.markAsIconContainer(mTxtSearch, iconFont);

        mBtnSearch.setOnClickListener(onClickListener);


        requestManager = Glide.with(this);

        mAdapter = new IndexListAdapter(ProductList, this, requestManager);
        listMain.setAdapter(mAdapter);
        listMain.addHeaderView(mHeadView);
        listMain.setPullRefreshEnable(true);
        listMain.setPullLoadEnable(true);
        listMain.setXListViewListener(listener);


    }

    @Override
    protected void onPause() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // 隐藏软键盘
        imm.hideSoftInputFromWindow(mEdtSearch.getWindowToken(), 0);

        super.onPause();

    }

    @Override
    public void initData() {
        // Without user info, the loading steps run in a doAfterLogin callback set on the presenter
        // before login; with it, the same steps run at once. Each path first copies the alipay,
        // weixin and auth ids from Config.UserInfo into the application's login user and saves it.
        if (Config.UserInfo == null) {
            inter = new BaseImpl.doAfterLogin() {
                @Override
                public void doAction() {
                    UserInfo userInfo = BaseApplication.getInstance().getLoginUser();
                    userInfo.setAlipayUserId(Config.UserInfo.getAlipayUserId());
                    userInfo.setWeixinUserId(Config.UserInfo.getWeixinUserId());
                    userInfo.setAuthId(Config.UserInfo.getAuthId());
                    userInfo.setAuthToken(Config.UserInfo.getAuthToken());
                    BaseApplication.getInstance().updateUserInfo(userInfo);


                    mPresent.initHead("", Glide.with(Index2Activity.this));

                    mPresent.getBannerList();

                    mPresent.getProductList(Page);

                    // The notice id is a float; only a nonzero id is fetched, cast to int, e.g.
                    // 12.0f requests notice 12.
                    if (Config.UserInfo.getPopArticlesId() != 0.0f) {
                        noticePresent.getNoticeDetail((int) Config.UserInfo.getPopArticlesId(), handler);
                    }


                }
            };
            // The callback is set before login so the presenter holds it when login finishes.
            mPresent.setInter(inter);
            mPresent.login();
        } else {

            UserInfo userInfo = BaseApplication.getInstance().getLoginUser();
            userInfo.setAlipayUserId(Config.UserInfo.getAlipayUserId());
            userInfo.setWeixinUserId(Config.UserInfo.getWeixinUserId());
            userInfo.setAuthId(Config.UserInfo.getAuthId());
            userInfo.setAuthToken(Config.UserInfo.getAuthToken());
            BaseApplication.getInstance().updateUserInfo(userInfo);

            mPresent.initHead("", Glide.with(this));
            mPresent.getBannerList();
            mPresent.getProductList(Page);
            if (Config.UserInfo.getPopArticlesId() != 0.0f) {
                noticePresent.getNoticeDetail((int) Config.UserInfo.getPopArticlesId(), handler);
            }
        }


    }

    @Override
    protected void onResume() {
        if (isFirst) {
            isFirst = false;
        } else {
            mPresent.initHead("", Glide.with(this));
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread. The command string selects the handler: banner, product list,
     * search result or a failed page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMAINCallBack(DataSynEvent event) {
        // Banner result: both lists are rebuilt from scratch, then handed to the presenter to fill
        // the slideshow.
        if (event.getCommand().equals(getResources().getString(R.string.get_banner))) {
            ResultBanner result = new Gson().fromJson(event.getContent().getString("content").toString(), ResultBanner.class);

            AdList.clear();
            AdList.addAll(result.getContent());

            PicList.clear();
            for (ResultBannerContent item : AdList) {
                PicList.add(item.getImgUrl());
            }
            // With no banners, PicList gets three "0" entries while AdList stays empty, so only
            // here do the two lists differ in size.
            if (PicList.size() == 0) {
                PicList.add("0");
                PicList.add("0");
                PicList.add("0");
            }
            mPresent.setBanner(mSlideShowView, PicList, AdList);

        }

        if (event.getCommand().equals(getResources().getString(R.string.product_list_success))) {
            ResultProduct result = new Gson().fromJson(event.getContent().getString("content").toString(), ResultProduct.class);

            // Only error_code 200 changes the list or stops the spinners.
            if (result.getError_code() == 200) {
                if (result.getContent().getRows().size() == 0) {
                    ToastShort("亲，没有更多宝贝了");
                } else {
                    // An odd row count is padded with one empty item so the list always grows by
                    // an even number, e.g. 7 rows become 8.
                    if (result.getContent().getRows().size() % 2 != 0) {
                        result.getContent().getRows().add(new ResultProductListContentList());
                    }
                    ProductList.addAll(result.getContent().getRows());
                    mAdapter.notifyDataSetChanged();
                }
                // Both spinners are stopped since the same result answers either a refresh or a
                // load-more.
                listMain.setRefreshTime(DateUtil.getNowTime());
                listMain.stopLoadMore();
                listMain.stopRefresh();
            }
        }

        // Search results are handled like the product list and appended to the same ProductList.
        if (event.getCommand().equals(getResources().getString(R.string.search_success))) {
            ResultProduct result = new Gson().fromJson(event.getContent().getString("content").toString(), ResultProduct.class);
            if (result.getError_code() == 200) {
                if (result.getContent().getRows().size() == 0) {
                    ToastShort("亲，没有更多宝贝了");
                } else {
                    if (result.getContent().getRows().size() % 2 != 0) {
                        result.getContent().getRows().add(new ResultProductListContentList());
                    }
                    ProductList.addAll(result.getContent().getRows());
                    mAdapter.notifyDataSetChanged();
                }
                listMain.setRefreshTime(DateUtil.getNowTime());
                listMain.stopLoadMore();
                listMain.stopRefresh();
            }
        }

        if (event.getCommand().equals(getResources().getString(R.string.product_list_fail))) {
            // The failed page is asked for again at the next load-more.
            if (Page > 1) {
                Page--;
            }
            listMain.stopLoadMore();
            listMain.stopRefresh();
        }
    }

    XListView.IXListViewListener listener = new XListView.IXListViewListener() {
        @Override
        public void onRefresh() {
            refreshList();
        }

        @Override
        public void onLoadMore() {
            getMore();
        }
    };

    /**
     * Set only when initData has to log in first.
     */
    private BaseImpl.doAfterLogin inter;

    /**
     * Clears the list and restarts at page 1. When isSearching is set it sends the search text as
     * typed; otherwise it requests the plain product list.
     */
    private void refreshList() {
        ProductList.clear();
        mAdapter.notifyDataSetChanged();
        Page = 1;
        if (isSearching) {
            mPresent.searchProduct(mEdtSearch.getText().toString(), Page);
        } else {
            mPresent.getProductList(Page);
        }

    }

    private void getMore() {
        // Page is raised before the request; a product_list_fail event lowers it again.
        Page++;
        if (isSearching) {
            mPresent.searchProduct(mEdtSearch.getText().toString(), Page);
        } else {
            mPresent.getProductList(Page);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed and handed to exitBy2Click.
            exitBy2Click();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
