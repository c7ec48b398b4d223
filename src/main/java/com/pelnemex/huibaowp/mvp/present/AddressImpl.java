/*
 * Runs the address screen's network calls and reacts to their replies. Each method builds a
 * VolleyUtil.VolleyResponse whose setJsonParams produces the Gson body when the request is sent,
 * posts it through VolleyUtil.getCommonPost on the application's shared queue, and handles
 * onSuccess, onFailure and onTimeOut by reloading AddressActivity's list, opening a popup or
 * dialog, or showing a toast. Requests read and fill shared state in Config: UserInfo for auth,
 * mProvincialCity as a cache of the region list, and Status and NewAddress for routing after a
 * save. The stored context must be an AddressActivity, because the callbacks cast it to one.
 */
package com.pelnemex.huibaowp.mvp.present;

import android.content.Context;
import android.content.DialogInterface;

import com.google.gson.Gson;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.config.Config;
import com.pelnemex.huibaowp.config.FunEnumZJ;
import com.pelnemex.huibaowp.dto.ResultDTO;
import com.pelnemex.huibaowp.dto.UserDTO;
import com.pelnemex.huibaowp.mvp.model.PostAddressDetail;
import com.pelnemex.huibaowp.mvp.model.PostDefaultAddress;
import com.pelnemex.huibaowp.mvp.model.PostDelAddress;
import com.pelnemex.huibaowp.mvp.model.PostProvincialCity;
import com.pelnemex.huibaowp.mvp.model.ResultAddressDetail;
import com.pelnemex.huibaowp.mvp.model.ResultAddressListContentList;
import com.pelnemex.huibaowp.mvp.model.ResultProvincialCity;
import com.pelnemex.huibaowp.mvp.model.ResultSaveAddress;
import com.pelnemex.huibaowp.mvp.model.SaveAddress;
import com.pelnemex.huibaowp.mvp.view.AddressActivity;
import com.pelnemex.huibaowp.mvp.view.MainTabActivity;
import com.pelnemex.huibaowp.mybase.BaseImpl;
import com.pelnemex.huibaowp.myutils.CommonUtils;
import com.pelnemex.huibaowp.myutils.DialogHelp;
import com.pelnemex.huibaowp.myutils.HeaderUtil;
import com.pelnemex.huibaowp.myutils.VolleyUtil;
import com.pelnemex.huibaowp.mywidgets.AreaDialog;
import com.pelnemex.huibaowp.mywidgets.PopupAddressEdit;
import com.pelnemex.huibaowp.util.StringUtil;
import com.pelnemex.huibaowp.viewBean.MessageBean;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddressImpl extends BaseImpl {
    /**
     * Kept alongside the context passed to super so the callbacks can cast it to AddressActivity
     * and pass it to toasts and dialogs.
     */
    private Context mContext;

    public AddressImpl(Context context) {
        super(context);
        mContext = context;
    }


    /**
     * Posts the address-list request tagged "getAddressList" with the caller's response; it
     * differs from getAddressListNoDialog only in passing 1 rather than 0 as the second argument.
     */
    public void getAddressList(VolleyUtil.VolleyResponse response) {
        VolleyUtil.getCommonPost(mContext, 1, "getAddressList", url,
                response, BaseApplication.getInstance().getQueue());
    }

    //获取列表数据 但是不显示加载dialog
    public void getAddressListNoDialog(VolleyUtil.VolleyResponse response) {
        VolleyUtil.getCommonPost(mContext, 0, "getAddressList", url,
                response, BaseApplication.getInstance().getQueue());
    }

    /**
     * Marks the address with this id as default; on error_code 200 the screen reloads its list,
     * otherwise the service's error_text is toasted.
     */
    public void setIsDefault(final String id) {
        VolleyUtil.VolleyResponse response = new VolleyUtil.VolleyResponse() {
            @Override
            public void onSuccess(String content) {
                // A null reply is ignored with no toast; a non-null one is parsed into ResultDTO
                // only to read the status code and text.
                if (content != null) {
                    ResultDTO r = new Gson().fromJson(content, ResultDTO.class);
                    if (r.getError_code() == 200) {
                        ((AddressActivity) mContext).refreshAddressList();
                    } else {
                        // The "" + prefix turns a null error_text into the text "null" rather than
                        // passing null on.
                        CommonUtils.ToastS(mContext, "" + r.getError_text());
                    }
                }
            }

            @Override
            public void onFailure(String content) {

                // Unlike the other failure handlers, content is passed without the "" + prefix, so
                // a null content reaches ToastS as null rather than as the text "null".
                CommonUtils.ToastS(mContext, content);
            }

            @Override
            public void onTimeOut(String content) {
                // Timeouts show a fixed message and ignore the passed content.
                CommonUtils.ToastS(mContext, "超时错误");
            }

            @Override
            public void setStringParams(Map<String, String> params) {

            }

            @Override
            public String setJsonParams() {
                // The body is built only when the request asks for it; the final id is sent as a
                // one-element content list together with the SET_DEFAULT_ADDRESS function name.
                PostDefaultAddress bean = new PostDefaultAddress();
                ArrayList<String> am = new ArrayList<>();
                am.add(id);
                bean.setContent(am);
                bean.setName(FunEnumZJ.SET_DEFAULT_ADDRESS.value());
                // A missing in-memory user is restored from the stored config JSON and kept in
                // Config.UserInfo for later requests; if that text is null or empty, Gson returns
                // null and the next line throws NullPointerException.
                if (Config.UserInfo == null)
                    Config.UserInfo = new Gson().fromJson(CommonUtils.getConfig(mContext), UserDTO.class);
                bean.setAuth_id(Config.UserInfo.getAuthId());
                bean.setAuth_token(Config.UserInfo.getAuthToken());
                // Ticks hold the time from StringUtil.getCurrentTimeMins taken when the body is
                // built, not when setIsDefault was called.
                bean.setTicks(StringUtil.getCurrentTimeMins());

                return new Gson().toJson(bean);
            }

            @Override
            public Map<String, String> setHead() {
                // Every request in this class uses the same common header map from HeaderUtil.
                return HeaderUtil.makeCommonHeader();
            }
        };
        VolleyUtil.getCommonPost(mContext, 0, "setIsDefault", url, response, BaseApplication.getInstance().getQueue());
    }


    /**
     * Saves the caller-built SaveAddress, then routes by Config.Status: a null or empty status
     * just reloads the list, "1" hands the new address to the first tab, and any other value does
     * nothing further.
     */
    public void addAddress(final SaveAddress bean) {
        VolleyUtil.VolleyResponse response = new VolleyUtil.VolleyResponse() {
            @Override
            public void onSuccess(String content) {
                if (content != null) {
                    ResultSaveAddress r = new Gson().fromJson(content, ResultSaveAddress.class);
                    // Success needs both error_code 200 and a true content.isSuccess(); if either
                    // check fails, control goes to the error toast.
                    if (r.getError_code() == 200 && r.getContent().isSuccess()) {
                        // With no routing status set, the screen only reloads its list and returns
                        // before the switch is reached.
                        if(Config.Status==null || Config.Status.isEmpty()){
                            ((AddressActivity) mContext).refreshAddressList();
                            return;
                        }
                        switch (Config.Status) {
                            case "1":
                                // Stores the same bean object that was sent, so any later change
                                // the caller makes to it shows through Config.NewAddress.
                                Config.NewAddress = bean;
                                //切换到第一个 tab
                                MainTabActivity m = (MainTabActivity) ((AddressActivity) mContext).getParent();
                                m.setCurrentTab(0);
                                //用EventBus 通知刷新地址
                                EventBus.getDefault().post(new MessageBean.MesEvent("refreshAddress"));
                                break;
                        }
                    } else {
                        // onSuccess only gets error_code 200, so this is a save the service
                        // refused; it reads the first entry of content.errors.
                        CommonUtils.ToastS(mContext, "" + r.getContent().getErrors().get(0).getMsg());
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
            public void setStringParams(Map<String, String> params) {

            }

            @Override
            public String setJsonParams() {

                // The bean is sent exactly as the caller built it: unlike the other requests here,
                // no function name, auth fields or ticks are added, so any such fields must
                // already be set on it.
                return new Gson().toJson(bean);
            }

            @Override
            public Map<String, String> setHead() {
                return HeaderUtil.makeCommonHeader();
            }
        };
        VolleyUtil.getCommonPost(mContext, 0, "addAddress", url, response, BaseApplication.getInstance().getQueue());
    }

    /**
     * Fetches one address by id and opens an edit popup filled with the returned row, anchored on
     * the activity's main layout.
     */
    public void getAddressDetail(final String id) {
        VolleyUtil.VolleyResponse response = new VolleyUtil.VolleyResponse() {
            @Override
            public void onSuccess(String content) {
                if (content != null) {
                    ResultAddressDetail r = new Gson().fromJson(content, ResultAddressDetail.class);
                    // Unlike the other calls, success comes from content.success, a string
                    // compared case-insensitively with "true", and not from error_code; so "TRUE"
                    // also counts.
                    if (r.getContent().getSuccess().equalsIgnoreCase("true")) {
                        PopupAddressEdit p = new PopupAddressEdit(mContext);
                        p.initView();
                        // Only row 0 is shown, even if several rows come back.
                        p.setData(r.getContent().getRows().get(0));
                        p.show(((AddressActivity) mContext).getLinearMain());
                    } else {
                        CommonUtils.ToastS(mContext, "" + r.getContent().getErrors().get(0).getMsg());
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
            public void setStringParams(Map<String, String> params) {

            }

            @Override
            public String setJsonParams() {
                PostAddressDetail bean = new PostAddressDetail();
                ArrayList<String> am = new ArrayList<>();
                am.add(id);
                bean.setContent(am);
                bean.setName(FunEnumZJ.GET_ADDRESS_DETAIL.value());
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
        };
        VolleyUtil.getCommonPost(mContext, 0, "getAddressDetail", url, response, BaseApplication.getInstance().getQueue());

    }

    /**
     * Asks for confirmation first; the delete request is built and posted only inside the dialog's
     * click listener, so nothing is sent until that listener runs.
     */
    public void delAddress(final String id) {
        DialogHelp.getConfirmDialog(mContext, "是否确认删除该地址", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                VolleyUtil.VolleyResponse response = new VolleyUtil.VolleyResponse() {
                    @Override
                    public void onSuccess(String content) {
                        if (content != null) {
                            ResultDTO r = new Gson().fromJson(content, ResultDTO.class);
                            // On success the list reloads from the server instead of dropping the
                            // row locally.
                            if (r.getError_code() == 200) {
                                ((AddressActivity) mContext).refreshAddressList();
                            } else {
                                CommonUtils.ToastS(mContext, "" + r.getError_text());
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
                    public void setStringParams(Map<String, String> params) {

                    }

                    @Override
                    public String setJsonParams() {
                        PostDelAddress bean = new PostDelAddress();
                        ArrayList<String> am = new ArrayList<>();
                        am.add(id);
                        bean.setContent(am);
                        // The body has the same shape as setIsDefault's one-id content list and
                        // differs only in the DEL_ADDRESS function name.
                        bean.setName(FunEnumZJ.DEL_ADDRESS.value());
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
                };
                VolleyUtil.getCommonPost(mContext, 0, "delAddress", url, response, BaseApplication.getInstance().getQueue());

            }
        }).show();

    }

    /**
     * 获取地区列表
     */
    public void getProvincialCity(final PopupAddressEdit popup, final ResultAddressListContentList data) {
        // Config.mProvincialCity acts as a cache: when it already holds regions, the dialog opens
        // at once with no request; Config.mProvincialCity itself must be non-null, since
        // getContent() is called on it.
        if (Config.mProvincialCity.getContent() != null && Config.mProvincialCity.getContent().size() > 0) {
            AreaDialog dialog = new AreaDialog(mContext);
            dialog.initView(Config.mProvincialCity.getContent());
            dialog.setPopAddress(popup);
            // A null data skips setData; the cached and fetched paths both apply this same check.
            if(data != null){
                dialog.setData(data);
            }

            // This cached path does not call hideInput, while the fetched path calls it before
            // showing.
            dialog.showAreaDialog(((AddressActivity) mContext).getLinearMain());
        } else {
            VolleyUtil.VolleyResponse response = new VolleyUtil.VolleyResponse() {
                @Override
                public void onSuccess(String content) {
                    if (content != null) {
                        ResultProvincialCity mProvincialCity = new Gson().fromJson(content, ResultProvincialCity.class);
                        if (mProvincialCity.getError_code() == 200) {
                            // Only a non-empty list replaces the cache. An empty reply returns
                            // silently with no dialog and no toast, and it leaves the cache empty,
                            // so the next call fetches again.
                            if (mProvincialCity.getContent().size() > 0) {
                                Config.mProvincialCity = mProvincialCity;
                            } else {
                                return;
                            }
                            // Builds the same dialog as the cached path, now from the freshly
                            // stored list.
                            AreaDialog dialog = new AreaDialog(mContext);
                            dialog.initView(Config.mProvincialCity.getContent());
                            dialog.setPopAddress(popup);
                            if(data != null){
                                dialog.setData(data);
                            }
                            ((AddressActivity) mContext).hideInput();
                            dialog.showAreaDialog(((AddressActivity) mContext).getLinearMain());
                        } else {
                            CommonUtils.ToastS(mContext, "" + mProvincialCity.getError_text());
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
                public void setStringParams(Map<String, String> params) {

                }

                @Override
                public String setJsonParams() {
                    // The region request sends an empty content list, so only the
                    // GET_PROVINCIAL_CITY function name and the auth fields shape the request.
                    PostProvincialCity p = new PostProvincialCity();
                    ArrayList<String> pc = new ArrayList<>();
                    p.setContent(pc);
                    p.setName(FunEnumZJ.GET_PROVINCIAL_CITY.value());

                    if (Config.UserInfo == null)
                        Config.UserInfo = new Gson().fromJson(CommonUtils.getConfig(mContext), UserDTO.class);
                    p.setAuth_id(Config.UserInfo.getAuthId());
                    p.setAuth_token(Config.UserInfo.getAuthToken());
                    p.setTicks(StringUtil.getCurrentTimeMins());

                    return new Gson().toJson(p);
                }

                @Override
                public Map<String, String> setHead() {
                    return HeaderUtil.makeCommonHeader();
                }
            };
            VolleyUtil.getCommonPost(mContext, 0, "getProvincialCity", url, response, BaseApplication.getInstance().getQueue());
        }
    }

}
