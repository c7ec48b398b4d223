/*
 * Shows the user's bank accounts as rows with a bank name, a formatted masked account number and a
 * card-type label, and reports long presses to an optional listener. Each row root gets this
 * adapter as its long-click listener once, at creation. Every bind stores the row's position in
 * the root's tag, so onLongClick can pass the current position on.
 */
package com.pelnemex.huibaowp.adaper;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.databinding.MyBankListItemBinding;
import com.pelnemex.huibaowp.dto.MotopayBankInfoDTO;
import com.pelnemex.huibaowp.util.StringUtil;

import java.util.List;

public class UserBankListAdapter extends RecyclerView.Adapter<UserBankListAdapter.BindingViewHolder> implements View.OnLongClickListener {
    private Context mContext;
    private List<MotopayBankInfoDTO> motopayBankInfoDTOList ;
    private UserBankListAdapter.RecyclerViewOnItemLongClickListener onItemLongClickListener ;

    public UserBankListAdapter(List<MotopayBankInfoDTO> list ,Context context ) {
        this.mContext = context ;
        this.motopayBankInfoDTOList=list ;
    }

    public List<MotopayBankInfoDTO> getMotopayBankInfoDTOList() {
        return motopayBankInfoDTOList;
    }

    public void setMotopayBankInfoDTOList(List<MotopayBankInfoDTO> motopayBankInfoDTOList) {
        // Replacing the list does not notify the RecyclerView; the caller must call a notify
        // method for rows to update.
        this.motopayBankInfoDTOList = motopayBankInfoDTOList;
    }

    @Override
    public UserBankListAdapter.BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyBankListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.my_bank_list_item, parent, false);
        // Registered once per created holder, so a recycled view keeps the same listener and
        // relies on the tag set in onBindViewHolder.
        binding.getRoot().setOnLongClickListener(this);
        return new UserBankListAdapter.BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final UserBankListAdapter.BindingViewHolder holder, final int position) {
        holder.binding.tvBankName.setText(motopayBankInfoDTOList.get(position).getBankName());
        // The masked number goes through StringUtil.getFormatString with the ucf_bank_number
        // resource as the pattern.
        String fullStr = StringUtil.getFormatString(mContext.getResources().getString(R.string.ucf_bank_number), motopayBankInfoDTOList.get(position).getBankAccountNumberHidden());
        holder.binding.tvBankNumber.setText(fullStr);
        if (motopayBankInfoDTOList.get(position).getBankAccountType() == 1){
            holder.binding.tvBankType.setText("储蓄卡");
        }else if(motopayBankInfoDTOList.get(position).getBankAccountType() == 2){
            holder.binding.tvBankType.setText("信用卡");
        }
        // The tag is refreshed on every bind, so a recycled view reports its new position rather
        // than the one it was created for.
        holder.binding.getRoot().setTag(position);
    }

    @Override
    public int getItemCount() {
        return motopayBankInfoDTOList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when items are inserted or removed before
        // it.
        return position;
    }

    @Override
    public boolean onLongClick(View v) {
        // With no listener set, this returns false and leaves the long press unconsumed; otherwise
        // the listener's result decides. The tag is the Integer set during binding.
        return onItemLongClickListener != null &&
                onItemLongClickListener.onItemLongClickListener(v, (Integer) v.getTag()) ;
    }

    public interface RecyclerViewOnItemLongClickListener{
        boolean onItemLongClickListener(View v, int position) ;
    }

    public void setOnItemLongClickListener(UserBankListAdapter.RecyclerViewOnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    static class BindingViewHolder extends RecyclerView.ViewHolder {
        private final MyBankListItemBinding binding;

        public BindingViewHolder(MyBankListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
