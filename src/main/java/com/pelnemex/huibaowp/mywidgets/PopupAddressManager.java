/*
 * A full-screen order-submission popup with two modes inside one layout. Order mode shows the
 * chosen address, the price and a confirm button. List mode shows the user's addresses, loaded
 * page by page from the server. initView binds the views with ButterKnife, wires the listeners and
 * requests page 1. Picking a row copies it into the form and returns to order mode. Confirm sends
 * a PostOrder built from orderId and the chosen entry. The address-manager button instead stores
 * the status, price and order id in Config and switches the host's tab.
 */
package com.pelnemex.huibaowp.mywidgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.adaper.AddressManagerListAdapter;
import com.pelnemex.huibaowp.config.Config;
import com.pelnemex.huibaowp.config.FunEnumZJ;
import com.pelnemex.huibaowp.dto.UserDTO;
import com.pelnemex.huibaowp.mvp.model.PostAddress;
import com.pelnemex.huibaowp.mvp.model.PostOrder;
import com.pelnemex.huibaowp.mvp.model.PostOrderContent;
import com.pelnemex.huibaowp.mvp.model.ResultAddressList;
import com.pelnemex.huibaowp.mvp.model.ResultAddressListContentList;
import com.pelnemex.huibaowp.mvp.present.AddressImpl;
import com.pelnemex.huibaowp.mvp.present.WebImpl;
import com.pelnemex.huibaowp.mvp.view.MainTabActivity;
import com.pelnemex.huibaowp.mvp.view.WebActivity;
import com.pelnemex.huibaowp.mymanager.FontManager;
import com.pelnemex.huibaowp.myutils.CommonUtils;
import com.pelnemex.huibaowp.myutils.HeaderUtil;
import com.pelnemex.huibaowp.myutils.VolleyUtil;
import com.pelnemex.huibaowp.mywidgets.XList.XListView;
import com.pelnemex.huibaowp.util.StringUtil;

import java.util.ArrayList;
import java.util.Map;

public class PopupAddressManager extends PopupWindow {
    Context mContext;
    AddressImpl mAddressPresent;
    WebImpl mWebPresent;
    View mRootView;
    Typeface iconFont;
    /**
     * The entry chosen for the order, set through setData or a list pick. The confirm handler
     * reads it directly.
     */
    ResultAddressListContentList data;
    /**
     * Supplied by setPrice and setOrderId. Both are also copied into Config when the
     * address-manager button is pressed.
     */
    String price;
    String orderId;

    /**
     * The shorter constructors delegate here. It creates one presenter for address requests and
     * one for the order post.
     */
    public PopupAddressManager(Context p_Context, AttributeSet attrs, int defStyle) {
        super(p_Context, attrs, defStyle);
        mContext = p_Context;
        mAddressPresent = new AddressImpl(mContext);
        mWebPresent = new WebImpl(mContext);
    }

    public PopupAddressManager(Context p_Context) {
        this(p_Context, null);
    }

    public PopupAddressManager(Context p_Context, AttributeSet attrs) {
        this(p_Context, attrs, 0);
    }


    @BindView(R.id.icon_back)
    TextView iconBack;
    @BindView(R.id.txt_back)
    TextView txtBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.btn_right)
    TextView btnRight;
    @BindView(R.id.btn_close)
    TextView btnClose;
    @BindView(R.id.address_list)
    XListView addressList;
    @BindView(R.id.btn_address_manager)
    TextView btnAddressManager;
    @BindView(R.id.address_manager)
    RelativeLayout addressManager;
    @BindView(R.id.post_panel_price)
    LinearLayout postPanelPrice;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.edit_receiver)
    EditText editReceiver;
    @BindView(R.id.edit_cellphone)
    EditText editCellphone;
    @BindView(R.id.edit_address)
    EditText editAddress;
    @BindView(R.id.post_panel_edit)
    LinearLayout postPanelEdit;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;
    @BindView(R.id.post_panel_confirm)
    LinearLayout postPanelConfirm;
    @BindView(R.id.post_panel_opera)
    RelativeLayout postPanelOpera;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.ll_outside)
    RelativeLayout llOutside;

    AddressManagerListAdapter mAdapter;
    /**
     * The page number sent in setJsonParams. It starts at 1 and onLoadMore raises it. Failure and
     * timeout step it back, but never below 1. For example, a failed load of page 3 leaves 2, so
     * the next load-more asks for page 3 again.
     */
    int page = 1;

    /**
     * The same list object the adapter was built with. Rows are only ever appended, so pages
     * accumulate in load order.
     */
    ArrayList<ResultAddressListContentList> AddressListData = new ArrayList<>();


    /**
     * A row pick switches to order mode with the same panel visibility and title as the back
     * button.
     */
    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // position 0 is the list header
            ResultAddressListContentList data = AddressListData.get(position - 1);
            setData(data);

            postPanelOpera.setVisibility(View.VISIBLE);
            postPanelEdit.setVisibility(View.VISIBLE);
            postPanelPrice.setVisibility(View.VISIBLE);
            postPanelConfirm.setVisibility(View.VISIBLE);
            addressManager.setVisibility(View.GONE);
            addressList.setVisibility(View.GONE);
            txtTitle.setText("提交订单");
        }
    };

    /**
     * Must be called before show, setData or setPrice, since it binds every view those methods
     * touch.
     */
    public void initView() {
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.bg_popup_address_manager, null);
        // Binding must come before the icon-font calls and listener wiring below, which all use
        // bound fields.
        ButterKnife.bind(this, mRootView);
        iconFont = FontManager.getTypeface(mContext, "fonts/fontawesome-webfont.ttf");
        setContentView(mRootView);
        FontManager.markAsIconContainer(btnClose, iconFont);
        FontManager.markAsIconContainer(btnRight, iconFont);
        FontManager.markAsIconContainer(iconBack, iconFont);

        this.setTouchable(true);
        this.setOutsideTouchable(false);
        // 设置弹出窗体可点击
        this.getContentView().setFocusableInTouchMode(true);
        this.getContentView().setFocusable(true);

        this.setFocusable(true);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        mAdapter = new AddressManagerListAdapter(AddressListData, mContext);
        addressList.setAdapter(mAdapter);
        // Only load-more is enabled, which is why onRefresh is empty.
        addressList.setPullRefreshEnable(false);
        addressList.setPullLoadEnable(true);
        addressList.setXListViewListener(listener);

        postPanelOpera.setOnClickListener(onClickListener);
        llMain.setOnClickListener(onClickListener);

        iconBack.setOnClickListener(onClickListener);
        txtBack.setOnClickListener(onClickListener);
        btnAddressManager.setOnClickListener(onClickListener);
        btnClose.setOnClickListener(dismissListener);
        llOutside.setOnClickListener(dismissListener);
        btnConfirm.setOnClickListener(ConfirmListener);
        addressList.setOnItemClickListener(onItemClickListener);
        // The first request goes out with page still at 1.
        mAddressPresent.getAddressListNoDialog(AddressListCallBack);
    }

    /**
     * Unlike the edit popup, this fills the form only and writes nothing to Config. A non-null
     * entry needs a non-null getAddress().
     */
    public void setData(ResultAddressListContentList data) {
        if (data != null) {
            this.data = data;
            editReceiver.setText(data.getReceiver());
            editCellphone.setText(data.getReceiverPhone());
            txtAddress.setText(data.getAddress().getProvince() + " " + data.getAddress().getCity() + " " + data.getAddress().getRegion());
            editAddress.setText(data.getAddress().getDetail());
        }
    }

    /**
     * A null price is ignored, keeping the previous text.
     */
    public void setPrice(String price) {
        if (price != null) {
            this.price = price;
            txtPrice.setText(price);
        }
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Tapping the order details panel switches to list mode: the order panels are hidden
            // and the list and its manager bar are shown.
            if (v.getId() == R.id.post_panel_opera) {
                postPanelOpera.setVisibility(View.GONE);
                postPanelEdit.setVisibility(View.GONE);
                postPanelPrice.setVisibility(View.GONE);
                postPanelConfirm.setVisibility(View.GONE);
                addressManager.setVisibility(View.VISIBLE);
                addressList.setVisibility(View.VISIBLE);
                txtTitle.setText("选择收件地址");
            } else if (v.getId() == R.id.icon_back || v.getId() == R.id.txt_back) {
                postPanelOpera.setVisibility(View.VISIBLE);
                postPanelEdit.setVisibility(View.VISIBLE);
                postPanelPrice.setVisibility(View.VISIBLE);
                postPanelConfirm.setVisibility(View.VISIBLE);
                addressManager.setVisibility(View.GONE);
                addressList.setVisibility(View.GONE);
                txtTitle.setText("提交订单");
            } else if (v.getId() == R.id.btn_address_manager) {
                // Closes before the Config values are set and the tab is switched. The cast chain
                // requires mContext to be a WebActivity whose parent is a MainTabActivity, and the
                // selected tab index is 3.
                dismiss();
                Config.Status = "1";
                Config.Price = price;
                Config.OrderId = orderId;
                Config.Top = "2";
                ((MainTabActivity) (((WebActivity) mContext).getParent())).setCurrentTab(3);
            } else if (v.getId() == R.id.ll_main) {
                hideInput();
            }
        }
    };

    View.OnClickListener ConfirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Nothing is validated here. data must already hold an entry with a non-null address
            // and Config.UserInfo must be set, because both are dereferenced. The entry's region
            // becomes the order's province, city and county.
            PostOrder bean = new PostOrder();
            ArrayList<PostOrderContent> list = new ArrayList<>();
            PostOrderContent content = new PostOrderContent();
            content.setOrderNo(orderId);
            content.setProvince(data.getAddress().getProvince());
            content.setCity(data.getAddress().getCity());
            content.setCounty(data.getAddress().getRegion());
            content.setAddressDetail(data.getAddress().getDetail());
            content.setName(data.getReceiver());
            content.setPhoneNumber(data.getReceiverPhone());
            list.add(content);
            bean.setContent(list);
            bean.setName(FunEnumZJ.POST_ORDER.value());
            bean.setAuth_id(Config.UserInfo.getAuthId());
            bean.setAuth_token(Config.UserInfo.getAuthToken());
            bean.setTicks(StringUtil.getCurrentTimeMins());
            // The popup is passed along with the request, and it closes immediately afterwards
            // without waiting for the reply.
            mWebPresent.postOrder(bean, PopupAddressManager.this);
            dismiss();
        }
    };

    View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            hideInput();
            dismiss();
        }
    };


    XListView.IXListViewListener listener = new XListView.IXListViewListener() {
        @Override
        public void onRefresh() {

        }

        @Override
        public void onLoadMore() {
            // The page is raised before the request because setJsonParams reads page when it
            // builds the body.
            page++;

            mAddressPresent.getAddressListNoDialog(AddressListCallBack);
        }
    };

    public void show(View view) {
        this.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * The single callback shared by the first load and every load-more, so all replies append to
     * the same list.
     */
    VolleyUtil.VolleyResponse AddressListCallBack = new VolleyUtil.VolleyResponse() {
        @Override
        public void onSuccess(String content) {
            // Only a non-null body is parsed, and only then are the loading indicators stopped.
            if (content != null) {
                Gson gson = new Gson();
                ResultAddressList result = gson.fromJson(content, ResultAddressList.class);
                // A reply without content shows the server's error text instead. Appending ""
                // turns a null error text into a String before the toast.
                if (result.getContent() != null) {
                    // New rows go after the existing ones and nothing is cleared first.
                    // notifyDataSetChanged lets the adapter show the list it shares.
                    AddressListData.addAll(result.getContent().getRows());
                    mAdapter.notifyDataSetChanged();
                } else {
                    CommonUtils.ToastS(mContext, result.getError_text() + "");
                }

                addressList.stopLoadMore();
                addressList.stopRefresh();
            }
        }


        @Override
        public void onFailure(String content) {
            // Failure and timeout show a toast, stop loading and step the page back for a retry.
            CommonUtils.ToastS(mContext, content + "");
            addressList.stopLoadMore();
            if (page > 1) page--;
        }


        @Override
        public void onTimeOut(String content) {
            CommonUtils.ToastS(mContext, "超时错误");
            addressList.stopLoadMore();
            if (page > 1) page--;
        }

        @Override
        public void setStringParams(Map<String, String> params) {
        }

        // The body carries a single string, the current page. For example, page 2 sends ["2"]
        // under the GET_ADDRESS_LIST request name.
        @Override
        public String setJsonParams() {
            PostAddress bean = new PostAddress();
            ArrayList<String> list = new ArrayList<String>();
            list.clear();
            list.add(page + "");
            bean.setContent(list);

            bean.setName(FunEnumZJ.GET_ADDRESS_LIST.value());
            // When no user is loaded yet, it is restored from the locally saved config JSON, so
            // the auth fields below can be read.
            if (Config.UserInfo == null) {
                Config.UserInfo = new Gson().fromJson(CommonUtils.getConfig(mContext), UserDTO.class);
            }
            bean.setAuth_id(Config.UserInfo.getAuthId());
            bean.setAuth_token(Config.UserInfo.getAuthToken());
            bean.setTicks(StringUtil.getCurrentTimeMins());
            Gson gson = new Gson();
            return gson.toJson(bean);
        }

        @Override
        public Map<String, String> setHead() {

            return HeaderUtil.makeCommonHeader();
        }
    };

    /**
     * Does nothing before initView or while the popup is not attached to a window, which is when
     * the window token is null.
     */
    public void hideInput() {
        if (mRootView != null && mRootView.getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mRootView.getWindowToken(), 0);
        }
    }
}
