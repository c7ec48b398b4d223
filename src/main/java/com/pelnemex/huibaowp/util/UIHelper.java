/*
 * Opens the app's screens. Each method builds an explicit Intent for one activity, puts any
 * arguments under fixed extra keys, and passes it to start. start adds FLAG_ACTIVITY_NEW_TASK when
 * the context is not an Activity, so callers may pass the application context.
 */
package com.pelnemex.huibaowp.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pelnemex.huibaowp.activity.BindBankActivity;
import com.pelnemex.huibaowp.activity.ChangePasswordActivity;
import com.pelnemex.huibaowp.activity.ForgetPasswordActivity;
import com.pelnemex.huibaowp.activity.HelpDetailActivity;
import com.pelnemex.huibaowp.activity.IndexActivity;
import com.pelnemex.huibaowp.activity.LoginActivity;
import com.pelnemex.huibaowp.activity.NoticeDetailActivity;
import com.pelnemex.huibaowp.activity.PayMoneyActivity;
import com.pelnemex.huibaowp.activity.ProtocalActivity;
import com.pelnemex.huibaowp.activity.ReChargeWebActivity;
import com.pelnemex.huibaowp.activity.RechargeActivity;
import com.pelnemex.huibaowp.activity.TransDetailActivity;
import com.pelnemex.huibaowp.activity.WeChatPayActivity;
import com.pelnemex.huibaowp.viewBean.PayViewBean;

/**
 * 界面跳转
 */
public class UIHelper {

    public static void showIndexActivity(Context context) {
        start(context, new Intent(context, IndexActivity.class));
    }

    public static void showLoginActivity(Context context) {
        start(context, new Intent(context, LoginActivity.class));
    }

    /**
     * There is no guide screen: opens the login screen.
     */
    public static void showGuideActivity(Context context) {
        showLoginActivity(context);
    }

    public static void showRechargeActivity(Context context) {
        start(context, new Intent(context, RechargeActivity.class));
    }

    public static void showWeChatPayActivity(Context context, String url) {
        Intent intent = new Intent(context, WeChatPayActivity.class);
        // The extra key names are the contract with each target screen, and they differ per
        // screen: "url" here, "id", "help_id" and "trans_id" below.
        intent.putExtra("url", url);
        start(context, intent);
    }

    /**
     * 充值页面: the pay page's html and the pay channel ("wc" or "common").
     */
    public static void showReChargeWebActivity(Context context, String html, String channelId) {
        Intent intent = new Intent(context, ReChargeWebActivity.class);
        intent.putExtra("html", html);
        intent.putExtra("channelId", channelId);
        start(context, intent);
    }

    public static void showNoticeDetailActivity(Context context, long id) {
        Intent intent = new Intent(context, NoticeDetailActivity.class);
        // A long extra; the receiving screen must read it as a long under the same key.
        intent.putExtra("id", id);
        start(context, intent);
    }

    public static void showHelpDetailActivity(Context context, long id) {
        Intent intent = new Intent(context, HelpDetailActivity.class);
        intent.putExtra("help_id", id);
        start(context, intent);
    }

    public static void showTransDetailActivity(Context context, long id) {
        Intent intent = new Intent(context, TransDetailActivity.class);
        intent.putExtra("trans_id", id);
        start(context, intent);
    }

    public static void showPayMoneyActivity(Context context, PayViewBean payViewBean) {
        Intent intent = new Intent(context, PayMoneyActivity.class);
        // Putting the bean as an extra means PayViewBean is Serializable or Parcelable. The same
        // key is used for the bind-bank screen.
        intent.putExtra("pay_view_bean", payViewBean);
        start(context, intent);
    }

    public static void showBindBankActivity(Context context, PayViewBean payViewBean) {
        Intent intent = new Intent(context, BindBankActivity.class);
        intent.putExtra("pay_view_bean", payViewBean);
        start(context, intent);
    }

    public static void showProtocalActivity(Context context) {
        start(context, new Intent(context, ProtocalActivity.class));
    }

    public static void showChangePasswordActivity(Context context) {
        start(context, new Intent(context, ChangePasswordActivity.class));
    }

    public static void showForgetPasswordActivity(Context context) {
        start(context, new Intent(context, ForgetPasswordActivity.class));
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from a context that is not an Activity, such as the application,
        // needs a new task, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
