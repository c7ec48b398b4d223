/*
 * Shows the account page of the mall and routes each menu tap. BaseActivity.onCreate calls
 * setLayoutID, then initView, which binds the views and gives every menu row one shared listener,
 * then initData, which creates the presenter. onResume asks the presenter to refill the head. A
 * tap goes to the static onMenuClick, which either switches a tab of Config.mainTabActivity, opens
 * the QR code screen, or shows the logout dialog. For most rows it first stores a screen name in
 * Config, so this routing depends on shared static state. The back key goes through BaseActivity's
 * double-press exit.
 */
package com.pelnemex.huibaowp.mvp.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.activity.DimensionalCodeActivity;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.config.Config;
import com.pelnemex.huibaowp.databinding.LogoutDialogBinding;
import com.pelnemex.huibaowp.mvp.present.MineImpl;
import com.pelnemex.huibaowp.mybase.BaseActivity;
import com.pelnemex.huibaowp.mywidgets.CircleImageView;
import com.pelnemex.huibaowp.util.UIHelper;
import com.pelnemex.huibaowp.viewBean.MessageBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的 (the mall's tab 4): the account head and the menu of account screens. A row opens its
 * screen in the activity-group tab (7), whose screens come back here on back (the QR code page opens
 * on top and finishes back here); 充值 opens tab 8.
 */
public class MineActivity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in initView. In this class only the rows listed
     * there and bnLogoutOk are read. The presenter is handed the whole activity.
     */
    @BindView(R.id.img_profile)
    CircleImageView imgProfile;
    @BindView(R.id.txt_personal_assets)
    TextView txtPersonalAssets;
    @BindView(R.id.txt_coupon)
    TextView txtCoupon;
    @BindView(R.id.btn_recharge)
    TextView btnRecharge;
    @BindView(R.id.ucf_notice)
    TextView ucfNotice;
    @BindView(R.id.ucf_notice_button)
    ImageButton ucfNoticeButton;
    @BindView(R.id.rl_notice)
    RelativeLayout rlNotice;
    @BindView(R.id.ucf_recharge)
    TextView ucfRecharge;
    @BindView(R.id.ucf_recharge_button)
    ImageButton ucfRechargeButton;
    @BindView(R.id.rl_recharge)
    RelativeLayout rlRecharge;
    @BindView(R.id.ucf_withdrawals)
    TextView ucfWithdrawals;
    @BindView(R.id.ucf_withdrawals_button)
    ImageButton ucfWithdrawalsButton;
    @BindView(R.id.rl_withdrawals)
    RelativeLayout rlWithdrawals;
    @BindView(R.id.ucf_mev)
    TextView ucfMev;
    @BindView(R.id.ucf_mev_button)
    ImageButton ucfMevButton;
    @BindView(R.id.rl_mev)
    RelativeLayout rlMev;
    @BindView(R.id.ucf_pd)
    TextView ucfPd;
    @BindView(R.id.ucf_pd_button)
    ImageButton ucfPdButton;
    @BindView(R.id.rl_pd)
    RelativeLayout rlPd;
    @BindView(R.id.ucf_th)
    TextView ucfTh;
    @BindView(R.id.ucf_th_button)
    ImageButton ucfThButton;
    @BindView(R.id.rl_th)
    RelativeLayout rlTh;
    @BindView(R.id.ucf_pickup)
    TextView ucfPickup;
    @BindView(R.id.ucf_pickup_button)
    ImageButton ucfPickupButton;
    @BindView(R.id.rl_pickup)
    RelativeLayout rlPickup;
    @BindView(R.id.ucf_vault)
    TextView ucfVault;
    @BindView(R.id.ucf_vault_button)
    ImageButton ucfVaultButton;
    @BindView(R.id.rl_my_vault)
    RelativeLayout rlMyVault;
    @BindView(R.id.ucf_modify_trans_password)
    TextView ucfModifyTransPassword;
    @BindView(R.id.ucf_modify_trans_password_button)
    ImageButton ucfModifyTransPasswordButton;
    @BindView(R.id.rl_modify_trans_password)
    RelativeLayout rlModifyTransPassword;
    @BindView(R.id.ucf_modify_login_password)
    TextView ucfModifyLoginPassword;
    @BindView(R.id.ucf_modify_login_password_button)
    ImageButton ucfModifyLoginPasswordButton;
    @BindView(R.id.rl_modify_login_password)
    RelativeLayout rlModifyLoginPassword;
    @BindView(R.id.ucf_wf)
    TextView ucfWf;
    @BindView(R.id.ucf_wf_button)
    ImageButton ucfWfButton;
    @BindView(R.id.rl_wf)
    RelativeLayout rlWf;
    @BindView(R.id.ucf_position)
    TextView ucfPosition;
    @BindView(R.id.ucf_position_button)
    ImageButton ucfPositionButton;
    @BindView(R.id.rl_position)
    RelativeLayout rlPosition;
    @BindView(R.id.ucf_rank)
    TextView ucfRank;
    @BindView(R.id.ucf_rank_button)
    ImageButton ucfRankButton;
    @BindView(R.id.rl_rank)
    RelativeLayout rlRank;
    @BindView(R.id.ucf_dimensional_code)
    TextView ucfDimensionalCode;
    @BindView(R.id.ucf_dimensional_code_button)
    ImageButton ucfDimensionalCodeButton;
    @BindView(R.id.rl_dimensional_code)
    RelativeLayout rlDimensionalCode;
    @BindView(R.id.ucf_ba)
    TextView ucfBa;
    @BindView(R.id.ucf_ba_button)
    ImageButton ucfBaButton;
    @BindView(R.id.rl_ba)
    RelativeLayout rlBa;
    @BindView(R.id.ucf_pd_before_one)
    TextView ucfPdBeforeOne;
    @BindView(R.id.ucf_pd_before_two)
    TextView ucfPdBeforeTwo;
    @BindView(R.id.ucf_pd_before_three)
    TextView ucfPdBeforeThree;
    @BindView(R.id.ucf_pd_before_two_button)
    ImageButton ucfPdBeforeTwoButton;
    @BindView(R.id.rl_pd_before)
    RelativeLayout rlPdBefore;
    @BindView(R.id.ucf_th_before_one)
    TextView ucfThBeforeOne;
    @BindView(R.id.ucf_th_before_two)
    TextView ucfThBeforeTwo;
    @BindView(R.id.ucf_th_before_three)
    TextView ucfThBeforeThree;
    @BindView(R.id.ucf_th_before_button)
    ImageButton ucfThBeforeButton;
    @BindView(R.id.rl_th_before)
    RelativeLayout rlThBefore;
    @BindView(R.id.ucf_help)
    TextView ucfHelp;
    @BindView(R.id.ucf_help_button)
    ImageButton ucfHelpButton;
    @BindView(R.id.rl_help)
    RelativeLayout rlHelp;
    @BindView(R.id.about_us)
    TextView aboutUs;
    @BindView(R.id.about_us_button)
    ImageButton aboutUsButton;
    @BindView(R.id.rl_about_us)
    RelativeLayout rlAboutUs;
    @BindView(R.id.bn_logout_ok)
    Button bnLogoutOk;
    @BindView(R.id.ucf_forget_trans_pwd)
    TextView ucfForgetTransPwd;
    @BindView(R.id.ucf_forget_trans_pwd_button)
    ImageButton ucfForgetTransPwdButton;
    @BindView(R.id.rl_forget_trans_pwd)
    RelativeLayout rlForgetTransPwd;

    /**
     * Created in initData, which BaseActivity.onCreate runs before any onResume, so it is set by
     * the time initHead is called.
     */
    private MineImpl mPresent;

    @Override
    public int setLayoutID() {
        return R.layout.activity_mine;
    }

    @Override
    public void initView() {
        // Binding must come first: before it every field is null, and a null entry in the array
        // below would throw in the loop.
        ButterKnife.bind(this);
        // The two 往期 rows (rlPdBefore, rlThBefore) only show text and open nothing.
        View[] rows = {rlNotice, rlRecharge, rlWithdrawals, rlMev, rlPd, rlTh, rlPickup, rlMyVault,
                rlModifyTransPassword, rlModifyLoginPassword, rlForgetTransPwd, rlWf, rlPosition, rlRank,
                rlDimensionalCode, rlBa, rlHelp, rlAboutUs, bnLogoutOk};
        // One listener serves every row; it tells the rows apart only by view id in onMenuClick.
        for (View row : rows) {
            row.setOnClickListener(mOnClickListener);
        }
    }

    @Override
    public void initData() {
        // The presenter gets this activity, so it can reach the bound views and context it needs.
        mPresent = new MineImpl(this);
    }

    @Override
    protected void onResume() {
        // The head is reloaded on every resume so it shows changes made on other screens.
        mPresent.initHead("", Glide.with(this));//头部赋值
        // The head reload is only requested before super.onResume, so it does not wait on the
        // framework's resume work.
        super.onResume();
    }

    /**
     * Delegates to the static onMenuClick, so the same id-to-screen routing can run with any
     * Activity as context.
     */
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onMenuClick(v.getId(), MineActivity.this);
        }
    };

    /**
     * Does what a row (or the logout button) of the 我的 menu does; the menu of
     * fragment/UserCenterFragment has the same ids. Config.mainTabActivity must be set.
     */
    public static void onMenuClick(int id, Context context) {
        // Stays null only on branches that return before the shared tab-7 step at the end.
        String clazzName = null;
        // Three kinds of outcome: switch straight to a tab and return, act on this context and
        // return, or set a name and fall through to tab 7.
        switch (id) {
            case R.id.rl_recharge:
                // Tab 8 is opened directly, with neither Config.ClazzName nor Config.ToRecharge
                // touched.
                Config.mainTabActivity.setCurrentTab(8);
                return;
            case R.id.bn_logout_ok:
                // The context must be an Activity, since the dialog code casts it.
                showLogoutDialog(context);
                return;
            case R.id.rl_notice:
                clazzName = "NoticeActivity";
                break;
            case R.id.rl_withdrawals:
                clazzName = "WithdrawalsActivity";
                break;
            case R.id.rl_mev://体验券
                clazzName = "CouponsActivity";
                break;
            case R.id.rl_pd://收支明细
                clazzName = "PaymentDetailActivity";
                break;
            case R.id.rl_th://交易历史
                clazzName = "TradHistoryActivity";
                break;
            case R.id.rl_pickup:
                clazzName = "PickUPHistoryActivity";
                break;
            case R.id.rl_my_vault:
                clazzName = "MyVaultActivity";
                break;
            case R.id.rl_modify_trans_password:
                clazzName = "ModifyTransPasswordActivity";
                break;
            case R.id.rl_modify_login_password:
                clazzName = "ModifyLoginPwdActivity";
                break;
            case R.id.rl_forget_trans_pwd:
                clazzName = "ForgetTransPwdActivity";
                break;
            case R.id.rl_wf://我的银行卡
                clazzName = "MyBankActivity";
                break;
            case R.id.rl_position:
                clazzName = "PositionActivity";
                break;
            case R.id.rl_rank:
                clazzName = "RankActivity";
                break;
            case R.id.rl_dimensional_code:
                // Its back finishes it, which inside tab 7 would close the mall: it is a screen of its own.
                context.startActivity(new Intent(context, DimensionalCodeActivity.class));
                return;
            case R.id.rl_ba://经纪人申请
                clazzName = "BrokerApplyActivity";
                break;
            case R.id.rl_help:
                clazzName = "HelpActivity";
                break;
            case R.id.rl_about_us:
                clazzName = "AboutUsActivity";
                break;
            // Any id not listed, for example the two 往期 rows if they were ever wired, does
            // nothing.
            default:
                return;
        }
        // Written before the tab switch, so the tab already holds the new name when it is shown.
        Config.ClazzName = clazzName;
        // As for the home page's entry to tab 7: back from the recharge tab returns to tab 7.
        Config.ToRecharge = "6";
        // Example: a tap on rl_pd sets ClazzName to "PaymentDetailActivity" and ToRecharge to "6",
        // then selects tab 7.
        Config.mainTabActivity.setCurrentTab(7);
    }

    /**
     * 退出登录: on 确定 clears the login, opens the login screen and closes the trading screen
     * and the mall.
     */
    private static void showLogoutDialog(final Context context) {
        // A screen inside a tab has no window of its own for a dialog, so the top parent shows it.
        Activity host = (Activity) context;
        // Climbs to the outermost parent activity; for a screen that is not inside a tab,
        // getParent is null at once and host stays the context itself.
        while (host.getParent() != null) {
            host = host.getParent();
        }
        // Inflated with no parent; setView below attaches the root to the dialog's window.
        LogoutDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.logout_dialog, null, false);
        // The builder uses host for the window, while the layout was inflated from the original
        // context.
        final AlertDialog dialog = new AlertDialog.Builder(host, R.style.alert_dialog)
                .setView(binding.getRoot())
                .create();
        // Cancel only closes the dialog and leaves the login as it is.
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first, so the dialog is gone before the activities it belongs to are
                // finished.
                dialog.dismiss();
                // Login is cleared before the login screen opens, so that screen starts logged
                // out.
                BaseApplication.getInstance().Logout();
                UIHelper.showLoginActivity(context);
                // The "closeIndex" event is posted for whatever subscribers close the trading
                // screen; this class does not receive it.
                EventBus.getDefault().post(new MessageBean.MesEvent("closeIndex"));
                // A tab's finish() finishes its MainTabActivity.
                ((Activity) context).finish();
            }
        });
        // Nothing happens until 确定 or 取消 is tapped.
        dialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes back, so the default finish never runs. Only a second press
        // within the exit window closes the app.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
