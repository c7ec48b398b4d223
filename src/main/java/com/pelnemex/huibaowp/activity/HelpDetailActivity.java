/*
 * Shows a single help article. It reads help_id from the intent, asks HelpDetailViewModule to load
 * it and sets up the WebView, and llFootView is made visible each time a page finishes loading.
 */
package com.pelnemex.huibaowp.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.base.BaseActivity;
import com.pelnemex.huibaowp.databinding.ActivityHelpDetailBinding;
import com.pelnemex.huibaowp.module.HelpDetailModule;
import com.pelnemex.huibaowp.viewModule.HelpDetailViewModule;

public class HelpDetailActivity extends BaseActivity<ActivityHelpDetailBinding> {

  @Override
  protected void init(Bundle savedInstanceState) {
    super.init(savedInstanceState);
    mBind = getBinding();
    mBind.commonTitle.setOnCommonTitleClick(this);

    mProxy = HelpDetailViewModule.newInstance(this, getModule(HelpDetailModule.class), getBinding());

    // A missing extra gives 0L, which is passed to getData unchanged.
    long id = getIntent().getLongExtra("help_id", 0L);
    ((HelpDetailViewModule) mProxy).getData(id);

    // Called after mBind is assigned above, since initWebView reads mBind.webView and
    // mBind.llFootView.
    initWebView();

  }

  /**
   * Enables JavaScript, zoom, DOM storage and file access. LOAD_NO_CACHE makes every load go to
   * the network instead of the cache.
   */
  private void initWebView() {
    mBind.webView.getSettings().setJavaScriptEnabled(true);
    mBind.webView.getSettings().setSupportZoom(true); //支持缩放
    mBind.webView.getSettings().setDomStorageEnabled(true);
    mBind.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    mBind.webView.getSettings().setAllowFileAccess(true);
    mBind.webView.getSettings().setDomStorageEnabled(true);


    mBind.webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);

      }
    });
    mBind.webView.setWebViewClient(new WebViewClient() {

      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Runs on every finished page load, so the footer becomes visible once the content has
        // loaded.
        mBind.llFootView.setVisibility(View.VISIBLE);
      }
    });
  }

  @Override
  protected int setLayoutId() {
    return R.layout.activity_help_detail;
  }

}
