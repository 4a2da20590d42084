/*
 * Fills the route atlas for group "ui" with nine activity routes, each keyed by its mixed-case
 * path and built as a RouteMeta carrying the lowercase path, the group name, any expected extras,
 * a priority of -1 and an extra value of Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.beltedor.countdown.activity.CountdownActivity;
import com.beltedor.countdown.activity.MainActivity;
import com.beltedor.countdown.activity.DesktopActivity;
import com.beltedor.countdown.activity.RecycleActivity;
import com.beltedor.countdown.activity.SelectBgCountdownActivity;
import com.beltedor.countdown.activity.TimerActivity;
import com.beltedor.countdown.activity.VersionActivity;
import com.beltedor.countdown.web.WebViewActivity;
import com.example.theme.SwitchThemeActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * The route table of group "ui", kept in source in the form ARouter's compiler generates it.
 */
public class ARouter$$Group$$ui implements IRouteGroup {
  /**
   * Each put replaces any meta already under the same key, as Map.put does.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The double-brace HashMap is an anonymous HashMap subclass created on each call; it names the
    // extra id with a type code of 8 for the route to expect.
    atlas.put("/ui/CountdownActivity", RouteMeta.build(RouteType.ACTIVITY, CountdownActivity.class, "/ui/countdownactivity", "ui", new java.util.HashMap<String, Integer>(){{put("id", 8); }}, -1, -2147483648));
    // A null map means the route declares no extras.
    atlas.put("/ui/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/ui/mainactivity", "ui", null, -1, -2147483648));
    atlas.put("/ui/DesktopActivity", RouteMeta.build(RouteType.ACTIVITY, DesktopActivity.class, "/ui/desktopactivity", "ui", null, -1, -2147483648));
    atlas.put("/ui/RecycleActivity", RouteMeta.build(RouteType.ACTIVITY, RecycleActivity.class, "/ui/recycleactivity", "ui", null, -1, -2147483648));
    atlas.put("/ui/SelectBgCountdownActivity", RouteMeta.build(RouteType.ACTIVITY, SelectBgCountdownActivity.class, "/ui/selectbgcountdownactivity", "ui", new java.util.HashMap<String, Integer>(){{put("idSelectBg", 3); }}, -1, -2147483648));
    atlas.put("/ui/SwitchThemeActivity", RouteMeta.build(RouteType.ACTIVITY, SwitchThemeActivity.class, "/ui/switchthemeactivity", "ui", null, -1, -2147483648));
    atlas.put("/ui/TimerActivity", RouteMeta.build(RouteType.ACTIVITY, TimerActivity.class, "/ui/timeractivity", "ui", null, -1, -2147483648));
    atlas.put("/ui/VersionActivity", RouteMeta.build(RouteType.ACTIVITY, VersionActivity.class, "/ui/versionactivity", "ui", null, -1, -2147483648));
    // WebViewActivity is the only route listing two extras, webUrl and title, both with the same
    // type code as CountdownActivity's id.
    atlas.put("/ui/WebViewActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/ui/webviewactivity", "ui", new java.util.HashMap<String, Integer>(){{put("webUrl", 8); put("title", 8); }}, -1, -2147483648));
  }
}
