/*
 * A full-screen popup form for adding a delivery address or editing an existing one. Call initView
 * first, because it inflates the layout and finds the views that setData, show and the listeners
 * use. setData fills the form from an entry and copies its province, city and region into the
 * shared Config fields. doCheck, the confirm handler and nofityAddress read those fields back. On
 * confirm, a passing doCheck leads to one SaveAddress request sent through mPresent.addAddress,
 * after which the popup closes. Each dismiss clears the three Config region fields.
 */
package com.pelnemex.huibaowp.mywidgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.config.Config;
import com.pelnemex.huibaowp.config.FunEnumZJ;
import com.pelnemex.huibaowp.mvp.model.ResultAddressListContentList;
import com.pelnemex.huibaowp.mvp.model.SaveAddress;
import com.pelnemex.huibaowp.mvp.model.SaveAddressContent;
import com.pelnemex.huibaowp.mvp.model.SaveAddressContentDetail;
import com.pelnemex.huibaowp.mvp.present.AddressImpl;
import com.pelnemex.huibaowp.mymanager.FontManager;
import com.pelnemex.huibaowp.myutils.CommonUtils;
import com.pelnemex.huibaowp.myutils.VerifyUtil;
import com.pelnemex.huibaowp.util.StringUtil;

import java.util.ArrayList;

public class PopupAddressEdit extends PopupWindow {
    Context mContext;
    AddressImpl mPresent;
    View mRootView;
    Typeface iconFont;
    /**
     * The entry being edited, or null when adding. It picks the title in show and the id sent on
     * confirm, and dismiss does not reset it.
     */
    ResultAddressListContentList data;

    public PopupAddressEdit(Context p_Context) {
        this(p_Context, null);
    }

    public PopupAddressEdit(Context p_Context, AttributeSet attrs) {
        this(p_Context, attrs, 0);
    }

    /**
     * The other two constructors delegate here with null attrs and style 0. The presenter is bound
     * to the same context that is later used for toasts and the input service.
     */
    public PopupAddressEdit(Context p_Context, AttributeSet attrs, int defStyle) {
        super(p_Context, attrs, defStyle);
        mContext = p_Context;
        mPresent = new AddressImpl(mContext);
    }


    LinearLayout panelMain;
    TextView txtTitle;
    TextView btnClose;
    EditText editReceiver;
    EditText editCellPhone;
    TextView txtAddress;
    EditText editReceiveAddress;
    TextView txtConfirm;
    View viewOutSider;

    /**
     * Must run before setData, show or nofityAddress, since every view field is null until this
     * assigns it.
     */
    public void initView() {
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.bg_popup_address, null);
        iconFont = FontManager.getTypeface(mContext, "fonts/fontawesome-webfont.ttf");
        setContentView(mRootView);

        panelMain = (LinearLayout) mRootView.findViewById(R.id.ll_main);
        txtTitle = (TextView) mRootView.findViewById(R.id.txt_title);
        btnClose = (TextView) mRootView.findViewById(R.id.btn_close);
        editReceiver = (EditText) mRootView.findViewById(R.id.edit_receiver);
        editCellPhone = (EditText) mRootView.findViewById(R.id.edit_cellphone);
        txtAddress = (TextView) mRootView.findViewById(R.id.txt_address);
        editReceiveAddress = (EditText) mRootView.findViewById(R.id.edit_address);
        txtConfirm = (TextView) mRootView.findViewById(R.id.btn_confirm);
        viewOutSider = mRootView.findViewById(R.id.ll_outside);

        FontManager.markAsIconContainer(btnClose, iconFont);

        // Outside touches are not used to dismiss. Closing comes from click listeners on btnClose
        // and viewOutSider instead.
        this.setTouchable(true);
        this.setOutsideTouchable(false);
        // 设置弹出窗体可点击
        this.getContentView().setFocusableInTouchMode(true);
        this.getContentView().setFocusable(true);

        // Focusable so the EditText fields inside the popup can take focus and the soft keyboard.
        this.setFocusable(true);
        // Matching the parent in both directions makes the popup cover the anchor's window, so the
        // outside view can receive the taps around the form.
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        txtConfirm.setOnClickListener(ConfirmListener);
        txtAddress.setOnClickListener(onClickListener);
        panelMain.setOnClickListener(onClickListener);
        btnClose.setOnClickListener(dismissListener);
        viewOutSider.setOnClickListener(dismissListener);
    }

    /**
     * A null argument is ignored and keeps any earlier entry. A non-null entry must have a
     * non-null getAddress(). For example, province A, city B and region C give the label "A B C".
     */
    public void setData(ResultAddressListContentList data) {
        if (data != null) {
            this.data = data;
            editReceiver.setText(data.getReceiver());
            editCellPhone.setText(data.getReceiverPhone());
            txtAddress.setText(data.getAddress().getProvince() + " " + data.getAddress().getCity() + " " + data.getAddress().getRegion());
            // The region is kept in Config rather than read from data. doCheck and the confirm
            // handler use these fields, so whatever region Config holds at confirm time is the one
            // sent.
            Config.Province = data.getAddress().getProvince();
            Config.City = data.getAddress().getCity();
            Config.Dist = data.getAddress().getRegion();
            editReceiveAddress.setText(data.getAddress().getDetail());
        }
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Hides the keyboard before opening the region picker and hands it this popup and the
            // current entry.
            if (v.getId() == R.id.txt_address) {
                hideInput();
                mPresent.getProvincialCity(PopupAddressEdit.this, data);
            } else if (v.getId() == R.id.ll_main) {
                hideInput();
            }
        }
    };

    View.OnClickListener ConfirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // When any check fails, nothing is sent and the popup stays open with its toasts
            // shown.
            if (doCheck()) {
                SaveAddress bean = new SaveAddress();
                ArrayList<SaveAddressContent> list = new ArrayList<>();
                SaveAddressContent content = new SaveAddressContent();
                // A new address is sent with id "0" and an edit with the entry's own id. Both go
                // out under the ADD_ADDRESS request name.
                if (data == null) {
                    content.setId("0");
                } else {
                    content.setId(data.getId());
                }


                content.setReceiver(editReceiver.getText().toString());
                content.setReceiverPhone(editCellPhone.getText().toString());
                SaveAddressContentDetail detail = new SaveAddressContentDetail();
                // The region comes from Config, not from data, so a region picked during editing
                // replaces the original one.
                detail.setProvince(Config.Province);
                detail.setCity(Config.City);
                detail.setRegion(Config.Dist);
                detail.setDetail(editReceiveAddress.getText().toString());
                content.setAddress(detail);
                list.add(content);
                bean.setContent(list);
                bean.setName(FunEnumZJ.ADD_ADDRESS.value());
                // Config.UserInfo must be set before confirming, because its auth id and token are
                // read directly.
                bean.setAuth_id(Config.UserInfo.getAuthId());
                bean.setAuth_token(Config.UserInfo.getAuthToken());
                bean.setTicks(StringUtil.getCurrentTimeMins());
                mPresent.addAddress(bean);
                // Closes right after handing the request to the presenter, without waiting for a
                // reply. Closing also clears the Config region fields.
                dismiss();
            }
        }
    };

    View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            hideInput();
            dismiss();
        }
    };

    /**
     * The title depends only on whether setData stored an entry. The popup is centered over the
     * anchor view's window.
     */
    public void show(View view) {
        if (data == null) {
            txtTitle.setText("添加新地址");
        } else {
            txtTitle.setText("编辑收货地址");
        }
        this.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Runs every check instead of stopping at the first failure, so several toasts can appear at
     * once. It returns true only when all checks pass. For example, a blank receiver with
     * everything else valid gives one toast and false.
     */
    private boolean doCheck() {
        boolean isPass = true;
        if (editReceiver.getText().toString().trim().isEmpty()) {
            isPass = false;
            CommonUtils.ToastS(mContext, "收件人不能为空");
        }

        if (editCellPhone.getText().toString().trim().isEmpty()) {
            isPass = false;
            CommonUtils.ToastS(mContext, "手机不能为空");
        }
        if (!VerifyUtil.isMobileNO(editCellPhone.getText().toString().trim())) {
            isPass = false;
            CommonUtils.ToastS(mContext, "手机号不正确");
        }

        // A region counts as chosen only when all three Config fields are non-null.
        if (Config.Province == null || Config.City == null || Config.Dist == null) {
            isPass = false;
            CommonUtils.ToastS(mContext, "地区不能为空");
        }

        if (editReceiveAddress.getText().toString().trim().isEmpty()) {
            isPass = false;
            CommonUtils.ToastS(mContext, "收件地址不能为空");
        }
        return isPass;
    }

    /**
     * Clears the region before closing, so every way out (close button, outside view, confirm)
     * leaves Config empty for the next form.
     */
    @Override
    public void dismiss() {
        Config.Province = null;
        Config.City = null;
        Config.Dist = null;
        super.dismiss();
    }

    /**
     * Rebuilds the region label from Config in "province city region" order.
     */
    public void nofityAddress() {
        txtAddress.setText(Config.Province + " " + Config.City + " " + Config.Dist);
    }

    /**
     * Does nothing before initView or while the root view is not attached to a window, which is
     * when its window token is null.
     */
    public void hideInput() {
        if (mRootView != null && mRootView.getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mRootView.getWindowToken(), 0);
        }
    }
}
