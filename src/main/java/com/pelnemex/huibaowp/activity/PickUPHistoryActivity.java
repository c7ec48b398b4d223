/*
 * Shows the pick-up history screen. After the base init inflates the layout, it wires the common
 * title bar, builds a PickUpHistoryViewModule over the binding and places a
 * PickUpHistoryListFragment into the fragment_content container. A second title bar
 * (iv_left_title1 / tv_middle_title1) gets a fixed title. Its back arrow, like the hardware back
 * key, switches the shared main tab host to tab 4 instead of finishing the activity. The header is
 * redrawn through IndexImpl on every resume, so mPresent must be created in init before onResume
 * runs.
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
import com.pelnemex.huibaowp.databinding.ActivityPickUpHistoryBinding;
import com.pelnemex.huibaowp.fragment.PickUpHistoryListFragment;
import com.pelnemex.huibaowp.module.PickUpHistoryModule;
import com.pelnemex.huibaowp.mvp.present.IndexImpl;
import com.pelnemex.huibaowp.viewModule.PickUpHistoryViewModule;

public class PickUPHistoryActivity extends BaseActivity<ActivityPickUpHistoryBinding> {

    ActivityPickUpHistoryBinding mBind;
    private IndexImpl mPresent;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_pick_up_history;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mBind = getBinding();
        mBind.commonTitle.setOnCommonTitleClick(this);
        mProxy = PickUpHistoryViewModule.
                newInstance(this, getModule(PickUpHistoryModule.class), getBinding());
        ((PickUpHistoryViewModule) mProxy).initView();

        FragmentManager fragmentManager = getSupportFragmentManager();
        PickUpHistoryListFragment pickHistoryListFragment = new PickUpHistoryListFragment();
        if (pickHistoryListFragment != null) {
            // replace rather than add, so the container holds only this list fragment even if init
            // runs again.
            fragmentManager.beginTransaction().replace(R.id.fragment_content, pickHistoryListFragment).commit();
        }

        ImageView imLeft = (ImageView) findViewById(R.id.iv_left_title1);
        imLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back navigation is done by switching the tab on Config.mainTabActivity; this
                // activity is not finished here.
                Config.mainTabActivity.setCurrentTab(4);
            }
        });
        TextView middle_title = (TextView) findViewById(R.id.tv_middle_title1);
        middle_title.setText("取货历史");
        mPresent = new IndexImpl(this);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the header is redrawn each time the screen returns to the
        // foreground; relies on mPresent having been set in init.
        mPresent.initHead("取货历史", Glide.with(this));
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
        // The back key is consumed by returning true, so the default finish never happens; all
        // other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Config.mainTabActivity.setCurrentTab(4);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
