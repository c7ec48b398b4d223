package com.pelnemex.huibaowp.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.base.BaseActivity;
import com.pelnemex.huibaowp.config.AppConfig;
import com.pelnemex.huibaowp.databinding.ActivityWebBinding;
import com.pelnemex.huibaowp.viewBean.MessageBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 充值页面: shows the pay page that pay@timepay answered ("html": a URL or an HTML page) and
 * closes when the page goes on to the FrontNotifyUrl that the recharge screen sent.
 */
public class ReChargeWebActivity extends BaseActivity<ActivityWebBinding> {
    ActivityWebBinding mBind;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mBind = getBinding();
        mBind.commonTitle.setOnCommonTitleClick(this);
        mBind.webView.getSettings().setJavaScriptEnabled(true);
        mBind.webView.getSettings().setDomStorageEnabled(true);
        mBind.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The host of a loaded URL is lower-cased, so the notify URL is compared in lower
                // case.
                if (url != null && url.toLowerCase().startsWith(AppConfig.rechargeweburl)) {
                    view.stopLoading();
                    EventBus.getDefault().post(new MessageBean.MesEvent("WebRgrefresh"));
                    finish();
                    return;
                }
                super.onPageStarted(view, url, favicon);
            }
        });

        String html = getIntent().getStringExtra("html");
        html = html.trim();
        if (html.startsWith("http://") || html.startsWith("https://")) {
            mBind.webView.loadUrl(html);
        } else {
            mBind.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }
}
