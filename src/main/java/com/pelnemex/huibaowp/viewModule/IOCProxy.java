package com.pelnemex.huibaowp.viewModule;

import android.app.ProgressDialog;
import android.content.Context;
import android.databinding.ViewDataBinding;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.module.AbsModule;
import com.pelnemex.huibaowp.module.inf.ModuleListener;
import com.pelnemex.huibaowp.util.DialogHelp;
import com.pelnemex.huibaowp.util.LogUtil;

/**
 * Base of the view modules. It holds the screen (mObj) and its binding (mBinding), listens to its
 * module, and owns the screen's wait dialog. Subclasses set an AbsModule.OnCallback on their
 * module; results of a module without one arrive in the callback methods below.
 */
public class IOCProxy<VB extends ViewDataBinding, T extends Context> implements ModuleListener {
    protected T mObj;
    protected VB mBinding;
    private AbsModule mModule;
    private ProgressDialog mWaitDialog;

    public IOCProxy(T obj, AbsModule module) {
        this(obj, module, null);
    }

    public IOCProxy(T obj, AbsModule module, VB binding) {
        mObj = obj;
        mBinding = binding;
        setModule(module);
    }

    public void initView() {
    }

    public void changeModule(AbsModule module) {
        setModule(module);
    }

    private void setModule(AbsModule module) {
        if (mModule != null && mModule != module) {
            mModule.setModuleListener(null);
        }
        mModule = module;
        if (module != null) {
            module.setModuleListener(this);
        }
    }

    /**
     * Results of a module that has no OnCallback; subclasses that need them override this.
     */
    @Override
    public void callback(int stateCode, Object result) {
        LogUtil.i(getClass().getSimpleName(), "callback " + stateCode + ": " + result);
    }

    @Override
    public void callback(String msg) {
        LogUtil.i(getClass().getSimpleName(), "callback " + msg);
    }

    @Override
    public void callback(String type, Class<?> c, Object obj) {
        LogUtil.i(getClass().getSimpleName(), "callback " + type + ": " + obj);
    }

    public void onResume() {
    }

    public void onDestroyView() {
        hideWaitDialog();
    }

    public void onDestroy() {
        hideWaitDialog();
    }

    /**
     * Shows the wait dialog with this message, or changes the message of the one showing.
     * Returns null when context is null (DialogHelp makes no dialog then).
     */
    protected ProgressDialog showWaitDialog(String message, Context context) {
        if (mWaitDialog == null) {
            mWaitDialog = DialogHelp.getWaitDialog(context, message);
            if (mWaitDialog == null) {
                return null;
            }
        } else {
            mWaitDialog.setMessage(message);
        }
        if (!mWaitDialog.isShowing()) {
            mWaitDialog.show();
        }
        return mWaitDialog;
    }

    protected ProgressDialog showWaitDialog(int resId, Context context) {
        return showWaitDialog(context.getResources().getString(resId), context);
    }

    protected ProgressDialog showWaitDialog(Context context) {
        return showWaitDialog(R.string.load_ing, context);
    }

    protected void hideWaitDialog() {
        if (mWaitDialog != null) {
            if (mWaitDialog.isShowing()) {
                mWaitDialog.dismiss();
            }
            mWaitDialog = null;
        }
    }
}
