/*
 * Looks up the views that MineActivity uses by resource ID and stores each one in the matching
 * activity field, then clears those fields again on unbind. All lookups run at once inside the
 * constructor against a single root view, so the layout must already be inflated under that root.
 * Each lookup is required: a missing ID or a view of the wrong class stops construction with an
 * exception, and no field is left null. Most rows share one shape: a TextView label, an
 * ImageButton, and the RelativeLayout around them. unbind undoes the binding, may run only once,
 * and nulls the same fields the constructor set.
 */
package com.pelnemex.huibaowp.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.mywidgets.CircleImageView;

/**
 * Holds the only reference to the activity between binding and unbinding. It keeps no views of its
 * own and only writes into the activity's fields.
 */
public class MineActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null afterwards marks the bindings as cleared and
   * makes a second unbind throw.
   */
  private MineActivity target;

  /**
   * Binds against the window's decor view, so setContentView must have run first. Otherwise the
   * decor view holds none of these IDs, and the first required lookup fails.
   */
  @UiThread
  public MineActivity_ViewBinding(MineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Source may be any view whose subtree contains every ID below. Lookups run in field order and
   * stop at the first failure, so any fields assigned before the failing one stay set on the
   * activity.
   */
  @UiThread
  public MineActivity_ViewBinding(MineActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view under source and casts it to the given class. The
    // quoted description only feeds the exception message, so a missing ID or a view of another
    // type is reported under that field's name.
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'imgProfile'", CircleImageView.class);
    target.txtPersonalAssets = Utils.findRequiredViewAsType(source, R.id.txt_personal_assets, "field 'txtPersonalAssets'", TextView.class);
    target.txtCoupon = Utils.findRequiredViewAsType(source, R.id.txt_coupon, "field 'txtCoupon'", TextView.class);
    // The view with ID btn_recharge only has to be a TextView. A Button also passes, since Button
    // extends TextView, but the field gets no Button-specific type.
    target.btnRecharge = Utils.findRequiredViewAsType(source, R.id.btn_recharge, "field 'btnRecharge'", TextView.class);
    // From here the rows repeat as a TextView, its ImageButton and the enclosing RelativeLayout,
    // for example ucf_notice, ucf_notice_button and rl_notice. Adding a row means three lookups
    // here and three matching nulls in unbind.
    target.ucfNotice = Utils.findRequiredViewAsType(source, R.id.ucf_notice, "field 'ucfNotice'", TextView.class);
    target.ucfNoticeButton = Utils.findRequiredViewAsType(source, R.id.ucf_notice_button, "field 'ucfNoticeButton'", ImageButton.class);
    target.rlNotice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
    target.ucfRecharge = Utils.findRequiredViewAsType(source, R.id.ucf_recharge, "field 'ucfRecharge'", TextView.class);
    target.ucfRechargeButton = Utils.findRequiredViewAsType(source, R.id.ucf_recharge_button, "field 'ucfRechargeButton'", ImageButton.class);
    target.rlRecharge = Utils.findRequiredViewAsType(source, R.id.rl_recharge, "field 'rlRecharge'", RelativeLayout.class);
    target.ucfWithdrawals = Utils.findRequiredViewAsType(source, R.id.ucf_withdrawals, "field 'ucfWithdrawals'", TextView.class);
    target.ucfWithdrawalsButton = Utils.findRequiredViewAsType(source, R.id.ucf_withdrawals_button, "field 'ucfWithdrawalsButton'", ImageButton.class);
    target.rlWithdrawals = Utils.findRequiredViewAsType(source, R.id.rl_withdrawals, "field 'rlWithdrawals'", RelativeLayout.class);
    target.ucfMev = Utils.findRequiredViewAsType(source, R.id.ucf_mev, "field 'ucfMev'", TextView.class);
    target.ucfMevButton = Utils.findRequiredViewAsType(source, R.id.ucf_mev_button, "field 'ucfMevButton'", ImageButton.class);
    target.rlMev = Utils.findRequiredViewAsType(source, R.id.rl_mev, "field 'rlMev'", RelativeLayout.class);
    target.ucfPd = Utils.findRequiredViewAsType(source, R.id.ucf_pd, "field 'ucfPd'", TextView.class);
    target.ucfPdButton = Utils.findRequiredViewAsType(source, R.id.ucf_pd_button, "field 'ucfPdButton'", ImageButton.class);
    target.rlPd = Utils.findRequiredViewAsType(source, R.id.rl_pd, "field 'rlPd'", RelativeLayout.class);
    target.ucfTh = Utils.findRequiredViewAsType(source, R.id.ucf_th, "field 'ucfTh'", TextView.class);
    target.ucfThButton = Utils.findRequiredViewAsType(source, R.id.ucf_th_button, "field 'ucfThButton'", ImageButton.class);
    target.rlTh = Utils.findRequiredViewAsType(source, R.id.rl_th, "field 'rlTh'", RelativeLayout.class);
    target.ucfPickup = Utils.findRequiredViewAsType(source, R.id.ucf_pickup, "field 'ucfPickup'", TextView.class);
    target.ucfPickupButton = Utils.findRequiredViewAsType(source, R.id.ucf_pickup_button, "field 'ucfPickupButton'", ImageButton.class);
    target.rlPickup = Utils.findRequiredViewAsType(source, R.id.rl_pickup, "field 'rlPickup'", RelativeLayout.class);
    target.ucfVault = Utils.findRequiredViewAsType(source, R.id.ucf_vault, "field 'ucfVault'", TextView.class);
    target.ucfVaultButton = Utils.findRequiredViewAsType(source, R.id.ucf_vault_button, "field 'ucfVaultButton'", ImageButton.class);
    // The container ID rl_my_vault and its field rlMyVault do not share the ucf_vault stem.
    // Renaming this row means changing both spellings separately.
    target.rlMyVault = Utils.findRequiredViewAsType(source, R.id.rl_my_vault, "field 'rlMyVault'", RelativeLayout.class);
    target.ucfModifyTransPassword = Utils.findRequiredViewAsType(source, R.id.ucf_modify_trans_password, "field 'ucfModifyTransPassword'", TextView.class);
    target.ucfModifyTransPasswordButton = Utils.findRequiredViewAsType(source, R.id.ucf_modify_trans_password_button, "field 'ucfModifyTransPasswordButton'", ImageButton.class);
    target.rlModifyTransPassword = Utils.findRequiredViewAsType(source, R.id.rl_modify_trans_password, "field 'rlModifyTransPassword'", RelativeLayout.class);
    target.ucfModifyLoginPassword = Utils.findRequiredViewAsType(source, R.id.ucf_modify_login_password, "field 'ucfModifyLoginPassword'", TextView.class);
    target.ucfModifyLoginPasswordButton = Utils.findRequiredViewAsType(source, R.id.ucf_modify_login_password_button, "field 'ucfModifyLoginPasswordButton'", ImageButton.class);
    target.rlModifyLoginPassword = Utils.findRequiredViewAsType(source, R.id.rl_modify_login_password, "field 'rlModifyLoginPassword'", RelativeLayout.class);
    target.ucfWf = Utils.findRequiredViewAsType(source, R.id.ucf_wf, "field 'ucfWf'", TextView.class);
    target.ucfWfButton = Utils.findRequiredViewAsType(source, R.id.ucf_wf_button, "field 'ucfWfButton'", ImageButton.class);
    target.rlWf = Utils.findRequiredViewAsType(source, R.id.rl_wf, "field 'rlWf'", RelativeLayout.class);
    target.ucfPosition = Utils.findRequiredViewAsType(source, R.id.ucf_position, "field 'ucfPosition'", TextView.class);
    target.ucfPositionButton = Utils.findRequiredViewAsType(source, R.id.ucf_position_button, "field 'ucfPositionButton'", ImageButton.class);
    target.rlPosition = Utils.findRequiredViewAsType(source, R.id.rl_position, "field 'rlPosition'", RelativeLayout.class);
    target.ucfRank = Utils.findRequiredViewAsType(source, R.id.ucf_rank, "field 'ucfRank'", TextView.class);
    target.ucfRankButton = Utils.findRequiredViewAsType(source, R.id.ucf_rank_button, "field 'ucfRankButton'", ImageButton.class);
    target.rlRank = Utils.findRequiredViewAsType(source, R.id.rl_rank, "field 'rlRank'", RelativeLayout.class);
    target.ucfDimensionalCode = Utils.findRequiredViewAsType(source, R.id.ucf_dimensional_code, "field 'ucfDimensionalCode'", TextView.class);
    target.ucfDimensionalCodeButton = Utils.findRequiredViewAsType(source, R.id.ucf_dimensional_code_button, "field 'ucfDimensionalCodeButton'", ImageButton.class);
    target.rlDimensionalCode = Utils.findRequiredViewAsType(source, R.id.rl_dimensional_code, "field 'rlDimensionalCode'", RelativeLayout.class);
    target.ucfBa = Utils.findRequiredViewAsType(source, R.id.ucf_ba, "field 'ucfBa'", TextView.class);
    target.ucfBaButton = Utils.findRequiredViewAsType(source, R.id.ucf_ba_button, "field 'ucfBaButton'", ImageButton.class);
    target.rlBa = Utils.findRequiredViewAsType(source, R.id.rl_ba, "field 'rlBa'", RelativeLayout.class);
    // These two rows break the pattern: each has three TextViews, and the button IDs are
    // ucf_pd_before_two_button and ucf_th_before_button rather than one shared stem.
    target.ucfPdBeforeOne = Utils.findRequiredViewAsType(source, R.id.ucf_pd_before_one, "field 'ucfPdBeforeOne'", TextView.class);
    target.ucfPdBeforeTwo = Utils.findRequiredViewAsType(source, R.id.ucf_pd_before_two, "field 'ucfPdBeforeTwo'", TextView.class);
    target.ucfPdBeforeThree = Utils.findRequiredViewAsType(source, R.id.ucf_pd_before_three, "field 'ucfPdBeforeThree'", TextView.class);
    target.ucfPdBeforeTwoButton = Utils.findRequiredViewAsType(source, R.id.ucf_pd_before_two_button, "field 'ucfPdBeforeTwoButton'", ImageButton.class);
    // Container for the three pd_before texts and their button. It is cleared in unbind like the
    // other containers.
    target.rlPdBefore = Utils.findRequiredViewAsType(source, R.id.rl_pd_before, "field 'rlPdBefore'", RelativeLayout.class);
    target.ucfThBeforeOne = Utils.findRequiredViewAsType(source, R.id.ucf_th_before_one, "field 'ucfThBeforeOne'", TextView.class);
    target.ucfThBeforeTwo = Utils.findRequiredViewAsType(source, R.id.ucf_th_before_two, "field 'ucfThBeforeTwo'", TextView.class);
    target.ucfThBeforeThree = Utils.findRequiredViewAsType(source, R.id.ucf_th_before_three, "field 'ucfThBeforeThree'", TextView.class);
    target.ucfThBeforeButton = Utils.findRequiredViewAsType(source, R.id.ucf_th_before_button, "field 'ucfThBeforeButton'", ImageButton.class);
    target.rlThBefore = Utils.findRequiredViewAsType(source, R.id.rl_th_before, "field 'rlThBefore'", RelativeLayout.class);
    target.ucfHelp = Utils.findRequiredViewAsType(source, R.id.ucf_help, "field 'ucfHelp'", TextView.class);
    target.ucfHelpButton = Utils.findRequiredViewAsType(source, R.id.ucf_help_button, "field 'ucfHelpButton'", ImageButton.class);
    target.rlHelp = Utils.findRequiredViewAsType(source, R.id.rl_help, "field 'rlHelp'", RelativeLayout.class);
    // The about-us row drops the ucf prefix on its text and button IDs but keeps the rl prefix on
    // its container.
    target.aboutUs = Utils.findRequiredViewAsType(source, R.id.about_us, "field 'aboutUs'", TextView.class);
    target.aboutUsButton = Utils.findRequiredViewAsType(source, R.id.about_us_button, "field 'aboutUsButton'", ImageButton.class);
    target.rlAboutUs = Utils.findRequiredViewAsType(source, R.id.rl_about_us, "field 'rlAboutUs'", RelativeLayout.class);
    // The only view looked up as a Button. Any other class at bn_logout_ok fails the lookup.
    target.bnLogoutOk = Utils.findRequiredViewAsType(source, R.id.bn_logout_ok, "field 'bnLogoutOk'", Button.class);
    target.ucfForgetTransPwd = Utils.findRequiredViewAsType(source, R.id.ucf_forget_trans_pwd, "field 'ucfForgetTransPwd'", TextView.class);
    target.ucfForgetTransPwdButton = Utils.findRequiredViewAsType(source, R.id.ucf_forget_trans_pwd_button, "field 'ucfForgetTransPwdButton'", ImageButton.class);
    // Last lookup. Only once it succeeds are all fields set, so the activity can use them after
    // construction returns.
    target.rlForgetTransPwd = Utils.findRequiredViewAsType(source, R.id.rl_forget_trans_pwd, "field 'rlForgetTransPwd'", RelativeLayout.class);
  }

  /**
   * Marked CallSuper, so a subclass that overrides unbind has to call this one, or the view fields
   * are never cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the field can be nulled first while the local is still used to clear
    // the views.
    MineActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once for
    // each binder they create.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Same fields in the same order as the constructor. A field bound above but missing here would
    // keep the activity holding that view after unbind.
    target.imgProfile = null;
    target.txtPersonalAssets = null;
    target.txtCoupon = null;
    target.btnRecharge = null;
    target.ucfNotice = null;
    target.ucfNoticeButton = null;
    target.rlNotice = null;
    target.ucfRecharge = null;
    target.ucfRechargeButton = null;
    target.rlRecharge = null;
    target.ucfWithdrawals = null;
    target.ucfWithdrawalsButton = null;
    target.rlWithdrawals = null;
    target.ucfMev = null;
    target.ucfMevButton = null;
    target.rlMev = null;
    target.ucfPd = null;
    target.ucfPdButton = null;
    target.rlPd = null;
    target.ucfTh = null;
    target.ucfThButton = null;
    target.rlTh = null;
    target.ucfPickup = null;
    target.ucfPickupButton = null;
    target.rlPickup = null;
    target.ucfVault = null;
    target.ucfVaultButton = null;
    target.rlMyVault = null;
    target.ucfModifyTransPassword = null;
    target.ucfModifyTransPasswordButton = null;
    target.rlModifyTransPassword = null;
    target.ucfModifyLoginPassword = null;
    target.ucfModifyLoginPasswordButton = null;
    target.rlModifyLoginPassword = null;
    target.ucfWf = null;
    target.ucfWfButton = null;
    target.rlWf = null;
    target.ucfPosition = null;
    target.ucfPositionButton = null;
    target.rlPosition = null;
    target.ucfRank = null;
    target.ucfRankButton = null;
    target.rlRank = null;
    target.ucfDimensionalCode = null;
    target.ucfDimensionalCodeButton = null;
    target.rlDimensionalCode = null;
    target.ucfBa = null;
    target.ucfBaButton = null;
    target.rlBa = null;
    target.ucfPdBeforeOne = null;
    target.ucfPdBeforeTwo = null;
    target.ucfPdBeforeThree = null;
    target.ucfPdBeforeTwoButton = null;
    target.rlPdBefore = null;
    target.ucfThBeforeOne = null;
    target.ucfThBeforeTwo = null;
    target.ucfThBeforeThree = null;
    target.ucfThBeforeButton = null;
    target.rlThBefore = null;
    target.ucfHelp = null;
    target.ucfHelpButton = null;
    target.rlHelp = null;
    target.aboutUs = null;
    target.aboutUsButton = null;
    target.rlAboutUs = null;
    target.bnLogoutOk = null;
    target.ucfForgetTransPwd = null;
    target.ucfForgetTransPwdButton = null;
    target.rlForgetTransPwd = null;
  }
}
