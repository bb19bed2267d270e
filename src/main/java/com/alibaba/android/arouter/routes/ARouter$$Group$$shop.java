/*
 * Route table for the shop group. loadInto registers four activity routes in atlas, each keyed by
 * its path, under the group shop, with a map of declared extra names to integer codes where extras
 * exist.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lj.module_shop.activity.AddressActivity;
import com.lj.module_shop.activity.CommodityActivity;
import com.lj.module_shop.activity.ConfirmActivity;
import com.lj.module_shop.activity.OrderListActivity;

import java.util.Map;

public class ARouter$$Group$$shop implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each entry pairs an extra name with the integer code ARouter stores for it; address carries
    // code 9 both here and on the confirm route.
    atlas.put("/shop/address", RouteMeta.build(RouteType.ACTIVITY, AddressActivity.class, "/shop/address", "shop", new java.util.HashMap<String, Integer>(){{put("addressId", 4); put("address", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/shop/commodity", RouteMeta.build(RouteType.ACTIVITY, CommodityActivity.class, "/shop/commodity", "shop", new java.util.HashMap<String, Integer>(){{put("target", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/shop/confirm", RouteMeta.build(RouteType.ACTIVITY, ConfirmActivity.class, "/shop/confirm", "shop", new java.util.HashMap<String, Integer>(){{put("address", 9); put("commodity", 9); put("num", 3); put("pos", 3); }}, -1, Integer.MIN_VALUE));
    // A null map means this route declares no extras.
    atlas.put("/shop/orderlist", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/shop/orderlist", "shop", null, -1, Integer.MIN_VALUE));
  }
}
