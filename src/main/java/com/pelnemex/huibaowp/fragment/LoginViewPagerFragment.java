/*
 * Two-page pager holding LoginFragment and RegisterFragment, titled from the first two entries of
 * the login_viewpager string array. Turning a page posts a UserEvent "login" or "register" on
 * EventBus. The fragment listens on the bus from onCreate to onDestroy and, on "gotologin",
 * reposts "login" and shows the first page.
 */
package com.pelnemex.huibaowp.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.adaper.ViewPageFragmentAdapter;
import com.pelnemex.huibaowp.core.AbsFragment;
import com.pelnemex.huibaowp.databinding.LoginViewpageFragmentBinding;
import com.pelnemex.huibaowp.viewBean.UserBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginViewPagerFragment extends AbsFragment<LoginViewpageFragmentBinding> {
    private ViewPageFragmentAdapter mTabsAdapter;

    @Override
    protected void init(Bundle savedInstanceState) {
        mTabsAdapter = new ViewPageFragmentAdapter(getChildFragmentManager(), mBind.pagerTabstrip,
                mBind.pager);

        onSetupTabAdapter(mTabsAdapter);
        // Tabs are added before this, so the restored index ("position", or 0 if absent) has a
        // page to land on.
        if (null != savedInstanceState) {
            int pos = savedInstanceState.getInt("position");
            mBind.pager.setCurrentItem(pos, true);
        }
    }

    @Override
    protected void onDelayLoad() {

    }

    @Override
    protected void dataCallback(int callbackCode, Object obj) {

    }
    protected void onSetupTabAdapter(ViewPageFragmentAdapter adapter) {
        // The array needs at least two entries, or the indexing below throws.
        String[] titles = getResources().getStringArray(R.array.login_viewpager);
        adapter.addTab(titles[0], "login", LoginFragment.class, getBundle("login"));
        adapter.addTab(titles[1], "register", RegisterFragment.class, getBundle("register"));
        mBind.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                            // Position 0 is the login page and 1 the register page, matching the
                            // order the tabs were added; any other position posts nothing.
                            if(position==0){
                               EventBus.getDefault().post(new  UserBean.UserEvent("login"));
                            }else if(position==1){
                               EventBus.getDefault().post(new UserBean.UserEvent("register"));
                           }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.login_viewpage_fragment;
    }

    private Bundle getBundle(String catalog) {
        Bundle bundle = new Bundle();
        return bundle;
    }
    @Subscribe
    public void onEventMainThread(UserBean.UserEvent event) {
        // Only "gotologin" acts; the "login" and "register" events this fragment posts itself also
        // arrive here and fall to default, so the repost does not loop.
        switch (event.getMsg()){
            case "gotologin":
               EventBus.getDefault().post(new  UserBean.UserEvent("login"));
                mBind.pager.setCurrentItem(0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; without it the bus would keep delivering to,
        // and holding, a destroyed fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
