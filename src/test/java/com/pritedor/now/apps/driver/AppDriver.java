/*
 * Runs itself through JUnitCore to boot the app in Robolectric and play text steps against it,
 * printing the visible views after each one. It keeps its own back stack of activity controllers.
 * launch turns an intent into an in-app activity and pushes it. settle runs the main looper,
 * pushes activities the app started and pops those that called finish(). finish hands a result to
 * the activity below. roots collects the top activity's window plus the dialogs and popups
 * attached to it, and show, find, frame and shot all walk that list. A failing step is reported
 * and the run goes on, but any failure fails the run at the end.
 */
package com.pritedor.now.apps.driver;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.*;
import android.os.*;
import android.view.*;
import android.view.WindowManager.LayoutParams;
import android.widget.*;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.io.*;
import java.time.Duration;
import java.util.*;
import org.junit.Test;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

/**
 * Starts the manifest's launcher activity in Robolectric and drives it with steps, one a line, from stdin or from
 * -Ddriver.steps=FILE: click|longclick ID_OR_TEXT, type ID_OR_ONE_WORD_TEXT TEXT, back, wait MS, show, shot FILE.png.
 * Prints the screen after each step. Not a test (surefire skips the name): mvn -q test-compile exec:exec@drive
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppDriver {
  /**
   * Exits 0 only when drive() passed; assertion failures print their message only, any other
   * failure its full trace.
   */
  public static void main(String[] args) {
    Result r = new JUnitCore().run(AppDriver.class);
    r.getFailures().forEach(f -> System.err.println(f.getException() instanceof AssertionError ? f.getMessage() : f.getTrace()));
    System.exit(r.wasSuccessful() ? 0 : 1);
  }

  /**
   * ArrayDeque push and peek work on the head, so the head is the visible activity.
   */
  private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>(); // first = top
  /**
   * The intent each activity was started with, handed back through receiveResult when it finishes.
   */
  private final Map<Activity, Intent> startIntents = new HashMap<>();
  /**
   * The toast printed last, so one toast is printed only once.
   */
  private Toast lastToast;

  @Test
  public void drive() throws Exception {
    // Optional device qualifiers and an activity class that overrides the manifest's launcher.
    String qualifiers = System.getProperty("driver.qualifiers", ""), act = System.getProperty("driver.activity", "");
    String file = System.getProperty("driver.steps", "");
    if (!qualifiers.isEmpty()) RuntimeEnvironment.setQualifiers(qualifiers); // e.g. w360dp-h640dp-xhdpi
    // The explicit class from driver.activity, if given; otherwise the package's launcher intent,
    // which is null when the manifest has none.
    Intent launch = act.isEmpty() ? app().getPackageManager().getLaunchIntentForPackage(app().getPackageName())
        : new Intent().setClassName(app(), act);
    if (launch == null) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest: pass -Ddriver.activity=CLASS");
    launch(launch);
    settle();
    show();
    // Steps come from the file if one is named, otherwise from stdin, both read as UTF-8.
    BufferedReader in = new BufferedReader(file.isEmpty() ? new InputStreamReader(System.in, UTF_8) : new FileReader(file, UTF_8));
    int failed = 0;
    boolean tty = file.isEmpty() && System.console() != null; // typed at a terminal: no echo of the step
    // Ends when the input runs out or when no activity is left, for example after back closes the
    // last one.
    for (String line; !stack.isEmpty() && (line = in.readLine()) != null; ) {
      if ((line = line.strip()).isEmpty() || line.startsWith("#")) continue;
      if (!tty) System.out.println("> " + line);
      // Splits off the command word only, so "type name Buy milk" gives "type" and "name Buy
      // milk".
      String[] w = line.split("\\s+", 2);
      // A failing step and a failing settle each add one to failed, and the loop carries on.
      try { step(w[0], w.length > 1 ? w[1] : ""); } catch (Throwable e) { failed += report(e); }
      try { settle(); } catch (Throwable e) { failed += report(e); } // the app's own code, run by the looper, threw
      if (stack.isEmpty()) System.out.println("== (no activity left: the app was closed)"); else show();
    }
    if (failed > 0) throw new AssertionError(failed + " step(s) failed");
  }

  private static int report(Throwable e) {
    System.out.println("! " + e);
    // -Ddriver.trace=true adds the stack trace to the one-line report.
    if (Boolean.getBoolean("driver.trace")) e.printStackTrace(System.out);
    return 1;
  }

  private void step(String cmd, String arg) throws Exception {
    switch (cmd) {
      case "click": case "longclick":
        boolean lng = cmd.equals("longclick");
        // Climbs from v to the first ancestor that takes this kind of click, stopping at a direct
        // child of an AdapterView (a list row) or at the top of the tree.
        View v = find(arg), t = v; // the tap reaches v's nearest clickable ancestor, or the row of a ListView
        while (!(lng ? t.isLongClickable() : t.isClickable()) && !(t.getParent() instanceof AdapterView) && t.getParent() instanceof View) t = (View) t.getParent();
        // If the climb found nothing that takes the click and did not stop at a list row, the
        // matched view itself is used, so the message names it.
        if (!(lng ? t.isLongClickable() : t.isClickable()) && !(t.getParent() instanceof AdapterView)) t = v;
        // A row that is not clickable itself is clicked through its AdapterView's item-click path
        // with its position and id, the way a tap on a list row reaches it.
        if (lng) t.performLongClick();
        else if (t.getParent() instanceof AdapterView && !t.isClickable()) {
          AdapterView<?> list = (AdapterView<?>) t.getParent();
          int pos = list.getPositionForView(t);
          list.performItemClick(t, pos, list.getItemIdAtPosition(pos));
        } else if (!t.performClick()) System.out.println("  (no OnClickListener on " + describe(t) + ")");
        break;
      case "type":
        // The first word picks the field and the rest is the text; "type name" with no text clears
        // it.
        String[] a = arg.split("\\s+", 2);
        TextView field = (TextView) find(a[0]);
        field.requestFocus();
        field.setText(a.length > 1 ? a[1] : "");
        break;
      case "back": // a key event to the focused window: activity, dialog or popup, as a device's back key
        // A down then an up event, as a key press sends them.
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP})
          ShadowUiAutomation.injectInputEvent(new KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, KeyEvent.KEYCODE_BACK, 0));
        break;
      // Moves the looper clock forward, so work posted with a delay up to that time runs, then
      // draws a frame.
      case "wait": shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(arg))); frame(); break; // runs postDelayed work
      case "shot": shot(arg); break;
      case "show": break;
      default: throw new IllegalArgumentException("unknown step '" + cmd + "': click|longclick|type|back|wait|show|shot");
    }
  }

  /** Runs the main looper until it stays empty for 3 x 10 ms; starts the activities the app asked for, finishes those that called finish(). */
  private void settle() throws Exception {
    ShadowLooper main = shadowOf(Looper.getMainLooper());
    // Ends after three empty rounds in a row or after 1000 rounds; any launch or finish resets the
    // quiet count.
    for (int quiet = 0, i = 0; quiet < 3 && i < 1000; i++) {
      if (!main.isIdle()) { main.idle(); quiet = 0; }
      Intent next = shadowOf(app()).getNextStartedActivity();
      // The first controller on the stack, from the top, whose activity called finish().
      ActivityController<? extends Activity> done = stack.stream().filter(c -> c.get().isFinishing()).findFirst().orElse(null);
      // One launch or one finish per round, with launches first, so a screen that finishes itself
      // while starting another gets the new one pushed before it is popped.
      if (next != null) launch(next);
      else if (done != null) finish(done);
      else { quiet++; Thread.sleep(10); continue; } // background threads may still post to the main looper
      quiet = 0;
    }
  }

  private void launch(Intent intent) throws Exception {
    // Resolves through the manifest; targetActivity is set when the match is an activity alias,
    // and the real class is then built.
    ResolveInfo ri = app().getPackageManager().resolveActivity(intent, 0);
    String pkg = app().getPackageName(), cls = ri != null && ri.activityInfo.packageName.equals(pkg)
        ? Objects.requireNonNullElse(ri.activityInfo.targetActivity, ri.activityInfo.name)
        : intent.getComponent() != null && intent.getComponent().getPackageName().equals(pkg) ? intent.getComponent().getClassName() : null;
    // Intents whose class is not in this package are only printed.
    if (cls == null) { System.out.println("  (intent leaves the app, not followed: " + intent + ")"); return; }
    // Every activity on the stack is marked finishing, and the following settle rounds pop them
    // one by one.
    if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) stack.forEach(c -> c.get().finish());
    ActivityController<? extends Activity> below = stack.peek();
    // Pause the old top, create and resume the new one, then stop the old one: the order Android
    // uses for a plain start.
    if (below != null) below.pause();
    // The new activity gets a copy of the intent with its class made explicit, so an implicit
    // intent still reaches the resolved class.
    stack.push(Robolectric.buildActivity(Class.forName(cls).asSubclass(Activity.class), new Intent(intent).setClassName(pkg, cls)).setup());
    if (below != null) below.stop();
    startIntents.put(stack.peek().get(), intent);
  }

  private void finish(ActivityController<? extends Activity> done) {
    // Only the top activity is paused and stopped, and only then does the one below come back; an
    // activity finishing lower down is only destroyed.
    boolean wasTop = done == stack.peek();
    stack.remove(done);
    if (wasTop) done.pause();
    ActivityController<? extends Activity> under = stack.peek();
    if (wasTop && under != null) {
      under.restart();
      Activity a = done.get();
      // receiveResult throws when the finished activity was not started for a result; that case is
      // caught and skipped.
      try { shadowOf(under.get()).receiveResult(startIntents.get(a), shadowOf(a).getResultCode(), shadowOf(a).getResultIntent()); }
      catch (RuntimeException notStartedForResult) { /* plain startActivity: no result */ }
      // The activity below becomes the resumed top again.
      under.resume().topActivityResumed(true);
    }
    if (wasTop) done.stop();
    // Destroyed in any case, and its start intent is dropped.
    startIntents.remove(done.destroy().get());
  }

  /** The top activity's window, then the dialogs and popups shown over it (same window token), bottom first. */
  private List<View> roots() {
    View decor = stack.peek().get().getWindow().getDecorView();
    // Windows attached to the activity carry one of these tokens.
    Set<Object> tokens = new HashSet<>(Arrays.asList(((LayoutParams) decor.getLayoutParams()).token, decor.getWindowToken()));
    List<View> roots = new ArrayList<>(List.of(decor));
    for (View v : WindowManagerGlobal.getInstance().getWindowViews()) { // @hide, but compiled against android-all
      LayoutParams lp = (LayoutParams) v.getLayoutParams();
      // The base application window is skipped and hidden windows are left out; each window added
      // also adds its own token, so a popup over a dialog is kept too.
      if (v != decor && lp.type != LayoutParams.TYPE_BASE_APPLICATION && tokens.contains(lp.token) && v.getVisibility() == View.VISIBLE) {
        roots.add(v);
        tokens.add(v.getWindowToken());
      }
    }
    return roots;
  }

  private void show() {
    Activity a = stack.peek().get();
    for (View root : roots()) {
      // The window title, used when the window is not a dialog.
      String name = "window " + ((LayoutParams) root.getLayoutParams()).getTitle(); // e.g. a PopupWindow
      // A dialog is matched to its window by comparing decor views.
      Dialog dialog = ShadowDialog.getShownDialogs().stream()
          .filter(d -> d.getWindow() != null && d.getWindow().getDecorView() == root).findFirst().orElse(null);
      if (dialog != null) name = "dialog " + dialog.getClass().getName();
      if (dialog != null && a instanceof FragmentActivity)
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments())
          if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() == dialog) name += " of " + f.getClass().getName();
      // The activity's own window is named by its class, the others by the name built above.
      System.out.println("== " + (root == a.getWindow().getDecorView() ? "activity " + a.getClass().getName() : name));
      // Prints TextViews that have text or a resource id, and other views that are clickable and
      // have an id or a content description.
      for (View v : views(root, new ArrayList<>()))
        if (v instanceof TextView ? ((TextView) v).length() > 0 || idName(v) != null : v.isClickable() && (idName(v) != null || v.getContentDescription() != null))
          System.out.println("  " + describe(v));
    }
    Toast t = ShadowToast.getLatestToast();
    // A toast already printed once is not printed again.
    if (t != null && t != lastToast) System.out.println("== toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
    lastToast = t;
  }

  /** PNG of roots() drawn with View.draw (real pixels need @GraphicsMode NATIVE); a smaller window placed by its gravity, dim behind. */
  /** Draws every window once, as a frame would: views that move while drawn (a drawer sliding open) reach their place. */
  private void frame() {
    // Each bitmap is thrown away; the draw pass itself matters, and the idle after it runs the
    // work that drawing posted.
    for (View root : roots()) {
      // Windows that are not laid out are skipped, since Bitmap.createBitmap rejects a zero width
      // or height.
      if (root.getWidth() <= 0 || root.getHeight() <= 0) continue;
      Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(b));
      b.recycle();
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  private void shot(String file) throws IOException {
    View decor = stack.peek().get().getWindow().getDecorView();
    // The picture is the size of the activity's window, and other windows are placed inside it.
    Bitmap b = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(b);
    Rect screen = new Rect(0, 0, b.getWidth(), b.getHeight()), at = new Rect();
    for (View root : roots()) {
      LayoutParams lp = (LayoutParams) root.getLayoutParams();
      // The dim covers everything drawn so far: a dimAmount of 0.6 gives alpha round(153.0) = 153.
      if ((lp.flags & LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb(Math.round(lp.dimAmount * 255), 0, 0, 0));
      // Gravity 0 means top and start; for example, a 600 x 400 dialog with CENTER gravity on a
      // 1080 x 1920 screen and x = y = 0 gets at.left 240 and at.top 760.
      Gravity.apply(lp.gravity == 0 ? Gravity.TOP | Gravity.START : lp.gravity, root.getWidth(), root.getHeight(), screen, lp.x, lp.y, at, root.getLayoutDirection());
      canvas.save();
      canvas.translate(at.left, at.top);
      root.draw(canvas);
      canvas.restore();
    }
    // Creates the output's folders if they are missing.
    new File(file).getAbsoluteFile().getParentFile().mkdirs();
    // PNG is lossless, so the quality value 100 changes nothing.
    try (OutputStream o = new FileOutputStream(file)) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
    System.out.println("  saved " + new File(file).getAbsolutePath() + " (" + b.getWidth() + "x" + b.getHeight() + ")");
  }

  /** Top window first; in each: id name, then text or hint (ignoring case), then content description, then part of a text. */
  private View find(String key) {
    List<View> roots = roots();
    // Reversed so the top window is searched first.
    Collections.reverse(roots);
    for (View root : roots) {
      List<View> all = views(root, new ArrayList<>());
      // Within one window, every view is tried in one mode before the next mode, so an id match
      // anywhere beats a text match; a substring match in a higher window still beats an id match
      // in a lower one.
      for (int mode = 0; mode < 4; mode++)
        for (View v : all) {
          // An empty TextView is matched by its hint, if it has one; views that are not TextViews
          // have no label.
          String label = v instanceof TextView ? (((TextView) v).length() == 0 && ((TextView) v).getHint() != null ? ((TextView) v).getHint() : ((TextView) v).getText()).toString() : null;
          String desc = v.getContentDescription() == null ? null : v.getContentDescription().toString();
          if (mode == 0 ? key.equals(idName(v)) : mode == 1 ? key.equalsIgnoreCase(label) : mode == 2 ? key.equalsIgnoreCase(desc)
              : label != null && label.toLowerCase().contains(key.toLowerCase())) return v;
        }
    }
    throw new NoSuchElementException("no visible view with id, text or description '" + key + "'");
  }

  private static List<View> views(View v, List<View> out) { // visible views, depth first
    // A view that is not visible is left out together with its whole subtree.
    if (v.getVisibility() != View.VISIBLE) return out;
    out.add(v);
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), out);
    return out;
  }

  private static String describe(View v) {
    // Class name, then #id if it has a resource id, then text, hint when empty, check state,
    // description, and (disabled).
    String s = v.getClass().getSimpleName() + (idName(v) != null ? " #" + idName(v) : "");
    if (v instanceof TextView) s += " \"" + ((TextView) v).getText() + "\"";
    if (v instanceof EditText && ((EditText) v).length() == 0 && ((EditText) v).getHint() != null) s += " hint=\"" + ((EditText) v).getHint() + "\"";
    if (v instanceof CompoundButton) s += ((CompoundButton) v).isChecked() ? " [x]" : " [ ]";
    if (v.getContentDescription() != null) s += " desc=\"" + v.getContentDescription() + "\"";
    return s + (v.isEnabled() ? "" : " (disabled)");
  }

  private static String idName(View v) { // resource ids only: not View.NO_ID nor generateViewId() numbers
    // Resource ids have a nonzero top byte, while View.NO_ID and generateViewId() values have a
    // zero top byte; any id the lookup still cannot name gives null.
    try { return v.getId() != View.NO_ID && (v.getId() >>> 24) != 0 ? v.getResources().getResourceEntryName(v.getId()) : null; }
    catch (RuntimeException notAResourceId) { return null; }
  }

  private static Application app() { return RuntimeEnvironment.getApplication(); }
}
