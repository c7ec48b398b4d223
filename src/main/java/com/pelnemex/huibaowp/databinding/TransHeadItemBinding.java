/*
 * Binds the trans_head_item layout, which holds three TextViews, an ImageView arrow and a Button,
 * to typed fields, leaving its RelativeLayout root private. The constructor uses the slot map to
 * pull each view out of the tree built by the inflate and bind factories. The class marks itself
 * dirty when it is created. It reports pending work until the runtime runs executeBindings, which
 * only clears that state.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnemex.huibaowp.R;

public class TransHeadItemBinding extends ViewDataBinding {
    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Views with IDs
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_head_position, 1);
        sViewsWithIds.put(R.id.tv_head, 2);
        sViewsWithIds.put(R.id.tv_head_price, 3);
        sViewsWithIds.put(R.id.iv_arrow, 4);
        // The Button btn_position_close takes the last slot, 5, and the arrow image takes slot 4.
        sViewsWithIds.put(R.id.btn_position_close, 5);
    }

    // views
    public final Button btnPositionClose;
    public final ImageView ivArrow;
    public final TextView tvHead;
    public final TextView tvHeadPosition;
    public final TextView tvHeadPrice;
    private final RelativeLayout rootLayout;
    // runtime
    private long mDirtyFlags = -1;

    public TransHeadItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Uses 6 slots, which means the root at 0 and five id'd views. Each cast below must match
        // the widget class in the layout, or construction throws.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnPositionClose = (Button) bindings[5];
        this.ivArrow = (ImageView) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the marker tag so that the root's plain tag no longer holds the layout string,
        // while setRootTag keeps this binding reachable from the root.
        this.rootLayout.setTag(null);
        this.tvHead = (TextView) bindings[2];
        this.tvHeadPosition = (TextView) bindings[1];
        this.tvHeadPrice = (TextView) bindings[3];
        setRootTag(root);
        // Sets the 0x1 bit and requests a rebind pass, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the lock so that a write from invalidateAll on another thread
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled, so the result is false for every input.
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A false result means that no change to an observed field leads to a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags inside the lock pairs with invalidateAll; the local copy is the only
        // value read.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static TransHeadItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TransHeadItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The parent root can be null, and attachToRoot decides whether the inflated head row is
        // added to it.
        return DataBindingUtil.<TransHeadItemBinding>inflate(inflater, R.layout.trans_head_item, root, attachToRoot, bindingComponent);
    }

    public static TransHeadItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TransHeadItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.trans_head_item, null, false), bindingComponent);
    }

    public static TransHeadItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TransHeadItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Fails for a view from any other layout, and for a root whose tag was already cleared by
        // an earlier binding.
        if (!"layout/trans_head_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TransHeadItemBinding(bindingComponent, view);
    }
}
