/*
 * Shows a full-screen popup with a title, a description and a list of strings, one row per entry,
 * and passes the tapped row to a doAction callback before closing. The caller sets the list and
 * calls initView to inflate the layout and attach the adapter, then may set the title and
 * description and call show. setTitle and setDesc use views found by initView. A tap on the outer
 * area closes the popup without a callback.
 */
package com.pelnemex.huibaowp.mywidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelnemex.huibaowp.R;

import java.util.ArrayList;

public class PopupList extends PopupWindow {
    private PopupListAdapter mAdapter;

    /**
     * Read live by the adapter for both the row count and the row text; replaced as a whole by
     * setList.
     */
    private ArrayList<String> TelList = new ArrayList<String>();
    private View mRootView;
    private ListView mListView;
    private Context mContext;
    private View mViewOutSide;
    private TextView mTxtTitle;
    private TextView mTxtDesc;


    public PopupList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    public PopupList(Context context) {
        this(context, null);
    }

    public PopupList(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Stores the reference rather than a copy; nothing here notifies the adapter, so set the list
     * before the popup is shown.
     */
    public void setList(ArrayList<String> list) {
        TelList = list;
    }

    public void initView() {
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.bg_popuplist, null);
        setContentView(mRootView);
        mTxtTitle = (TextView) mRootView.findViewById(R.id.txt_title);
        mTxtDesc = (TextView) mRootView.findViewById(R.id.txt_desc);
        mListView = (ListView) mRootView.findViewById(R.id.list_main);
        mAdapter = new PopupListAdapter();
        mListView.setAdapter(mAdapter);
        mViewOutSide = mRootView.findViewById(R.id.ll_outside);
        mViewOutSide.setOnClickListener(dismissListener);
        setTouchable(true);
        // Outside touches are off and the window fills its parent, so ll_outside in the layout
        // serves as the outside area.
        setOutsideTouchable(false);
        getContentView().setFocusableInTouchMode(true);
        getContentView().setFocusable(true);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
    }

    public void setTitle(String title) {
        mTxtTitle.setText(title);
    }

    public void setDesc(String desc) {
        mTxtDesc.setText(desc);
    }

    public View getTitle() {
        return mTxtTitle;
    }

    public View getDesc() {
        return mTxtDesc;
    }

    private doAction doAction;

    public void setAction(doAction interf) {
        this.doAction = interf;
    }

    public void show(View view) {
        this.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Shared by every row and needs setAction first; the callback receives the row view itself,
     * not its position or text.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            doAction.onClick(v);
            PopupList.this.dismiss();
        }
    };

    View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

    class PopupListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return TelList.size();
        }

        @Override
        public Object getItem(int position) {
            return TelList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a fresh row on each call, sets its text from the list entry at position and
            // attaches the shared row listener.
            View view = LayoutInflater.from(mContext).inflate(
                    R.layout.list_item_popuplist, null);
            TextView content = (TextView) view.findViewById(R.id.txt_content);
            String data = TelList.get(position);
            content.setText(data);
            view.setOnClickListener(onClickListener);
            return view;
        }

    }

    public interface doAction {
        void onClick(View view);
    }
}
