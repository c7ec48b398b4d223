/*
 * Bottom popup with three linked lists for picking a province, then a city, then a district from
 * the tree passed to initView. The lists mProList, mCityList and mDistList are the same objects
 * the three adapters read. Each tap reloads the levels below it and resets their picks. The
 * current picks in mNameProvince, mNameCity and mNameDist decide which rows are highlighted.
 * Callers run initView and setPopAddress before showAreaDialog, and may call setData to preselect
 * an existing address. Tapping close copies the picks into Config and tells pop to refresh.
 */
package com.pelnemex.huibaowp.mywidgets;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.config.Config;
import com.pelnemex.huibaowp.mvp.model.ResultAddressListContentList;
import com.pelnemex.huibaowp.mvp.model.ResultProvincialCityOne;
import com.pelnemex.huibaowp.mvp.model.ResultProvincialCityThree;
import com.pelnemex.huibaowp.mvp.model.ResultProvincialCityTwo;

import java.util.ArrayList;

public class AreaDialog extends PopupWindow {

    private Context mContext;

    public TextView mBtnCancel, mBtnClose;

    public View mDialogContentView;

    /**
     * Shared backing lists: clearing and refilling them here changes what the lists show after
     * notifyDataSetChanged.
     */
    public ArrayList<ResultProvincialCityOne> mProList = new ArrayList<>();

    public ArrayList<ResultProvincialCityTwo> mCityList = new ArrayList<>();

    public ArrayList<ResultProvincialCityThree> mDistList = new ArrayList<>();

    public ListView mProListView, mCityListView, mDistListView;

    public CityAdapter mCityAdapter;

    public ProAdapter mProAdapter;

    public DistAdapter mDistAdapter;

    /**
     * Current picks. An empty string means nothing is chosen at that level. These are what gets
     * highlighted and what close saves.
     */
    private String mNameProvince = "", mNameCity = "", mNameDist = "";
    /**
     * Copy of the province tree taken in initView. readProvince refills mProList from it each time
     * the dialog is shown.
     */
    private ArrayList<ResultProvincialCityOne> DataSource = new ArrayList<>();

    private ResultAddressListContentList data;

    public PopupAddressEdit pop;

    public AreaDialog(Context context) {
        mContext = context;
    }

    public void initView(ArrayList<ResultProvincialCityOne> source) {
        // The content view is inflated here, so setupArea and showAreaDialog need initView to have
        // run first.
        mDialogContentView = LayoutInflater.from(mContext).inflate(R.layout.area_dialog, null);
        //设置View
        setContentView(mDialogContentView);
        //初始化数据
        DataSource.clear();
        DataSource.addAll(source);
        setTouchable(true);
        setOutsideTouchable(false);
        getContentView().setFocusableInTouchMode(true);
        getContentView().setFocusable(true);
        setFocusable(true);
        setHeight((int) mContext.getResources().getDimension(R.dimen.area_dialog_height));
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
    }

    public void setData(ResultAddressListContentList data){
        this.data = data;
    }

    //在底部显示地区选择框
    public void showAreaDialog(View parent) {
        // setupArea builds new adapters and listeners on every call, so each show starts from the
        // current DataSource and data.
        setupArea();
        mProAdapter.notifyDataSetChanged();
        mCityAdapter.notifyDataSetChanged();
        mDistAdapter.notifyDataSetChanged();
        // 设置显示的位置
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    private void setupArea() {
        mBtnCancel = (TextView) mDialogContentView.findViewById(R.id.txt_cancel);
        mBtnClose = (TextView) mDialogContentView.findViewById(R.id.txt_close);
        mProListView = (ListView) this.mDialogContentView.findViewById(R.id.list_province);
        mCityListView = (ListView) this.mDialogContentView.findViewById(R.id.list_city);
        mDistListView = (ListView) this.mDialogContentView.findViewById(R.id.list_dist);

        mProAdapter = new ProAdapter();
        mCityAdapter = new CityAdapter();
        mDistAdapter = new DistAdapter();

        mProAdapter.setDataSource(mProList);
        mCityAdapter.setDataSource(mCityList);
        mDistAdapter.setDataSource(mDistList);

        mProListView.setAdapter(mProAdapter);
        mCityListView.setAdapter(mCityAdapter);
        mDistListView.setAdapter(mDistAdapter);

        mProListView.setOnItemClickListener(mProListener);
        mCityListView.setOnItemClickListener(mCityListener);
        mDistListView.setOnItemClickListener(mDistListener);

        mBtnCancel.setOnClickListener(CancelListener);
        mBtnClose.setOnClickListener(onClickListener);

        //有已有地址时，用它初始化选中的省市区
        if(data != null){
            // With a saved address, null parts become empty strings so the equals checks below
            // work. Without data, the picks from the last show are kept.
            if(data.getAddress().getProvince() == null){
                mNameProvince = "";
            }
            else {
                mNameProvince = data.getAddress().getProvince();
            }
            if(data.getAddress().getCity() == null){
                mNameCity = "";
            }
            else {
                mNameCity = data.getAddress().getCity();
            }
            if(data.getAddress().getRegion() == null){
                mNameDist = "";
            }
            else {
                mNameDist = data.getAddress().getRegion();
            }
        }
        //设置三个的值
        readProvince();
        // With no province picked, the cities of the first province load; otherwise the cities of
        // the picked one load. Districts follow the same rule below.
        if(mNameProvince.equals("")){
            if (mProList != null && mProList.size() > 0)
                readCity(mProList.get(0).getName());
        }
        else {
            readCity(mNameProvince);
        }
        // readCity leaves mNameCity as it was, so a saved city is looked up among the new cities.
        // If it is not found, the district list stays empty and mNameDist becomes empty.
        if(mNameCity.equals("")){
            if (mCityList != null && mCityList.size() > 0)
                readDist(mCityList.get(0).getName());
        }
        else {
            readDist(mNameCity);
        }
    }

    public void setPopAddress(PopupAddressEdit pop){
        this.pop = pop;
    }

    ListView.OnItemClickListener mProListener = new ListView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            // Picking a province clears the lower picks and loads its cities. Then readDist on the
            // first city sets mNameCity to that city and mNameDist to its first district.
            mNameProvince = mProList.get(position).getName();
            mProAdapter.notifyDataSetChanged();
            mNameCity = "";
            mNameDist = "";
            readCity(mNameProvince);
            if (mCityList != null && mCityList.size() > 0)
                readDist(mCityList.get(0).getName());

        }
    };


    ListView.OnItemClickListener mCityListener = new ListView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            // mNameDist is cleared first so readDist picks the new city's first district.
            mNameCity = mCityList.get(position).getName();
            mCityAdapter.notifyDataSetChanged();
            mNameDist = "";
            readDist(mNameCity);
        }
    };


    ListView.OnItemClickListener mDistListener = new ListView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            // Only the highlight changes; nothing is saved until close is tapped.
            mNameDist = mDistList.get(position).getName();
            mDistAdapter.notifyDataSetChanged();
        }
    };


    /**
     * Cancel dismisses without writing the picks to Config.
     */
    View.OnClickListener CancelListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            AreaDialog.this.dismiss();
        }
    };

    /**
     * Close writes the three picks to the static Config fields and then calls pop, so
     * setPopAddress must have been called before this.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            //更新数据
            Config.Province = mNameProvince;
            Config.City = mNameCity;
            Config.Dist = mNameDist;
            pop.nofityAddress();
            AreaDialog.this.dismiss();
        }
    };


    private void readProvince() {
        // All three levels are cleared so no cities or districts from an earlier show remain
        // before the provinces are refilled.
        mProList.clear();
        mCityList.clear();
        mDistList.clear();
        mProList.addAll(DataSource);
        mProAdapter.notifyDataSetChanged();
        mCityAdapter.notifyDataSetChanged();
        mDistAdapter.notifyDataSetChanged();
    }

    /**
     * 根据省名加载城市列表
     *
     * @param Name
     */
    private void readCity(String Name) {
        // Every province whose name matches adds its children. An unknown name leaves cities and
        // districts empty, but mNameProvince is still set to the given name.
        mCityList.clear();
        mDistList.clear();
        for (ResultProvincialCityOne s : mProList) {

            if (s.getName().equals(Name)) {
                mCityList.addAll(s.getChildren());
            }
        }
        mCityAdapter.notifyDataSetChanged();
        mDistAdapter.notifyDataSetChanged();
        mNameProvince = Name;
    }
    /**
     * 根据城市名加载区列表，未选区时默认第一个
     *
     * @param Name
     */
    private void readDist(String Name) {
        mDistList.clear();
        // Matches cities by name as readCity does. mNameCity takes the given name even when
        // nothing matched.
        for (ResultProvincialCityTwo s : mCityList) {

            if (s.getName().equals(Name)) {
                mDistList.addAll(s.getChildren());
            }
        }
        mDistAdapter.notifyDataSetChanged();
        mNameCity = Name;
        // An existing district pick is kept as given, even if it is not in the new list. With no
        // pick, the first district is used. An empty list clears the pick.
        if (mDistList != null && mDistList.size() > 0) {
            if(mNameDist.isEmpty())
                mNameDist = mDistList.get(0).getName();
        }
        else {
            mNameDist = "";
        }
    }

    /**
     * Adapter for the province list. getCount reads DataList, but rows read mProList directly,
     * which is the same list set in setupArea. Each row is inflated fresh and tinted blue when its
     * name equals mNameProvince.
     */
    class ProAdapter extends BaseAdapter {

        private ArrayList<ResultProvincialCityOne> DataList;

        public void setDataSource(ArrayList<ResultProvincialCityOne> list) {
            DataList = list;
        }

        @Override
        public int getCount() {
            return DataList.size();
        }

        @Override
        public Object getItem(int position) {
            return DataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Item ids are not used; every row returns 0.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.linear_common_spinner_child, null);
            TextView txt = (TextView) view.findViewById(R.id.txt_item);
            txt.setText(mProList.get(position).getName());
            // Layout params height is in pixels, so rows are 80 px at every screen density.
            txt.getLayoutParams().height = 4 * 20;
            if (mProList.get(position).getName().equals(mNameProvince))
                txt.setBackgroundResource(R.color.projectBlue);
            else
                txt.setBackgroundResource(R.color.white);
            return view;
        }

    }

    /**
     * Same pattern for cities; the highlighted row is the one equal to mNameCity.
     */
    class CityAdapter extends BaseAdapter {

        private ArrayList<ResultProvincialCityTwo> DataList;

        public void setDataSource(ArrayList<ResultProvincialCityTwo> list) {
            DataList = list;
        }

        @Override
        public int getCount() {
            return DataList.size();
        }

        @Override
        public Object getItem(int position) {
            return DataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.linear_common_spinner_child, null);
            TextView txt = (TextView) view.findViewById(R.id.txt_item);
            txt.setText(mCityList.get(position).getName());
            txt.getLayoutParams().height = 4 * 20;
            if (mCityList.get(position).getName().equals(mNameCity))
                txt.setBackgroundResource(R.color.projectBlue);
            else
                txt.setBackgroundResource(R.color.white);
            return view;
        }

    }

    /**
     * Same pattern for districts; the highlighted row is the one equal to mNameDist.
     */
    class DistAdapter extends BaseAdapter {

        private ArrayList<ResultProvincialCityThree> DataList;

        public void setDataSource(ArrayList<ResultProvincialCityThree> list) {
            DataList = list;
        }

        @Override
        public int getCount() {
            return DataList.size();
        }

        @Override
        public Object getItem(int position) {
            return DataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.linear_common_spinner_child, null);
            TextView txt = (TextView) view.findViewById(R.id.txt_item);
            txt.setText(mDistList.get(position).getName());
            txt.getLayoutParams().height = 4 * 20;
            if (mDistList.get(position).getName().equals(mNameDist))
                txt.setBackgroundResource(R.color.projectBlue);
            else
                txt.setBackgroundResource(R.color.white);
            return view;
        }

    }

    /**
     * When setData has been given, setupArea overwrites these picks from the saved address.
     * Otherwise values set here act as the preselection on the next show.
     */
    public String getmNameProvince() {
        return mNameProvince;
    }

    public void setmNameProvince(String mNameProvince) {
        this.mNameProvince = mNameProvince;
    }

    public String getmNameCity() {
        return mNameCity;
    }

    public void setmNameCity(String mNameCity) {
        this.mNameCity = mNameCity;
    }

    public String getmNameDist() {
        return mNameDist;
    }

    public void setmNameDist(String mNameDist) {
        this.mNameDist = mNameDist;
    }
}
