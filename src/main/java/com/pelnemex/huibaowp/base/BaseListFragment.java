/*
 * Abstract AbsFragment base bound to the pull-to-refresh list layout, with empty init,
 * delayed-load and data-callback hooks for subclasses to override. It forwards destroy-view,
 * destroy and resume events to the mProxy object from AbsFragment, calling super first in each
 * case and checking for null in onDestroy and onResume.
 */
package com.pelnemex.huibaowp.base;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.core.AbsFragment;
import com.pelnemex.huibaowp.databinding.BaseFragmentPullRefreshListviewBinding;

@SuppressLint("NewApi")
public abstract class BaseListFragment extends AbsFragment<BaseFragmentPullRefreshListviewBinding> {

    @Override
    protected int setLayoutId() {
        return R.layout.base_fragment_pull_refresh_listview;
    }


    @Override
    protected void init(Bundle savedInstanceState) {


    }

    @Override
    protected void onDelayLoad() {

    }

    @Override
    protected void dataCallback(int result, Object obj) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mProxy.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mProxy != null) {
            mProxy.onDestroy();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (mProxy != null) {
            mProxy.onResume();
        }
    }
}
