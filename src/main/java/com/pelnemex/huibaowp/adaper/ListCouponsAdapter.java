/*
 * Renders cash coupon rows, reusing each row's data binding through its view tag. getRealView
 * either recovers or inflates the binding, then initData writes the denomination, source, received
 * time and expiry time texts. compare_date shows or hides the expiry label by comparing the
 * coupon's expiry time with the current time. mExpireText holds the label text from the first
 * inflated layout, so a recycled row that last showed the used text can be restored for an unused
 * coupon.
 */
package com.pelnemex.huibaowp.adaper;

import android.databinding.DataBindingUtil;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.databinding.CashCouponListItemBinding;
import com.pelnemex.huibaowp.dto.CashCouponDTO;
import com.pelnemex.huibaowp.util.StringUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ListCouponsAdapter extends ListBaseAdapter<CashCouponDTO> {

    /**
     * Original text of tvCouponExpire as inflated from the layout. It is captured once and written
     * back by initData for every unused coupon.
     */
    private CharSequence mExpireText;

    @Override
    protected View getRealView(final int position, View convertView, final ViewGroup parent) {
        View view=convertView;
        CashCouponListItemBinding mBind;

        // A recycled row carries its binding in its tag; only a missing view or a missing tag
        // leads to inflation.
        if (view!=null&&view.getTag()!=null){
            mBind=(CashCouponListItemBinding)view.getTag();
        }else {
            mBind=DataBindingUtil.inflate(mInflater,setLayoutId(),parent,false);
            // Must be captured before any row is filled, because initData overwrites this label's
            // text.
            if (mExpireText==null) mExpireText=mBind.tvCouponExpire.getText();
            view=mBind.getRoot();
            view.setTag(mBind);
        }
        initData(position,mBind);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Even positions get the grey background and odd positions white. The colour is set on
        // every call because a recycled view keeps the colour of its previous position.
        if (position%2==0){
            view.setBackgroundColor(context.getResources().getColor(R.color.common_glay));
        }else {
            view.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        return view;
    }

    private void initData(int position, CashCouponListItemBinding mBind) {
        if (mBind!=null) {
            mBind.tvCouponPrice.setText(StringUtil.getFormatString(context.getResources().getString(R.string.mev_denomination_text), mDatas.get(position).getDenomination()));
            mBind.tvCouponFrom.setText(StringUtil.getFormatString(context.getResources().getString(R.string.mev_source_text), mDatas.get(position).getCashCouponSourceName()));
            // Server timestamps are split on "T" and rejoined with a space, so a value of the form
            // dateTtime becomes "date time". A value without "T" makes index 1 throw.
            mBind.tvGetTime.setText(StringUtil.getFormatString(context.getResources().getString(R.string.mev_gettime_text), mDatas.get(position).getCreateTime().split("T")[0]+" "+mDatas.get(position).getCreateTime().split("T")[1]));
            mBind.tvLaterTime.setText(StringUtil.getFormatString(context.getResources().getString(R.string.mev_expiration_time_text), mDatas.get(position).getExpiryTime().split("T")[0]+" "+mDatas.get(position).getExpiryTime().split("T")[1]));
            // A used coupon always shows the label, with the used text. Otherwise the layout text
            // is restored, and compare_date decides visibility from the expiry time.
            if (mDatas.get(position).isUsed()) {
                mBind.tvCouponExpire.setText("(已使用)");
                mBind.tvCouponExpire.setVisibility(View.VISIBLE);
            } else {
                mBind.tvCouponExpire.setText(mExpireText);
                compare_date(mDatas.get(position).getExpiryTime().split("T")[0] + " " + mDatas.get(position).getExpiryTime().split("T")[1], mBind);
            }
        }
    }

    private int setLayoutId(){
        return R.layout.cash_coupon_list_item;
    }
    /**
     * Parses DATE1 with the pattern yyyy-MM-dd HH:mm:ss. It formats and reparses "now" with the
     * same pattern, so both values are compared at whole-second precision. An expiry strictly
     * before now shows the label; an equal or later expiry hides it. On a parse failure the
     * exception is printed and the visibility is left as it was.
     */
    public void compare_date(String DATE1,CashCouponListItemBinding mBind) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try{
            String DATE2=df.format(new Date());
            Log.d("DATE2",DATE2);
            Date dt1 = df.parse(DATE1);
            Date dt2 = df.parse(DATE2);
            if (dt1.getTime() < dt2.getTime()) {  //过期
                mBind.tvCouponExpire.setVisibility(View.VISIBLE);
            }else{                                //未过期
                mBind.tvCouponExpire.setVisibility(View.GONE);
            }
        }catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
