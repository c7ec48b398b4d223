/*
 * Shows a full-screen popup with a title, a description and one text field, plus Cancel and
 * Confirm buttons, and hands the typed text or the cancel to a DoAction callback. The caller
 * builds it and calls initView to inflate the layout and find the views, then uses the setters and
 * show. Every setter touches a view found by initView, so calling one earlier fails. Button taps
 * only notify the callback and leave closing to it, while a tap on the outer area closes the
 * popup.
 */
package com.pelnemex.huibaowp.mywidgets;

import android.content.Context;
import android.text.SpannedString;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.near.utils.SpannableUtil;
import com.pelnemex.huibaowp.R;

public class PopupEdit extends PopupWindow {
    TextView txtTitle;
    TextView txtDesc;
    EditText editContent;
    TextView btnCancel;
    TextView btnConfirm;
    private DoAction doAction;
    private View mRootView;
    private Context mContext;
    private View mViewOutSide;

    public PopupEdit(Context context) {
        this(context, null);
    }

    public PopupEdit(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PopupEdit(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }


    /**
     * Sizes the window to match its parent and leaves outside touches off, so the whole screen is
     * the popup and the ll_outside view in the layout stands in for the outside area.
     */
    public void initView() {
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.bg_popupedit, null);
        setContentView(mRootView);
        txtTitle = (TextView) mRootView.findViewById(R.id.txt_title);
        txtDesc = (TextView) mRootView.findViewById(R.id.txt_desc);
        editContent = (EditText) mRootView.findViewById(R.id.edit_content);
        btnCancel = (TextView) mRootView.findViewById(R.id.btn_cancel);
        btnConfirm = (TextView) mRootView.findViewById(R.id.btn_confirm);
        mViewOutSide = mRootView.findViewById(R.id.ll_outside);
        mViewOutSide.setOnClickListener(dismissListener);
        setTouchable(true);
        setOutsideTouchable(false);
        // The content view and the window are both made focusable so the EditText can take focus
        // and bring up the keyboard.
        getContentView().setFocusableInTouchMode(true);
        getContentView().setFocusable(true);
        setFocusable(true);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        btnCancel.setOnClickListener(onClickListener);
        btnConfirm.setOnClickListener(onClickListener);

    }

    public void setTxtTitle(String title) {
        txtTitle.setText(title);
    }

    public void setTxtDesc(String desc) {
        txtDesc.setText(desc);
    }

    public void setInterface(DoAction doAction) {
        this.doAction = doAction;
    }

    public void setContent(String content) {
        editContent.setText(content);
        // Puts the cursor after the last character; content must not be null because its length is
        // read.
        editContent.setSelection(content.length());
    }

    /**
     * 设置提示字体
     *
     * @param hint
     */
    public void setHint(String hint) {
        // The hint is wrapped in a light gray colour span that covers all of it, from 0 to its
        // length.
        editContent.setHint(new SpannedString(SpannableUtil.getForegroundColorSpan(mContext
                , hint, 0, hint.length()
                , mContext.getResources().getColor(R.color.lightgray))));
    }

    public void show(View view) {
        this.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Needs setInterface first; with no callback set, a tap on either button throws a
     * NullPointerException.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_confirm:
                    doAction.doConfirm(editContent.getText().toString());
                    break;
                case R.id.btn_cancel:
                    doAction.doCancel();
                    break;
            }

        }
    };
    View.OnClickListener dismissListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

    public interface DoAction {
        void doConfirm(String content);

        void doCancel();
    }
}
