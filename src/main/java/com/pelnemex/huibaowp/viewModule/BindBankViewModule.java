/*
 * Runs the bind-bank-card form: five text fields, their clear icons, a bank picker popup and the
 * submit path. initView registers this object as the text and focus listener on every field. A
 * field's clear icon shows only while that field has focus and non-blank text. Tapping the bank
 * name field hides the keyboard and asks BindBankModule for the bank list. The list comes back
 * through mOnCallback and opens a full-screen popup, and picking a bank writes its name into the
 * field. Tapping next runs allright and, if it passes, sends the binding's PayViewBean to
 * bindBank. On success the returned id is stored in the bean and the pay-money screen opens.
 */
package com.pelnemex.huibaowp.viewModule;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.adaper.BankListAdapter;
import com.pelnemex.huibaowp.config.UrlEnum;
import com.pelnemex.huibaowp.databinding.ActivityBindBankBinding;
import com.pelnemex.huibaowp.dto.BankListDTO;
import com.pelnemex.huibaowp.dto.BankListResultDTO;
import com.pelnemex.huibaowp.dto.BindBankDTO;
import com.pelnemex.huibaowp.dto.BindBankResultDTO;
import com.pelnemex.huibaowp.dto.RestDTO;
import com.pelnemex.huibaowp.dto.ResultDTO;
import com.pelnemex.huibaowp.module.AbsModule;
import com.pelnemex.huibaowp.module.BindBankModule;
import com.pelnemex.huibaowp.util.DeviceUtil;
import com.pelnemex.huibaowp.util.UIHelper;
import com.pelnemex.huibaowp.util.VerifyUtil;
import com.pelnemex.huibaowp.util.show.ToastUtil;
import com.pelnemex.huibaowp.view.CustomPopWindow;

import java.util.List;

public class BindBankViewModule extends IOCProxy<ActivityBindBankBinding, Context> implements TextWatcher,
        View.OnFocusChangeListener {
    private BindBankModule mBindBankModule;
    private CustomPopWindow mListPopWindow;
    /**
     * Every success result is cast to ResultDTO and routed by comparing getName with UrlEnum
     * values. A name matching neither request is ignored.
     */
    AbsModule.OnCallback mOnCallback = new AbsModule.OnCallback() {
        @Override
        public void onSuccess(int type, Object obj) {
            ResultDTO resultDTO = (ResultDTO) obj;
            if (resultDTO.getName().equals(UrlEnum.LISTBANKMOTOPAY.value())) {
                List<BankListDTO> list = ((BankListResultDTO) obj).getContent();
                showBankListPop(list);
            } else if (resultDTO.getName().equals(UrlEnum.BINDMOTOPAY.value())) {
                BindBankDTO bindBankDTO = ((BindBankResultDTO) obj).getContent();
                // The id arrives as a string and is parsed to a long; non-numeric text throws
                // NumberFormatException. The id is stored in the bean before the pay screen is
                // opened with that same bean.
                mBinding.getPayViewBean().setBankId(Long.parseLong(bindBankDTO.getId()));
                UIHelper.showPayMoneyActivity(mObj, mBinding.getPayViewBean());
            }
        }

        @Override
        public void onError(int type, Object obj) {
            // An error comes either as a message string or as a list of ErrorMessage. Only the
            // first list entry is shown, so the list must not be empty. Objects of any other type
            // produce no message.
            if (obj != null) {
                if (obj instanceof String) {
                    ToastUtil.showShort(mObj, (String) obj);
                } else if (obj instanceof List) {
                    List<RestDTO.ErrorMessage> msg = (List<RestDTO.ErrorMessage>) obj;
                    ToastUtil.showShort(mObj, msg.get(0).getMsg());
                }
            }
        }
    };

//---------------------------------------------------------------------------------------------------------------------     
    public static BindBankViewModule newInstance(Context context, AbsModule absModule, ActivityBindBankBinding binding) {
        return new BindBankViewModule(context, absModule, binding);
    }

//---------------------------------------------------------------------------------------------------------------------     
    public static BindBankViewModule newInstance(Context context, ActivityBindBankBinding binding) {
        return new BindBankViewModule(context, null, binding);
    }

//---------------------------------------------------------------------------------------------------------------------   
    public BindBankViewModule(Context context, AbsModule absModule, ActivityBindBankBinding binding) {
        super(context, absModule, binding);
        if (absModule != null) {
            mBindBankModule = (BindBankModule) absModule;
            mBindBankModule.setCallback(mOnCallback);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // On gaining focus, a field's clear icon shows only if its trimmed text is non-empty; for
        // example "  " counts as empty. On losing focus the icon is hidden. The bank name field
        // has no clear icon, so it has no case here.
        if (hasFocus) {
            switch (v.getId()) {
                case R.id.et_bank_number:
                    if (!TextUtils.isEmpty(mBinding.etBankNumber.getText().toString().trim())) {
                        mBinding.ivClearBankNumber.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.ivClearBankNumber.setVisibility(View.GONE);
                    }
                    break;
                case R.id.et_bank_people:
                    if (!TextUtils.isEmpty(mBinding.etBankPeople.getText().toString().trim())) {
                        mBinding.ivClearUsername.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.ivClearUsername.setVisibility(View.GONE);
                    }
                    break;
                case R.id.et_bank_id:
                    if (!TextUtils.isEmpty(mBinding.etBankId.getText().toString().trim())) {
                        mBinding.ivClearBankId.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.ivClearBankId.setVisibility(View.GONE);
                    }
                    break;
                case R.id.et_bank_phone:
                    if (!TextUtils.isEmpty(mBinding.etBankPhone.getText().toString().trim())) {
                        mBinding.ivClearBankPhone.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.ivClearBankPhone.setVisibility(View.GONE);
                    }
                    break;
            }
        } else {
            switch (v.getId()) {
                case R.id.et_bank_number:
                    mBinding.ivClearBankNumber.setVisibility(View.GONE);
                    break;
                case R.id.et_bank_people:
                    mBinding.ivClearUsername.setVisibility(View.GONE);
                    break;
                case R.id.et_bank_id:
                    mBinding.ivClearBankId.setVisibility(View.GONE);
                    break;
                case R.id.et_bank_phone:
                    mBinding.ivClearBankPhone.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public void initView() {
        // One listener serves all five fields, so afterTextChanged cannot tell which field changed
        // and re-evaluates every icon.
        mBinding.etBankName.addTextChangedListener(this);
        mBinding.etBankPhone.addTextChangedListener(this);
        mBinding.etBankPeople.addTextChangedListener(this);
        mBinding.etBankNumber.addTextChangedListener(this);
        mBinding.etBankId.addTextChangedListener(this);

        mBinding.etBankName.setOnFocusChangeListener(this);
        mBinding.etBankPhone.setOnFocusChangeListener(this);
        mBinding.etBankPeople.setOnFocusChangeListener(this);
        mBinding.etBankNumber.setOnFocusChangeListener(this);
        mBinding.etBankId.setOnFocusChangeListener(this);

        mBinding.bnNextOk.setSelected(true);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // After any edit, the button state and all four clear icons are recomputed. Only the
        // focused field can end up with a visible icon, because every check also requires
        // hasFocus.
        checkOkButton();

        if (mBinding.etBankNumber.hasFocus() && (!TextUtils.isEmpty(mBinding.etBankNumber.getText().toString().trim()))) {
            mBinding.ivClearBankNumber.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivClearBankNumber.setVisibility(View.GONE);
        }

        if (mBinding.etBankId.hasFocus() && (!TextUtils.isEmpty(mBinding.etBankId.getText().toString().trim()))) {
            mBinding.ivClearBankId.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivClearBankId.setVisibility(View.GONE);
        }

        if (mBinding.etBankPeople.hasFocus() && (!TextUtils.isEmpty(mBinding.etBankPeople.getText().toString().trim()))) {
            mBinding.ivClearUsername.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivClearUsername.setVisibility(View.GONE);
        }

        if (mBinding.etBankPhone.hasFocus() && (!TextUtils.isEmpty(mBinding.etBankPhone.getText().toString().trim()))) {
            mBinding.ivClearBankPhone.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivClearBankPhone.setVisibility(View.GONE);
        }
    }

    private void checkOkButton() {
        if (TextUtils.isEmpty(mBinding.etBankName.getText().toString().trim())
                || TextUtils.isEmpty(mBinding.etBankId.getText().toString().trim())
                || TextUtils.isEmpty(mBinding.etBankNumber.getText().toString().trim())
                || TextUtils.isEmpty(mBinding.etBankPeople.getText().toString().trim())
                || TextUtils.isEmpty(mBinding.etBankPhone.getText().toString().trim())) {
            mBinding.bnNextOk.setSelected(true);
            mBinding.bnNextOk.setClickable(true);
        } else {
            mBinding.bnNextOk.setSelected(true);
            mBinding.bnNextOk.setClickable(true);
        }
    }

    /**
     * Inflates the popup layout, fills its list, and shows it full-screen anchored below the bank
     * name field with an 80-pixel vertical offset. The popup is kept in mListPopWindow so the
     * adapter's selection callback can dismiss it, and dismissing restores the window alpha to
     * 1.0.
     */
    private void showBankListPop(List<BankListDTO> bankListDTOList) {
        View contentView = LayoutInflater.from(mObj).inflate(R.layout.popwindow_bank_all_list, null);
        handleListView(contentView, bankListDTOList);
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(mObj)
                .setView(contentView)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpaha((Activity) mObj, 1.0f);
                    }
                })
                .create()
                .showAsDropDown(mBinding.etBankName, 0, 80);
    }

    private void handleListView(View contentView, List<BankListDTO> bankListDTOList) {
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycle_view);
        LinearLayoutManager manager = new LinearLayoutManager(mObj);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // A selection dismisses the popup, then copies the chosen bank name into the field. The
        // popup is already assigned by then, because a pick needs the shown popup.
        BankListAdapter adapter = new BankListAdapter(bankListDTOList, mObj, new BankListAdapter.PopCallback() {
            @Override
            public void selectCallback(BankListDTO bankListDTO) {
                mListPopWindow.dissmiss();
                mBinding.etBankName.setText(bankListDTO.getBankName());
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Alpha runs from 0.0, fully transparent, to 1.0, opaque. The changed attributes take effect
     * only once setAttributes passes them back to the window.
     */
    public void backgroundAlpaha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }
//---------------------------------------------------------------------------------------------------------------------   

    @Override
    public void changeModule(AbsModule absModule) {
        super.changeModule(absModule);
    }

//---------------------------------------------------------------------------------------------------------------------   
    public void onClickHandler(View v) {
        switch (v.getId()) {
            case R.id.iv_clear_bank_number:
                // Clearing the text fires afterTextChanged, which hides this icon and rechecks the
                // button.
                mBinding.etBankNumber.setText("");
                break;

            case R.id.et_bank_name:
                DeviceUtil.hideSoftKeyboard(mBinding.etBankName, mObj);
                // The list arrives later through onSuccess, which is what opens the popup.
                mBindBankModule.getMyBankList();
                break;
            case R.id.iv_clear_username:
                mBinding.etBankPeople.setText("");
                break;

            case R.id.iv_clear_bank_id:
                mBinding.etBankId.setText("");
                break;
            case R.id.iv_clear_bank_phone:
                mBinding.etBankPhone.setText("");
                break;
            case R.id.bn_next_ok:
                // Nothing is sent unless every check in allright passes; a failed check has
                // already shown its toast.
                if (allright()) {
                    mBindBankModule.bindBank(mBinding.getPayViewBean());
                }
                break;
        }
    }

//---------------------------------------------------------------------------------------------------------------------   

    public boolean allright() {
        boolean isValid = true;
        if (TextUtils.isEmpty(mBinding.etBankNumber.getText().toString())) {
            isValid = false;
            ToastUtil.showShort(mObj, "银行卡号不能为空");
        } else if (!VerifyUtil.isNumber(mBinding.etBankNumber.getText().toString())) {
            isValid = false;
            ToastUtil.showShort(mObj, "银行卡号必须全为数字");
        } else if (TextUtils.isEmpty(mBinding.etBankName.getText().toString())) {
            isValid = false;
            ToastUtil.showShort(mObj, "银行名称不能为空");
        } else if (TextUtils.isEmpty(mBinding.etBankPeople.getText().toString())) {
            isValid = false;
            ToastUtil.showShort(mObj, "持卡人不能为空");
        } else if (TextUtils.isEmpty(mBinding.etBankId.getText().toString())) {
            isValid = false;
            ToastUtil.showShort(mObj, "身份证号不能为空");
        } else if (!VerifyUtil.verifyIDnumber(mBinding.etBankId.getText().toString().trim())) {
            isValid = false;
            ToastUtil.showShort(mObj, "身份证号格式不正确");
        } else if (TextUtils.isEmpty(mBinding.etBankPhone.getText().toString())) {
            isValid = false;
            ToastUtil.showShort(mObj, "手机号不能为空");
        } else if (!VerifyUtil.isMobileNO(mBinding.etBankPhone.getText().toString())) {
            isValid = false;
            ToastUtil.showShort(mObj, "手机号格式错误");
        }
        return isValid;
    }

//---------------------------------------------------------------------------------------------------------------------      
}
