/*
 * Connects a PopupAddressManager to the views of its inflated layout for Butterknife. The
 * constructor looks up twenty views by resource id inside source and stores each one in the
 * matching field of the target. unbind clears those same fields again. The binder holds the target
 * only between these two calls, so unbind may run only once. The set of views bound and the set
 * cleared must be kept in step whenever a field is added or removed.
 */
package com.pelnemex.huibaowp.mywidgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.mywidgets.XList.XListView;

/**
 * Handle on one binding; the caller keeps it so it can call unbind when the popup's views are no
 * longer needed.
 */
public class PopupAddressManager_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which also uses it as the marker that the binding
   * is already cleared.
   */
  private PopupAddressManager target;

  @UiThread
  public PopupAddressManager_ViewBinding(PopupAddressManager target, View source) {
    this.target = target;

    // findRequiredViewAsType casts the view to the given class and throws IllegalStateException
    // naming the quoted field when the id is absent from source. A layout change that drops or
    // retypes one of these views therefore fails here at bind time rather than later.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", TextView.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", TextView.class);
    target.postPanelOpera = Utils.findRequiredViewAsType(source, R.id.post_panel_opera, "field 'postPanelOpera'", RelativeLayout.class);
    target.iconBack = Utils.findRequiredViewAsType(source, R.id.icon_back, "field 'iconBack'", TextView.class);
    target.btnAddressManager = Utils.findRequiredViewAsType(source, R.id.btn_address_manager, "field 'btnAddressManager'", TextView.class);
    target.addressManager = Utils.findRequiredViewAsType(source, R.id.address_manager, "field 'addressManager'", RelativeLayout.class);
    target.editReceiver = Utils.findRequiredViewAsType(source, R.id.edit_receiver, "field 'editReceiver'", EditText.class);
    target.editCellphone = Utils.findRequiredViewAsType(source, R.id.edit_cellphone, "field 'editCellphone'", EditText.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);
    target.postPanelEdit = Utils.findRequiredViewAsType(source, R.id.post_panel_edit, "field 'postPanelEdit'", LinearLayout.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.postPanelPrice = Utils.findRequiredViewAsType(source, R.id.post_panel_price, "field 'postPanelPrice'", LinearLayout.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    target.postPanelConfirm = Utils.findRequiredViewAsType(source, R.id.post_panel_confirm, "field 'postPanelConfirm'", LinearLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.llOutside = Utils.findRequiredViewAsType(source, R.id.ll_outside, "field 'llOutside'", RelativeLayout.class);
    target.txtBack = Utils.findRequiredViewAsType(source, R.id.txt_back, "field 'txtBack'", TextView.class);
    // The list is bound as the custom XListView type, so the view with this id must be that class
    // or a subclass of it.
    target.addressList = Utils.findRequiredViewAsType(source, R.id.address_list, "field 'addressList'", XListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupAddressManager target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any further unbind call hits the check above.
    this.target = null;

    target.txtTitle = null;
    target.btnClose = null;
    target.btnRight = null;
    target.postPanelOpera = null;
    target.iconBack = null;
    target.btnAddressManager = null;
    target.addressManager = null;
    target.editReceiver = null;
    target.editCellphone = null;
    target.txtAddress = null;
    target.editAddress = null;
    target.postPanelEdit = null;
    target.txtPrice = null;
    target.postPanelPrice = null;
    target.btnConfirm = null;
    target.postPanelConfirm = null;
    target.llMain = null;
    target.llOutside = null;
    target.txtBack = null;
    target.addressList = null;
  }
}
