package com.pelnemex.huibaowp.module;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ViewGroup;

import com.pelnemex.huibaowp.module.inf.ModuleListener;
import com.pelnemex.huibaowp.util.LogUtil;

/**
 * Base of every module: a module sends the requests of one screen and hands each result to the
 * view module, through the OnCallback it set, or through its ModuleListener when it set none.
 */
public class AbsModule {
    protected Context mContext;
    private OnCallback mCallback;
    private ModuleListener mModuleListener;

    /**
     * Set by a view module to receive the results of this module's requests.
     */
    public interface OnCallback {
        void onSuccess(int result, Object success);

        void onError(int result, Object error);
    }

    public AbsModule(Context context) {
        mContext = context;
    }

    public void setCallback(OnCallback callback) {
        mCallback = callback;
    }

    /**
     * IOCProxy registers itself here when it is given this module.
     */
    public void setModuleListener(ModuleListener moduleListener) {
        mModuleListener = moduleListener;
    }

    protected void callback(int result, Object data) {
        if (mCallback != null) {
            mCallback.onSuccess(result, data);
        } else if (mModuleListener != null) {
            mModuleListener.callback(result, data);
        }
    }

    /**
     * error is mostly a message String, or a List of RestDTO.ErrorMessage.
     */
    protected void errorCallback(int result, Object error) {
        if (mCallback != null) {
            mCallback.onError(result, error);
        } else if (mModuleListener != null) {
            mModuleListener.callback(result, error);
        }
    }

    protected void takeLog(String msg) {
        LogUtil.i(getClass().getSimpleName(), msg);
    }

    /**
     * The binding of the host activity's content view, or null when the host is not an activity
     * or its content has no binding of that class.
     */
    protected <VB extends ViewDataBinding> VB getBinding(Class<VB> clazz) {
        if (mContext instanceof Activity) {
            ViewGroup content = (ViewGroup) ((Activity) mContext).findViewById(android.R.id.content);
            if (content != null && content.getChildCount() > 0) {
                ViewDataBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
                if (clazz.isInstance(binding)) {
                    return clazz.cast(binding);
                }
            }
        }
        return null;
    }

    /**
     * Only PositionListModule sends a request here. HelpListModule overrides it with @Override
     * while its superclass BaseListModule does not declare it, so the declaration lives here.
     */
    public void getTransactionList() {
    }
}
