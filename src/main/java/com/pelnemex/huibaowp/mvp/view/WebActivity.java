/*
 * Shows the detail page of the product whose id is in Config.ProductID. On every resume it asks
 * WebImpl for the product data through getHtmlCallBack: setJsonParams builds the request with the
 * product id and auth fields, and onSuccess parses a ResultWeb and fills the WebView, image and
 * labels. The parsed response is kept in result and handed to the exchange popup when the exchange
 * button is pressed. When the shared Config fields describe a pending order with a new address,
 * onResume also opens an address popup for it. The back key, the left button and the index label
 * all return to tab 0 of the main tab host.
 */
package com.pelnemex.huibaowp.mvp.view;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.config.Config;
import com.pelnemex.huibaowp.config.FunEnumZJ;
import com.pelnemex.huibaowp.dto.UserDTO;
import com.pelnemex.huibaowp.mvp.model.PostWeb;
import com.pelnemex.huibaowp.mvp.model.ResultAddressListContentList;
import com.pelnemex.huibaowp.mvp.model.ResultWeb;
import com.pelnemex.huibaowp.mvp.present.WebImpl;
import com.pelnemex.huibaowp.mybase.BaseActivity;
import com.pelnemex.huibaowp.mymanager.FontManager;
import com.pelnemex.huibaowp.myutils.CommonUtils;
import com.pelnemex.huibaowp.myutils.HeaderUtil;
import com.pelnemex.huibaowp.myutils.VolleyUtil;
import com.pelnemex.huibaowp.mywidgets.CircleImageView;
import com.pelnemex.huibaowp.mywidgets.PopupAddressManager;
import com.pelnemex.huibaowp.mywidgets.PopupExchange;
import com.pelnemex.huibaowp.util.StringUtil;

import java.util.ArrayList;
import java.util.Map;

public class WebActivity extends BaseActivity {

    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    @BindView(R.id.btn_left)
    TextView btnLeft;
    @BindView(R.id.txt_index)
    TextView txtIndex;
    @BindView(R.id.img_profile)
    CircleImageView imgProfile;
    @BindView(R.id.txt_personal_assets)
    TextView txtPersonalAssets;
    @BindView(R.id.txt_coupon)
    TextView txtCoupon;
    @BindView(R.id.btn_recharge)
    TextView btnRecharge;
    @BindView(R.id.btn_exchange)
    TextView btnExchange;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.img_view)
    ImageView imgView;
    @BindView(R.id.txt_product_name)
    TextView txtProductName;
    @BindView(R.id.txt_product_price)
    TextView txtProductPrice;
    @BindView(R.id.txt_product_coupon)
    TextView txtProductCoupon;
    private WebImpl mPresent;
    /**
     * Last parsed response; null until the first response arrives, then replaced by every non-null
     * response whatever its error code.
     */
    private ResultWeb result;
    private String id="";

    public View getActivityMain() {
        return activityMain;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int setLayoutID() {
        return R.layout.activity_my_web;
    }

    @Override
    public void initView() {
        // Binding must run first, since every @BindView field above is null until then.
        ButterKnife.bind(this);
        FontManager.markAsIconContainer(findViewById(R.id.btn_left), iconFont);
        webView.getSettings().setJavaScriptEnabled(true);

        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToIndex();
            }
        });
        txtIndex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToIndex();
            }
        });
        btnExchange.setOnClickListener(onClickListener);
    }

    @Override
    public void initData() {
        mPresent = new WebImpl(this);
    }

    @Override
    protected void onResume() {
        // The id is refreshed before the request starts so that setJsonParams, which reads id,
        // asks for the product currently chosen in Config.
        id=Config.ProductID;
        mPresent.initHead("", Glide.with(this));
        mPresent.getHtmlCode(getHtmlCallBack);
        // All four conditions must hold: status "1", a non-empty order id and price, and a new
        // address; the popup is then filled from the converted address and anchored on the root
        // layout.
        if (Config.Status.equals("1")&&!Config.OrderId.isEmpty()&&!Config.Price.isEmpty()&&Config.NewAddress!=null) {
            ResultAddressListContentList bean= mPresent.transData(Config.NewAddress);
            PopupAddressManager popupAddressManager=new PopupAddressManager(this);
            popupAddressManager.initView();
            popupAddressManager.setData(bean);
            popupAddressManager.setOrderId(Config.OrderId);
            popupAddressManager.setPrice(Config.Price);
            popupAddressManager.show(activityMain);
        }
        super.onResume();

    }

    /*
     * 返回到主页
     */
    private void backToIndex() {
        Config.Top = "1";
        MainTabActivity parent = (MainTabActivity) getParent();
        MainTabActivity.getmTabHost().setCurrentTab(0);
    }
    View.OnClickListener onClickListener=new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            // A new popup is built on every click and receives whatever result holds at that
            // moment.
            PopupExchange popupExchange= new PopupExchange(WebActivity.this);
            popupExchange.setData(result);
            popupExchange.initView();
            popupExchange.show(activityMain);
        }
    };
    VolleyUtil.VolleyResponse getHtmlCallBack = new VolleyUtil.VolleyResponse() {
        @Override
        public void onSuccess(String content) {
            // A null body is ignored, and any error_code other than 200 leaves the screen as it
            // was, so earlier content stays visible.
            if (content!=null){
                result=new Gson().fromJson(content,ResultWeb.class);
            if (result.getError_code()==200){
                // The HTML body is passed through getNewContent before being loaded as UTF-8
                // text/html with an empty base URL.
                webView.loadDataWithBaseURL("",getNewContent(result.getContent().getContent()), "text/html", "UTF-8", "");
                Glide.with(WebActivity.this).load(result.getContent().getMainImg()).into(imgView);
                txtProductName.setText(result.getContent().getName());
                txtProductPrice.setText("市价：￥" + result.getContent().getSalePrice().getRmb());
                txtProductCoupon.setText("提货券：" + result.getContent().getSalePrice().getPt());
            }
        }

        }

        // Failures and timeouts change nothing on screen, leaving the last loaded content in
        // place.
        @Override
        public void onFailure(String content) {
        }

        @Override
        public void onTimeOut(String content) {
        }

        @Override
        public void setStringParams(Map<String, String> params) {

        }

        @Override
        public String setJsonParams() {
            // The request body is one JSON object: name set to the product-detail function,
            // content a one-element list holding id, plus auth id, auth token and a time value
            // from StringUtil.
            PostWeb bean = new PostWeb();
            ArrayList<String> list=new ArrayList<>();
            list.add(id);
            bean.setContent(list);
            bean.setName(FunEnumZJ.GET_PRODUCT_DETAIL.value());
            // User info is loaded lazily from the stored config JSON when it is not yet in memory,
            // so the auth fields below can be read.
            if (Config.UserInfo == null) {
                Config.UserInfo = new Gson().fromJson(CommonUtils.getConfig(WebActivity.this), UserDTO.class);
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so the activity is not finished; it only switches the tab.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backToIndex();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
