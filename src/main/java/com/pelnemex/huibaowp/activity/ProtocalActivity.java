/*
 * Shows the protocol screen. init wires the title bar, builds a ProtocalViewModule over the
 * binding and lets it set up the view, then configures the layout's WebView. The WebView gets
 * JavaScript, zoom, DOM storage and file access enabled and its cache disabled.
 */
package com.pelnemex.huibaowp.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.base.BaseActivity;
import com.pelnemex.huibaowp.databinding.ActivityProtocalBinding;
import com.pelnemex.huibaowp.module.ProtocalModule;
import com.pelnemex.huibaowp.viewModule.ProtocalViewModule;

public class ProtocalActivity extends BaseActivity<ActivityProtocalBinding> {

    ActivityProtocalBinding mBinding ;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_protocal;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mBinding = getBinding();
        mBinding.commonTitle.setOnCommonTitleClick(this);
        mProxy = ProtocalViewModule.newInstance(this,getModule(ProtocalModule.class),getBinding());
        ((ProtocalViewModule) mProxy).initView();
        // Runs after the view module's initView, so these settings are applied once the view
        // module has set up the layout.
        initWebView();
    }

    private void initWebView(){
        mBind.webView.getSettings().setJavaScriptEnabled(true);
        mBind.webView.getSettings().setSupportZoom(true);
        mBind.webView.getSettings().setDomStorageEnabled(true);
        // LOAD_NO_CACHE makes the WebView skip its cache and fetch each resource from the network.
        mBind.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mBind.webView.getSettings().setAllowFileAccess(true);
        mBind.webView.getSettings().setDomStorageEnabled(true);
        // The chrome client only forwards progress updates to the default handler.
        mBind.webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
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
