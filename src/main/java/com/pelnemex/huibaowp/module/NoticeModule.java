/*
 * Adds nothing to AbsModule except a constructor that forwards the Context.
 */
package com.pelnemex.huibaowp.module;

import android.content.Context;

/**
 * 类描述:最新公告
 */
public class NoticeModule extends AbsModule {
    public NoticeModule(Context context){
        super(context);
    }

}
