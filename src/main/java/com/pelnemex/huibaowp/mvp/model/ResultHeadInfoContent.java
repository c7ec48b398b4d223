/*
 * Holds a user record: identity, linked account ids, balances, level, token, commission details
 * and verification data. Every field is a String, including balances and yes/no flags, so callers
 * parse values before doing arithmetic or tests. The getters and setters copy values without
 * validation.
 */
package com.pelnemex.huibaowp.mvp.model;

/**
 * 用户登录界面返回的头部
 */

public class ResultHeadInfoContent {

    /**
     * The fields keep their capitalised spelling, so under Gson's default naming the JSON keys
     * must match them exactly, Id included.
     */
    private String Id ;
    private String FriendlyName ;
    private String WeixinUserId ;
    private String AlipayUserId ;

    private String WeixinOpenId ;
    private String HeadImgUrl ;
    private String UserCode ;
    private String CellPhone ;
    /**
     * Balances are text here, so a value like 12.50 must be parsed before any sum. Comparing them
     * as strings would put 100 before 20, because the characters are compared first to last.
     */
    private String CashBalance ;

    private String GiftBalance ;
    private String UserLevel ;
    private String RealName ;
    private String QRCode ;
    private String Token ;

    /**
     * Starts lowercase, unlike the other fields, so its name-based key is hasTransactionPassword
     * as written. The flag is a string, not a boolean.
     */
    private String hasTransactionPassword ;

    //普通会员的额外信息
    private String Level300UserProfileId ;
    private String Level300UserRequisitionID ;
    /**
     * A balance held as text, to be parsed like CashBalance before use.
     */
    private String Level300BackCommissionBalance ;

    //冻结资金
    private String FrozenBalance;

    //实名认证信息
    private String IsRealNameAuthenticated;
    /**
     * Paired with IsRealNameAuthenticated, which is also a string, so testing it means comparing
     * text rather than reading a boolean.
     */
    private String IDCard;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getFriendlyName() {
        return FriendlyName;
    }

    public void setFriendlyName(String friendlyName) {
        FriendlyName = friendlyName;
    }

    public String getWeixinUserId() {
        return WeixinUserId;
    }

    public void setWeixinUserId(String weixinUserId) {
        WeixinUserId = weixinUserId;
    }

    public String getAlipayUserId() {
        return AlipayUserId;
    }

    public void setAlipayUserId(String alipayUserId) {
        AlipayUserId = alipayUserId;
    }

    public String getWeixinOpenId() {
        return WeixinOpenId;
    }

    public void setWeixinOpenId(String weixinOpenId) {
        WeixinOpenId = weixinOpenId;
    }

    public String getHeadImgUrl() {
        return HeadImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        HeadImgUrl = headImgUrl;
    }

    public String getUserCode() {
        return UserCode;
    }

    public void setUserCode(String userCode) {
        UserCode = userCode;
    }

    public String getCellPhone() {
        return CellPhone;
    }

    public void setCellPhone(String cellPhone) {
        CellPhone = cellPhone;
    }

    public String getCashBalance() {
        return CashBalance;
    }

    public void setCashBalance(String cashBalance) {
        CashBalance = cashBalance;
    }

    public String getGiftBalance() {
        return GiftBalance;
    }

    public void setGiftBalance(String giftBalance) {
        GiftBalance = giftBalance;
    }

    public String getUserLevel() {
        return UserLevel;
    }

    public void setUserLevel(String userLevel) {
        UserLevel = userLevel;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getQRCode() {
        return QRCode;
    }

    /**
     * The parameter has the field's name, so this. is required. Without it the assignment would
     * only change the parameter and the field would stay unchanged.
     */
    public void setQRCode(String QRCode) {
        this.QRCode = QRCode;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getHasTransactionPassword() {
        return hasTransactionPassword;
    }

    /**
     * The parameter has the field's name here too, so this. picks the field.
     */
    public void setHasTransactionPassword(String hasTransactionPassword) {
        this.hasTransactionPassword = hasTransactionPassword;
    }

    public String getLevel300UserProfileId() {
        return Level300UserProfileId;
    }

    public void setLevel300UserProfileId(String level300UserProfileId) {
        Level300UserProfileId = level300UserProfileId;
    }

    public String getLevel300UserRequisitionID() {
        return Level300UserRequisitionID;
    }

    public void setLevel300UserRequisitionID(String level300UserRequisitionID) {
        Level300UserRequisitionID = level300UserRequisitionID;
    }

    public String getLevel300BackCommissionBalance() {
        return Level300BackCommissionBalance;
    }

    public void setLevel300BackCommissionBalance(String level300BackCommissionBalance) {
        Level300BackCommissionBalance = level300BackCommissionBalance;
    }

    public String getFrozenBalance() {
        return FrozenBalance;
    }

    public void setFrozenBalance(String frozenBalance) {
        FrozenBalance = frozenBalance;
    }

    public String getIsRealNameAuthenticated() {
        return IsRealNameAuthenticated;
    }

    public void setIsRealNameAuthenticated(String isRealNameAuthenticated) {
        IsRealNameAuthenticated = isRealNameAuthenticated;
    }

    public String getIDCard() {
        return IDCard;
    }

    /**
     * The parameter shadows the field again, so this. is what stores the value.
     */
    public void setIDCard(String IDCard) {
        this.IDCard = IDCard;
    }
}
