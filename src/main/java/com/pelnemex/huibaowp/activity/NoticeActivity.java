/*
 * Hosts the notice list screen. init wires the binding's title clicks and installs a
 * NoticeViewModule as mProxy and as the layout handler. It then places a NoticeListFragment in
 * fragment_content and sets up the title bar. The back arrow and the back key both switch the host
 * to tab 4 instead of closing the screen. An IndexImpl presenter made in init rebuilds the header
 * on each resume.
 */
package com.pelnemex.huibaowp.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.base.BaseActivity;
import com.pelnemex.huibaowp.config.Config;
import com.pelnemex.huibaowp.databinding.ActivityNoticeBinding;
import com.pelnemex.huibaowp.fragment.NoticeListFragment;
import com.pelnemex.huibaowp.module.NoticeModule;
import com.pelnemex.huibaowp.mvp.present.IndexImpl;
import com.pelnemex.huibaowp.viewModule.NoticeViewModule;

/**
 * 通知
 */
public class NoticeActivity extends BaseActivity<ActivityNoticeBinding> {
    ActivityNoticeBinding mBind;
    private IndexImpl mPresent;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mBind = getBinding();

        mBind.commonTitle.setOnCommonTitleClick(this);
        // The same view-module instance serves as mProxy and as the data-binding handler, so
        // layout events and initView reach one object.
        mProxy = NoticeViewModule.newInstance(this, getModule(NoticeModule.class), getBinding());
        mBind.setHandler((NoticeViewModule) mProxy);
        mProxy.initView();

        FragmentManager fragmentManager = getSupportFragmentManager();
        NoticeListFragment noticeListFragment = new NoticeListFragment();
        if (noticeListFragment != null) {
            // replace swaps out whatever fragment the container holds, so running this again
            // installs one list rather than stacking copies.
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_content, noticeListFragment)
                    .commit();
        }

        ImageView imLeft = (ImageView) findViewById(R.id.iv_left_title1);
        imLeft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Config.mainTabActivity.setCurrentTab(4);
            }
        });
        TextView title = (TextView) findViewById(R.id.tv_middle_title1);
        title.setText("公告");
        // Created here because onResume uses it on every return to the foreground.
        mPresent = new IndexImpl(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The header is rebuilt with the "公告" title each time the screen comes back to the front.
        mPresent.initHead("公告", Glide.with(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consumes the back key (returns true) so the activity is not finished and only the
            // tab changes.
            Config.mainTabActivity.setCurrentTab(4);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
