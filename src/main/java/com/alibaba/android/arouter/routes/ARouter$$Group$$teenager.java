/*
 * Route table for the teenager group, which holds a single activity route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prinovik.me.dr_avt.DR_CloseTeenagerAVT;

import java.util.Map;

public class ARouter$$Group$$teenager implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The null map means this route declares no extras; the path is the key that navigation looks
    // up.
    atlas.put("/teenager/closeteenager", RouteMeta.build(RouteType.ACTIVITY, DR_CloseTeenagerAVT.class, "/teenager/closeteenager", "teenager", null, -1, Integer.MIN_VALUE));
  }
}
