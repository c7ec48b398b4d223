package com.pelnemex.huibaowp.adaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.entity.Entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of the paged lists. Rows 0..n-1 are mDatas, drawn by getRealView; one more row at the
 * end tells the list's state (empty, more to load, all loaded), so getCount() is 1 for an empty
 * list. That last row has view type IGNORE_ITEM_VIEW_TYPE, so ListView does not recycle it into
 * getRealView's convertView (RankListAdapter casts any convertView's tag). ListTransAdapter has
 * its own view types; it checks the tag, which the last row does not have.
 */
public abstract class ListBaseAdapter<T extends Entity> extends BaseAdapter {
    public static final int STATE_EMPTY_ITEM = 0;
    public static final int STATE_LOAD_MORE = 1;
    public static final int STATE_NO_MORE = 2;

    protected Context context;
    protected LayoutInflater mInflater;
    protected ArrayList<T> mDatas = new ArrayList<T>();
    private int mState = STATE_EMPTY_ITEM;

    public LayoutInflater getLayoutInflater(Context ctx) {
        if (mInflater == null || context != ctx) {
            context = ctx;
            mInflater = LayoutInflater.from(ctx);
        }
        return mInflater;
    }

    public void setState(int state) {
        mState = state;
    }

    public int getState() {
        return mState;
    }

    public int getDataSize() {
        return mDatas.size();
    }

    @Override
    public int getCount() {
        return mDatas.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return position < mDatas.size() ? mDatas.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position < mDatas.size() ? 0 : IGNORE_ITEM_VIEW_TYPE;
    }

    public List<T> getData() {
        return mDatas;
    }

    public void addData(List<T> data) {
        if (data != null) {
            mDatas.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the rows; data may be the list getData() returned.
     */
    public void onRefresh(List<T> data) {
        ArrayList<T> rows = data == null ? new ArrayList<T>() : new ArrayList<T>(data);
        mDatas.clear();
        mDatas.addAll(rows);
        notifyDataSetChanged();
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position < mDatas.size()) {
            return getRealView(position, convertView, parent);
        }
        TextView footer = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_footer, parent, false);
        if (mState == STATE_LOAD_MORE) {
            footer.setText(R.string.list_load_more);
        } else if (mState == STATE_NO_MORE) {
            footer.setText(R.string.list_no_more);
        } else {
            footer.setText(R.string.list_empty);
        }
        return footer;
    }

    protected abstract View getRealView(int position, View convertView, ViewGroup parent);
}
