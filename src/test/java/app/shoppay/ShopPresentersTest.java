/*
 * Tests the shop's and the VIP module's presenters against the test server, each as a fresh
 * logged-in user. Address, commodity, banner and VIP item loads are checked by their shown values.
 * A shop order is paid through the payment notice and then found in the order list, and a VIP
 * order's price is read from the pay answer.
 */
package app.shoppay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.MallDetailResponse;
import com.miriria.base_self_innovate.model.VipItemResponse;
import com.miriria.base_self_innovate.model.vo.BannerVo;
import com.miriria.base_self_innovate.model.vo.MallAddressVo;
import com.miriria.base_self_innovate.model.vo.MallOrderVo;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.List;

import app.ServerTest;
import app.address.AddressPresenter;
import app.address.AddressView;
import app.banner.BannerPresenter;
import app.banner.BannerView;
import app.commodity.CommodityPresenter;
import app.commodity.CommodityView;
import app.orderlist.OrderListPresenter;
import app.orderlist.OrderListView;
import app.vip.VipPresenter;
import app.vip.VipView;
import app.vippay.VipPayPresenter;
import app.vippay.VipPayView;

/** The shop's and the VIP module's presenters: address, commodity, order, order list, banner, VIP items and VIP order. */
public class ShopPresentersTest extends ServerTest {

    @Test
    public void noSavedAddressShowsEmpty() throws Exception {
        // A new user has no saved address, so the view is sent to showEmpty rather than
        // showAddress.
        login(phone());
        new AddressPresenter(view(AddressView.class)).loadAddress();
        await("showEmpty");
    }

    @Test
    public void savedAddressIsLoadedWithRegionNames() throws Exception {
        login(phone());
        AddressPresenter presenter = new AddressPresenter(view(AddressView.class));
        // The three region codes are stored, and the loaded address gives their names in proStr,
        // cityStr and areaStr, while areaCode keeps the last code, 330106.
        presenter.updateAddress(0, "Li", "13900000000", 330000, 330100, 330106, "1 Lake Rd");
        await("onAddressSaved");
        presenter.loadAddress();
        MallAddressVo address = await("showAddress");
        // The fields are joined with spaces so that a single assert checks all seven of them at
        // once.
        assertEquals("Li 1 Lake Rd 浙江省 杭州市 西湖区 330106",
                address.name + " " + address.address + " " + address.proStr + " " + address.cityStr + " " + address.areaStr + " " + address.areaCode);
    }

    @Test
    public void commodityDetailOfTheGivenId() throws Exception {
        login(phone());
        new CommodityPresenter(view(CommodityView.class)).loadCommodity("2");
        MallDetailResponse detail = await("showCommodity");
        assertEquals("情侣马克杯", detail.mallItemVo.title);
        // The commodity with id "2" has two norms in mallNormVos.
        assertEquals(2, detail.mallNormVos.size());
    }

    @Test
    public void paidShopOrderIsInTheOrderList() throws Exception {
        login(phone());
        AddressPresenter address = new AddressPresenter(view(AddressView.class));
        address.updateAddress(0, "Li", "13900000000", 110000, 110100, 110105, "2 Road");
        await("onAddressSaved");
        address.loadAddress();
        // The order needs the id of a saved address, so the address is saved and loaded again to
        // learn its addressId.
        long addressId = this.<MallAddressVo>await("showAddress").addressId;
        new ShopPayPresenter(view(ShopPayView.class)).payShop(1, 12, 2, addressId, "", 1);
        paid(await("onPaySuccess"));
        // args[1] is the second argument of the onPaySuccess call just taken, and it must be 1.
        assertEquals(1, args[1]);
        new OrderListPresenter(view(OrderListView.class)).loadOrderList();
        List<MallOrderVo> orders = await("showOrderList");
        assertEquals(1, orders.size());
        // BigDecimal.equals compares scale as well as value, so the price must be 138.0 exactly;
        // 138 or 138.00 would fail.
        assertEquals(new BigDecimal("138.0"), orders.get(0).orderPrice);
        assertEquals("白茶 200g", orders.get(0).mallNormVo.normTitle);
    }

    @Test
    public void bannersOfTheGivenType() throws Exception {
        login(phone());
        // Banners are filtered by type; type 2 yields a single banner.
        new BannerPresenter(view(BannerView.class)).loadBanner(2);
        List<BannerVo> banners = await("showBanners");
        assertEquals(1, banners.size());
        assertEquals("精选好物", banners.get(0).title);
    }

    @Test
    public void vipItemsAreListed() throws Exception {
        login(phone());
        new VipPresenter(view(VipView.class)).loadVipItems();
        VipItemResponse items = await("onVipItemsLoaded");
        assertEquals(3, items.data.size());
        // The third of the three items has its own monthTip, checked by its text.
        assertEquals("终身", items.data.get(2).monthTip);
    }

    @Test
    public void vipOrderIsPricedByTheChosenItem() throws Exception {
        LoginResponse me = login(phone());
        // With 0 as the second argument, the pay answer's data is a string holding the order's
        // terms. The chosen item prices it at 68.00, seen in its total_amount field.
        new VipPayPresenter(view(VipPayView.class)).payVip(me.userVo.userId, 0, 2, 1);
        String alipay = (String) this.<NetWordResult>await("onPaySuccess").getData();
        assertTrue(alipay.contains("total_amount=68.00"));
    }
}
