/*
 * Shows account change records in a ListView, one row per AccountDetailsReportDTO. getView
 * inflates a row only when none is recycled and keeps its ViewHolder in the row's tag. It shades
 * even and odd rows differently and fills the labels with number, balance, type, signed and
 * coloured amount, goods name and time.
 */
package com.pelnemex.huibaowp.adaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.dto.AccountDetailsReportDTO;
import com.pelnemex.huibaowp.util.StringUtil;
import com.pelnemex.huibaowp.util.VerifyUtil;

import java.util.ArrayList;

/**
 * 账户详情List页面
 */

public class ListAccountDetail2Adapter extends BaseAdapter{
    /**
     * The empty default is replaced in the constructor by the caller's list, and the adapter reads
     * that same list object.
     */
    ArrayList<AccountDetailsReportDTO> DataList = new ArrayList<>();

    Context mContext;

    public ListAccountDetail2Adapter(ArrayList<AccountDetailsReportDTO> arrayList, Context context){
        this.DataList = arrayList;
        this.mContext = context;
    }


    @Override
    public int getCount() {
        return DataList.size();
    }

    @Override
    public Object getItem(int position) {
        return DataList.get(position);  //既能通过创建接口调用，也能直接调用。
    }

    @Override
    public long getItemId(int position) {

        return position;//position最好与下标一直，方便使用。
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;


        if(convertView == null){
            convertView = LayoutInflater.from
                    (mContext).inflate(R.layout.list_payments_detail_item,null);

            // The holder binds its fields once and travels with the row through setTag, so
            // recycled rows skip the id lookups.
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else{
            //复用已有的View
            holder = (ViewHolder) convertView.getTag();
        }

        // Recycled rows keep their old background, so it is set on every call: rows 0, 2 and 4 are
        // grey, and rows 1, 3 and 5 are white.
        if(position%2==0){
            convertView.setBackgroundColor(mContext.getResources().getColor(R.color.common_glay));
        }else {
            convertView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }


        // A null entry leaves a recycled row showing the previous item's texts.
        if(DataList.get(position) != null){
            holder.pdTransactionNumberShow.setText(DataList.get(position).getTransactionNumber());           //交易号

            // The balance goes into the position_head_price format untrimmed, while the amounts
            // below pass through trimTwoBit first.
            holder.pdBalanceShow.setText(StringUtil.getFormatString(mContext.getResources().getString(R.string.position_head_price),""+DataList.get(position).getAccountCashBalance()));               //余额

            holder.pdTypeShow.setText(DataList.get(position).getAmountChangeTypeName());                 //账户类型

            // Positive amounts get a leading plus and the up colour. Zero uses the up colour
            // without a sign. Negatives get no added sign and use the down colour.
            if(DataList.get(position).getChangeAmount()>0){
                holder.pdAmountsShow.setText("+"+ StringUtil.getFormatString(mContext.getResources().getString(R.string.position_head_price),VerifyUtil.trimTwoBit(DataList.get(position).getChangeAmount())));   //金额
                holder.pdAmountsShow.setTextColor(mContext.getResources().getColor(R.color.buy_up_font));
            }
            else if(DataList.get(position).getChangeAmount()==0){
                holder.pdAmountsShow.setText(StringUtil.getFormatString(mContext.getResources().getString(R.string.position_head_price),VerifyUtil.trimTwoBit(DataList.get(position).getChangeAmount())));   //金额
                holder.pdAmountsShow.setTextColor(mContext.getResources().getColor(R.color.buy_up_font));
            }else{
                holder.pdAmountsShow.setText(StringUtil.getFormatString(mContext.getResources().getString(R.string.position_head_price),VerifyUtil.trimTwoBit(DataList.get(position).getChangeAmount())));   //金额
                holder.pdAmountsShow.setTextColor(mContext.getResources().getColor(R.color.buy_down_font));
            }


            holder.pdCommodityShow.setText(DataList.get(position).getTransactionGoodsName());            //商品

            // The time string must contain a T: xxTyy becomes xx yy. Without a T, index 1 does not
            // exist and the call throws, and anything after a second T is dropped.
            String CreateTime = DataList.get(position).getCreateTime().split("T")[0]+" "+DataList.get(position).getCreateTime().split("T")[1];
            holder.pdTimeShow.setText(CreateTime);
        }

        return convertView;
    }

    /**
     * The fields are filled by ButterKnife.bind through
     * ListAccountDetail2Adapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder{
        @BindView(R.id.pd_transaction_number)
        TextView pdTransactionNumber;
        @BindView(R.id.pd_transaction_number_show)
        TextView pdTransactionNumberShow;
        @BindView(R.id.pd_balance)
        TextView pdBalance;
        @BindView(R.id.pd_balance_show)
        TextView pdBalanceShow;
        @BindView(R.id.pd_type)
        TextView pdType;
        @BindView(R.id.pd_type_show)
        TextView pdTypeShow;
        @BindView(R.id.pd_amounts)
        TextView pdAmounts;
        @BindView(R.id.pd_amounts_show)
        TextView pdAmountsShow;
        @BindView(R.id.pd_commodity)
        TextView pdCommodity;
        @BindView(R.id.pd_commodity_show)
        TextView pdCommodityShow;
        @BindView(R.id.pd_time)
        TextView pdTime;
        @BindView(R.id.pd_time_show)
        TextView pdTimeShow;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

}
