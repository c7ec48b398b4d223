/*
 * Keeps the context for the personal page presenter and adds no requests of its own.
 */
package com.pelnemex.huibaowp.mvp.present;

import android.content.Context;

import com.pelnemex.huibaowp.mybase.BaseImpl;

public class MineImpl extends BaseImpl {
    private Context mContext;

    public MineImpl(Context context) {
        super(context);
        mContext = context;
    }
}
