package com.pelnemex.huibaowp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.base.BaseFragment;
import com.pelnemex.huibaowp.config.Config;
import com.pelnemex.huibaowp.databinding.FragmentUserCenterLayoutBinding;
import com.pelnemex.huibaowp.mvp.view.MainTabActivity;
import com.pelnemex.huibaowp.mvp.view.MineActivity;

/**
 * 我的 tab of IndexActivity: the same menu as the mall's MineActivity, whose screens are shown
 * in the mall, so a row brings the mall (opened by IndexActivity) back to the front.
 */
public class UserCenterFragment extends BaseFragment<FragmentUserCenterLayoutBinding> {

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_user_center_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        FragmentUserCenterLayoutBinding binding = getBinding();
        View[] rows = {binding.rlNotice, binding.rlRecharge, binding.rlWithdrawals, binding.rlMev, binding.rlPd,
                binding.rlTh, binding.rlPickup, binding.rlMyVault, binding.rlModifyTransPassword,
                binding.rlModifyLoginPassword, binding.rlForgetTransPwd, binding.rlWf, binding.rlPosition,
                binding.rlRank, binding.rlDimensionalCode, binding.rlBa, binding.rlHelp, binding.rlAboutUs,
                binding.bnLogoutOk};
        for (View row : rows) {
            row.setOnClickListener(mOnClickListener);
        }
    }

    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.bn_logout_ok) {
                MineActivity.onMenuClick(v.getId(), getActivity());
                return;
            }
            Intent intent = new Intent(getActivity(), MainTabActivity.class);
            // Without a running mall the row can only open the mall.
            if (Config.mainTabActivity != null && !Config.mainTabActivity.isFinishing()) {
                MineActivity.onMenuClick(v.getId(), getActivity());
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            }
            startActivity(intent);
        }
    };
}
