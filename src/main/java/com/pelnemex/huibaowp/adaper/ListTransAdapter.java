/*
 * Shows open positions in a list whose first row is a header. Position 0 uses the head layout and
 * every other position uses the item layout, and each row reuses its binding from the view tag.
 * The header shows the todayProfit of the entry at index 0 with a sign and an up or down arrow,
 * and its button opens the close-all dialog. Item rows show the price change, direction, quantity,
 * goods name and buy price, and open the detail screen when tapped. Their two buttons start the
 * transfer and exchange dialogs with data copied from the entry.
 */
package com.pelnemex.huibaowp.adaper;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.activity.ExchangeDialogActivity;
import com.pelnemex.huibaowp.activity.TransferAllDialogActivity;
import com.pelnemex.huibaowp.activity.TransferDialogActivity;
import com.pelnemex.huibaowp.databinding.TransHeadItemBinding;
import com.pelnemex.huibaowp.databinding.TransItemBinding;
import com.pelnemex.huibaowp.dto.BuyTransDTO;
import com.pelnemex.huibaowp.util.StringUtil;
import com.pelnemex.huibaowp.util.UIHelper;
import com.pelnemex.huibaowp.util.VerifyUtil;
import com.pelnemex.huibaowp.util.show.ToastUtil;
import com.pelnemex.huibaowp.viewBean.TransferViewBean;

public class ListTransAdapter extends ListBaseAdapter<BuyTransDTO> {
    /**
     * View type ids returned by getItemViewType. They must stay within 0 to getViewTypeCount()-1,
     * because ListView indexes its recycle pools by them.
     */
    public static final int ITEM = 0;
    public static final int ITEM_HEAD = 1;


    @Override
    protected View getRealView(final int position, View convertView, final ViewGroup parent) {
        View view;

        // ListView passes back only a convertView of the same view type, so the tag cast in each
        // branch matches the layout that was inflated.
        if (getItemViewType(position) == ITEM_HEAD) {
            view = convertView;
            TransHeadItemBinding mHeadBind;
            if (view != null && view.getTag() != null) {
                mHeadBind = (TransHeadItemBinding) view.getTag();
            } else {
                mHeadBind = DataBindingUtil.inflate(mInflater, setLayoutHeadId(), parent, false);
                view = mHeadBind.getRoot();
                view.setTag(mHeadBind);
            }
            initHeadData(position, mHeadBind);
        } else {
            view = convertView;
            TransItemBinding mBind;
            if (view != null && view.getTag() != null) {
                mBind = (TransItemBinding) view.getTag();
            } else {
                mBind = DataBindingUtil.inflate(mInflater, setLayoutId(), parent, false);
                view = mBind.getRoot();
                view.setTag(mBind);
            }
            initData(position, mBind);
            // The click reads the id at click time, for the entry currently at this position.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIHelper.showTransDetailActivity(context, mDatas.get(position).getId());
                }
            });
        }
        return view;
    }

    @Override
    public int getItemViewType(int position) {
        // Only index 0 is the header, and it uses the data entry at index 0 rather than an extra
        // row. Item rows therefore start at entry 1.
        if (position == 0) {
            return ITEM_HEAD;
        } else {
            return ITEM;
        }
    }

    @Override
    public int getViewTypeCount() {
        // Two types, header and item, so ListView keeps separate recycle pools and never hands a
        // header view to an item row.
        return 2;
    }

    private void initHeadData(int position, TransHeadItemBinding mHeadBind) {
        // The header value comes from the entry's own getTodayProfit, not from the adapter's
        // TodayProfit field.
        double totalValue = mDatas.get(position).getTodayProfit();
        String totalStr = VerifyUtil.trimTwoBit(totalValue);
        // Zero and positive totals get a "+" prefix and are treated as a gain with the up arrow.
        // Negative totals get no prefix.
        if (totalValue >= 0.0) {
            totalStr = "+" + totalStr;
        }
        mHeadBind.tvHeadPrice.setText(StringUtil.getFormatString(context.getResources().getString(R.string.position_head_price), totalStr));
        if (totalValue >= 0.0) {
            mHeadBind.ivArrow.setImageResource(R.drawable.arrow_up);
            mHeadBind.tvHeadPrice.setTextColor(context.getResources().getColor(R.color.buy_up_font));
        } else {
            mHeadBind.ivArrow.setImageResource(R.drawable.arrow_down);
            mHeadBind.tvHeadPrice.setTextColor(context.getResources().getColor(R.color.buy_down_font));
        }
        mHeadBind.btnPositionClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // More than one entry means at least one item row exists besides the header entry.
                // Otherwise a toast reports that there are no positions.
                if (mDatas.size() > 1) {
                    Intent intent = new Intent();
                    intent.setClass(context, TransferAllDialogActivity.class);
                    context.startActivity(intent);
                } else {
                    ToastUtil.showShort(context, context.getResources().getString(R.string.position_no_item));
                }
            }
        });
    }

    private void initData(final int position, TransItemBinding mBind) {
        // A positive change gets a "+" prefix and the up colour, zero is shown unsigned in the up
        // colour, and a negative change uses the down colour.
        if (mDatas.get(position).getRealPrice() > 0) {
            mBind.tvPrice.setText("+" + VerifyUtil.trimTwoBit(mDatas.get(position).getRealPrice()));
            mBind.tvPrice.setTextColor(context.getResources().getColor(R.color.buy_up_font));
        } else if (mDatas.get(position).getRealPrice() == 0) {
            mBind.tvPrice.setText(VerifyUtil.trimTwoBit(mDatas.get(position).getRealPrice()));
            mBind.tvPrice.setTextColor(context.getResources().getColor(R.color.buy_up_font));
        } else {
            mBind.tvPrice.setText(VerifyUtil.trimTwoBit(mDatas.get(position).getRealPrice()));
            mBind.tvPrice.setTextColor(context.getResources().getColor(R.color.buy_down_font));
        }
        // Direction comes from an exact match with the literal; any other type name falls to the
        // second label and the down colour.
        if (mDatas.get(position).getBuyTypeName().equals("买涨")) {
            mBind.tvQushi.setText("订货");
            mBind.tvQushi.setTextColor(context.getResources().getColor(R.color.buy_up_font));
        } else {
            mBind.tvQushi.setText("融货");
            mBind.tvQushi.setTextColor(context.getResources().getColor(R.color.buy_down_font));
        }
        mBind.tvAmount.setText(StringUtil.getFormatString(context.getResources().getString(R.string.position_number),
                String.valueOf(mDatas.get(position).getBuyNumber())));
        mBind.tvGoods.setText(mDatas.get(position).getTransactionGoodsName());
        mBind.tvGoodsPrice.setText(VerifyUtil.trimTwoBit(mDatas.get(position).getBuyPrice()));
        // Packs the formatted quantity and price strings, goods name, type name and id into a
        // TransferViewBean. The bean goes to TransferDialogActivity as the "param" extra.
        mBind.btnZhuanrang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TransferViewBean transferViewBean = new TransferViewBean();
                transferViewBean.setBuyNumber(StringUtil.getFormatString(context.getResources().getString(R.string.position_number), mDatas.get(position).getBuyNumber()));
                transferViewBean.setBuyPrice(StringUtil.getFormatString(context.getResources().getString(R.string.position_price), mDatas.get(position).getBuyPrice()));
                transferViewBean.setTransactionGoodsName(mDatas.get(position).getTransactionGoodsName());
                transferViewBean.setBuyTypeName(mDatas.get(position).getBuyTypeName());
                transferViewBean.setId(mDatas.get(position).getId());
                Intent intent = new Intent();
                intent.setClass(context, TransferDialogActivity.class);
                intent.putExtra("param", transferViewBean);
                context.startActivity(intent);

            }
        });
        // Copies only id, name, quantity, fluctuation amount and price, model and code into a new
        // BuyTransDTO. Fields that are not copied keep their defaults. The DTO goes to
        // ExchangeDialogActivity as the "param" extra.
        mBind.btnQuhuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuyTransDTO mBuyTransDTO = new BuyTransDTO();
                mBuyTransDTO.setId(mDatas.get(position).getId());
                mBuyTransDTO.setTransactionGoodsName(mDatas.get(position).getTransactionGoodsName());
                mBuyTransDTO.setBuyNumber(mDatas.get(position).getBuyNumber());
                mBuyTransDTO.setTransactionGoodsFuctuateAmount(mDatas.get(position).getTransactionGoodsFuctuateAmount());
                mBuyTransDTO.setTransactionGoodsFuctuatePrice(mDatas.get(position).getTransactionGoodsFuctuatePrice());
                mBuyTransDTO.setTransactionGoodsModel(mDatas.get(position).getTransactionGoodsModel());
                mBuyTransDTO.setTransactionGoodsCode(mDatas.get(position).getTransactionGoodsCode());

                Intent intent = new Intent();
                intent.setClass(context, ExchangeDialogActivity.class);
                intent.putExtra("param", mBuyTransDTO);
                context.startActivity(intent);
            }
        });
    }

    private int setLayoutId() {
        return R.layout.trans_item;
    }

    private int setLayoutHeadId() {
        return R.layout.trans_head_item;
    }

    private double TodayProfit;

    public double getTodayProfit() {
        return TodayProfit;
    }

    public void setTodayProfit(double todayProfit) {
        TodayProfit = todayProfit;
    }
}
