/*
 * Shows one goods tab as a configured WebView driven by an IndexListViewModule. onCreate copies
 * the tab's "goods_type" argument into mType; init then sets up the WebView, builds the view
 * module and asks it for data of that type. onResume forwards to the same module, so it needs init
 * to have run first.
 */
package com.pelnemex.huibaowp.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.base.BaseFragment;
import com.pelnemex.huibaowp.databinding.FragmentIndexListBinding;
import com.pelnemex.huibaowp.module.IndexListModule;
import com.pelnemex.huibaowp.view.CommonTitle;
import com.pelnemex.huibaowp.viewModule.IndexListViewModule;

public class IndexListFragment extends BaseFragment<FragmentIndexListBinding> implements CommonTitle.OnCommonTitleClick {

    /**
     * Holds the tab code that IndexViewPagerFragment stores under "goods_type"; null when the
     * fragment has no arguments, "" when the key is absent.
     */
    public String mType;
    FragmentIndexListBinding mBind;

    @Override
    protected void init(Bundle savedInstanceState) {
        // The WebView is configured before the view module receives the binding.
        initView();
        mProxy = IndexListViewModule.newInstance(getActivity(),getModule(IndexListModule.class),getBinding());
        ((IndexListViewModule)mProxy).getData(mType);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mType = bundle.getString("goods_type", "");
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_index_list;
    }


    private void initView() {
        mBind = getBinding();
        initWebView();
    }

    @Override
    public void onCommonTitleClick(View v) {
    }

    /**
     * JavaScript, zoom, DOM storage and file access are enabled, and LOAD_NO_CACHE makes each load
     * come from the network instead of the HTTP cache.
     */
    private void initWebView() {
        mBind.webView.getSettings().setJavaScriptEnabled(true);
        mBind.webView.getSettings().setSupportZoom(true);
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

    }



    /**
     * The cast assumes init already put an IndexListViewModule in mProxy.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((IndexListViewModule)mProxy).onResume();
    }
}
