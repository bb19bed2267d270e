/*
 * Registers five activity routes of the login_register group into the router's path-keyed map.
 * Each entry carries its destination class, the same path and group strings, an optional map from
 * extra names to integer type codes, and the fixed values -1 and Integer.MIN_VALUE passed to
 * RouteMeta.build. Routes without extras pass null instead of an empty map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.miriria.module_login_register.activity.GuideVipActivity;
import com.miriria.module_login_register.activity.LoginActivity;
import com.miriria.module_login_register.activity.NoteLoginActivity;
import com.miriria.module_login_register.activity.SexActivity;
import com.miriria.module_login_register.activity.TextActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$login_register implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Double-brace initialization creates an anonymous HashMap subclass for each route. The only
    // entry here is type.
    atlas.put("/login_register/article", RouteMeta.build(RouteType.ACTIVITY, TextActivity.class, "/login_register/article", "login_register", new java.util.HashMap<String, Integer>(){{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/login_register/guide_vip", RouteMeta.build(RouteType.ACTIVITY, GuideVipActivity.class, "/login_register/guide_vip", "login_register", null, -1, Integer.MIN_VALUE));
    atlas.put("/login_register/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login_register/login", "login_register", new java.util.HashMap<String, Integer>(){{put("tailId", 4); put("download", 0); put("imageUrl", 8); put("downloadUrl", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/login_register/note_login", RouteMeta.build(RouteType.ACTIVITY, NoteLoginActivity.class, "/login_register/note_login", "login_register", null, -1, Integer.MIN_VALUE));
    // The sex route declares seven extras, the most of any route in this group.
    atlas.put("/login_register/sex", RouteMeta.build(RouteType.ACTIVITY, SexActivity.class, "/login_register/sex", "login_register", new java.util.HashMap<String, Integer>(){{put("phone", 8); put("source", 3); put("wechat", 8); put("code", 8); put("sex", 3); put("loginToken", 8); put("qq", 8); }}, -1, Integer.MIN_VALUE));
  }
}
