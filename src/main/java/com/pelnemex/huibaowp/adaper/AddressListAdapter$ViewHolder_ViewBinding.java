/*
 * Connects the eight view fields of an address list row holder to their views by id: the name,
 * phone and detail texts, the selection radio button, and the delete and edit texts and icon
 * labels. The constructor fills every field from the row view. unbind nulls the same fields and
 * drops the holder, after which a second unbind throws.
 */
package com.pelnemex.huibaowp.adaper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnemex.huibaowp.R;

public class AddressListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which serves as the already-cleared marker.
   */
  private AddressListAdapter.ViewHolder target;

  @UiThread
  public AddressListAdapter$ViewHolder_ViewBinding(AddressListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtAddressName = Utils.findRequiredViewAsType(source, R.id.txt_address_name, "field 'txtAddressName'", TextView.class);
    target.txtAddressPhone = Utils.findRequiredViewAsType(source, R.id.txt_address_phone, "field 'txtAddressPhone'", TextView.class);
    target.txtAddressDetail = Utils.findRequiredViewAsType(source, R.id.txt_address_detail, "field 'txtAddressDetail'", TextView.class);
    // Looked up as a RadioButton, so a different widget type under this id fails the bind.
    target.rbSelected = Utils.findRequiredViewAsType(source, R.id.rb_selected, "field 'rbSelected'", RadioButton.class);
    target.txtDel = Utils.findRequiredViewAsType(source, R.id.txt_del, "field 'txtDel'", TextView.class);
    target.labDel = Utils.findRequiredViewAsType(source, R.id.lab_del, "field 'labDel'", TextView.class);
    target.txtEdit = Utils.findRequiredViewAsType(source, R.id.txt_edit, "field 'txtEdit'", TextView.class);
    target.labEdit = Utils.findRequiredViewAsType(source, R.id.lab_edit, "field 'labEdit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAddressName = null;
    target.txtAddressPhone = null;
    target.txtAddressDetail = null;
    target.rbSelected = null;
    target.txtDel = null;
    target.labDel = null;
    target.txtEdit = null;
    target.labEdit = null;
  }
}
