package com.pelnemex.huibaowp.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.pelnemex.huibaowp.activity.LoginActivity;
import com.pelnemex.huibaowp.base.BaseApplication;

/**
 * 对话框: the token-expired dialog and the wait dialog. A screen hosted in an ActivityGroup has
 * no window of its own to show a dialog in, so the dialog goes to its top-level parent.
 */
public class DialogHelp {

    /**
     * 登录过期: OK logs out and opens the login screen with "OverTime". Without a screen (a
     * null getParent()) it logs out and opens the login screen at once.
     */
    public static AlertDialog getTokenDialog(final Context context) {
        if (context == null) {
            toLogin(BaseApplication.getInstance());
            return null;
        }
        AlertDialog dialog = new AlertDialog.Builder(getDialogContext(context))
                .setMessage("登录过期，请重新登录")
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        toLogin(context);
                    }
                })
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * 等待对话框, not yet shown; null without a screen (a null getParent()).
     */
    public static ProgressDialog getWaitDialog(Context context, String message) {
        if (context == null) {
            return null;
        }
        ProgressDialog waitDialog = new ProgressDialog(getDialogContext(context));
        waitDialog.setMessage(message);
        return waitDialog;
    }

    private static void toLogin(Context context) {
        BaseApplication.getInstance().Logout();
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("OverTime", true);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static Context getDialogContext(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            while (activity.getParent() != null) {
                activity = activity.getParent();
            }
            return activity;
        }
        return context;
    }
}
