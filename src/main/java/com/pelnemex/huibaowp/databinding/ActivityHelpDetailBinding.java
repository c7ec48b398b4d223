/*
 * Binds the activity_help_detail layout to two variables: a HelpDetailViewModule handler and a
 * HelpDetailViewBean. The bean's title goes into titleText, and the handler's onClickHandler
 * becomes the click listener of tvReturn. Each setter marks its own dirty bit, and executeBindings
 * updates only the views whose bit, or the full-rebind bit, is set. The web view, footer, title
 * bar and image buttons get fields only and receive no bound values.
 */
package com.pelnemex.huibaowp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.view.CommonTitle;
import com.pelnemex.huibaowp.viewBean.HelpDetailViewBean;
import com.pelnemex.huibaowp.viewBean.WeipanUserBean;
import com.pelnemex.huibaowp.viewModule.HelpDetailViewModule;

public class ActivityHelpDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Views without expressions follow the bound ones: 3 is the title bar, 4 the web view, 5
        // the footer and 6 and 7 the image buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_title, 3);
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.ll_foot_view, 5);
        sViewsWithIds.put(R.id.ib_home, 6);
        sViewsWithIds.put(R.id.ib_home_buttom, 7);
    }

    private HelpDetailViewModule mHandler;
    private HelpDetailViewBean mHelpDetailViewBean;
    // Dirty bits: 0x1 handler, 0x4 helpDetailViewBean, 0x8 rebind everything
    private long mDirtyFlags = -1L;
    /**
     * Created lazily and reused on later passes. Only its target handler is swapped through
     * setValue.
     */
    private OnClickListenerImpl mOnClickListener;
    private LinearLayout rootLayout;
    public final CommonTitle commonTitle;
    public final ImageButton ibHome;
    public final ImageButton ibHomeButtom;
    public final LinearLayout llFootView;
    public final TextView titleText;
    public final TextView tvReturn;
    public final WebView webView;

    public ActivityHelpDetailBinding(DataBindingComponent bindingComponent, View root) {
        // No observed fields are reserved, which matches onFieldChange returning false for every
        // id.
        super(bindingComponent, root, 0);
        // Eight slots: 0 is the root, 1 and 2 are the two text views that carry expressions, and 3
        // to 7 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.commonTitle = (CommonTitle) bindings[3];
        this.ibHome = (ImageButton) bindings[6];
        this.ibHomeButtom = (ImageButton) bindings[7];
        this.llFootView = (LinearLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        // Clearing the layout tags on bound views leaves their tag free once mapping is done.
        this.titleText.setTag(null);
        this.tvReturn = (TextView) bindings[2];
        this.tvReturn.setTag(null);
        this.webView = (WebView) bindings[4];
        setRootTag(root);
        // The first pass runs with every branch enabled, so the title and click listener are set
        // even while both variables are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
        // This layout has no includes, so the binding's own flags are the only source of pending
        // work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 4 and 5 are the ids that setHandler and setHelpDetailViewBean pass to
            // notifyPropertyChanged.
            case 4 :
                setHandler((HelpDetailViewModule) variable);
                break;
            case 5 :
                setHelpDetailViewBean((HelpDetailViewBean) variable);
                break;
            // Id 13 is reported as set, but nothing is stored for it.
            case 13 :
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setWeipanUserBean(WeipanUserBean weipanUserBean) {
    }
    public WeipanUserBean getWeipanUserBean() {
        return null;
    }

    public void setHandler(HelpDetailViewModule handler) {
        this.mHandler = handler;
        synchronized(this) {
            // Bit 0x1 enables only the click-listener branch in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public HelpDetailViewModule getHandler() {
        return mHandler;
    }

    public void setHelpDetailViewBean(HelpDetailViewBean helpDetailViewBean) {
        this.mHelpDetailViewBean = helpDetailViewBean;
        synchronized(this) {
            // Bit 0x4 enables only the title branch in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public HelpDetailViewBean getHelpDetailViewBean() {
        return mHelpDetailViewBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken under the lock, so setters running concurrently mark bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, so a null handler or bean clears the matching view value.
        java.lang.String helpDetailViewBeanTitle = null;
        com.pelnemex.huibaowp.viewModule.HelpDetailViewModule handler = mHandler;
        com.pelnemex.huibaowp.viewBean.HelpDetailViewBean helpDetailViewBean = mHelpDetailViewBean;
        android.view.View.OnClickListener handlerOnClickHandlerAndroidViewViewOnClickListener = null;

        // 0x9 is 0x1 | 0x8, meaning a new handler or a full rebind. After only a bean change the
        // flags are 0x4, and 0x4 & 0x9 = 0, so the listener is left untouched.
        if ((dirtyFlags & 0x9L) != 0) {

                // When the handler is null the listener stays null, and tvReturn's listener is
                // removed below.
                if (handler != null) {
                    // read handler::onClickHandler
                    handlerOnClickHandlerAndroidViewViewOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(handler));
                }
        }
        // 0xc is 0x4 | 0x8. With flags 0x1 from only a handler change, 0x1 & 0xc = 0, so the title
        // is neither read nor written.
        if ((dirtyFlags & 0xcL) != 0) {

                if (helpDetailViewBean != null) {
                    // read helpDetailViewBean.title
                    helpDetailViewBeanTitle = helpDetailViewBean.getTitle();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Rechecks the same mask as the read above, so the text is written only on passes
            // where the title was computed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, helpDetailViewBeanTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.tvReturn.setOnClickListener(handlerOnClickHandlerAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards clicks to the handler's onClickHandler. Being static, it holds only the handler and
     * no reference to the binding.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HelpDetailViewModule value;
        public OnClickListenerImpl setValue(HelpDetailViewModule value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener, which removes the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged.
            this.value.onClickHandler(arg0); 
        }
    }

    public static ActivityHelpDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHelpDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout id selects which binding class DataBindingUtil builds; attachToRoot decides
        // whether the inflated tree is added to root.
        return (ActivityHelpDetailBinding)DataBindingUtil.<ActivityHelpDetailBinding>inflate(inflater, com.pelnemex.huibaowp.R.layout.activity_help_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityHelpDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHelpDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then verifies the tag in bind.
        return bind(inflater.inflate(com.pelnemex.huibaowp.R.layout.activity_help_detail, null, false), bindingComponent);
    }
    public static ActivityHelpDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHelpDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root tag that does not match this layout's tag makes bind throw instead of wrapping
        // the wrong tree.
        if (!"layout/activity_help_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHelpDetailBinding(bindingComponent, view);
    }
}
