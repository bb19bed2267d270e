/*
 * Registers the single chat group route, mapping /chat/chat to ChatActivity with four declared
 * extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.yy.chat.activity.ChatActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$chat implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map.put replaces any entry already held under /chat/chat, so the map keeps only the last
    // registration for a path.
    atlas.put("/chat/chat", RouteMeta.build(RouteType.ACTIVITY, ChatActivity.class, "/chat/chat", "chat", new java.util.HashMap<String, Integer>(){{put("toUserId", 4); put("system", 0); put("toUserImId", 8); put("toUserName", 8); }}, -1, Integer.MIN_VALUE));
  }
}
