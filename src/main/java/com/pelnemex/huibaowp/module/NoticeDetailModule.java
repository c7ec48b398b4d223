/*
 * Fetches one notice's detail by id and passes the parsed ArticleResultDTO to the caller.
 * getNoticeDetail posts a NOTICEDETAIL request that carries the id as its only content entry,
 * together with the user's auth id, token and ticks. JsonCallback decodes the reply in release
 * mode, parses it and routes it by error code: 200 goes to callback, 401 to the token dialog and
 * other codes to errorCallback.
 */
package com.pelnemex.huibaowp.module;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.config.ErrorEnum;
import com.pelnemex.huibaowp.config.UrlEnum;
import com.pelnemex.huibaowp.dto.ArticleResultDTO;
import com.pelnemex.huibaowp.dto.UserInfo;
import com.pelnemex.huibaowp.util.AndroidDes3Util;
import com.pelnemex.huibaowp.util.DialogHelp;
import com.pelnemex.huibaowp.util.HttpUtil;
import com.pelnemex.huibaowp.util.LogUtil;
import com.pelnemex.huibaowp.util.StringUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 类描述:查看公告详情
 */
public class NoticeDetailModule extends AbsModule {
    public NoticeDetailModule(Context context){
        super(context);
    }

    /**
     * 公告详情
     * @param id
     */
    public void getNoticeDetail(long id){
        UserInfo userInfo = BaseApplication.getInstance().getLoginUser();
        List<Object> content = new ArrayList<Object>();
        // The long is boxed to a Long, so Gson writes it as a plain number; for example, id 42 is
        // sent as content [42].
        content.add(id);
        CommonParam jsonParam = new CommonParam();
        jsonParam.setName(UrlEnum.NOTICEDETAIL.value());
        jsonParam.setAuth_id(userInfo.getAuthId());
        jsonParam.setAuth_token(userInfo.getAuthToken());
        jsonParam.setTicks(StringUtil.getCurrentTimeMins());
        jsonParam.setContent(content);
        Gson gson = new Gson();
        String jsonStr = gson.toJson(jsonParam);
        // Logs the full serialized request, auth token included, under the tag json.
        Log.d("json",jsonStr);
        HttpUtil.postJson(jsonStr,new JsonCallback());

    }
    class JsonCallback extends StringCallback{

        @Override
        public void onError(Call call, Exception e, int id) {
            LogUtil.i("","error");
            errorCallback(ErrorEnum.NETERROR.value(),ErrorEnum.NETERROR.toString());
        }
        @Override
        public void onResponse(String response, int id) {
            LogUtil.i("","success");
            // A null or empty reply produces no callback at all.
            if (response != null&&response.length()>0) {
                String originData = null;
                try {
                	String debugMode = BaseApplication.getInstance().getDebugMode();
                	// Decoding happens only in release mode. A failure is printed, leaves
                	// originData null and is reported through errorCallback.
                	if(debugMode.equals("release")){
                		originData = AndroidDes3Util.decode(response);
                    }else if(debugMode.equals("debug")){
                    	originData = response;
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // Also catches a debug mode that is neither release nor debug, since neither
                // branch then assigns originData.
                if (originData == null) {
                    errorCallback(ErrorEnum.NETERROR.value(), ErrorEnum.NETERROR.toString());
                    return;
                }
                takeLog(originData);
                Gson gson = new Gson();
                ArticleResultDTO result = gson.fromJson(originData, ArticleResultDTO.class);
                if(result.getError_code()==200){
                    // The whole parsed result, not only its content, is handed on with code 200.
                    callback(result.getError_code(),result);
                }else if(result.getError_code()==401){
                    DialogHelp.getTokenDialog(mContext);
                }else{
                    errorCallback(result.getError_code(),result.getError_text());
                }

            }
        }
    }
}
