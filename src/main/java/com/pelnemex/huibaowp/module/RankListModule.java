/*
 * Fetches the profit ranking and hands its content to the caller. getProfitRankList posts a
 * RankParam named PROFITRANK with ticks and a content list that holds one null entry, and it sets
 * no auth id or token. RankJsonCallback decodes the reply in release mode, parses it as
 * RankResultDTO and routes it by error code.
 */
package com.pelnemex.huibaowp.module;

import android.content.Context;

import com.google.gson.Gson;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.config.ErrorEnum;
import com.pelnemex.huibaowp.config.UrlEnum;
import com.pelnemex.huibaowp.dto.RankResultDTO;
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
 * 类描述:排行榜数据获取
 */
public class RankListModule extends BaseListModule {

    public RankListModule(Context context){
        super(context);
    }

    public void getProfitRankList(){
        RankParam rankParam = new RankParam();
        List<Object> content = new ArrayList<Object>();
        // The single null entry makes content a one-element list rather than an empty one, and
        // Gson writes it as [null].
        content.add(null);
        rankParam.setContent(content);
        rankParam.setName(UrlEnum.PROFITRANK.value());
        rankParam.setTicks(StringUtil.getCurrentTimeMins());
        Gson gson = new Gson();
        String json = gson.toJson(rankParam);
        // Unlike the other requests in this package, this one reads no logged-in user.
        HttpUtil.postJson(json,new RankJsonCallback());
    }

    class RankJsonCallback extends StringCallback{

        @Override
        public void onError(Call call, Exception e, int id) {
            LogUtil.i("","error");
            // A transport failure reports the generic NETERROR code and text.
            errorCallback(ErrorEnum.NETERROR.value(),ErrorEnum.NETERROR.toString());
        }

        @Override
        public void onResponse(String response, int id) {
            LogUtil.i("","success");
            // A null or empty reply produces no callback.
            if (response != null&&response.length()>0) {
                String originData = null;
                try {
                	String debugMode = BaseApplication.getInstance().getDebugMode();
                	// Release replies are decoded and debug replies are used as they are. A decode
                	// failure is printed and reported through errorCallback.
                	if(debugMode.equals("release")){
                		originData = AndroidDes3Util.decode(response);
                    }else if(debugMode.equals("debug")){
                    	originData = response;
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                    errorCallback(ErrorEnum.NETERROR.value(),ErrorEnum.NETERROR.toString());
                    return;
                }
                takeLog(originData);
                Gson gson = new Gson();
                RankResultDTO result = gson.fromJson(originData, RankResultDTO.class);
                if(result.getError_code()==200){
                    // Only the result's content is passed on with code 200, unlike the
                    // whole-result callbacks elsewhere in this package.
                    callback(result.getError_code(), result.getContent());
                }else if(result.getError_code()==401){
                    // A 401 opens the token dialog and skips errorCallback.
                    DialogHelp.getTokenDialog(mContext);
                }else{
                    errorCallback(result.getError_code(), result.getError_text());
                }
            }
        }
    }
}
