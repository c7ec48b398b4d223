/*
 * Drives a payment screen built on a WebView. getData shows a wait dialog, configures the WebView
 * and loads the given address, and the page-finished hook hides the dialog. shotAndPay copies the
 * WebView's region of the window into a PNG, saves it to the image directory, registers it with
 * the media store and then opens an external app through a fixed scheme URI. Module callbacks only
 * hide the dialog and, on error, show a string or list message as a toast. The context is cast to
 * Activity for the window, content resolver and launches, so it must be an Activity.
 */
package com.pelnemex.huibaowp.viewModule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelnemex.huibaowp.config.AppConfig;
import com.pelnemex.huibaowp.databinding.ActivityWechatPayBinding;
import com.pelnemex.huibaowp.dto.RestDTO;
import com.pelnemex.huibaowp.module.AbsModule;
import com.pelnemex.huibaowp.module.WeChatPayModule;
import com.pelnemex.huibaowp.util.show.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class WeChatPayViewModule extends IOCProxy<ActivityWechatPayBinding, Context> {

    private WeChatPayModule mWeChatPayModule;

    public static WeChatPayViewModule newInstance(Context obj,
                                                  AbsModule module, ActivityWechatPayBinding binding) {
        return new WeChatPayViewModule(obj, module, binding);
    }

    public static WeChatPayViewModule newInstance(Context obj,
                                                  ActivityWechatPayBinding binding) {
        return new WeChatPayViewModule(obj, null, binding);
    }

    public WeChatPayViewModule(Context obj, AbsModule module, ActivityWechatPayBinding binding) {
        super(obj, module, binding);

        if (module != null) {
            mWeChatPayModule = (WeChatPayModule) module;
            mWeChatPayModule.setCallback(mOnCallback);
        }
    }

    public void getData(String url) {
        showWaitDialog(mObj);
        // The settings are applied before loadUrl so the first page already loads with them.
        initWebView();
        mBinding.webView.loadUrl(url);
    }

    // 实现微信支付功能
    public void shotAndPay(int[] url) {

        // 先截图

        showWaitDialog("截图中...", mObj);
        // The screenshot and the app launch run in order on the caller's thread, so each wait
        // dialog is shown and hidden within this one call.
        screenshot(url);
        hideWaitDialog();

        showWaitDialog("进入微信...", mObj);
        // 跳转到微信
        toWeChatScan();

        hideWaitDialog();
    }

    private void initWebView() {
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.getSettings().setSupportZoom(true);
        mBinding.webView.getSettings().setDomStorageEnabled(true);
        // LOAD_NO_CACHE makes every load go to the network instead of using cached content.
        mBinding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);// 不加载缓存内容
        mBinding.webView.getSettings().setAllowFileAccess(true);
        mBinding.webView.getSettings().setDomStorageEnabled(true);

        mBinding.webView.setWebChromeClient(new WebChromeClient() {

            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });

        mBinding.webView.setWebViewClient(new WebViewClient() {

            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Closes the wait dialog opened by getData once the page has loaded.
                hideWaitDialog();
            }

        });
    }

    AbsModule.OnCallback mOnCallback = new AbsModule.OnCallback() {

        @Override
        public void onSuccess(int result, Object success) {
            hideWaitDialog();
        }

        @Override
        public void onError(int result, Object error) {
            hideWaitDialog();
            if (error != null) {

                // Errors come either as a String or as a list, and a list is shown through its
                // toString.
                if (error instanceof String) {
                    ToastUtil.showShort(mObj, (String) error);
                } else if (error instanceof List<?>) {

                    @SuppressWarnings("unchecked")
                    List<RestDTO.ErrorMessage> msg = (List<RestDTO.ErrorMessage>)error;
                    ToastUtil.showShort(mObj, msg.toString());

                }

            }
        }
    };


    /**
     * 屏幕截图
     */
    private void screenshot(int[] mSavePositions) {

        // The decor view's drawing cache holds the whole window, and the WebView region is cut out
        // of it below.
        Window window = ((Activity) mObj).getWindow();
        View dView = window.getDecorView();
        dView.setDrawingCacheEnabled(true);
        dView.buildDrawingCache();
        Bitmap bmp = dView.getDrawingCache();
        try {
            if (bmp != null) {

                // 创建一个新Bitmap区域大小的32位高彩bitmap对象
                Bitmap saveBitmap = Bitmap.createBitmap(mBinding.webView.getWidth(), mBinding.webView.getHeight(), Bitmap.Config.ARGB_8888);
                // 使用newBitmap对象创建的画布
                Canvas canvas = new Canvas(saveBitmap);
                // mSavePositions gives the WebView's top-left corner in window coordinates and
                // needs at least two entries; for example, {0, 200} with a 1080x1500 WebView
                // copies window area (0,200)-(1080,1700) into the full new bitmap.
                Paint paint = new Paint();
                // 把当前窗口View的画布内容画在新的Bitmap中
                canvas.drawBitmap(bmp, new Rect(mSavePositions[0],
                        mSavePositions[1], mSavePositions[0] + mBinding.webView.getWidth(), mSavePositions[1]
                                + mBinding.webView.getHeight()), new Rect(0, 0, mBinding.webView.getWidth(),
                        mBinding.webView.getHeight()), paint);
                // mkdir creates only the last directory level, so the parent of the image
                // directory must already exist.
                File imageDir = new File(AppConfig.IMAGE_DIR);
                if (!imageDir.exists()) {
                    imageDir.mkdir();
                }
                String imageName = "screenshot.png";
                // A fixed file name means each screenshot replaces the previous one.
                File file = new File(imageDir, imageName);
                try {
                    if (file.exists()) {
                        file.delete();
                    }
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // The stream is closed in finally, so it is released even if compress or flush
                // throws.
                FileOutputStream os = new FileOutputStream(file);
                try {
                    // PNG is lossless, so the quality value of 100 has no effect on the output.
                    saveBitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                    os.flush();
                } finally {
                    os.close();
                }

                // 图库添加照片
                MediaStore.Images.Media.insertImage(((Activity) mObj).getContentResolver(),
                        file.getAbsolutePath(), imageName, null);

                // 发送广播通知图库更新
                Intent intent = new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(file));
                ((Activity) mObj).sendBroadcast(intent);

            }

        } catch (Exception e) {
            // Any failure, including a file error, is printed and swallowed, so shotAndPay still
            // goes on to launch the external app.
            e.printStackTrace();

        }

    }

    /**
     * 跳转到微信
     */
    private void toWeChatScan() {
        try {
            // If no installed app handles this scheme, startActivity throws, and the catch below
            // shows a toast instead.
            Uri uri = Uri.parse("weixin://");

            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            ((Activity) mObj).startActivity(intent);
        }

        catch (Exception e) {
            ToastUtil.showShort(mObj, "无法跳转到微信，请检查您是否安装了微信！");
        }
    }


}
