/*
 * Binds each TextView field of an account list row holder to its view in the row layout and clears
 * the fields again on unbind. The constructor looks up all six views by id from the row view.
 * unbind nulls the same fields and drops the holder, so it can run once per binding.
 */
package com.pelnemex.huibaowp.adaper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnemex.huibaowp.R;

public class AccountListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. It is set to null by unbind, which marks the bindings as
   * cleared.
   */
  private AccountListAdapter.ViewHolder target;

  @UiThread
  public AccountListAdapter$ViewHolder_ViewBinding(AccountListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source view or the view has the
    // wrong type, so a layout mismatch fails at bind time.
    target.labWay = Utils.findRequiredViewAsType(source, R.id.lab_way, "field 'labWay'", TextView.class);
    target.txtWay = Utils.findRequiredViewAsType(source, R.id.txt_way, "field 'txtWay'", TextView.class);
    target.labActivity = Utils.findRequiredViewAsType(source, R.id.lab_activity, "field 'labActivity'", TextView.class);
    target.txtActivity = Utils.findRequiredViewAsType(source, R.id.txt_activity, "field 'txtActivity'", TextView.class);
    target.txtPoint = Utils.findRequiredViewAsType(source, R.id.txt_point, "field 'txtPoint'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountListAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labWay = null;
    target.txtWay = null;
    target.labActivity = null;
    target.txtActivity = null;
    target.txtPoint = null;
    target.txtTime = null;
  }
}
