/*
 * Runs the app under Robolectric as a phone would, with the stub shop server behind it. It keeps
 * its own activity stack of ActivityControllers: follow drains the intents the app started, open
 * builds each new activity and pauses and stops the one below, and close tears down finished ones,
 * handing a pending result to the activity underneath. Each command finds views in the topmost
 * window that overlays and root report, acts on them, then settle advances the main looper while
 * net waits for the HTTP clients, and shot prints and saves the screen. launch must run before
 * command, since top is null while the stack is empty.
 */
package com.mj6789.lxkj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.mj6789.kotlin.api.core.ApiManager;
import com.mj6789.lxkj.http.OkHttpHelper;
import com.mj6789.lxkj.ui.activity.MainActivity;
import com.mj6789.lxkj.ui.activity.NaviActivity;
import com.mj6789.stub.server.ShopServer;
import com.zenvotec.api.core.manager.HttpApiManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCountDownTimer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * The start: the shop server from stubs/server and the app in Robolectric, opened from its launcher as a phone would.
 * Reads commands (tap, type, back, wait, tree, quit) from hcb.commands (";"-separated) or standard input; after each
 * it runs the app's clock and network, prints the screen's title and saves target/screens/NNN-name.png. The phone has
 * WeChat installed and a gallery of four plain pictures, and asks the person when the app requests permissions.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    /**
     * Lets TabHost run its own code: Robolectric's ShadowTabHost puts the tab views outside the TabWidget. This and
     * the two below are set for every test in src/test/resources/robolectric.properties.
     */
    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    /**
     * Declares no methods, so TabSpec's calls run the framework's own code, as for TabHost above.
     */
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    /** Counts down in the app's clock as usual and notes when each countdown ends. */
    @Implements(CountDownTimer.class)
    public static class Countdown extends ShadowCountDownTimer {
        /**
         * Planned end, in uptime ms, of each countdown started; settle reads it. Keys are weak so
         * a timer the app drops leaves the map, and the map is static, shared by every Start in
         * the JVM.
         */
        static final Map<ShadowCountDownTimer, Long> ENDS = new WeakHashMap<>();

        @Override
        @Implementation
        protected synchronized CountDownTimer start() {
            // Recorded before super.start so a restarted timer replaces its old end; started at
            // uptime 5000 with 3000 ms to go, it ends at 8000.
            ENDS.put(this, SystemClock.uptimeMillis() + getMillisInFuture());
            return super.start();
        }
    }

    /**
     * Relative to the working directory; session deletes the files left in it before the first
     * shot.
     */
    private static final File SCREENS = new File("target/screens");
    private static final long SETTLE = 1000; // ms of the app's clock after each command
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Controllers in the order opened; the last is the top activity that commands act on, and an
     * empty stack means the app has closed.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * The intent that opened each activity, keyed by identity, so close can tell whether the
     * activity below is waiting for its result.
     */
    private final Map<Activity, Intent> startedBy = new IdentityHashMap<>();
    /**
     * Intents started for a result; identity keeps two equal intents apart, and an entry leaves
     * once its result is delivered.
     */
    private final Set<Intent> forResult = Collections.newSetFromMap(new IdentityHashMap<>());
    /**
     * Number of the next screenshot, the NNN of its file name.
     */
    private int shots;
    /**
     * Toast count at the last shot, so shot prints each new toast only once.
     */
    private int toasts;

    /**
     * Runs session through JUnit so RobolectricTestRunner sets up the Android environment; the
     * process exits with 0 when it passed and 1 when it failed.
     */
    public static void main(String[] args) {
        // Cleared so each lookup falls back to its default in this code, as if the setting had
        // never been given.
        for (String k : System.getProperties().stringPropertyNames()) { // pom.xml passes unset settings as ""
            if (k.startsWith("hcb.") && System.getProperty(k).isEmpty()) System.clearProperty(k);
        }
        Result r = JUnitCore.runClasses(Start.class);
        r.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void session() throws Exception {
        // Port 0, the default, lets the server take a free port; hcb.port fixes one.
        ShopServer server = ShopServer.start(Integer.getInteger("hcb.port", 0));
        System.setProperty("hcb.server", "127.0.0.1:" + server.getPort());
        System.out.println("server: http://127.0.0.1:" + server.getPort());
        // listFiles gives null while the folder does not exist yet, hence the empty array.
        File[] old = SCREENS.listFiles();
        for (File f : old == null ? new File[0] : old) f.delete();
        String cmds = System.getProperty("hcb.commands", "");
        // The property's ';' become line breaks, so "tap a;back" reads as two lines; such scripted
        // lines are echoed after the prompt because nobody typed them.
        BufferedReader in = new BufferedReader(cmds.isEmpty() ? new InputStreamReader(System.in, StandardCharsets.UTF_8)
                : new StringReader(cmds.replace(';', '\n')));
        try {
            launch();
            // Ends when the app has closed every activity, when input runs out, or at quit.
            while (!stack.isEmpty()) {
                System.out.print("> ");
                System.out.flush();
                String line = in.readLine();
                if (line == null) break;
                if (!cmds.isEmpty()) System.out.println(line.trim());
                if (line.trim().equals("quit")) break;
                // A failing command prints its trace and the session goes on with the next line.
                try {
                    command(line.trim());
                } catch (Throwable t) {
                    System.out.println("failed:");
                    t.printStackTrace(System.out);
                }
            }
            if (stack.isEmpty()) System.out.println("the app has closed");
        } finally {
            // The server stops even when the session throws.
            server.stop();
        }
    }

    /** Opens the app as the launcher does and shows the first screen. */
    public void launch() {
        PackageInfo wx = new PackageInfo(); // WeChat is installed
        wx.packageName = "com.tencent.mm";
        wx.applicationInfo = new ApplicationInfo();
        wx.applicationInfo.packageName = wx.packageName;
        wx.signatures = new Signature[]{new Signature(new byte[]{1})};
        // Installed before the app is opened, so the package is there from the app's first lookup.
        shadowOf(app.getPackageManager()).installPackage(wx);
        // The pictures are written before the provider is registered under the authority media, so
        // its first query already returns all four.
        Gallery.fill();
        Robolectric.setupContentProvider(Gallery.class, "media");
        // The launcher's intent for this package, then SETTLE ms so timers and first requests play
        // out before the first screenshot.
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle(SETTLE);
        shot();
    }

    public void command(String line) {
        // At most three words, so typed text keeps its spaces: "type et_money 12 34" gives field
        // et_money and text "12 34". arg is everything after the verb.
        String[] w = line.split("\\s+", 3);
        String arg = line.substring(w[0].length()).trim();
        switch (w[0]) {
            // A blank line does nothing: no settle, no screenshot.
            case "":
                return;
            case "tree":
                tree(root(), "");
                return;
            case "tap":
                // "tap name 3" counts as a rating only when name finds a RatingBar; otherwise the
                // whole argument, number included, is looked up as one key.
                Matcher stars = Pattern.compile("(.+?)\\s+(\\d+)").matcher(arg);
                View bar = stars.matches() ? find(root(), stars.group(1), false) : null;
                if (bar instanceof RatingBar) {
                    rate((RatingBar) bar, Integer.parseInt(stars.group(2)));
                    break;
                }
                View v = find(root(), arg, false);
                if (v == null) {
                    System.out.println("no such view: " + arg);
                    return;
                }
                tap(v);
                break;
            case "type":
                // Fields are found by id name only, never by text.
                View e = w.length < 2 ? null : find(root(), w[1], true);
                if (!(e instanceof EditText)) {
                    System.out.println("no such field: " + (w.length < 2 ? "" : w[1]));
                    return;
                }
                // Focus first, so focus listeners run as they would when a finger taps the field
                // before typing.
                e.requestFocus();
                ((EditText) e).setText(w.length > 2 ? w[2] : "");
                break;
            case "back":
                // Back goes to the topmost dialog or popup as a key down and up; only with none
                // shown does the activity get onBackPressed.
                List<View> over = overlays();
                if (over.isEmpty()) {
                    top().onBackPressed();
                } else {
                    View o = over.get(over.size() - 1);
                    o.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    o.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                }
                break;
            case "wait":
                // wait returns after its own settle and shot, skipping the SETTLE the other
                // commands get.
                settle(w.length > 1 ? Long.parseLong(w[1]) : SETTLE);
                shot();
                return;
            default:
                System.out.println("commands: tap <id or text>[#n] | tap <rating bar> <stars> | type <id>[#n] <text>"
                        + " | back | wait <ms> | tree | quit");
                return;
        }
        settle(SETTLE);
        // No shot once the app has closed, since shot needs a top activity.
        if (!stack.isEmpty()) shot();
    }

    public Activity top() {
        // Null when the stack is empty; overlays, root and shot then throw, so they are only
        // called while an activity is open.
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The windows over the top activity (its dialogs, and popups over it or them), bottom first. */
    public List<View> overlays() {
        Window w = top().getWindow();
        // Starts from the activity window's tokens; a window whose token is in the set belongs to
        // this activity.
        Set<IBinder> tokens = new HashSet<>(Arrays.asList(w.getAttributes().token, w.getDecorView().getWindowToken()));
        List<View> out = new ArrayList<>();
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (v != w.getDecorView() && v.getVisibility() == View.VISIBLE
                    && tokens.contains(((WindowManager.LayoutParams) v.getLayoutParams()).token)) {
                out.add(v);
                // Its own token joins, so a popup anchored in a dialog and added after it is found
                // as well; a hidden dialog adds nothing, so popups over it are left out too.
                tokens.add(v.getWindowToken());
            }
        }
        return out;
    }

    /** What a tap reaches: the topmost dialog or popup, else the top activity's content. */
    public View root() {
        List<View> over = overlays();
        // The content frame, so the window decor around it is left out of tree and find.
        return over.isEmpty() ? top().findViewById(android.R.id.content) : over.get(over.size() - 1);
    }

    /**
     * The first shown view with this id name, else with this text (exact, then contained), else of this class (simple
     * name); "key#n" names the n-th of them, in the order tree prints.
     */
    public View find(View root, String key, boolean idOnly) {
        // "save#2" gives key "save" and n 2; the pattern is greedy, so only the last "#digits" is
        // the index and "a#b#3" looks for "a#b".
        Matcher m = Pattern.compile("(.+)#(\\d+)").matcher(key);
        String k = m.matches() ? m.group(1) : key;
        int n = m.matches() ? Integer.parseInt(m.group(2)) : 1;
        List<View> all = new ArrayList<>();
        collect(root, all);
        // Tried in this order; the first way with at least n hits decides. When exact text matches
        // once and n is 2, the contained-text way runs next, and its second hit may be a view the
        // exact way never matched.
        List<Predicate<View>> ways = Arrays.asList(v -> k.equals(idName(v)),
                v -> v instanceof TextView && k.equals(((TextView) v).getText().toString().trim()),
                v -> v instanceof TextView && ((TextView) v).getText().toString().contains(k),
                v -> k.equals(v.getClass().getSimpleName()));
        // type passes idOnly, leaving the id way alone.
        for (Predicate<View> way : idOnly ? ways.subList(0, 1) : ways) {
            List<View> hits = new ArrayList<>();
            for (View v : all) if (way.test(v)) hits.add(v);
            if (hits.size() >= n) return hits.get(n - 1);
        }
        return null;
    }

    /**
     * Pre-order over visible views only, a hidden parent hiding its whole subtree; tree walks in
     * the same order, which keeps the #n numbers it prints and find takes in step.
     */
    private static void collect(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static void tap(View v) {
        View c = v;
        // Climbs to the nearest clickable ancestor, stopping below an AdapterView, since list rows
        // get their clicks through performItemClick rather than performClick.
        while (!c.isClickable() && c.getParent() instanceof View && !(c.getParent() instanceof AdapterView)) {
            c = (View) c.getParent();
        }
        // A non-clickable row of a list reports an item click at its position, which reaches the
        // list's OnItemClickListener.
        if (!c.isClickable() && c.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) c.getParent();
            int pos = list.getPositionForView(c);
            list.performItemClick(c, pos, list.getItemIdAtPosition(pos));
        } else {
            // A view that is not clickable itself is replaced by the topmost clickable view under
            // its centre. That view wins when c is not clickable or when it lies inside c: text
            // over a button in a clickable row clicks the button, not the row; a hit outside c
            // leaves c.
            View h = v.isClickable() ? v : under(v.getRootView(), v);
            (h.isClickable() && (!c.isClickable() || within(h, c)) ? h : c).performClick();
        }
    }

    private static boolean within(View v, View group) {
        // True when group is v or one of its ancestors.
        for (View a = v; a != null; a = a.getParent() instanceof View ? (View) a.getParent() : null) if (a == group) return true;
        return false;
    }

    /** A word lying on a button passes the touch on, in a clickable row too: the topmost clickable view under its centre, else the word. */
    private static View under(View root, View v) {
        // Centre in window coordinates: a view at (100, 200) sized 80 by 40 gives (140, 220). With
        // nothing clickable there the view itself comes back.
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View hit = hit(root, at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2);
        return hit == null ? v : hit;
    }

    private static View hit(View p, int x, int y) {
        int[] at = new int[2];
        p.getLocationInWindow(at);
        // Bounds are compared in window coordinates, so nested views need no offsets of their own.
        if (p.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + p.getWidth() || y >= at[1] + p.getHeight()) {
            return null;
        }
        // Children from last to first, as later ones are drawn on top; the deepest clickable view
        // wins, and a non-clickable child in the way returns null so its siblings are still tried.
        for (int i = p instanceof ViewGroup ? ((ViewGroup) p).getChildCount() - 1 : -1; i >= 0; i--) {
            View h = hit(((ViewGroup) p).getChildAt(i), x, y);
            if (h != null) return h;
        }
        return p.isClickable() ? p : null;
    }

    /** Sets a rating bar to so many stars as a finger would: a tap on that star. */
    private static void rate(RatingBar bar, int stars) {
        int w = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        // x lies 0.1 star short of the right edge of the wanted star: a bar 200 px wide without
        // padding, 5 stars and 3 wanted gives 200 × 2.9 / 5 = 116, inside the third star's 80 to
        // 120.
        float x = bar.getPaddingLeft() + w * (stars - 0.1f) / bar.getNumStars(), y = bar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms later at the same point, the gesture a finger tap sends.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private void tree(View v, String indent) {
        // Each call counts from scratch, so the #n numbers match find searching the same root.
        tree(v, indent, new HashMap<>());
    }

    /** Prints the named or clickable views; one with neither id nor text shows as Class#n, the name find takes. */
    private void tree(View v, String indent, Map<String, Integer> seen) {
        if (v.getVisibility() != View.VISIBLE) return;
        String cls = v.getClass().getSimpleName();
        // Counted before deciding to print, so a skipped view of a class still takes its number,
        // as it does in find's class way.
        seen.merge(cls, 1, Integer::sum);
        String id = idName(v);
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        // An empty field shows its hint instead; this is for reading only, find never matches
        // hints.
        if (v instanceof EditText && text.length() == 0 && ((EditText) v).getHint() != null) {
            text = "hint: " + ((EditText) v).getHint();
        }
        boolean named = id != null || (text != null && text.length() > 0);
        // An unnamed clickable view prints as "-  ImageView#3" when it is the third visible
        // ImageView in walk order.
        if (named || v.isClickable()) {
            System.out.println(indent + (id == null ? "-" : id) + "  " + cls + (named ? "" : "#" + seen.get(cls))
                    + (text == null || text.length() == 0 ? "" : "  \"" + text.toString().replace('\n', ' ') + "\""));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                tree(((ViewGroup) v).getChildAt(i), indent + " ", seen);
            }
        }
    }

    private static String idName(View v) {
        try {
            // Ids whose top byte is 0, such as those from View.generateViewId, have no resource
            // entry, while resource ids carry a package byte; an id the resources cannot name
            // throws, which also yields null.
            return v.getId() == View.NO_ID || (v.getId() >>> 24) == 0 ? null : v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Runs the app's clock for ms (animations, posts), waiting for its network calls at each step; a countdown that
     * ends within 10 s (the welcome screen's) runs to its end, longer ones (a code resend timer) go on counting.
     */
    private void settle(long ms) {
        // end only moves later: when follow opens or closes a screen it becomes now + ms, and a
        // running countdown ending within the next 10 s pushes it 100 ms past that end. A 3000 ms
        // countdown started at uptime 1000 keeps settle going to 4100 even with the default 1000
        // ms; a 60 s timer does not extend it.
        long end = SystemClock.uptimeMillis() + ms;
        while (true) {
            net();
            long now = SystemClock.uptimeMillis();
            if (follow()) end = Math.max(end, now + ms); // a new screen gets its own ms
            for (Map.Entry<ShadowCountDownTimer, Long> e : Countdown.ENDS.entrySet()) {
                // Cancelled timers and ends already passed are ignored.
                if (!e.getKey().isCancelled() && e.getValue() >= now && e.getValue() <= now + 10_000) {
                    end = Math.max(end, e.getValue() + 100);
                }
            }
            if (now >= end || stack.isEmpty()) break;
            // Time advances in steps of 100 ms, so replies and new screens are checked between
            // steps.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Real time, not the looper's: OkHttp calls run on their own threads, and net keeps idling
        // the main looper so their callbacks run there.
        long quiet = System.currentTimeMillis() + 300; // lets images and late replies land
        while (System.currentTimeMillis() < quiet) {
            sleep();
            net();
        }
        // Catches screens opened by callbacks during that quiet time.
        follow();
    }

    private void net() {
        // Up to 15 s of real time: it idles the main looper and, while a call is in flight, sleeps
        // 20 ms and idles again; past the limit it returns with calls still open, after a last
        // idle that runs the callback of the latest reply.
        long end = System.currentTimeMillis() + 15_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
        } while (busy() && System.currentTimeMillis() < end && sleep());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Requests in flight on the app's two HTTP clients (OkHttpHelper's and the Kotlin ApiManager's), sockets aside. */
    private static boolean busy() {
        // ApiManager.instance is null until the Kotlin API is first used, and AppRule resets it
        // for each test; the Retrofit sits in a private field declared by HttpApiManager, hence
        // that class for the lookup.
        Object api = field(null, ApiManager.class, "instance");
        Object[] clients = {field(OkHttpHelper.getInstance(), OkHttpHelper.class, "client"),
                api == null ? null : ((Retrofit) field(api, HttpApiManager.class, "retrofit")).callFactory()};
        for (Object c : clients) {
            if (c instanceof OkHttpClient) {
                if (((OkHttpClient) c).dispatcher().queuedCallsCount() > 0) return true;
                for (Call call : ((OkHttpClient) c).dispatcher().runningCalls()) {
                    // A call with an Upgrade header stays running as long as its socket is open,
                    // so counting it would keep net waiting to its 15 s limit.
                    if (call.request().header("Upgrade") == null) return true;
                }
            }
        }
        return false;
    }

    /**
     * A field that cannot be found ends the command with IllegalStateException.
     */
    private static Object field(Object o, Class<?> c, String name) {
        try {
            Field f = c.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Always true, so it can sit at the end of net's loop condition; an interrupt stays flagged on
     * the thread for the caller.
     */
    private static boolean sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return true;
    }

    /** Opens the activities the app started and closes those it finished, as the system would. */
    private boolean follow() {
        // Passes repeat until one changes nothing, since opening or closing can make the app start
        // or finish more, as a screen that opens the next one and finishes itself; any collects
        // every pass's change.
        boolean any = false;
        for (boolean changed = true; changed; any |= changed) {
            changed = false;
            ShadowActivity.IntentForResult r;
            // Drains the top activity's record of starts; a request code of 0 or more marks an
            // intent whose result close later hands back.
            while ((r = (stack.isEmpty() ? null : shadowOf(top()).getNextStartedActivityForResult())) != null) {
                if (r.requestCode >= 0) forResult.add(r.intent);
            }
            List<Intent> started = new ArrayList<>();
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) started.add(i);
            // Reversing decides the order when one step starts several screens: the one opened
            // last ends on top.
            Collections.reverse(started);
            for (Intent i : started) {
                open(i);
                changed = true;
            }
            // Top down, so removing an entry leaves the indices still to visit unchanged.
            for (int k = stack.size() - 1; k >= 0; k--) {
                if (stack.get(k).get().isFinishing()) {
                    close(k);
                    changed = true;
                }
            }
            // Runs what the lifecycle callbacks posted before the next pass looks again.
            if (changed) shadowOf(Looper.getMainLooper()).idle();
        }
        return any;
    }

    private void open(Intent intent) {
        ComponentName cn = intent.getComponent();
        // A permission request opens no activity: the phone's dialog is shown over the current top
        // instead.
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            ask(top(), intent);
            return;
        }
        // An implicit intent resolves through the package manager; one nothing installed handles,
        // such as a view of a web link, is printed as leaving the app.
        if (cn == null) {
            ResolveInfo ri = app.getPackageManager().resolveActivity(intent, 0);
            if (ri == null) {
                Uri data = intent.getData();
                System.out.println("(leaves the app: " + intent.getAction() + (data == null ? "" : " " + data) + ")");
                return;
            }
            cn = new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
        }
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(cn.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("(no such activity: " + cn.getClassName() + ")");
            return;
        }
        // With CLEAR_TOP the topmost instance of the same class is found and everything above it
        // closed. With SINGLE_TOP as well it gets onNewIntent and is resumed; otherwise it is
        // closed too and a new one built. For a stack Main, A, B and CLEAR_TOP to Main, B and A
        // close, then Main is reused or replaced.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int k = stack.size() - 1; k >= 0; k--) {
                if (stack.get(k).get().getClass() != cls) continue;
                while (stack.size() > k + 1) close(stack.size() - 1);
                if ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                    ActivityController<? extends Activity> c = stack.get(k);
                    if (stage(c) == Stage.RESUMED) c.pause();
                    c.newIntent(intent);
                    resume(c);
                    return;
                }
                close(k);
                break;
            }
        }
        // Order as on a device: the old top pauses, the new one is created and resumed through
        // setup, then the old one stops.
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null && stage(below) == Stage.RESUMED) below.pause();
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        stack.add(c);
        startedBy.put(c.get(), intent);
        c.setup();
        if (below != null && stage(below) == Stage.PAUSED) below.stop();
    }

    /** The phone's permission dialog over the asking activity; the answer goes to the app's own result callback. */
    private void ask(Activity a, Intent request) {
        // The permission names travel in the request under this extra, the same key the answer
        // carries back.
        String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        System.out.println("(asks for permission: " + String.join(", ", names) + "; tap 允许 or tap 拒绝)");
        // Built on the asking activity, so overlays lists it and a tap on 允许 or 拒绝 reaches it;
        // cancelling with back counts as a denial.
        new AlertDialog.Builder(a)
                .setMessage("允许“" + app.getApplicationInfo().loadLabel(app.getPackageManager()) + "”使用：\n"
                        + String.join("\n", names))
                .setPositiveButton("允许", (d, w) -> answer(a, request, names, true))
                .setNegativeButton("拒绝", (d, w) -> answer(a, request, names, false))
                .setOnCancelListener(d -> answer(a, request, names, false))
                .show();
    }

    private void answer(Activity a, Intent request, String[] names, boolean allow) {
        // Grants in the app only on allow; every name gets the same answer, so a partial grant
        // cannot be given.
        if (allow) shadowOf(app).grantPermissions(names);
        int[] results = new int[names.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // follow recorded the request as started for a result; it is answered here, so the entry
        // is dropped.
        forResult.remove(request);
        // Delivered as RESULT_OK, carrying the names and one result for each.
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    private void close(int k) {
        // Brings the activity down from whatever stage it reached, a STARTED one that never
        // resumed included, then destroys it.
        ActivityController<? extends Activity> c = stack.remove(k);
        Activity a = c.get();
        if (stage(c) == Stage.RESUMED) c.pause();
        if (stage(c) == Stage.PAUSED || stage(c) == Stage.STARTED) c.stop();
        c.destroy();
        Intent by = startedBy.remove(a);
        // Only a closed top with an activity below hands anything on: for a stack Main, A with A
        // closing, k is 1 and equals the new size, so Main gets A's result if it started A for
        // one, and resumes. Closing a lower entry hands nothing on.
        if (k == stack.size() && k > 0) {
            ActivityController<? extends Activity> under = stack.get(k - 1);
            if (by != null && forResult.remove(by)) {
                shadowOf(under.get()).receiveResult(by, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
            }
            resume(under);
        }
    }

    private static void resume(ActivityController<? extends Activity> c) {
        // A stopped activity is restarted first; one already resumed is left alone.
        if (stage(c) == Stage.STOPPED) c.restart();
        if (stage(c) != Stage.RESUMED) c.resume();
    }

    private static Stage stage(ActivityController<? extends Activity> c) {
        // Lifecycle stage as the test monitor tracks it; open, close and resume choose their calls
        // from it.
        return ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(c.get());
    }

    /** Prints the screen's title and any new toast, and saves the screen with its dialogs and popups as a PNG. */
    private void shot() {
        // The file name collects the activity, its fragment in act_content or its current tab tag,
        // and one part per overlay: the dialog's class, or PopupWindow or Dialog when no shown
        // dialog owns the window. At shot 7 a NormalDialog over a plain activity named Foo gives
        // 007-Foo-NormalDialog.png.
        Activity a = top();
        String name = a.getClass().getSimpleName();
        CharSequence title = a.getTitle();
        if (a instanceof NaviActivity) {
            Fragment f = ((NaviActivity) a).getSupportFragmentManager().findFragmentById(R.id.act_content);
            name += "-" + (f == null ? "" : f.getClass().getSimpleName());
            title = ((NaviActivity) a).titleTv.getText();
        } else if (a instanceof MainActivity) {
            MainActivity m = (MainActivity) a;
            name += "-" + m.mTabHost.getCurrentTabTag();
            title = ((TextView) m.mTabHost.getCurrentTabView().findViewById(R.id.tab_label)).getText();
        }
        if (title == null || title.length() == 0) title = name;
        StringBuilder over = new StringBuilder();
        for (View v : overlays()) {
            String n = v.getClass().getSimpleName().equals("PopupDecorView") ? "PopupWindow" : "Dialog";
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.getWindow().getDecorView() == v) n = d.getClass().getSimpleName();
            }
            name += "-" + n;
            over.append(over.length() == 0 ? " (over it: " : ", ").append(n);
        }
        if (over.length() > 0) over.append(")");
        // \w here is ASCII only, so every other character, non-ASCII letters included, becomes an
        // underscore.
        File file = new File(SCREENS, String.format("%03d-%s.png", shots++, name.replaceAll("[^\\w.-]", "_")));
        View decor = a.getWindow().getDecorView();
        // An unmeasured window has no size to draw; then no file is written, though the path is
        // still printed.
        if (decor.getWidth() > 0 && decor.getHeight() > 0) {
            Bitmap bm = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bm);
            decor.draw(canvas);
            // Overlays are painted over the activity in list order, bottom first, each placed by
            // drawWindow.
            for (View v : overlays()) drawWindow(canvas, v);
            SCREENS.mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                bm.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.out.println("== " + title + over + "   " + file);
        // Compares counts, so only the latest toast prints even when several came since the last
        // shot.
        if (ShadowToast.shownToastCount() != toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Draws a dialog's or popup's window where its gravity and offsets put it, dimming what is behind if it asks. */
    private static void drawWindow(Canvas canvas, View v) {
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) v.getLayoutParams();
        // A dimming window darkens everything drawn so far: dimAmount 0.5 gives alpha 127. The
        // free space w and h places the window: centred it is half the space plus the offset, so a
        // 600 px dialog on a 720 px canvas with x 0 sits at 60; any gravity other than left or
        // right, 0 included, centres it.
        if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
            canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
        }
        int w = canvas.getWidth() - v.getWidth(), h = canvas.getHeight() - v.getHeight();
        int hg = lp.gravity & Gravity.HORIZONTAL_GRAVITY_MASK, vg = lp.gravity & Gravity.VERTICAL_GRAVITY_MASK;
        int x = hg == Gravity.LEFT ? lp.x : hg == Gravity.RIGHT ? w - lp.x : w / 2 + lp.x;
        int y = vg == Gravity.TOP ? lp.y : vg == Gravity.BOTTOM ? h - lp.y : h / 2 + lp.y;
        canvas.save();
        canvas.translate(x, y);
        v.draw(canvas);
        canvas.restore();
    }

    /**
     * The phone's gallery (the media store): four plain pictures in DCIM/Camera, and what the app saves there. It
     * answers every query with all of them, whatever the selection; later pages and thumbnails are empty.
     */
    public static class Gallery extends ContentProvider {
        /**
         * Index i holds the picture with id i + 1, the id used in query, insert and openFile;
         * static, so fill resets it at each launch.
         */
        static final List<File> PICTURES = new ArrayList<>();

        static void fill() {
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
            dir.mkdirs();
            PICTURES.clear();
            int[] colours = {0xFFE53935, 0xFF43A047, 0xFF1E88E5, 0xFFFB8C00};
            for (int i = 0; i < colours.length; i++) {
                File f = new File(dir, "IMG_" + (i + 1) + ".jpg");
                Bitmap bm = Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888); // over PictureSelector's 1 KB floor
                bm.eraseColor(colours[i]);
                try (OutputStream out = new FileOutputStream(f)) {
                    bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
                // Ages run from 4 minutes for the first to 1 minute for the last, so the list goes
                // oldest to newest and query reverses it.
                f.setLastModified(System.currentTimeMillis() - (colours.length - i) * 60_000L);
                PICTURES.add(f);
            }
        }

        @Override
        public boolean onCreate() {
            // Nothing to set up; true marks the provider as loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal cancel) {
            // A later page is asked for by a positive offset argument or "offset N" in the SQL
            // limit, as in "40 offset 40"; it is passed on as the order "offset 1" so the other
            // query answers it empty.
            boolean later = args != null && (args.getInt(ContentResolver.QUERY_ARG_OFFSET, 0) > 0
                    || args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT, "").matches(".*offset [1-9].*"));
            return query(uri, projection, null, null, later ? "offset 1" : null);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Callers that give no projection get these five columns.
            if (projection == null) projection = new String[]{"_id", "_data", "mime_type", "_display_name", "_size"};
            MatrixCursor c = new MatrixCursor(projection);
            // Later pages and any thumbnails path answer with an empty cursor of the requested
            // columns.
            if (order != null && order.matches(".*offset [1-9].*") || uri.getPath().contains("thumbnails")) return c;
            String last = uri.getLastPathSegment();
            for (int i = PICTURES.size() - 1; i >= 0; i--) { // newest first
                // A numeric last segment asks for one picture: .../media/3 returns only the row at
                // index 2; other URIs return all.
                if (last != null && last.matches("\\d+") && Integer.parseInt(last) != i + 1) continue;
                File f = PICTURES.get(i);
                Object[] row = new Object[projection.length];
                // Columns this provider does not know come back null.
                for (int k = 0; k < row.length; k++) row[k] = column(projection[k], i + 1, f);
                c.addRow(row);
            }
            return c;
        }

        /**
         * Width and height are the 640 by 400 that fill draws, for every row; times come from the
         * file, in seconds for date_added and date_modified and in milliseconds for datetaken.
         */
        private static Object column(String name, int id, File f) {
            switch (name) {
                case "_id": return id;
                case "_data": return f.getPath();
                case "mime_type": return "image/jpeg";
                case "media_type": return 1;
                case "width": return 640;
                case "height": return 400;
                case "_size": return f.length();
                case "_display_name": case "title": return f.getName();
                case "bucket_id": return 1;
                case "bucket_display_name": return "Camera";
                case "date_added": case "date_modified": return f.lastModified() / 1000;
                case "datetaken": return f.lastModified();
                case "count": return PICTURES.size();
                case "duration": case "orientation": return 0;
                default: return null;
            }
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The last segment must be a number, else NumberFormatException comes out rather than
            // FileNotFoundException; ids outside 1 to the list size are refused.
            int id = Integer.parseInt(uri.getLastPathSegment());
            if (id < 1 || id > PICTURES.size()) throw new FileNotFoundException(uri.toString());
            // Mode "w" creates the file, which is how a picture added by insert comes into being.
            return ParcelFileDescriptor.open(PICTURES.get(id - 1), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public String getType(Uri uri) {
            // Every URI is reported as a JPEG, thumbnails included.
            return "image/jpeg";
        }

        /** A new picture saved by the app: a file in the folder, written through openOutputStream. */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Only the name is taken from the values and no file is created here. The id is the
            // new list size, so after the four pictures the first insert returns .../media/5,
            // which openFile maps to index 4.
            String name = values.getAsString("_display_name");
            if (name == null) name = "IMG_" + System.currentTimeMillis() + ".jpg";
            // Saved next to the first picture, so fill must have run.
            File f = new File(PICTURES.get(0).getParentFile(), name);
            PICTURES.add(f);
            return Uri.parse("content://media/external/images/media/" + PICTURES.size());
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Nothing is deleted; the count of 0 says so.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Reports one row changed without storing the values.
            return 1;
        }
    }
}
