/*
 * Hosts a single IndexViewPagerFragment in a ViewPager under a fixed title bar and sends
 * navigation back through the tabs of Config.mainTabActivity. The left title icon returns to tab 0
 * when Config.isIndexCome equals "1", which Index2Activity's money button sets, and to tab 4
 * otherwise. The back key always goes to tab 4. The AccountImpl made in initData refreshes the
 * header with the fixed title on every resume.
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
import com.pelnemex.huibaowp.fragment.IndexViewPagerFragment;
import com.pelnemex.huibaowp.mvp.present.AccountImpl;
import com.pelnemex.huibaowp.mybase.BaseFragmentActivity;

import java.util.ArrayList;

public class CloudActivity extends BaseFragmentActivity {
    private CommonFragmentAdapter mAdapter;
    private ViewPager vpMain;

    private ArrayList<Fragment> FragmentList = new ArrayList<>();
    public Fragment mBusinessFragment;

    String title;

    AccountImpl mPresent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        mBusinessFragment = new IndexViewPagerFragment();
        // Cleared first so the pager always holds exactly this one fragment.
        FragmentList.clear();
        FragmentList.add(mBusinessFragment);

        mAdapter = new CommonFragmentAdapter(getSupportFragmentManager(), FragmentList);
        vpMain.setAdapter(mAdapter);

        // This presenter is the one onResume uses to load the header.
        mPresent = new AccountImpl(this);

        title = getIntent().getStringExtra("title");
        ImageView imLeft = (ImageView) findViewById(R.id.iv_left_title1);
        imLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Config.isIndexCome.equals("1")) {
                    Config.mainTabActivity.setCurrentTab(0);
                } else {
                    Config.mainTabActivity.setCurrentTab(4);
                }
            }
        });
        TextView tvTitle = (TextView) findViewById(R.id.tv_middle_title1);
        tvTitle.setText("汇宝财富魔方");


    }

    @Override
    protected void onResume() {
         mPresent.initHead("汇宝财富魔方", Glide.with(this));
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed and switches to tab 4 instead of closing the activity.
            Config.mainTabActivity.setCurrentTab(4);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
