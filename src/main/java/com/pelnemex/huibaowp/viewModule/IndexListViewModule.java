/*
 * Drives a screen that loads a chart and a filtered list of goods transactions for one type code.
 * getData remembers the type and asks the module for app settings. A Map reply to the shared
 * callback stores the settings, loads the chart URL into the web view, then requests the
 * transaction list. A List reply rebuilds the adapter from SettingManager's stored list and
 * stretches the list view to fit every row. Any non-empty error shows a toast, opens the login
 * screen and finishes the host activity. The instance registers with EventBus when built and
 * unregisters in onDestroy.
 */
package com.pelnemex.huibaowp.viewModule;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pelnemex.huibaowp.adaper.GoodsTransAdaper;
import com.pelnemex.huibaowp.databinding.FragmentIndexListBinding;
import com.pelnemex.huibaowp.dto.GoodsTransDTO;
import com.pelnemex.huibaowp.module.AbsModule;
import com.pelnemex.huibaowp.module.IndexListModule;
import com.pelnemex.huibaowp.util.DeviceUtil;
import com.pelnemex.huibaowp.util.SettingManager;
import com.pelnemex.huibaowp.util.UIHelper;
import com.pelnemex.huibaowp.util.show.ToastUtil;
import com.pelnemex.huibaowp.viewBean.PriceBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class IndexListViewModule extends IOCProxy<FragmentIndexListBinding, Context> {

	/**
	 * Set only when the constructor receives a module; getData and the callback call it directly,
	 * so both need that module to have been passed in.
	 */
	private IndexListModule mIndexListModule;
	GoodsTransAdaper goodsTransAdaper;

	public static IndexListViewModule newInstance(Context context, AbsModule module, FragmentIndexListBinding binding) {
		return new IndexListViewModule(context, module, binding);
	}

	public IndexListViewModule(Context context, AbsModule module, FragmentIndexListBinding binding) {
		super(context, module, binding);
		EventBus.getDefault().register(this);
		if (module != null)
		{
			mIndexListModule = (IndexListModule) module;
			mIndexListModule.setCallback(mOnCallback);
		}
	}
	/**
	 * Type code saved by getData and read later by the callback to pick the chart URL and the rows
	 * passed to the adapter.
	 */
	private String mType;
	public void getData(String type) {
		mType = type;
		if (SettingManager.getInstance().getSettingMap() == null) {
			mIndexListModule.getAppSetting();
		} else {
			mIndexListModule.getAppSetting();
		}
	}

	public void updateSetting(Map<String, String> map) {

	}

	public void updateChart(String url) {
		mBinding.webView.loadUrl(url);
	}
	public void updateGoodsTrans() {
		goodsTransAdaper = new GoodsTransAdaper(getGoodsList(mType),mObj,mType);
		ViewGroup.LayoutParams layoutParams= mBinding.listView.getLayoutParams();
		layoutParams.height= (int)DeviceUtil.dpToPixel(250);
		mBinding.listView.setLayoutParams(layoutParams);
		setListViewHeight();
		mBinding.listView.setAdapter(goodsTransAdaper);
		goodsTransAdaper.notifyDataSetChanged();
	}

	/**
	 * Fits the list view to its full content height by measuring each row with unspecified size
	 * specs (0, 0) and adding one divider between each pair of rows. For example, 3 rows of 80 px
	 * with a 2 px divider give 240 + 2 * 2 = 244 px; with no rows the result is 0.
	 */
	public  void setListViewHeight() {
		int totalheight = 0;
		int count = goodsTransAdaper.getCount();
		for (int i = 0; i < count; i++) {
			View listItem = goodsTransAdaper.getView(i, null, mBinding.listView);
			listItem.measure(0, 0);
			totalheight += listItem.getMeasuredHeight();
		}
		totalheight += (mBinding.listView.getDividerHeight() * Math.max(count - 1, 0));
		ViewGroup.LayoutParams params = mBinding.listView.getLayoutParams();
		params.height = totalheight;
		mBinding.listView.setLayoutParams(params);

	}

	/**
	 * Keeps the stored entries whose code equals the given type exactly; a null or empty stored
	 * list, or no matches, yields an empty list.
	 */
	private List<GoodsTransDTO> getGoodsList(String type) {
		List<GoodsTransDTO> objList = new ArrayList<GoodsTransDTO>();
		List<GoodsTransDTO> mGoodsTransList = SettingManager.getInstance().getGoodsTransDTOList();
		if(mGoodsTransList != null && mGoodsTransList.size()>0)
		{
			for (int i = 0; i < mGoodsTransList.size(); i++) {
				if(mGoodsTransList.get(i).getCode().equals(type)){
					objList.add(mGoodsTransList.get(i));
				}
			}
		}
		return objList;
	}

	AbsModule.OnCallback mOnCallback = new AbsModule.OnCallback() {
		@Override
		public void onSuccess(int result, Object success) {
			// The List payload itself is not read; rows come from SettingManager's stored list,
			// filtered by mType.
			if (success instanceof List) {
				updateGoodsTrans();
			}else if (success instanceof Map) {
				Map<String,String> map = (Map<String,String>) success;
				// Settings are stored before the chart URL is requested, and the transaction list
				// is fetched last, so a List reply always follows this branch.
				SettingManager.getInstance().setSettingMap(map);
				updateSetting(map);
				updateChart(mIndexListModule.getGoodsChart(mType));
				mIndexListModule.getGoodsTransList();
			}

		}

		@Override
		public void onError(int result, Object error) {
			if (error != null && error.toString().length() > 0) {
				ToastUtil.showShort(mObj,error.toString());
				// The cast on the next line needs mObj to be an Activity.
				UIHelper.showLoginActivity(mObj);
				((Activity)mObj).finish();
			}
		}
	};

	@Override
	public void changeModule(AbsModule module) {
		super.changeModule(module);
	}

	@Subscribe
	public void onEventMainThread(PriceBean.PriceEvent value) {

	}

	@Override
	public void onResume() {
		super.onResume();
		if(goodsTransAdaper != null){
			goodsTransAdaper.notifyDataSetChanged();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

}
