package com.pelnemex.huibaowp.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.core.AbsFrame;
import com.pelnemex.huibaowp.module.AbsModule;
import com.pelnemex.huibaowp.module.ModuleFactory;
import com.pelnemex.huibaowp.view.CommonTitle;
import com.pelnemex.huibaowp.viewModule.IOCProxy;

/**
 * Base of the data-binding screens: onCreate sets setLayoutId() as the content with its binding
 * (mBind), then calls init, where subclasses create their view module (mProxy) with
 * getModule(...) and getBinding(). A layout without a binding (activity_splash) is still set as
 * the content, and mBind stays null.
 */
public abstract class BaseActivity<VB extends ViewDataBinding> extends AppCompatActivity
        implements CommonTitle.OnCommonTitleClick {
    protected VB mBind;
    protected IOCProxy mProxy;
    private ModuleFactory mModuleFactory;

    protected abstract int setLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, setLayoutId());
        init(savedInstanceState);
    }

    /**
     * Subclasses call super first, then set up the screen.
     */
    protected void init(Bundle savedInstanceState) {
    }

    protected VB getBinding() {
        return mBind;
    }

    public ModuleFactory getModuleFactory() {
        if (mModuleFactory == null) {
            mModuleFactory = new ModuleFactory();
        }
        return mModuleFactory;
    }

    /**
     * This screen's module of that class, made on first use.
     */
    protected <M extends AbsModule> M getModule(Class<M> clazz) {
        return getModuleFactory().getModule(this, clazz);
    }

    /**
     * The title's back arrow closes the screen.
     */
    @Override
    public void onCommonTitleClick(View v) {
        if (v.getId() == R.id.iv_left_title) {
            finish();
        }
    }

    /**
     * Finishes every activity of the app.
     */
    public void exitApp() {
        AbsFrame.getInstance().exitApp();
    }

    /**
     * Not generic, unlike AppCompatActivity's: with the generic one, a call such as
     * showAtLocation(findViewById(id), ...) in DialogExchangeViewModule matches two overloads.
     */
    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }
}
