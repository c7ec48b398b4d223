/*
 * Builds the tabs and fragment pages of a pager and keeps a live price, with an up or down arrow,
 * on the tabs. Each added ViewPageInfo gets an inflated tab view in mPagerStrip and an entry in
 * mTabs, and every add or remove ends with notifyDataSetChanged. The constructor registers the
 * adapter with the default EventBus, so each posted PriceDTO reaches onEventMainThread. That
 * method compares the new prices with mOldPrice, repaints tab arrows and prices, and then stores
 * the new data as the baseline in the field and in SettingManager.
 */
package com.pelnemex.huibaowp.adaper;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.config.TabConfig;
import com.pelnemex.huibaowp.dto.PriceContent;
import com.pelnemex.huibaowp.dto.PriceDTO;
import com.pelnemex.huibaowp.dto.TabDTO;
import com.pelnemex.huibaowp.entity.ViewPageInfo;
import com.pelnemex.huibaowp.util.SettingManager;
import com.pelnemex.huibaowp.view.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@SuppressLint("Recycle")
public class IndexViewPageFragmentAdapter extends ViewPageFragmentAdapter {
	
	/**
	 * Last price snapshot seen. It is read from SettingManager when a tab is built and replaced by
	 * every incoming PriceDTO, so it is the baseline that decides up or down.
	 */
	private PriceDTO mOldPrice;
	
	public IndexViewPageFragmentAdapter(FragmentManager fm, PagerSlidingTabStrip pageStrip, ViewPager pager) {
        super(fm, pageStrip, pager);
        EventBus.getDefault().register(this);
    }
	
	/**
     * 增加一个tab
     *
     * @param title Tab的Title
     * @param tag   Tab的tag ID
     * @param clss  实例化的类
     * @param args  fragment所需参数
     */
	@Override
    public void addTab(String title, String tag, Class<?> clss, Bundle args) {
        ViewPageInfo viewPageInfo = new ViewPageInfo(title, tag, clss, args);
        addFragment(viewPageInfo);
    }

    /**
     * 一次新增所有tab
     */
	@Override
    public void addAllTab(ArrayList<ViewPageInfo> mTabs) {
        for (ViewPageInfo viewPageInfo : mTabs) {
            addFragment(viewPageInfo);
        }
        
    }
	
	/**
     * Adds the fragment.
     */
    private void addFragment( ViewPageInfo info) {
        if (info != null) {
        	mTabView = LayoutInflater.from( mContext).inflate( R.layout.index_viewpage_fragment_tab_item, null, false);
        	TextView title=(TextView)mTabView.findViewById(R.id.tab_title);
        	TextView price=(TextView)mTabView.findViewById(R.id.tv_price);
        	ImageView arrow=(ImageView)mTabView.findViewById(R.id.iv_arrow);
        	title.setText(info.title);
        	mOldPrice=SettingManager.getInstance().getPriceDTO();
        	if(mOldPrice != null){
        		if(TabConfig.TabKind.size() > 0){
        			// 只比对第一个tab种类
        			Iterator<TabDTO> iterator = TabConfig.TabKind.iterator();
        			// Only the first TabKind entry is checked, and only when this tab's title
        			// equals its code. Other tabs start without a price until the first event
        			// arrives.
        			if(iterator.hasNext()){
        				TabDTO dto = iterator.next();
        				if(info.title.equals(dto.getCode())){
        					PriceContent agOne = null;
        					// Takes the first saved price whose code matches. If none matches, the
        					// price text and arrow stay as the layout defines them.
        					for(PriceContent content : mOldPrice.getList()){
        						if(content.getCode().equals(dto.getCode())){
        							agOne = content;
        							break;
        						}
        					}
        					
        					if(agOne != null){
        					price.setText(agOne.getPrice());
	       					// The saved arrow string restores the last direction. Any value other
	       					// than up or down leaves the default icon and colour.
	       					if("up".equals(agOne.getArrow())){
	       						arrow.setImageResource(R.drawable.arrow_up);
								price.setTextColor(mContext.getResources().getColor(R.color.buy_up_font));
							}else if("down".equals(agOne.getArrow())){
								arrow.setImageResource(R.drawable.arrow_down);
								price.setTextColor(mContext.getResources().getColor(R.color.buy_down_font));
							}
        					}
        				}
        			}
        		}
        	}
            // The tab view goes into the strip before the info goes into mTabs, keeping strip
            // child i and mTabs index i in step, which the price update relies on.
            mPagerStrip.addTab(mTabView);
            mTabs.add(info);
            notifyDataSetChanged();
        }
    }

    /**
     * 删除第一个tab
     */
	@Override
    public void remove() {
		remove(0);
    }

    /**
     * 删除指定索引的tab
     * @param index, tab的索引值
     */
	@Override
    public void remove(int index) {
        if (!mTabs.isEmpty()) {
            // Out-of-range indexes are clamped rather than rejected: with three tabs, -2 removes
            // index 0 and 7 removes index 2.
            if (index < 0) {
                index = 0;
            }
            if (index >= mTabs.size()) {
                index = mTabs.size() - 1;
            }
            //从集合中删除
            mTabs.remove(index);
          //从view中删除
            mPagerStrip.removeTab(index, 1);

            notifyDataSetChanged();
        }
    }
    /**
     * 删除所有tab
     */
	@Override
    public void removeAll() {
        if (!mTabs.isEmpty()) {
        	mPagerStrip.removeAllTab();
            mTabs.clear();
            notifyDataSetChanged();
        }
    }
	
	@Override
	public int getCount() {
        return mTabs.size();
    }
	
	@Override
	public int getItemPosition(Object object) {
		// Returning POSITION_NONE makes the pager treat every page as gone on each
		// notifyDataSetChanged, so pages are rebuilt after tabs are added or removed.
		return FragmentPagerAdapter.POSITION_NONE;
		}
	
	@Subscribe
	public void onEventMainThread(PriceDTO priceDTO){
		// With no saved baseline, the first event is compared with itself, so it shows prices
		// without changing any arrow.
		if(mOldPrice == null){
			mOldPrice = priceDTO;
		}
		// Position i in TabKind is used as the child index in mPagerStrip, so the kinds must be in
		// the same order as the tabs and no more numerous than them.
		for(int i = 0; i < TabConfig.TabKind.size(); i++){
			PriceContent agOne = null;
			PriceContent newOne = null;
				// Unlike addFragment, these loops do not break, so if a code appears twice the
				// last entry wins.
				for(PriceContent content : mOldPrice.getList()){
					if(content.getCode().equals(TabConfig.TabKind.get(i).getCode())){
						agOne = content;
					}
				}
				
				for(PriceContent content : priceDTO.getList()){
					if(content.getCode().equals(TabConfig.TabKind.get(i).getCode())){
						newOne  = content;
					}
				}
		
				if(newOne == null){
					continue;
				}
				if(agOne == null){
					agOne = newOne;
				}
				ImageView agArrow = (ImageView) mPagerStrip.getChild(i).findViewById(R.id.iv_arrow);
				TextView agView = (TextView)mPagerStrip.getChild(i).findViewById(R.id.tv_price);
				// Prices are strings parsed as doubles. With old 10.5 and new 10.8 the arrow turns
				// up and the new entry is marked up. Equal prices leave the arrow, the colour and
				// the new entry's arrow field untouched.
				if(Double.valueOf(agOne.getPrice()) < Double.valueOf(newOne.getPrice())){
					agArrow.setImageResource(R.drawable.arrow_up);
					agView.setTextColor(mContext.getResources().getColor(R.color.buy_up_font));
					newOne.setArrow("up");
				}else if(Double.valueOf(agOne.getPrice()) > Double.valueOf(newOne.getPrice())){
					agArrow.setImageResource(R.drawable.arrow_down);
					agView.setTextColor(mContext.getResources().getColor(R.color.buy_down_font));
					newOne.setArrow("down");
				}
		
				agView.setText(newOne.getPrice());
				agView.setVisibility(View.VISIBLE);
		}
		// The whole new snapshot, including its arrow marks, becomes the baseline and is
		// persisted, so the next event and any tab built later compare against it.
		mOldPrice = priceDTO;
		SettingManager.getInstance().setPriceDTO(priceDTO);
	}
}
