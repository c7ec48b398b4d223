/*
 * Fills exchange record rows from ExchangeDTO entries, reusing each row's data binding through its
 * view tag. getRealView obtains the binding and calls initData to write the transaction number,
 * goods text, amount, state and creation time. It then applies backgrounds that alternate by
 * position.
 */
package com.pelnemex.huibaowp.adaper;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.databinding.ListExchangeBinding;
import com.pelnemex.huibaowp.dto.ExchangeDTO;
import com.pelnemex.huibaowp.util.VerifyUtil;

public class ListExchangeAdapter extends ListBaseAdapter<ExchangeDTO> {
    @Override
    protected View getRealView(final int position, View convertView, final ViewGroup parent) {
        View view=convertView;
        ListExchangeBinding mBind;
        // Inflation happens only when there is no recycled view with a stored binding.
        if(view!=null&&view.getTag()!=null){
            mBind=(ListExchangeBinding)view.getTag();
        }else{
            mBind=DataBindingUtil.inflate(mInflater, setLayoutId(),parent,false);
            view=mBind.getRoot();
            view.setTag(mBind);
        }
        initData(position,mBind);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Grey for even positions and white for odd ones. The colour is reapplied on each bind
        // because a recycled view keeps the colour it last had.
        if (position%2==0){
            view.setBackgroundColor(context.getResources().getColor(R.color.common_glay));
        }else {
            view.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        return view;
    }
    private void initData( int position, ListExchangeBinding mBind) {
        mBind.puIdNumberShow.setText(mDatas.get(position).getTransactionNumber());
        // Name, model and exchange number are joined with no separator, followed by the fixed unit
        // suffix.
        mBind.puGoodsShow.setText(mDatas.get(position).getExchangeGoodsName()+mDatas.get(position).getModel()+mDatas.get(position).getExchangeNumber()+"手");
        mBind.puAmountsShow.setText(VerifyUtil.trimTwoBit(mDatas.get(position).getExchangeAmount()));
        mBind.puStateShow.setText(mDatas.get(position).getStateName());
        // The part before "T" and the part after it are joined with a space. The creation time
        // must contain a "T", or index 1 throws.
        String CreateTime = mDatas.get(position).getCreateTime().split("T")[0] + " " + mDatas.get(position).getCreateTime().split("T")[1];
        mBind.puTimeShow.setText(CreateTime);

    }

    private int setLayoutId(){
        return R.layout.list_exchange;
    }
}
