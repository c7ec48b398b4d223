/*
 * Shows a full-screen order popup for one goods item: the user picks a quantity and pays in either
 * coupons or money, and sees the total update. On confirm, a make-order request is sent and the
 * popup closes. Call setData before initView so the quantity box and total start filled, and
 * before any tap, since every total reads the item's sale price from data. The field num is the
 * quantity shared by the text watcher, the plus and minus buttons, the radio listener and
 * postData. Each of them recomputes txtBalance as num times the unit price of the checked payment
 * type.
 */
package com.pelnemex.huibaowp.mywidgets;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.config.Config;
import com.pelnemex.huibaowp.config.FunEnumZJ;
import com.pelnemex.huibaowp.mvp.model.PostMakeOrder;
import com.pelnemex.huibaowp.mvp.model.PostMakeOrderContent;
import com.pelnemex.huibaowp.mvp.model.ResultWeb;
import com.pelnemex.huibaowp.mvp.present.WebImpl;
import com.pelnemex.huibaowp.mymanager.FontManager;
import com.pelnemex.huibaowp.util.StringUtil;

import java.util.ArrayList;

public class PopupExchange extends PopupWindow {

  public PopupExchange (Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    mContext = context;
  }

  public PopupExchange (Context context) {
    this(context, null);
  }

  public PopupExchange (Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }


  Context mContext;
  @BindView(R.id.txt_title)
  TextView txtTitle;
  @BindView(R.id.btn_close)
  TextView btnClose;
  @BindView(R.id.btn_up_sub)
  TextView btnUpSub;
  @BindView(R.id.edit_up_value)
  EditText editUpValue;
  @BindView(R.id.btn_up_add)
  TextView btnUpAdd;
  @BindView(R.id.txt_balance)
  TextView txtBalance;
  @BindView(R.id.rb_coupon)
  RadioButton rbCoupon;
  @BindView(R.id.rb_money)
  RadioButton rbMoney;
  @BindView(R.id.btn_confirm)
  TextView btnConfirm;
  @BindView(R.id.ll_main)
  LinearLayout llMain;
  @BindView(R.id.ll_outside)
  RelativeLayout llOutside;
  @BindView(R.id.txt_coupon_money)
  TextView txtCouponMoney;
  Typeface iconFont;
  View mRootView;
  /**
   * Current quantity; starts at 1 and is kept at 0 or above by the minus button, though typed text
   * can set it to any integer.
   */
  int num = 1;
  ResultWeb data;

  TextWatcher textWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
      // Empty text and the exact text "0" both give 0; any other text must parse as an int, or
      // Integer.valueOf throws NumberFormatException. For example, "3" with money checked and an
      // rmb price of "2.5" shows 7.5.
      if (s.toString() != null && !s.toString().equals("0") && !s.toString().isEmpty()) {
        num = Integer.valueOf(s.toString());
      } else {
        num = 0;
      }
      if (rbMoney.isChecked()) {
        txtBalance.setText("" + (num * Float.valueOf(data.getContent().getSalePrice().getRmb())));
      } else if (rbCoupon.isChecked()) {
        txtBalance.setText("" + (num * Float.valueOf(data.getContent().getSalePrice().getPt())));
      }
    }
  };

  public void initView() {
    mRootView = LayoutInflater.from(mContext).inflate(R.layout.bg_popup_exchange, null);
    ButterKnife.bind(this,mRootView);
    iconFont = FontManager.getTypeface(mContext, "fonts/fontawesome-webfont.ttf");
    setContentView(mRootView);
    FontManager.markAsIconContainer(btnClose, iconFont);
    setTouchable(true);
    setOutsideTouchable(false);
    getContentView().setFocusableInTouchMode(true);
    getContentView().setFocusable(true);
    setFocusable(true);
    setHeight(WindowManager.LayoutParams.MATCH_PARENT);
    setWidth(WindowManager.LayoutParams.MATCH_PARENT);
    // With data present, the box starts at 1 and the total shows the raw coupon price, which
    // equals 1 times that price. The watcher is attached only afterwards, so this first setText
    // does not run it.
    if (data != null) {
      editUpValue.setText("" + num);
      txtBalance.setText("" + data.getContent().getSalePrice().getPt());
    }
    editUpValue.addTextChangedListener(textWatcher);

    btnClose.setOnClickListener(dismissListener);
    llOutside.setOnClickListener(dismissListener);
    llMain.setOnClickListener(onClickListener);
    btnUpAdd.setOnClickListener(onClickListener);
    btnUpSub.setOnClickListener(onClickListener);
    btnConfirm.setOnClickListener(onClickListener);
    rbCoupon.setOnCheckedChangeListener(onCheckedChangeListener);
    rbMoney.setOnCheckedChangeListener(onCheckedChangeListener);
  }

  public void show(View view) {
    this.showAtLocation(view, Gravity.CENTER, 0, 0);
  }

  View.OnClickListener onClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      // The minus and plus cases write the new num into the box, which fires the watcher and
      // recomputes the total. The lines after the switch then compute it once more for every
      // click, including confirm and the main panel.
      switch (v.getId()) {
        case R.id.ll_main:
          PopupExchange.this.hideInput();
          break;
        case R.id.btn_confirm:
          postData();
          break;
        case R.id.btn_up_sub:
          // Stops at 0: a tap while num is 0 leaves it at 0.
          if (num > 0) {
            num = num - 1;
          } else if (num == 0) {
            num = 0;
          }
          editUpValue.setText("" + num);
          break;

        case R.id.btn_up_add:
          num = num + 1;
          editUpValue.setText("" + num);
          break;

      }
      if (rbMoney.isChecked()) {
        txtBalance.setText("" + (num * Float.valueOf(data.getContent().getSalePrice().getRmb())));
      } else if (rbCoupon.isChecked()) {
        txtBalance.setText("" + (num * Float.valueOf(data.getContent().getSalePrice().getPt())));
      }
    }
  };
  /**
   * 点击事件切换
   */
  CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      // Only the newly checked button acts, so the uncheck callback of the other one is ignored.
      // The checked button turns white and the other gray, and the label and total switch to that
      // payment type.
      if (isChecked) {
        switch (buttonView.getId()) {

          case R.id.rb_coupon:
            rbCoupon.setTextColor(mContext.getResources().getColor(R.color.white));
            rbMoney.setTextColor(mContext.getResources().getColor(R.color.gray));
            txtCouponMoney.setText("提货券");
            txtBalance.setText("" + (num * Float.valueOf(data.getContent().getSalePrice().getPt())));
            break;

          case R.id.rb_money:
            rbCoupon.setTextColor(mContext.getResources().getColor(R.color.gray));
            rbMoney.setTextColor(mContext.getResources().getColor(R.color.white));
            txtCouponMoney.setText("价格￥");
            txtBalance.setText("" + (num * Float.valueOf(data.getContent().getSalePrice().getRmb())));
            break;
        }
      }
    }
  };

  public void setData(ResultWeb content) {
    data = content;
  }

  /**
   * Builds a one-item order with the quantity, the goods id parsed from the item's id, and payment
   * way 1 for coupons or 2 for money. It adds the request name, the user's auth id and token, and
   * a ticks value from StringUtil. The price text, such as "2件  ￥7.5" for num 2 and a total of
   * 7.5, is passed with the order to WebImpl.makeOrder. The popup then closes at once without
   * waiting for a result.
   */
  private void postData() {
    String price = "";
    PostMakeOrder bean = new PostMakeOrder();
    ArrayList<PostMakeOrderContent> list = new ArrayList<>();
    PostMakeOrderContent content = new PostMakeOrderContent();
    content.setBuyAmount(num);
    content.setGoodsId(Integer.valueOf(data.getContent().getId()));
    // If neither radio button is checked, price stays empty and no payment way is set.
    if (rbCoupon.isChecked()) {
      content.setPaymentWay(1);
      price = num + "件  提货券" + txtBalance.getText().toString();
    } else if (rbMoney.isChecked()) {
      content.setPaymentWay(2);
      price = num + "件  ￥" + txtBalance.getText().toString();
    }
    list.add(content);
    bean.setContent(list);
    bean.setName(FunEnumZJ.MAKE_ORDER.value());
    bean.setAuth_id(Config.UserInfo.getAuthId());
    bean.setAuth_token(Config.UserInfo.getAuthToken());
    bean.setTicks(StringUtil.getCurrentTimeMins());
    WebImpl mPresent = new WebImpl(mContext);
    mPresent.makeOrder(price, bean, this);

    dismiss();


  }

  /**
   * Used for both the close button and the outer area; it hides the keyboard before closing.
   */
  View.OnClickListener dismissListener = new View.OnClickListener() {

    @Override
    public void onClick(View v) {
      PopupExchange.this.hideInput();
      dismiss();
    }
  };

  /**
   * 隐藏键盘
   */
  public void hideInput() {
    // Returns early when the root was never inflated or is not attached to a window, since there
    // is then no token to hide the keyboard from.
    if (mRootView == null || mRootView.getWindowToken() == null) {
      return;
    }
    InputMethodManager imm = (InputMethodManager) mContext
            .getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(mRootView.getWindowToken(), 0);
  }
}
