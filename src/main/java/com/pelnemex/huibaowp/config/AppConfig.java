/*
 * Holds constant keys and service strings, plus one lazily created instance that keeps a Context
 * so it can read and write a Properties file named config inside the app's private directory, also
 * named config. get() loads the whole file into a fresh Properties object. Each write method
 * reloads the file, applies its change in memory, and then rewrites the whole file through
 * setProps, so every change is a read-modify-write with no locking between callers. Read failures
 * are swallowed, so callers receive an empty or partly filled Properties instead of an exception.
 */
package com.pelnemex.huibaowp.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

public class AppConfig {
    public static final String CONF_COOKIE = "cookie";
    public static final String API_URL = "http://203.0.113.20:18080/api/service";
    // 这里url为测试环境
    public static final String API_DEBUG_URL = "http://203.0.113.10:82/api/service";
    public static final String API_RELEASE_URL = "https://webapi.example/api/service";
    public static final String APP_CONTENT_TYPE = "text/plain; charset=utf-8";
    public static final String APP_CONTENT_DEBUG_TYPE = "application/json; charset=utf-8";


    public static final String PROP_USER_NAME = "FriendlyName";

    public static final String PROP_AUTHID = "AuthId";
    public static final String PROP_AUTH_TOKEN = "AuthToken";
    public static final String PROP_AUTH_ALIPAYUSERID = "AlipayUserId";
    public static final String PROP_AUTH_WEIXINUSERID = "WeixinUserId";
    public static final String PROP_CASHBALANCE = "CashBalance";
    public static final String PROP_GIFT_BALANCE = "GiftBalance";

    public static final String PROP_CELLPHONE = "CellPhone";
    public static final String PROP_IS_PAY_PASSWORD = "user_is_pay_password";
    public static final String PROP_HEAD_IMG_URL = "HeadImgUrl";

    public static final String PROP_USER_LEVEL = "UserLevel";

    public static final String SCREEN_SHOT = "screenshot.png";
    /**
     * Built once at class load, from the external storage root plus a fixed folder name.
     */
    public static final String IMAGE_DIR = Environment.getExternalStorageDirectory() + File.separator + "Android截屏";

    public static final String CONF_APP_UNIQUEID = "APP_UNIQUEID";

    private static final String APP_CONFIG = "config";

    public static final String CONF_DEBUG = "debug";
    public static final String CONF_RELEASE = "release";

    public static final String ReChargeWebURL = "http://thisAppPayFinished.com";
    public static final String rechargeweburl = "http://thisapppayfinished.com";

    private Context mContext;
    private static AppConfig appConfig;

    /**
     * The first call stores its context, and later calls return the same instance and ignore their
     * argument.
     */
    public static AppConfig getAppConfig(Context context) {
        if (appConfig == null) {
            appConfig = new AppConfig();
            appConfig.mContext = context;
        }
        return appConfig;
    }

    public static SharedPreferences getSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * 读取config文件中的配置项
     */
    public String get(String key) {
        // When the file or the key is missing, this returns null, because get() then returns an
        // empty Properties.
        Properties props = get();
        return (props != null) ? props.getProperty(key) : null;
    }

    public Properties get() {
        FileInputStream fis = null;
        Properties props = new Properties();
        try {
            // 读取app_config目录下的config
            File dirConf = mContext.getDir(APP_CONFIG, Context.MODE_PRIVATE);
            fis = new FileInputStream(dirConf.getPath() + File.separator + APP_CONFIG);

            // Any exception, such as the file not existing on first run, is swallowed, so the
            // method returns whatever was loaded, often nothing.
            props.load(fis);
        } catch (Exception e) {
        } finally {
            try {
                // If the stream never opened, fis is null and close throws, and the empty catch
                // absorbs that.
                fis.close();
            } catch (Exception e) {
            }
        }
        return props;
    }

    private void setProps(Properties p) {
        FileOutputStream fos = null;
        try {
            // 把config建在(自定义)app_config的目录下
            File dirConf = mContext.getDir(APP_CONFIG, Context.MODE_PRIVATE);
            File conf = new File(dirConf, APP_CONFIG);
            // Opening the stream truncates the existing file, so p must hold every entry that
            // should survive.
            fos = new FileOutputStream(conf);

            // With a null comment, store writes only its date header line before the entries.
            p.store(fos, null);
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fos.close();
            } catch (Exception e) {
            }
        }
    }

    public void set(Properties ps) {
        // The current file is loaded first so keys absent from ps are kept; entries in ps replace
        // existing values with the same key.
        Properties props = get();
        props.putAll(ps);
        setProps(props);
    }

    public void set(String key, String value) {
        Properties props = get();
        props.setProperty(key, value);
        setProps(props);
    }

    /**
     * With no keys the file is still rewritten unchanged, and keys that are not present are
     * ignored by remove.
     */
    public void remove(String... key) {
        Properties props = get();
        for (String k : key)
            props.remove(k);
        setProps(props);
    }
}
