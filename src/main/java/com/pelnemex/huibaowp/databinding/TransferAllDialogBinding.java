/*
 * Connects the transfer-all dialog layout to a DialogViewModule: the handler that is set becomes
 * the click listener of both bound views. setHandler stores the handler, raises dirty bit 0x1 and
 * schedules a rebind. executeBindings later copies and clears the flags under the lock, then
 * installs the listener again. A single OnClickListenerImpl is created on first use and reused
 * across passes, and only its target changes.
 */
package com.pelnemex.huibaowp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.viewModule.DialogViewModule;

/**
 * Binds the dialog that transfers all positions at once. The close area and the confirm button
 * call the handler's onClickHandler.
 */
public class TransferAllDialogBinding extends ViewDataBinding {
    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Views with IDs. None: slots 1 and 2 are the bound views, found by their binding_N tags.
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final Button bnSellallOk;
    public final LinearLayout llClose;
    /**
     * Root view, kept only so that its tag can be cleared after mapping.
     */
    private final LinearLayout mboundView0;
    // variables
    private DialogViewModule mHandler;
    /**
     * Created on first use and reused, so repeated passes do not allocate. It keeps the last
     * non-null handler passed to it during a pass.
     */
    private OnClickListenerImpl mOnClickListener;
    // Dirty bits: 0x1 handler, 0x2 rebind everything
    private long mDirtyFlags = -1;

    /**
     * mapBindings gets a null id map, so slots 1 and 2 are filled from the layout's binding tags.
     * Each bound view's tag is then cleared.
     */
    public TransferAllDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.bnSellallOk = (Button) bindings[2];
        this.bnSellallOk.setTag(null);
        this.llClose = (LinearLayout) bindings[1];
        this.llClose.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is inside the mask executeBindings tests, so the first pass runs the
            // listener step even before any handler is set, installing null then.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 4 is the same id that setHandler passes to notifyPropertyChanged. A value of
            // another type throws ClassCastException in the cast.
            case 4 :
                setHandler((DialogViewModule) variable);
                return true;
        }
        return false;
    }

    /**
     * notifyPropertyChanged informs registered callbacks. requestRebind only schedules
     * executeBindings, so the listener changes on the next pass, not during this call.
     */
    public void setHandler(DialogViewModule handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public DialogViewModule getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was told 0 observable fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setHandler that arrives during this pass
            // sets a fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DialogViewModule handler = mHandler;
        View.OnClickListener handlerOnClickHandler = null;

        // Example: after setHandler alone the flags are 0x1, and 0x1 & 0x3 is 1, so the listener
        // is rebuilt. After invalidateAll they are 0x2, and 0x2 & 0x3 is 2, which is also caught.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handler != null) {
                // read handler::onClickHandler
                handlerOnClickHandler = ((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(handler);
            }
        }
        // With a null handler, handlerOnClickHandler stays null and both views lose any earlier
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.bnSellallOk.setOnClickListener(handlerOnClickHandler);
            this.llClose.setOnClickListener(handlerOnClickHandler);
        }
    }

    /**
     * Forwards clicks to the handler set last. setValue returns null for a null handler, so no
     * listener is installed then.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private DialogViewModule value;
        public OnClickListenerImpl setValue(DialogViewModule value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickHandler(arg0);
        }
    }

    public static TransferAllDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TransferAllDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Attaches the dialog view to root only when attachToRoot is true.
        return DataBindingUtil.<TransferAllDialogBinding>inflate(inflater, R.layout.transfer_all_dialog, root, attachToRoot, bindingComponent);
    }

    public static TransferAllDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TransferAllDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag is checked.
        return bind(inflater.inflate(R.layout.transfer_all_dialog, null, false), bindingComponent);
    }

    public static TransferAllDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TransferAllDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or foreign tag fails the comparison and stops with a RuntimeException.
        if (!"layout/transfer_all_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TransferAllDialogBinding(bindingComponent, view);
    }
}
