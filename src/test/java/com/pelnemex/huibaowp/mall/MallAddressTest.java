/*
 * Tests of the address tab, entered from the mall before each test and held until the seeded
 * address is listed. The static fill and add drive the form popup and its area picker popup in
 * that order; MallOrderTest reuses add. Shop.row and Shop.texts locate a list row by its text and
 * read its texts. The tests cover listing, adding, per-field errors, editing from saved values,
 * confirmed deletion and moving the default.
 */
package com.pelnemex.huibaowp.mall;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.pelnemex.huibaowp.AppHost;
import com.pelnemex.huibaowp.AppTestRunner;
import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.mvp.view.AddressActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The delivery addresses: the list, adding with the area picker, editing, deleting, the default. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MallAddressTest {
    /**
     * The seeded default address as the list shows it: country, province, city, district and
     * street with no separators between them.
     */
    private static final String SEEDED = "中国广东省广州市天河区天河路 100 号";
    @Rule
    public final AppHost host = new AppHost();

    @Before
    public void setUp() {
        host.enterMall();
        host.tab(R.id.txt_address);
        assertTrue(host.screen() instanceof AddressActivity);
        assertTrue(host.runUntilText(SEEDED));
    }

    /** The view with the id in the popup window. */
    private static View in(PopupWindow popup, int id) {
        // Popup views live in their own window, not in the activity's hierarchy, so lookups go
        // through the popup's content view.
        return popup.getContentView().findViewById(id);
    }

    /** Fills the form shown, picks the province at the index (its first city and district) and saves. */
    static void fill(AppHost host, PopupWindow form, String receiver, String phone, int province, String detail) {
        ((EditText) in(form, R.id.edit_receiver)).setText(receiver);
        ((EditText) in(form, R.id.edit_cellphone)).setText(phone);
        ((EditText) in(form, R.id.edit_address)).setText(detail);
        // A negative index leaves the area already in the form; the edit test relies on this to
        // keep the saved area.
        if (province >= 0) {
            in(form, R.id.txt_address).performClick();
            PopupWindow area = host.popup(form);
            ListView provinces = (ListView) in(area, R.id.list_province);
            // getChildAt counts only visible children, so the index must fall within the rows on
            // screen; the position and the id passed are both that index.
            provinces.performItemClick(provinces.getChildAt(province), province, province);
            // Closing the picker returns to the form with the chosen area filled in.
            in(area, R.id.txt_close).performClick();
        }
        in(form, R.id.btn_confirm).performClick();
        // Gives the save request and the list reload 300 ms of looper time.
        host.run(300);
    }

    /** Adds an address through the address tab's form. */
    static void add(AppHost host, String receiver, String phone, int province, String detail) {
        host.click(R.id.panel_add_address);
        PopupWindow form = host.popup();
        assertEquals("添加新地址", ((TextView) in(form, R.id.txt_title)).getText().toString());
        fill(host, form, receiver, phone, province, detail);
        // A closed form means every check passed and the save went through.
        assertFalse(form.isShowing());
    }

    @Test
    public void listShowsTheReceiverPhonePlaceAndTheDefault() {
        View row = Shop.row(host, R.id.list_main, SEEDED);
        assertTrue(Shop.texts(row).contains("张三|13800138000|" + SEEDED));
        assertTrue(((RadioButton) row.findViewById(R.id.rb_selected)).isChecked());
    }

    @Test
    public void addAnAddressWithTheAreaPicker() {
        // Province index 1, with its first city and district, yields the Beijing address awaited
        // next.
        add(host, "李四", "13911112222", 1, "朝阳路 8 号");
        assertTrue(host.runUntilText("中国北京市北京市朝阳区朝阳路 8 号"));
        View row = Shop.row(host, R.id.list_main, "李四");
        assertTrue(Shop.texts(row).contains("李四|13911112222|"));
        assertFalse(((RadioButton) row.findViewById(R.id.rb_selected)).isChecked());
        assertTrue(host.texts().contains(SEEDED));
    }

    @Test
    public void theFormNamesEachEmptyOrWrongField() {
        host.click(R.id.panel_add_address);
        PopupWindow form = host.popup();
        in(form, R.id.btn_confirm).performClick();
        // A single empty submit shows all five messages, including the wrong-phone one for an
        // empty phone, so the form runs every check instead of stopping at the first.
        for (String check : new String[] {"收件人不能为空", "手机不能为空", "手机号不正确", "地区不能为空", "收件地址不能为空"}) {
            assertTrue(check, ShadowToast.showedToast(check));
        }
        assertTrue(form.isShowing());
        // Resets the toast record so the count below covers only the second submit.
        ShadowToast.reset();
        // The seven-digit phone is the only bad field, so exactly one toast shows, the form stays
        // open and nothing is saved.
        fill(host, form, "李四", "1391111", 0, "朝阳路 8 号");
        assertEquals("手机号不正确", host.toast());
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(form.isShowing());
        assertFalse(host.texts().contains("李四"));
    }

    @Test
    public void editAnAddressFromItsSavedValues() {
        Shop.row(host, R.id.list_main, SEEDED).findViewById(R.id.txt_edit).performClick();
        PopupWindow form = host.popup();
        assertEquals("编辑收货地址", ((TextView) in(form, R.id.txt_title)).getText().toString());
        assertEquals("张三", ((TextView) in(form, R.id.edit_receiver)).getText().toString());
        assertEquals("13800138000", ((TextView) in(form, R.id.edit_cellphone)).getText().toString());
        // The form shows the area with spaces between province, city and district, while the list
        // joins them without spaces.
        assertEquals("广东省 广州市 天河区", ((TextView) in(form, R.id.txt_address)).getText().toString());
        assertEquals("天河路 100 号", ((TextView) in(form, R.id.edit_address)).getText().toString());
        fill(host, form, "张三", "13800138000", -1, "天河路 200 号");
        assertTrue(host.runUntilText("中国广东省广州市天河区天河路 200 号"));
        assertFalse(host.texts().contains(SEEDED));
    }

    @Test
    public void deleteAnAddressAfterConfirming() {
        Shop.row(host, R.id.list_main, SEEDED).findViewById(R.id.txt_del).performClick();
        assertTrue(host.runUntilText("是否确认删除该地址"));
        // Confirms through the positive button of the most recent AlertDialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.run(1000);
        assertFalse(host.texts().contains(SEEDED));
        // Neither the address nor its receiver remains, because the seeded address was the only
        // row.
        assertFalse(host.texts().contains("张三"));
    }

    @Test
    public void setAnotherAddressAsTheDefault() {
        add(host, "李四", "13911112222", 1, "朝阳路 8 号");
        assertTrue(host.runUntilText("李四"));
        Shop.row(host, R.id.list_main, "李四").findViewById(R.id.rb_selected).performClick();
        host.run(1000);
        // Rows are looked up again after the wait, because the reloaded list may hold new views.
        assertTrue(((RadioButton) Shop.row(host, R.id.list_main, "李四").findViewById(R.id.rb_selected)).isChecked());
        assertFalse(((RadioButton) Shop.row(host, R.id.list_main, SEEDED).findViewById(R.id.rb_selected)).isChecked());
    }
}
