/*
 * Turns one goods trade list item into typed view references: two tappable LinearLayout areas,
 * each with its own TextView, plus name, price and info texts. The constructor maps the seven id
 * slots plus the root slot through mapBindings, and the static inflate and bind methods create
 * instances. The layout has no variables, so executeBindings only clears the dirty flag that
 * invalidateAll sets and hasPendingBindings reads.
 */
package com.pelnemex.huibaowp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelnemex.huibaowp.R;

public class GoodsTransItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1..7, with 0 kept for the root. Each ll_ container comes just before its text
        // (ll_buy_up 1, tv_buy_up 2), and the name, price and info texts sit between the two
        // areas.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_buy_up, 1);
        sViewsWithIds.put(R.id.tv_buy_up, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_info, 5);
        sViewsWithIds.put(R.id.ll_buy_down, 6);
        sViewsWithIds.put(R.id.tv_buy_down, 7);
    }
    // views
    public final android.widget.LinearLayout llBuyDown;
    public final android.widget.LinearLayout llBuyUp;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvBuyDown;
    public final android.widget.TextView tvBuyUp;
    public final android.widget.TextView tvInfo;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvPrice;
    // dirty flag
    private long mDirtyFlags = -1L;

    public GoodsTransItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Array size 8 is the seven mapped slots plus the root at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.llBuyDown = (android.widget.LinearLayout) bindings[6];
        this.llBuyUp = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag, so bind on this root a second time fails the tag check.
        this.mboundView0.setTag(null);
        this.tvBuyDown = (android.widget.TextView) bindings[7];
        this.tvBuyUp = (android.widget.TextView) bindings[2];
        this.tvInfo = (android.widget.TextView) bindings[5];
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvPrice = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending. The field's starting -1L already counts as
                // pending before the first pass.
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
            // No variables in this layout, so every id gets false and nothing is stored.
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
            // Reset under the lock, so hasPendingBindings turns false after a pass unless
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    public static GoodsTransItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static GoodsTransItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (GoodsTransItemBinding)DataBindingUtil.inflate(inflater, R.layout.goods_trans_item, root, attachToRoot, bindingComponent);
    }
    public static GoodsTransItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static GoodsTransItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the layout tag.
        return bind(inflater.inflate(R.layout.goods_trans_item, null, false), bindingComponent);
    }
    public static GoodsTransItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GoodsTransItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A wrong, cleared or null tag throws a RuntimeException; equals on the constant tolerates
        // a null tag.
        if (!"layout/goods_trans_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoodsTransItemBinding(bindingComponent, view);
    }
}
