/*
 * Shows a single PositionViewPagerFragment inside a ViewPager under a title bar, with a presenter
 * that rebuilds the header on every resume. The base class runs setLayoutID, initView and initData
 * from its onCreate, so the pager already exists when initData gives it an adapter. The activity
 * stays registered on the default EventBus from creation until destruction and finishes itself
 * when a "closeposition" message arrives. The back key and the left title icon both switch the
 * main tab host to tab 4 instead of closing the activity.
 */
package com.pelnemex.huibaowp.mvp.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.adaper.CommonFragmentAdapter;
import com.pelnemex.huibaowp.config.Config;
import com.pelnemex.huibaowp.fragment.PositionViewPagerFragment;
import com.pelnemex.huibaowp.mvp.present.AccountImpl;
import com.pelnemex.huibaowp.mybase.BaseFragmentActivity;
import com.pelnemex.huibaowp.viewBean.MessageBean;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PositionActivity extends BaseFragmentActivity {

    public Fragment mBusinessFragment;
    private ViewPager vpMain;
    private ArrayList<Fragment> FragmentList = new ArrayList<Fragment>();
    private CommonFragmentAdapter mAdapter;
    String title;
    AccountImpl mPresent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes after super.onCreate, so the views, adapter and presenter already
        // exist before any event can be handled.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy keeps EventBus from holding or calling into a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int setLayoutID() {
        return R.layout.activity_fragment;
    }

    @Override
    public void initView() {
        vpMain = (ViewPager) findViewById(R.id.vp_main);
    }

    @Override
    public void initData() {
        mBusinessFragment = new PositionViewPagerFragment();
        // Clearing first keeps the list at exactly one fragment even if initData runs again on the
        // same instance.
        FragmentList.clear();
        FragmentList.add(mBusinessFragment);
        mAdapter = new CommonFragmentAdapter(getSupportFragmentManager(), FragmentList);
        vpMain.setAdapter(mAdapter);
        mPresent = new AccountImpl(PositionActivity.this);
        title = getIntent().getStringExtra("title");
        ImageView imLeft = (ImageView) findViewById(R.id.iv_left_title1);
        imLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Config.mainTabActivity.setCurrentTab(4);
            }
        });
        TextView tvMid = (TextView) findViewById(R.id.tv_middle_title1);
        tvMid.setText("持仓");

    }


    @Override
    protected void onResume() {
        // mPresent is created in initData during onCreate, so it is ready here, and the header is
        // rebuilt each time this screen comes back to the front.
        mPresent.initHead("持仓", Glide.with(this));
        super.onResume();
    }

    @Subscribe
    public void onEventMainThread(MessageBean.MesEvent mesEvent) {
        switch (mesEvent.getMsg()) {
            case "closeposition":
                finish();
                break;
            default:
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Config.mainTabActivity.setCurrentTab(4);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
