/*
 * Binds the dialog_exchange layout to a DialogExchangeViewModule so that seven clickable views
 * send their taps to its onClickHandler. A static inflate or bind method checks the root tag and
 * calls the constructor. The constructor finds every view once through mapBindings and then
 * invalidates all bindings. setHandler stores the module and sets dirty bit 0x1. executeBindings
 * later reads and clears the dirty bits under the instance lock and, if either bit is set, puts
 * one shared listener on all seven views. mHandler and mDirtyFlags are the state that the setters
 * and the rebind pass share.
 */
package com.pelnemex.huibaowp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelnemex.huibaowp.R;

public class DialogExchangeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that has no binding expression to its slot in the bindings array. Slots 0
     * to 7 hold the root and the seven clickable views, which are found by their binding tags, so
     * the ids here take slots 8 to 45.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sure_puhuo, 8);
        sViewsWithIds.put(R.id.rl_head, 9);
        sViewsWithIds.put(R.id.head_title, 10);
        sViewsWithIds.put(R.id.head_img, 11);
        sViewsWithIds.put(R.id.rl_chose, 12);
        sViewsWithIds.put(R.id.chose_title, 13);
        sViewsWithIds.put(R.id.chose_img, 14);
        sViewsWithIds.put(R.id.ll_return, 15);
        sViewsWithIds.put(R.id.iv_return, 16);
        sViewsWithIds.put(R.id.body_quhuo, 17);
        sViewsWithIds.put(R.id.body_title, 18);
        sViewsWithIds.put(R.id.ll_dialog_subject_left_layout, 19);
        sViewsWithIds.put(R.id.tv_good, 20);
        sViewsWithIds.put(R.id.order_amount, 21);
        sViewsWithIds.put(R.id.commission, 22);
        sViewsWithIds.put(R.id.all_value, 23);
        sViewsWithIds.put(R.id.ll_dialog_subject_right_layout, 24);
        sViewsWithIds.put(R.id.tv_good_show, 25);
        sViewsWithIds.put(R.id.order_amount_show, 26);
        sViewsWithIds.put(R.id.commission_show, 27);
        sViewsWithIds.put(R.id.all_value_show, 28);
        sViewsWithIds.put(R.id.tv_foot, 29);
        sViewsWithIds.put(R.id.body_shouhuo, 30);
        sViewsWithIds.put(R.id.tv_receiver, 31);
        sViewsWithIds.put(R.id.phone_num, 32);
        sViewsWithIds.put(R.id.tv_area, 33);
        sViewsWithIds.put(R.id.tv_address, 34);
        sViewsWithIds.put(R.id.tv_receiver_show, 35);
        sViewsWithIds.put(R.id.phone_num_show, 36);
        sViewsWithIds.put(R.id.tv_area_show, 37);
        sViewsWithIds.put(R.id.tv_address_show, 38);
        sViewsWithIds.put(R.id.body_foot, 39);
        sViewsWithIds.put(R.id.ll_address_list, 40);
        sViewsWithIds.put(R.id.list_address, 41);
        sViewsWithIds.put(R.id.foot_one, 42);
        sViewsWithIds.put(R.id.foot_two, 43);
        sViewsWithIds.put(R.id.foot_three, 44);
        sViewsWithIds.put(R.id.buttom, 45);
    }
    // views
    public final android.widget.TextView allValue;
    public final android.widget.EditText allValueShow;
    public final android.widget.TextView bodyFoot;
    public final android.widget.LinearLayout bodyQuhuo;
    public final android.widget.LinearLayout bodyShouhuo;
    public final android.widget.TextView bodyTitle;
    public final android.view.View buttom;
    public final android.widget.ImageView choseImg;
    public final android.widget.TextView choseTitle;
    public final android.widget.TextView commission;
    public final android.widget.EditText commissionShow;
    public final android.widget.LinearLayout footOne;
    public final android.widget.LinearLayout footThree;
    public final android.widget.LinearLayout footTwo;
    public final android.widget.Button goUp;
    public final android.widget.ImageView headImg;
    public final android.widget.TextView headTitle;
    public final android.widget.ImageView ivReturn;
    public final com.pelnemex.huibaowp.mywidgets.XList.XListView listAddress;
    public final android.widget.LinearLayout llAddress;
    public final android.widget.LinearLayout llAddressList;
    public final android.widget.LinearLayout llClose;
    public final android.widget.LinearLayout llDialogSubjectLeftLayout;
    public final android.widget.LinearLayout llDialogSubjectRightLayout;
    public final android.widget.RelativeLayout llEx;
    public final android.widget.LinearLayout llReturn;
    public final android.widget.TextView manger;
    public final android.widget.Button next;
    public final android.widget.TextView orderAmount;
    public final android.widget.EditText orderAmountShow;
    public final android.widget.TextView phoneNum;
    public final android.widget.EditText phoneNumShow;
    public final android.widget.TextView returnTitle;
    public final android.widget.RelativeLayout rlChose;
    public final android.widget.RelativeLayout rlHead;
    public final android.widget.Button sure;
    public final android.widget.LinearLayout surePuhuo;
    public final android.widget.TextView tvAddress;
    public final android.widget.EditText tvAddressShow;
    public final android.widget.TextView tvArea;
    public final android.widget.EditText tvAreaShow;
    public final android.widget.TextView tvFoot;
    public final android.widget.TextView tvGood;
    public final android.widget.EditText tvGoodShow;
    public final android.widget.TextView tvReceiver;
    public final android.widget.EditText tvReceiverShow;
    // variables
    private com.pelnemex.huibaowp.viewModule.DialogExchangeViewModule mHandler;
    private OnClickListenerImpl mAndroidViewViewOnCl;

    public DialogExchangeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 46 is the highest slot index (45) plus one. Each field below casts its slot to
        // the view type the layout declares, so a view whose type changes in the layout fails here
        // with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds);
        this.allValue = (android.widget.TextView) bindings[23];
        this.allValueShow = (android.widget.EditText) bindings[28];
        this.bodyFoot = (android.widget.TextView) bindings[39];
        this.bodyQuhuo = (android.widget.LinearLayout) bindings[17];
        this.bodyShouhuo = (android.widget.LinearLayout) bindings[30];
        this.bodyTitle = (android.widget.TextView) bindings[18];
        this.buttom = (android.view.View) bindings[45];
        this.choseImg = (android.widget.ImageView) bindings[14];
        this.choseTitle = (android.widget.TextView) bindings[13];
        this.commission = (android.widget.TextView) bindings[22];
        this.commissionShow = (android.widget.EditText) bindings[27];
        this.footOne = (android.widget.LinearLayout) bindings[42];
        this.footThree = (android.widget.LinearLayout) bindings[44];
        this.footTwo = (android.widget.LinearLayout) bindings[43];
        this.goUp = (android.widget.Button) bindings[6];
        // Clears the binding tag that mapBindings used to find this view. Only the root and the
        // seven views that get a click listener carry such a tag and are cleared.
        this.goUp.setTag(null);
        this.headImg = (android.widget.ImageView) bindings[11];
        this.headTitle = (android.widget.TextView) bindings[10];
        this.ivReturn = (android.widget.ImageView) bindings[16];
        this.listAddress = (com.pelnemex.huibaowp.mywidgets.XList.XListView) bindings[41];
        this.llAddress = (android.widget.LinearLayout) bindings[2];
        this.llAddress.setTag(null);
        this.llAddressList = (android.widget.LinearLayout) bindings[40];
        this.llClose = (android.widget.LinearLayout) bindings[1];
        this.llClose.setTag(null);
        this.llDialogSubjectLeftLayout = (android.widget.LinearLayout) bindings[19];
        this.llDialogSubjectRightLayout = (android.widget.LinearLayout) bindings[24];
        this.llEx = (android.widget.RelativeLayout) bindings[0];
        this.llEx.setTag(null);
        this.llReturn = (android.widget.LinearLayout) bindings[15];
        this.manger = (android.widget.TextView) bindings[4];
        this.manger.setTag(null);
        this.next = (android.widget.Button) bindings[5];
        this.next.setTag(null);
        this.orderAmount = (android.widget.TextView) bindings[21];
        this.orderAmountShow = (android.widget.EditText) bindings[26];
        this.phoneNum = (android.widget.TextView) bindings[32];
        this.phoneNumShow = (android.widget.EditText) bindings[36];
        this.returnTitle = (android.widget.TextView) bindings[3];
        this.returnTitle.setTag(null);
        this.rlChose = (android.widget.RelativeLayout) bindings[12];
        this.rlHead = (android.widget.RelativeLayout) bindings[9];
        this.sure = (android.widget.Button) bindings[7];
        this.sure.setTag(null);
        this.surePuhuo = (android.widget.LinearLayout) bindings[8];
        this.tvAddress = (android.widget.TextView) bindings[34];
        this.tvAddressShow = (android.widget.EditText) bindings[38];
        this.tvArea = (android.widget.TextView) bindings[33];
        this.tvAreaShow = (android.widget.EditText) bindings[37];
        this.tvFoot = (android.widget.TextView) bindings[29];
        this.tvGood = (android.widget.TextView) bindings[20];
        this.tvGoodShow = (android.widget.EditText) bindings[25];
        this.tvReceiver = (android.widget.TextView) bindings[31];
        this.tvReceiverShow = (android.widget.EditText) bindings[35];
        // Stores this binding on the root view so that the root can later be resolved back to this
        // object.
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings pass sets listeners even before setHandler is
        // called. With no handler yet, those listeners are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending bits instead of adding to them. Nothing is
                // lost, because executeBindings tests the mask 0x3 for its only group of work, so
                // either bit causes the same full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether 0x1 from the handler or 0x2 from invalidateAll, means an
            // executeBindings pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 4 is accepted, and it is passed to setHandler. Any other id returns
        // false so the caller can see that this binding did not take the value.
        switch(variableId) {
            case 4 :
                setHandler((com.pelnemex.huibaowp.viewModule.DialogExchangeViewModule) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the module first and then sets bit 0x1 under the lock, so a pass that clears the bits
     * afterwards reads the new module. notifyPropertyChanged(4) informs observers of this binding,
     * and requestRebind schedules executeBindings. A null module is allowed: the next pass then
     * sets null listeners and the views stop reacting to clicks.
     */
    public void setHandler(com.pelnemex.huibaowp.viewModule.DialogExchangeViewModule Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.pelnemex.huibaowp.viewModule.DialogExchangeViewModule getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and resets them in one locked step. A setter that runs during this pass
        // therefore sets fresh bits for a later pass, and those bits are not erased here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelnemex.huibaowp.viewModule.DialogExchangeViewModule handler = mHandler;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        // The mask 0x3 covers both the handler bit and the invalidate bit. After setHandler alone
        // (0x1 & 0x3 = 0x1) or invalidateAll alone (0x2 & 0x3 = 0x2), the listener is rebuilt
        // either way.
        if ((dirtyFlags & 0x3L) != 0) {



                // One OnClickListenerImpl is created on first need and reused on later passes,
                // with setValue swapping in the current module. When handler is null the local
                // stays null, so the views below lose their click listeners.
                if (handler != null) {
                    // read handler::onClickHandler
                    androidViewViewOnClickListener = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All seven views share one listener instance. onClickHandler gets the tapped view as
            // its argument and has to tell the views apart from it.
            this.goUp.setOnClickListener(androidViewViewOnClickListener);
            this.llAddress.setOnClickListener(androidViewViewOnClickListener);
            this.llClose.setOnClickListener(androidViewViewOnClickListener);
            this.manger.setOnClickListener(androidViewViewOnClickListener);
            this.next.setOnClickListener(androidViewViewOnClickListener);
            this.returnTitle.setOnClickListener(androidViewViewOnClickListener);
            this.sure.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the module that clicks are forwarded to. It is replaced on every pass in which the
         * handler or invalidate bit is set.
         */
        private com.pelnemex.huibaowp.viewModule.DialogExchangeViewModule value;
        /**
         * Returns null for a null module, so the caller sets no listener; otherwise it returns
         * this object. That lets the lazy creation and the update above fit in one expression.
         */
        public OnClickListenerImpl setValue(com.pelnemex.huibaowp.viewModule.DialogExchangeViewModule value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the module without changing it.
            this.value.onClickHandler(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/

    public static DialogExchangeBinding inflate(LayoutInflater inflater) {
        // Uses the default component and inflates without a parent, then goes through bind so that
        // the root tag is checked.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogExchangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default DataBindingComponent filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogExchangeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind for the tag
        // check and construction.
        return bind(inflater.inflate(R.layout.dialog_exchange, null, false), bindingComponent);
    }
    public static DialogExchangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and create the binding for it, then casts the
        // result. Whether the view is attached to root follows attachToRoot.
        return (DialogExchangeBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_exchange, root, attachToRoot, bindingComponent);
    }
    public static DialogExchangeBinding bind(View view) {
        // Uses the default DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogExchangeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout must carry the tag layout/dialog_exchange_0. Any other view,
        // including one with no tag at all, fails here with a RuntimeException before the
        // constructor casts any slots.
        if (!"layout/dialog_exchange_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogExchangeBinding(bindingComponent, view);
    }


}
