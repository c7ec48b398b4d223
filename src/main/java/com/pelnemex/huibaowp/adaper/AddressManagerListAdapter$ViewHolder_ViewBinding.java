/*
 * Ties the four text fields of an address manager row holder to their views by id and clears them
 * on unbind. The fields hold the receiver, the phone, the address and the default marker. unbind
 * can run once: after it the holder reference is null and another call throws
 * IllegalStateException.
 */
package com.pelnemex.huibaowp.adaper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnemex.huibaowp.R;

public class AddressManagerListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressManagerListAdapter.ViewHolder target;

  @UiThread
  public AddressManagerListAdapter$ViewHolder_ViewBinding(AddressManagerListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type, so a layout mismatch
    // surfaces when the row is first bound.
    target.txtReceiver = Utils.findRequiredViewAsType(source, R.id.txt_receiver, "field 'txtReceiver'", TextView.class);
    target.txtCellphone = Utils.findRequiredViewAsType(source, R.id.txt_cellphone, "field 'txtCellphone'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.txtIsDefault = Utils.findRequiredViewAsType(source, R.id.txt_is_default, "field 'txtIsDefault'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressManagerListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtReceiver = null;
    target.txtCellphone = null;
    target.txtAddress = null;
    target.txtIsDefault = null;
  }
}
