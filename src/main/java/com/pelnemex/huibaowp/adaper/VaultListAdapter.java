/*
 * Binds each Vault to a vault_item row through a ViewHolder kept in the view's tag, writing the
 * name and the money figures as labelled text. All amounts go through one DecimalFormat, so each
 * shows exactly two decimals. The name prefers the hidden friendly name and falls back to the
 * plain level-400 name.
 */
package com.pelnemex.huibaowp.adaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.mvp.model.Vault;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Rows of the vault screen: one user under this account, with the commission it brought back,
 * its balance, profit and loss, and the fees it paid.
 */
public class VaultListAdapter extends BaseAdapter {

    ArrayList<Vault> DataList = new ArrayList<>();
    Context mContext;
    /**
     * Vault rows carry no picture; the manager is kept as the caller hands it over.
     */
    RequestManager requestManager;
    /**
     * Pattern "0.00" prints at least one integer digit, exactly two decimals and no grouping: 3
     * gives "3.00", 0.5 gives "0.50", 1234.5 gives "1234.50" and 12.346 gives "12.35".
     */
    private DecimalFormat mFormat = new DecimalFormat("0.00");

    public VaultListAdapter(ArrayList<Vault> DataList, Context context, RequestManager requestManager) {
        // The caller's list itself is kept, so its changes show after notifyDataSetChanged.
        this.DataList = DataList;
        this.mContext = context;
        this.requestManager = requestManager;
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
        ViewHolder holder;
        // The holder is made once per inflated row and stored as the tag; recycled rows reuse it.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.vault_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Vault data = DataList.get(position);
        // A null or empty hidden name falls back to the plain name. A null plain name gives empty
        // text, so a recycled row does not keep the last user's name.
        String name = data.getLevel400FriendlyNameHidden();
        if (name == null || name.isEmpty()) {
            name = data.getLevel400Name();
        }
        holder.txtName.setText(name == null ? "" : name);
        // For example, a commission of 8.5 shows as "返佣 8.50".
        holder.txtBackCommission.setText("返佣 " + mFormat.format(data.getBackCommissionAmount()));
        holder.txtCash.setText("余额 " + mFormat.format(data.getCashBalance()));
        holder.txtProfit.setText("盈利 " + mFormat.format(data.getProfitAmount()));
        holder.txtDeficit.setText("亏损 " + mFormat.format(data.getDeficitAmount()));
        // Three fees on one line, two spaces between parts: fees of 1, 0 and 2.25 give "手续费  入金
        // 1.00  出金 0.00  交易 2.25".
        holder.txtCommission.setText("手续费  入金 " + mFormat.format(data.getDepositCommission())
                + "  出金 " + mFormat.format(data.getWithDrawDepositCommission())
                + "  交易 " + mFormat.format(data.getSellCommission()));
        return convertView;
    }

    static class ViewHolder {
        TextView txtName;
        TextView txtBackCommission;
        TextView txtCash;
        TextView txtProfit;
        TextView txtDeficit;
        TextView txtCommission;

        ViewHolder(View view) {
            txtName = (TextView) view.findViewById(R.id.vault_name);
            txtBackCommission = (TextView) view.findViewById(R.id.vault_back_commission);
            txtCash = (TextView) view.findViewById(R.id.vault_cash);
            txtProfit = (TextView) view.findViewById(R.id.vault_profit);
            txtDeficit = (TextView) view.findViewById(R.id.vault_deficit);
            txtCommission = (TextView) view.findViewById(R.id.vault_commission);
        }
    }
}
