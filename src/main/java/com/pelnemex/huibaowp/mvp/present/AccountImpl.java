/*
 * Issues the account-list request: getAccountList sends a common POST tagged "getAccountList" to
 * the inherited url on the application's shared request queue, and the caller's response handles
 * the reply.
 */
package com.pelnemex.huibaowp.mvp.present;

import android.content.Context;

import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.mybase.BaseImpl;
import com.pelnemex.huibaowp.myutils.VolleyUtil;

public class AccountImpl extends BaseImpl {
    private Context mContext;

    public AccountImpl(Context context) {
        super(context);
        mContext = context;
    }

    public void getAccountList(VolleyUtil.VolleyResponse response) {
        VolleyUtil.getCommonPost(mContext, 0, "getAccountList", url,
                response, BaseApplication.getInstance().getQueue());
    }
}
