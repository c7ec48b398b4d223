package com.pelnemex.huibaowp.myutils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 对话框 for the points-mall screens; the wait dialog is util.DialogHelp's.
 */
public class DialogHelp {

    public static ProgressDialog getWaitDialog(Context context, String message) {
        return com.pelnemex.huibaowp.util.DialogHelp.getWaitDialog(context, message);
    }

    /**
     * 确认对话框: OK runs the listener, 取消 just closes it. Shown in the top-level screen, as a
     * tab's screen has no window of its own.
     */
    public static AlertDialog.Builder getConfirmDialog(Context context, String message,
                                                       DialogInterface.OnClickListener onOkClickListener) {
        if (context instanceof Activity) {
            while (((Activity) context).getParent() != null) {
                context = ((Activity) context).getParent();
            }
        }
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("确定", onOkClickListener)
                .setNegativeButton("取消", null);
    }
}
