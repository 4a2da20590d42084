/*
 * Runs an Android app inside Robolectric the way a device would. It launches the app's launcher
 * activity, then reads text steps one line at a time and performs each one: taps, typing, list
 * items, dialogs, dates, back, waiting, permissions, gallery pictures, the home-screen widget and
 * screenshots. After every step, act settles the main looper, mirrors activity starts and finishes
 * and service starts and stops onto its own back stack and service map, and then prints the
 * visible views, dialog, pending permission request, widget and new toasts. main hands its two
 * arguments to a JUnit run of Session through system properties. Gallery keeps the added pictures
 * in static lists that its content provider serves back to the app.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.QueuedWork;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.TempDirectory;

/**
 * The app's start (GUIDE §5): hosts the app under Robolectric as a device would and follows it,
 * driven by steps. {@code java start.Main STEPS_FILE DATA_DIR} (STEPS_FILE "-" reads stdin); the
 * app's data dir and external storage live in DATA_DIR, so a second run continues the first.
 */
public final class Main {
  public static void main(String[] args) {
    if (args.length != 2) {
      System.err.println("usage: bash start.sh STEPS_FILE DATA_DIR");
      System.exit(2);
    }
    // JUnitCore builds Session itself and passes it no arguments, so the steps file and data
    // directory travel as system properties; the data path is made absolute here.
    System.setProperty("start.steps", args[0]);
    System.setProperty("start.data", new File(args[1]).getAbsolutePath());
    Result r = new JUnitCore().run(Session.class);
    // A failure of the JUnit run, such as an exception thrown out of run(), is printed with its
    // trace and exits with 2. A crash of the app exits with 1 from act before this line is
    // reached.
    for (Failure f : r.getFailures()) System.out.println("== host error: " + f.getTrace());
    System.out.flush();
    System.exit(r.wasSuccessful() ? 0 : 2);
  }

  /**
   * As on a device, an update by provider reaches every placed widget of that provider (Robolectric's
   * widget manager has only the update by widget ids).
   */
  @Implements(AppWidgetManager.class)
  public static class Widgets extends ShadowAppWidgetManager {
    /**
     * Looks up the ids of the widgets placed for this provider and hands them to the update-by-ids
     * overload, so each of them gets the new views.
     */
    @Implementation
    protected void updateAppWidget(ComponentName provider, RemoteViews views) {
      updateAppWidget(getAppWidgetIds(provider), views);
    }
  }

  /** The session: one run of the app. Not a test; surefire does not pick it up. */
  @RunWith(RobolectricTestRunner.class)
  @Config(sdk = 35, qualifiers = "w360dp-h780dp-xxhdpi", shadows = Widgets.class)
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @LazyApplication(LazyApplication.LazyLoad.ON)
  public static final class Session {
    /** A step that cannot be done: reported, and the run goes on. */
    static final class Err extends RuntimeException {
      /**
       * Thrown by steps and their helpers. act catches it, prints "error: " and the message, and
       * still settles and prints the screen.
       */
      Err(String m) {
        super(m);
      }
    }

    /**
     * One activity on the simulated back stack. controller drives its lifecycle, and activity is
     * the current instance, which settle replaces after a recreate. in is the starting intent and
     * req its request code (-1 when no result is wanted). from is the activity that gets the
     * result.
     */
    static final class Entry {
      ActivityController<? extends Activity> controller;
      Activity activity;
      Intent in;
      int req;
      Activity from;
    }

    final PrintStream out = System.out;
    /**
     * The last element is the top activity. Activities are only added by launch and only removed
     * by reap.
     */
    final List<Entry> stack = new ArrayList<>();
    /**
     * Started services are keyed by their class name, so a second start of the same class reuses
     * the running instance.
     */
    final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    /**
     * Identity set: a permission request object that has been answered once is skipped afterwards,
     * even if another request equals it.
     */
    final Set<Object> answered = Collections.newSetFromMap(new IdentityHashMap<>());
    /**
     * Written by the default uncaught-exception handler on other threads and read on the main
     * thread in act, hence volatile.
     */
    volatile Throwable bgCrash;
    Application app;
    ShadowApplication sApp;
    String pkg;
    /**
     * toastsSeen is the number of toasts already printed. startId rises by one for each
     * startCommand. widgetId stays -1 until the widget step places a widget.
     */
    int toastsSeen, startId, widgetId = -1;

    @Test
    public void run() throws Exception {
      // The directory and the temp-directory override must exist before getApplication below: with
      // the lazy application, Robolectric creates the app and its data directory only on that
      // first access.
      Path data = Paths.get(System.getProperty("start.data"));
      Files.createDirectories(data);
      // Robolectric makes the app's data dir ("<package>-dataDir") and external storage
      // ("external-*") through the temp directory when the application is created: put them in
      // DATA_DIR, so the database, preferences and files live on there between runs.
      RuntimeEnvironment.setTempDirectory(
          new TempDirectory("start") {
            @Override
            public Path createIfNotExists(String name) {
              // Any other directory Robolectric asks for stays in its ordinary temporary location.
              // DATA_DIR subdirectories are created when absent and reused when present.
              if (!name.endsWith("-dataDir") && !name.startsWith("external"))
                return super.createIfNotExists(name);
              try {
                return Files.createDirectories(data.resolve(name));
              } catch (IOException e) {
                throw new UncheckedIOException(e);
              }
            }
          });
      // Only the first exception from a non-main thread is kept. act rethrows it after settling,
      // so a background crash ends the run just as a main-thread crash does.
      Thread.setDefaultUncaughtExceptionHandler((t, e) -> { if (bgCrash == null) bgCrash = e; });
      String stepsArg = System.getProperty("start.steps");
      // Steps are read as UTF-8, one line per loop turn, so steps given on stdin are taken as they
      // arrive.
      BufferedReader steps = new BufferedReader(new InputStreamReader(
          "-".equals(stepsArg) ? System.in : Files.newInputStream(Paths.get(stepsArg)),
          StandardCharsets.UTF_8));
      out.println("== start");
      // Startup runs through act too, so a crash while the launcher activity is created is
      // reported like any other crash. The first launcher match is started with request code -1
      // and no requesting activity, so no result is ever delivered for it.
      if (!act(() -> {
        app = RuntimeEnvironment.getApplication();
        sApp = shadowOf(app);
        pkg = app.getPackageName();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
        List<ResolveInfo> l = app.getPackageManager().queryIntentActivities(main, 0);
        // This is not an Err, so act treats it as a crash and exits with 1.
        if (l.isEmpty()) throw new IllegalStateException("no launcher activity in the manifest");
        main.setClassName(pkg, l.get(0).activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launch(main, -1, null);
      }, false)) return;
      // Blank lines and lines starting with "#" are skipped. The loop stops early once act reports
      // that the app ended; reaching the end of the steps returns normally, which exits with 0.
      for (String line; (line = steps.readLine()) != null; ) {
        line = line.trim();
        if (line.isEmpty() || line.startsWith("#")) continue;
        out.println("== step: " + line);
        String l = line;
        // Only the "screen" and "widget" steps print the widget's views.
        if (!act(() -> step(l), l.equals("screen") || l.equals("widget"))) return;
      }
    }

    /** Runs one step, follows the app and prints the screen; false when the run is over. */
    boolean act(Runnable r, boolean withWidget) {
      try {
        // Only Err is reported and survived here. Any other exception from the step falls to the
        // outer catch as a crash.
        try {
          r.run();
        } catch (Err e) {
          out.println("error: " + e.getMessage());
        }
        // Settling comes first, so activities and services the step started or finished are in
        // place before the stack is checked and printed.
        settle();
        if (bgCrash != null) throw bgCrash;
        // Waits for work queued through QueuedWork, such as SharedPreferences apply() writes, so
        // the files in DATA_DIR are current before the run can end.
        QueuedWork.waitToFinish();
        // An empty stack means every activity finished. Toasts still pending are printed, and
        // false stops the step loop.
        if (stack.isEmpty()) {
          printToasts();
          out.println("== the app ended");
          return false;
        }
        screen(withWidget);
        return true;
      } catch (Throwable t) {
        out.println("== the app crashed:");
        t.printStackTrace(out);
        out.flush();
        System.exit(1); // the app crashed: the run ends here, as the app's process would
        return false;
      } finally {
        out.flush();
      }
    }

    void step(String line) {
      // Splits into at most three parts, so free text keeps its spaces: "type title Buy milk now"
      // gives the command "type", the id "title" and the text "Buy milk now".
      String[] w = line.split("\\s+", 3);
      String cmd = w[0];
      String arg = w.length > 1 ? w[1] : "";
      switch (cmd) {
        // Walks up from the named view to the first ancestor that takes the click (or long click).
        // Tapping a label inside a clickable row therefore clicks the row. If no ancestor takes
        // it, the view itself is clicked, but only when enabled.
        case "tap": case "longpress": {
          View v = find(arg);
          boolean lp = cmd.equals("longpress");
          View h = v;
          while (h != null && !(lp ? h.isLongClickable() : h.isClickable()))
            h = h.getParent() instanceof View ? (View) h.getParent() : null;
          if (h == null) h = v;
          if (!h.isEnabled()) throw new Err(arg + " is disabled");
          if (lp) h.performLongClick(); else h.performClick();
          return;
        }
        // Replaces the whole text, puts the caret at the end of an EditText, then fires the
        // field's IME action as pressing the keyboard's action key would. Options without an
        // action (unspecified or none) fire DONE instead. A missing text clears the field.
        case "type": {
          View v = find(arg);
          if (!(v instanceof TextView)) throw new Err(arg + " is not a text field");
          TextView t = (TextView) v;
          t.requestFocus();
          t.setText(w.length > 2 ? w[2] : "");
          if (t instanceof EditText) ((EditText) t).setSelection(t.getText().length());
          int a = t.getImeOptions() & EditorInfo.IME_MASK_ACTION;
          t.onEditorAction(a <= EditorInfo.IME_ACTION_NONE ? EditorInfo.IME_ACTION_DONE : a);
          return;
        }
        // Splits the whole line again, so item needs exactly four words.
        case "item": item(line.split("\\s+")); return;
        // The button name is everything after "dialog", so a label with spaces stays whole.
        case "dialog": dialogButton(line.substring(6).trim()); return;
        // The picker's months are zero-based, so month 03 is passed as 2. The date is then
        // confirmed with the dialog's positive button.
        case "date": {
          Dialog d = topDialog();
          if (!(d instanceof DatePickerDialog)) throw new Err("no date picker shows");
          String[] p = arg.split("-");
          if (p.length != 3) throw new Err("date wants YYYY-MM-DD");
          ((DatePickerDialog) d).getDatePicker().updateDate((int) num(p[0]), (int) num(p[1]) - 1, (int) num(p[2]));
          ((DatePickerDialog) d).getButton(Dialog.BUTTON_POSITIVE).performClick();
          return;
        }
        // Both Dialog and Activity are window callbacks. The key goes to the top dialog when one
        // shows, as a down and up pair like a real press.
        case "back": {
          Dialog d = topDialog();
          Window.Callback target = d != null ? d : top();
          target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
          target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
          return;
        }
        // Time passes in slices of at most 100 ms of main-looper time. "wait 250" idles 100, 100,
        // then 50 ms, each slice after a 10 ms real sleep. A zero or negative time does nothing.
        case "wait": {
          for (long ms = num(arg); ms > 0; ms -= 100) {
            sleep(10); // real time passes too: the app's own threads (network) can answer
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(ms, 100)));
            // other loopers run on their own threads: give them a moment to work off what is due
            for (int k = 0; k < 50 && ShadowLooper.getAllLoopers().stream()
                .anyMatch(l -> l != Looper.getMainLooper() && l.getThread().isAlive() && !shadowOf(l).isIdle()); k++)
              sleep(2);
            settle();
          }
          return;
        }
        // Answers the pending permission request; see permission.
        case "allow": case "deny": permission(cmd.equals("allow")); return;
        case "gallery": gallery(line.substring(7).trim()); return;
        case "widget": widget(); return;
        // Does nothing itself: act prints the screen, and with this step the widget too.
        case "screen": return;
        case "shot": shot(line.substring(4).trim()); return;
        // Unknown commands are reported as Err, so the run goes on.
        default: throw new Err("unknown step " + cmd);
      }
    }

    // ---- following the app ----

    void settle() {
      // Up to 100 rounds, each ending when nothing changed. The bound stops an app that keeps
      // starting or finishing things forever.
      for (int i = 0; i < 100; i++) {
        shadowOf(Looper.getMainLooper()).idle();
        boolean changed = false;
        ShadowActivity.IntentForResult r;
        // Each started activity is taken off both queues Robolectric keeps (the one with request
        // codes and the plain one). It is launched over the current top, which becomes the
        // activity that receives its result.
        while ((r = sApp.getNextStartedActivityForResult()) != null) {
          sApp.getNextStartedActivity();
          launch(r.intent, r.requestCode, top());
          changed = true;
        }
        for (Entry e : stack) { // an activity the app recreated (recreate()) lives on in a new instance
          if (e.controller.get() != e.activity) {
            e.activity = e.controller.get();
            changed = true;
          }
        }
        // The non-short-circuit | runs both reap and services in every round, even when the first
        // reports a change.
        changed |= reap() | services();
        if (!changed) return;
      }
    }

    /**
     * An intent without a component is resolved through the package manager. Only activity classes
     * of the app's own package found on the classpath are hosted; every other start is printed as
     * leaving the app.
     */
    void launch(Intent in, int req, Activity from) {
      ComponentName cn = in.getComponent();
      if (cn == null) {
        ResolveInfo ri = app.getPackageManager().resolveActivity(in, 0);
        if (ri != null) cn = new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
      }
      // Permission request activities are dropped here; the request stays on the activity until an
      // allow or deny step answers it.
      if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(in.getAction())) return; // answered by allow/deny
      Class<? extends Activity> cls = cn == null || !cn.getPackageName().equals(pkg) ? null : appClass(cn.getClassName(), Activity.class);
      if (cls == null) {
        Intent inner = in.getParcelableExtra(Intent.EXTRA_INTENT);
        out.println("opens outside the app: " + in.toUri(Intent.URI_INTENT_SCHEME)
            + (inner != null ? " -> " + inner.toUri(Intent.URI_INTENT_SCHEME) : ""));
        // A start for a result that leaves the app answers at once with RESULT_CANCELED, so the
        // requester is not left waiting.
        if (req >= 0 && from != null) shadowOf(from).receiveResult(in, Activity.RESULT_CANCELED, null);
        return;
      }
      // Lifecycle order as on a device: the old top pauses, the new activity is created and
      // brought up to resumed, and only then is the old top stopped.
      Entry below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
      if (below != null) below.controller.pause();
      Entry e = new Entry();
      e.controller = Robolectric.buildActivity(cls, in);
      e.activity = e.controller.get();
      e.in = in;
      e.req = req;
      e.from = from;
      stack.add(e);
      e.controller.setup();
      if (below != null) below.controller.stop();
    }

    /** Destroys the activities that finished; the one that comes on top is resumed. */
    boolean reap() {
      // Every finishing entry is collected, not only the top, so an activity that finishes below
      // the top is also destroyed.
      List<Entry> gone = new ArrayList<>();
      for (Entry e : stack) if (e.activity.isFinishing()) gone.add(e);
      if (gone.isEmpty()) return false;
      Entry oldTop = stack.get(stack.size() - 1);
      stack.removeAll(gone);
      Entry newTop = stack.isEmpty() ? null : stack.get(stack.size() - 1);
      boolean topGone = gone.contains(oldTop);
      // When the top leaves, it pauses and the one under it restarts. Results are delivered before
      // that activity resumes, matching the order of onActivityResult before onResume.
      if (topGone) oldTop.controller.pause();
      if (topGone && newTop != null) newTop.controller.restart();
      for (Entry e : gone) {
        // A result goes back only when one was requested and the requester is not finishing
        // itself.
        if (e.req >= 0 && e.from != null && !e.from.isFinishing()) {
          ShadowActivity s = shadowOf(e.activity);
          shadowOf(e.from).receiveResult(e.in, s.getResultCode(), s.getResultIntent());
        }
      }
      if (topGone && newTop != null) newTop.controller.resume();
      // Only the old top is stopped here, because a covered activity was already stopped when
      // launch put something over it. Each gone entry is then destroyed.
      for (Entry e : gone) {
        if (e == oldTop) e.controller.stop();
        e.controller.destroy();
      }
      return true;
    }

    boolean services() {
      boolean changed = false;
      Intent in;
      // First the stopService requests: a tracked service is destroyed and forgotten; an unknown
      // one is ignored.
      while ((in = sApp.getNextStoppedService()) != null) {
        ServiceController<? extends Service> s = services.remove(serviceName(in));
        if (s != null) {
          s.destroy();
          changed = true;
        }
      }
      // Then the startService requests: a service is created once per class name, then gets
      // onStartCommand with flags 0 and the next startId, as repeated starts do on a device.
      while ((in = sApp.getNextStartedService()) != null) {
        String n = serviceName(in);
        Class<? extends Service> cls = n == null ? null : appClass(n, Service.class);
        if (cls == null) {
          out.println("starts a service outside the app: " + in);
          continue;
        }
        ServiceController<? extends Service> s = services.get(n);
        if (s == null) services.put(n, s = Robolectric.buildService(cls, in).create());
        s.withIntent(in).startCommand(0, ++startId);
        changed = true;
      }
      // Last, services that stopped themselves are destroyed. The loop runs over a copy of the
      // keys because entries are removed during it.
      for (String n : new ArrayList<>(services.keySet())) {
        if (shadowOf(services.get(n).get()).isStoppedBySelf()) {
          services.remove(n).destroy();
          changed = true;
        }
      }
      return changed;
    }

    /**
     * The class name of an explicit component, otherwise of the resolved service. null when
     * nothing resolves, which services reports as outside the app.
     */
    String serviceName(Intent in) {
      if (in.getComponent() != null) return in.getComponent().getClassName();
      ResolveInfo ri = app.getPackageManager().resolveService(in, 0);
      return ri == null ? null : ri.serviceInfo.name;
    }

    /**
     * Loads the class by name from the host's classpath. null when it is missing or not a subtype
     * of type; callers take null as "outside the app".
     */
    static <T> Class<? extends T> appClass(String name, Class<T> type) {
      try {
        Class<?> c = Class.forName(name);
        return type.isAssignableFrom(c) ? c.asSubclass(type) : null;
      } catch (ClassNotFoundException e) {
        return null;
      }
    }

    Activity top() {
      return stack.isEmpty() ? null : stack.get(stack.size() - 1).activity;
    }

    /** The latest shown dialog still showing over the top activity (or over no activity). */
    Dialog topDialog() {
      // Dialogs are checked newest first. Context wrappers are unwrapped to find the owning
      // activity; a dialog on a non-activity context counts over any top.
      List<Dialog> ds = ShadowDialog.getShownDialogs();
      for (int i = ds.size() - 1; i >= 0; i--) {
        Dialog d = ds.get(i);
        Context c = d.getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        if (d.isShowing() && (!(c instanceof Activity) || c == top())) return d;
      }
      return null;
    }

    // ---- steps ----

    View find(String name) {
      // Ids are looked up by name in the app's package, so the step names the id as written in the
      // layout.
      int id = app.getResources().getIdentifier(name, "id", pkg);
      if (id == 0) throw new Err("unknown id " + name);
      List<View> roots = roots();
      for (View r : roots) {
        // A view that shows wins over a hidden one with the same id. A hidden match only changes
        // the error message.
        View v = find(r, id, true);
        if (v != null) return v;
      }
      for (View r : roots) if (find(r, id, false) != null) throw new Err(name + " is not visible");
      throw new Err(name + " is not on the screen");
    }

    List<View> roots() {
      // Roots in priority order: the top dialog first, then the activity, then the placed widget,
      // whose views live in no window.
      List<View> roots = new ArrayList<>();
      Dialog d = topDialog();
      if (d != null) roots.add(d.getWindow().getDecorView());
      roots.add(top().getWindow().getDecorView());
      View wv = widgetId < 0 ? null : shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId);
      if (wv != null) roots.add(wv);
      return roots;
    }

    /**
     * With shown, a view that is not VISIBLE hides its whole subtree. The search is depth-first
     * and returns the first match.
     */
    static View find(View v, int id, boolean shown) {
      if (shown && v.getVisibility() != View.VISIBLE) return null; // not isShown(): the widget is in no window
      if (v.getId() == id) return v;
      if (v instanceof ViewGroup) {
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
          View f = find(((ViewGroup) v).getChildAt(i), id, shown);
          if (f != null) return f;
        }
      }
      return null;
    }

    void item(String[] w) {
      // The row is scrolled into place and the looper idled so it is laid out before its view
      // holder is read.
      if (w.length != 4) throw new Err("item wants LIST POS tap|longpress|swipe");
      View v = find(w[1]);
      if (!(v instanceof RecyclerView)) throw new Err(w[1] + " is not a RecyclerView");
      RecyclerView rv = (RecyclerView) v;
      int pos = (int) num(w[2]);
      if (rv.getAdapter() == null || pos < 0 || pos >= rv.getAdapter().getItemCount())
        throw new Err(w[1] + " has no item " + pos);
      rv.scrollToPosition(pos);
      shadowOf(Looper.getMainLooper()).idle();
      RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(pos);
      if (vh == null) throw new Err("item " + pos + " of " + w[1] + " is not laid out");
      switch (w[3]) {
        case "tap": vh.itemView.performClick(); return;
        case "longpress": vh.itemView.performLongClick(); return;
        // A swipe is not a gesture: the list's ItemTouchHelper callback is read from its private
        // field and told directly that the item was swiped left.
        case "swipe":
          for (int i = 0; i < rv.getItemDecorationCount(); i++) {
            if (rv.getItemDecorationAt(i) instanceof ItemTouchHelper) {
              ItemTouchHelper.Callback cb = ReflectionHelpers.getField(rv.getItemDecorationAt(i), "mCallback");
              cb.onSwiped(vh, ItemTouchHelper.LEFT);
              return;
            }
          }
          throw new Err(w[1] + " cannot be swiped");
        default: throw new Err("item wants tap|longpress|swipe");
      }
    }

    void dialogButton(String b) {
      Dialog d = topDialog();
      // The three named buttons map to the platform's nonzero BUTTON_* constants, so 0 means "find
      // a button by its text". The named buttons work for both platform and AndroidX alert
      // dialogs.
      int which = b.equals("positive") ? Dialog.BUTTON_POSITIVE : b.equals("negative") ? Dialog.BUTTON_NEGATIVE
          : b.equals("neutral") ? Dialog.BUTTON_NEUTRAL : 0;
      if (which != 0) {
        View v = d instanceof AlertDialog ? ((AlertDialog) d).getButton(which)
            : d instanceof androidx.appcompat.app.AlertDialog ? ((androidx.appcompat.app.AlertDialog) d).getButton(which) : null;
        if (v == null || !v.isShown()) throw new Err("no " + b + " button shows");
        v.performClick();
        return;
      }
      // Text matching is case-insensitive and ignores surrounding spaces. It searches the top
      // dialog, or the activity when no dialog shows.
      View v = findText(d != null ? d.getWindow().getDecorView() : top().getWindow().getDecorView(), b);
      if (v == null) throw new Err("no button \"" + b + "\" shows");
      // Going up from the matched text, a child of an AdapterView becomes an item click at its
      // position, which is how a dialog's list choices are picked. Otherwise the first clickable
      // ancestor is clicked, and failing both, the text view itself.
      for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
        ViewParent p = c.getParent();
        if (p instanceof AdapterView) { // a list item of the dialog
          AdapterView<?> av = (AdapterView<?>) p;
          int pos = av.getPositionForView(c);
          av.performItemClick(c, pos, av.getItemIdAtPosition(pos));
          return;
        }
        if (c.isClickable()) {
          c.performClick();
          return;
        }
      }
      v.performClick();
    }

    static View findText(View v, String text) {
      // isShown also requires every ancestor to be visible and attached, so text in a hidden
      // subtree never matches.
      if (!v.isShown()) return null;
      if (v instanceof TextView && ((TextView) v).getText().toString().trim().equalsIgnoreCase(text)) return v;
      if (v instanceof ViewGroup) {
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
          View f = findText(((ViewGroup) v).getChildAt(i), text);
          if (f != null) return f;
        }
      }
      return null;
    }

    void permission(boolean grant) {
      // Searches from the top activity down and answers only the last request of the first
      // activity with one still unanswered. The grant or denial is recorded in the application
      // too, so later permission checks agree with the answer.
      for (int i = stack.size() - 1; i >= 0; i--) {
        Activity a = stack.get(i).activity;
        ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        if (r == null || !answered.add(r)) continue;
        int[] res = new int[r.requestedPermissions.length];
        java.util.Arrays.fill(res, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) sApp.grantPermissions(r.requestedPermissions); else sApp.denyPermissions(r.requestedPermissions);
        // as the system's answer does, so the activity takes the next request
        ReflectionHelpers.setField(Activity.class, a, "mHasCurrentPermissionsRequest", false);
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, res);
        return;
      }
      throw new Err("no permission request is pending");
    }

    ShadowActivity.PermissionsRequest pendingPermission() {
      // Searches from the bottom of the stack up, and only reports the request; screen prints it.
      for (Entry e : stack) {
        ShadowActivity.PermissionsRequest r = shadowOf(e.activity).getLastRequestedPermission();
        if (r != null && !answered.contains(r)) return r;
      }
      return null;
    }

    void gallery(String path) {
      File f = new File(path).getAbsoluteFile();
      if (!f.isFile()) throw new Err("no file " + path);
      // The provider is registered under the authority "media" with the first picture only; after
      // that the list is never empty. A picture's _id is its 1-based place in the list.
      if (Gallery.files.isEmpty()) Robolectric.setupContentProvider(Gallery.class, "media");
      Gallery.files.add(f);
      BitmapFactory.Options o = new BitmapFactory.Options();
      // Only the bounds are decoded, giving width and height without loading the pixels.
      o.inJustDecodeBounds = true;
      BitmapFactory.decodeFile(f.getPath(), o);
      Gallery.sizes.add(o);
      // Observers of the media tree are told to reload, so an open picker sees the new picture.
      app.getContentResolver().notifyChange(Uri.parse("content://media/external"), null);
      out.println("gallery: " + Gallery.files.size() + " picture(s), added " + f.getName());
    }

    void widget() {
      try {
        ActivityInfo[] rs = app.getPackageManager()
            .getPackageInfo(pkg, PackageManager.GET_RECEIVERS | PackageManager.GET_META_DATA).receivers;
        // Places the first receiver that is an AppWidgetProvider and has provider metadata. Its
        // initialLayout is read from the provider XML, or 0 when the attribute is absent.
        for (ActivityInfo ri : rs == null ? new ActivityInfo[0] : rs) {
          Class<? extends AppWidgetProvider> cls = appClass(ri.name, AppWidgetProvider.class);
          int xml = ri.metaData == null ? 0 : ri.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER);
          if (cls == null || xml == 0) continue;
          int layout = 0;
          XmlResourceParser p = app.getResources().getXml(xml);
          while (p.next() != XmlResourceParser.END_DOCUMENT) {
            if (p.getEventType() == XmlResourceParser.START_TAG && p.getName().equals("appwidget-provider"))
              layout = p.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0);
          }
          // Once widgetId is set, roots searches the widget's views and the screen and widget
          // steps print them.
          widgetId = shadowOf(AppWidgetManager.getInstance(app)).createWidget(cls, layout);
          return;
        }
      } catch (Exception e) {
        throw new Err("cannot read the widget: " + e);
      }
      throw new Err("the app has no home-screen widget");
    }

    void shot(String file) {
      View dv = top().getWindow().getDecorView();
      // A width of 0 means the decor has not been laid out and would give an empty bitmap.
      if (dv.getWidth() == 0) throw new Err("the screen is not laid out");
      Bitmap b = Bitmap.createBitmap(dv.getWidth(), dv.getHeight(), Bitmap.Config.ARGB_8888);
      Canvas c = new Canvas(b);
      dv.draw(c);
      Dialog d = topDialog();
      if (d != null) {
        View dd = d.getWindow().getDecorView();
        WindowManager.LayoutParams lp = d.getWindow().getAttributes();
        Rect r = new Rect();
        // The dialog is placed by its gravity (centre when unset) and its x/y offsets inside the
        // activity's bitmap. A 900-pixel-wide centred dialog on a 1080-pixel-wide bitmap starts at
        // x 90.
        Gravity.apply(lp.gravity == 0 ? Gravity.CENTER : lp.gravity, dd.getWidth(), dd.getHeight(),
            new Rect(0, 0, b.getWidth(), b.getHeight()), lp.x, lp.y, r);
        // The screen under the dialog is darkened with black at the dialog's dim amount: 0.6 gives
        // alpha 153.
        c.drawColor((int) (lp.dimAmount * 255) << 24);
        c.translate(r.left, r.top);
        dd.draw(c);
      }
      try (FileOutputStream o = new FileOutputStream(file)) {
        // PNG is lossless, so the quality argument has no effect. The file path is taken relative
        // to the working directory.
        b.compress(Bitmap.CompressFormat.PNG, 100, o);
      } catch (IOException e) {
        throw new Err("cannot write " + file + ": " + e.getMessage());
      }
      out.println("shot: " + new File(file).getAbsolutePath());
    }

    // ---- printing ----

    void screen(boolean withWidget) {
      // Steps and printing happen only while the stack is non-empty, so top() is an activity here.
      Activity a = top();
      out.println("activity: " + a.getClass().getName());
      Dialog d = topDialog();
      // The dialog's views print first, because taps and text searches look there first too.
      if (d != null) {
        out.println("dialog: " + d.getClass().getName());
        dump(d.getWindow().getDecorView(), 1);
        out.println("under the dialog:");
      }
      dump(a.getWindow().getDecorView(), 1);
      ShadowActivity.PermissionsRequest r = pendingPermission();
      if (r != null) out.println("permission request: " + String.join(", ", r.requestedPermissions) + " (allow/deny)");
      if (withWidget && widgetId >= 0) {
        out.println("widget:");
        dump(shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId), 1);
      }
      printToasts();
    }

    void printToasts() {
      List<Toast> ts = sApp.getShownToasts();
      // toastsSeen persists across steps, so each toast is printed once, in the order shown.
      for (; toastsSeen < ts.size(); toastsSeen++) {
        Toast t = ts.get(toastsSeen);
        // The text is read from the toast shadow's private field. A toast with a custom view falls
        // back to the texts in that view.
        Object text = ReflectionHelpers.getField(Shadow.extract(t), "text");
        if (text == null && t.getView() != null) text = texts(t.getView());
        out.println("toast: " + text);
      }
    }

    void dump(View v, int depth) {
      // An invisible view hides its whole subtree from the printout.
      if (v == null || v.getVisibility() != View.VISIBLE) return;
      int[] loc = new int[2];
      v.getLocationOnScreen(loc);
      int w = v.getRootView().getWidth();
      // Skips views lying wholly left or right of the root's width, such as pages of a pager that
      // do not show: with a root 1080 wide, a page at x 1080 is skipped.
      if (w > 0 && v.getWidth() > 0 && (loc[0] >= w || loc[0] + v.getWidth() <= 0)) return; // a page off to the side
      StringBuilder sb = new StringBuilder();
      for (int i = 0; i < depth; i++) sb.append("  ");
      sb.append(idName(v)).append(' ').append(v.getClass().getSimpleName());
      describe(v, sb);
      out.println(sb);
      // Lists print one line per visible child with its adapter position and texts, instead of the
      // child's view tree. An AdapterView's position is the first visible position plus the
      // child's index.
      if (v instanceof RecyclerView || v instanceof AdapterView) {
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) {
          View c = g.getChildAt(i);
          if (c.getVisibility() != View.VISIBLE) continue;
          int pos = v instanceof RecyclerView ? ((RecyclerView) v).getChildAdapterPosition(c)
              : ((AdapterView<?>) v).getFirstVisiblePosition() + i;
          out.println(sb.substring(0, depth * 2) + "  row " + pos + ": " + texts(c));
        }
      } else if (v instanceof ViewGroup) {
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), depth + 1);
      }
    }

    static void describe(View v, StringBuilder sb) {
      if (v instanceof TextView) {
        TextView t = (TextView) v;
        // Newlines are shown as \n so each view stays on one line. The hint is printed only for an
        // empty field.
        sb.append(" \"").append(t.getText().toString().replace("\n", "\\n")).append('"');
        if (t.getText().length() == 0 && t.getHint() != null) sb.append(" hint \"").append(t.getHint()).append('"');
      }
      if (v instanceof Checkable) sb.append(((Checkable) v).isChecked() ? " [x]" : " [ ]");
      if (v instanceof WebView) sb.append(" url=").append(shadowOf((WebView) v).getLastLoadedUrl());
    }

    /** The texts (and check marks) of a list row or toast view, on one line. */
    static String texts(View v) {
      List<String> parts = new ArrayList<>();
      collect(v, parts);
      // "-" stands for a row or toast that has no text at all.
      return parts.isEmpty() ? "-" : String.join(" | ", parts);
    }

    static void collect(View v, List<String> parts) {
      // Works pre-order and skips hidden subtrees. A view's text and check mark form one part, so
      // a checked CheckBox reading "Milk" gives "Milk[x]".
      if (v.getVisibility() != View.VISIBLE) return;
      StringBuilder sb = new StringBuilder();
      if (v instanceof TextView && ((TextView) v).getText().length() > 0)
        sb.append(((TextView) v).getText().toString().replace("\n", "\\n"));
      if (v instanceof Checkable) sb.append(((Checkable) v).isChecked() ? "[x]" : "[ ]");
      if (sb.length() > 0) parts.add(sb.toString().trim());
      if (v instanceof ViewGroup)
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), parts);
    }

    String idName(View v) {
      // Views without an id print as "-". Ids of the app's own package print as plain names, other
      // packages with a "package:" prefix, and ids the resources cannot name as "#" and hex.
      if (v.getId() == View.NO_ID) return "-";
      try {
        String p = v.getResources().getResourcePackageName(v.getId());
        return (p.equals(pkg) ? "" : p + ":") + v.getResources().getResourceEntryName(v.getId());
      } catch (RuntimeException e) {
        return "#" + Integer.toHexString(v.getId());
      }
    }

    /**
     * A bad number in a step becomes an Err, so it is reported instead of crashing the run.
     */
    static long num(String s) {
      try {
        return Long.parseLong(s);
      } catch (NumberFormatException e) {
        throw new Err("not a number: " + s);
      }
    }

    static void sleep(long ms) {
      try {
        Thread.sleep(ms);
      } catch (InterruptedException e) {
        // The interrupt flag is restored so the interruption is not lost.
        Thread.currentThread().interrupt();
      }
    }
  }

  /** The device's photo gallery: a media provider that lists the pictures the `gallery` step adds. */
  public static final class Gallery extends ContentProvider {
    /**
     * The picture with _id n is at index n-1; sizes holds its bounds at the same index.
     */
    static final List<File> files = new ArrayList<>();
    // sizes are read on the main thread when a picture is added: the query runs on the app's threads
    static final List<BitmapFactory.Options> sizes = new ArrayList<>();

    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String sel, String[] args, String order) {
      // The plain query returns every picture, newest first.
      return rows(uri, projection, 0, Integer.MAX_VALUE);
    }

    // the picker asks page by page on API 30+ ("LIMIT offset OFFSET" in the SQL limit argument)
    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
      // Non-digit runs split the SQL limit, so "20 OFFSET 40" gives limit 20 and offset 40.
      // Without exactly two numbers, every row is returned.
      String[] lim = (args == null ? "" : args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT, "")).split("\\D+");
      return lim.length == 2 ? rows(uri, projection, Integer.parseInt(lim[1]), Integer.parseInt(lim[0]))
          : rows(uri, projection, 0, Integer.MAX_VALUE);
    }

    Cursor rows(Uri uri, String[] projection, int offset, int limit) {
      // A null projection gets the full set of columns the provider answers.
      String[] cols = projection != null ? projection : new String[] {"_id", "_data", "_display_name",
          "mime_type", "_size", "width", "height", "date_added", "date_modified", "datetaken",
          "bucket_id", "bucket_display_name", "relative_path", "media_type", "orientation"};
      MatrixCursor c = new MatrixCursor(cols);
      long one = idOf(uri);
      int n = 0;
      for (int i = files.size(); i >= 1; i--) {
        // Rows go newest first. A numeric last path segment keeps only that one picture, and a
        // skipped id does not count toward the offset. With 5 pictures, offset 2 and limit 2: ids
        // 5 and 4 are skipped, ids 3 and 2 are returned, and id 1 passes the limit. The long cast
        // keeps offset + limit from overflowing when the limit is Integer.MAX_VALUE.
        if (one > 0 && one != i || n++ < offset || n > offset + (long) limit) continue;
        File f = files.get(i - 1);
        BitmapFactory.Options o = sizes.get(i - 1);
        Object[] row = new Object[cols.length];
        for (int k = 0; k < cols.length; k++) {
          String col = cols[k].toLowerCase(Locale.ROOT);
          // For aliased columns such as "COUNT(*) AS count", the last word (the alias) picks the
          // value. Unknown columns get null.
          col = col.contains(" as ") ? col.substring(col.lastIndexOf(' ') + 1) : col;
          switch (col) {
            case "_id": row[k] = i; break;
            case "_data": row[k] = f.getPath(); break;
            case "_display_name": case "title": row[k] = f.getName(); break;
            case "mime_type": row[k] = mime(f); break;
            case "_size": row[k] = f.length(); break;
            case "width": row[k] = o.outWidth; break;
            case "height": row[k] = o.outHeight; break;
            // The date_added and date_modified values are in seconds, and datetaken in
            // milliseconds, all taken from the file's modification time.
            case "date_added": case "date_modified": row[k] = f.lastModified() / 1000; break;
            case "datetaken": row[k] = f.lastModified(); break;
            case "bucket_id": row[k] = 1; break;
            case "bucket_display_name": row[k] = "Camera"; break;
            case "relative_path": row[k] = "DCIM/Camera/"; break;
            case "media_type": row[k] = 1; break;
            case "orientation": case "duration": row[k] = 0; break;
            case "count": row[k] = files.size(); break;
            default: row[k] = null;
          }
        }
        c.addRow(row);
      }
      return c;
    }

    static long idOf(Uri uri) {
      // A path ending in /3 gives 3; anything without a numeric last segment gives 0, meaning "all
      // pictures".
      String s = uri.getLastPathSegment();
      return s != null && s.matches("\\d+") ? Long.parseLong(s) : 0;
    }

    static String mime(File f) {
      // The type is picked by file extension; every other extension counts as JPEG.
      String n = f.getName().toLowerCase(Locale.ROOT);
      return n.endsWith(".png") ? "image/png" : n.endsWith(".gif") ? "image/gif"
          : n.endsWith(".webp") ? "image/webp" : "image/jpeg";
    }

    @Override
    public String getType(Uri uri) {
      long id = idOf(uri);
      // Ids outside 1 to the number of pictures have no type.
      return id > 0 && id <= files.size() ? mime(files.get((int) id - 1)) : null;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
      long id = idOf(uri);
      // Only ids of added pictures open, and only read-only.
      if (id < 1 || id > files.size()) throw new java.io.FileNotFoundException(uri.toString());
      return ParcelFileDescriptor.open(files.get((int) id - 1), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      // Nothing can be added, removed or changed: insert returns no URI, and delete and update
      // report 0 rows.
      return null;
    }

    @Override
    public int delete(Uri uri, String sel, String[] args) {
      return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String sel, String[] args) {
      return 0;
    }
  }
}
