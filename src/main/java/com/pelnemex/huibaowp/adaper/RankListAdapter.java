/*
 * Fills ranking list rows with an avatar, nickname, profit-rate percentage and a 1-based rank
 * number. The rank's background is red for the first three rows and grey after that. Row views are
 * reused through the binding kept in each view's tag.
 */
package com.pelnemex.huibaowp.adaper;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.databinding.RankItemBinding;
import com.pelnemex.huibaowp.dto.RankDTO;

public class RankListAdapter extends ListBaseAdapter<RankDTO> {

    /**
     * Binding of the row being built; getRealView sets it just before initData reads it, so it is
     * valid only during that call.
     */
    private RankItemBinding mBind;
    private String type;

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            mBind = DataBindingUtil.inflate(mInflater, setLayoutId(),
                    parent, false);
            convertView = mBind.getRoot();
            // Storing the binding as the tag lets a recycled convertView skip inflation and view
            // lookup.
            convertView.setTag(mBind);
        } else {
            mBind = (RankItemBinding) convertView.getTag();
        }
        initData(position);
        return convertView;
    }

    private void initData(int position) {
        mBind.ivAvartor.setImageURI(mDatas.get(position).getUserHeadImgUrl());
        mBind.tvNickname.setText(mDatas.get(position).getUserNickName());
        mBind.tvPercentage.setText(mDatas.get(position).getProfitRatePercent());
        // Rank is position plus one, so position 0 shows 1; positions 0 to 2 get the red
        // background.
        mBind.tvId.setText((position + 1) + "");
        if (position > 2) {
            mBind.tvId.setBackgroundColor(context.getResources().getColor(R.color.rank_id_grey));
        } else {
            mBind.tvId.setBackgroundColor(context.getResources().getColor(R.color.rank_id_red));
        }
    }


    private int setLayoutId() {
        return R.layout.rank_item;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
