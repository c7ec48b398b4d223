/*
 * Fills account change rows in a list through data binding, using the item list, inflater and
 * context it inherits from ListBaseAdapter. getRealView reuses a row's binding from its tag when
 * there is one, otherwise it inflates list_payments_detail_item. initData then copies one
 * AccountDetailsReportDTO into the bound views.
 */
package com.pelnemex.huibaowp.adaper;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.databinding.ListPaymentsDetailItemBinding;
import com.pelnemex.huibaowp.dto.AccountDetailsReportDTO;
import com.pelnemex.huibaowp.util.StringUtil;
import com.pelnemex.huibaowp.util.VerifyUtil;

/**
 * 账户详情List页面
 */

public class ListAccountDetailAdapter extends ListBaseAdapter<AccountDetailsReportDTO> {

    @Override
    protected View getRealView(final int position, View convertView, ViewGroup parent) {
        ListPaymentsDetailItemBinding mBind;
        // A recycled row with no binding in its tag is treated like no row at all, and a new one
        // is inflated.
        if (convertView != null && convertView.getTag() != null) {
            mBind = (ListPaymentsDetailItemBinding) convertView.getTag();
        } else {
            // Inflating against parent with attach set to false gives the row the parent's layout
            // params without adding it to the list.
            mBind = DataBindingUtil.inflate(mInflater, setLayoutId(), parent, false);
            convertView = mBind.getRoot();
            convertView.setTag(mBind);
        }

        initData(position, mBind);

        // Setting a listener makes the row clickable, so taps on it go to this empty handler.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


        // Even positions are grey and odd ones white, reset on each call because rows are
        // recycled.
        if(position%2==0){
            convertView.setBackgroundColor(context.getResources().getColor(R.color.common_glay));
        }else {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        return convertView;


    }

    /**
     * Reads mDatas by position, so position must be within the inherited list.
     */
    private void initData(int position, ListPaymentsDetailItemBinding mBind) {
        mBind.pdTransactionNumberShow.setText(mDatas.get(position).getTransactionNumber());           //交易号

        mBind.pdBalanceShow.setText(StringUtil.getFormatString(context.getResources().getString(R.string.position_head_price),VerifyUtil.trimTwoBit(mDatas.get(position).getAccountCashBalance())));               //余额

        mBind.pdTypeShow.setText(mDatas.get(position).getAmountChangeTypeName());                 //账户类型

        if(mDatas.get(position).getChangeAmount()>0){
            mBind.pdAmountsShow.setText("+"+ StringUtil.getFormatString(context.getResources().getString(R.string.position_head_price),VerifyUtil.trimTwoBit(mDatas.get(position).getChangeAmount())));   //金额
            mBind.pdAmountsShow.setTextColor(context.getResources().getColor(R.color.buy_up_font));
        }
        else if(mDatas.get(position).getChangeAmount()==0){
            mBind.pdAmountsShow.setText(StringUtil.getFormatString(context.getResources().getString(R.string.position_head_price),VerifyUtil.trimTwoBit(mDatas.get(position).getChangeAmount())));   //金额
            mBind.pdAmountsShow.setTextColor(context.getResources().getColor(R.color.buy_up_font));
        }else{
            mBind.pdAmountsShow.setText(StringUtil.getFormatString(context.getResources().getString(R.string.position_head_price),VerifyUtil.trimTwoBit(mDatas.get(position).getChangeAmount())));   //金额
            mBind.pdAmountsShow.setTextColor(context.getResources().getColor(R.color.buy_down_font));
        }


        // Rows without a goods name hide both its label and its value. INVISIBLE keeps their
        // space, so the row layout does not shift.
        if(mDatas.get(position).getTransactionGoodsName() != null && !mDatas.get(position).getTransactionGoodsName().equals("")){
            mBind.pdCommodity.setVisibility(View.VISIBLE);
            mBind.pdCommodityShow.setVisibility(View.VISIBLE);
            mBind.pdCommodityShow.setText(mDatas.get(position).getTransactionGoodsName());            //商品
        }else {
            mBind.pdCommodity.setVisibility(View.INVISIBLE);
            mBind.pdCommodityShow.setVisibility(View.INVISIBLE);
        }

        // Uses the same T split as the other account adapter: xxTyy is shown as xx yy, and a time
        // without a T throws.
        String CreateTime = mDatas.get(position).getCreateTime().split("T")[0]+" "+mDatas.get(position).getCreateTime().split("T")[1];
        mBind.pdTimeShow.setText(CreateTime);
    }

    private int setLayoutId() {
        return R.layout.list_payments_detail_item;
    }

}
