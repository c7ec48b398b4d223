/*
 * Binds nineteen views of a ForgetTransPwdActivity to its fields and clears them again. The
 * constructor looks up each resource id under a root view and checks the view's type. unbind nulls
 * the same fields and drops the activity, and it works once only. The target field holds the
 * activity while bindings are live; null means they were already cleared.
 */
package com.pelnemex.huibaowp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.mywidgets.CircleImageView;

public class ForgetTransPwdActivity_ViewBinding implements Unbinder {
  private ForgetTransPwdActivity target;

  @UiThread
  public ForgetTransPwdActivity_ViewBinding(ForgetTransPwdActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs. Otherwise each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetTransPwdActivity_ViewBinding(ForgetTransPwdActivity target, View source) {
    // The target is stored first; unbind later reads it back and treats null as already cleared.
    this.target = target;

    // Each ButterKnife lookup finds the view by id under source and casts it to the given class.
    // The quoted field name appears in ButterKnife's error when the view is missing or has another
    // type.
    target.ivLeftTitle1 = Utils.findRequiredViewAsType(source, R.id.iv_left_title1, "field 'ivLeftTitle1'", ImageView.class);
    target.tvMiddleTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_middle_title1, "field 'tvMiddleTitle1'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.ivRightTitle = Utils.findRequiredViewAsType(source, R.id.iv_right_title, "field 'ivRightTitle'", ImageView.class);
    target.rlCommonTitle = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'rlCommonTitle'", RelativeLayout.class);
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'imgProfile'", CircleImageView.class);
    target.txtPersonalAssets = Utils.findRequiredViewAsType(source, R.id.txt_personal_assets, "field 'txtPersonalAssets'", TextView.class);
    target.txtCoupon = Utils.findRequiredViewAsType(source, R.id.txt_coupon, "field 'txtCoupon'", TextView.class);
    // The class passed here must be assignable to the activity field's type; for example,
    // btnRecharge is looked up as a TextView.
    target.btnRecharge = Utils.findRequiredViewAsType(source, R.id.btn_recharge, "field 'btnRecharge'", TextView.class);
    target.mtpOldPassword = Utils.findRequiredViewAsType(source, R.id.mtp_old_password, "field 'mtpOldPassword'", TextView.class);
    target.mtpNewPassword = Utils.findRequiredViewAsType(source, R.id.mtp_new_password, "field 'mtpNewPassword'", TextView.class);
    target.mtpConfirm = Utils.findRequiredViewAsType(source, R.id.mtp_confirm, "field 'mtpConfirm'", TextView.class);
    target.txtTel = Utils.findRequiredViewAsType(source, R.id.txt_tel, "field 'txtTel'", EditText.class);
    target.txtNewTransPwd = Utils.findRequiredViewAsType(source, R.id.txt_new_trans_pwd, "field 'txtNewTransPwd'", EditText.class);
    target.ivClearNewTransPassword = Utils.findRequiredViewAsType(source, R.id.iv_clear_new_trans_password, "field 'ivClearNewTransPassword'", ImageView.class);
    // wsSmsCode is looked up as a Button, while the other ws fields are an EditText and an
    // ImageView.
    target.wsSmsCode = Utils.findRequiredViewAsType(source, R.id.ws_sms_code, "field 'wsSmsCode'", Button.class);
    target.wsVerCodeShow = Utils.findRequiredViewAsType(source, R.id.ws_ver_code_show, "field 'wsVerCodeShow'", EditText.class);
    target.ivClearWsVerCodeShow = Utils.findRequiredViewAsType(source, R.id.iv_clear_ws_ver_code_show, "field 'ivClearWsVerCodeShow'", ImageView.class);
    target.mtpSureButton = Utils.findRequiredViewAsType(source, R.id.mtp_sure_button, "field 'mtpSureButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetTransPwdActivity target = this.target;
    // A second call finds target already null and throws, so a binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference here is what lets the null check above reject any later call.
    this.target = null;

    // Each assignment mirrors one in the constructor, all nineteen. A field added there needs a
    // matching null here, or the activity keeps holding that view after unbind.
    target.ivLeftTitle1 = null;
    target.tvMiddleTitle1 = null;
    target.tvRightTitle = null;
    target.ivRightTitle = null;
    target.rlCommonTitle = null;
    target.imgProfile = null;
    target.txtPersonalAssets = null;
    target.txtCoupon = null;
    target.btnRecharge = null;
    target.mtpOldPassword = null;
    target.mtpNewPassword = null;
    target.mtpConfirm = null;
    target.txtTel = null;
    target.txtNewTransPwd = null;
    target.ivClearNewTransPassword = null;
    target.wsSmsCode = null;
    target.wsVerCodeShow = null;
    target.ivClearWsVerCodeShow = null;
    target.mtpSureButton = null;
  }
}
