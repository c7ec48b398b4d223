/*
 * Fills a GridView with payment channels and reads the choice from the grid itself rather than
 * keeping a selected index. The constructor puts the grid into single-choice mode, so AbsListView
 * tracks one checked position. getView then marks a cell selected by comparing its position with
 * that checked position.
 */
package com.pelnemex.huibaowp.adaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.dto.PayChannelDTO;

import java.util.List;

/**
 * Payment channels in a grid, one cell (R.layout.recharge_item) per channel showing its name.
 * The grid keeps the choice: a click checks the cell, and until one is clicked the first channel
 * is the selected one.
 */
public class RechargeAdapter extends BaseAdapter {

    Context mContext;
    List<PayChannelDTO> DataList;
    GridView mGridView;

    public RechargeAdapter(Context context, List<PayChannelDTO> DataList, GridView gridView) {
        this.mContext = context;
        this.DataList = DataList;
        this.mGridView = gridView;
        // Without single-choice mode, getCheckedItemPosition always returns INVALID_POSITION.
        gridView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
    }

    @Override
    public int getCount() {
        return DataList.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.recharge_item, parent, false);
        }
        // Looked up on every bind since no holder is kept; text and selection are both reset, so
        // recycled cells carry nothing over.
        TextView rgItemBtn = (TextView) convertView.findViewById(R.id.rg_item_btn);
        rgItemBtn.setText(DataList.get(position).getChannelName());
        int checked = mGridView.getCheckedItemPosition();
        // With nothing checked yet, cell 0 shows as selected. For example, after a click on cell 2
        // the checked position is 2, and only that cell is selected when the grid redraws.
        if (checked == AbsListView.INVALID_POSITION) {
            rgItemBtn.setSelected(position == 0);
        } else {
            rgItemBtn.setSelected(position == checked);
        }
        return convertView;
    }
}
