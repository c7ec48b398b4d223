/*
 * Connects the four TextView fields of ListAddressAdapter.ViewHolder to the receiver, phone,
 * address and default-mark views of a row by id, and clears them once on unbind. A missing id or a
 * view that is not a TextView makes the constructor throw.
 */
package com.pelnemex.huibaowp.adaper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnemex.huibaowp.R;

public class ListAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListAddressAdapter.ViewHolder target;

  @UiThread
  public ListAddressAdapter$ViewHolder_ViewBinding(ListAddressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtReceiver = Utils.findRequiredViewAsType(source, R.id.txt_receiver, "field 'txtReceiver'", TextView.class);
    target.txtCellphone = Utils.findRequiredViewAsType(source, R.id.txt_cellphone, "field 'txtCellphone'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.txtIsDefault = Utils.findRequiredViewAsType(source, R.id.txt_is_default, "field 'txtIsDefault'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListAddressAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtReceiver = null;
    target.txtCellphone = null;
    target.txtAddress = null;
    target.txtIsDefault = null;
  }
}
