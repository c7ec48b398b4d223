/*
 * Lists delivery addresses, one row per ResultAddressListContentList, using the
 * list_item_address_manager layout and a holder type from AddressManagerListAdapter. Each row
 * shows the receiver, the value of getReceiverPhoneHidden, the address parts joined in a fixed
 * order, and a default-address mark.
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

/**
 * 收件人地址
 */

public class ListAddressAdapter extends BaseAdapter {

    ArrayList<ResultAddressListContentList> DataList = new ArrayList<>();
    Context mContext;

    public Typeface iconFont;

    AddressImpl mPresent;

    public ListAddressAdapter(ArrayList<ResultAddressListContentList> arrayList, Context context) {
        DataList = arrayList;
        mContext = context;
        iconFont = FontManager.getTypeface(mContext, "fonts/fontawesome-webfont.ttf");
        mPresent = new AddressImpl(mContext);
    }

    @Override
    public int getCount() {
        return DataList.size();
    }

    @Override
    public Object getItem(int position) {
        return DataList.get(position);  //既能通过创建接口调用，也能直接调用。
    }

    @Override
    public long getItemId(int position) {
        return position;//position最好与下标一直，方便使用。
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // The holder and its fields come from AddressManagerListAdapter.ViewHolder, not the
        // ViewHolder declared below, and the holder is kept in the row's tag for reuse.
        final AddressManagerListAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item_address_manager, null);
            holder = new AddressManagerListAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            //复用已有的View
            holder = (AddressManagerListAdapter.ViewHolder) convertView.getTag();
        }

        final ResultAddressListContentList data = DataList.get(position);

        new AddressImpl(mContext);
        holder.txtReceiver.setText(data.getReceiver());
        holder.txtCellphone.setText(data.getReceiverPhoneHidden());

        // Without a nation the whole address is blank, even if other parts exist. Otherwise parts
        // are appended in the order nation, province, city, region, district, street, detail, with
        // no separator and with null parts skipped, so nation A, city C and detail D give ACD.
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

        //默认地址显示标记
        if (data.getIsDefault().equalsIgnoreCase("true")) {
            // The mark shows when getIsDefault equals true ignoring case, so TRUE and true both
            // qualify, and that value must not be null. The else branch clears any text left by a
            // recycled row.
            holder.txtIsDefault.setText("默认地址");
        } else {
            holder.txtIsDefault.setText("");
        }

        return convertView;
    }

    /**
     * Bound by ButterKnife through ListAddressAdapter$ViewHolder_ViewBinding. getView in this
     * class uses a different holder type.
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
