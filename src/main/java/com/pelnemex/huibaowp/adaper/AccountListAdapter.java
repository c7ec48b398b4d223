/*
 * Feeds a ListView with rows of account point records, one row per element of the list passed to
 * the constructor. When the list hands back a recycled row, getView reuses it and reads the bound
 * ViewHolder from the row's tag. Otherwise it inflates a new row and binds a holder to it. Each
 * record shows a direction label, the signed amount coloured by direction, the source activity
 * title and a formatted creation time. The adapter keeps the caller's list itself rather than a
 * copy, so changes the caller makes to it show up on the next redraw.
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
import com.pelnemex.huibaowp.mvp.model.ResultAccountListContentList;
import com.pelnemex.huibaowp.myutils.CommonUtils;
import com.pelnemex.huibaowp.util.VerifyUtil;

import java.util.ArrayList;

public class AccountListAdapter extends BaseAdapter {
    Context mContext;
    /**
     * The empty list is replaced in the constructor. getCount, getItem and getView all read this
     * list directly.
     */
    ArrayList<ResultAccountListContentList> DataList = new ArrayList<>();

    public AccountListAdapter(ArrayList<ResultAccountListContentList> resultAccountListContentLists, Context context) {
        DataList = resultAccountListContentLists;
        mContext = context;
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
        // Item id is simply the row position.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        AccountListAdapter.ViewHolder holder = null;
        if (view == null) {
            // Inflated with a null parent, so the row's root layout attributes are not resolved
            // against the list.
            view = LayoutInflater.from(mContext).inflate(R.layout.list_item_account, null);
            holder = new AccountListAdapter.ViewHolder(view);
            view.setTag(holder);
        } else {
            // A recycled row already carries the holder set in the branch above, so its views are
            // not looked up again.
            holder = (AccountListAdapter.ViewHolder) view.getTag();
        }
        // A null record leaves the recycled row showing whatever it displayed before.
        if (DataList.get(i) != null) {
            final ResultAccountListContentList data = DataList.get(i);
            // point direction: "1" = points earned, "-1" = points spent
            holder.txtWay.setText("");
            holder.txtPoint.setText("");
            if (!CommonUtils.isContentNull(data.getPointDirection()))
                if (data.getPointDirection().equals("1")) {
                    holder.txtWay.setText("获得");
                    if (!CommonUtils.isContentNull(data.getAmount())) {
                        // Only positive amounts get an explicit "+". Zero or negative values are
                        // shown as VerifyUtil.trimfourBit returns them, still in red.
                        if (Float.valueOf(data.getAmount()) > 0) {
                            holder.txtPoint.setText("+" + VerifyUtil.trimfourBit(data.getAmount()));
                            holder.txtPoint.setTextColor(mContext.getResources().getColor(R.color.red));
                        } else {
                            holder.txtPoint.setText(VerifyUtil.trimfourBit(data.getAmount()));
                            holder.txtPoint.setTextColor(mContext.getResources().getColor(R.color.red));
                        }
                    }
                } else if (data.getPointDirection().equals("-1")) {
                    holder.txtWay.setText("消费");
                    if (!CommonUtils.isContentNull(data.getAmount())) {
                        // Example: amount "2.5" becomes "-" plus the trimmed text in green. Amount
                        // "-2.5" is shown without an added sign, also in green.
                        if (Float.valueOf(data.getAmount()) > 0) {
                            holder.txtPoint.setText("-" + VerifyUtil.trimfourBit(data.getAmount()));
                            holder.txtPoint.setTextColor(mContext.getResources().getColor(R.color.green));
                        } else {
                            holder.txtPoint.setText(VerifyUtil.trimfourBit(data.getAmount()));
                            holder.txtPoint.setTextColor(mContext.getResources().getColor(R.color.green));
                        }
                    }

                }
            // The source activity can be absent, so it is null-checked before its title is read.
            if (data.getSourceActvity() != null && !CommonUtils.isContentNull(data.getSourceActvity().getTitle())) {
                holder.txtActivity.setText(data.getSourceActvity().getTitle());
            } else {
                holder.txtActivity.setText("");
            }
            // A missing time clears the field so that a recycled row does not show a stale date.
            if (!CommonUtils.isContentNull(data.getCreateTime())) {
                holder.txtTime.setText(CommonUtils.getCommonDate(data.getCreateTime()));
            } else {
                holder.txtTime.setText("");
            }
        }
        return view;
    }

    /**
     * Holds the six row views found once by ButterKnife.bind, so getView on a recycled row skips
     * the view lookups.
     */
    static class ViewHolder {
        @BindView(R.id.lab_way)
        TextView labWay;
        @BindView(R.id.txt_way)
        TextView txtWay;
        @BindView(R.id.lab_activity)
        TextView labActivity;
        @BindView(R.id.txt_activity)
        TextView txtActivity;
        @BindView(R.id.txt_point)
        TextView txtPoint;
        @BindView(R.id.txt_time)
        TextView txtTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
