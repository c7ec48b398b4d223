/*
 * Drives the home screen's network calls. Each public request method posts through VolleyUtil on
 * the application's shared queue, using an anonymous callback that builds the JSON body, supplies
 * the common headers and handles the reply. A successful reply (error_code 200) is turned back
 * into JSON, stored in a Bundle under "content", and posted on the default EventBus as a
 * DataSynEvent; its command is a string resource, so subscribers pick results out by command text.
 * Product list and search failures post a shared fail command so the list can stop loading, while
 * a banner failure only shows a toast. Every request body takes its auth id and token from the
 * static Config.UserInfo, which is first loaded from the saved config if it is still null.
 */
package com.pelnemex.huibaowp.mvp.present;

import android.content.Context;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.base.DataSynEvent;
import com.pelnemex.huibaowp.config.Config;
import com.pelnemex.huibaowp.config.FunEnumZJ;
import com.pelnemex.huibaowp.dto.UserDTO;
import com.pelnemex.huibaowp.mvp.model.PostBanner;
import com.pelnemex.huibaowp.mvp.model.PostSearch;
import com.pelnemex.huibaowp.mvp.model.PostSearchContent;
import com.pelnemex.huibaowp.mvp.model.ResultBanner;
import com.pelnemex.huibaowp.mvp.model.ResultBannerContent;
import com.pelnemex.huibaowp.mvp.model.ResultProduct;
import com.pelnemex.huibaowp.mybase.BaseImpl;
import com.pelnemex.huibaowp.myutils.CommonUtils;
import com.pelnemex.huibaowp.myutils.HeaderUtil;
import com.pelnemex.huibaowp.myutils.VolleyUtil;
import com.pelnemex.huibaowp.mywidgets.SlideShowView;
import com.pelnemex.huibaowp.util.StringUtil;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class IndexImpl extends BaseImpl {
    /**
     * Context used for string resources, toasts and reading the saved config; it is kept here as
     * well as being passed to the base class.
     */
    private Context mContext;

    public IndexImpl(Context context) {
        super(context);
        mContext = context;
    }


    /**
     * 获取广告
     */
    public void getBannerList() {
        // Fetches the banner ads; the reply reaches listeners as a get_banner event rather than as
        // a return value.
        VolleyUtil.getCommonPost(mContext, 0, "getBannerList", url, new VolleyUtil.VolleyResponse() {
            @Override
            public void onSuccess(String content) {
                // A null reply is dropped without a toast or an event.
                if (content != null) {
                    ResultBanner result = new Gson().fromJson(content, ResultBanner.class);
                    // 200 is the success code; any other code shows error_text, and the "" +
                    // prefix makes a null text show as the word null instead of throwing.
                    if (result.getError_code() == 200) {
                        DataSynEvent event = new DataSynEvent();
                        event.setCommand(mContext.getResources().getString(R.string.get_banner));
                        Bundle bundle = new Bundle();
                        // The parsed result is serialized again so it can travel as a Bundle
                        // string.
                        bundle.putString("content", new Gson().toJson(result));
                        event.setContent(bundle);
                        EventBus.getDefault().post(event);
                    } else {
                        CommonUtils.ToastS(mContext, "" + result.getError_text());
                    }
                }
            }


            @Override
            public void onFailure(String content) {
                CommonUtils.ToastS(mContext, "" + content);
            }

            @Override
            public void onTimeOut(String content) {
                CommonUtils.ToastS(mContext, "超时错误");
            }

            @Override
            public void setStringParams(Map<String, String> map) {

            }

            @Override
            public String setJsonParams() {
                PostBanner bean = new PostBanner();
                // The banner call takes no arguments, so content is an empty list.
                bean.setContent(new ArrayList<String>());
                bean.setName(FunEnumZJ.GET_BANNER.value());
                // Lazily fills the shared Config.UserInfo from the stored config JSON; once it is
                // set, later requests from any class reuse it without reading storage again.
                if (Config.UserInfo == null)
                    Config.UserInfo = new Gson().fromJson(CommonUtils.getConfig(mContext), UserDTO.class);
                bean.setAuth_id(Config.UserInfo.getAuthId());
                bean.setAuth_token(Config.UserInfo.getAuthToken());
                // Ticks stamp the body with the current time from StringUtil.
                bean.setTicks(StringUtil.getCurrentTimeMins());
                return new Gson().toJson(bean);
            }

            @Override
            public Map<String, String> setHead() {
                return HeaderUtil.makeCommonHeader();
            }
        }, BaseApplication.getInstance().getQueue());
    }

    /**
     * 获取商品列表
     */
    public void getProductList(final int Page) {
        // Fetches one page of products; Page is final so the callback can still read it when the
        // body is built later.
        VolleyUtil.getCommonPost(mContext, 0, "getProductList", url, new VolleyUtil.VolleyResponse() {
            @Override
            public void onSuccess(String content) {
                ResultProduct result = new Gson().fromJson(content, ResultProduct.class);
                if (result.getError_code() == 200) {
                    DataSynEvent event = new DataSynEvent();
                    // product_list_success is the command the list listens for; MyVaultImpl posts
                    // the same command, but in a DataMessage.
                    event.setCommand(mContext.getResources().getString(R.string.product_list_success));
                    Bundle bundle = new Bundle();
                    bundle.putString("content", new Gson().toJson(result));
                    event.setContent(bundle);
                    EventBus.getDefault().post(event);
                } else {
                    CommonUtils.ToastS(mContext, "" + result.getError_text());
                }
            }


            @Override
            public void onFailure(String content) {
                CommonUtils.ToastS(mContext, "" + content);
                // A network failure or a timeout posts the fail event as well as the toast, so the
                // list can leave its loading state; a non-200 reply only toasts.
                postListFailure();
            }

            @Override
            public void onTimeOut(String content) {
                CommonUtils.ToastS(mContext, "超时错误");
                postListFailure();
            }

            @Override
            public void setStringParams(Map<String, String> map) {

            }

            @Override
            public String setJsonParams() {
                // Reuses the PostBanner shape because this call also carries a string list.
                PostBanner bean = new PostBanner();
                ArrayList<String> list = new ArrayList<String>();
                // The page goes as a one-element string list; for example, Page 3 becomes ["3"].
                list.add(Page + "");
                bean.setContent(list);
                bean.setName(FunEnumZJ.GET_PRODUCT_LIST.value());
                if (Config.UserInfo == null)
                    Config.UserInfo = new Gson().fromJson(CommonUtils.getConfig(mContext), UserDTO.class);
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

    /**
     * Tells the list that its page or search failed, so that it stops loading and can ask for the
     * page again.
     */
    private void postListFailure() {
        // No Bundle is attached, so the command alone signals the failure.
        DataSynEvent event = new DataSynEvent();
        event.setCommand(mContext.getResources().getString(R.string.product_list_fail));
        EventBus.getDefault().post(event);
    }

    /**
     * 广告赋值
     */
    public void setBanner(SlideShowView mSlideShowView, ArrayList<String> PicList, final ArrayList<ResultBannerContent> AdList) {
        // Glide requests tied to this context load the slide images.
        RequestManager glide = Glide.with(mContext);
        mSlideShowView.initData(glide, PicList, new SlideShowView.doOnClick() {
            @Override
            public void doOnClickItem(int position) {
                // The modulo wraps the clicked position onto the ad list; for example, with 4 ads,
                // position 6 gives index 2. AdList must be non-empty here, because a size of zero
                // would divide by zero.
                ResultBannerContent resultBannerContent = AdList.get(position % AdList.size());
            }
        });
        // startPlay is only called when the show is not already playing, so repeated setBanner
        // calls don't start it twice.
        if (!mSlideShowView.getPlayingStatus())
            mSlideShowView.startPlay();
    }


    /**
     * Searches products by keyword and page. Results come back under search_success, while
     * failures share the product list's fail command.
     */
    public void searchProduct(String word,int Page) {
        VolleyUtil.getCommonPost(mContext, 0, "searchProduct", url, new VolleyUtil.VolleyResponse() {
            @Override
            public void onSuccess(String content) {
                if (content != null) {
                    ResultProduct result = new Gson().fromJson(content, ResultProduct.class);
                    if (result.getError_code() == 200) {
                        DataSynEvent event = new DataSynEvent();
                        event.setCommand(mContext.getResources().getString(R.string.search_success));
                        Bundle bundle = new Bundle();
                        bundle.putString("content", new Gson().toJson(result));
                        event.setContent(bundle);
                        EventBus.getDefault().post(event);
                    } else {
                        CommonUtils.ToastS(mContext, "" + result.getError_text());
                    }
                }
            }


            @Override
            public void onFailure(String content) {
                CommonUtils.ToastS(mContext, "" + content);
                postListFailure();
            }

            @Override
            public void onTimeOut(String content) {
                CommonUtils.ToastS(mContext, "超时错误");
                postListFailure();
            }

            @Override
            public void setStringParams(Map<String, String> map) {

            }

            @Override
            public String setJsonParams() {
                PostSearch bean = new PostSearch();
                PostSearchContent content = new PostSearchContent();
                // Keyword and page go as an object, not as the string list the other calls use.
                content.setKeywords(word);
                content.setPage(Page);
                bean.setContent(content);
                bean.setName(FunEnumZJ.SEARCHGOODS.value());
                if (Config.UserInfo == null)
                    Config.UserInfo = new Gson().fromJson(CommonUtils.getConfig(mContext), UserDTO.class);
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
