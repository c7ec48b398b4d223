/*
 * Wraps one inflated rank_item row and exposes its id, avatar, nickname and percentage views as
 * public fields, so an adapter can fill them directly. A binding comes from inflate or bind, and
 * both end in the constructor, which resolves the views once through mapBindings and marks the
 * binding dirty. The layout declares no variables, so the cycle of invalidateAll, requestRebind
 * and executeBindings only resets mDirtyFlags.
 */
package com.pelnemex.huibaowp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import com.pelnemex.huibaowp.R;

/**
 * Holds view references for one ranking row.
 */
public class RankItemBinding extends ViewDataBinding {
    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Views with IDs
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to a slot of the array that mapBindings fills. Slot 0 holds the root, so
        // the numbers start at 1 and the array needs five entries.
        sViewsWithIds.put(R.id.tv_id, 1);
        sViewsWithIds.put(R.id.iv_avartor, 2);
        sViewsWithIds.put(R.id.tv_nickname, 3);
        sViewsWithIds.put(R.id.tv_percentage, 4);
    }

    // views
    public final SimpleDraweeView ivAvartor;
    public final TextView tvId;
    public final TextView tvNickname;
    public final TextView tvPercentage;
    /**
     * The root view, kept only so that its layout tag can be cleared in the constructor.
     */
    private final LinearLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1;

    /**
     * Passes 0 to the superclass because no observable fields are tracked. setRootTag then stores
     * this binding on the root, so it can be looked up from the view.
     */
    public RankItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once. The casts below expect each slot to hold the view type the
        // layout declares, and otherwise throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivAvartor = (SimpleDraweeView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvId = (TextView) bindings[1];
        this.tvNickname = (TextView) bindings[3];
        this.tvPercentage = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings zeroes
            // it. The constructor's call replaces the initial -1 with 1.
            mDirtyFlags = 0x1L;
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
        // No variables are declared for this layout, so every id is refused with false.
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Nothing is bound, so a pass only clears the flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static RankItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RankItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates rank_item and builds this class, attaching to root only when
        // attachToRoot is true.
        return DataBindingUtil.<RankItemBinding>inflate(inflater, R.layout.rank_item, root, attachToRoot, bindingComponent);
    }

    public static RankItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RankItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // still runs.
        return bind(inflater.inflate(R.layout.rank_item, null, false), bindingComponent);
    }

    public static RankItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RankItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The comparison also fails when the tag is null, so a view not inflated from rank_item
        // raises a RuntimeException instead of being cast wrongly.
        if (!"layout/rank_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RankItemBinding(bindingComponent, view);
    }
}
