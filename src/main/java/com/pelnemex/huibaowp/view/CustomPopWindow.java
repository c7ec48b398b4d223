/*
 * The builder writes its values straight into a private CustomPopWindow, and create() copies them
 * into a new PopupWindow. showAsDropDown and dissmiss only pass calls on to that window, so they
 * work only after create().
 */
package com.pelnemex.huibaowp.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A PopupWindow put together with a builder: content view, size and dismiss listener, then
 * create(). The popup is focusable and closes on an outside touch or the back key.
 */
public class CustomPopWindow {

    private Context mContext;
    private View mContentView;
    private int mWidth;
    private int mHeight;
    private PopupWindow.OnDismissListener mOnDismissListener;
    private PopupWindow mPopupWindow;

    private CustomPopWindow(Context context) {
        mContext = context;
    }

    private CustomPopWindow build() {
        // A new PopupWindow is made on each build, so calling create() a second time replaces the
        // window this object controls.
        mPopupWindow = new PopupWindow(mContext);
        mPopupWindow.setContentView(mContentView);
        // Width and height are the values given to size(), or 0 if it was never called;
        // PopupWindow also takes layout constants such as WRAP_CONTENT here.
        mPopupWindow.setWidth(mWidth);
        mPopupWindow.setHeight(mHeight);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // Older platform versions dismiss on an outside touch only when a background drawable is
        // set, so a fully transparent one is given.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // The listener is optional; without it, nothing is told when the popup closes.
        if (mOnDismissListener != null) {
            mPopupWindow.setOnDismissListener(mOnDismissListener);
        }
        return this;
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        mPopupWindow.showAsDropDown(anchor, xOff, yOff);
        return this;
    }

    public void dissmiss() {
        mPopupWindow.dismiss();
    }

    public static class PopupWindowBuilder {
        private CustomPopWindow mCustomPopWindow;

        /**
         * Each builder owns exactly one CustomPopWindow, so repeated create() calls on one builder
         * return the same object.
         */
        public PopupWindowBuilder(Context context) {
            mCustomPopWindow = new CustomPopWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            mCustomPopWindow.mContentView = view;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            mCustomPopWindow.mWidth = width;
            mCustomPopWindow.mHeight = height;
            return this;
        }

        public PopupWindowBuilder setOnDissmissListener(PopupWindow.OnDismissListener listener) {
            mCustomPopWindow.mOnDismissListener = listener;
            return this;
        }

        public CustomPopWindow create() {
            return mCustomPopWindow.build();
        }
    }
}
