/*
 * Shows the user's experience coupons: init binds the layout, attaches a CouponsViewModule built
 * from a CouponsModule as the layout's handler, and places a CouponsListFragment in the
 * fragment_content container. The left title icon and the back key both switch the shared main tab
 * host to tab index 4 instead of closing this screen. The header is rebuilt through IndexImpl on
 * every resume, so init must have created that presenter before onResume runs.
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
import com.pelnemex.huibaowp.databinding.ActivityMyExperienceVoucherBinding;
import com.pelnemex.huibaowp.fragment.CouponsListFragment;
import com.pelnemex.huibaowp.module.CouponsModule;
import com.pelnemex.huibaowp.mvp.present.IndexImpl;
import com.pelnemex.huibaowp.viewModule.CouponsViewModule;

public class CouponsActivity extends BaseActivity<ActivityMyExperienceVoucherBinding> {

    /**
     * Created at the end of init and used by onResume; it stays null until init has run.
     */
    private IndexImpl mPresent;
    ActivityMyExperienceVoucherBinding mBind;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_experience_voucher;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mBind = getBinding();
        mBind.commonTitle.setOnCommonTitleClick(this);
        // The view module is built from the same binding and stored in the base class's mProxy, so
        // both casts to CouponsViewModule below rely on this assignment happening first.
        mProxy = CouponsViewModule.newInstance(this, getModule(CouponsModule.class), getBinding());
        mBind.setHandler((CouponsViewModule) mProxy);
        ((CouponsViewModule) mProxy).initView();

        FragmentManager fragmentManager = getSupportFragmentManager();
        CouponsListFragment fragmentAssetDetail = new CouponsListFragment();
        if (fragmentAssetDetail != null) {
            // replace removes any fragment already in fragment_content before adding the new list,
            // so the container holds one list fragment.
            fragmentManager.beginTransaction().replace(R.id.fragment_content, fragmentAssetDetail).commit();
        }

        ImageView imLeft = (ImageView) findViewById(R.id.iv_left_title1);
        imLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the host's tab to index 4 rather than finishing, the same action the
                // back key takes below.
                Config.mainTabActivity.setCurrentTab(4);
            }
        });
        TextView tvRight = (TextView) findViewById(R.id.tv_middle_title1);
        tvRight.setText("我的体验券");
        mPresent = new IndexImpl(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the header is refilled each time, with a Glide
        // request manager tied to this activity.
        mPresent.initHead("我的体验券", Glide.with(this));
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
        // The back key is consumed after switching the tab, so the default handling that would
        // close this activity never runs for it.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            Config.mainTabActivity.setCurrentTab(4);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
