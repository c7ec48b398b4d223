package com.pelnemex.huibaowp.base;

import android.databinding.ViewDataBinding;

import com.pelnemex.huibaowp.core.AbsFragment;

/**
 * Fragment with no delayed loading and no direct results: its view module does both.
 */
public abstract class BaseFragment<VB extends ViewDataBinding> extends AbsFragment<VB> {

    @Override
    protected void onDelayLoad() {
    }

    @Override
    protected void dataCallback(int result, Object obj) {
    }
}
