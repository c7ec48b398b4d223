/*
 * Hosts a TabHost whose nine tabs each run an activity, and drives tab switching from a custom
 * bottom bar of five TextViews. Every switch, whether from a tap in onClickListener or from a call
 * to setCurrentTab, first greys out all five buttons in resetButton and then highlights the chosen
 * one. Switches also write shared static state in Config (Status, ToRecharge) and read Config.Top
 * to choose which tab the first button opens. onCreate publishes the TabHost in a static field and
 * the instance in Config.mainTabActivity, so other screens can reach this activity and switch
 * tabs.
 */
package com.pelnemex.huibaowp.mvp.view;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.activity.IndexActivity;
import com.pelnemex.huibaowp.activity.RechargeActivity;
import com.pelnemex.huibaowp.base.BaseActivity;
import com.pelnemex.huibaowp.config.Config;
import com.pelnemex.huibaowp.mvp.present.MainTabImpl;

/**
 * 主界面
 */
public class MainTabActivity extends TabActivity {

    /**
     * Returns the shared TabHost; it stays null until onCreate has run, because static object
     * fields start as null.
     */
    public static TabHost getmTabHost() {
        return mTabHost;
    }

    /**
     * 下方组成部分
     */
    private LinearLayout mRGMain;
    /**
     * Bottom-bar buttons; each shows its icon as a top compound drawable and is repainted on every
     * switch.
     */
    private TextView mRBIndex;
    private TextView mRBOrder;
    private TextView mRBAccount;
    private TextView mRBAddress;
    private TextView mRBMine;
    /**
     * 图标
     */
    private Drawable DrawableIndex;
    /**
     * Icon holders, reloaded from resources on every switch rather than cached, so each switch
     * builds fresh drawables.
     */
    private Drawable DrawableOrder;
    private Drawable DrawableAccount;
    private Drawable DrawableAddress;
    private Drawable DrawableMine;




    /**
     * tab切换计数
     */
    private int mTabPosition = 0;
    /**
     * TabHost
     */
    public static TabHost mTabHost;
    public BaseActivity baseActivity;
    /**
     * Presenter built at the end of onCreate with this activity passed in.
     */
    private MainTabImpl mPresent;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because window features can only be requested before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintab);
        // Stored statically so the getter and other classes can switch tabs without a reference to
        // this activity.
        mTabHost = this.getTabHost();
        TabWidget tabWidget = mTabHost.getTabWidget();
        tabWidget.setStripEnabled(false);
        // Tabs are chosen by position everywhere in this class, so positions follow the order of
        // these addTab calls: 0 index, 1 order, 2 account, 3 address, 4 mine, 5 web, 6
        // IndexActivity, 7 activitygroup, 8 recharge. Reordering the calls changes what every
        // index means.
        mTabHost.addTab(mTabHost.newTabSpec("index").setIndicator("0").setContent(new Intent(this, Index2Activity.class)));
        mTabHost.addTab(mTabHost.newTabSpec("order").setIndicator("1").setContent(new Intent(this, OrderActivity.class)));
        mTabHost.addTab(mTabHost.newTabSpec("account").setIndicator("2").setContent(new Intent(this, AccountActivity.class)));
        mTabHost.addTab(mTabHost.newTabSpec("address").setIndicator("3").setContent(new Intent(this, AddressActivity.class)));
        mTabHost.addTab(mTabHost.newTabSpec("mine").setIndicator("4").setContent(new Intent(this, MineActivity.class)));
        // Tab 5 is where the first bottom button goes when Config.Top is not "1".
        mTabHost.addTab(mTabHost.newTabSpec("web").setIndicator("5").setContent(new Intent(this, WebActivity.class)));
        // Reuses the tag "web" from tab 5, so this tab can only be reached reliably by its
        // position, 6.
        mTabHost.addTab(mTabHost.newTabSpec("web").setIndicator("6").setContent(new Intent(this, IndexActivity.class)));
        mTabHost.addTab(mTabHost.newTabSpec("activitygroup").setIndicator("7").setContent(new Intent(this, ActivityGroup.class)));
        mTabHost.addTab(mTabHost.newTabSpec("recharge").setIndicator("8").setContent(new Intent(this, RechargeActivity.class)));
        /**
         * 主菜单
         */
        mRGMain = (LinearLayout) findViewById(R.id.rg_main);
        mRBIndex = (TextView) findViewById(R.id.txt_index);
        mRBOrder = (TextView) findViewById(R.id.txt_order);
        mRBAccount = (TextView) findViewById(R.id.txt_account);
        mRBAddress = (TextView) findViewById(R.id.txt_address);
        mRBMine = (TextView) findViewById(R.id.txt_mine);

        mRBIndex.setOnClickListener(onClickListener);
        mRBOrder.setOnClickListener(onClickListener);
        mRBAccount.setOnClickListener(onClickListener);
        mRBAddress.setOnClickListener(onClickListener);
        mRBMine.setOnClickListener(onClickListener);

        // Sets the height of each built-in tab indicator from the tab_menu_height dimension and
        // removes its background; taps themselves are handled by the rg_main buttons.
        for (int i = 0; i < tabWidget.getChildCount(); i++) {
            View vv = tabWidget.getChildAt(i);
            vv.getLayoutParams().height = (int) getResources().getDimension(R.dimen.tab_menu_height);
            vv.setBackgroundDrawable(null);
        }
        // Config.mainTabActivity is overwritten on each onCreate, so it always points to the most
        // recently created instance.
        mPresent = new MainTabImpl(this);
        // 指定单例
        Config.mainTabActivity = this;
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Keeps the soft keyboard hidden when a bottom-bar button switches tabs.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            // Every case first calls resetButton so only one button stays highlighted, then loads
            // the pressed icon, sets its bounds, colours the text with projectColor, and selects
            // the tab.
            switch (v.getId()) {
                case R.id.txt_index: //首页
                    resetButton();
                    DrawableIndex = getResources().getDrawable(R.drawable.ic_maintab_index_pressed);
                    DrawableIndex.setBounds(0, 0, DrawableIndex.getMinimumWidth(), DrawableIndex.getMinimumHeight());
                    mRBIndex.setCompoundDrawables(null, DrawableIndex, null, null);
                    mRBIndex.setTextColor(getResources().getColor(R.color.projectColor));
                    Config.Status="";
                    // Config.Top must be non-null or equals throws; for example, Top "1" opens tab
                    // 0, and any other value such as "0" opens tab 5.
                    if(Config.Top.equals("1")) {
                        mTabHost.setCurrentTab(0);
                    } else {
                        mTabHost.setCurrentTab(5);
                    }
                    // ToRecharge records the tapped button's position as a string, "0" to "4".
                    Config.ToRecharge="0";
                    break;
                case R.id.txt_order: //订单
                    resetButton();
                    DrawableOrder = getResources().getDrawable(R.drawable.ic_maintab_order_pressed);
                    DrawableOrder.setBounds(0, 0, DrawableOrder.getMinimumWidth(), DrawableOrder.getMinimumHeight());
                    mRBOrder.setCompoundDrawables(null, DrawableOrder, null, null);
                    mRBOrder.setTextColor(getResources().getColor(R.color.projectColor));
                    Config.Status="";
                    mTabHost.setCurrentTab(1);
                    Config.ToRecharge="1";
                    break;
                case R.id.txt_account: //成员活动
                    resetButton();
                    DrawableAccount = getResources().getDrawable(R.drawable.ic_maintab_account_pressed);
                    DrawableAccount.setBounds(0, 0, DrawableAccount.getMinimumWidth(), DrawableAccount.getMinimumHeight());
                    mRBAccount.setCompoundDrawables(null, DrawableAccount, null, null);
                    mRBAccount.setTextColor(getResources().getColor(R.color.projectColor));
                    Config.Status="";
                    mTabHost.setCurrentTab(2);
                    Config.ToRecharge="2";
                    break;
                // Unlike the other four buttons, this case leaves Config.Status unchanged.
                case R.id.txt_address: //地址
                    resetButton();
                    DrawableAddress = getResources().getDrawable(R.drawable.ic_maintab_address_pressed);
                    DrawableAddress.setBounds(0, 0, DrawableAddress.getMinimumWidth(), DrawableAddress.getMinimumHeight());
                    mRBAddress.setCompoundDrawables(null, DrawableAddress, null, null);
                    mRBAddress.setTextColor(getResources().getColor(R.color.projectColor));
                    mTabHost.setCurrentTab(3);
                    Config.ToRecharge="3";
                    break;
                case R.id.txt_mine: //我的


                    resetButton();
                    DrawableMine = getResources().getDrawable(R.drawable.ic_maintab_mine_pressed);
                    DrawableMine.setBounds(0, 0, DrawableMine.getMinimumWidth(), DrawableMine.getMinimumHeight());
                    mRBMine.setCompoundDrawables(null, DrawableMine, null, null);
                    mRBMine.setTextColor(getResources().getColor(R.color.projectColor));
                    Config.Status="";
                    mTabHost.setCurrentTab(4);
                    Config.ToRecharge="4";
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Attaches a touch listener to the window's decor view that hides the soft keyboard whenever
     * the given activity's window is touched.
     */
    protected static void setTouchListener(final Activity context) {
        context.getWindow().getDecorView().setOnTouchListener(
                new View.OnTouchListener() {

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        InputMethodManager imm = (InputMethodManager) context
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Uses the focused view's window token when a view has focus, and
                        // otherwise falls back to the content view's token, because
                        // getCurrentFocus can return null.
                        if (context.getCurrentFocus() != null) {
                            imm.hideSoftInputFromWindow(context
                                            .getCurrentFocus().getWindowToken(),
                                    0);
                        } else {
                            imm.hideSoftInputFromWindow(context
                                            .findViewById(android.R.id.content)
                                            .getWindowToken(),
                                    0);
                        }
                        // Returning false leaves the touch unconsumed, so normal touch handling
                        // still runs.
                        return false;
                    }
                });
    }

    /**
     * Only delegates to the superclass.
     */
    protected void onResume() {
        super.onResume();
    }

    /**
     * Puts all five buttons in the unpressed state: unpressed icons and projectGrey text. Bounds
     * are set before each setCompoundDrawables call because that method draws with the drawable's
     * existing bounds, and a drawable without bounds would not show.
     */
    private void resetButton() {
        DrawableIndex = getResources().getDrawable(R.drawable.ic_maintab_index_unpress);
        DrawableIndex.setBounds(0, 0, DrawableIndex.getMinimumWidth(), DrawableIndex.getMinimumHeight());
        DrawableOrder = getResources().getDrawable(R.drawable.ic_maintab_order_unpress);
        DrawableOrder.setBounds(0, 0, DrawableOrder.getMinimumWidth(), DrawableOrder.getMinimumHeight());
        DrawableAccount = getResources().getDrawable(R.drawable.ic_maintab_account_unpress);
        DrawableAccount.setBounds(0, 0, DrawableAccount.getMinimumWidth(), DrawableAccount.getMinimumHeight());
        DrawableAddress = getResources().getDrawable(R.drawable.ic_maintab_address_unpress);
        DrawableAddress.setBounds(0, 0, DrawableAddress.getMinimumWidth(), DrawableAddress.getMinimumHeight());
        DrawableMine = getResources().getDrawable(R.drawable.ic_maintab_mine_unpress);
        DrawableMine.setBounds(0, 0, DrawableMine.getMinimumWidth(), DrawableMine.getMinimumHeight());
        // The icon goes in the top slot, so it sits above the label text.
        mRBIndex.setCompoundDrawables(null, DrawableIndex, null, null);
        mRBOrder.setCompoundDrawables(null, DrawableOrder, null, null);
        mRBAccount.setCompoundDrawables(null, DrawableAccount, null, null);
        mRBAddress.setCompoundDrawables(null, DrawableAddress, null, null);
        mRBMine.setCompoundDrawables(null, DrawableMine, null, null);
        mRBIndex.setTextColor(getResources().getColor(R.color.projectGrey));
        mRBAccount.setTextColor(getResources().getColor(R.color.projectGrey));
        mRBOrder.setTextColor(getResources().getColor(R.color.projectGrey));
        mRBAddress.setTextColor(getResources().getColor(R.color.projectGrey));
        mRBMine.setTextColor(getResources().getColor(R.color.projectGrey));
    }


    /**
     * 设置当前的Tab
     *
     * @param i
     */
    public void setCurrentTab(int i) {
        // Switches tabs from code. Cases 0 to 4 follow the tap handler but colour the text with
        // projectBlue instead of projectColor, and case 0 leaves Config.Status unchanged. Cases 7
        // and 8 reset the bar without highlighting any button. Case 6 and any other value match no
        // case and change nothing. For example, setCurrentTab(8) greys all five buttons, shows
        // RechargeActivity, and leaves ToRecharge as it was.
        switch (i) {
            case 0:
                resetButton();
                DrawableIndex = getResources().getDrawable(R.drawable.ic_maintab_index_pressed);
                DrawableIndex.setBounds(0, 0, DrawableIndex.getMinimumWidth(), DrawableIndex.getMinimumHeight());
                mRBIndex.setCompoundDrawables(null, DrawableIndex, null, null);
                mRBIndex.setTextColor(getResources().getColor(R.color.projectBlue));
                // Same Config.Top rule as the tap handler: "1" opens tab 0, and anything else
                // opens tab 5.
                if(Config.Top.equals("1")) {
                    mTabHost.setCurrentTab(0);
                } else {
                    mTabHost.setCurrentTab(5);
                }
                Config.ToRecharge="0";
                break;
            case 1:
                resetButton();
                DrawableOrder = getResources().getDrawable(R.drawable.ic_maintab_order_pressed);
                DrawableOrder.setBounds(0, 0, DrawableOrder.getMinimumWidth(), DrawableOrder.getMinimumHeight());
                mRBOrder.setCompoundDrawables(null, DrawableOrder, null, null);
                mRBOrder.setTextColor(getResources().getColor(R.color.projectBlue));
                Config.Status="";
                mTabHost.setCurrentTab(1);
                Config.ToRecharge="1";
                break;
            case 2:
                resetButton();
                DrawableAccount = getResources().getDrawable(R.drawable.ic_maintab_account_pressed);
                DrawableAccount.setBounds(0, 0, DrawableAccount.getMinimumWidth(), DrawableAccount.getMinimumHeight());
                mRBAccount.setCompoundDrawables(null, DrawableAccount, null, null);
                mRBAccount.setTextColor(getResources().getColor(R.color.projectBlue));
                Config.Status="";
                mTabHost.setCurrentTab(2);
                Config.ToRecharge="2";
                break;
            case 3:
                resetButton();
                DrawableAddress = getResources().getDrawable(R.drawable.ic_maintab_address_pressed);
                DrawableAddress.setBounds(0, 0, DrawableAddress.getMinimumWidth(), DrawableAddress.getMinimumHeight());
                mRBAddress.setCompoundDrawables(null, DrawableAddress, null, null);
                mRBAddress.setTextColor(getResources().getColor(R.color.projectBlue));
                mTabHost.setCurrentTab(3);
                Config.ToRecharge="3";
                break;
            case 4:
                resetButton();
                DrawableMine = getResources().getDrawable(R.drawable.ic_maintab_mine_pressed);
                DrawableMine.setBounds(0, 0, DrawableMine.getMinimumWidth(), DrawableMine.getMinimumHeight());
                mRBMine.setCompoundDrawables(null, DrawableMine, null, null);
                mRBMine.setTextColor(getResources().getColor(R.color.projectBlue));
                Config.Status="";
                mTabHost.setCurrentTab(4);
                Config.ToRecharge="4";
                break;
            // Switches to tab 5 without touching the bottom bar, so whichever button was
            // highlighted stays highlighted.
            case 5:
                mTabHost.setCurrentTab(5);
                break;
            // Resets first so no bottom button appears selected while tab 7 or 8 is shown.
            case 7:
                resetButton();
                mTabHost.setCurrentTab(7);
                break;
            case 8:
                resetButton();
                mTabHost.setCurrentTab(8);
                break;
        }
    }



}
