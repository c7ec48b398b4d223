/*
 * Turns one exchange record row into typed TextViews. For each of five items (id number, goods,
 * amount, state, time), the row holds a caption view and a value view whose name ends in Show. The
 * constructor fills them from one mapBindings pass over the row, and the static inflate and bind
 * methods are the ways to build an instance. With no variables or observed fields, the binding's
 * only state is the dirty flag shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.pelnemex.huibaowp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelnemex.huibaowp.R;

public class ListExchangeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Caption and Show views alternate, so each item takes an odd/even pair of slots, e.g.
        // pu_state 7 and pu_state_show 8. The highest slot, 10, sets the array size of 11 in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pu_id_number, 1);
        sViewsWithIds.put(R.id.pu_id_number_show, 2);
        sViewsWithIds.put(R.id.pu_goods, 3);
        sViewsWithIds.put(R.id.pu_goods_show, 4);
        sViewsWithIds.put(R.id.pu_amounts, 5);
        sViewsWithIds.put(R.id.pu_amounts_show, 6);
        sViewsWithIds.put(R.id.pu_state, 7);
        sViewsWithIds.put(R.id.pu_state_show, 8);
        sViewsWithIds.put(R.id.pu_time, 9);
        sViewsWithIds.put(R.id.pu_time_show, 10);
    }
    // views
    public final android.widget.TextView puAmounts;
    public final android.widget.TextView puAmountsShow;
    public final android.widget.TextView puGoods;
    public final android.widget.TextView puGoodsShow;
    public final android.widget.TextView puIdNumber;
    public final android.widget.TextView puIdNumberShow;
    public final android.widget.TextView puState;
    public final android.widget.TextView puStateShow;
    public final android.widget.TextView puTime;
    public final android.widget.TextView puTimeShow;
    /**
     * Root RelativeLayout of the row from slot 0. It has no id entry and is used only to clear its
     * tag.
     */
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ListExchangeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: the ten mapped TextViews plus the root at slot 0. A slot added to the
        // table above needs this count raised.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout marker tag, so bind rejects this root if it is wrapped again.
        this.mboundView0.setTag(null);
        this.puAmounts = (android.widget.TextView) bindings[5];
        this.puAmountsShow = (android.widget.TextView) bindings[6];
        this.puGoods = (android.widget.TextView) bindings[3];
        this.puGoodsShow = (android.widget.TextView) bindings[4];
        this.puIdNumber = (android.widget.TextView) bindings[1];
        this.puIdNumberShow = (android.widget.TextView) bindings[2];
        this.puState = (android.widget.TextView) bindings[7];
        this.puStateShow = (android.widget.TextView) bindings[8];
        this.puTime = (android.widget.TextView) bindings[9];
        this.puTimeShow = (android.widget.TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag to 1, which hasPendingBindings reads as pending until
                // executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // The row layout declares no variables, so all ids are refused with false.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together under the lock means an invalidation from another
            // thread is never lost between the two steps.
            mDirtyFlags = 0;
        }
    }
    public static ListExchangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListExchangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates and binds together. The cast depends on R.layout.list_exchange being bound to
        // this class.
        return (ListExchangeBinding)DataBindingUtil.inflate(inflater, R.layout.list_exchange, root, attachToRoot, bindingComponent);
    }
    public static ListExchangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListExchangeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then hands the new root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.list_exchange, null, false), bindingComponent);
    }
    public static ListExchangeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListExchangeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException when the view does not carry this layout's tag, including a
        // root already bound by this class, whose tag is null.
        if (!"layout/list_exchange_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListExchangeBinding(bindingComponent, view);
    }
}
