/*
 * Runs the vault screen's requests: a paged list, a commission transfer, and a header refresh that
 * fills the avatar, asset balance and coupon views of the hosting Activity. Each request goes
 * through VolleyUtil on the application's shared queue, and the callback's setJsonParams builds a
 * body that carries the lazily loaded Config.UserInfo credentials. Results reach the screen either
 * as DataMessage events on the default EventBus, matched by command string, or by being written
 * straight into views found by id. The header path is a chain: ReInitHead must store the Glide
 * RequestManager before the header reply arrives, and only a successful header reply triggers the
 * coupon request, whose results land in Config.HeadInfo and Config.Coupon.
 */
package com.pelnemex.huibaowp.mvp.present;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.config.Config;
import com.pelnemex.huibaowp.config.FunEnumZJ;
import com.pelnemex.huibaowp.config.UrlEnum;
import com.pelnemex.huibaowp.dto.RestDTO;
import com.pelnemex.huibaowp.dto.RestResultDTO;
import com.pelnemex.huibaowp.dto.UserDTO;
import com.pelnemex.huibaowp.module.CommonParam;
import com.pelnemex.huibaowp.mvp.model.CommissionTransferParam;
import com.pelnemex.huibaowp.mvp.model.DataMessage;
import com.pelnemex.huibaowp.mvp.model.PostCoupon;
import com.pelnemex.huibaowp.mvp.model.PostHeadInfo;
import com.pelnemex.huibaowp.mvp.model.PostVault;
import com.pelnemex.huibaowp.mvp.model.QueryCommonParam;
import com.pelnemex.huibaowp.mvp.model.ResultCoupon;
import com.pelnemex.huibaowp.mvp.model.ResultHeadInfo;
import com.pelnemex.huibaowp.mvp.model.ResultMyVault;
import com.pelnemex.huibaowp.mvp.model.VaultParam;
import com.pelnemex.huibaowp.mybase.BaseImpl;
import com.pelnemex.huibaowp.myutils.CommonUtils;
import com.pelnemex.huibaowp.myutils.HeaderUtil;
import com.pelnemex.huibaowp.myutils.VolleyUtil;
import com.pelnemex.huibaowp.mywidgets.CircleImageView;
import com.pelnemex.huibaowp.util.StringUtil;
import com.pelnemex.huibaowp.util.VerifyUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MyVaultImpl extends BaseImpl {
    /**
     * The header and title code casts this to Activity, so those paths need an Activity context.
     */
    private Context mContext;

    public MyVaultImpl(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Requests one page of the transaction list; on success the raw reply text is posted, not a
     * re-serialized copy.
     */
    public void getStarUserList(int Page) {
        VolleyUtil.getCommonPost(mContext, 0, "getStarUserList", url, new VolleyUtil.VolleyResponse() {
            @Override
            public void onSuccess(String content) {
                // The reply is parsed only to check its code and error text.
                ResultMyVault result = new Gson().fromJson(content, ResultMyVault.class);
                if (result.getError_code() == 200) {
                    DataMessage event = new DataMessage();
                    // Uses the same product_list_success command as the home list, but inside a
                    // DataMessage, so subscribers tell the two apart by event type.
                    event.setCommand(mContext.getResources().getString(R.string.product_list_success));
                    event.setContent(content);
                    EventBus.getDefault().post(event);
                } else {
                    CommonUtils.ToastS(mContext, "" + result.getError_text());
                }
            }


            @Override
            public void onFailure(String content) {
                CommonUtils.ToastS(mContext, "" + content);
                // The fail event lets the list end loading after a network error or timeout; a
                // non-200 reply only toasts.
                postListFailure();
            }

            @Override
            public void onTimeOut(String content) {
                CommonUtils.ToastS(mContext, "超时错误");
                postListFailure();
            }

            @Override
            public void setStringParams(Map<String, String> map) {

            }

            @Override
            public String setJsonParams() {

                PostVault bean = new PostVault();
                // The page sits inside VaultParam next to a freshly made QueryCommonParam whose
                // fields are left unset.
                VaultParam param = new VaultParam();
                QueryCommonParam query = new QueryCommonParam();
                param.setPage(Page);
                param.setQuery(query);
                bean.setContent(param);
                // The function name comes from UrlEnum here, not from FunEnumZJ.
                bean.setName(UrlEnum.MYOFFICETRANSACTION.value());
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
        }, BaseApplication.getInstance().getQueue());
    }

    /**
     * Tells the list that its page failed, so that it stops loading and can ask for the page again.
     */
    private void postListFailure() {
        // Posts the same fail command as IndexImpl, but as a DataMessage.
        DataMessage event = new DataMessage();
        event.setCommand(mContext.getResources().getString(R.string.product_list_fail));
        EventBus.getDefault().post(event);
    }

    /**
     * Sends a commission transfer; param is final because both the body builder and the success
     * handler read it.
     */
    public void doTransaction(final CommissionTransferParam param) {
        VolleyUtil.getCommonPost(mContext, 0, "getStarUserList", url, new VolleyUtil.VolleyResponse() {
            @Override
            public void onSuccess(String content) {
                RestResultDTO restResultDTO = new Gson().fromJson(content, RestResultDTO.class);
                // Success has two levels: error_code 200 for the call, and content.isSuccess for
                // the transfer itself. On a refusal, the message of the first error is shown, so
                // errors must then hold at least one entry.
                if (restResultDTO.getError_code() == 200) {
                    if (restResultDTO.getContent().isSuccess()) {
                        Toast.makeText(mContext, "转账成功", Toast.LENGTH_SHORT).show();
                        DataMessage event = new DataMessage();
                        // Carries the transferred amount as text made by string concatenation, so
                        // the screen can update its commission figure.
                        event.setCommand("updatecommissioncontent");
                        event.setContent(param.getTransferAmount()+"");
                        EventBus.getDefault().post(event);
                    } else {
                        Toast.makeText(mContext, ((RestDTO.ErrorMessage) restResultDTO.getContent().getErrors().get(0)).getMsg().toString(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A non-200 reply also reads the first error from content, so content with
                    // errors is expected in this case too.
                    CommonUtils.ToastS(mContext, "" + ((RestDTO.ErrorMessage) restResultDTO.getContent().getErrors().get(0)).getMsg());
                }

            }


            @Override
            public void onFailure(String content) {
                // A failure asks the user to retry, and no event is posted, so the shown
                // commission stays as it was.
                Toast.makeText(mContext, "转账失败，请重新操作", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onTimeOut(String content) {
                // A timeout only toasts, with no event.
                CommonUtils.ToastS(mContext, "超时错误");
            }

            @Override
            public void setStringParams(Map<String, String> map) {

            }

            @Override
            public String setJsonParams() {

                CommonParam bean = new CommonParam();
                List<Object> list = new ArrayList<Object>();
                // The transfer param is the single entry of the content list.
                list.add(param);
                bean.setContent(list);
                bean.setName(UrlEnum.DOTRANSACTIONTRANSFER.value());
                if (Config.UserInfo == null)
                    Config.UserInfo = new Gson().fromJson(CommonUtils.getConfig(mContext), UserDTO.class);
                bean.setAuth_id(Config.UserInfo.getAuthId());
                bean.setAuth_token(Config.UserInfo.getAuthToken());
                bean.setTicks(StringUtil.getCurrentTimeMins());
                String json = new Gson().toJson(bean);
                return new Gson().toJson(bean);
            }

            @Override
            public Map<String, String> setHead() {
                return HeaderUtil.makeCommonHeader();
            }
        }, BaseApplication.getInstance().getQueue());

    }


    // 初始化Header&&Finish
    public void ReInitHead(String title, RequestManager glide) {
        // requestManager, a base-class field, must be set before the header reply arrives, because
        // the success handler loads the avatar with it. The title setup runs right away without
        // waiting for the reply.
        requestManager = glide;
        getReHeadInfo();
        setReFinish(title);
    }

    public void getReHeadInfo() {
        // Sends the header request with the shared ReHeadCallBack; calling this on its own relies
        // on an earlier ReInitHead having set requestManager.
        VolleyUtil.getCommonPost(mContext, 0, "setHead", url, ReHeadCallBack, BaseApplication.getInstance().getQueue());
    }

    public void getReCoupon() {
        // Normally triggered from the header reply, after the header views have been filled.
        VolleyUtil.getCommonPost(mContext, 0, "getCoupon", url, ReCouponCallBack, BaseApplication.getInstance().getQueue());
    }

    /**
     * One callback instance serves every header request, so setJsonParams builds the body afresh
     * on each call.
     */
    VolleyUtil.VolleyResponse ReHeadCallBack = new VolleyUtil.VolleyResponse() {
        @Override
        public void onSuccess(String content) {
            // A null or empty reply is ignored without a toast.
            if (content != null && !content.isEmpty()) {
                ResultHeadInfo result = new Gson().fromJson(content, ResultHeadInfo.class);
                if (result.getError_code() == 200) {
                    // Nothing is updated, and no coupon request follows, unless the profile image,
                    // the asset text and the recharge button are all present in the current
                    // layout.
                    if (((Activity) mContext).findViewById(R.id.img_profile) != null && ((Activity) mContext).findViewById(R.id.txt_personal_assets) != null && ((Activity) mContext).findViewById(R.id.btn_recharge) != null) {
                        CircleImageView img = (CircleImageView) ((Activity) mContext).findViewById(R.id.img_profile);
                        TextView person = (TextView) ((Activity) mContext).findViewById(R.id.txt_personal_assets);
                        TextView recharge = (TextView) ((Activity) mContext).findViewById(R.id.btn_recharge);
                        // The avatar only loads when a URL is given; the default avatar serves as
                        // both the placeholder and the error image.
                        if (result.getContent().getHeadImgUrl() != null)
                            requestManager.load(result.getContent().getHeadImgUrl()).placeholder(mContext.getResources().getDrawable(R.drawable.defalt_avartor)).error(mContext.getResources().getDrawable(R.drawable.defalt_avartor)).into(img);
                        // VerifyUtil.trimSTwoBit formats the balance before the currency suffix is
                        // added.
                        person.setText("个人资产：" + VerifyUtil.trimSTwoBit(result.getContent().getCashBalance()) + "元");
                        // Stored in Config.HeadInfo so other code can read the latest header data.
                        Config.HeadInfo = result.getContent();
                        recharge.setOnClickListener(RechargeListener);
                        DataMessage event = new DataMessage();
                        // refresh_back_money tells listeners to reload now that the header data is
                        // current.
                        event.setCommand("refresh_back_money");
                        EventBus.getDefault().post(event);
                        // The coupon fetch is chained here, so it runs only after a successful
                        // header update.
                        getReCoupon();
                    }
                }
            }
        }

        @Override
        public void onFailure(String content) {
            // A header failure toasts; a timeout does nothing at all.
            CommonUtils.ToastS(mContext, "操作失败");
        }

        @Override
        public void onTimeOut(String content) {

        }

        @Override
        public void setStringParams(Map<String, String> map) {

        }

        @Override
        public String setJsonParams() {
            PostHeadInfo bean = new PostHeadInfo();
            bean.setContent(new ArrayList<String>());
            bean.setName(FunEnumZJ.GET_USER_INFO.value());
            if (Config.UserInfo == null)
                Config.UserInfo = new Gson().fromJson(CommonUtils.getConfig(mContext), UserDTO.class);
            bean.setAuth_id(Config.UserInfo.getAuthId());
            bean.setAuth_token(Config.UserInfo.getAuthToken());
            bean.setTicks(StringUtil.getCurrentTimeMins());
            return new Gson().toJson(bean);
        }

        @Override
        public Map<String, String> setHead() {
            // The header and coupon calls use the string variant of the common header, unlike the
            // list and transfer calls.
            return HeaderUtil.makeStringCommonHeader();
        }
    };

    VolleyUtil.VolleyResponse ReCouponCallBack = new VolleyUtil.VolleyResponse() {
        @Override
        public void onSuccess(String content) {
            if (content != null && !content.isEmpty()) {
                ResultCoupon result = new Gson().fromJson(content, ResultCoupon.class);
                if (result.getError_code() == 200) {
                    // Config.Coupon is only updated when the coupon view is present, so the stored
                    // value can lag behind when the layout lacks that view.
                    if (((Activity) mContext).findViewById(R.id.txt_coupon) != null) {
                        Config.Coupon = result.getContent();
                        TextView coupon = (TextView) ((Activity) mContext).findViewById(R.id.txt_coupon);
                        // VerifyUtil.trimfourBit formats the coupon amount before display.
                        coupon.setText("提货券：" + VerifyUtil.trimfourBit(result.getContent()));
                    }
                }
            }
        }

        @Override
        public void onFailure(String content) {
            CommonUtils.ToastS(mContext, "操作失败");
        }

        @Override
        public void onTimeOut(String content) {

        }

        @Override
        public void setStringParams(Map<String, String> map) {

        }

        @Override
        public String setJsonParams() {
            PostCoupon bean = new PostCoupon();
            bean.setContent(new ArrayList<String>());
            bean.setName(FunEnumZJ.GET_COUPON.value());
            if (Config.UserInfo == null)
                Config.UserInfo = new Gson().fromJson(CommonUtils.getConfig(mContext), UserDTO.class);
            bean.setAuth_id(Config.UserInfo.getAuthId());
            bean.setAuth_token(Config.UserInfo.getAuthToken());
            bean.setTicks(StringUtil.getCurrentTimeMins());
            return new Gson().toJson(bean);
        }

        @Override
        public Map<String, String> setHead() {
            return HeaderUtil.makeStringCommonHeader();
        }
    };

    View.OnClickListener RechargeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Switches the shared main tab activity to tab 8; Config.mainTabActivity must already
            // be set when the button is tapped.
            Config.mainTabActivity.setCurrentTab(8);
        }
    };

    public void setReFinish(String title) {
        // The title and back arrow are only wired when both views exist; the arrow then closes the
        // hosting Activity.
        if (((Activity) mContext).findViewById(R.id.iv_left_title) != null && ((Activity) mContext).findViewById(R.id.tv_middle_title) != null) {
            ImageView imageView = (ImageView) ((Activity) mContext).findViewById(R.id.iv_left_title);
            TextView textView = (TextView) ((Activity) mContext).findViewById(R.id.tv_middle_title);
            textView.setText(title);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((Activity) mContext).finish();
                }
            });
        }
    }


}
