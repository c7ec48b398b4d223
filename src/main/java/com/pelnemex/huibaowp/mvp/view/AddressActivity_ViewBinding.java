/*
 * Looks up eight views of AddressActivity by id, assigns them to its fields, and nulls the same
 * eight on unbind. When given only the activity, the search starts from its decor view; a second
 * unbind throws IllegalStateException because target is already null.
 */
package com.pelnemex.huibaowp.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.mywidgets.CircleImageView;
import com.pelnemex.huibaowp.mywidgets.XList.XListView;

/**
 * ButterKnife binding of AddressActivity's user head, add-address panel, address list and root layout.
 */
public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    // Searching from the decor view covers every view in the window, the content layout included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target, View source) {
    this.target = target;

    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'imgProfile'", CircleImageView.class);
    target.txtCoupon = Utils.findRequiredViewAsType(source, R.id.txt_coupon, "field 'txtCoupon'", TextView.class);
    target.labPlus = Utils.findRequiredViewAsType(source, R.id.lab_plus, "field 'labPlus'", TextView.class);
    // Bound as a RelativeLayout, so the type check fails if the layout uses another view class for
    // this id.
    target.panelAddAddress = Utils.findRequiredViewAsType(source, R.id.panel_add_address, "field 'panelAddAddress'", RelativeLayout.class);
    target.listMain = Utils.findRequiredViewAsType(source, R.id.list_main, "field 'listMain'", XListView.class);
    target.btnRecharge = Utils.findRequiredViewAsType(source, R.id.btn_recharge, "field 'btnRecharge'", TextView.class);
    target.txtPersonalAssets = Utils.findRequiredViewAsType(source, R.id.txt_personal_assets, "field 'txtPersonalAssets'", TextView.class);
    // The root layout is bound like the others, so its id must exist in the layout too.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a second unbind throw instead of nulling the
    // fields again.
    this.target = null;

    target.imgProfile = null;
    target.txtCoupon = null;
    target.labPlus = null;
    target.panelAddAddress = null;
    target.listMain = null;
    target.btnRecharge = null;
    target.txtPersonalAssets = null;
    target.llMain = null;
  }
}
