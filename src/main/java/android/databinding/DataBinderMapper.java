/*
 * Maps layout resource ids to the binding classes for those layouts, maps view tag strings back to
 * layout ids, and maps small integer ids to property names. A caller holding only a tag string can
 * call getLayoutId to get a layout id, then pass that id with an inflated view to getDataBinder,
 * which hands off to the static bind method of the matching binding class. None of the lookups
 * keeps instance state; the only shared table is the static name array in InnerBrLookup. Each
 * lookup answers a miss with null or 0 instead of throwing, so callers must test the result.
 */
package android.databinding;

import android.view.View;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.databinding.AcivityRechargeBinding;
import com.pelnemex.huibaowp.databinding.ActivityAboutUsBinding;
import com.pelnemex.huibaowp.databinding.ActivityAccoutDetailBinding;
import com.pelnemex.huibaowp.databinding.ActivityBindBankBinding;
import com.pelnemex.huibaowp.databinding.ActivityBrokerApplyBinding;
import com.pelnemex.huibaowp.databinding.ActivityChangePasswordBinding;
import com.pelnemex.huibaowp.databinding.ActivityDimensionalCodeBinding;
import com.pelnemex.huibaowp.databinding.ActivityHelpBinding;
import com.pelnemex.huibaowp.databinding.ActivityHelpDetailBinding;
import com.pelnemex.huibaowp.databinding.ActivityMainBinding;
import com.pelnemex.huibaowp.databinding.ActivityModifyPasswordBinding;
import com.pelnemex.huibaowp.databinding.ActivityMyBankBinding;
import com.pelnemex.huibaowp.databinding.ActivityMyExperienceVoucherBinding;
import com.pelnemex.huibaowp.databinding.ActivityNoticeBinding;
import com.pelnemex.huibaowp.databinding.ActivityNoticeDetailBinding;
import com.pelnemex.huibaowp.databinding.ActivityPayMoneyBinding;
import com.pelnemex.huibaowp.databinding.ActivityPaymentsDetailBinding;
import com.pelnemex.huibaowp.databinding.ActivityPickUpHistoryBinding;
import com.pelnemex.huibaowp.databinding.ActivityProtocalBinding;
import com.pelnemex.huibaowp.databinding.ActivityTradingDetailsBinding;
import com.pelnemex.huibaowp.databinding.ActivityTradingHistoryBinding;
import com.pelnemex.huibaowp.databinding.ActivityWebBinding;
import com.pelnemex.huibaowp.databinding.ActivityWechatPayBinding;
import com.pelnemex.huibaowp.databinding.ActivityWithdrawalsBinding;
import com.pelnemex.huibaowp.databinding.AcvitiyForgetPasswordBinding;
import com.pelnemex.huibaowp.databinding.AcvitiyLoginBinding;
import com.pelnemex.huibaowp.databinding.BankListItemBinding;
import com.pelnemex.huibaowp.databinding.BaseFragmentPullRefreshListviewBinding;
import com.pelnemex.huibaowp.databinding.BaseViewpageFragmentBinding;
import com.pelnemex.huibaowp.databinding.CashCouponListItemBinding;
import com.pelnemex.huibaowp.databinding.CommonRechargeLayout2Binding;
import com.pelnemex.huibaowp.databinding.CommonRechargeLayoutBinding;
import com.pelnemex.huibaowp.databinding.DialogAdjustmentBinding;
import com.pelnemex.huibaowp.databinding.DialogBuyBinding;
import com.pelnemex.huibaowp.databinding.DialogExchangeBinding;
import com.pelnemex.huibaowp.databinding.FragmentIndexListBinding;
import com.pelnemex.huibaowp.databinding.FragmentLoginBinding;
import com.pelnemex.huibaowp.databinding.FragmentPositionListBinding;
import com.pelnemex.huibaowp.databinding.FragmentRankListBinding;
import com.pelnemex.huibaowp.databinding.FragmentRegisterBinding;
import com.pelnemex.huibaowp.databinding.FragmentUserCenterLayoutBinding;
import com.pelnemex.huibaowp.databinding.GoodsTransItemBinding;
import com.pelnemex.huibaowp.databinding.HelpItemBinding;
import com.pelnemex.huibaowp.databinding.ListExchangeBinding;
import com.pelnemex.huibaowp.databinding.ListPaymentsDetailItemBinding;
import com.pelnemex.huibaowp.databinding.LoginViewpageFragmentBinding;
import com.pelnemex.huibaowp.databinding.LogoutDialogBinding;
import com.pelnemex.huibaowp.databinding.MyBankListItemBinding;
import com.pelnemex.huibaowp.databinding.NoticeItemBinding;
import com.pelnemex.huibaowp.databinding.PositionFragmentPullRefreshListviewBinding;
import com.pelnemex.huibaowp.databinding.PositionViewpageFragmentBinding;
import com.pelnemex.huibaowp.databinding.RankItemBinding;
import com.pelnemex.huibaowp.databinding.RankViewpageFragmentBinding;
import com.pelnemex.huibaowp.databinding.RechargeItemBinding;
import com.pelnemex.huibaowp.databinding.TradeHistoryItemBinding;
import com.pelnemex.huibaowp.databinding.TransHeadItemBinding;
import com.pelnemex.huibaowp.databinding.TransItemBinding;
import com.pelnemex.huibaowp.databinding.TransferAllDialogBinding;
import com.pelnemex.huibaowp.databinding.TransferDialogBinding;

class DataBinderMapper {
  /**
   * A static final int initialised with a literal is a compile-time constant, so any class that
   * reads it gets the value 17 copied in when it is compiled rather than read at run time.
   */
  final static int TARGET_MIN_SDK = 17;
  /**
   * Holds no fields, so instances are interchangeable and one instance can serve any number of
   * lookups.
   */
  public DataBinderMapper() {
  }
  /**
   * Resolves a layout id to a binding by calling the bind(view, bindingComponent) method of the
   * one binding class paired with that id, passing both arguments through unchanged. The view must
   * already be inflated from the layout whose id is passed, because each bind method works on that
   * layout's views. Any id with no case label falls through to the null return below.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Java needs case labels to be compile-time constants, so every R.layout field used here must
    // be a constant int. Two labels with the same value would not compile, which keeps each layout
    // id tied to exactly one binding class.
    switch(layoutId) {
      // Each case sits in its own braces and returns right away, so control never falls into the
      // next case.
      case R.layout.acivity_recharge: {
        return AcivityRechargeBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_about_us: {
        return ActivityAboutUsBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_accout_detail: {
        return ActivityAccoutDetailBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_bind_bank: {
        return ActivityBindBankBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_broker_apply: {
        return ActivityBrokerApplyBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_change_password: {
        return ActivityChangePasswordBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_dimensional_code: {
        return ActivityDimensionalCodeBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_help: {
        return ActivityHelpBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_help_detail: {
        return ActivityHelpDetailBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_main: {
        return ActivityMainBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_modify_password: {
        return ActivityModifyPasswordBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_my_bank: {
        return ActivityMyBankBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_my_experience_voucher: {
        return ActivityMyExperienceVoucherBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_notice: {
        return ActivityNoticeBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_notice_detail: {
        return ActivityNoticeDetailBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_pay_money: {
        return ActivityPayMoneyBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_payments_detail: {
        return ActivityPaymentsDetailBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_pick_up_history: {
        return ActivityPickUpHistoryBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_protocal: {
        return ActivityProtocalBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_trading_details: {
        return ActivityTradingDetailsBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_trading_history: {
        return ActivityTradingHistoryBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_web: {
        return ActivityWebBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_wechat_pay: {
        return ActivityWechatPayBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_withdrawals: {
        return ActivityWithdrawalsBinding.bind(view, bindingComponent);
      }
      // Layout names such as acvitiy_forget_password are used as spelled in the resources, and the
      // binding class names follow the same spelling, so renaming a layout means changing its case
      // label and its bind call together.
      case R.layout.acvitiy_forget_password: {
        return AcvitiyForgetPasswordBinding.bind(view, bindingComponent);
      }
      case R.layout.acvitiy_login: {
        return AcvitiyLoginBinding.bind(view, bindingComponent);
      }
      case R.layout.bank_list_item: {
        return BankListItemBinding.bind(view, bindingComponent);
      }
      case R.layout.base_fragment_pull_refresh_listview: {
        return BaseFragmentPullRefreshListviewBinding.bind(view, bindingComponent);
      }
      case R.layout.base_viewpage_fragment: {
        return BaseViewpageFragmentBinding.bind(view, bindingComponent);
      }
      case R.layout.cash_coupon_list_item: {
        return CashCouponListItemBinding.bind(view, bindingComponent);
      }
      // common_recharge_layout and common_recharge_layout2 are separate layouts with separate ids,
      // so each one gets its own binding class and its own case.
      case R.layout.common_recharge_layout: {
        return CommonRechargeLayoutBinding.bind(view, bindingComponent);
      }
      case R.layout.common_recharge_layout2: {
        return CommonRechargeLayout2Binding.bind(view, bindingComponent);
      }
      case R.layout.dialog_adjustment: {
        return DialogAdjustmentBinding.bind(view, bindingComponent);
      }
      case R.layout.dialog_buy: {
        return DialogBuyBinding.bind(view, bindingComponent);
      }
      case R.layout.dialog_exchange: {
        return DialogExchangeBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_index_list: {
        return FragmentIndexListBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_login: {
        return FragmentLoginBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_position_list: {
        return FragmentPositionListBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_rank_list: {
        return FragmentRankListBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_register: {
        return FragmentRegisterBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_user_center_layout: {
        return FragmentUserCenterLayoutBinding.bind(view, bindingComponent);
      }
      case R.layout.goods_trans_item: {
        return GoodsTransItemBinding.bind(view, bindingComponent);
      }
      case R.layout.help_item: {
        return HelpItemBinding.bind(view, bindingComponent);
      }
      case R.layout.list_exchange: {
        return ListExchangeBinding.bind(view, bindingComponent);
      }
      case R.layout.list_payments_detail_item: {
        return ListPaymentsDetailItemBinding.bind(view, bindingComponent);
      }
      case R.layout.login_viewpage_fragment: {
        return LoginViewpageFragmentBinding.bind(view, bindingComponent);
      }
      case R.layout.logout_dialog: {
        return LogoutDialogBinding.bind(view, bindingComponent);
      }
      case R.layout.my_bank_list_item: {
        return MyBankListItemBinding.bind(view, bindingComponent);
      }
      case R.layout.notice_item: {
        return NoticeItemBinding.bind(view, bindingComponent);
      }
      case R.layout.position_fragment_pull_refresh_listview: {
        return PositionFragmentPullRefreshListviewBinding.bind(view, bindingComponent);
      }
      case R.layout.position_viewpage_fragment: {
        return PositionViewpageFragmentBinding.bind(view, bindingComponent);
      }
      case R.layout.rank_item: {
        return RankItemBinding.bind(view, bindingComponent);
      }
      case R.layout.rank_viewpage_fragment: {
        return RankViewpageFragmentBinding.bind(view, bindingComponent);
      }
      case R.layout.recharge_item: {
        return RechargeItemBinding.bind(view, bindingComponent);
      }
      case R.layout.trade_history_item: {
        return TradeHistoryItemBinding.bind(view, bindingComponent);
      }
      case R.layout.trans_head_item: {
        return TransHeadItemBinding.bind(view, bindingComponent);
      }
      case R.layout.trans_item: {
        return TransItemBinding.bind(view, bindingComponent);
      }
      case R.layout.transfer_all_dialog: {
        return TransferAllDialogBinding.bind(view, bindingComponent);
      }
      case R.layout.transfer_dialog: {
        return TransferDialogBinding.bind(view, bindingComponent);
      }
    }
    // Reached only for an id that matches no case above, for example 0 from a failed getLayoutId
    // call. That gives null, not an exception.
    return null;
  }
  /**
   * The overload for a layout with several root views has no cases, so it returns null for every
   * layout id and every array of views. A caller must handle null here just as it does for an
   * unknown id in the single-view overload.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }
  /**
   * Turns a tag string of the form layout/<name>_0 into the R.layout id for that name. It returns
   * 0 when the tag is null or matches no known layout. Callers can use 0 as a "no layout" marker,
   * because Android resource ids are never 0.
   */
  int getLayoutId(String tag) {
    // Checks for null before calling hashCode, because calling a method on a null tag would throw
    // NullPointerException.
    if (tag == null) {
      return 0;
    }
    // Switching on the int hash first lets one jump pick the candidate case instead of testing the
    // tag against every known string in turn.
    final int code = tag.hashCode();
    // Each case label is paired with one tag string, and the equals check inside confirms the
    // match, because different strings can share a hash. If a tag's hash hits a label but the text
    // differs, equals fails, break leaves the switch, and the method returns 0.
    switch(code) {
      // Example: for the tag "layout/dialog_buy_0", the case whose equals check names that exact
      // string returns R.layout.dialog_buy. A tag that differs only in its suffix, such as
      // "layout/dialog_buy_1", fails the equals test and yields 0.
      case -1939376699: {
        if(tag.equals("layout/dialog_buy_0")) {
          return R.layout.dialog_buy;
        }
        // break ends only this case and leads to the final return 0, so a hash match with
        // different text is handled the same way as a tag whose hash matches no label.
        break;
      }
      case -1855005468: {
        if(tag.equals("layout/common_recharge_layout_0")) {
          return R.layout.common_recharge_layout;
        }
        break;
      }
      case -1832896633: {
        if(tag.equals("layout/bank_list_item_0")) {
          return R.layout.bank_list_item;
        }
        break;
      }
      case -1811003422: {
        if(tag.equals("layout/activity_protocal_0")) {
          return R.layout.activity_protocal;
        }
        break;
      }
      case -1754712561: {
        if(tag.equals("layout/trade_history_item_0")) {
          return R.layout.trade_history_item;
        }
        break;
      }
      case -1697258416: {
        if(tag.equals("layout/activity_change_password_0")) {
          return R.layout.activity_change_password;
        }
        break;
      }
      case -1670636400: {
        if(tag.equals("layout/common_recharge_layout2_0")) {
          return R.layout.common_recharge_layout2;
        }
        break;
      }
      case -1639551398: {
        if(tag.equals("layout/activity_web_0")) {
          return R.layout.activity_web;
        }
        break;
      }
      case -1617403223: {
        if(tag.equals("layout/activity_accout_detail_0")) {
          return R.layout.activity_accout_detail;
        }
        break;
      }
      case -1590573910: {
        if(tag.equals("layout/activity_trading_details_0")) {
          return R.layout.activity_trading_details;
        }
        break;
      }
      case -1587841424: {
        if(tag.equals("layout/list_exchange_0")) {
          return R.layout.list_exchange;
        }
        break;
      }
      case -1519389585: {
        if(tag.equals("layout/activity_pay_money_0")) {
          return R.layout.activity_pay_money;
        }
        break;
      }
      case -1505126562: {
        if(tag.equals("layout/activity_notice_detail_0")) {
          return R.layout.activity_notice_detail;
        }
        break;
      }
      case -1500963194: {
        if(tag.equals("layout/transfer_all_dialog_0")) {
          return R.layout.transfer_all_dialog;
        }
        break;
      }
      case -1423821385: {
        if(tag.equals("layout/recharge_item_0")) {
          return R.layout.recharge_item;
        }
        break;
      }
      case -1363907810: {
        if(tag.equals("layout/rank_viewpage_fragment_0")) {
          return R.layout.rank_viewpage_fragment;
        }
        break;
      }
      case -1308017017: {
        if(tag.equals("layout/trans_head_item_0")) {
          return R.layout.trans_head_item;
        }
        break;
      }
      case -1283316868: {
        if(tag.equals("layout/list_payments_detail_item_0")) {
          return R.layout.list_payments_detail_item;
        }
        break;
      }
      case -1108960151: {
        // The string must match letter for letter, including the acvitiy spelling and the _0
        // suffix. A tag with fixed spelling would not match here and would return 0.
        if(tag.equals("layout/acvitiy_forget_password_0")) {
          return R.layout.acvitiy_forget_password;
        }
        break;
      }
      case -986431952: {
        if(tag.equals("layout/fragment_login_0")) {
          return R.layout.fragment_login;
        }
        break;
      }
      case -838253573: {
        if(tag.equals("layout/fragment_position_list_0")) {
          return R.layout.fragment_position_list;
        }
        break;
      }
      case -801815100: {
        if(tag.equals("layout/activity_bind_bank_0")) {
          return R.layout.activity_bind_bank;
        }
        break;
      }
      case -748217218: {
        if(tag.equals("layout/fragment_register_0")) {
          return R.layout.fragment_register;
        }
        break;
      }
      case -706301655: {
        if(tag.equals("layout/logout_dialog_0")) {
          return R.layout.logout_dialog;
        }
        break;
      }
      case -664438299: {
        if(tag.equals("layout/acvitiy_login_0")) {
          return R.layout.acvitiy_login;
        }
        break;
      }
      case -628043083: {
        if(tag.equals("layout/activity_my_bank_0")) {
          return R.layout.activity_my_bank;
        }
        break;
      }
      case -620890613: {
        if(tag.equals("layout/activity_wechat_pay_0")) {
          return R.layout.activity_wechat_pay;
        }
        break;
      }
      case -495066604: {
        if(tag.equals("layout/position_fragment_pull_refresh_listview_0")) {
          return R.layout.position_fragment_pull_refresh_listview;
        }
        break;
      }
      case -377815580: {
        if(tag.equals("layout/activity_withdrawals_0")) {
          return R.layout.activity_withdrawals;
        }
        break;
      }
      case -179149219: {
        if(tag.equals("layout/acivity_recharge_0")) {
          return R.layout.acivity_recharge;
        }
        break;
      }
      case -177725242: {
        if(tag.equals("layout/dialog_exchange_0")) {
          return R.layout.dialog_exchange;
        }
        break;
      }
      case -120602842: {
        if(tag.equals("layout/notice_item_0")) {
          return R.layout.notice_item;
        }
        break;
      }
      case 30058845: {
        if(tag.equals("layout/help_item_0")) {
          return R.layout.help_item;
        }
        break;
      }
      case 117392981: {
        if(tag.equals("layout/activity_help_detail_0")) {
          return R.layout.activity_help_detail;
        }
        break;
      }
      case 284392701: {
        if(tag.equals("layout/activity_help_0")) {
          return R.layout.activity_help;
        }
        break;
      }
      case 348631763: {
        if(tag.equals("layout/cash_coupon_list_item_0")) {
          return R.layout.cash_coupon_list_item;
        }
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return R.layout.activity_main;
        }
        break;
      }
      case 450702619: {
        if(tag.equals("layout/position_viewpage_fragment_0")) {
          return R.layout.position_viewpage_fragment;
        }
        break;
      }
      case 451910982: {
        if(tag.equals("layout/fragment_index_list_0")) {
          return R.layout.fragment_index_list;
        }
        break;
      }
      case 582409746: {
        if(tag.equals("layout/rank_item_0")) {
          return R.layout.rank_item;
        }
        break;
      }
      case 643923145: {
        if(tag.equals("layout/goods_trans_item_0")) {
          return R.layout.goods_trans_item;
        }
        break;
      }
      case 798250004: {
        if(tag.equals("layout/activity_notice_0")) {
          return R.layout.activity_notice;
        }
        break;
      }
      case 853182203: {
        if(tag.equals("layout/fragment_user_center_layout_0")) {
          return R.layout.fragment_user_center_layout;
        }
        break;
      }
      case 963948268: {
        if(tag.equals("layout/base_fragment_pull_refresh_listview_0")) {
          return R.layout.base_fragment_pull_refresh_listview;
        }
        break;
      }
      case 1007736070: {
        if(tag.equals("layout/activity_modify_password_0")) {
          return R.layout.activity_modify_password;
        }
        break;
      }
      case 1018757388: {
        if(tag.equals("layout/activity_about_us_0")) {
          return R.layout.activity_about_us;
        }
        break;
      }
      case 1134715203: {
        if(tag.equals("layout/base_viewpage_fragment_0")) {
          return R.layout.base_viewpage_fragment;
        }
        break;
      }
      case 1178186000: {
        if(tag.equals("layout/dialog_adjustment_0")) {
          return R.layout.dialog_adjustment;
        }
        break;
      }
      case 1225885719: {
        if(tag.equals("layout/activity_dimensional_code_0")) {
          return R.layout.activity_dimensional_code;
        }
        break;
      }
      case 1315703508: {
        if(tag.equals("layout/activity_pick_up_history_0")) {
          return R.layout.activity_pick_up_history;
        }
        break;
      }
      case 1349383952: {
        if(tag.equals("layout/my_bank_list_item_0")) {
          return R.layout.my_bank_list_item;
        }
        break;
      }
      case 1707834729: {
        if(tag.equals("layout/activity_payments_detail_0")) {
          return R.layout.activity_payments_detail;
        }
        break;
      }
      case 1777803249: {
        if(tag.equals("layout/login_viewpage_fragment_0")) {
          return R.layout.login_viewpage_fragment;
        }
        break;
      }
      case 1800655144: {
        if(tag.equals("layout/transfer_dialog_0")) {
          return R.layout.transfer_dialog;
        }
        break;
      }
      case 1813025924: {
        if(tag.equals("layout/activity_broker_apply_0")) {
          return R.layout.activity_broker_apply;
        }
        break;
      }
      case 1881268242: {
        if(tag.equals("layout/activity_my_experience_voucher_0")) {
          return R.layout.activity_my_experience_voucher;
        }
        break;
      }
      case 1986950720: {
        if(tag.equals("layout/trans_item_0")) {
          return R.layout.trans_item;
        }
        break;
      }
      case 1989005976: {
        if(tag.equals("layout/fragment_rank_list_0")) {
          return R.layout.fragment_rank_list;
        }
        break;
      }
      case 2107992700: {
        if(tag.equals("layout/activity_trading_history_0")) {
          return R.layout.activity_trading_history;
        }
        break;
      }
    }
    // Reached when the hash matches no case label, or when it matches one but the text differs.
    return 0;
  }
  /**
   * Returns the property name stored at index id in InnerBrLookup.sKeys, so the id is simply the
   * array position. For example, 0 gives "_all", 4 gives "handler" and 14 gives "withdrawBean".
   */
  String convertBrIdToString(int id) {
    // The bounds test covers both ends. With 15 names, a negative id or any id from 15 up returns
    // null instead of throwing ArrayIndexOutOfBoundsException.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }
  /**
   * A nested static class is initialised on first use, so the name array is built only when
   * convertBrIdToString first reads sKeys, not when DataBinderMapper loads.
   */
  private static class InnerBrLookup {
    /**
     * The entries are in ascending String order, with "_all" first because the underscore sorts
     * before lowercase letters, and "hander" and "handler" are two separate names. The position of
     * each name is its id, so inserting or removing a name moves every name after it to a new id.
     */
    static String[] sKeys = new String[]{
      "_all",
      "buyTransViewBean",
      "fogetBean",
      "hander",
      "handler",
      "helpDetailViewBean",
      "passwordDTO",
      "payViewBean",
      "registerBean",
      "transDetailViewBean",
      "transactionPassword",
      "transferViewBean",
      "userBean",
      "weipanUserBean",
      "withdrawBean"};
  }
}
