package com.pelnemex.huibaowp.core;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelnemex.huibaowp.module.AbsModule;
import com.pelnemex.huibaowp.module.ModuleFactory;
import com.pelnemex.huibaowp.viewModule.IOCProxy;

/**
 * Base fragment: inflates setLayoutId() with its binding (mBind), then calls init once the
 * activity exists. Subclasses wire their view module into mProxy there.
 */
public abstract class AbsFragment<VB extends ViewDataBinding> extends Fragment {
    protected VB mBind;
    protected IOCProxy mProxy;
    private ModuleFactory mModuleFactory = new ModuleFactory();
    private boolean mInited;

    protected abstract int setLayoutId();

    protected abstract void init(Bundle savedInstanceState);

    /**
     * Runs when the fragment's view is there and the fragment is visible to the user (a page
     * of a ViewPager becomes visible only when it is selected).
     */
    protected abstract void onDelayLoad();

    /**
     * A result handed to the fragment by code that does not use a view module.
     */
    protected abstract void dataCallback(int result, Object obj);

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBind = DataBindingUtil.inflate(inflater, setLayoutId(), container, false);
        return mBind.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init(savedInstanceState);
        mInited = true;
        if (getUserVisibleHint()) {
            onDelayLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mInited = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && mInited) {
            onDelayLoad();
        }
    }

    protected VB getBinding() {
        return mBind;
    }

    /**
     * This fragment's module of that class, made for its activity on first use.
     */
    protected <M extends AbsModule> M getModule(Class<M> clazz) {
        return mModuleFactory.getModule(getActivity(), clazz);
    }
}
