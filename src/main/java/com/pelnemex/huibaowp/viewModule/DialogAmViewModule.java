/*
 * Drives the adjustment dialog, in which the user steps a transaction's stop-profit and
 * stop-deficit values up or down and then submits them. The static factory stores the
 * transaction's detail bean, the instance fields copy its step lists, flags and starting indexes,
 * and the four step methods rewrite the strings held in the binding's buy-transaction bean.
 * Confirm sends that bean to DialogAmModule. The module's callback closes the activity and posts a
 * refresh event on success, or hides the wait dialog and shows a toast on error.
 */
package com.pelnemex.huibaowp.viewModule;

import android.app.Activity;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.activity.AdjustmentDialogActivity;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.config.UrlEnum;
import com.pelnemex.huibaowp.databinding.DialogAdjustmentBinding;
import com.pelnemex.huibaowp.dto.RestDTO;
import com.pelnemex.huibaowp.dto.ResultDTO;
import com.pelnemex.huibaowp.dto.UserInfo;
import com.pelnemex.huibaowp.module.AbsModule;
import com.pelnemex.huibaowp.module.DialogAmModule;
import com.pelnemex.huibaowp.util.SettingManager;
import com.pelnemex.huibaowp.util.show.ToastUtil;
import com.pelnemex.huibaowp.viewBean.TransDetailViewBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*
 * ViewModule
 * 视图{@link View} 和模块(IO业务){@link com.pelnemex.huibaowp.module.AbsModule}之间的公共代理
 * */
public class DialogAmViewModule extends IOCProxy<ViewDataBinding, Context> {

    /**
     * Stores the bean in a static before constructing, because the field initializers below read
     * it during construction; calling a constructor directly uses whatever bean the last call to
     * this method left there.
     */
    public static DialogAmViewModule newInstance(Context obj, AbsModule module, ViewDataBinding binding, long id, TransDetailViewBean transDetailViewBean) {
        mtransDetailViewBean = transDetailViewBean;
        return new DialogAmViewModule(obj, module, binding, id);
    }

    /**
     * Set only by the four-argument constructor when a module is given; with the two-argument
     * constructor it stays null, so confirm cannot submit.
     */
    DialogAmModule mDialogAmModule;

    /**
     * Shared by every instance and read only while a new instance's fields are initialized.
     */
    private static TransDetailViewBean mtransDetailViewBean;
    /**
     * Upper limit for stop-profit steps when no step list applies, loaded in initView.
     */
    private int mMaxStopProfit;
    //最大止损幅度
    private int mMaxStopDeficit;

    /**
     * These six fields are snapshots of the detail bean at construction time, not live reads. The
     * stored indexes are shifted down by one before use as list positions.
     */
    private List<Integer> StopDeficitSetArray = mtransDetailViewBean.getTransactionGoodsStopDeficitSetArray();
    private boolean StopDeficitSetEnabled = mtransDetailViewBean.isTransactionGoodsStopDeficitSetEnabled();
    private int StopDeficitSetIndex = mtransDetailViewBean.getTransactionGoodsStopDeficitSetIndex() - 1;
    private List<Integer> StopProfitSetArray  = mtransDetailViewBean.getTransactionGoodsStopProfitSetArray();
    private boolean StopProfitSetEnabled = mtransDetailViewBean.isTransactionGoodsStopProfitSetEnabled();
    private int StopProfitSetIndex = mtransDetailViewBean.getTransactionGoodsStopProfitSetIndex() - 1;


    private long id;


    /**
     * The callback is registered and the id recorded only when a module is passed; otherwise the
     * id stays 0 and the refresh event posted later would be keyed "refresh_0".
     */
    public DialogAmViewModule(Context obj, AbsModule module, ViewDataBinding binding, long id) {
        super(obj, module, binding);
        if (module != null) {
            mDialogAmModule = (DialogAmModule) module;
            mDialogAmModule.setCallback(mOnCallback);

            this.id = id;
        }
    }


    public DialogAmViewModule(Context obj, AbsModule module) {
        super(obj, module);
    }

    /*****************************
     *** IOCProxy Override Method ********
     **************************/

    //初始化View
    @Override
    public void initView() {
        UserInfo userInfo = BaseApplication.getInstance().getLoginUser();

        Integer.valueOf(userInfo.getGiftBalance());

        // Both limits come from local settings and cap only the fixed-step increments in
        // profitPlus and deficitPlus.
        mMaxStopProfit = SettingManager.getInstance().getIntValue("MAXSTOPPROFIT");
        mMaxStopDeficit = SettingManager.getInstance().getIntValue("MAXSTOPDEFICIT");
    }

    //点击事件统一处理
    public void onClickHandler(View view) {
        // Each button maps to one step method; the step methods change only the binding's bean,
        // and nothing is sent until confirm.
        switch (view.getId()) {
            case R.id.ll_close:
                ((AdjustmentDialogActivity) mObj).finish();
                break;
            case R.id.stop_up_minus:
                profitMinus();
                break;
            case R.id.stop_up_add:
                profitPlus();
                break;
            case R.id.stop_down_minus:
                deficitMinus();
                break;
            case R.id.stop_down_add:
                deficitPlus();
                break;
            case R.id.confirm_contract:
                // The wait dialog is hidden in onError; on success the activity is finished
                // instead.
                showWaitDialog(R.string.adjustment_ing,mObj);
                mDialogAmModule.adjustMentTrans(UrlEnum.BUYTRANSACTION.value(),((DialogAdjustmentBinding)mBinding).getBuyTransViewBean(),id);
                break;
        }
    }

    //减少止盈
    private void profitMinus() {
        //交易商品止盈价格选项
        if (StopProfitSetEnabled) {
            // "不设" marks an unset value and counts as 0; any other text must parse as an integer,
            // or Integer.valueOf throws NumberFormatException.
            String minusStop = ((DialogAdjustmentBinding) mBinding).getBuyTransViewBean().getStopProfit();
            int value= 0;
            if (!minusStop.equals("不设")) {
                value = Integer.valueOf(((DialogAdjustmentBinding) mBinding).getBuyTransViewBean().getStopProfit());
            }
            if (StopProfitSetArray != null && StopProfitSetArray.size() > 0) {
                //找到当前值在数组中的位置index
                for (int i = 0; i < StopProfitSetArray.size(); i++) {
                    int number = StopProfitSetArray.get(i);
                    if (number == value) {
                        StopProfitSetIndex = i;
                        break;
                    }
                }

                // Example: list [0,10,20,30] with "20" shown finds index 2, steps to 1 and shows
                // "10". At index 0 nothing moves.
                if (StopProfitSetIndex > 0) {
                    StopProfitSetIndex--;
                    value = StopProfitSetArray.get(StopProfitSetIndex);

                }
                // Index 0 always shows "不设", whatever number the list holds there.
                if (StopProfitSetIndex == 0) {
                    minusStop = "不设";
                }else {
                    minusStop = String.valueOf(value);
                }
                ((DialogAdjustmentBinding) mBinding).getBuyTransViewBean().setStopProfit(minusStop);
                mBinding.invalidateAll();
            }
        } else {
            String minusStop = ((DialogAdjustmentBinding) mBinding).getBuyTransViewBean().getStopProfit();
            int value = 0;
            if (!minusStop.equals("不设")) {
                value = Integer.valueOf(((DialogAdjustmentBinding) mBinding).getBuyTransViewBean().getStopProfit());
            }
            // Fixed steps: at 20 or below the value drops by 20, so 20 becomes 0 and then "不设";
            // above 20 it drops by 10, so 40 becomes 30. An unset value stays 0 and remains "不设".
            if (!minusStop.equals("不设")) {
                if (value <= 20) {
                    value -= 20;
                } else {
                    value -= 10;
                }
            }
            // Only an exact 0 turns back into "不设".
            if (value == 0) {
                minusStop = "不设";
            }else {
                minusStop=String.valueOf(value);
            }


            ((DialogAdjustmentBinding) mBinding).getBuyTransViewBean().setStopProfit(minusStop);
            mBinding.invalidateAll();
        }
    }

    private void profitPlus() {

        //交易商品止盈价格选项
        if (StopProfitSetEnabled) {
            String plusStop = ((DialogAdjustmentBinding) mBinding).getBuyTransViewBean().getStopProfit();
            int value = 0;
            if (!plusStop.equals("不设")) {
                value = Integer.valueOf(((DialogAdjustmentBinding) mBinding).getBuyTransViewBean().getStopProfit());
            }
            // Without a non-empty step list nothing changes, even though the feature flag is on.
            if (StopProfitSetArray != null && StopProfitSetArray.size() > 0) {
                //找到当前值在数组中的位置index
                for (int i = 0; i < StopProfitSetArray.size(); i++) {
                    if (StopProfitSetArray.get(i) == value) {
                        StopProfitSetIndex = i;
                        break;
                    }
                }

                // Stops at the last entry. Example: list [0,10,20] with "10" shown moves from
                // index 1 to 2 and shows "20"; with "20" shown it stays at 20.
                if (StopProfitSetIndex < StopProfitSetArray.size() - 1) {
                    StopProfitSetIndex++;
                    value = StopProfitSetArray.get(StopProfitSetIndex);
                }

                // Reachable only when the list has one entry, because otherwise the index was just
                // raised above 0.
                if (StopProfitSetIndex == 0) {
                    plusStop = "不设";
                }else {
                    plusStop = String.valueOf(value);
                }

                ((DialogAdjustmentBinding) mBinding).getBuyTransViewBean().setStopProfit(plusStop);
                mBinding.invalidateAll();
            }
        } else {

            String plusStop = ((DialogAdjustmentBinding) mBinding).getBuyTransViewBean().getStopProfit();

            int value = 0;
            if (!plusStop.equals("不设")) {
                value = Integer.valueOf(((DialogAdjustmentBinding) mBinding).getBuyTransViewBean().getStopProfit());
            }

            // Leaving the unset state jumps straight to 20. After that each press adds 10 while
            // the value is below mMaxStopProfit. Example: with a limit of 50, 40 becomes 50 and
            // further presses keep 50. A value of 45 still becomes 55, because the check runs
            // before adding.
            if (plusStop.equals("不设")) {
                value += 20;
            } else if (value < mMaxStopProfit) {
                value += 10;
            }

            if (value == 0) {
                plusStop = "不设";
            }else {
                plusStop=String.valueOf(value);
            }

            ((DialogAdjustmentBinding) mBinding).getBuyTransViewBean().setStopProfit(plusStop);
            mBinding.invalidateAll();
        }
    }


    /**
     * Same stepping rules as profitMinus, applied to the stop-deficit list, flag and index.
     */
    private void deficitMinus() {
        if (StopDeficitSetEnabled) {
            String minusStop = ((DialogAdjustmentBinding) mBinding).getBuyTransViewBean().getStopDeficit();
            int value = 0;
            if (!minusStop.equals("不设")) {
                value = Integer.valueOf(((DialogAdjustmentBinding) mBinding).getBuyTransViewBean().getStopDeficit());
            }
            if (StopDeficitSetArray != null && StopDeficitSetArray.size() > 0) {
                //找到当前值在数组中的位置index
                for (int i = 0; i < StopDeficitSetArray.size(); i++) {
                    int number = StopDeficitSetArray.get(i);
                    if (number == value) {
                        StopDeficitSetIndex = i;
                        break;
                    }
                }

                // Example: list [0,5,10] with "10" shown finds index 2 and moves to 1, showing
                // "5". A second press moves to 0, showing "不设".
                if (StopDeficitSetIndex > 0) {
                    StopDeficitSetIndex--;
                    value = StopDeficitSetArray.get(StopDeficitSetIndex);

                }
                if (StopDeficitSetIndex == 0) {
                    minusStop = "不设";
                } else {
                    minusStop = String.valueOf(value);
                }
                ((DialogAdjustmentBinding) mBinding).getBuyTransViewBean().setStopDeficit(minusStop);
                mBinding.invalidateAll();
            }
        } else {
            String minusStop = ((DialogAdjustmentBinding) mBinding).getBuyTransViewBean().getStopDeficit();
            int value = 0;
            if (!minusStop.equals("不设")) {
                value = Integer.valueOf(((DialogAdjustmentBinding) mBinding).getBuyTransViewBean().getStopDeficit());
            }
            // Fixed-step case: 20 or below drops by 20, above 20 drops by 10, and an unset value
            // is left at 0.
            if (!minusStop.equals("不设")) {
                if (value <= 20) {
                    value -= 20;
                } else {
                    value -= 10;
                }
            }
            if (value == 0) {
                minusStop = "不设";
            }else {
                minusStop=String.valueOf(value);
            }
            ((DialogAdjustmentBinding) mBinding).getBuyTransViewBean().setStopDeficit(minusStop);
            mBinding.invalidateAll();
        }
    }

    /**
     * Mirrors profitPlus, but the fixed-step case is capped by mMaxStopDeficit instead of the
     * stop-profit limit.
     */
    private void deficitPlus() {

        //交易商品止损价格选项
        if (StopDeficitSetEnabled) {
            String plusStop = ((DialogAdjustmentBinding) mBinding).getBuyTransViewBean().getStopDeficit();
            int value = 0;
            if (!plusStop.equals("不设")) {
                value = Integer.valueOf(((DialogAdjustmentBinding) mBinding).getBuyTransViewBean().getStopDeficit());
            }
            if (StopDeficitSetArray != null && StopDeficitSetArray.size() > 0) {
                //找到当前值在数组中的位置index
                for (int i = 0; i < StopDeficitSetArray.size(); i++) {
                    if (StopDeficitSetArray.get(i) == value) {
                        StopDeficitSetIndex = i;
                        break;
                    }
                }

                // The last list entry is the ceiling; pressing again re-shows the same value.
                if (StopDeficitSetIndex < StopDeficitSetArray.size() - 1) {
                    StopDeficitSetIndex++;
                    value = StopDeficitSetArray.get(StopDeficitSetIndex);
                }

                if (StopDeficitSetIndex == 0) {
                    plusStop = "不设";
                }else {
                    plusStop = String.valueOf(value);
                }
                ((DialogAdjustmentBinding) mBinding).getBuyTransViewBean().setStopDeficit(plusStop);
                mBinding.invalidateAll();
            }
        } else {

            String plusStop = ((DialogAdjustmentBinding) mBinding).getBuyTransViewBean().getStopDeficit();

            int value = 0;
            if (!plusStop.equals("不设")) {
                value = Integer.valueOf(((DialogAdjustmentBinding) mBinding).getBuyTransViewBean().getStopDeficit());
            }

            // Unset moves to 20. Otherwise 10 is added only while the value is below
            // mMaxStopDeficit. For example, with a limit of 30, 30 stays 30.
            if (plusStop.equals("不设")) {
                value += 20;
            } else if (value < mMaxStopDeficit) {
                value += 10;
            }

            if (value == 0) {
                plusStop = "不设";
            }else {
                plusStop=String.valueOf(value);
            }
            ((DialogAdjustmentBinding) mBinding).getBuyTransViewBean().setStopDeficit(plusStop);
            mBinding.invalidateAll();
        }
    }




    /*****************************
     *** 模块回调接口 ********
     **************************/

    AbsModule.OnCallback mOnCallback = new AbsModule.OnCallback() {
        // Closes the dialog before checking the result. The refresh event is posted only when the
        // result name equals the submitted URL, and it is keyed by this dialog's transaction id so
        // listeners can match it.
        @Override
        public void onSuccess(int result, Object success) {
            ((Activity) mObj).finish();
            ResultDTO receipt = (ResultDTO) success;
            if (receipt.getName().equals(UrlEnum.BUYTRANSACTION.value())){
                EventBus.getDefault().post(new TransDetailViewBean.TransferEvent("refresh_"+ id));
            }
        }

        // Errors leave the dialog open so the user can adjust and retry. Anything other than a
        // String or a List is ignored silently.
        @Override
        public void onError(int result, Object error) {
            hideWaitDialog();
            if (error != null) {
                if (error instanceof String) {
                    ToastUtil.showShort(mObj, (String) error);
                } else if (error instanceof List) {
                    // Only the first message of the list is shown.
                    List<RestDTO.ErrorMessage> msg = (List<RestDTO.ErrorMessage>) error;
                    ToastUtil.showShort(mObj, msg.get(0).getMsg());
                }
            }
        }
    };
}
