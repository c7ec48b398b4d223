/*
 * Binds the acivity_recharge layout to a RechargeViewModule handler so that clicks on the OK
 * button, tvCash5 and tvCash6 reach its onClickHandler. The constructor resolves ten view slots
 * with mapBindings: tagged views take slots 0–3 and views found by id take slots 4–9. It then
 * calls invalidateAll. setHandler and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits, and it (re)installs one shared listener when
 * the handler or full-invalidation bit is set. The WeipanUserBean accessors do nothing.
 */
package com.pelnemex.huibaowp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.util.MyGridView;
import com.pelnemex.huibaowp.view.CommonTitle;
import com.pelnemex.huibaowp.viewModule.RechargeViewModule;

public class AcivityRechargeBinding extends ViewDataBinding {
    /**
     * Maps view ids to binding slots for views that are located by id rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    public final Button bnRechargeOk;
    public final CommonTitle commonTitle;
    public final MyGridView gridView;
    public final LinearLayout llBlewSv;
    public final MyGridView lvPayway;
    /**
     * Root LinearLayout of the layout, slot 0.
     */
    private final LinearLayout mboundView0;
    public final Button tvCash5;
    public final EditText tvCash6;
    public final TextView tvTitle1;
    public final TextView tvTitle2;
    // variables
    private RechargeViewModule mHandler;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;

    // runtime
    private long mDirtyFlags = -1;

    /**
     * A third super argument of 0 means no observable local fields, so onFieldChange never sees
     * changes.
     */
    public AcivityRechargeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // sIncludes is null because this layout has no included layouts.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.bnRechargeOk = (Button) bindings[3];
        // Clears the tag the view carried for mapBindings once it has been resolved.
        this.bnRechargeOk.setTag(null);
        this.commonTitle = (CommonTitle) bindings[4];
        this.gridView = (MyGridView) bindings[7];
        this.llBlewSv = (LinearLayout) bindings[5];
        this.lvPayway = (MyGridView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCash5 = (Button) bindings[1];
        this.tvCash5.setTag(null);
        this.tvCash6 = (EditText) bindings[2];
        this.tvCash6.setTag(null);
        this.tvTitle1 = (TextView) bindings[6];
        this.tvTitle2 = (TextView) bindings[8];
        setRootTag(root);
        // Sets the full-invalidation bit 0x4, so the first executeBindings installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidation bit, and executeBindings tests it through mask 0x5.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means work is pending, and there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 4 is the handler. Id 13 is accepted but ignored, matching the empty
            // WeipanUserBean accessors, and any other id returns false.
            case 4:
                setHandler((com.pelnemex.huibaowp.viewModule.RechargeViewModule) variable);
                break;
            case 13:
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts the bean but stores nothing, so the getter always returns null.
     */
    public void setWeipanUserBean(com.pelnemex.huibaowp.viewBean.WeipanUserBean WeipanUserBean) {
    }

    public com.pelnemex.huibaowp.viewBean.WeipanUserBean getWeipanUserBean() {
        return null;
    }

    public void setHandler(com.pelnemex.huibaowp.viewModule.RechargeViewModule Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Bit 0x1 records a handler change. The property notification and rebind request
            // follow outside the lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public RechargeViewModule getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock, so a change made during binding sets
            // fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelnemex.huibaowp.viewModule.RechargeViewModule handler = mHandler;
        OnClickListenerImpl handlerOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x5 combines the handler bit 0x1 and the invalidate bit 0x4; for example, after
        // only setHandler, 0x1 & 0x5 is nonzero.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null handler the listener stays null, so the click listeners below are
            // cleared.
            if (handler != null) {
                if (mAndroidViewViewOnCl == null) {
                    // The listener is created once and reused for later handlers.
                    mAndroidViewViewOnCl = new OnClickListenerImpl();
                }
                mAndroidViewViewOnCl.setValue(handler);

                handlerOnClickAndroidViewViewOnClickListener = mAndroidViewViewOnCl;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The same listener instance serves all three views. Each one forwards the clicked
            // view to the handler.
            this.bnRechargeOk.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.tvCash5.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.tvCash6.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }


    public static AcivityRechargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AcivityRechargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates this binding for the layout.
        return (AcivityRechargeBinding) DataBindingUtil.<AcivityRechargeBinding>inflate(inflater, com.pelnemex.huibaowp.R.layout.acivity_recharge, root, attachToRoot, bindingComponent);
    }

    public static AcivityRechargeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AcivityRechargeBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the root to bind, which checks its tag.
        return bind(inflater.inflate(com.pelnemex.huibaowp.R.layout.acivity_recharge, null, false), bindingComponent);
    }

    public static AcivityRechargeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AcivityRechargeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {

        // Only a root carrying this layout's marker tag is accepted. Any other view throws a
        // RuntimeException.
        if (!"layout/acivity_recharge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AcivityRechargeBinding(bindingComponent, view);
    }


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    static {

        // Slot numbers continue after the tagged views in slots 0–3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_title, 4);
        sViewsWithIds.put(R.id.ll_blew_sv, 5);
        sViewsWithIds.put(R.id.tv_title1, 6);
        sViewsWithIds.put(R.id.grid_view, 7);
        sViewsWithIds.put(R.id.tv_title2, 8);
        sViewsWithIds.put(R.id.lv_payway, 9);
    }

    /**
     * Click listener that holds the current handler and forwards every click to its
     * onClickHandler.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.pelnemex.huibaowp.viewModule.RechargeViewModule value;

        public OnClickListenerImpl setValue(com.pelnemex.huibaowp.viewModule.RechargeViewModule value) {
            this.value = value;
            // Returns null for a null handler so that the caller can treat it as "no listener".
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Relies on a non-null value, which holds because executeBindings installs this only
            // for a non-null handler.
            this.value.onClickHandler(arg0);
        }
    }
}
