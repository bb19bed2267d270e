/*
 * Registers five activity routes of the app group into a map keyed by path. Each key repeats the
 * path stored inside its RouteMeta, and the group string matches the path's first segment, so
 * lookups by path find these destination activities.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prinovik.me.dr_avt.DR_DetailAVT;
import com.prinovik.me.dr_avt.DR_HomeAVT;
import com.prinovik.me.dr_avt.DR_MakeFriendAVT;
import com.prinovik.me.dr_avt.DR_SignInAVT;
import com.prinovik.me.dr_avt.DownloadActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each parameter map pairs an extra's name with an integer type code the router uses when
    // filling that field. The trailing -1 and Integer.MIN_VALUE fill the remaining RouteMeta.build
    // arguments for every route here.
    atlas.put("/app/detail", RouteMeta.build(RouteType.ACTIVITY, DR_DetailAVT.class, "/app/detail", "app", new java.util.HashMap<String, Integer>(){{put("userVo", 9); put("heartNums", 3); put("id", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/download", RouteMeta.build(RouteType.ACTIVITY, DownloadActivity.class, "/app/download", "app", new java.util.HashMap<String, Integer>(){{put("tailId", 4); put("imageUrl", 8); put("downloadUrl", 8); }}, -1, Integer.MIN_VALUE));
    // Declares the same four extras as the login route in the login_register group, one more than
    // the download route.
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, DR_HomeAVT.class, "/app/main", "app", new java.util.HashMap<String, Integer>(){{put("tailId", 4); put("download", 0); put("imageUrl", 8); put("downloadUrl", 8); }}, -1, Integer.MIN_VALUE));
    // A null parameter map marks a route with no declared extras, in place of an empty map.
    atlas.put("/app/signin", RouteMeta.build(RouteType.ACTIVITY, DR_SignInAVT.class, "/app/signin", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/userinfo", RouteMeta.build(RouteType.ACTIVITY, DR_MakeFriendAVT.class, "/app/userinfo", "app", null, -1, Integer.MIN_VALUE));
  }
}
