/*
 * Opens the shop's screens through ARouter routes on the Robolectric application and follows each
 * intent the application records into a built activity. Before each test a user logs in and the
 * config is cached in AppCache. Addresses, commodity data and payments go through presenters given
 * views made by view, with results taken by await under the view method's name; so what a test
 * saves, such as an address or a paid order, is what the next screen loads. The tests cover the
 * commodity page, the buy dialog's count and price, address checks and region picking, the confirm
 * page's pay type and address change, and the order list after a payment.
 */
package com.lj.module_shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.donkingliang.labels.LabelsView;
import com.lj.module_shop.R;
import com.lj.module_shop.dialog.BuyDialog;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.MallDetailResponse;
import com.miriria.base_self_innovate.model.vo.MallAddressVo;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ServerTest;
import app.address.AddressPresenter;
import app.address.AddressView;
import app.commodity.CommodityPresenter;
import app.commodity.CommodityView;
import app.config.ConfigPresenter;
import app.config.ConfigView;
import app.shoppay.ShopPayPresenter;
import app.shoppay.ShopPayView;
import app.util.AppCache;

/** The shop's screens, opened by their routes and driven through their views against the stand-in server. */
public class ShopScreensTest extends ServerTest {

    /**
     * Routes navigate from the application, and follow reads the application's started intents, so
     * both must use this same object.
     */
    private Application app;

    /** A logged-in user, with the config cached as the launcher caches it. */
    @Before
    public void logInWithConfig() throws Exception {
        app = RuntimeEnvironment.getApplication();
        login(phone());
        new ConfigPresenter(view(ConfigView.class)).loadConfig();
        // Cache the config the way the launcher does, before any shop screen is opened.
        AppCache.setConfig(this.<ConfigResponse>await("showConfig"));
    }

    @Test
    public void commodityShowsItsBannerPriceTitleAndImagesWithoutTheBuyerIcons() throws Exception {
        CommodityActivity commodity = openCommodity();
        // Commodity 1's price is 59.0; its banner's first child is a ViewPager with two pages.
        assertEquals("59.0", text(commodity, R.id.tv_price));
        assertEquals(2, ((ViewPager) commodity.banner.getChildAt(0)).getAdapter().getCount());
        assertEquals(1, commodity.ll_detail_imgs.getChildCount());
        assertEquals(1, commodity.ll_notice_imgs.getChildCount());
        // The service and order list icons stay hidden while the user has no order.
        assertEquals(View.GONE, commodity.img_service.getVisibility());
        assertEquals(View.GONE, commodity.img_order_list.getVisibility());
    }

    @Test
    public void buyPicksSpecAndNumberThenAddsTheMissingAddressAndGoesOnToConfirm() throws Exception {
        CommodityActivity commodity = openCommodity();
        click(commodity.findViewById(R.id.tv_buy));
        Dialog buy = ShadowDialog.getLatestDialog();
        LabelsView labels = buy.findViewById(R.id.lab_specification);
        assertEquals("白茶 200g", ((TextView) labels.getChildAt(1)).getText().toString());
        assertEquals("￥59.0", text(buy.getWindow().getDecorView(), R.id.tv_price));
        // Reducing at 1 keeps the count at 1.
        click(buy.findViewById(R.id.fl_reduce));
        assertEquals("1", text(buy.getWindow().getDecorView(), R.id.tv_buy_num));
        // One plus gives 2, then the second spec is picked; 2 × 69.0 gives the shown 138.0,
        // against 59.0 for the default spec.
        click(buy.findViewById(R.id.fl_plus));
        click(labels.getChildAt(1));
        assertEquals("2", text(buy.getWindow().getDecorView(), R.id.tv_buy_num));
        assertEquals("￥138.0", text(buy.getWindow().getDecorView(), R.id.tv_price));
        assertEquals("已选择“白茶 200g”", text(buy.getWindow().getDecorView(), R.id.tv_explain));

        // No address has been saved yet, so confirming first starts AddressActivity.
        click(buy.findViewById(R.id.tv_confirm));
        Intent add = awaitStarted(commodity);
        assertEquals(AddressActivity.class.getName(), add.getComponent().getClassName());
        // The address is saved directly through the presenter and RESULT_OK is delivered back,
        // after which the commodity screen moves on to ConfirmActivity.
        saveAddress(0, "Li", "13900000000");
        shadowOf(commodity).receiveResult(add, Activity.RESULT_OK, null);
        Intent next = awaitStarted(commodity);
        assertEquals(ConfirmActivity.class.getName(), next.getComponent().getClassName());
        ConfirmActivity confirm = Robolectric.buildActivity(ConfirmActivity.class, next).setup().get();
        // The confirm page receives the count of 2 and the total of 138.0.
        assertEquals("X2", text(confirm, R.id.tv_num));
        assertEquals("138.0", text(confirm, R.id.tv_totla_price));
        assertEquals("Li", text(confirm, R.id.tv_name));
    }

    @Test
    public void buyWaitsForTheProductTakesOneWithoutImagesAndKeepsTheTotalWhenShownAgain() throws Exception {
        // Target 9 gives the toast for a commodity that does not exist, and buy then opens no
        // BuyDialog.
        ARouter.getInstance().build("/shop/commodity").withString("target", "9").navigation(app);
        CommodityActivity commodity = follow(CommodityActivity.class);
        awaitToast("商品不存在");
        click(commodity.findViewById(R.id.tv_buy));
        assertFalse(ShadowDialog.getLatestDialog() instanceof BuyDialog);

        // Commodity 1 is loaded through the presenter, its comUrls cleared and the result fed to
        // showCommodity, so buy must work with no images.
        new CommodityPresenter(view(CommodityView.class)).loadCommodity("1");
        MallDetailResponse noImages = await("showCommodity");
        noImages.getMallItemVo().getComUrls().clear();
        commodity.showCommodity(noImages);
        click(commodity.findViewById(R.id.tv_buy));
        Dialog buy = ShadowDialog.getLatestDialog();
        click(buy.findViewById(R.id.fl_plus));
        // After dismiss and show the count stays 2 and the price 2 × 59.0 = 118.0.
        buy.dismiss();
        buy.show();
        assertEquals("2", text(buy.getWindow().getDecorView(), R.id.tv_buy_num));
        assertEquals("￥118.0", text(buy.getWindow().getDecorView(), R.id.tv_price));
    }

    @Test
    public void buyerIconsOpenTheServiceContactThatCopiesItsContent() throws Exception {
        long addressId = saveAddress(0, "Li", "13900000000").addressId;
        // Pay for an order first so the commodity screen has an order to show icons for.
        new ShopPayPresenter(view(ShopPayView.class)).payShop(1, 11, 1, addressId, "", 1);
        paid(await("onPaySuccess"));
        CommodityActivity commodity = openCommodity();
        // With a paid order the order list icon is shown.
        assertEquals(View.VISIBLE, commodity.img_order_list.getVisibility());
        click(commodity.findViewById(R.id.img_service));
        Dialog contact = ShadowDialog.getLatestDialog();
        assertEquals("精选好物", text(contact.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("（工作日 9:00-18:00 在线）", text(contact.getWindow().getDecorView(), R.id.tv_content));
        // Confirm copies the contact content to the clipboard and toasts.
        click(contact.findViewById(R.id.tv_confirm));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("（工作日 9:00-18:00 在线）", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addressIsCheckedPickedFromTheRegionsSavedAndEdited() throws Exception {
        ARouter.getInstance().build("/shop/address").navigation(app);
        AddressActivity add = follow(AddressActivity.class);
        // The main looper is advanced 200 ms before the save button's background is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The save button starts with the disabled background, yet clicks are still checked in
        // turn: name, then phone (7 digits rejected, 11 accepted), then region, then detail.
        assertEquals(R.drawable.bg_btn_buy_unenable, shadowOf(add.tv_save.getBackground()).getCreatedFromResId());
        click(add.tv_save);
        assertEquals("请填写收货人", ShadowToast.getTextOfLatestToast());
        add.edt_name.setText("Li");
        add.edt_phone.setText("1390000");
        click(add.tv_save);
        assertEquals("请填写正确的手机号", ShadowToast.getTextOfLatestToast());
        add.edt_phone.setText("13900000000");
        click(add.tv_save);
        assertEquals("请选择省市区", ShadowToast.getTextOfLatestToast());

        click(add.tv_address);
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> columns = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), NumberPicker.class, columns);
        // Index 3 of the province column is 广东省; setting the province to 3 and the city to 1 gives
        // 南山区 as the district.
        assertEquals("广东省", columns.get(0).getDisplayedValues()[3]);
        columns.get(0).setValue(3);
        columns.get(1).setValue(1);
        List<Button> buttons = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), Button.class, buttons);
        // The second Button found, in depth-first order, confirms the pick.
        click(buttons.get(1));
        assertEquals("广东省 深圳市 南山区", add.tv_address.getText().toString());
        click(add.tv_save);
        assertEquals("请填写详细地址", ShadowToast.getTextOfLatestToast());
        add.edt_address.setText("1 Sea Rd");
        // Once all fields are filled the button takes the enabled background.
        assertEquals(R.drawable.bg_btn_buy, shadowOf(add.tv_save.getBackground()).getCreatedFromResId());
        click(add.tv_save);
        until(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        MallAddressVo saved = loadAddress();
        // The saved address carries the district code 440305, its name and the detail text.
        assertEquals("440305 南山区 1 Sea Rd", saved.areaCode + " " + saved.areaStr + " " + saved.address);
        // Editing passes the saved address and its id, and the screen fills its fields from them.
        ARouter.getInstance().build("/shop/address").withSerializable("address", saved).withLong("addressId", saved.addressId).navigation(app);
        AddressActivity edit = follow(AddressActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("广东省 深圳市 南山区", edit.tv_address.getText().toString());
        assertEquals("13900000000", edit.edt_phone.getText().toString());
        assertEquals(R.drawable.bg_btn_buy, shadowOf(edit.tv_save.getBackground()).getCreatedFromResId());
        edit.edt_name.setText("Wang");
        click(edit.tv_save);
        until(edit::isFinishing);
        MallAddressVo edited = loadAddress();
        // The edit keeps the same addressId, so it changes the saved address rather than adding
        // one.
        assertEquals(saved.addressId + " Wang 440305", edited.addressId + " " + edited.name + " " + edited.areaCode);
    }

    @Test
    public void confirmShowsTheOrderSwitchesPayTypeChangesAddressAndStaysUnpaid() throws Exception {
        // Count 3 at spec position 1 gives 3 × 69.0 = 207.0 for 白茶 200g; the address is the 北京市
        // one from saveAddress.
        ConfirmActivity confirm = openConfirm(saveAddress(0, "Li", "13900000000"), 3, 1);
        assertEquals("207.0", text(confirm, R.id.tv_totla_price));
        assertEquals("207.0", text(confirm, R.id.tv_price));
        assertEquals("X3", text(confirm, R.id.tv_num));
        assertEquals("白茶 200g", text(confirm, R.id.tv_specifications));
        assertEquals("北京市北京市朝阳区2 Road", text(confirm, R.id.tv_address));
        assertEquals(View.VISIBLE, confirm.view_tag.getVisibility());
        // WeChat, value 1, is selected at first; ll_ali sets 0 and ll_wechat sets 1 again.
        assertEquals(1, confirm.payType);

        click(confirm.findViewById(R.id.ll_ali));
        assertEquals(0, confirm.payType);
        click(confirm.findViewById(R.id.tv_confirm));
        awaitToast("支付失败");
        click(confirm.findViewById(R.id.ll_wechat));
        assertEquals(1, confirm.payType);
        // Clearing toasts means the second await cannot match the first failure toast; both
        // attempts fail and the page stays open.
        ShadowToast.reset();
        click(confirm.findViewById(R.id.tv_confirm));
        awaitToast("支付失败");
        assertFalse(confirm.isFinishing());

        click(confirm.findViewById(R.id.rl_address));
        // The address row starts AddressActivity for a result, carrying the current addressId.
        Intent edit = shadowOf(confirm).getNextStartedActivityForResult().intent;
        assertEquals(AddressActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(confirm.address.addressId, edit.getLongExtra("addressId", 0));
        // The address is changed through the presenter and the result delivered, after which the
        // page shows the new name and phone.
        saveAddress(confirm.address.addressId, "Wang", "13700000000");
        shadowOf(confirm).receiveResult(edit, Activity.RESULT_OK, null);
        until(() -> "Wang".equals(text(confirm, R.id.tv_name)));
        assertEquals("13700000000", text(confirm, R.id.tv_phone));
    }

    @Test
    public void orderPaidOnConfirmAppearsInTheOrderList() throws Exception {
        // Count 2 at spec position 0 gives 2 × 59.0 = 118.0 for 薰衣草 200g.
        ConfirmActivity confirm = openConfirm(saveAddress(0, "Li", "13900000000"), 2, 0);
        click(confirm.findViewById(R.id.ll_ali));
        payPaid(confirm.findViewById(R.id.tv_confirm), confirm::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // After payment the next screen started is the order list.
        OrderListActivity list = follow(OrderListActivity.class);
        until(() -> list.rlv.getChildCount() == 1);
        View row = list.rlv.getChildAt(0);
        assertEquals("香薰蜡烛礼盒", text(row, R.id.tv_title));
        assertEquals("薰衣草 200g", text(row, R.id.tv_specifications));
        assertEquals("X2", text(row, R.id.tv_num));
        assertEquals("共 2 件商品", text(row, R.id.tv_total_num));
        assertEquals("￥118.0", text(row, R.id.tv_price));
        // The order row's contact text includes the service content from the config.
        assertTrue(text(row, R.id.tv_connect).contains("（工作日 9:00-18:00 在线）"));
    }

    /** Saves an address (0: a new one) through the stand-in, in 北京市 朝阳区, and gives it as loaded back. */
    private MallAddressVo saveAddress(long id, String name, String phone) throws InterruptedException {
        // The region codes are fixed at 110000, 110100, 110105 with detail "2 Road", which the
        // confirm page shows as 北京市北京市朝阳区2 Road; id 0 adds a new address.
        new AddressPresenter(view(AddressView.class)).updateAddress(id, name, phone, 110000, 110100, 110105, "2 Road");
        await("onAddressSaved");
        return loadAddress();
    }

    private MallAddressVo loadAddress() throws InterruptedException {
        // The address is taken from what showAddress received after the load.
        new AddressPresenter(view(AddressView.class)).loadAddress();
        return await("showAddress");
    }

    /** Opens /shop/commodity for commodity 1, as the topic banner does, once it has loaded. */
    private CommodityActivity openCommodity() throws InterruptedException {
        // Target 1 is the commodity every buy test uses.
        ARouter.getInstance().build("/shop/commodity").withString("target", "1").navigation(app);
        CommodityActivity commodity = follow(CommodityActivity.class);
        // Waits for the title, so callers read a loaded page.
        until(() -> "香薰蜡烛礼盒".equals(text(commodity, R.id.tv_title)));
        return commodity;
    }

    /**
     * Depth-first search; a view that matches is collected and not descended into.
     */
    private static <V extends View> void collect(View view, Class<V> type, List<V> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    /** Opens /shop/confirm for commodity 1 as the buy dialog hands it on. */
    private ConfirmActivity openConfirm(MallAddressVo address, int num, int pos) throws InterruptedException {
        new CommodityPresenter(view(CommodityView.class)).loadCommodity("1");
        MallDetailResponse commodity = await("showCommodity");
        ARouter.getInstance().build("/shop/confirm").withSerializable("address", address)
                .withSerializable("commodity", commodity).withInt("num", num).withInt("pos", pos).navigation(app);
        return follow(ConfirmActivity.class);
    }

    private <T extends Activity> T follow(Class<T> expected) {
        // Takes the application's next started intent and fails the test if it is not for the
        // expected activity.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /**
     * Reads a TextView's text by id from an activity's views.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads a TextView's text by id under a row or a dialog's decor view.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
