/*
 * A popup window that fills the screen and shows one notice. Callers must call the methods in
 * order: construct, then initView, which inflates the layout, finds the title, WebView and close
 * button and sets the window options, then setData, then show. setData before initView would
 * dereference null view fields.
 */
package com.pelnemex.huibaowp.mywidgets;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelnemex.huibaowp.R;

/**
 * Full-screen popup showing one notice: its title and its HTML body, with a close button.
 * initView must be called before setData.
 */
public class PopupNotice extends PopupWindow {

    Context mContext;
    View mRootView;
    TextView txtTitle;
    WebView webContent;
    TextView btnClose;

    public PopupNotice(Context context) {
        super(context);
        mContext = context;
    }

    public void initView() {
        // Inflated with no parent; the popup's window becomes the container through
        // setContentView.
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.popup_notice, null);
        txtTitle = (TextView) mRootView.findViewById(R.id.notice_title);
        webContent = (WebView) mRootView.findViewById(R.id.notice_web);
        btnClose = (TextView) mRootView.findViewById(R.id.notice_close);
        setContentView(mRootView);
        // Focusable so key events, back included, reach the popup instead of the screen under it.
        setFocusable(true);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // A background lets the back key close the popup on every Android version.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setData(String html, String title) {
        txtTitle.setText(title);
        // With a null base URL, relative links and images in the HTML have no origin to resolve
        // against.
        webContent.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    public void show(View parent) {
        // The parent view is only used for its window token; the popup is centred in that window.
        this.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }
}
