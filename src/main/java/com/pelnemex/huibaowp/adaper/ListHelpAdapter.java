/*
 * Shows one button per help article, labelled with the article's title. Tapping the button opens
 * the help detail screen for that article's id through UIHelper.
 */
package com.pelnemex.huibaowp.adaper;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.databinding.HelpItemBinding;
import com.pelnemex.huibaowp.dto.ArticleDTO;
import com.pelnemex.huibaowp.util.UIHelper;

public class ListHelpAdapter extends ListBaseAdapter<ArticleDTO> {


    @Override
    protected View getRealView(final int position, View convertView, final ViewGroup parent) {
        View view=convertView;
        HelpItemBinding mBind;
        // Reuse here depends only on convertView being non-null, and the tag of any recycled view
        // is cast straight to HelpItemBinding.
        if (view==null){
            mBind=DataBindingUtil.inflate(mInflater,setLayoutId(),parent,false);
            view=mBind.getRoot();
            view.setTag(mBind);
        }else {
            mBind=(HelpItemBinding) view.getTag();
        }
        initData(position,mBind);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        return view;
    }

    private void initData( final int position, HelpItemBinding mBind) {
        mBind.btView.setText(mDatas.get(position).getTitle());
        // The listener is replaced on every bind, so a recycled button opens the article at its
        // current position. The entry is looked up when the button is clicked, not when it is
        // bound.
        mBind.btView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.showHelpDetailActivity(context,mDatas.get(position).getId());
            }
        });

    }

    private int setLayoutId(){
        return R.layout.help_item;
    }
    class ViewHolder {
        private Button btView;
    }
}
