package com.pelnemex.huibaowp.module;

/**
 * 类描述:绑定银行界面发送消息
 */
public class MotoPayBankInfoParam extends BaseParam {

}
