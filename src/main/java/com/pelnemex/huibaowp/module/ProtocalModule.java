/*
 * Fetches an ArticleResultDTO for a request name that the caller supplies. getProtocal posts a
 * request with that name, empty content and the user's auth id, token and ticks. proJsonCallback
 * decodes the reply in release mode and stops with NETERROR if no data could be read. Otherwise it
 * parses the reply and routes it by error code: 200 goes to callback with the whole result, 401 to
 * the token dialog and other codes to errorCallback.
 */
package com.pelnemex.huibaowp.module;

import android.content.Context;

import com.google.gson.Gson;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.config.ErrorEnum;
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
 * 类描述:申请协议
 */
public class ProtocalModule extends AbsModule {
    public ProtocalModule(Context context){
        super(context);
    }

    public void getProtocal(String actType){
        UserInfo userInfo = BaseApplication.getInstance().getLoginUser();
        List<Object> content = new ArrayList<Object>();
        CommonParam commonParam = new CommonParam();
        // actType is sent as the request name exactly as given; no UrlEnum value is applied here,
        // so the caller chooses which request is made.
        commonParam.setName(actType);
        commonParam.setAuth_id(userInfo.getAuthId());
        commonParam.setAuth_token(userInfo.getAuthToken());
        commonParam.setTicks(StringUtil.getCurrentTimeMins());
        commonParam.setContent(content);
        Gson gson = new Gson();
        String jsonStr = gson.toJson(commonParam);
        HttpUtil.postJson(jsonStr,new proJsonCallback());
    }
    class proJsonCallback extends StringCallback{

        @Override
        public void onError(Call call, Exception e, int id) {
            LogUtil.i("","error");
            // Transport failures share the NETERROR code and text with the null-data case below.
            errorCallback(ErrorEnum.NETERROR.value(),ErrorEnum.NETERROR.toString());
        }
        @Override
        public void onResponse(String response, int id) {
            LogUtil.i("","success");
            // A null or empty reply ends without any callback.
            if (response != null&&response.length()>0) {
                String originData = null;
                try {
                	String debugMode = BaseApplication.getInstance().getDebugMode();
                	// Release replies are decoded first. A decode failure is printed and leaves
                	// originData null, which is reported through errorCallback.
                	if(debugMode.equals("release")){
                		originData = AndroidDes3Util.decode(response);
                    }else if(debugMode.equals("debug")){
                    	originData = response;
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // Also covers a debug mode other than release or debug, where neither branch
                // assigns originData.
                if(originData == null){
                    errorCallback(ErrorEnum.NETERROR.value(),ErrorEnum.NETERROR.toString());
                    return;
                }
                takeLog(originData);
                Gson gson = new Gson();
                ArticleResultDTO result = gson.fromJson(originData, ArticleResultDTO.class);
                if(result.getError_code()==200){
                    callback(result.getError_code(),result);
                }else if(result.getError_code()==401){
                    // A 401 shows the token dialog on mContext and calls neither callback nor
                    // errorCallback.
                    DialogHelp.getTokenDialog(mContext);
                }else{
                    errorCallback(result.getError_code(),result.getError_text());
                }
            }
        }
    }
}
