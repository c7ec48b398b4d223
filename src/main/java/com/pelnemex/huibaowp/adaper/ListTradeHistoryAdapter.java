/*
 * Renders trade history rows from BuyTransReportDTO entries: goods name, buy date, profit or loss,
 * a direction label and the quantity. Rows alternate between grey and white backgrounds. Tapping a
 * row opens the transaction detail screen for the entry's buy transaction id. Each row's binding
 * is kept in its view tag and reused when the view is recycled.
 */
package com.pelnemex.huibaowp.adaper;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.databinding.TradeHistoryItemBinding;
import com.pelnemex.huibaowp.dto.BuyTransReportDTO;
import com.pelnemex.huibaowp.util.StringUtil;
import com.pelnemex.huibaowp.util.UIHelper;
import com.pelnemex.huibaowp.util.VerifyUtil;

public class ListTradeHistoryAdapter extends ListBaseAdapter<BuyTransReportDTO> {


    @Override
    protected View getRealView(final int position, View convertView, final ViewGroup parent) {
        View view=convertView;
        TradeHistoryItemBinding mBind;

        // Inflation happens only when no recycled view carries a binding in its tag.
        if (view!=null&&view.getTag()!=null){
            mBind=(TradeHistoryItemBinding)view.getTag();
        }else {
            mBind=DataBindingUtil.inflate(mInflater,setLayoutId(),parent,false);
            view=mBind.getRoot();
            view.setTag(mBind);
        }
        initData(position,mBind);
        // The listener is set again on every bind, so a recycled row opens the entry at its
        // current position, not the one it was first built for.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.showTransDetailActivity(context,mDatas.get(position).getBuyTransactionId());
            }
        });
        // Background colour is chosen by position parity and reset each time, because a recycled
        // view keeps its old colour.
        if (position%2==0){
            view.setBackgroundColor(context.getResources().getColor(R.color.common_glay));
        }else {
            view.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        return view;
    }

    private void initData(final int position, TradeHistoryItemBinding mBind) {
        mBind.tvName.setText(mDatas.get(position).getTransactionGoodsName());
        // Only the date part before "T" is shown; the time of day is dropped.
        String BuyTime = mDatas.get(position).getBuyTime().split("T")[0];
        mBind.tvDate.setText(BuyTime);
        String profitValue;
        // Zero counts as profit and uses the up colour. A loss is negated before formatting, so
        // -12.5 is passed as 12.5 into the loss string and shown in the down colour.
        if (mDatas.get(position).getProfitAmount()>=0){
            profitValue= StringUtil.getFormatString(context.getResources().getString(R.string.th_profit_money), VerifyUtil.trimTwoBit(mDatas.get(position).getProfitAmount()));
            mBind.tvProfit.setTextColor(context.getResources().getColor(R.color.buy_up_font));
            mBind.tvProfit.setText(profitValue);
        }else{
            profitValue= StringUtil.getFormatString(context.getResources().getString(R.string.th_loss_money), VerifyUtil.trimTwoBit(mDatas.get(position).getProfitAmount()*-1));
            mBind.tvProfit.setTextColor(context.getResources().getColor(R.color.buy_down_font));
            mBind.tvProfit.setText(profitValue);
        }
        // The direction is decided by an exact match with the literal. Any other type name gets
        // the second label and the down colour, and a null type name throws.
        if (mDatas.get(position).getBuyTypeName().equals("买涨")) {
            mBind.tvQushi.setText("订货");
            mBind.tvQushi.setTextColor(context.getResources().getColor(R.color.buy_up_font));
        } else {
            mBind.tvQushi.setText("融货");
            mBind.tvQushi.setTextColor(context.getResources().getColor(R.color.buy_down_font));
        }
        // The buy number is passed as-is into the position_number format string.
        mBind.tvAmount.setText(StringUtil.getFormatString(context.getResources().getString(R.string.position_number),mDatas.get(position).getBuyNumber()));

    }

    private int setLayoutId(){
        return R.layout.trade_history_item;
    }

}
