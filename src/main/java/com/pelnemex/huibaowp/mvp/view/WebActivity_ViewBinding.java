/*
 * Generated ButterKnife binder for WebActivity. The constructor finds each required view by id in
 * the given root and assigns it to the matching activity field, covering the page title bar, the
 * user head with assets and coupon, the recharge and exchange buttons, and the product picture,
 * name, price, coupon and WebView. unbind nulls the same fields and drops the target, so the
 * activity no longer holds its views through them. Each field is set in one constructor call and
 * cleared in one unbind call, in the same order.
 */
package com.pelnemex.huibaowp.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.mywidgets.CircleImageView;

/**
 * ButterKnife binding of WebActivity's product detail views and user head.
 */
public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    // Uses the decor view as the search root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is absent or its view has another type, rather than
    // leaving a null field to fail later.
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", TextView.class);
    target.txtIndex = Utils.findRequiredViewAsType(source, R.id.txt_index, "field 'txtIndex'", TextView.class);
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'imgProfile'", CircleImageView.class);
    target.txtPersonalAssets = Utils.findRequiredViewAsType(source, R.id.txt_personal_assets, "field 'txtPersonalAssets'", TextView.class);
    target.txtCoupon = Utils.findRequiredViewAsType(source, R.id.txt_coupon, "field 'txtCoupon'", TextView.class);
    target.btnRecharge = Utils.findRequiredViewAsType(source, R.id.btn_recharge, "field 'btnRecharge'", TextView.class);
    target.btnExchange = Utils.findRequiredViewAsType(source, R.id.btn_exchange, "field 'btnExchange'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.imgView = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'imgView'", ImageView.class);
    target.txtProductName = Utils.findRequiredViewAsType(source, R.id.txt_product_name, "field 'txtProductName'", TextView.class);
    target.txtProductPrice = Utils.findRequiredViewAsType(source, R.id.txt_product_price, "field 'txtProductPrice'", TextView.class);
    target.txtProductCoupon = Utils.findRequiredViewAsType(source, R.id.txt_product_coupon, "field 'txtProductCoupon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // Guards against unbinding twice; the second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so no path through unbind can reuse the old target.
    this.target = null;

    target.activityMain = null;
    target.btnLeft = null;
    target.txtIndex = null;
    target.imgProfile = null;
    target.txtPersonalAssets = null;
    target.txtCoupon = null;
    target.btnRecharge = null;
    target.btnExchange = null;
    // The WebView is only released from the field here. Its own teardown is not done by this
    // binder.
    target.webView = null;
    target.imgView = null;
    target.txtProductName = null;
    target.txtProductPrice = null;
    target.txtProductCoupon = null;
  }
}
