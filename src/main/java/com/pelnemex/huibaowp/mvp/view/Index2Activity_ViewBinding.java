/*
 * Fills Index2Activity's six bound view fields from a view tree and clears them again in unbind.
 * The one-argument constructor uses the activity window's decor view as the root. unbind may run
 * only once, since it nulls its target.
 */
package com.pelnemex.huibaowp.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.mywidgets.CircleImageView;
import com.pelnemex.huibaowp.mywidgets.XList.XListView;

public class Index2Activity_ViewBinding implements Unbinder {
  private Index2Activity target;

  @UiThread
  public Index2Activity_ViewBinding(Index2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Index2Activity_ViewBinding(Index2Activity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given type, throwing if the view
    // is missing; the quoted field name goes into that error message.
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'imgProfile'", CircleImageView.class);
    target.txtCoupon = Utils.findRequiredViewAsType(source, R.id.txt_coupon, "field 'txtCoupon'", TextView.class);
    target.btnRecharge = Utils.findRequiredViewAsType(source, R.id.btn_recharge, "field 'btnRecharge'", TextView.class);
    target.txtPersonalAssets = Utils.findRequiredViewAsType(source, R.id.txt_personal_assets, "field 'txtPersonalAssets'", TextView.class);
    target.listMain = Utils.findRequiredViewAsType(source, R.id.list_main, "field 'listMain'", XListView.class);
    target.panelMain = Utils.findRequiredViewAsType(source, R.id.panel_main, "field 'panelMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Index2Activity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.imgProfile = null;
    target.txtCoupon = null;
    target.btnRecharge = null;
    target.txtPersonalAssets = null;
    target.listMain = null;
    target.panelMain = null;
  }
}
