/*
 * Connects a PopupExchange to the twelve views in its layout for Butterknife. The constructor
 * finds each view by id under source and stores it in the popup's field, and unbind sets those
 * fields back to null. It is created when initView calls ButterKnife.bind with the popup and its
 * inflated root, so the fields are usable only after that call.
 */
package com.pelnemex.huibaowp.mywidgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnemex.huibaowp.R;

public class PopupExchange_ViewBinding implements Unbinder {
  private PopupExchange target;

  @UiThread
  public PopupExchange_ViewBinding(PopupExchange target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", TextView.class);
    target.btnUpSub = Utils.findRequiredViewAsType(source, R.id.btn_up_sub, "field 'btnUpSub'", TextView.class);
    target.btnUpAdd = Utils.findRequiredViewAsType(source, R.id.btn_up_add, "field 'btnUpAdd'", TextView.class);
    target.txtBalance = Utils.findRequiredViewAsType(source, R.id.txt_balance, "field 'txtBalance'", TextView.class);
    target.rbCoupon = Utils.findRequiredViewAsType(source, R.id.rb_coupon, "field 'rbCoupon'", RadioButton.class);
    target.rbMoney = Utils.findRequiredViewAsType(source, R.id.rb_money, "field 'rbMoney'", RadioButton.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.llOutside = Utils.findRequiredViewAsType(source, R.id.ll_outside, "field 'llOutside'", RelativeLayout.class);
    target.txtCouponMoney = Utils.findRequiredViewAsType(source, R.id.txt_coupon_money, "field 'txtCouponMoney'", TextView.class);
    target.editUpValue = Utils.findRequiredViewAsType(source, R.id.edit_up_value, "field 'editUpValue'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupExchange target = this.target;
    // Unbinding twice throws; target is cleared before the fields so the next call sees null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.btnClose = null;
    target.btnUpSub = null;
    target.btnUpAdd = null;
    target.txtBalance = null;
    target.rbCoupon = null;
    target.rbMoney = null;
    target.btnConfirm = null;
    target.llMain = null;
    target.llOutside = null;
    target.txtCouponMoney = null;
    target.editUpValue = null;
  }
}
