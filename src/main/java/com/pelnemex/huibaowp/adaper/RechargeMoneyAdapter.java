/*
 * Lists the preset amounts as text cells whose highlight mirrors each RechargeMoneyItem's
 * isSelected flag. The adapter never changes that flag itself: a click only sends a message to the
 * Handler passed in. So the highlight moves only once the items' flags change and getView runs
 * again.
 */
package com.pelnemex.huibaowp.adaper;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.dto.RechargeMoneyItem;

import java.util.ArrayList;

/**
 * Preset recharge amounts. The selected one is highlighted; a click on amount i sends message 1
 * with "position" = i to the handler, which does the selecting.
 */
public class RechargeMoneyAdapter extends BaseAdapter {

    ArrayList<RechargeMoneyItem> DataList;
    Context mContext;
    Handler mHandler;

    public RechargeMoneyAdapter(ArrayList<RechargeMoneyItem> DataList, Context context, Handler handler) {
        this.DataList = DataList;
        this.mContext = context;
        this.mHandler = handler;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        TextView txtMoney;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.recharge_money_item, parent, false);
            txtMoney = (TextView) convertView.findViewById(R.id.money_text);
            // The TextView itself is the tag, so recycled cells skip findViewById.
            convertView.setTag(txtMoney);
        } else {
            txtMoney = (TextView) convertView.getTag();
        }
        RechargeMoneyItem item = DataList.get(position);
        // For example, a money value of 100 shows as "100元".
        txtMoney.setText(item.getMoney() + "元");
        txtMoney.setSelected(item.isSelected());
        // A fresh listener is set on every bind, so the captured position always matches the row
        // now shown; position is final for that capture.
        txtMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message goes onto the handler's queue, so the selecting happens after
                // onClick returns, not inside it.
                Message msg = mHandler.obtainMessage(1);
                Bundle data = new Bundle();
                data.putInt("position", position);
                msg.setData(data);
                mHandler.sendMessage(msg);
            }
        });
        return convertView;
    }
}
