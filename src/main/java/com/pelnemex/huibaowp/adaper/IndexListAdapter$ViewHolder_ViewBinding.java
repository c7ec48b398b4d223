/*
 * Looks up the ten widgets of an index list row by id and stores them in the fields of an
 * IndexListAdapter.ViewHolder, then clears those fields again when unbind is called. The holder is
 * kept in target so unbind can reach it, and unbind may run only once per binding.
 */
package com.pelnemex.huibaowp.adaper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnemex.huibaowp.R;

public class IndexListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IndexListAdapter.ViewHolder target;

  @UiThread
  public IndexListAdapter$ViewHolder_ViewBinding(IndexListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view is not of the given class, so the layout and these ids must stay in step.
    target.txtNameLeft = Utils.findRequiredViewAsType(source, R.id.txt_name_left, "field 'txtNameLeft'", TextView.class);
    target.imgPic1 = Utils.findRequiredViewAsType(source, R.id.img_pic1, "field 'imgPic1'", ImageView.class);
    target.txtCoupon1 = Utils.findRequiredViewAsType(source, R.id.txt_coupon1, "field 'txtCoupon1'", TextView.class);
    target.txtPrice1 = Utils.findRequiredViewAsType(source, R.id.txt_price1, "field 'txtPrice1'", TextView.class);
    target.panelLeft = Utils.findRequiredViewAsType(source, R.id.panel_left, "field 'panelLeft'", LinearLayout.class);
    target.txtNameRight = Utils.findRequiredViewAsType(source, R.id.txt_name_right, "field 'txtNameRight'", TextView.class);
    target.imgPic2 = Utils.findRequiredViewAsType(source, R.id.img_pic2, "field 'imgPic2'", ImageView.class);
    target.txtCoupon2 = Utils.findRequiredViewAsType(source, R.id.txt_coupon2, "field 'txtCoupon2'", TextView.class);
    target.txtPrice2 = Utils.findRequiredViewAsType(source, R.id.txt_price2, "field 'txtPrice2'", TextView.class);
    target.panelRight = Utils.findRequiredViewAsType(source, R.id.panel_right, "field 'panelRight'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexListAdapter.ViewHolder target = this.target;
    // Nulling target first makes a second unbind throw here instead of silently clearing the
    // holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the row views be released while the holder object itself
    // may live on.
    target.txtNameLeft = null;
    target.imgPic1 = null;
    target.txtCoupon1 = null;
    target.txtPrice1 = null;
    target.panelLeft = null;
    target.txtNameRight = null;
    target.imgPic2 = null;
    target.txtCoupon2 = null;
    target.txtPrice2 = null;
    target.panelRight = null;
  }
}
