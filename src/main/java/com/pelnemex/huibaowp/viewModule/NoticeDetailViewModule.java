/*
 * Loads one notice by id and shows it. initView asks NoticeDetailModule for the article, and the
 * success callback puts the title in the title bar and renders the HTML body in a WebView. Before
 * rendering, the HTML is passed through Jsoup so that each img element fills the width with
 * proportional height. An error only shows a toast.
 */
package com.pelnemex.huibaowp.viewModule;

import android.content.Context;

import com.pelnemex.huibaowp.databinding.ActivityNoticeDetailBinding;
import com.pelnemex.huibaowp.dto.ArticleDTO;
import com.pelnemex.huibaowp.dto.ArticleResultDTO;
import com.pelnemex.huibaowp.module.AbsModule;
import com.pelnemex.huibaowp.module.NoticeDetailModule;
import com.pelnemex.huibaowp.util.show.ToastUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class NoticeDetailViewModule extends IOCProxy<ActivityNoticeDetailBinding, Context> {

    private NoticeDetailModule mNoticeDetailModule;

    /**
     * 接口回调处理
     */
    AbsModule.OnCallback mOnCallback = new AbsModule.OnCallback() {

        @Override
        public void onSuccess(int methodType, Object resultData) {
            // The result must be an ArticleResultDTO, whose content carries both the title and the
            // HTML body.
            ArticleResultDTO articleResultDTO = (ArticleResultDTO) resultData;
            ArticleDTO articleDTO = articleResultDTO.getContent();
            updateArticlePage(articleDTO);

        }

        @Override
        public void onError(int methodType, Object errorData) {
            if (errorData != null) {
                // The cast requires the error payload to be a String.
                ToastUtil.showShort(mObj, (String) errorData);
            }
        }
    };

    public static NoticeDetailViewModule newInstance(Context obj, AbsModule module, ActivityNoticeDetailBinding binding) {
        return new NoticeDetailViewModule(obj, module, binding);
    }

    public static NoticeDetailViewModule newInstance(Context obj, ActivityNoticeDetailBinding binding) {
        return new NoticeDetailViewModule(obj, null, binding);
    }

    public NoticeDetailViewModule(Context obj, AbsModule module, ActivityNoticeDetailBinding binding) {
        super(obj, module, binding);
        if (module != null) {
            mNoticeDetailModule = (NoticeDetailModule) module;
            mNoticeDetailModule.setCallback(mOnCallback);
        }

    }

    /**
     * Requires a module; the page is filled in later, when mOnCallback receives the article.
     */
    public void initView(long id) {
        mNoticeDetailModule.getNoticeDetail(id);
    }

    private void updateArticlePage(ArticleDTO articleDTO) {
        mBinding.commonTitle.setMiddleTitle(articleDTO.getTitle());
        // No base URL or history URL is given; the processed markup is loaded as text/html in
        // UTF-8.
        mBinding.webView.loadDataWithBaseURL(null, getNewContent(articleDTO.getContent()), "text/html", "UTF-8", null);
    }

    /**
     * Setting the style attribute replaces any inline style an image already had. Example: an img
     * element with width 800 gains style width:100%;height:auto; and so scales to the WebView
     * width. doc.toString serialises the whole document, including the html, head and body wrapper
     * Jsoup adds around a fragment. If parsing throws, the empty string is returned and the
     * WebView shows a blank page.
     */
    public String getNewContent(String htmltext) {
        String result = "";
        try {
            Document doc = Jsoup.parse(htmltext);
            Elements elements = doc.getElementsByTag("img");
            for (Element element : elements) {
                element.attr("style", "width:100%;height:auto;");
            }
            result = doc.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private String fmtString(String text){
        String notice = "";
        try {
            notice = URLEncoder.encode(text, "utf-8");
        } catch (UnsupportedEncodingException e) {

        }
        return notice;
    }
}
