/*
 * Static helpers used across the app: timestamp and UUID strings, short and long toasts, URL
 * joining, reformatting of dates that use a T separator, a config string stored through SPUtil
 * under one key, Glide image loading, and a list of random decimals that can be sorted ascending.
 */
package com.pelnemex.huibaowp.myutils;

import android.content.Context;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.RequestManager;
import com.near.utils.CommonUtil;
import com.near.utils.SPUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;
import java.util.UUID;
import java.util.logging.Logger;

public class CommonUtils {
    private static Logger log = Logger.getLogger("MyConverUtil");

    /**
     * 获取当前时间
     *
     * @return
     */
    public static String getCurrentTimeMins() {
        Calendar cal = Calendar.getInstance();
        // The year, month, day, hour, minute and second digits are joined with no separators,
        // giving a 14-character string.
        SimpleDateFormat timeformat = new SimpleDateFormat("yyyyMMddHHmmss");
        String time = timeformat.format(cal.getTime());
        return time;
    }

    public static String getTimeCurrentTimeMins() {
        // Epoch milliseconds multiplied by 10000, returned as the decimal text of the long.
        long time = System.currentTimeMillis() * 10000;
        return String.valueOf(time);
    }

    /**
     * 生成随机的uuid字符串
     *
     * @return
     */
    public static String getUUID() {
        UUID uuid = UUID.randomUUID();
        return uuid.toString();
    }

    /**
     * 显示短的Toast类型的消息
     *
     * @param context
     * @param content
     */
    public static void ToastS(Context context, String content) {
        Toast toast = Toast.makeText(context, content, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void ToastL(Context context, String content) {
        Toast toast = Toast.makeText(context, content, Toast.LENGTH_LONG);
        toast.show();
    }

    public static String makeURL(String ip, String function) {
        // Joins the parts with one slash, so an ip that already ends in a slash gives a double
        // slash.
        return ip + "/" + function;
    }

    /**
     * 将2014-02-23T18:54串转换为2014-02-23 18:54等格式
     *
     * @return
     */
    public static String getCommonDate(String time) {
        String date = "";
        // Only the first two pieces are joined. Input with no T gives the empty string, and
        // anything after a second T is dropped.
        String[] str = time.split("T");
        if (str.length > 1) {
            date = str[0] + " " + str[1];
        }
        return date;
    }

    public static String getConfig(Context context) {
        return (SPUtil.getString(context, "local_config"));
    }

    public static void updateConfig(Context context, String config) {
        SPUtil.putString(context, "local_config", "");
        SPUtil.putString(context, "local_config", config);
    }

    public static boolean isContentNull(String content) {
        // True only for null; an empty string counts as present.
        return content != null ? false : true;
    }

    //使用glide加载图片
    public static void GlideLoadImage(RequestManager glide, Object obj, ImageView v) {
        glide.load(obj).into(v);
    }

    /**
     * 在一个范围内随机生成小数列表，可选升序排列
     *
     * @param Range:  随机数的个数
     * @param IsUpot：是否升序排列
     * @param Min：   随机数的最小值
     * @param Max：   随机数的最大值
     * @return
     */
    public static ArrayList<String> getFloatList(int Range, boolean IsUpot, float Min, float Max) {
        // Each value is Min plus a fraction in [0,1) of the span, so results fall in [Min, Max)
        // when Max > Min. A Range of 0 gives an empty list.
        float sum[] = new float[Range];
        Random m = new Random();
        //随机生成随机数
        for (int i = 0; i < Range; i++) {
            //Min和Max为随机数的范围
            sum[i] = Min + (new Random().nextFloat() * (Max - Min));
        }
        if (IsUpot) {
            //从第一个数开始将往后的数进行比较
            for (int i = 0; i < sum.length; i++) {
                // Exchange sort: after pass i, sum[i] holds the smallest remaining value. For
                // 3,1,2, pass 0 gives 1,3,2 and pass 1 gives 1,2,3.
                for (int j = i; j < sum.length; j++) {
                    if (sum[i] > sum[j]) {
                        float temp = sum[i];
                        sum[i] = sum[j];
                        sum[j] = temp;
                    }
                }
            }
        }
        ArrayList<String> listOne = new ArrayList<>();
        //输出随机数
        for (int i = 0; i < sum.length; i++) {
            // Values are formatted by CommonUtil.Float2String in their current order, so the list
            // is ascending only when IsUpot was true.
            String strTemp = "" + CommonUtil.Float2String(sum[i]);
            listOne.add(strTemp);
        }
        return listOne;
    }
}
