/*
 * Wraps the user-center fragment layout in typed view references. The static id table assigns each
 * view a slot, and the constructor walks the inflated tree once with mapBindings, then casts each
 * slot into a final field. The static inflate and bind methods are the entry points that build an
 * instance. The layout declares no variables or observed fields, so the only state is a dirty-flag
 * word: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each
 * inside synchronized(this).
 */
package com.pelnemex.huibaowp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelnemex.huibaowp.R;

public class FragmentUserCenterLayoutBinding extends ViewDataBinding {

    /**
     * No included sub-layouts, so mapBindings has no nested bindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view resource ids and values are slot indexes into the constructor's bindings
     * array. Slots run 1..65, and slot 0 is left for the root view, which has no entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Entries come in row groups: a container, its label and its button take consecutive
        // slots, e.g. rl_recharge 4, ucf_recharge 5, ucf_recharge_button 6. A slot changed here
        // must change in the matching bindings[...] read in the constructor, and any slot of 66 or
        // more falls outside the array the constructor sizes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_notice, 1);
        sViewsWithIds.put(R.id.ucf_notice, 2);
        sViewsWithIds.put(R.id.ucf_notice_button, 3);
        sViewsWithIds.put(R.id.rl_recharge, 4);
        sViewsWithIds.put(R.id.ucf_recharge, 5);
        sViewsWithIds.put(R.id.ucf_recharge_button, 6);
        sViewsWithIds.put(R.id.rl_withdrawals, 7);
        sViewsWithIds.put(R.id.ucf_withdrawals, 8);
        sViewsWithIds.put(R.id.ucf_withdrawals_button, 9);
        sViewsWithIds.put(R.id.rl_mev, 10);
        sViewsWithIds.put(R.id.ucf_mev, 11);
        sViewsWithIds.put(R.id.ucf_mev_button, 12);
        sViewsWithIds.put(R.id.rl_pd, 13);
        sViewsWithIds.put(R.id.ucf_pd, 14);
        sViewsWithIds.put(R.id.ucf_pd_button, 15);
        sViewsWithIds.put(R.id.rl_th, 16);
        sViewsWithIds.put(R.id.ucf_th, 17);
        sViewsWithIds.put(R.id.ucf_th_button, 18);
        sViewsWithIds.put(R.id.rl_pickup, 19);
        sViewsWithIds.put(R.id.ucf_pickup, 20);
        sViewsWithIds.put(R.id.ucf_pickup_button, 21);
        sViewsWithIds.put(R.id.rl_my_vault, 22);
        sViewsWithIds.put(R.id.ucf_vault, 23);
        sViewsWithIds.put(R.id.ucf_vault_button, 24);
        sViewsWithIds.put(R.id.rl_modify_trans_password, 25);
        sViewsWithIds.put(R.id.ucf_modify_trans_password, 26);
        sViewsWithIds.put(R.id.ucf_modify_trans_password_button, 27);
        sViewsWithIds.put(R.id.rl_modify_login_password, 28);
        sViewsWithIds.put(R.id.ucf_modify_login_password, 29);
        sViewsWithIds.put(R.id.ucf_modify_login_password_button, 30);
        sViewsWithIds.put(R.id.rl_forget_trans_pwd, 31);
        sViewsWithIds.put(R.id.ucf_forget_trans_pwd, 32);
        sViewsWithIds.put(R.id.ucf_forget_trans_pwd_button, 33);
        sViewsWithIds.put(R.id.rl_wf, 34);
        sViewsWithIds.put(R.id.ucf_wf, 35);
        sViewsWithIds.put(R.id.ucf_wf_button, 36);
        sViewsWithIds.put(R.id.rl_position, 37);
        sViewsWithIds.put(R.id.ucf_position, 38);
        sViewsWithIds.put(R.id.ucf_position_button, 39);
        sViewsWithIds.put(R.id.rl_rank, 40);
        sViewsWithIds.put(R.id.ucf_rank, 41);
        sViewsWithIds.put(R.id.ucf_rank_button, 42);
        sViewsWithIds.put(R.id.rl_dimensional_code, 43);
        sViewsWithIds.put(R.id.ucf_dimensional_code, 44);
        sViewsWithIds.put(R.id.ucf_dimensional_code_button, 45);
        sViewsWithIds.put(R.id.rl_ba, 46);
        sViewsWithIds.put(R.id.ucf_ba, 47);
        sViewsWithIds.put(R.id.ucf_ba_button, 48);
        // This row and the rl_th_before row take five slots each (container, three texts, one
        // button), so 49..53 and 54..58 break the groups of three.
        sViewsWithIds.put(R.id.rl_pd_before, 49);
        sViewsWithIds.put(R.id.ucf_pd_before_one, 50);
        sViewsWithIds.put(R.id.ucf_pd_before_two, 51);
        sViewsWithIds.put(R.id.ucf_pd_before_three, 52);
        sViewsWithIds.put(R.id.ucf_pd_before_two_button, 53);
        sViewsWithIds.put(R.id.rl_th_before, 54);
        sViewsWithIds.put(R.id.ucf_th_before_one, 55);
        sViewsWithIds.put(R.id.ucf_th_before_two, 56);
        sViewsWithIds.put(R.id.ucf_th_before_three, 57);
        sViewsWithIds.put(R.id.ucf_th_before_button, 58);
        sViewsWithIds.put(R.id.rl_help, 59);
        sViewsWithIds.put(R.id.ucf_help, 60);
        sViewsWithIds.put(R.id.ucf_help_button, 61);
        sViewsWithIds.put(R.id.rl_about_us, 62);
        sViewsWithIds.put(R.id.about_us, 63);
        sViewsWithIds.put(R.id.about_us_button, 64);
        // 65 is the highest slot in the table, which is why the constructor asks mapBindings for
        // 66 entries.
        sViewsWithIds.put(R.id.bn_logout_ok, 65);
    }
    // views
    public final android.widget.TextView aboutUs;
    /**
     * Each ImageButton field is the button of one row, and its TextView partner sits one slot
     * before it, e.g. about_us 63 and about_us_button 64.
     */
    public final android.widget.ImageButton aboutUsButton;
    public final android.widget.Button bnLogoutOk;
    /**
     * Root LinearLayout taken from slot 0. It is kept private and is touched only to clear its
     * tag.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * RelativeLayout fields are the row containers, and each sits in the slot just before its
     * row's views, e.g. rlNotice 1, ucfNotice 2, ucfNoticeButton 3.
     */
    public final android.widget.RelativeLayout rlAboutUs;
    public final android.widget.RelativeLayout rlBa;
    public final android.widget.RelativeLayout rlDimensionalCode;
    public final android.widget.RelativeLayout rlForgetTransPwd;
    public final android.widget.RelativeLayout rlHelp;
    public final android.widget.RelativeLayout rlMev;
    public final android.widget.RelativeLayout rlModifyLoginPassword;
    public final android.widget.RelativeLayout rlModifyTransPassword;
    public final android.widget.RelativeLayout rlMyVault;
    public final android.widget.RelativeLayout rlNotice;
    public final android.widget.RelativeLayout rlPd;
    public final android.widget.RelativeLayout rlPdBefore;
    public final android.widget.RelativeLayout rlPickup;
    public final android.widget.RelativeLayout rlPosition;
    public final android.widget.RelativeLayout rlRank;
    public final android.widget.RelativeLayout rlRecharge;
    public final android.widget.RelativeLayout rlTh;
    public final android.widget.RelativeLayout rlThBefore;
    public final android.widget.RelativeLayout rlWf;
    public final android.widget.RelativeLayout rlWithdrawals;
    public final android.widget.TextView ucfBa;
    public final android.widget.ImageButton ucfBaButton;
    public final android.widget.TextView ucfDimensionalCode;
    public final android.widget.ImageButton ucfDimensionalCodeButton;
    public final android.widget.TextView ucfForgetTransPwd;
    public final android.widget.ImageButton ucfForgetTransPwdButton;
    public final android.widget.TextView ucfHelp;
    public final android.widget.ImageButton ucfHelpButton;
    public final android.widget.TextView ucfMev;
    public final android.widget.ImageButton ucfMevButton;
    public final android.widget.TextView ucfModifyLoginPassword;
    public final android.widget.ImageButton ucfModifyLoginPasswordButton;
    public final android.widget.TextView ucfModifyTransPassword;
    public final android.widget.ImageButton ucfModifyTransPasswordButton;
    public final android.widget.TextView ucfNotice;
    public final android.widget.ImageButton ucfNoticeButton;
    public final android.widget.TextView ucfPd;
    /**
     * The three ucfPdBefore texts (50, 52, 51) share the rlPdBefore row and its single button
     * ucfPdBeforeTwoButton (53). The field order here is alphabetical, not by slot.
     */
    public final android.widget.TextView ucfPdBeforeOne;
    public final android.widget.TextView ucfPdBeforeThree;
    public final android.widget.TextView ucfPdBeforeTwo;
    public final android.widget.ImageButton ucfPdBeforeTwoButton;
    public final android.widget.ImageButton ucfPdButton;
    public final android.widget.TextView ucfPickup;
    public final android.widget.ImageButton ucfPickupButton;
    public final android.widget.TextView ucfPosition;
    public final android.widget.ImageButton ucfPositionButton;
    public final android.widget.TextView ucfRank;
    public final android.widget.ImageButton ucfRankButton;
    public final android.widget.TextView ucfRecharge;
    public final android.widget.ImageButton ucfRechargeButton;
    public final android.widget.TextView ucfTh;
    public final android.widget.ImageButton ucfThBeforeButton;
    public final android.widget.TextView ucfThBeforeOne;
    public final android.widget.TextView ucfThBeforeThree;
    public final android.widget.TextView ucfThBeforeTwo;
    public final android.widget.ImageButton ucfThButton;
    public final android.widget.TextView ucfVault;
    public final android.widget.ImageButton ucfVaultButton;
    public final android.widget.TextView ucfWf;
    public final android.widget.ImageButton ucfWfButton;
    public final android.widget.TextView ucfWithdrawals;
    public final android.widget.ImageButton ucfWithdrawalsButton;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Expects root to be the top view of fragment_user_center_layout; the static bind methods
     * check its tag before calling this.
     */
    public FragmentUserCenterLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reporting
        // a change.
        super(bindingComponent, root, 0);
        // Walks the view tree once and places each view whose id is in sViewsWithIds at its mapped
        // slot in an array of 66 (65 ids plus the root slot).
        final Object[] bindings = mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds);
        this.aboutUs = (android.widget.TextView) bindings[63];
        this.aboutUsButton = (android.widget.ImageButton) bindings[64];
        this.bnLogoutOk = (android.widget.Button) bindings[65];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag. bind checks for that tag, so a second bind on this same
        // root throws instead of creating a second binding.
        this.mboundView0.setTag(null);
        this.rlAboutUs = (android.widget.RelativeLayout) bindings[62];
        this.rlBa = (android.widget.RelativeLayout) bindings[46];
        this.rlDimensionalCode = (android.widget.RelativeLayout) bindings[43];
        this.rlForgetTransPwd = (android.widget.RelativeLayout) bindings[31];
        this.rlHelp = (android.widget.RelativeLayout) bindings[59];
        this.rlMev = (android.widget.RelativeLayout) bindings[10];
        this.rlModifyLoginPassword = (android.widget.RelativeLayout) bindings[28];
        this.rlModifyTransPassword = (android.widget.RelativeLayout) bindings[25];
        this.rlMyVault = (android.widget.RelativeLayout) bindings[22];
        this.rlNotice = (android.widget.RelativeLayout) bindings[1];
        this.rlPd = (android.widget.RelativeLayout) bindings[13];
        this.rlPdBefore = (android.widget.RelativeLayout) bindings[49];
        this.rlPickup = (android.widget.RelativeLayout) bindings[19];
        this.rlPosition = (android.widget.RelativeLayout) bindings[37];
        this.rlRank = (android.widget.RelativeLayout) bindings[40];
        this.rlRecharge = (android.widget.RelativeLayout) bindings[4];
        this.rlTh = (android.widget.RelativeLayout) bindings[16];
        this.rlThBefore = (android.widget.RelativeLayout) bindings[54];
        this.rlWf = (android.widget.RelativeLayout) bindings[34];
        this.rlWithdrawals = (android.widget.RelativeLayout) bindings[7];
        this.ucfBa = (android.widget.TextView) bindings[47];
        this.ucfBaButton = (android.widget.ImageButton) bindings[48];
        this.ucfDimensionalCode = (android.widget.TextView) bindings[44];
        this.ucfDimensionalCodeButton = (android.widget.ImageButton) bindings[45];
        this.ucfForgetTransPwd = (android.widget.TextView) bindings[32];
        this.ucfForgetTransPwdButton = (android.widget.ImageButton) bindings[33];
        this.ucfHelp = (android.widget.TextView) bindings[60];
        this.ucfHelpButton = (android.widget.ImageButton) bindings[61];
        this.ucfMev = (android.widget.TextView) bindings[11];
        this.ucfMevButton = (android.widget.ImageButton) bindings[12];
        this.ucfModifyLoginPassword = (android.widget.TextView) bindings[29];
        this.ucfModifyLoginPasswordButton = (android.widget.ImageButton) bindings[30];
        this.ucfModifyTransPassword = (android.widget.TextView) bindings[26];
        this.ucfModifyTransPasswordButton = (android.widget.ImageButton) bindings[27];
        this.ucfNotice = (android.widget.TextView) bindings[2];
        this.ucfNoticeButton = (android.widget.ImageButton) bindings[3];
        this.ucfPd = (android.widget.TextView) bindings[14];
        this.ucfPdBeforeOne = (android.widget.TextView) bindings[50];
        this.ucfPdBeforeThree = (android.widget.TextView) bindings[52];
        this.ucfPdBeforeTwo = (android.widget.TextView) bindings[51];
        this.ucfPdBeforeTwoButton = (android.widget.ImageButton) bindings[53];
        this.ucfPdButton = (android.widget.ImageButton) bindings[15];
        this.ucfPickup = (android.widget.TextView) bindings[20];
        this.ucfPickupButton = (android.widget.ImageButton) bindings[21];
        this.ucfPosition = (android.widget.TextView) bindings[38];
        this.ucfPositionButton = (android.widget.ImageButton) bindings[39];
        this.ucfRank = (android.widget.TextView) bindings[41];
        this.ucfRankButton = (android.widget.ImageButton) bindings[42];
        this.ucfRecharge = (android.widget.TextView) bindings[5];
        this.ucfRechargeButton = (android.widget.ImageButton) bindings[6];
        this.ucfTh = (android.widget.TextView) bindings[17];
        this.ucfThBeforeButton = (android.widget.ImageButton) bindings[58];
        this.ucfThBeforeOne = (android.widget.TextView) bindings[55];
        this.ucfThBeforeThree = (android.widget.TextView) bindings[57];
        this.ucfThBeforeTwo = (android.widget.TextView) bindings[56];
        this.ucfThButton = (android.widget.ImageButton) bindings[18];
        this.ucfVault = (android.widget.TextView) bindings[23];
        this.ucfVaultButton = (android.widget.ImageButton) bindings[24];
        this.ucfWf = (android.widget.TextView) bindings[35];
        this.ucfWfButton = (android.widget.ImageButton) bindings[36];
        this.ucfWithdrawals = (android.widget.TextView) bindings[8];
        this.ucfWithdrawalsButton = (android.widget.ImageButton) bindings[9];
        // Links this binding to its root view so the binding can be found again from the view.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind. mDirtyFlags starts at -1L, so
        // hasPendingBindings is already true before this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a rebind is pending. Only bit 0x1 is used because there
                // are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings; the flag set above is what that pass
        // will consume.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means executeBindings has not run since the last invalidation. The initial
            // -1L counts too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // The layout declares no variables, so every variable id is rejected with false and
            // the value is not kept.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and resets the flags under the lock. An invalidateAll from another thread is
        // either consumed here or left set for the next pass. With no bound expressions nothing
        // else runs, and hasPendingBindings returns false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * root supplies layout params and is the parent when attachToRoot is true. This overload fills
     * in the default binding component.
     */
    public static FragmentUserCenterLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserCenterLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates and binds in one step. The cast relies on R.layout.fragment_user_center_layout
        // being bound to this class.
        return (FragmentUserCenterLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_user_center_layout, root, attachToRoot, bindingComponent);
    }
    public static FragmentUserCenterLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserCenterLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the root gets no parent layout params.
        // bind then checks its tag.
        return bind(inflater.inflate(R.layout.fragment_user_center_layout, null, false), bindingComponent);
    }
    public static FragmentUserCenterLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserCenterLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, a root that was already bound (its tag cleared to null), or
        // any untagged view throws a RuntimeException naming the tag. Calling equals on the
        // constant avoids a NullPointerException when the tag is null.
        if (!"layout/fragment_user_center_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserCenterLayoutBinding(bindingComponent, view);
    }
}
