/*
 * Manages ViewPager tabs whose strip items show a title and a live price with an up or down arrow.
 * Each added tab inflates its own tab view and seeds the price from the PriceDTO cached in
 * SettingManager. The tab is then appended to both the strip and mTabs before the adapter
 * notifies. The adapter registers on the default EventBus at construction. Each posted PriceDTO is
 * compared, per TabConfig.TabKind code, against the previous snapshot to recolor arrows and text.
 * It then becomes the new snapshot in mOldPrice and in SettingManager.
 */
package com.pelnemex.huibaowp.adaper;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PositionViewPageFragmentAdapt extends ViewPageFragmentAdapter {
    /**
     * Last price snapshot, used as the comparison baseline; it is refreshed from SettingManager on
     * each addFragment and replaced by every incoming event.
     */
    private PriceDTO mOldPrice;

    public PositionViewPageFragmentAdapt(FragmentManager fm,
                                         PagerSlidingTabStrip pageStrip, ViewPager pager, String noset) {
        super(fm, pageStrip, pager, noset);
        // Registration makes onEventMainThread receive every PriceDTO posted on the default bus
        // while this object stays registered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void addTab(String title, String tag, Class<?> clss, Bundle args) {
        ViewPageInfo viewPageInfo = new ViewPageInfo(title, tag, clss, args);
        addFragment(viewPageInfo);
    }

    @Override
    public void addAllTab(ArrayList<ViewPageInfo> mTabs) {
        for (ViewPageInfo viewPageInfo : mTabs) {
            addFragment(viewPageInfo);
        }
    }

    private void addFragment(ViewPageInfo info) {
        if (info != null) {
            // mTabView is reassigned for each tab, so it only holds the most recently added tab's
            // view.
            mTabView = LayoutInflater.from(mContext).inflate(
                    R.layout.position_viewpage_fragment_tab_item, null, false);
            TextView title = (TextView) mTabView.findViewById(R.id.tab_title);
            final TextView price = (TextView) mTabView.findViewById(R.id.tv_price);
            final ImageView arrow = (ImageView) mTabView.findViewById(R.id.iv_arrow);
            title.setText(info.title);
            mOldPrice = SettingManager.getInstance().getPriceDTO();
            if (mOldPrice != null) {
                // A tab gets a price only when its title equals a TabKind code and the cached list
                // has that code; because of the break, the first matching entry wins.
                for (TabDTO item : TabConfig.TabKind) {
                    if (info.title.equals(item.getCode())) {
                        PriceContent content = null;
                        for (PriceContent pc : mOldPrice.getList()) {
                            if (pc.getCode().equals(item.getCode())) {
                                content = pc;
                                break;
                            }
                        }
                        // A code missing from the saved price list leaves the tab's price empty.
                        if (content == null) continue;
                        price.setText(content.getPrice());
                        // Arrow and color follow the arrow value stored with the cached price; any
                        // value other than up or down leaves the layout's default image and color.
                        if ("up".equals(content.getArrow())) {
                            arrow.setImageResource(R.drawable.arrow_up);
                            price.setTextColor(mContext.getResources().getColor(R.color.buy_up_font));
                        } else if ("down".equals(content.getArrow())) {
                            arrow.setImageResource(R.drawable.arrow_down);
                            price.setTextColor(mContext.getResources().getColor(R.color.buy_down_font));
                        }
                    }
                }
            }

            // The strip and mTabs are appended in step, so strip child i matches tab i, which
            // remove(index) relies on.
            mPagerStrip.addTab(mTabView);
            mTabs.add(info);
            notifyDataSetChanged();
        }
    }

    @Override
    public void remove() {
        remove(0);
    }

    @Override
    public void remove(int index) {
        if (!mTabs.isEmpty()) {
            // Out-of-range indexes are clamped rather than rejected: with 3 tabs, remove(5)
            // removes index 2 and remove(-1) removes index 0.
            index = index < 0 ? 0 : index;
            index = index >= mTabs.size() ? (mTabs.size() - 1) : index;
            mTabs.remove(index);
            mPagerStrip.removeTab(index,1);
            notifyDataSetChanged();
        }
    }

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
        // POSITION_NONE makes ViewPager treat every page as changed on notifyDataSetChanged, so
        // pages are rebuilt after each add or remove.
        return POSITION_NONE;
    }

    @Subscribe
    public void onEventMainThread(PriceDTO priceDTO) {
        // On the first event with no cached snapshot, old and new are the same object, so prices
        // are shown but no arrow or color changes.
        if (mOldPrice == null) {
            mOldPrice = priceDTO;
        }
        // Strip child i is taken to be the tab for TabKind entry i, so tabs need to have been
        // added in TabKind order, one per kind.
        for (int i = 0; i < TabConfig.TabKind.size(); i++) {
            PriceContent OldValue = null;
            // These scans keep the last entry with a matching code, while addFragment keeps the
            // first.
            for (PriceContent pc : mOldPrice.getList()) {
                if (pc.getCode().equals(TabConfig.TabKind.get(i).getCode())) {
                    OldValue = pc;
                }
            }
            PriceContent NewValue = null;
            for (PriceContent pc : priceDTO.getList()) {
                if (pc.getCode().equals(TabConfig.TabKind.get(i).getCode())) {
                    NewValue = pc;
                }
            }

            if (NewValue == null) continue;
            // A code that is new in this event is compared with itself, so its price is shown with
            // no arrow change.
            if (OldValue == null) OldValue = NewValue;
            ImageView agArrow = (ImageView) mPagerStrip.getChild(i).findViewById(R.id.iv_arrow);
            TextView agView = (TextView) mPagerStrip.getChild(i).findViewById(R.id.tv_price);
            // Prices are parsed with Double.valueOf, so a non-numeric price string throws
            // NumberFormatException. For example, old 3.50 and new 3.62 sets the up arrow and
            // stores "up" on the new entry. Equal prices leave the arrow and color as they were.
            if (Double.valueOf(OldValue.getPrice()) < Double.valueOf(NewValue.getPrice())) {
                agArrow.setImageResource(R.drawable.arrow_up);
                agView.setTextColor(mContext.getResources().getColor(R.color.buy_up_font));
                NewValue.setArrow("up");
            } else if (Double.valueOf(OldValue.getPrice()) > Double.valueOf(NewValue.getPrice())) {
                agArrow.setImageResource(R.drawable.arrow_down);
                agView.setTextColor(mContext.getResources().getColor(R.color.buy_down_font));
                NewValue.setArrow("down");
            }
            agView.setText(NewValue.getPrice());
            agView.setVisibility(View.VISIBLE);
        }
        // Saving the snapshot after the loop lets a later addFragment show the arrows stored by
        // this event.
        mOldPrice = priceDTO;
        SettingManager.getInstance().setPriceDTO(priceDTO);
    }

}
