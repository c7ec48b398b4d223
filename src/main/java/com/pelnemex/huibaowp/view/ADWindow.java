/*
 * Full-screen popup that renders an HTML string in a WebView, with a close button. The constructor
 * inflates the layout and wires the button to closeAD. Callers store markup with setHtml and then
 * call showAD, which reloads the markup on every call but shows the popup centred on the parent
 * only when it is not already visible.
 */
package com.pelnemex.huibaowp.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.pelnemex.huibaowp.R;

public class ADWindow extends PopupWindow {

    private Context mContext;
    private WebView webView;
    private ImageView mBtnClose;
    private String HtmlContent = "";

    @RequiresApi(api = Build.VERSION_CODES.M)
    public ADWindow(Context context) {
        super(context);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initView(Context context) {
        this.mContext = context;
        // 获取LayoutInflater对象
        LayoutInflater mLayoutInflater = LayoutInflater.from(context);
        View view = mLayoutInflater.inflate(R.layout.popwindow_ad_content, null);
        webView = (WebView) view.findViewById(R.id.webView);
        mBtnClose = (ImageView) view.findViewById(R.id.img_close);
        //注册监听
        mBtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAD();
            }
        });

        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Because it is not outside-touchable, a tap outside does not dismiss it; closing goes
        // through closeAD.
        this.setFocusable(false);
        this.setOutsideTouchable(false);
        this.update();
        this.setBackgroundDrawable(mContext.getDrawable(R.drawable.popwindow_ad_content));
    }

    public void setHtml(String html){
        HtmlContent = html;
    }

    public void showAD(View parent) {
        // With a null base URL, relative references in the markup have no page to resolve against;
        // if setHtml was never called, an empty page loads.
        webView.loadDataWithBaseURL(null, HtmlContent.toString(), "text/html", "utf-8", null);
        if (!this.isShowing()) {
            this.showAtLocation(parent, Gravity.CENTER, 0, 0);
        }
    }

    public void closeAD(){
        if (this.isShowing()) {
            this.dismiss();
        }
    }
}
