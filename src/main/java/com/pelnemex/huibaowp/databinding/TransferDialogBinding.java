/*
 * Connects the transfer dialog layout to two variables: a DialogViewModule that receives clicks,
 * and a TransferViewBean whose four strings fill the text views. Each setter stores its value,
 * raises its own dirty bit and schedules a rebind. executeBindings takes the flags under the lock
 * and updates only the groups those bits touch. A full invalidation raises a bit that covers both
 * groups. The click listener is a single reused OnClickListenerImpl whose target is swapped on
 * each pass.
 */
package com.pelnemex.huibaowp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.viewBean.TransferViewBean;
import com.pelnemex.huibaowp.viewModule.DialogViewModule;

/**
 * Binds the transfer dialog of one position. The four texts show the transferViewBean's goods
 * name, buy type, number and price; the close area and the confirm button call the handler's
 * onClickHandler.
 */
public class TransferDialogBinding extends ViewDataBinding {
    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Views with IDs. None: slots 1 to 6 are the bound views, found by their binding_N tags.
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final Button bnOk;
    public final LinearLayout llClose;
    /**
     * Root view, kept only so that its tag can be cleared after mapping.
     */
    private final LinearLayout mboundView0;
    public final TextView tvBuyNumber;
    public final TextView tvBuyPrice;
    public final TextView tvBuyType;
    public final TextView tvGoodsName;
    // variables
    private DialogViewModule mHandler;
    private TransferViewBean mTransferViewBean;
    /**
     * Created on first use in executeBindings and reused afterwards. It keeps the last non-null
     * handler it was given.
     */
    private OnClickListenerImpl mOnClickListener;
    // Dirty bits: 0x1 handler, 0x2 transferViewBean, 0x4 rebind everything
    private long mDirtyFlags = -1;

    /**
     * With no id map, mapBindings fills slots 1 to 6 from binding tags. Each view's tag is then
     * cleared, and slot 0 is the root.
     */
    public TransferDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven entries: the root plus the six bound views, cast below by slot number.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.bnOk = (Button) bindings[6];
        this.bnOk.setTag(null);
        this.llClose = (LinearLayout) bindings[1];
        this.llClose.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBuyNumber = (TextView) bindings[4];
        this.tvBuyNumber.setTag(null);
        this.tvBuyPrice = (TextView) bindings[5];
        this.tvBuyPrice.setTag(null);
        this.tvBuyType = (TextView) bindings[3];
        this.tvBuyType.setTag(null);
        this.tvGoodsName = (TextView) bindings[2];
        this.tvGoodsName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 lies in both masks of executeBindings, so the first pass sets the listeners
            // and the texts, all null if nothing has been set yet.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Ids 4 and 11 match the ids the two setters pass to notifyPropertyChanged. Any other id
        // leaves variableSet false, and a value of the wrong type throws ClassCastException.
        if (4 == variableId) {
            setHandler((DialogViewModule) variable);
        } else if (11 == variableId) {
            setTransferViewBean((TransferViewBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only bit 0x1 is raised, so the next pass reinstalls listeners and leaves the texts alone.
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

    /**
     * Nothing observes the bean, so changing its values later does not refresh the texts. Setting
     * it again raises bit 0x2 and does.
     */
    public void setTransferViewBean(TransferViewBean transferViewBean) {
        this.mTransferViewBean = transferViewBean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public TransferViewBean getTransferViewBean() {
        return mTransferViewBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (0 was passed to the superclass), so change notifications never
        // cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy-and-clear runs under the lock, so a setter that fires during this pass
            // raises a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DialogViewModule handler = mHandler;
        TransferViewBean transferViewBean = mTransferViewBean;
        View.OnClickListener handlerOnClickHandler = null;
        String transferViewBeanTransactionGoodsName = null;
        String transferViewBeanBuyTypeName = null;
        String transferViewBeanBuyNumber = null;
        String transferViewBeanBuyPrice = null;

        // Example: setTransferViewBean alone gives 0x2, and 0x2 & 0x5 is 0, so the listeners are
        // untouched. setHandler alone gives 0x1, and 0x1 & 0x6 is 0, so the texts are untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            if (handler != null) {
                // read handler::onClickHandler
                handlerOnClickHandler = ((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(handler);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null bean leaves the texts null, which clears them.
            if (transferViewBean != null) {
                // All four values come from the same bean reference captured above, so one pass
                // never mixes two beans.
                transferViewBeanTransactionGoodsName = transferViewBean.getTransactionGoodsName();
                transferViewBeanBuyTypeName = transferViewBean.getBuyTypeName();
                transferViewBeanBuyNumber = transferViewBean.getBuyNumber();
                transferViewBeanBuyPrice = transferViewBean.getBuyPrice();
            }
        }
        // Both views get the same listener instance, so a click on either reaches the same handler
        // method. A null handler removes it from both.
        if ((dirtyFlags & 0x5L) != 0) {
            this.bnOk.setOnClickListener(handlerOnClickHandler);
            this.llClose.setOnClickListener(handlerOnClickHandler);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Each text goes to the view of the same name, for example getBuyPrice to tvBuyPrice.
            TextViewBindingAdapter.setText(this.tvBuyNumber, transferViewBeanBuyNumber);
            TextViewBindingAdapter.setText(this.tvBuyPrice, transferViewBeanBuyPrice);
            TextViewBindingAdapter.setText(this.tvBuyType, transferViewBeanBuyTypeName);
            TextViewBindingAdapter.setText(this.tvGoodsName, transferViewBeanTransactionGoodsName);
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

    public static TransferDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TransferDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The dialog view is attached to root only if attachToRoot is true.
        return DataBindingUtil.<TransferDialogBinding>inflate(inflater, R.layout.transfer_dialog, root, attachToRoot, bindingComponent);
    }

    public static TransferDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TransferDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then reuses bind so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.transfer_dialog, null, false), bindingComponent);
    }

    public static TransferDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TransferDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag fails the comparison too, so only a view inflated from transfer_dialog is
        // accepted.
        if (!"layout/transfer_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TransferDialogBinding(bindingComponent, view);
    }
}
