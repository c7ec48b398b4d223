/*
 * Exposes the views of the trans_item layout through typed public fields. These are price and
 * amount texts, goods texts, an arrow image, two inner LinearLayouts, and btn_quhuo and
 * btn_zhuanrang, which are held as TextView. The static factories inflate or validate a root view
 * and then call the constructor, which reads each view from its slot. The dirty-flag methods tell
 * the data binding runtime whether a pass is pending; no variable is ever bound, so the fields are
 * the only way to change the row.
 */
package com.pelnemex.huibaowp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnemex.huibaowp.R;

public class TransItemBinding extends ViewDataBinding {
    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Views with IDs
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_price, 1);
        sViewsWithIds.put(R.id.ll_qushi_layout, 2);
        sViewsWithIds.put(R.id.tv_qushi, 3);
        sViewsWithIds.put(R.id.tv_amount, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.tv_goods, 6);
        sViewsWithIds.put(R.id.tv_goods_price, 7);
        sViewsWithIds.put(R.id.iv_arrow, 8);
        sViewsWithIds.put(R.id.btn_quhuo, 9);
        // Ten ids fill slots 1 to 10 in layout order, and the two btn_ ids take the last two
        // slots.
        sViewsWithIds.put(R.id.btn_zhuanrang, 10);
    }

    // views
    public final TextView btnQuhuo;
    public final TextView btnZhuanrang;
    public final ImageView ivArrow;
    public final LinearLayout llContent;
    public final LinearLayout llQushiLayout;
    public final TextView tvAmount;
    public final TextView tvGoods;
    public final TextView tvGoodsPrice;
    public final TextView tvPrice;
    public final TextView tvQushi;
    private final LinearLayout rootLayout;
    // runtime
    private long mDirtyFlags = -1;

    public TransItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Asks for 11 slots: the root at 0 plus the ten ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Stored as TextView, so any TextView subclass placed under this id in the layout casts
        // without error.
        this.btnQuhuo = (TextView) bindings[9];
        this.btnZhuanrang = (TextView) bindings[10];
        this.ivArrow = (ImageView) bindings[8];
        this.llContent = (LinearLayout) bindings[5];
        this.llQushiLayout = (LinearLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout marker on the root so the tag is free. A later bind() on this same
        // view then fails its check.
        this.rootLayout.setTag(null);
        this.tvAmount = (TextView) bindings[4];
        this.tvGoods = (TextView) bindings[6];
        this.tvGoodsPrice = (TextView) bindings[7];
        this.tvPrice = (TextView) bindings[1];
        this.tvQushi = (TextView) bindings[3];
        setRootTag(root);
        // Moves mDirtyFlags from its -1 start value to the single 0x1 bit and asks the runtime for
        // a pass.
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
            // Stays true until executeBindings has swapped the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id falls through to false, so setting a variable has no effect on this
        // row.
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field id is known, so observed changes are reported as not handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the shared lock; an invalidation made after this point
        // sets the bit again, so it is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static TransItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TransItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates R.layout.trans_item through the runtime, which builds this binding with the
        // given component.
        return DataBindingUtil.<TransItemBinding>inflate(inflater, R.layout.trans_item, root, attachToRoot, bindingComponent);
    }

    public static TransItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TransItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A detached inflate followed by bind, so this path runs the same tag check as any
        // caller-supplied view.
        return bind(inflater.inflate(R.layout.trans_item, null, false), bindingComponent);
    }

    public static TransItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TransItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with the trans_item marker and throws otherwise, showing the
        // tag it found.
        if (!"layout/trans_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TransItemBinding(bindingComponent, view);
    }
}
