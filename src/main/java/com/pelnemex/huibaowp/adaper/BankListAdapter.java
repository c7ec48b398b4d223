/*
 * Lists banks in a RecyclerView, using a data-binding row layout that shows each bank's name.
 * Tapping a row hands that row's BankListDTO to the PopCallback given to the constructor, so the
 * caller decides what a selection does. The list and the callback are kept as passed and are read
 * on every bind and click.
 */
package com.pelnemex.huibaowp.adaper;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.databinding.BankListItemBinding;
import com.pelnemex.huibaowp.dto.BankListDTO;

import java.util.List;

public class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.BindingViewHolder> {
    private Context mContext;
    private List<BankListDTO> bankListDTOList;
    private PopCallback mPopCallback;

    public BankListAdapter(List<BankListDTO> bankListDTOList, Context context, PopCallback popCallback) {
        mContext = context;
        this.bankListDTOList = bankListDTOList;
        mPopCallback = popCallback;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params, while RecyclerView still does the attaching.
        BankListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout
                .bank_list_item, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, final int position) {

        final BankListDTO bankListDTO = bankListDTOList.get(position);
        holder.binding.tvBankName.setText(bankListDTO.getBankName());
        // On click, the list is read at the position given when this holder was last bound, and
        // each rebind replaces the listener.
        holder.binding.rlItemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopCallback.selectCallback(bankListDTOList.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return bankListDTOList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class BindingViewHolder extends RecyclerView.ViewHolder {
        private final BankListItemBinding binding;

        public BindingViewHolder(BankListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the bank the user picked, called from the row's click listener.
     */
    public interface PopCallback {
        void selectCallback(BankListDTO selectBankListDTO);
    }

}
