/*
 * Read-only list of addresses with no click handling. Each row shows the receiver, the value from
 * getReceiverPhoneHidden, a joined address line and a default-address marker. getView recycles
 * rows through the ViewHolder kept in the row tag and rewrites every field on each bind. The
 * constructor keeps the caller's list itself and loads the same icon typeface as the address list.
 */
package com.pelnemex.huibaowp.adaper;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.mvp.model.ResultAddressListContentList;
import com.pelnemex.huibaowp.mvp.present.AddressImpl;
import com.pelnemex.huibaowp.mymanager.FontManager;

import java.util.ArrayList;

public class AddressManagerListAdapter extends BaseAdapter {
    Context mContext;
    AddressImpl mPresent;
    ArrayList<ResultAddressListContentList> DataList = new ArrayList<>();
    public Typeface iconFont;

    public AddressManagerListAdapter(ArrayList<ResultAddressListContentList> resultAddressListContentLists, Context context) {
        DataList = resultAddressListContentLists;
        mContext = context;
        iconFont = FontManager.getTypeface(mContext, "fonts/fontawesome-webfont.ttf");
        mPresent = new AddressImpl(mContext);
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
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.list_item_address_manager, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Rows are indexed by position, and getCount returns the list size, so positions stay
        // within the list.
        final ResultAddressListContentList data = DataList.get(i);
        new AddressImpl(mContext);
        holder.txtReceiver.setText(data.getReceiver());
        holder.txtCellphone.setText(data.getReceiverPhoneHidden());
        // Here only null skips the address, so an empty nation still starts the line. Parts are
        // appended with no separator. Example: nation "X", city "Y" and every other part null give
        // "XY".
        if (data.getAddress().getNation() != null) {
            holder.txtAddress.setText(data.getAddress().getNation());
            if (data.getAddress().getProvince() != null) {
                holder.txtAddress.append(data.getAddress().getProvince());
            }
            if (data.getAddress().getCity() != null) {
                holder.txtAddress.append(data.getAddress().getCity());
            }
            if (data.getAddress().getRegion() != null) {
                holder.txtAddress.append(data.getAddress().getRegion());
            }
            if (data.getAddress().getDistrict() != null) {
                holder.txtAddress.append(data.getAddress().getDistrict());
            }
            if (data.getAddress().getStreet() != null) {
                holder.txtAddress.append(data.getAddress().getStreet());
            }
            if (data.getAddress().getDetail() != null) {
                holder.txtAddress.append(data.getAddress().getDetail());
            }
        } else {
            holder.txtAddress.setText("");
        }

        // The marker is set only when isDefault equals "true" ignoring case. Otherwise it is
        // cleared, so a recycled row loses an old marker.
        if (data.getIsDefault().equalsIgnoreCase("true")) {
            holder.txtIsDefault.setText("默认地址");
        } else {
            holder.txtIsDefault.setText("");
        }

        return view;
    }

    /**
     * Keeps the four row views found once by ButterKnife.bind, so recycled rows skip the lookups.
     */
    static class ViewHolder {
        @BindView(R.id.txt_receiver)
        TextView txtReceiver;
        @BindView(R.id.txt_cellphone)
        TextView txtCellphone;
        @BindView(R.id.txt_address)
        TextView txtAddress;
        @BindView(R.id.txt_is_default)
        TextView txtIsDefault;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
