/*
 * Lists tradable goods rows and turns a tap on either buy button into a prefilled order that opens
 * BuyDialogActivity. getView inflates or reuses a data-bound row and keeps the binding as the
 * row's tag. initData then fills the name, fluctuation and price text from the GoodsTransDTO at
 * that position. The two click listeners build a BuyTransViewBean from the same DTO plus the quote
 * value SettingManager holds for mType, and pass it with mType as Intent extras; they differ only
 * in the buy type they set. The mBind field is shared state that every getView call overwrites, so
 * initData must run right after it is set.
 */
package com.pelnemex.huibaowp.adaper;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.activity.BuyDialogActivity;
import com.pelnemex.huibaowp.config.TabConfig;
import com.pelnemex.huibaowp.databinding.GoodsTransItemBinding;
import com.pelnemex.huibaowp.dto.GoodsTransDTO;
import com.pelnemex.huibaowp.dto.TabDTO;
import com.pelnemex.huibaowp.util.SettingManager;
import com.pelnemex.huibaowp.util.StringUtil;
import com.pelnemex.huibaowp.util.VerifyUtil;
import com.pelnemex.huibaowp.viewBean.BuyTransViewBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsTransAdaper extends BaseAdapter {

    /**
     * Backing rows; the constructor replaces this empty list with the caller's list reference, so
     * later changes the caller makes to that list show up here once the view refreshes.
     */
    private List<GoodsTransDTO> goodsTransDTOList = new ArrayList<>();

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Binding of the row currently being filled; it is valid only between its assignment in
     * getView and the end of the initData call that follows.
     */
    private GoodsTransItemBinding mBind;

    /**
     * Key passed to SettingManager.getHqValue and forwarded to BuyDialogActivity as the "type"
     * extra.
     */
    private String mType;

    public GoodsTransAdaper(List<GoodsTransDTO> goodsTransDTOList, Context context, String type) {
        this.goodsTransDTOList = goodsTransDTOList;
        mContext = context;
        mInflater = LayoutInflater.from(context);

        mType = type;
    }

    @Override
    public int getCount() {
        return goodsTransDTOList.size();
    }

    @Override
    public Object getItem(int i) {
        return goodsTransDTOList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are just positions, so an item's id changes if the list is reordered.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // A null convertView means no recycled row is available, so a new binding is inflated and
        // kept in the tag; otherwise the binding saved earlier is fetched back instead of being
        // looked up again.
        if (convertView == null) {
            mBind = DataBindingUtil.inflate(mInflater, setLayoutId(), viewGroup, false);
            convertView = mBind.getRoot();
            convertView.setTag(mBind);
        } else {
            mBind = (GoodsTransItemBinding)convertView.getTag();
        }
        // Must follow the mBind assignment above, since initData writes into whatever binding
        // mBind holds at this moment.
        initData(position);
        return convertView;
    }

    /**
     * Layout inflated for every row; its binding class must be GoodsTransItemBinding for the cast
     * in getView to succeed.
     */
    private int setLayoutId() {
        return R.layout.goods_trans_item;
    }

    /**
     * Fills the row from the DTO at position and wires both buy buttons; position is final so each
     * listener captures the row index it was created for.
     */
    private void initData(final int position){
        StringBuilder stringBuildertr = new StringBuilder();
        String nameStr = null;
        // Finds the tab whose code equals this item's code and builds a format pattern from the
        // tab name plus the kilogram specification string, filled with the item's specifications;
        // if no tab matches, nameStr stays null.
        for (TabDTO tabDTO : TabConfig.TabKind)
        {
            if (tabDTO.getCode().equals(goodsTransDTOList.get(position).getCode()))
            {
                stringBuildertr.append(tabDTO.getName())
                        .append(mContext.getResources().getString(R.string.specifications_kg));
                nameStr = StringUtil.getFormatString(stringBuildertr.toString(), goodsTransDTOList.get(position).getSpecifications());
            }
        }
        mBind.tvName.setText(nameStr);
        // The fluctuation amount goes through trimThreeBit while the price goes through
        // trimTwoBit, and each result is then placed into its own string resource pattern.
        String infoStr = StringUtil.getFormatString(mContext.getResources().getString(R.string.fuctuate_price), VerifyUtil.trimThreeBit(goodsTransDTOList.get(position).getFuctuateAmount()));
        mBind.tvInfo.setText(infoStr);
        String priceStr = StringUtil.getFormatString(mContext.getResources().getString(R.string.price), VerifyUtil.trimTwoBit(goodsTransDTOList.get(position).getPrice()));
        mBind.tvPrice.setText(priceStr);

        // Buy-up button: builds the order bean with buy type 1.
        mBind.llBuyUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at click time rather than bind time, so a quote value changed after the row
                // was drawn is still used.
                Double hqValue = SettingManager.getInstance().getHqValue(mType);

                BuyTransViewBean buyTransViewBean = new BuyTransViewBean();
                // set indexes are 1-based
                int StopProfitValue = goodsTransDTOList.get(position).getStopProfitSetArray().get(goodsTransDTOList.get(position).getStopProfitSetIndex() - 1);
                // A stored value of 0 is shown as a fixed text label instead of a number; with a
                // list [0, 5, 10], index 1 gives 0 and the label, while index 2 gives "5".
                if (StopProfitValue == 0){
                    buyTransViewBean.setStopProfit("不设");
                }else{
                    buyTransViewBean.setStopProfit("" + StopProfitValue);
                }
                int StopDeficitValue = goodsTransDTOList.get(position).getStopDeficitSetArray().get(goodsTransDTOList.get(position).getStopDeficitSetIndex() - 1);
                if (StopDeficitValue == 0){
                    buyTransViewBean.setStopDeficit("不设");
                }else{
                    buyTransViewBean.setStopDeficit("" + StopDeficitValue);
                }
                buyTransViewBean.setTransactionGoodsId(goodsTransDTOList.get(position).getId());
                // Orders start at a quantity of one and without a cash coupon; the totals below
                // read the quantity back from this string.
                buyTransViewBean.setBuyNumber("1");
                buyTransViewBean.setMaxStorageNumber(goodsTransDTOList.get(position).getMaxStorageNumber());
                buyTransViewBean.setUseCashCoupon(false);

                buyTransViewBean.setBuyType(1);
                // Prepay is quantity times price; for example, "1" and a price of 12.5 give 12.5
                // before trimTwoBit.
                String prePay = VerifyUtil.trimTwoBit(Double.valueOf(buyTransViewBean.getBuyNumber()) * goodsTransDTOList.get(position).getPrice());
                buyTransViewBean.setPrePay(prePay);
                // Total is quote value times quantity times fluctuation amount, divided by
                // fluctuation price; quote 2, quantity 1, amount 5 and price 10 give 2*1*5/10 =
                // 1.0.
                String totalPay = VerifyUtil.trimTwoBit(hqValue * Double.valueOf(buyTransViewBean.getBuyNumber()) * goodsTransDTOList.get(position).getFuctuateAmount() / goodsTransDTOList.get(position).getFuctuatePrice());
                buyTransViewBean.setTotalPay(totalPay);
                buyTransViewBean.setName(goodsTransDTOList.get(position).getName());
                buyTransViewBean.setSpecifications(goodsTransDTOList.get(position).getSpecifications());
                buyTransViewBean.setSellCommissionAmount(VerifyUtil.trimTwoBit(goodsTransDTOList.get(position).getSellCommissionAmount()));
                // The stop-profit and stop-deficit settings are passed through whole, raw 1-based
                // indexes included, so the receiving activity gets the full option lists as well
                // as the chosen values.
                buyTransViewBean.setStopProfitSetEnabled(goodsTransDTOList.get(position).isStopProfitSetEnabled());
                buyTransViewBean.setStopProfitSetArray(goodsTransDTOList.get(position).getStopProfitSetArray());
                buyTransViewBean.setStopProfitSetIndex(goodsTransDTOList.get(position).getStopProfitSetIndex());
                buyTransViewBean.setStopProfitSetMin(goodsTransDTOList.get(position).getStopProfitSetMin());
                buyTransViewBean.setStopProfitSetMax(goodsTransDTOList.get(position).getStopProfitSetMax());
                buyTransViewBean.setStopDeficitSetEnabled(goodsTransDTOList.get(position).isStopDeficitSetEnabled());
                buyTransViewBean.setStopDeficitSetArray(goodsTransDTOList.get(position).getStopDeficitSetArray());
                buyTransViewBean.setStopDeficitSetIndex(goodsTransDTOList.get(position).getStopDeficitSetIndex());
                buyTransViewBean.setStopDeficitSetMin(goodsTransDTOList.get(position).getStopDeficitSetMin());
                buyTransViewBean.setStopDeficitSetMax(goodsTransDTOList.get(position).getStopDeficitSetMax());
                Intent intent = new Intent();
                intent.setClass(mContext, BuyDialogActivity.class);
                // The bean travels as a single extra under "param", so BuyTransViewBean must be
                // Serializable or Parcelable for this putExtra call to compile.
                intent.putExtra("param", buyTransViewBean);
                intent.putExtra("type", mType );
                mContext.startActivity(intent);
            }
        });
        // Buy-down button: identical to the buy-up listener except that it sets buy type 2, so any
        // change to the order fields must be made in both listeners.
        mBind.llBuyDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Double hqValue = SettingManager.getInstance().getHqValue(mType);
                BuyTransViewBean buyTransViewBean = new BuyTransViewBean();

                int StopProfitValue = goodsTransDTOList.get(position).getStopProfitSetArray().get(goodsTransDTOList.get(position).getStopProfitSetIndex() - 1);
                if (StopProfitValue == 0){
                    buyTransViewBean.setStopProfit("不设");
                }else{
                    buyTransViewBean.setStopProfit("" + StopProfitValue);
                }
                int StopDeficitValue = goodsTransDTOList.get(position).getStopDeficitSetArray().get(goodsTransDTOList.get(position).getStopDeficitSetIndex() - 1);
                if (StopDeficitValue == 0){
                    buyTransViewBean.setStopDeficit("不设");
                }else{
                    buyTransViewBean.setStopDeficit("" + StopDeficitValue);
                }
                buyTransViewBean.setTransactionGoodsId(goodsTransDTOList.get(position).getId());
                buyTransViewBean.setBuyNumber("1");
                buyTransViewBean.setMaxStorageNumber(goodsTransDTOList.get(position).getMaxStorageNumber());
                buyTransViewBean.setUseCashCoupon(false);

                buyTransViewBean.setBuyType(2);
                String prePay = VerifyUtil.trimTwoBit(Double.valueOf(buyTransViewBean.getBuyNumber()) * goodsTransDTOList.get(position).getPrice());
                buyTransViewBean.setPrePay(prePay);
                String totalPay = VerifyUtil.trimTwoBit(hqValue * Double.valueOf(buyTransViewBean.getBuyNumber()) * goodsTransDTOList.get(position).getFuctuateAmount() / goodsTransDTOList.get(position).getFuctuatePrice());
                buyTransViewBean.setTotalPay(totalPay);
                buyTransViewBean.setName(goodsTransDTOList.get(position).getName());
                buyTransViewBean.setSpecifications(goodsTransDTOList.get(position).getSpecifications());
                buyTransViewBean.setSellCommissionAmount(VerifyUtil.trimTwoBit(goodsTransDTOList.get(position).getSellCommissionAmount()));
                buyTransViewBean.setStopProfitSetEnabled(goodsTransDTOList.get(position).isStopProfitSetEnabled());
                buyTransViewBean.setStopProfitSetArray(goodsTransDTOList.get(position).getStopProfitSetArray());
                buyTransViewBean.setStopProfitSetIndex(goodsTransDTOList.get(position).getStopProfitSetIndex());
                buyTransViewBean.setStopProfitSetMin(goodsTransDTOList.get(position).getStopProfitSetMin());
                buyTransViewBean.setStopProfitSetMax(goodsTransDTOList.get(position).getStopProfitSetMax());
                buyTransViewBean.setStopDeficitSetEnabled(goodsTransDTOList.get(position).isStopDeficitSetEnabled());
                buyTransViewBean.setStopDeficitSetArray(goodsTransDTOList.get(position).getStopDeficitSetArray());
                buyTransViewBean.setStopDeficitSetIndex(goodsTransDTOList.get(position).getStopDeficitSetIndex());
                buyTransViewBean.setStopDeficitSetMin(goodsTransDTOList.get(position).getStopDeficitSetMin());
                buyTransViewBean.setStopDeficitSetMax(goodsTransDTOList.get(position).getStopDeficitSetMax());
                Intent intent = new Intent();
                intent.setClass(mContext, BuyDialogActivity.class);
                intent.putExtra("param", buyTransViewBean);
                intent.putExtra("type", mType );
                mContext.startActivity(intent);
            }
        });
    }

}
