/*
 * Fetches the detail of one notice from the server and hands it to a caller's Handler.
 * getNoticeDetail queues a GET request through VolleyUtil on the application-wide queue. The
 * anonymous callback builds the JSON body from the notice id plus the current user's auth id,
 * token and tick value. On a 200 error code it re-serializes the response content into a Message
 * for the handler; otherwise it toasts the server's error text.
 */
package com.pelnemex.huibaowp.mvp.present;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.config.Config;
import com.pelnemex.huibaowp.config.UrlEnum;
import com.pelnemex.huibaowp.dto.UserDTO;
import com.pelnemex.huibaowp.mvp.model.PostBanner;
import com.pelnemex.huibaowp.mvp.model.ResultNewsDetail;
import com.pelnemex.huibaowp.mybase.BaseImpl;
import com.pelnemex.huibaowp.myutils.CommonUtils;
import com.pelnemex.huibaowp.myutils.HeaderUtil;
import com.pelnemex.huibaowp.myutils.VolleyUtil;
import com.pelnemex.huibaowp.util.StringUtil;

import java.util.ArrayList;
import java.util.Map;

public class NoticeImpl extends BaseImpl {

    /**
     * Used for toasts and for loading the saved user config when the cached user info is empty.
     */
    private Context mContext;
    public NoticeImpl(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * 获取通知内容详情
     */
    public void getNoticeDetail(final int id, final Handler handler){
        // The "getNoticeDetail" tag, the URL and the callback go to VolleyUtil, which calls back
        // into setJsonParams and setHead to build the request before onSuccess, onFailure or
        // onTimeOut reports the outcome.
        VolleyUtil.getCommonPost(mContext, Request.Method.GET, "getNoticeDetail", url, new VolleyUtil.VolleyResponse() {
            @Override
            public void onSuccess(String content) {
                if (content != null) {
                    ResultNewsDetail res = new Gson().fromJson(content, ResultNewsDetail.class);
                    // Only code 200 counts as success; any other code shows error_text, and the
                    // handler receives nothing.
                    if (res.getError_code() == 200) {
                        Message msg = new Message();
						// what = 1 marks a loaded detail. The content travels as a JSON string
						// under "content", so the receiver must parse it back itself.
						msg.what = 1;
						Bundle bundle = new Bundle();
						bundle.putString("content", new Gson().toJson(res.getContent()));
						msg.setData(bundle);
						handler.sendMessage(msg);
                    } else {
                        CommonUtils.ToastS(mContext,res.getError_text());
                    }
                }
            }

            @Override
            public void onFailure(String content) {
                // A failed request only shows a toast; the handler is not notified.
                CommonUtils.ToastS(mContext, "操作失败");
            }

            // A timeout produces neither a toast nor a message to the handler.
            @Override
            public void onTimeOut(String content) {
            }

            @Override
            public void setStringParams(Map<String, String> map) {

            }

            @Override
            public String setJsonParams() {
                PostBanner bean = new PostBanner();
                ArrayList<String> list = new ArrayList<>();
                // The id is sent as a one-element string list, so id 42 becomes ["42"].
                list.add("" + id);
                bean.setContent(list);
                bean.setName(UrlEnum.NOTICEDETAIL.value());
                // Config.UserInfo is a shared static cache. When it is empty it is rebuilt from
                // the stored config JSON before the auth fields are read, and the rebuilt value
                // stays for later requests.
                if (Config.UserInfo == null) {
                    Config.UserInfo = new Gson().fromJson(CommonUtils.getConfig(mContext), UserDTO.class);
                }
                bean.setAuth_id(Config.UserInfo.getAuthId());
                bean.setAuth_token(Config.UserInfo.getAuthToken());
                bean.setTicks(StringUtil.getCurrentTimeMins());
                return new Gson().toJson(bean);
            }

            @Override
            public Map<String, String> setHead() {
                return HeaderUtil.makeCommonHeader();
            }
        }, BaseApplication.getInstance().getQueue());
    }

}
