/*
 * Shows products in a two-column list where row position holds the items at indexes 2*position and
 * 2*position+1 of DataList. Rows are reused through a ButterKnife-bound ViewHolder stored as the
 * view tag. Every field is rewritten on each bind, so a recycled row never keeps stale text or a
 * stale click handler. Tapping a filled slot records its id in Config.ProductID and switches the
 * parent MainTabActivity's tab host to tab 5; slots whose item has a null id are shown blank and
 * cannot be clicked.
 */
package com.pelnemex.huibaowp.adaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.config.Config;
import com.pelnemex.huibaowp.mvp.model.ResultProductListContentList;
import com.pelnemex.huibaowp.mvp.view.Index2Activity;
import com.pelnemex.huibaowp.mvp.view.MainTabActivity;
import com.pelnemex.huibaowp.myutils.CommonUtils;
import com.pelnemex.huibaowp.util.VerifyUtil;

import java.util.ArrayList;

public class IndexListAdapter extends BaseAdapter {

    /**
     * Flat list of products, two per row; setList replaces it wholesale.
     */
    ArrayList<ResultProductListContentList> DataList = new ArrayList<>();
    int type = 0;
    Context mContext;

    /**
     * Passed to CommonUtils.GlideLoadImage for every image slot, blank ones included.
     */
    RequestManager requestManager;

    public IndexListAdapter(ArrayList<ResultProductListContentList> DataList,Context context,RequestManager requestManager)
    {
        this.DataList = DataList;
        this.mContext = context;
        this.requestManager = requestManager;
    }

    // each row shows two products side by side
    @Override
    public int getCount() {
        // Index2Activity pads every odd page with an empty (null id) item, so the list is always
        // even and each row has two slots.
        return DataList.size()/2;
    }

    @Override
    public Object getItem(int position) {
        return DataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if(convertView == null) {
            // Inflates with a null parent and binds the holder once; recycled rows take the holder
            // from the tag instead.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item_index, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else
        {
            holder = (ViewHolder) convertView.getTag();
        }




        // Row 3 shows items 6 and 7. position*2+1 stays below the list size, which is even.
        final ResultProductListContentList DataLeft = DataList.get(position*2);
        // A null id marks a padding slot, which the else branch clears.
        if(DataLeft.getId() != null)
        {
            if(DataLeft.getName() != null)
                holder.txtNameLeft.setText(DataLeft.getName());
            else
                holder.txtNameLeft.setText("");
            if(DataLeft.getMainImg() != null)
            CommonUtils.GlideLoadImage(requestManager,DataLeft.getMainImg(),holder.imgPic1);
            else
                CommonUtils.GlideLoadImage(requestManager,"",holder.imgPic1);
            // getSalePrice itself is read without a null check, so every item with an id must
            // carry a sale price object; only its pt and rmb values may be null, and they are
            // shown through trimfourBit behind a label and through trimSTwoBit behind a yuan sign.
            if(DataLeft.getSalePrice().getPt() != null)
                holder.txtCoupon1.setText("提货券 " + VerifyUtil.trimfourBit(DataLeft.getSalePrice().getPt()));
            else
                holder.txtCoupon1.setText("");
            if(DataLeft.getSalePrice().getRmb() != null)
                holder.txtPrice1.setText("￥ " + VerifyUtil.trimSTwoBit(DataLeft.getSalePrice().getRmb()));
            else
                holder.txtPrice1.setText("");
            // The listener captures DataLeft, so a tap uses the product this row held when it was
            // bound.
            holder.panelLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Config.ProductID = DataLeft.getId();
                    // The casts mean this adapter works only when created with an Index2Activity
                    // that is hosted inside MainTabActivity; any other context throws
                    // ClassCastException on click.
                    MainTabActivity mParent =
                            (MainTabActivity) ((Index2Activity)mContext).getParent();
                    // ProductID is set before the tab switch, so the value is already in place
                    // when the tab changes.
                    mParent.getmTabHost().setCurrentTab(5);
                }
            });

        }else
        {
            holder.txtNameLeft.setText("");
            CommonUtils.GlideLoadImage(requestManager,"",holder.imgPic1);
            holder.txtCoupon1.setText("");
            holder.txtPrice1.setText("");
            // Clearing the listener matters because a recycled row may still hold the handler of
            // the product it showed before.
            holder.panelLeft.setOnClickListener(null);
        }

        // Same handling as the left slot, applied to the second item of the pair.
        final ResultProductListContentList DataRight = DataList.get(position*2+1);
        if(DataRight.getId() != null)
        {
            if(DataRight.getName() != null)
                holder.txtNameRight.setText(DataRight.getName());
            else
                holder.txtNameRight.setText("");
            if(DataRight.getMainImg() != null)
            CommonUtils.GlideLoadImage(requestManager,DataRight.getMainImg(),holder.imgPic2);
            else
                CommonUtils.GlideLoadImage(requestManager,"",holder.imgPic2);
            if(DataRight.getSalePrice().getPt() != null)
                holder.txtCoupon2.setText("提货券 " + VerifyUtil.trimfourBit(DataRight.getSalePrice().getPt()));
            else
                holder.txtCoupon2.setText("");
            if(DataRight.getSalePrice().getRmb() != null)
                holder.txtPrice2.setText("￥ " + VerifyUtil.trimSTwoBit(DataRight.getSalePrice().getRmb()));
            else
                holder.txtPrice2.setText("");

            holder.panelRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Config.ProductID = DataRight.getId();
                    MainTabActivity mParent =
                            (MainTabActivity) ((Index2Activity)mContext).getParent();
                    mParent.getmTabHost().setCurrentTab(5);
                }
            });
        }else
        {
            holder.txtNameRight.setText("");
            CommonUtils.GlideLoadImage(requestManager,"",holder.imgPic2);
            holder.txtCoupon2.setText("");
            holder.txtPrice2.setText("");
            holder.panelRight.setOnClickListener(null);
        }


        return convertView;
    }

    public void setType(int num)
    {
        type = num;
    }


    /**
     * Only swaps the list reference; the list view shows the new data once notifyDataSetChanged is
     * called on this adapter.
     */
    public void setList(ArrayList<ResultProductListContentList> DataList)
    {
        this.DataList = DataList;
    }

    /**
     * Holds the row widgets; ButterKnife.bind fills the fields marked with BindView from the view
     * given to the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.txt_name_left)
        TextView txtNameLeft;
        @BindView(R.id.img_pic1)
        ImageView imgPic1;
        @BindView(R.id.txt_coupon1)
        TextView txtCoupon1;
        @BindView(R.id.txt_price1)
        TextView txtPrice1;
        @BindView(R.id.panel_left)
        LinearLayout panelLeft;
        @BindView(R.id.txt_name_right)
        TextView txtNameRight;
        @BindView(R.id.img_pic2)
        ImageView imgPic2;
        @BindView(R.id.txt_coupon2)
        TextView txtCoupon2;
        @BindView(R.id.txt_price2)
        TextView txtPrice2;
        @BindView(R.id.panel_right)
        LinearLayout panelRight;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
