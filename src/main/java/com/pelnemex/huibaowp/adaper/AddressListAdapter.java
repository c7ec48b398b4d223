/*
 * Shows a ListView of delivery addresses. Each row has the receiver, the phone, a joined address
 * line, a default-address radio button, and delete and edit controls. getView reuses recycled rows
 * through the ViewHolder stored in the row tag, fills the texts from the record, and attaches
 * click listeners that pass the record's id to an AddressImpl presenter. The radio button calls
 * setIsDefault, the delete text and icon call delAddress, and the edit text and icon call
 * getAddressDetail. The constructor loads an icon typeface from assets, which the two label views
 * use.
 */
package com.pelnemex.huibaowp.adaper;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.mvp.model.ResultAddressListContentList;
import com.pelnemex.huibaowp.mvp.present.AddressImpl;
import com.pelnemex.huibaowp.mymanager.FontManager;
import com.pelnemex.huibaowp.myutils.CommonUtils;

import java.util.ArrayList;

public class AddressListAdapter extends BaseAdapter {
    Context mContext;
    AddressImpl mPresent;
    ArrayList<ResultAddressListContentList> DataList = new ArrayList<>();
    /**
     * Icon font shared by every row and applied to the delete and edit labels in getView.
     */
    public Typeface iconFont;

    public AddressListAdapter(ArrayList<ResultAddressListContentList> resultAddressListContentLists, Context context) {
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
            view = LayoutInflater.from(mContext).inflate(R.layout.list_item_address, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final ResultAddressListContentList data = DataList.get(i);
        // Each getView call builds a presenter for this row, and the click handlers below capture
        // this local instance.
        final AddressImpl mPresent = new AddressImpl(mContext);
        if (data.getReceiver() != null) {
            holder.txtAddressName.setText(data.getReceiver());
        } else {
            holder.txtAddressName.setText("");
        }
        if (data.getReceiverPhone() != null) {
            holder.txtAddressPhone.setText(data.getReceiverPhone());
        } else {
            holder.txtAddressPhone.setText("");
        }
        // The address line is built only when the nation is non-empty; otherwise the whole line is
        // blanked. Example: nation "A", province "B", city null and detail "C" give "ABC", with no
        // separators.
        if (!CommonUtils.isContentNull(data.getAddress().getNation())) {
            holder.txtAddressDetail.setText(data.getAddress().getNation());
            // Later parts are appended rather than set, so each non-null part extends the text
            // begun with the nation. Empty strings add nothing.
            if (data.getAddress().getProvince() != null) {
                holder.txtAddressDetail.append(data.getAddress().getProvince());
            }
            if (data.getAddress().getCity() != null) {
                holder.txtAddressDetail.append(data.getAddress().getCity());
            }
            if (data.getAddress().getRegion() != null) {
                holder.txtAddressDetail.append(data.getAddress().getRegion());
            }
            if (data.getAddress().getDistrict() != null) {
                holder.txtAddressDetail.append(data.getAddress().getDistrict());
            }
            if (data.getAddress().getStreet() != null) {
                holder.txtAddressDetail.append(data.getAddress().getStreet());
            }
            if (data.getAddress().getDetail() != null) {
                holder.txtAddressDetail.append(data.getAddress().getDetail());
            }
        } else {
            holder.txtAddressDetail.setText("");
        }
        // Only "true", in any letter case, checks the button. Null or any other value unchecks it,
        // which also resets a recycled row.
        if (data.getIsDefault() != null) {

            if (data.getIsDefault().equalsIgnoreCase("true")) {
                holder.rbSelected.setChecked(true);
            } else {
                holder.rbSelected.setChecked(false);
            }
        } else {
            holder.rbSelected.setChecked(false);
        }
        // A new listener replaces the previous one on every bind, so a recycled row always acts on
        // the record it currently shows.
        holder.rbSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresent.setIsDefault(data.getId());
            }
        });
        FontManager.markAsIconContainer(holder.labDel, iconFont);
        FontManager.markAsIconContainer(holder.labEdit, iconFont);
        // One listener serves all four controls and tells them apart by view id, so the text and
        // the icon for each action do the same thing.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.txt_del:
                        mPresent.delAddress(data.getId());
                        break;
                    case R.id.lab_del:
                        mPresent.delAddress(data.getId());
                        break;
                    case R.id.txt_edit:
                        mPresent.getAddressDetail(data.getId());
                        break;
                    case R.id.lab_edit:
                        mPresent.getAddressDetail(data.getId());
                        break;
                }
            }
        };
        // Listeners are set again on every bind because the captured data must be the record now
        // shown in this row.
        holder.labDel.setOnClickListener(onClickListener);
        holder.labEdit.setOnClickListener(onClickListener);
        holder.txtDel.setOnClickListener(onClickListener);
        holder.txtEdit.setOnClickListener(onClickListener);

        return view;
    }

    /**
     * Keeps the eight row views found once by ButterKnife.bind so that recycled rows skip the
     * lookups.
     */
    static class ViewHolder {
        @BindView(R.id.txt_address_name)
        TextView txtAddressName;
        @BindView(R.id.txt_address_phone)
        TextView txtAddressPhone;
        @BindView(R.id.txt_address_detail)
        TextView txtAddressDetail;
        @BindView(R.id.rb_selected)
        RadioButton rbSelected;
        @BindView(R.id.txt_del)
        TextView txtDel;
        @BindView(R.id.lab_del)
        TextView labDel;
        @BindView(R.id.txt_edit)
        TextView txtEdit;
        @BindView(R.id.lab_edit)
        TextView labEdit;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
