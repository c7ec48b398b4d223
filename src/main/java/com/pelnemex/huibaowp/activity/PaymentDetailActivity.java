/*
 * Hosts the income and expense detail screen. init wires the binding's title clicks and builds a
 * PaymentDetailViewModule as mProxy, then runs its initView. It places a PaymentDetailListFragment
 * in fragment_content and sets the title bar text. The back arrow and the back key both switch the
 * host to tab 4 rather than closing. An IndexImpl presenter made in init rebuilds the header on
 * each resume.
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
import com.pelnemex.huibaowp.databinding.ActivityPaymentsDetailBinding;
import com.pelnemex.huibaowp.fragment.PaymentDetailListFragment;
import com.pelnemex.huibaowp.module.PaymentDetailModule;
import com.pelnemex.huibaowp.mvp.present.IndexImpl;
import com.pelnemex.huibaowp.viewModule.PaymentDetailViewModule;

/**
 * 收支明细
 */
public class PaymentDetailActivity extends BaseActivity<ActivityPaymentsDetailBinding> {
    ActivityPaymentsDetailBinding mBind;
    private IndexImpl mPresent;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_payments_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mBind = getBinding();

        mBind.commonTitle.setOnCommonTitleClick(this);
        // Unlike the notice screen, this module is not set as a binding handler. Only its initView
        // is called.
        mProxy = PaymentDetailViewModule.newInstance(this, getModule(PaymentDetailModule.class), getBinding());
        ((PaymentDetailViewModule) mProxy).initView();

        FragmentManager fragmentManager = getSupportFragmentManager();
        PaymentDetailListFragment paymentDetailListFragment = new PaymentDetailListFragment();
        if (paymentDetailListFragment != null) {
            // replace removes any fragment already in the container, so the container holds one
            // list.
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_content, paymentDetailListFragment)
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
        title.setText("收支明细");
        // Created at the end of init because onResume uses it to refresh the header.
        mPresent = new IndexImpl(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the header with the "收支明细" title every time the screen returns to the front.
        mPresent.initHead("收支明细", Glide.with(this));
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

            // Consumes the back key and switches the host to tab 4, matching the back arrow.
            Config.mainTabActivity.setCurrentTab(4);

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
