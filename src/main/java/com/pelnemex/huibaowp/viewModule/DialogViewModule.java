/*
 * Drives the buy and sell confirmation dialogs: it sends sell, sell-all and buy requests through
 * DialogModule, and it steps the stop-profit, stop-deficit and purchase-count values in the bound
 * BuyTransViewBean. The four-argument newInstance copies the preset lists, enabled flags and
 * indexes into static fields, which the stepper methods then read and move. Every click that sends
 * a request first shows a wait dialog. The shared callback then hides it, finishes the activity on
 * success and posts a refresh event after a sell, or shows a toast on error. Each stepper writes
 * strings back into the bean and calls invalidateAll so the layout redraws.
 */
package com.pelnemex.huibaowp.viewModule;

import android.app.Activity;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.config.UrlEnum;
import com.pelnemex.huibaowp.databinding.DialogBuyBinding;
import com.pelnemex.huibaowp.dto.RestDTO;
import com.pelnemex.huibaowp.dto.ResultDTO;
import com.pelnemex.huibaowp.dto.UserInfo;
import com.pelnemex.huibaowp.module.AbsModule;
import com.pelnemex.huibaowp.module.DialogModule;
import com.pelnemex.huibaowp.util.SettingManager;
import com.pelnemex.huibaowp.util.VerifyUtil;
import com.pelnemex.huibaowp.util.show.ToastUtil;
import com.pelnemex.huibaowp.viewBean.BuyTransViewBean;
import com.pelnemex.huibaowp.viewBean.TransferViewBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 确认买入和卖出页的业务逻辑管理
 */

public class DialogViewModule extends IOCProxy<ViewDataBinding, Context> {

    /**
     * Static, so it outlives this instance and is shared by all of them; only the four-argument
     * newInstance assigns it.
     */
    private static BuyTransViewBean mbuyTransViewBean;
    DialogModule mDialogModule;
    private long mTransId;

    /**
     * Preset state for both steppers. These fields are static and keep whatever the last
     * four-argument newInstance stored. If only the three-argument factory has run, they keep the
     * Java defaults of null, false and 0.
     */
    private static List<Integer> StopDeficitSetArray;
    private static boolean StopDeficitSetEnabled;
    private static int StopDeficitSetIndex;
    private static List<Integer> StopProfitSetArray;
    private static boolean StopProfitSetEnabled;
    private static int StopProfitSetIndex;
    /**
     * Read from SettingManager in initView; the free-step plus methods use the two maximums as
     * their ceilings.
     */
    private int mMaxStopProfit;
    private int mMaxStopDeficit;
    private int mMinStopDeficit;

    public static DialogViewModule newInstance(Context obj, AbsModule module,
                                               ViewDataBinding binding) {
        return new DialogViewModule(obj, module, binding);
    }

    public static DialogViewModule newInstance(Context obj, AbsModule module,
                                               ViewDataBinding binding, BuyTransViewBean buyTransViewBean) {
        // These fields must be filled before the dialog's steppers are clicked, because the preset
        // branches index into the lists. Each index is stored one below the bean's value, e.g. a
        // bean index of 3 becomes 2.
        mbuyTransViewBean = buyTransViewBean;
        StopDeficitSetArray = mbuyTransViewBean.getStopDeficitSetArray();
        StopDeficitSetEnabled = mbuyTransViewBean.isStopDeficitSetEnabled();
        StopDeficitSetIndex = mbuyTransViewBean.getStopDeficitSetIndex() - 1;
        StopProfitSetArray = mbuyTransViewBean.getStopProfitSetArray();
        StopProfitSetEnabled = mbuyTransViewBean.isStopProfitSetEnabled();
        StopProfitSetIndex = mbuyTransViewBean.getStopProfitSetIndex() - 1;
        return new DialogViewModule(obj, module, binding);
    }

    public DialogViewModule(Context obj, AbsModule module) {
        super(obj, module);
    }

    /**
     * A null module leaves mDialogModule unset and registers no callback.
     */
    public DialogViewModule(Context obj, AbsModule module,
                            ViewDataBinding binding) {
        super(obj, module, binding);
        if (module != null) {
            mDialogModule = (DialogModule) module;
            mDialogModule.setCallback(mOnCallback);
        }
    }

    /**
     * Registered on DialogModule in the constructor, and so handles the results of all three
     * request types sent from onClickHandler.
     */
    AbsModule.OnCallback mOnCallback = new AbsModule.OnCallback() {
        @Override
        public void onSuccess(int resultCode, Object result) {
            // The wait dialog is hidden and the activity finished before the result is inspected,
            // so the dialog closes on every success. result must be a ResultDTO for the cast
            // below.
            hideWaitDialog();
            ((Activity) mObj).finish();
            ResultDTO resultDTO = (ResultDTO) result;
            // The request name tells sells from buys. Only sell and sell-all post a TransferEvent
            // carrying "refresh"; a buy success does nothing beyond closing.
            if (resultDTO.getName().equals(UrlEnum.SELLTRANSACTION.value()) || resultDTO.getName().equals(UrlEnum.SELLALLTRANSACTION.value())) {
                EventBus.getDefault().post(new TransferViewBean.TransferEvent("refresh"));
            } else if (resultDTO.getName().equals(UrlEnum.BUYTRANSACTION.value())) {

            }
        }

        @Override
        public void onError(int resultCode, Object result) {
            hideWaitDialog();
            // A String result is shown as is, and for a List only the first error message is
            // toasted. A null result, or a result of any other type, only hides the dialog.
            if (result != null) {
                if (result instanceof String) {
                    ToastUtil.showShort(mObj, (String) result);
                } else if (result instanceof List) {
                    List<RestDTO.ErrorMessage> msg = (List<RestDTO.ErrorMessage>) result;
                    ToastUtil.showShort(mObj, msg.get(0).getMsg());
                }
            }
        }
    };

    @Override
    public void initView() {

        UserInfo userInfo = BaseApplication.getInstance().getLoginUser();
        // The gift balance is parsed as an integer. Zero shows the no-voucher text and disables
        // the voucher checkbox; any other value enables it.
        Integer giftVaule = Integer.valueOf(userInfo.getGiftBalance());
        if (giftVaule == 0) {
            ((DialogBuyBinding) mBinding).tvUseExperienceVoucher.setText(mObj.getResources().getString(R.string.no_use_experience_voucher));
            ((DialogBuyBinding) mBinding).useExperienceVoucherCb.setEnabled(false);
        } else {
            ((DialogBuyBinding) mBinding).tvUseExperienceVoucher.setText(mObj.getResources().getString(R.string.use_experience_voucher));
            ((DialogBuyBinding) mBinding).useExperienceVoucherCb.setEnabled(true);
        }

        /**
         * 获取止盈止损的最大值和止损的最小值
         */
        mMaxStopProfit = SettingManager.getInstance().getIntValue("MAXSTOPPROFIT");
        mMaxStopDeficit = SettingManager.getInstance().getIntValue("MAXSTOPDEFICIT");
        mMinStopDeficit = SettingManager.getInstance().getIntValue("MINSTOPDEFICIT");
    }

    /**
     * Stores the id sent by the single-sell OK button. It stays 0 until this is called.
     */
    public void getSellData(long transId) {
        mTransId = transId;
    }

    // 处理点击事件
    public void onClickHandler(View v) {
        switch (v.getId()) {
            case R.id.ll_close:
                ((Activity) mObj).finish();
                break;

            case R.id.bn_sellall_ok:
                // Sell-all sends no transaction id, only the request name.
                showWaitDialog(mObj);
                mDialogModule.goodsTransferAll(UrlEnum.SELLALLTRANSACTION.value());
                break;

            case R.id.bn_ok:
                // Single sell uses the id stored by getSellData.
                showWaitDialog(R.string.sell_ing, mObj);
                mDialogModule.goodsTransfer(UrlEnum.SELLTRANSACTION.value(), mTransId);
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
                // Buy sends the bean bound to the layout, so it carries whatever count and stop
                // values the steppers last wrote.
                showWaitDialog(R.string.buy_ing, mObj);
                mDialogModule.buyGoodsTrans(UrlEnum.BUYTRANSACTION.value(), ((DialogBuyBinding) mBinding).getBuyTransViewBean());
                break;
            case R.id.buy_account_minus:
                numberMinus();
                break;

            case R.id.buy_account_add:
                numberPlus();
                break;

            default:
                break;
        }
    }

    /**
     * 止盈减处理
     */
    private void profitMinus() {
        int value = 0;
        // Preset mode: a numeric value steps the index down one and takes that list entry, and
        // index 0 is shown as "不设". For example, with index 2 the steps go index 1, then index 0,
        // which shows "不设". When the value is already "不设", only the index test decides the text.
        if (StopProfitSetEnabled) {
            String string = ((DialogBuyBinding) mBinding).getBuyTransViewBean().getStopProfit();
            if (!string.equals("不设")) {
                value = Integer.valueOf(string);
            }
            if (!string.equals("不设")) {
                --StopProfitSetIndex;
                value = StopProfitSetArray.get(StopProfitSetIndex);
            }
            ((DialogBuyBinding) mBinding).getBuyTransViewBean().setStopProfit(StopProfitSetIndex == 0 ? "不设" : String.valueOf(value));
            mBinding.invalidateAll();
        } else {
            // Free mode: values of 20 or less drop by 20 and larger ones by 10, and 0 is shown as
            // "不设". For example 40 → 30 → 20 → "不设".
            String string = ((DialogBuyBinding) mBinding).getBuyTransViewBean().getStopProfit();
            if (!string.equals("不设")) {
                value = Integer.valueOf(string);
            }
            if (!string.equals("不设")) {
                if (value <= 20)
                    value -= 20;
                else
                    value -= 10;
            }
            ((DialogBuyBinding) mBinding).getBuyTransViewBean().setStopProfit(value == 0 ? "不设" : String.valueOf(value));
            mBinding.invalidateAll();
        }
    }

    /**
     * 止盈加处理
     */
    private void profitPlus() {
        int value = 0;
        // Preset mode: from "不设" the index moves up one to the next entry. Otherwise it moves up
        // only while it is below the last position, so the last list entry is the ceiling. An
        // entry of 0 is shown as "不设".
        if (StopProfitSetEnabled) {
            String string = ((DialogBuyBinding) mBinding).getBuyTransViewBean().getStopProfit();
            if (!string.equals("不设")) {
                value = Integer.valueOf(string);
            }
            if (string.equals("不设")) {
                ++StopProfitSetIndex;
                value = StopProfitSetArray.get(StopProfitSetIndex);
            } else if (StopProfitSetIndex < StopProfitSetArray.size() - 1) {
                ++StopProfitSetIndex;
                value = StopProfitSetArray.get(StopProfitSetIndex);
            }
            ((DialogBuyBinding) mBinding).getBuyTransViewBean().setStopProfit(value == 0 ? "不设" : String.valueOf(value));
            mBinding.invalidateAll();
        } else {
            // Free mode: from "不设" the value starts at 20, and then adds 10 while it is below
            // mMaxStopProfit. For example, with a maximum of 50: "不设" → 20 → 30 → 40 → 50, after
            // which it stays at 50.
            String string = ((DialogBuyBinding) mBinding).getBuyTransViewBean().getStopProfit();
            if (!string.equals("不设")) {
                value = Integer.valueOf(string);
            }
            if (string.equals("不设")) {
                value += 20;
            } else if (value < mMaxStopProfit) {
                value += 10;
            }
            ((DialogBuyBinding) mBinding).getBuyTransViewBean().setStopProfit(value == 0 ? "不设" : String.valueOf(value));
            mBinding.invalidateAll();
        }
    }

    /**
     * 止损减处理
     */
    private void deficitMinus() {
        int value = 0;
        // Unlike profitMinus, the index goes down only while it is above 0, and "不设" is chosen by
        // a value of 0 rather than by the index.
        if (StopDeficitSetEnabled) {
            String string = ((DialogBuyBinding) mBinding).getBuyTransViewBean().getStopDeficit();
            if (!string.equals("不设")) {
                value = Integer.valueOf(string);
            }
            if (!string.equals("不设") && StopDeficitSetIndex > 0) {
                --StopDeficitSetIndex;
                value = StopDeficitSetArray.get(StopDeficitSetIndex);
            }
            ((DialogBuyBinding) mBinding).getBuyTransViewBean().setStopDeficit(value == 0 ? "不设" : String.valueOf(value));
            mBinding.invalidateAll();
        } else {
            // Same free-mode rule as for profit: ≤20 drops by 20, otherwise by 10, and 0 becomes
            // "不设", e.g. 30 → 20 → "不设".
            String string = ((DialogBuyBinding) mBinding).getBuyTransViewBean().getStopDeficit();
            if (!string.equals("不设")) {
                value = Integer.valueOf(string);
            }
            if (!string.equals("不设")) {
                if (value <= 20)
                    value -= 20;
                else
                    value -= 10;
            }
            ((DialogBuyBinding) mBinding).getBuyTransViewBean().setStopDeficit(value == 0 ? "不设" : String.valueOf(value));
            mBinding.invalidateAll();
        }
    }

    /**
     * 止损加处理
     */
    private void deficitPlus() {
        int value = 0;
        // Mirrors the preset branch of profitPlus, using the deficit list and index.
        if (StopDeficitSetEnabled) {
            String string = ((DialogBuyBinding) mBinding).getBuyTransViewBean().getStopDeficit();
            if (!string.equals("不设")) {
                value = Integer.valueOf(string);
            }
            if (string.equals("不设")) {
                ++StopDeficitSetIndex;
                value = StopDeficitSetArray.get(StopDeficitSetIndex);
            } else if (StopDeficitSetIndex < StopDeficitSetArray.size() - 1) {
                ++StopDeficitSetIndex;
                value = StopDeficitSetArray.get(StopDeficitSetIndex);
            }
            ((DialogBuyBinding) mBinding).getBuyTransViewBean().setStopDeficit(value == 0 ? "不设" : String.valueOf(value));
            mBinding.invalidateAll();
        } else {
            // "不设" starts at 20, then the value adds 10 while it is below mMaxStopDeficit; the
            // 10-unit steps match the profit stepper.
            String string = ((DialogBuyBinding) mBinding).getBuyTransViewBean().getStopDeficit();
            if (!string.equals("不设")) {
                value = Integer.valueOf(string);
            }
            if (string.equals("不设")) {
                value += 20;
            } else if (value < mMaxStopDeficit) {
                value += 10;
            }
            ((DialogBuyBinding) mBinding).getBuyTransViewBean().setStopDeficit(value == 0 ? "不设" : String.valueOf(value));
            mBinding.invalidateAll();
        }
    }

    /**
     * 购买数量减少时的处理
     */
    public void numberMinus() {
        // The per-unit prices are found by dividing the current amounts by the current count,
        // before the count changes. For example, prePay "30.00" at count 3 gives 10 per unit, so
        // count 2 gives 20. Doing the division after changing the count would give the wrong unit
        // price.
        String preStor = ((DialogBuyBinding) mBinding).getBuyTransViewBean().getPrePay();
        String totalStor = ((DialogBuyBinding) mBinding).getBuyTransViewBean().getTotalPay();
        double minuPre = Double.valueOf(preStor) / Integer.valueOf(((DialogBuyBinding) mBinding).getBuyTransViewBean().getBuyNumber());
        double minuTotal = Double.valueOf(totalStor) / Integer.valueOf(((DialogBuyBinding) mBinding).getBuyTransViewBean().getBuyNumber());
        int value = Integer.valueOf(((DialogBuyBinding) mBinding).getBuyTransViewBean().getBuyNumber());
        // The count never drops below 1; at 1 the amounts are recomputed unchanged.
        if (value > 1)
            --value;
        ((DialogBuyBinding) mBinding).getBuyTransViewBean().setBuyNumber(String.valueOf(value));
        ((DialogBuyBinding) mBinding).getBuyTransViewBean().setPrePay(VerifyUtil.trimTwoBit(value * minuPre));
        ((DialogBuyBinding) mBinding).getBuyTransViewBean().setTotalPay(VerifyUtil.trimTwoBit(value * minuTotal));
        mBinding.invalidateAll();
    }

    /**
     * 购买数量加处理
     */
    public void numberPlus() {
        String preStor = ((DialogBuyBinding) mBinding).getBuyTransViewBean().getPrePay();
        String totalStor = ((DialogBuyBinding) mBinding).getBuyTransViewBean().getTotalPay();
        // Same unit-price derivation as numberMinus, done before the count is raised.
        double minuPre = Double.valueOf(preStor) / Integer.valueOf(((DialogBuyBinding) mBinding).getBuyTransViewBean().getBuyNumber());
        double minuTotal = Double.valueOf(totalStor) / Integer.valueOf(((DialogBuyBinding) mBinding).getBuyTransViewBean().getBuyNumber());
        int value = Integer.valueOf(((DialogBuyBinding) mBinding).getBuyTransViewBean().getBuyNumber());
        // The count is capped at the bean's getMaxStorageNumber; at the cap the amounts are
        // recomputed at the same count.
        if (value < ((DialogBuyBinding) mBinding).getBuyTransViewBean().getMaxStorageNumber())
            ++value;
        ((DialogBuyBinding) mBinding).getBuyTransViewBean().setBuyNumber(String.valueOf(value));
        ((DialogBuyBinding) mBinding).getBuyTransViewBean().setPrePay(VerifyUtil.trimTwoBit(value * minuPre));
        ((DialogBuyBinding) mBinding).getBuyTransViewBean().setTotalPay(VerifyUtil.trimTwoBit(value * minuTotal));
        mBinding.invalidateAll();
    }
}
