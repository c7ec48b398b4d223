/*
 * Connects the twelve TextView fields of ListAccountDetail2Adapter.ViewHolder to the views with
 * matching ids inside a row view, and releases them again on unbind. The constructor does every
 * lookup at once, and unbind may run only once per binding.
 */
package com.pelnemex.huibaowp.adaper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnemex.huibaowp.R;

public class ListAccountDetail2Adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set to null on unbind, which marks the binding as cleared.
   */
  private ListAccountDetail2Adapter.ViewHolder target;

  @UiThread
  public ListAccountDetail2Adapter$ViewHolder_ViewBinding(ListAccountDetail2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row or its
    // view is not a TextView, so the row layout must contain all twelve ids.
    target.pdTransactionNumber = Utils.findRequiredViewAsType(source, R.id.pd_transaction_number, "field 'pdTransactionNumber'", TextView.class);
    target.pdTransactionNumberShow = Utils.findRequiredViewAsType(source, R.id.pd_transaction_number_show, "field 'pdTransactionNumberShow'", TextView.class);
    target.pdBalance = Utils.findRequiredViewAsType(source, R.id.pd_balance, "field 'pdBalance'", TextView.class);
    target.pdBalanceShow = Utils.findRequiredViewAsType(source, R.id.pd_balance_show, "field 'pdBalanceShow'", TextView.class);
    target.pdType = Utils.findRequiredViewAsType(source, R.id.pd_type, "field 'pdType'", TextView.class);
    target.pdTypeShow = Utils.findRequiredViewAsType(source, R.id.pd_type_show, "field 'pdTypeShow'", TextView.class);
    target.pdAmounts = Utils.findRequiredViewAsType(source, R.id.pd_amounts, "field 'pdAmounts'", TextView.class);
    target.pdAmountsShow = Utils.findRequiredViewAsType(source, R.id.pd_amounts_show, "field 'pdAmountsShow'", TextView.class);
    target.pdCommodity = Utils.findRequiredViewAsType(source, R.id.pd_commodity, "field 'pdCommodity'", TextView.class);
    target.pdCommodityShow = Utils.findRequiredViewAsType(source, R.id.pd_commodity_show, "field 'pdCommodityShow'", TextView.class);
    target.pdTime = Utils.findRequiredViewAsType(source, R.id.pd_time, "field 'pdTime'", TextView.class);
    target.pdTimeShow = Utils.findRequiredViewAsType(source, R.id.pd_time_show, "field 'pdTimeShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListAccountDetail2Adapter.ViewHolder target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.pdTransactionNumber = null;
    target.pdTransactionNumberShow = null;
    target.pdBalance = null;
    target.pdBalanceShow = null;
    target.pdType = null;
    target.pdTypeShow = null;
    target.pdAmounts = null;
    target.pdAmountsShow = null;
    target.pdCommodity = null;
    target.pdCommodityShow = null;
    target.pdTime = null;
    target.pdTimeShow = null;
  }
}
