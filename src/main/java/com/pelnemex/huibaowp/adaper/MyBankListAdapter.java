/*
 * Binds a list of bank accounts into RecyclerView rows inside a popup window. Every row but the
 * last shows a bank name, a masked account tail and a card type; the last row is an add-bank
 * entry. Tapping a bank row builds a fresh PayViewBean from the shared mPayViewBean plus that
 * account's id and phone, then opens the pay-money screen. Tapping the add-bank row opens the
 * bind-bank screen instead. Both clicks end by dismissing mListPopWindow.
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
import com.pelnemex.huibaowp.dto.MotopayBankInfoDTO;
import com.pelnemex.huibaowp.util.StringUtil;
import com.pelnemex.huibaowp.util.UIHelper;
import com.pelnemex.huibaowp.view.CustomPopWindow;
import com.pelnemex.huibaowp.viewBean.PayViewBean;

import java.util.List;

public class MyBankListAdapter extends RecyclerView.Adapter<MyBankListAdapter.BindingViewHolder> {
    private Context mContext;
    private List<MotopayBankInfoDTO> motopayBankInfoDTOList;
    /**
     * Source of the order id and raw pay amount copied into each PayViewBean built on click; it is
     * only read here, never changed.
     */
    private PayViewBean mPayViewBean;
    private CustomPopWindow mListPopWindow;

    public MyBankListAdapter(List<MotopayBankInfoDTO> list, Context context, PayViewBean payViewBean, CustomPopWindow ListPopWindow) {
        this.mContext = context;
        this.motopayBankInfoDTOList = list;
        this.mPayViewBean = payViewBean;
        this.mListPopWindow = ListPopWindow;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BankListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.bank_list_item, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final BindingViewHolder holder, final int position) {
        // The list's last element is never shown as a bank: for a list of 3, rows 0 and 1 show
        // banks and row 2 shows the add-bank entry, so the trailing element stands for that row.
        MotopayBankInfoDTO motopayBankInfoDTO = motopayBankInfoDTOList.get(position);
        if (position < motopayBankInfoDTOList.size() - 1) {
            StringBuilder stringBuilder = new StringBuilder();
            // The row text is the bank name, then the masked number, then a type label and closing
            // parenthesis, which are appended only for account type 1 or 2.
            stringBuilder.append(motopayBankInfoDTO.getBankName()).append("(尾号")
                    .append(motopayBankInfoDTO.getBankAccountNumberHidden());
            if (motopayBankInfoDTO.getBankAccountType() == 1) {
                stringBuilder.append(" 储蓄卡)");
            } else if (motopayBankInfoDTO.getBankAccountType() == 2) {
                stringBuilder.append(" 信用卡)");
            }
            holder.binding.tvBankName.setText(stringBuilder.toString());
            holder.binding.rlItemRoot.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The item is re-read at tap time using the position captured when
                            // this row was bound.
                            MotopayBankInfoDTO motopayBankInfoDTO = motopayBankInfoDTOList.get(position);
                            PayViewBean payViewBean = new PayViewBean();
                            // The raw amount from mPayViewBean goes through
                            // StringUtil.getFormatString with the recharge_pay_money resource as
                            // the pattern, so the new bean carries the formatted text.
                            String payStr = mContext.getResources().getString(R.string.recharge_pay_money);
                            String pay = StringUtil.getFormatString(payStr, mPayViewBean.getPayMoney());
                            payViewBean.setPayMoney(pay);
                            payViewBean.setId(mPayViewBean.getId());
                            payViewBean.setBankId(motopayBankInfoDTO.getId());
                            payViewBean.setPhone(motopayBankInfoDTO.getPhone());
                            UIHelper.showPayMoneyActivity(mContext, payViewBean);
                            // Closes the bank picker popup once the next screen has been
                            // requested.
                            mListPopWindow.dissmiss();
                        }
                    });
        } else {
            holder.binding.tvBankName.setText(mContext.getResources().getString(R.string.popwindow_list_item_add_bank));
            holder.binding.rlItemRoot.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PayViewBean payViewBean = new PayViewBean();
                            // Identity fields for the bind screen come from the first element, but
                            // the size check below copies them only when the list holds at least
                            // one account besides the trailing add-bank element.
                            MotopayBankInfoDTO motopayBankInfoDTO = motopayBankInfoDTOList.get(0);
                            String payStr = mContext.getResources().getString(R.string.recharge_pay_money);
                            String pay = StringUtil.getFormatString(payStr, mPayViewBean.getPayMoney());
                            payViewBean.setPayMoney(pay);
                            payViewBean.setId(mPayViewBean.getId());
                            if (motopayBankInfoDTOList.size() > 1) {
                                payViewBean.setIdCardNumber(motopayBankInfoDTO.getIdCardNumber());
                                payViewBean.setBankRealName(motopayBankInfoDTO.getBankRealName());
                                payViewBean.setPhone(motopayBankInfoDTO.getPhone());
                            }
                            UIHelper.showBindBankActivity(mContext, payViewBean);
                            mListPopWindow.dissmiss();
                        }
                    }
            );
        }
    }


    @Override
    public int getItemCount() {
        // The count includes the trailing add-bank element, so an empty list shows no rows at all,
        // not even the add-bank entry.
        return motopayBankInfoDTOList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever items shift.
        return position;
    }

    static class BindingViewHolder extends RecyclerView.ViewHolder {
        private final BankListItemBinding binding;

        public BindingViewHolder(BankListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
