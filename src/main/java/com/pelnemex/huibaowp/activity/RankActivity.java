/*
 * Hosts the "明星榜" ranking screen as a ViewPager holding a single RankViewPagerFragment. The
 * BaseFragmentActivity callbacks drive setup: initView finds the pager, then initData fills the
 * fragment list, attaches a CommonFragmentAdapter, creates the AccountImpl presenter and sets the
 * title bar. The activity stays registered with the default EventBus from onCreate to onDestroy so
 * it can receive MessageBean.MesEvent posts. The title bar's back arrow and the hardware back key
 * both switch the main tab host to tab 4 instead of finishing. onResume depends on mPresent, which
 * initData must have set first.
 */
package com.pelnemex.huibaowp.activity;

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
import com.pelnemex.huibaowp.fragment.RankViewPagerFragment;
import com.pelnemex.huibaowp.mvp.present.AccountImpl;
import com.pelnemex.huibaowp.mybase.BaseFragmentActivity;
import com.pelnemex.huibaowp.viewBean.MessageBean;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RankActivity extends BaseFragmentActivity {

    String title;

    AccountImpl mPresent;

    public Fragment mRankFragment;

    private ViewPager vpMain;

    /**
     * Pages shown by the ViewPager; cleared and refilled in initData so a repeated call does not
     * add duplicate pages.
     */
    private ArrayList<Fragment> FragmentList = new ArrayList<Fragment>();

    private CommonFragmentAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy so EventBus holds no reference to a
        // destroyed activity.
        EventBus.getDefault().register(this);   // 注册
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no event reaches the activity during teardown.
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
        mRankFragment = new RankViewPagerFragment();  //明星榜
        FragmentList.clear();
        FragmentList.add(mRankFragment);
        mAdapter = new CommonFragmentAdapter(getSupportFragmentManager(), FragmentList);
        // Needs vpMain from initView, so initData must run after initView.
        vpMain.setAdapter(mAdapter);
        mPresent = new AccountImpl(this);

        // Optional "title" extra, null when the starter did not supply it; the visible title set
        // below is fixed.
        title = getIntent().getStringExtra("title");
        ImageView imLeft = (ImageView) findViewById(R.id.iv_left_title1);
        imLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Config.mainTabActivity.setCurrentTab(4);
            }
        });

        TextView middle_title = (TextView)findViewById(R.id.tv_middle_title1);
        middle_title.setText("明星榜");
    }

    @Override
    protected void onResume() {
        // initHead is called before super.onResume; mPresent is null until initData has run.
        mPresent.initHead("明星榜", Glide.with(this));

        super.onResume();
    }

    // 接收
    @Subscribe
    public void onEventMainThread(MessageBean.MesEvent mesEvent) {
        // EventBus delivers MesEvent posts here; the message text is the switch key, and a message
        // with no matching case has no effect.
        String msg = mesEvent.getMsg();

        switch (msg) {

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so the default finish never happens.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Config.mainTabActivity.setCurrentTab(4);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
