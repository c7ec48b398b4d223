/*
 * Application subclass that, on process start, sets up global services (the frame library, an
 * OkHttp client with 10-second timeouts, Fresco, a Volley queue) and restores the login state from
 * stored user properties. User fields are saved, read and removed as key/value properties through
 * AppConfig, while a separate "loginstate" SharedPreferences file holds the boolean login flag
 * that isLogin reads. Static members expose the application context for toasts and
 * SharedPreferences helpers, so they only work after onCreate has assigned it. The preferences
 * handle is assigned before init because initLogin writes the login flag through it.
 */
package com.pelnemex.huibaowp.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.pelnemex.huibaowp.config.AppConfig;
import com.pelnemex.huibaowp.config.Config;
import com.pelnemex.huibaowp.core.AbsFrame;
import com.pelnemex.huibaowp.database.litepal.LitePalApplication;
import com.pelnemex.huibaowp.dto.UserInfo;
import com.pelnemex.huibaowp.util.SettingManager;
import com.pelnemex.huibaowp.util.StringUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 应用程序Application
 */
public class BaseApplication extends LitePalApplication {
    /**
     * Set in onCreate; static helpers such as showToast and getPreferences dereference it, so
     * calling them earlier throws NullPointerException.
     */
    private static Context context;
    private static BaseApplication instance;

    /**
     * Read as "release" or "debug" by response handlers; initMode fills it in only when nothing
     * was set yet.
     */
    private String debugMode;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        mSharedPreferences = getSharedPreferences("loginstate", Context.MODE_PRIVATE);
        init();
    }

    public static BaseApplication getInstance() {
        // Returns null until onCreate has run; callers such as BasePwdActivity dereference the
        // result directly.
        return instance != null ? instance : null;
    }


    /**
     * 初始化操作
     */
    public void init() {
        initMode();
        initAbsFrame();
        initHttpClinet();
        // Reads AuthId from stored properties; a missing or zero id clears every stored login key.
        initLogin();
        initialize(this);
        Fresco.initialize(this);
        initQueue();
    }

    private void initQueue() {
        mQueue = Volley.newRequestQueue(getApplicationContext());
    }

    /**
     * 设置模式信息
     */
    private void initMode() {
        // Defaults to release when unset; a value other than "release" or "debug" leaves
        // BasePwdActivity's response handler with no JSON to parse.
        if(debugMode==null){
            debugMode= "release"; //"debug" "release"
        }
    }

    /**
     * 获取网络请求模式
     * @return
     */
    public String getDebugMode() {
        return debugMode;
    }

    /**
     * 设置网络请求模式
     * @param debugMode
     */
    public void setDebugMode(String debugMode) {
        this.debugMode = debugMode;
    }

    /**
     * 初始化框架
     */
    private void initAbsFrame() {
        AbsFrame.init(this); //如果您的App有集成到Application的环境,请在此初始化AbsFrame,传入Application即可,参考此处
    }

    /**
     * 初始化网络请求 OkhttpClient
     */
    private void initHttpClinet() {
        // Builds the shared OkHttp client once and hands it to OkHttpUtils, so requests made
        // through OkHttpUtils use the 10 000 ms connect and read timeouts.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                //全局的连接超时时间
                .connectTimeout(10000, TimeUnit.MILLISECONDS)
                //全局的读取超时时间
                .readTimeout(10000, TimeUnit.MILLISECONDS).build();
        OkHttpUtils.initClient(okHttpClient);
    }

    // 登陆状态文件名
    private static String PREF_NAME = "creativelocker.pref";

    /**
     * Name of the SharedPreferences file used by putToLastRefreshTime and getLastRefreshTime,
     * separate from the PREF_NAME file returned by getPreferences().
     */
    private static String LAST_REFRESH_TIME = "last_refresh_time.pref";

    // 是否登陆
    private boolean login = false;
    // 保存登陆状态字段
    private SharedPreferences mSharedPreferences;
    // 登陆用户的用户Id
    private String loginUid;

    /**
     * 设置登陆状态
     *
     * @param login{true:登陆,false:未登陆}
     */
    private void modifyLoginState(boolean login) {
        // apply writes to disk asynchronously, but the in-memory value changes at once, so
        // getLoginState called right after sees the new flag.
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean("login", login);
        editor.apply();
    }

    /**
     * 获取当前登陆状态
     *
     * @return {true:已登陆,false:未登陆}
     */
    private boolean getLoginState() {
        return mSharedPreferences.getBoolean("login", false);
    }

    /**
     * 判断缓存中信息，设置程序登陆状态
     */
    private void initLogin() {

        UserInfo userInfo = getLoginUser();
        // getLoginUser never returns null and substitutes 0 for a missing AuthId, so the id check
        // decides; e.g. a stored AuthId of "123" gives login true and loginUid "123", while no
        // AuthId clears all login keys and sets loginUid to "0".
        if (userInfo != null && userInfo.getAuthId() != 0) {
            modifyLoginState(true);
            login = getLoginState();
            loginUid = String.valueOf(userInfo.getAuthId());
        } else {
            cleanLoginInfo();
        }
    }

    /**
     * 保存登录信息
     *
     * @param userInfo 登录用户
     */
    public void saveAccount(UserInfo userInfo) {
        // Each field is written with its own set call; null strings are skipped, so an older
        // stored value for that key stays in place. FriendlyName is not written here, only in
        // updateUserInfo.
        if (userInfo.getAuthToken() != null)
            setProperty("AuthToken", userInfo.getAuthToken());
        setProperty("AuthId", String.valueOf(userInfo.getAuthId()));
        setProperty("AlipayUserId", String.valueOf(userInfo.getAlipayUserId()));
        setProperty("WeixinUserId", String.valueOf(userInfo.getWeixinUserId()));
        if (userInfo.getCashBalance() != null)
            setProperty("CashBalance", userInfo.getCashBalance());
        if (userInfo.getGiftBalance() != null)
            setProperty("GiftBalance", userInfo.getGiftBalance());
        if (userInfo.getCellPhone() != null)
            setProperty("CellPhone", userInfo.getCellPhone());
        if (userInfo.getHeadImgUrl() != null)
            setProperty("HeadImgUrl", userInfo.getHeadImgUrl());
        setProperty("UserLevel", String.valueOf(userInfo.getUserLevel()));
        // Marks the session as logged in, unlike updateUserInfo, which only rewrites the
        // properties.
        modifyLoginState(true);
        login = getLoginState();
        loginUid = String.valueOf(userInfo.getAuthId());
    }

    /**
     * 更新用户信息
     *
     * @param userInfo 用户登录信息
     */
    public void updateUserInfo(final UserInfo userInfo) {
        // The anonymous Properties subclass fills itself in its instance initializer, so the
        // setProperty calls inside bind to Properties.setProperty, not this class's method; the
        // whole set is then stored by one setProperties call. The login flag and loginUid are left
        // unchanged.
        setProperties(new Properties() {{
            if (userInfo.getAuthToken() != null) {
                setProperty("AuthToken", userInfo.getAuthToken());
            }
            setProperty("AuthId", String.valueOf(userInfo.getAuthId()));
            setProperty("AlipayUserId", String.valueOf(userInfo.getAlipayUserId()));
            setProperty("WeixinUserId", String.valueOf(userInfo.getWeixinUserId()));
            if (userInfo.getCashBalance() != null) {
                setProperty("CashBalance", userInfo.getCashBalance());
            }
            if (userInfo.getGiftBalance() != null) {
                setProperty("GiftBalance", userInfo.getGiftBalance());
            }
            if (userInfo.getCellPhone() != null) {
                setProperty("CellPhone", userInfo.getCellPhone());
            }
            if (userInfo.getHeadImgUrl() != null) {
                setProperty("HeadImgUrl", userInfo.getHeadImgUrl());
            }
            if (userInfo.getFriendlyName() != null) {
                setProperty("FriendlyName", userInfo.getFriendlyName());
            }
            setProperty("UserLevel", String.valueOf(userInfo.getUserLevel()));

        }});
    }

    /**
     * 获取用户信息
     *
     * @return
     */
    public UserInfo getLoginUser() {
        UserInfo userInfo = new UserInfo();
        userInfo.setAuthToken(getProperty("AuthToken"));
        // Numeric fields default to 0 when the key is absent or empty; a stored non-numeric value
        // makes Long.valueOf throw NumberFormatException. Each key is fetched from AppConfig up to
        // three times.
        if (getProperty("AuthId") != null && getProperty("AuthId").length() > 0) {
            userInfo.setAuthId(Long.valueOf(getProperty("AuthId")));
        } else {
            userInfo.setAuthId(Long.valueOf(0));
        }
        if (getProperty("AlipayUserId") != null && getProperty("AlipayUserId").length() > 0) {
            userInfo.setAlipayUserId(Long.valueOf(getProperty("AlipayUserId")));
        } else {
            userInfo.setAlipayUserId(Long.valueOf(0));
        }
        if (getProperty("WeixinUserId") != null && getProperty("WeixinUserId").length() > 0) {
            userInfo.setWeixinUserId(Long.valueOf(getProperty("WeixinUserId")));
        } else {
            userInfo.setWeixinUserId(Long.valueOf(0));
        }
        // String fields are copied as they are and stay null when not stored.
        userInfo.setHeadImgUrl(getProperty("HeadImgUrl"));
        userInfo.setCashBalance(getProperty("CashBalance"));
        userInfo.setGiftBalance(getProperty("GiftBalance"));
        userInfo.setCellPhone(getProperty("CellPhone"));
        userInfo.setFriendlyName(getProperty("FriendlyName"));
        if (getProperty("UserLevel") != null && getProperty("UserLevel").length() > 0) {
            userInfo.setUserLevel(Integer.valueOf(getProperty("UserLevel")));
        } else {
            userInfo.setUserLevel(Integer.valueOf(0));
        }
        return userInfo;
    }

    /**
     * 清除登陆信息
     */
    public void cleanLoginInfo() {
        // Sets loginUid to "0", whereas Logout ends with an empty string. The cookie property and
        // APP_UNIQUEID are kept.
        loginUid = "0";
        modifyLoginState(false);
        login = getLoginState();
        removeProperty("AuthId");
        removeProperty("UserLevel");
        removeProperty("HeadImgUrl");
        removeProperty("GiftBalance");
        removeProperty("AlipayUserId");
        removeProperty("CashBalance");
        removeProperty("AuthToken");
        removeProperty("WeixinUserId");
        removeProperty("user_is_pay_password");
        removeProperty("FriendlyName");
    }


    /**
     * 获取登陆用户id
     *
     * @return
     */
    public String getLoginUid() {
        return loginUid;
    }

    /**
     * 判断用户当前登录状态
     *
     * @return
     */
    public boolean isLogin() {

        return getLoginState();
    }

    /**
     * 登出操作
     */
    public void Logout() {
        // Beyond cleanLoginInfo, this also drops the cookie property and resets the SettingManager
        // instance and the static Config.UserInfo.
        cleanLoginInfo();
        cleanCookie();
        modifyLoginState(false);
        login = getLoginState();
        loginUid = "";
        SettingManager.clearInstance();
        Config.UserInfo = null;
    }

    /**
     * 清除cookie
     */
    public void cleanCookie() {
        removeProperty("cookie");
    }

    /**
     * toast方法
     *
     * @param res
     */
    public static void showToast(String res) {
        // Uses the application context, so it can be called from anywhere after onCreate; the int
        // overload takes a string resource id.
        Toast.makeText(context, res, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(int res) {
        Toast.makeText(context, res, Toast.LENGTH_SHORT).show();
    }

    //*************************************AppConfig***************************************//


    /**
     * 保存多个配置
     *
     * @param ps
     */
    public void setProperties(Properties ps) {
        AppConfig.getAppConfig(this).set(ps);
    }

    /**
     * 获取多个配置
     */
    public Properties getProperties() {
        return AppConfig.getAppConfig(this).get();
    }

    /**
     * 保存单个配置
     *
     * @param key
     * @param value
     */
    public void setProperty(String key, String value) {
        AppConfig.getAppConfig(this).set(key, value);
    }

    /**
     * 获取单个配置
     *
     * @param key
     */
    public String getProperty(String key) {
        String res = AppConfig.getAppConfig(this).get(key);
        return res;
    }

    /**
     * 移除单个配置
     */
    public void removeProperty(String... key) {
        AppConfig.getAppConfig(this).remove(key);
    }

    /**
     * 获取APP唯一标识
     *
     * @return
     */
    public String getAppId() {
        // Generates a random UUID on the first call and stores it, so later calls return the same
        // id until that property is removed.
        String uniqueID = getProperty("APP_UNIQUEID");
        if (StringUtil.isEmpty(uniqueID)) {
            uniqueID = UUID.randomUUID().toString();
            setProperty("APP_UNIQUEID", uniqueID);
        }
        return uniqueID;
    }

    /**
     * 存储最后一次刷新时间
     *
     * @param lastViewName
     * @param val
     */
    public static void putToLastRefreshTime(String lastViewName, String val) {
        final SharedPreferences preferences = getPreferences(LAST_REFRESH_TIME);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(lastViewName, val);
        apply(editor);
    }

    /**
     * 获取最后一次刷新的时间
     *
     * @param lastViewName
     * @return
     */
    public static String getLastRefreshTime(String lastViewName) {
        // When no time was stored for this view name, the current time string is returned instead
        // of null.
        return getPreferences(LAST_REFRESH_TIME).getString(lastViewName, StringUtil.getCurTimeStr());
    }


    /**
     * Computed once at class load from the device SDK level; chooses apply (API 9 and up) or
     * commit in apply(Editor).
     */
    private static final boolean sIsAtLeastGB;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            sIsAtLeastGB = true;
        } else {
            sIsAtLeastGB = false;
        }
    }

    @TargetApi(11)
    public static SharedPreferences getPreferences() {
        SharedPreferences pre;
        // MODE_MULTI_PROCESS makes Android reload the file when it is opened again, so changes
        // from another process can be seen.
        pre = context.getSharedPreferences(PREF_NAME, Context.MODE_MULTI_PROCESS);
        return pre;
    }

    @TargetApi(11)
    public static SharedPreferences getPreferences(String pre) {
        SharedPreferences preferences;
        preferences = context.getSharedPreferences(pre, Context.MODE_MULTI_PROCESS);
        return preferences;
    }

    @TargetApi(9)
    public static void apply(SharedPreferences.Editor editor) {
        if (sIsAtLeastGB) {
            // apply writes to disk asynchronously with no result; commit blocks and returns
            // whether the write succeeded, which this method ignores.
            editor.apply();
        } else {
            editor.commit();
        }
    }

    // Volley请求队列
    private static RequestQueue mQueue;

    /**
     * 获取Volley请求队列
     *
     * @return
     */
    public RequestQueue getQueue() {
        // Null until init has called initQueue in onCreate.
        return mQueue != null ? mQueue : null;
    }


}
