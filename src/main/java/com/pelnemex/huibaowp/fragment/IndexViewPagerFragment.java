/*
 * Builds the home tab pager from a list the server returns. init creates the tab adapter over the
 * pager and tab strip, restores the saved page and posts a goods-transaction request.
 * AllListCallback turns the reply into JSON and, on error_code 200, mergeData rebuilds the static
 * TabConfig.TabKind list without duplicate codes and adds one IndexListFragment tab per entry; on
 * 401 it shows the token dialog. PositionViewPagerFragment also reads TabKind.
 */
package com.pelnemex.huibaowp.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;

import com.google.gson.Gson;
import com.near.utils.DebugUtil;
import com.pelnemex.huibaowp.adaper.IndexViewPageFragmentAdapter;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.base.BaseViewPagerFragment;
import com.pelnemex.huibaowp.config.TabConfig;
import com.pelnemex.huibaowp.config.UrlEnum;
import com.pelnemex.huibaowp.databinding.BaseViewpageFragmentBinding;
import com.pelnemex.huibaowp.dto.GoodsTransDTO;
import com.pelnemex.huibaowp.dto.GoodsTransResultDTO;
import com.pelnemex.huibaowp.dto.TabDTO;
import com.pelnemex.huibaowp.module.GoodsTransParam;
import com.pelnemex.huibaowp.util.AndroidDes3Util;
import com.pelnemex.huibaowp.util.DialogHelp;
import com.pelnemex.huibaowp.util.HttpUtil;
import com.pelnemex.huibaowp.util.StringUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Call;

public class IndexViewPagerFragment extends BaseViewPagerFragment<BaseViewpageFragmentBinding> {

    IndexViewPageFragmentAdapter mTabsAdapter;

    @Override
    protected void init(Bundle savedInstanceState) {
        mTabsAdapter = new IndexViewPageFragmentAdapter(getChildFragmentManager(), mBind.pagerTabstrip,
                mBind.pager);
        if (null != savedInstanceState) {
            // getInt returns 0 when "position" was never saved.
            int pos = savedInstanceState.getInt("position");
            mBind.pager.setCurrentItem(pos, true);
        }

        // No tabs are added here; they come only from the response callback through mergeData.
        getAllData();
    }


    /**
     * Each tab's fragment gets the entry's code under "goods_type", which IndexListFragment reads
     * into mType; e.g. an entry with code "A1" and name "Food" gives a tab titled "Food" whose
     * fragment receives goods_type "A1".
     */
    protected void onSetupTabAdapter(IndexViewPageFragmentAdapter adapter) {
        for (TabDTO tab : TabConfig.TabKind) {
            Bundle bundle =new Bundle();
            bundle.putString("goods_type",tab.getName());
            adapter.addTab(tab.getName(), "",
                    IndexListFragment.class,getBundle(tab.getCode()));
        }
        mBind.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private Bundle getBundle(String catalog) {
        Bundle bundle = new Bundle();
        bundle.putString("goods_type", catalog);
        return bundle;
    }
    /**
     * The empty content list serializes as [] because Gson leaves out only null fields.
     */
    public void getAllData() {
        List<Object> list = new ArrayList<Object>();
        GoodsTransParam goodsTransParam = new GoodsTransParam();
        goodsTransParam.setTicks(StringUtil.getCurrentTimeMins());
        goodsTransParam.setName(UrlEnum.GOODSTRANSACTION.value());
        goodsTransParam.setContent(list);
        String json = new Gson().toJson(goodsTransParam);
        HttpUtil.postJson(json, new AllListCallback());
    }

    class AllListCallback extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            Log.i("", "error");
        }

        @Override
        public void onResponse(String contentRexResultJson, int id) {
            Log.i("", "success");
            String jsonStr = null;
            if (contentRexResultJson != null && contentRexResultJson.length() > 0) {
                try {
                    // Release mode decodes through AndroidDes3Util and debug mode uses the text
                    // as-is; any other mode, or a decode exception, leaves jsonStr null, Gson then
                    // yields null, and the method returns without touching the tabs.
                    String debugMode = BaseApplication.getInstance().getDebugMode();
                    if (debugMode.equals("release")) {
                        jsonStr = AndroidDes3Util.decode(contentRexResultJson);
                    } else if (debugMode.equals("debug")) {
                        jsonStr = contentRexResultJson;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                DebugUtil.debugE(jsonStr);
                GoodsTransResultDTO goodsTransResultDTO = new Gson().fromJson(jsonStr, GoodsTransResultDTO.class);
                if (goodsTransResultDTO == null) {
                    return;
                }
                // 200 merges tabs, 401 shows the token dialog on the host activity, and any other
                // code is ignored.
                if (goodsTransResultDTO.getError_code() == 200) {
                    mergeData(goodsTransResultDTO.getContent());
                } else if (goodsTransResultDTO.getError_code() == 401) {
                    DialogHelp.getTokenDialog(getActivity());
                }
            }
        }
    }

    /**
     * Rebuilds TabKind from scratch, keeping the first item for each code in server order; e.g.
     * codes [A, B, A] give tabs A and B, with A named from its first occurrence. A null or empty
     * list leaves TabKind cleared and adds no tabs.
     */
    private void mergeData(List<GoodsTransDTO> goodsTransDTOs) {
        boolean alreadyListed;
        TabConfig.TabKind.clear();
        if (goodsTransDTOs == null || goodsTransDTOs.size() == 0) {
            return;
        }
        for (GoodsTransDTO item : goodsTransDTOs) {
            alreadyListed = false;
            // This branch only skips the scan for the first item; it adds exactly what the scan
            // would add on finding no match.
            if (TabConfig.TabKind.size() == 0) {
                TabDTO tabDTO = new TabDTO(item.getCode(), item.getName());
                TabConfig.TabKind.add(tabDTO);
            } else {
                for (TabDTO t : TabConfig.TabKind) {
                    if (t.getCode().equals(item.getCode())) {
                        // already in the list
                        alreadyListed = true;
                        break;
                    }
                }
                if (alreadyListed == false) {
                    TabDTO tabDTO = new TabDTO(item.getCode(), item.getName());
                    TabConfig.TabKind.add(tabDTO);
                }
            }
        }
        onSetupTabAdapter(mTabsAdapter);
    }




    /**
     * The null check covers a destroy that happens before init created the adapter.
     */
    @Override
    public void onDestroy() {
        // The adapter registered itself on the event bus when it was made.
        if (mTabsAdapter != null)
            EventBus.getDefault().unregister(mTabsAdapter);
        super.onDestroy();
    }
}
