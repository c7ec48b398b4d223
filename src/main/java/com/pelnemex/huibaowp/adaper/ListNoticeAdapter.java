/*
 * Lists notice titles, reusing each row's binding through the view tag. Tapping the rlNotice
 * layout in a row opens the notice detail screen, through UIHelper, for the id of the article at
 * that position.
 */
package com.pelnemex.huibaowp.adaper;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.databinding.NoticeItemBinding;
import com.pelnemex.huibaowp.dto.ArticleDTO;
import com.pelnemex.huibaowp.util.UIHelper;

public class ListNoticeAdapter extends ListBaseAdapter<ArticleDTO> {
    @Override
    protected View getRealView(final int position, View convertView, final ViewGroup parent) {
        View view=convertView;
        NoticeItemBinding mBind;

        // A new binding is inflated only when no recycled view with a stored binding is passed in.
        if (view!=null&&view.getTag()!=null){
            mBind=(NoticeItemBinding)view.getTag();
        }else {
            mBind=DataBindingUtil.inflate(mInflater,setLayoutId(),parent,false);
            view=mBind.getRoot();
            view.setTag(mBind);
        }
        initData(position,mBind);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        return view;
    }

    private void initData(final int position, NoticeItemBinding mBind) {
        mBind.tvTitle.setText(mDatas.get(position).getTitle());
        // The handler reads mDatas at click time, so it opens whatever article sits at this index
        // when the row is tapped.
        mBind.rlNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.showNoticeDetailActivity(context,mDatas.get(position).getId());
            }
        });
    }

    private int setLayoutId(){
        return R.layout.notice_item;
    }
}
