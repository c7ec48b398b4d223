/*
 * Binds each ResultOrderListContentList to a recycled order_item row through a ViewHolder kept in
 * the view's tag, and wires that row's three action buttons. A click calls postAction, which sends
 * the request through the adapter's OrderImpl and builds the JSON body in setJsonParams. The
 * answer is reported with a toast, and a success also posts an EventBus event. The credentials
 * come from the shared Config.UserInfo, which is loaded from the stored config on first use.
 */
package com.pelnemex.huibaowp.adaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.config.Config;
import com.pelnemex.huibaowp.config.FunEnumZJ;
import com.pelnemex.huibaowp.dto.UserDTO;
import com.pelnemex.huibaowp.module.CommonParam;
import com.pelnemex.huibaowp.mvp.model.PostCancelOrderContent;
import com.pelnemex.huibaowp.mvp.model.ResultOrderListContentList;
import com.pelnemex.huibaowp.mvp.model.ResultPayOrder;
import com.pelnemex.huibaowp.mvp.present.OrderImpl;
import com.pelnemex.huibaowp.myutils.CommonUtils;
import com.pelnemex.huibaowp.myutils.HeaderUtil;
import com.pelnemex.huibaowp.myutils.VolleyUtil;
import com.pelnemex.huibaowp.util.StringUtil;
import com.pelnemex.huibaowp.viewBean.MessageBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Rows of the order list: order number and state, goods, quantity and price, time, and the
 * actions the state allows. Status "0" (unpaid) offers pay and cancel, "2" (shipped) offers
 * confirm receipt. Each action posts {OrderNo} under its own name through OrderImpl.payOrder and,
 * when it succeeds, asks the order screen to reload ("refreshOrder").
 */
public class OrderListAdapter extends BaseAdapter {

    Context mContext;
    ArrayList<ResultOrderListContentList> DataList = new ArrayList<>();
    /**
     * One presenter per adapter, created with the adapter's context; every action reuses it.
     */
    OrderImpl mPresent;

    public OrderListAdapter(ArrayList<ResultOrderListContentList> DataList, Context context) {
        // The caller's list itself is kept, so its changes show after notifyDataSetChanged.
        this.DataList = DataList;
        this.mContext = context;
        this.mPresent = new OrderImpl(context);
    }

    @Override
    public int getCount() {
        return DataList.size();
    }

    @Override
    public Object getItem(int i) {
        return DataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row gets its holder stored as the tag, and a recycled row reuses that holder, so
        // findViewById runs once per inflated view.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.order_item, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Final so the listeners below can capture this row's order. Because the listeners are
        // replaced on every bind, a recycled view never acts on the order it showed before.
        final ResultOrderListContentList data = DataList.get(i);
        holder.txtOrderNo.setText("订单号 " + data.getOrderNo());
        holder.txtStatus.setText(getStatusText(data.getStatus()));
        holder.txtGoods.setText(data.getGoodsName());
        holder.txtAmount.setText("数量 " + data.getBuyAmount());
        // PaymentWay "1" is paid in pick-up coupons, "2" in yuan.
        if ("2".equals(data.getPaymentWay())) {
            holder.txtPrice.setText("￥ " + data.getTotalPrice());
        } else {
            holder.txtPrice.setText("提货券 " + data.getTotalPrice());
        }
        // A time that CommonUtils.isContentNull rejects clears the text, since a recycled row may
        // still show the previous order's time.
        if (!CommonUtils.isContentNull(data.getCreateTime())) {
            holder.txtTime.setText(CommonUtils.getCommonDate(data.getCreateTime()));
        } else {
            holder.txtTime.setText("");
        }

        // Visibility is set both ways on every bind because recycled views keep what the last
        // order set. For example status "0" shows pay and cancel and hides confirm, "2" shows only
        // confirm, and "1", "3", "4" or any other value hide all three.
        boolean unpaid = "0".equals(data.getStatus());
        holder.btnPay.setVisibility(unpaid ? View.VISIBLE : View.GONE);
        holder.btnCancel.setVisibility(unpaid ? View.VISIBLE : View.GONE);
        holder.btnConfirm.setVisibility("2".equals(data.getStatus()) ? View.VISIBLE : View.GONE);
        holder.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postAction(FunEnumZJ.PAY_ORDER.value(), data.getOrderNo(), "支付成功");
            }
        });
        holder.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postAction(FunEnumZJ.CANCEL_ORDER.value(), data.getOrderNo(), "订单已取消");
            }
        });
        holder.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postAction(FunEnumZJ.CONFIRM_ORDER.value(), data.getOrderNo(), "已确认收货");
            }
        });
        return view;
    }

    /**
     * A null or unknown code gives an empty label rather than the raw value.
     */
    private String getStatusText(String status) {
        if ("0".equals(status)) {
            return "待付款";
        } else if ("1".equals(status)) {
            return "待发货";
        } else if ("2".equals(status)) {
            return "待收货";
        } else if ("3".equals(status)) {
            return "已完成";
        } else if ("4".equals(status)) {
            return "已取消";
        }
        return "";
    }

    /**
     * Sends one order action: name is pay@pointsmall, cancelorder@pointsmall or
     * confirmcarry@pointsmall, and the content is [{"OrderNo": orderNo}].
     */
    private void postAction(final String name, final String orderNo, final String doneText) {
        // The callbacks run when the answer arrives, not inside postAction; doneText is used only
        // on success.
        mPresent.payOrder(new VolleyUtil.VolleyResponse() {
            @Override
            public void onSuccess(String content) {
                if (content != null) {
                    // The body is parsed as ResultPayOrder for all three action names.
                    ResultPayOrder result = new Gson().fromJson(content, ResultPayOrder.class);
                    // Success needs a content object whose isSuccess is true. Otherwise the first
                    // error's message is shown, and an answer with no content or no errors ends
                    // silently.
                    if (result.getContent() != null && result.getContent().isSuccess()) {
                        CommonUtils.ToastS(mContext, doneText);
                        EventBus.getDefault().post(new MessageBean.MesEvent("refreshOrder"));
                    } else if (result.getContent() != null && result.getContent().getErrors() != null
                            && result.getContent().getErrors().size() > 0) {
                        // The "" + turns a null message into the text "null".
                        CommonUtils.ToastS(mContext, "" + result.getContent().getErrors().get(0).getMsg());
                    }
                }
            }

            @Override
            public void onFailure(String content) {
                // The failure text is shown as given; a null content shows "null".
                CommonUtils.ToastS(mContext, "" + content);
            }

            @Override
            public void onTimeOut(String content) {
                CommonUtils.ToastS(mContext, "超时错误");
            }

            // Adds no form fields; the request data comes from setJsonParams.
            @Override
            public void setStringParams(Map<String, String> params) {

            }

            @Override
            public String setJsonParams() {
                PostCancelOrderContent order = new PostCancelOrderContent();
                order.setOrderNo(orderNo);
                List<Object> list = new ArrayList<>();
                list.add(order);
                CommonParam bean = new CommonParam();
                bean.setContent(list);
                bean.setName(name);
                // If the shared user info is not loaded yet, it is rebuilt from the stored config
                // JSON and kept in Config for later calls.
                if (Config.UserInfo == null) {
                    Config.UserInfo = new Gson().fromJson(CommonUtils.getConfig(mContext), UserDTO.class);
                }
                bean.setAuth_id(Config.UserInfo.getAuthId());
                bean.setAuth_token(Config.UserInfo.getAuthToken());
                // Each request gets fresh ticks from StringUtil.getCurrentTimeMins, alongside the
                // auth id and token.
                bean.setTicks(StringUtil.getCurrentTimeMins());
                return new Gson().toJson(bean);
            }

            @Override
            public Map<String, String> setHead() {
                // Every action sends the same common header set from HeaderUtil.
                return HeaderUtil.makeCommonHeader();
            }
        });
    }

    /**
     * Holds a row's views, found once when the row is inflated; btnCancel, btnPay and btnConfirm
     * are TextViews that serve as buttons.
     */
    static class ViewHolder {
        TextView txtOrderNo;
        TextView txtStatus;
        TextView txtGoods;
        TextView txtAmount;
        TextView txtPrice;
        TextView txtTime;
        TextView btnCancel;
        TextView btnPay;
        TextView btnConfirm;

        ViewHolder(View view) {
            txtOrderNo = (TextView) view.findViewById(R.id.order_no);
            txtStatus = (TextView) view.findViewById(R.id.order_status);
            txtGoods = (TextView) view.findViewById(R.id.order_goods);
            txtAmount = (TextView) view.findViewById(R.id.order_buy_amount);
            txtPrice = (TextView) view.findViewById(R.id.order_price);
            txtTime = (TextView) view.findViewById(R.id.order_time);
            btnCancel = (TextView) view.findViewById(R.id.order_cancel);
            btnPay = (TextView) view.findViewById(R.id.order_pay);
            btnConfirm = (TextView) view.findViewById(R.id.order_confirm);
        }
    }
}
