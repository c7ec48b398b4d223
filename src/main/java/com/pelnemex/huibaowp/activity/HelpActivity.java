/*
 * Shows the help screen with a HelpListFragment placed in the fragment_content container and a
 * HelpViewModule acting as the binding's handler. The top-left title icon and the back key both
 * switch Config.mainTabActivity to tab 4 instead of closing this screen. The IndexImpl presenter
 * is created at the end of init and refreshes the header on each onResume, so init must run before
 * the first onResume.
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
import com.pelnemex.huibaowp.databinding.ActivityHelpBinding;
import com.pelnemex.huibaowp.fragment.HelpListFragment;
import com.pelnemex.huibaowp.module.HelpModule;
import com.pelnemex.huibaowp.mvp.present.IndexImpl;
import com.pelnemex.huibaowp.viewModule.HelpViewModule;

public class HelpActivity extends BaseActivity<ActivityHelpBinding> {
  ActivityHelpBinding mBind;

  private IndexImpl mPresent;

  @Override
  protected int setLayoutId() {
    return R.layout.activity_help;
  }

  @Override
  protected void init(Bundle savedInstanceState) {
    super.init(savedInstanceState);

    mBind = getBinding();
    mBind.commonTitle.setOnCommonTitleClick(this);

    // mProxy is the BaseActivity field; it is cast back to HelpViewModule so the layout's handler
    // gets that type. initView runs only after the handler is set.
    mProxy = HelpViewModule.newInstance(this, getModule(HelpModule.class), getBinding());
    mBind.setHandler((HelpViewModule) mProxy);
    mProxy.initView();

    FragmentManager fragmentManager = getSupportFragmentManager();
    HelpListFragment helpListFragment = new HelpListFragment();
    if (null != helpListFragment) {
      fragmentManager.beginTransaction().replace(R.id.fragment_content, helpListFragment).commit();
    }

    ImageView imLeft = (ImageView) findViewById(R.id.iv_left_title1);
    imLeft.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // Config.mainTabActivity must be non-null when tapped, or this throws.
            Config.mainTabActivity.setCurrentTab(4);
          }
        });

    TextView tvMidTitle = (TextView) findViewById(R.id.tv_middle_title1);
    tvMidTitle.setText("帮助");

    // Created last in init but read in onResume; if onResume ran first, mPresent would be null and
    // throw.
    mPresent = new IndexImpl(this);
  }

  @Override
  protected void onResume() {
    // The header is filled before super.onResume, every time the screen returns, so the title "帮助"
    // is reapplied.
    mPresent.initHead("帮助", Glide.with(HelpActivity.this));
    super.onResume();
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
    // Back is consumed by returning true and changes tab rather than finishing. Every other key
    // goes to the default handling.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      Config.mainTabActivity.setCurrentTab(4);
      return true;
    } else {
      return super.onKeyDown(keyCode, event);
    }
  }
}
