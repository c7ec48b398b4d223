/*
 * Shows the user's saved bank cards in a RecyclerView and lets a long press delete one. getData
 * puts the empty layout into the loading state and asks MyBankModule for the list. mOnCallback
 * tells the two replies apart by the ResultDTO name: a list reply fills the view or shows the
 * no-card placeholder, and a remove reply closes the wait dialog and reloads the list. A long
 * press opens a bottom popup that dims the activity window; confirming there shows a wait dialog
 * and sends that card to the module for deletion.
 */
package com.pelnemex.huibaowp.viewModule;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.activity.MyBankActivity;
import com.pelnemex.huibaowp.adaper.UserBankListAdapter;
import com.pelnemex.huibaowp.config.UrlEnum;
import com.pelnemex.huibaowp.databinding.ActivityMyBankBinding;
import com.pelnemex.huibaowp.dto.MotopayBankInfoDTO;
import com.pelnemex.huibaowp.dto.MotopayBankInfoResultDTO;
import com.pelnemex.huibaowp.dto.RestDTO;
import com.pelnemex.huibaowp.dto.ResultDTO;
import com.pelnemex.huibaowp.module.AbsModule;
import com.pelnemex.huibaowp.module.MyBankModule;
import com.pelnemex.huibaowp.util.show.ToastUtil;
import com.pelnemex.huibaowp.view.EmptyLayout;

import java.util.List;

public class MyBankViewModule extends IOCProxy<ActivityMyBankBinding, Context> {
    /**
     * Null until the first non-empty list arrives. onError uses this to choose between a
     * full-screen network error and keeping the existing list visible.
     */
    private UserBankListAdapter userBankListAdapter;


    /**
     * 接口回调处理
     */
    AbsModule.OnCallback mOnCallback = new AbsModule.OnCallback() {
        @Override
        public void onSuccess(int methodType, Object resultData) {
            // The result's name identifies which request answered; a name matching neither branch
            // is ignored.
            ResultDTO resultDTO = (ResultDTO) resultData;
            if (resultDTO.getName().equals(UrlEnum.LISTMOTOPAY.value())) {
                // For the list reply, the same object is cast to MotopayBankInfoResultDTO to reach
                // its content.
                List<MotopayBankInfoDTO> motopayBankInfoDTOList = ((MotopayBankInfoResultDTO) resultData).getContent();
                // An empty list only switches to the no-card placeholder; no new adapter is built.
                if (motopayBankInfoDTOList.size() > 0) {
                    mBinding.emptylayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                    updateBankList(motopayBankInfoDTOList);

                } else
                    mBinding.emptylayout.setErrorType(EmptyLayout.NO_BANK_CARD);

            } else if (resultDTO.getName().equals(UrlEnum.REMOVEMOTOPAY.value())) {
                // After a delete succeeds, the list is fetched again rather than the row being
                // removed locally, with the loading state shown until the new list arrives.
                hideWaitDialog();
                mBinding.emptylayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                mMyBankModule.getMyBankList();
            }

        }

        @Override
        public void onError(int methodType, Object errorData) {
            hideWaitDialog();
            // Example: if the first load fails, the adapter is still null and the network-error
            // layout appears. If a later delete fails, the layout is hidden and the existing list
            // stays visible.
            mBinding.emptylayout.setErrorType(userBankListAdapter == null ? EmptyLayout.NETWORK_ERROR : EmptyLayout.HIDE_LAYOUT);
            if (errorData != null) {
                if (errorData instanceof String) {
                    ToastUtil.showShort(mObj, (String) errorData);
                } else if (errorData instanceof List) {
                    List<RestDTO.ErrorMessage> msg = (List<RestDTO.ErrorMessage>) errorData;
                    ToastUtil.showShort(mObj, msg.get(0).getMsg());
                }
            }
        }
    };
    /**
     * Null when built through the two-argument newInstance, yet getData, the retry click and
     * deletion all dereference it.
     */
    private MyBankModule mMyBankModule;

    public static MyBankViewModule newInstance(Context obj, AbsModule module, ActivityMyBankBinding binding) {
        return new MyBankViewModule(obj, module, binding);
    }

    public static MyBankViewModule newInstance(Context obj, ActivityMyBankBinding binding) {
        return new MyBankViewModule(obj, null, binding);
    }

    public MyBankViewModule(Context obj, AbsModule module, ActivityMyBankBinding binding) {
        super(obj, module, binding);
        if (module != null) {
            mMyBankModule = (MyBankModule) module;
            mMyBankModule.setCallback(mOnCallback);
        }

    }

    public void getData() {
        updateUserInfo();
        mBinding.emptylayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        // Tapping the empty layout, for instance in the network-error state, sets loading again
        // and repeats the same list request as the initial load.
        mBinding.emptylayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.emptylayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                mMyBankModule.getMyBankList();

            }
        });
        mMyBankModule.getMyBankList();
    }


    /**
     * 更新界面
     */
    private void updateUserInfo() {

    }


    private void updateBankList(final List<MotopayBankInfoDTO> dataList) {

        // A fresh adapter and layout manager are built on every non-empty list reply, so a
        // long-press position always indexes into the latest list.
        userBankListAdapter = new UserBankListAdapter(dataList, mObj);
        userBankListAdapter.setOnItemLongClickListener(new UserBankListAdapter.RecyclerViewOnItemLongClickListener() {
            @Override
            public boolean onItemLongClickListener(View v, final int position) {
                showPopwindow(v, position);
                // Returning true consumes the long press.
                return true;
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(mObj);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recycleView.setLayoutManager(manager);
        mBinding.recycleView.setAdapter(userBankListAdapter);
        userBankListAdapter.notifyDataSetChanged();
    }


    /**
     * These overrides only delegate to IOCProxy and add no behaviour.
     */
    @Override
    public void changeModule(AbsModule newModule) {
        super.changeModule(newModule);
    }

    @Override
    public void callback(int methodType, Object resultData) {
        super.callback(methodType, resultData);
    }

    @Override
    public void callback(String methodName) {
        super.callback(methodName);
    }

    @Override
    public void callback(String methodName, Class resultDataClassType, Object resultData) {
        super.callback(methodName, resultDataClassType, resultData);
    }

    public void showPopwindow(View v, final int position) {
        // 利用layoutInflater获得View
        LayoutInflater inflater = (LayoutInflater) mObj.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 底部 删除银行卡 popwindow
        View view = inflater.inflate(R.layout.popwindow_bank_del, null);
        // The popup spans the full width, with its height sized to its content.
        final PopupWindow window = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        window.setFocusable(true);
        // A fully transparent ColorDrawable gives the popup a background with no visible colour.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        window.setBackgroundDrawable(dw);

        // 设置popWindow的显示和消失动画
        window.setAnimationStyle(R.style.popwindow_anim_style);
        // 在底部显示
        window.showAtLocation(mBinding.recycleView, Gravity.BOTTOM, 0, 0);

        // Dims the activity window to half opacity while the popup is open. The dismiss listener
        // restores 1f, so closing the popup by either button or any other way undoes the dimming.
        backgroundAlpha(0.5f);

        TextView btdel = (TextView) view.findViewById(R.id.tv_del);
        TextView btcancel = (TextView) view.findViewById(R.id.cancel);
        btdel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                showWaitDialog(mObj.getResources().getString(R.string.delete_ing), mObj);
                // The position is captured when the popup opens, and the adapter's list is read
                // only when delete is tapped.
                MotopayBankInfoDTO motopayBankInfoDTO = userBankListAdapter.getMotopayBankInfoDTOList().get(position);
                mMyBankModule.delMybank(motopayBankInfoDTO);
            }
        });
        btcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f); // 0.0 完全透明，1.0完全不透明
            }
        });
    }

    public void backgroundAlpha(float bgAlpha) {
        // The alpha applies to the whole activity window, so 0.5f makes every view on it half
        // transparent. The cast means the context must be a MyBankActivity.
        WindowManager.LayoutParams lp = ((MyBankActivity) mObj).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((MyBankActivity) mObj).getWindow().setAttributes(lp);
    }


}
