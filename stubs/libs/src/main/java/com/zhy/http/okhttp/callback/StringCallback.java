/*
 * Stand-in for okhttputils' StringCallback (com.zhy, not served by any registry): the answer's
 * body as text, or the failure, with the id the request was given.
 */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

public abstract class StringCallback {
    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
