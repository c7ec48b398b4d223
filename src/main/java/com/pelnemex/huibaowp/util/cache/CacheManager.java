/*
 * Persists Serializable objects as private files in internal storage and reads them back, and
 * judges whether a cache file exists or has outlived a freshness window that depends on network
 * type. readObject checks existence first and returns null for a missing or unreadable file, so
 * callers treat null as a cache miss. getOwnCacheDirectory separately picks an external folder or
 * the internal cache directory.
 */
package com.pelnemex.huibaowp.util.cache;

import android.content.Context;
import android.os.Environment;

import com.pelnemex.huibaowp.util.DeviceUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 缓存管理
 */
public class CacheManager {

    /**
     *  wifi状态的缓存时间
     */
    private static long wifi_cache_time = (long) 5 * 60 * 1000;
    /**
     *  其它网络的缓存时间
     */
    private static long other_cache_time = (long) 60 * 60 * 1000;

    /**
     *  保存对象
     */
    public static boolean saveObject(Context context, Serializable ser,String file) {
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;
        try {
            // MODE_PRIVATE truncates an existing file, so each save replaces the object stored
            // under that name.
            fos = context.openFileOutput(file, Context.MODE_PRIVATE);
            oos = new ObjectOutputStream(fos);
            oos.writeObject(ser);
            oos.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Separate try blocks let the second close run even if the first stream is null or
            // fails to close.
            try {
                oos.close();
            } catch (Exception e) {

            }
            try {
                fos.close();
            } catch (Exception e) {

            }
        }
    }

    /**
     *  读取对象
     */
    public static Serializable readObject(Context context, String file) {
        // A null context or a missing file returns null without opening anything.
        if (!isExistDataCache(context, file))
            return null;
        FileInputStream fis = null;
        ObjectInputStream ois = null;
        try {
            fis = context.openFileInput(file);
            ois = new ObjectInputStream(fis);
            return (Serializable) ois.readObject();
        } catch (FileNotFoundException e) {
        } catch (Exception e) {
            e.printStackTrace();
            // 反序列化失败 - 删除缓存文件
            if (e instanceof InvalidClassException) {
                // Deleting a file whose stored class no longer matches makes later reads return
                // null at the existence check instead of failing again.
                File data = context.getFileStreamPath(file);
                data.delete();
            }
        } finally {
            try {
                ois.close();
            } catch (Exception e) {
            }
            try {
                fis.close();
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     *  判断缓存是否存在
     */
    public static boolean isExistDataCache(Context context, String cachefile)
    {
        boolean exist = false;
        if(context==null)
            return false;
        File data = context.getFileStreamPath(cachefile);
        if(data.exists())
            exist = true;
        return exist;
    }

    /**
     * 判断缓存是否失效
     */
    public static boolean isCacheDataFailure(Context context, String cachefile)
    {
        // A missing file yields false, the same answer as for fresh data.
        boolean failure = false;
        File data = context.getFileStreamPath(cachefile);
        long existtime = 0;
        if(data.exists())
        {
            // Age since last write: a file written ten minutes ago gives 600000 ms, past the
            // 300000 window used when getNetworkType returns 1 but inside the 3600000 window used
            // otherwise.
            existtime = System.currentTimeMillis() - data.lastModified();
            if(DeviceUtil.getNetworkType() == 1){
                if(existtime>wifi_cache_time)
                    failure = true;
                else
                    failure = false;
            }else{
                if(existtime>other_cache_time)
                    failure = true;
                else
                    failure = false;
            }
        }
        return failure;
    }

    /**
     * 判断是否获取了SD卡读写权限
     */
    private static boolean hasExternalStoragePermission(Context context) {
        int perm = context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
        // 0 equals PackageManager.PERMISSION_GRANTED.
        return perm == 0;
    }

    public static File getOwnCacheDirectory(Context context, String cacheDir) {
        File appCacheDir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && hasExternalStoragePermission(context)) {
            appCacheDir = new File(Environment.getExternalStorageDirectory(), cacheDir);
        }
        // && binds tighter than ||, so mkdirs runs only for an absent folder; unusable external
        // storage or a failed mkdirs falls back to the internal cache directory.
        if (appCacheDir == null || !appCacheDir.exists() && !appCacheDir.mkdirs()) {
            appCacheDir = context.getCacheDir();
        }
        return appCacheDir;
    }
}
