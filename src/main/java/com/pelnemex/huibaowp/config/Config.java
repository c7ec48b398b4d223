/*
 * Process-wide mutable static fields shared between screens: user and header data, the selected
 * region, the current delivery address and the order in progress, plus a debug flag and two base
 * service strings. Everything lives only in memory, so each value returns to its initializer
 * whenever the process restarts.
 */
package com.pelnemex.huibaowp.config;

import com.pelnemex.huibaowp.dto.UserDTO;
import com.pelnemex.huibaowp.mvp.model.ResultHeadInfoContent;
import com.pelnemex.huibaowp.mvp.model.ResultProvincialCity;
import com.pelnemex.huibaowp.mvp.model.SaveAddress;
import com.pelnemex.huibaowp.mvp.view.MainTabActivity;

public class Config {
    public static ResultHeadInfoContent HeadInfo;
    public static UserDTO UserInfo;
    public static String Coupon;
    public static String Province;
    public static String Dist;
    public static String City;

    /**
     * Keeps a static reference to an activity instance for as long as this class stays loaded.
     */
    public static MainTabActivity mainTabActivity;
    public static boolean IS_DEBUG = false;

    public static String IP_DEBUG = "http://203.0.113.10:82/api/service";

    public static String IP = "https://webapi.example/api/service";


    public static ResultProvincialCity mProvincialCity = new ResultProvincialCity();    //存储省市区

    public static SaveAddress NewAddress;       //收货地址
    public static String Status = "";       //状态
    public static String OrderId = "";       //订单id
    public static String Price = "";       //价格
    public static String ProductID = "";       //产品id
    public static String Top = "1";
    public static String ClazzName="";
    public static String ActivityTitle="";  //主页进入活动
    public static String ToRecharge="1";  //1为成功进入充值 0 为不成功
    public static String isIndexCome="1";  //1为是主页进行的登录 0 为不是
}
