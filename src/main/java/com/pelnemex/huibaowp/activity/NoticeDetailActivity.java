/*
 * Shows a single notice. init reads the notice ID from the intent and passes it to a
 * NoticeDetailViewModule, which drives loading. It then configures the binding's WebView, which
 * displays the content.
 */
package com.pelnemex.huibaowp.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.base.BaseActivity;
import com.pelnemex.huibaowp.databinding.ActivityNoticeDetailBinding;
import com.pelnemex.huibaowp.module.NoticeDetailModule;
import com.pelnemex.huibaowp.viewModule.NoticeDetailViewModule;

/**
 * 通知
 */
public class NoticeDetailActivity extends BaseActivity<ActivityNoticeDetailBinding> {
    ActivityNoticeDetailBinding mBind;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_notice_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mBind = getBinding();

        // A missing "id" extra yields 0, and that 0 is passed on unchanged.
        long id = getIntent().getLongExtra("id",0);

        mBind.commonTitle.setOnCommonTitleClick(this);
        mProxy = NoticeDetailViewModule.newInstance(this, getModule(NoticeDetailModule.class), getBinding());
        ((NoticeDetailViewModule) mProxy).initView(id);

        initWebView();

    }

    /**
     * Enables JavaScript, zoom, DOM storage and file access. LOAD_NO_CACHE makes every load fetch
     * from the network instead of the WebView cache.
     */
    private void initWebView()
    {
        mBind.webView.getSettings().setJavaScriptEnabled(true);
        mBind.webView.getSettings().setSupportZoom(true);
        mBind.webView.getSettings().setDomStorageEnabled(true);
        mBind.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        mBind.webView.getSettings().setAllowFileAccess(true);
        mBind.webView.getSettings().setDomStorageEnabled(true);

        mBind.webView.setWebChromeClient (new WebChromeClient ()
        {
            // Only defers to the default progress handling, so no progress is shown.
            @Override
            public void onProgressChanged(WebView view, int newProgress)
            {
                super.onProgressChanged(view, newProgress);

            }


        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
