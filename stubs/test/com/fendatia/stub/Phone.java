// Stands in for the phone's part of a session (its launcher, activity manager, screen, location, push and link delivery):
// prints what the current screen shows, saves a PNG of it, and reads steps from standard input:
//   tap <id-name or text> | type <id-name, hint or its TextInputLayout's id-name> <text> | enter <id-name or hint>
//   | scroll <id-name> | refresh <id-name> | back | wait <ms> | show | push <key=value;key=value...> | link <uri> | quit
package com.fendatia.stub;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import org.robolectric.RuntimeEnvironment;
import com.fendatia.app.fcm.CustomFcmService;
import com.google.firebase.messaging.RemoteMessage;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Phone {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private Application app;
    private int shot;
    private String lastToast;

    @Test
    public void session() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // One fixed signature and a fixed ANDROID_ID, where a phone reports the app's own signing
        // certificate and its own device id.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[] {new Signature("00")};
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5a1e2d3c4b5a6978");
        // Location is allowed and on, with a fix (FENDATIA_LOCATION=lat,lng; by default in Downtown Dubai)
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        String[] at = System.getenv().getOrDefault("FENDATIA_LOCATION", "25.1950,55.2740").split(",");
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(Double.parseDouble(at[0].trim()));
        fix.setLongitude(Double.parseDouble(at[1].trim()));
        // A single simulated fix that never moves, where a phone keeps sending new fixes.
        shadowOf(app.getSystemService(android.location.LocationManager.class)).simulateLocation(fix);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(launch);
        settle(300);
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+", 2);
            String arg = w.length > 1 ? w[1] : "";
            try {
                switch (w[0]) {
                    case "tap": click(find(arg)); break;
                    case "type": {
                        String[] a = arg.split("\\s+", 2);
                        View f = find(a[0]);
                        ((TextView) (f instanceof TextInputLayout ? ((TextInputLayout) f).getEditText() : f)).setText(a.length > 1 ? a[1] : "");
                        break;
                    }
                    case "enter": { // the keyboard's action key (search, done, ...) on that field
                        TextView field = (TextView) find(arg);
                        int action = field.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION;
                        field.onEditorAction(action != 0 ? action : android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
                        break;
                    }
                    case "scroll": scroll(find(arg)); break;
                    case "refresh": { // as a pull down does: the spinner shows and the layout's listener runs
                        SwipeRefreshLayout s = (SwipeRefreshLayout) find(arg);
                        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
                        listener.setAccessible(true);
                        s.setRefreshing(true);
                        ((SwipeRefreshLayout.OnRefreshListener) listener.get(s)).onRefresh();
                        break;
                    }
                    // Goes straight to the top activity even while a dialog is showing; on a phone
                    // the back key reaches the dialog first.
                    case "back": top().onBackPressed(); break;
                    case "wait": settle(Long.parseLong(arg)); break;
                    case "show": break;
                    case "push": push(arg); break;
                    case "link": { // as Play services opens the app from a dynamic link: the link data rides along as an extra
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(arg)).setPackage(app.getPackageName());
                        com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer.serializeToIntentExtra(new com.google.firebase.dynamiclinks.internal.DynamicLinkData(
                            arg, arg, 0, 0L, null, null), i, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
                        start(i);
                        break;
                    }
                    case "quit": return;
                    case "": continue;
                    default: System.out.println("steps: tap X | type X text | enter X | scroll X | refresh X | back | wait ms | show | push k=v;k=v | link uri | quit"); continue;
                }
            } catch (RuntimeException e) {
                System.out.println("! " + line + ": " + e);
            }
            settle(600);
            show();
        }
    }

    private Activity top() { return stack.get(stack.size() - 1).get(); }

    private void start(Intent intent) throws Exception {
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                : found.isEmpty() ? null : found.get(0).activityInfo.name;
        // Intents for other apps are only printed; a phone would open the matching app, such as a
        // browser or dialer.
        if (name == null || !name.startsWith("com.fendatia") && !name.startsWith("io.smooch")) {
            System.out.println("[system] opens outside the app: " + intent);
            return;
        }
        // Only FLAG_ACTIVITY_CLEAR_TASK is honoured. Flags such as CLEAR_TOP or SINGLE_TOP are
        // ignored, so each start pushes a new activity, where a phone may reuse one already on the
        // stack.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) while (!stack.isEmpty()) stack.remove(stack.size() - 1).pause().stop().destroy();
        @SuppressWarnings("unchecked") Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
        stack.add(Robolectric.buildActivity(cls, intent).setup());
    }

    /** Lets time pass (real time for the network threads, clock time for the app's timers) and moves between activities. */
    private void settle(long ms) throws Exception {
        for (long t = 0; t <= ms; t += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) start(next);
            while (!stack.isEmpty() && top().isFinishing()) {
                stack.remove(stack.size() - 1).pause().stop().destroy();
                if (!stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
            }
        }
    }

    private void push(String arg) {
        RemoteMessage.Builder b = new RemoteMessage.Builder("fendatia@fcm.googleapis.com");
        for (String kv : arg.split(";")) if (kv.contains("=")) b.addData(kv.substring(0, kv.indexOf('=')).trim(), kv.substring(kv.indexOf('=') + 1));
        Robolectric.setupService(CustomFcmService.class).onMessageReceived(b.build());
    }

    private View root() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    private View find(String key) {
        View v = search(root(), key, true);
        if (v == null && (v = search(root(), key, false)) != null) v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()));
        if (v == null) throw new IllegalArgumentException("nothing on screen is " + key);
        return v;
    }

    private static boolean onScreen(View v) { return v.isShown() && v.getGlobalVisibleRect(new Rect()); }

    /** A view by id name or text: first among what is on screen, else among what a scroll would bring there. */
    private View search(View v, String key, boolean visible) {
        if (visible ? !onScreen(v) : !v.isShown()) return null;
        if (key.equals(idName(v))) return v;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (key.equalsIgnoreCase(String.valueOf(t.getText()).trim()) || t instanceof EditText && key.equalsIgnoreCase(String.valueOf(t.getHint()))) return v;
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = search(((ViewGroup) v).getChildAt(i), key, visible);
            if (f != null) return f;
        }
        return null;
    }

    /** A disabled view ignores the tap; a tab's view selects its tab. */
    private static void click(View v) {
        if (!v.isEnabled()) return;
        // The button is toggled without performClick, so its OnClickListener does not run, though
        // its checked-change listener does; a tap on a phone runs both.
        if (v instanceof CompoundButton) { ((CompoundButton) v).toggle(); return; }
        while (!v.hasOnClickListeners() && !(v instanceof TabLayout.TabView) && v.getParent() instanceof View) v = (View) v.getParent();
        if (v.isEnabled()) v.performClick();
    }

    /** On to the end of a list, pager or scroll view, a swipe at a time, so its scroll and page listeners run. */
    private static void scroll(View v) {
        if (v instanceof ViewPager) ((ViewPager) v).setCurrentItem(((ViewPager) v).getAdapter().getCount() - 1, false);
        else if (v instanceof ViewPager2) ((ViewPager2) v).setCurrentItem(((ViewPager2) v).getAdapter().getItemCount() - 1, false);
        else for (int i = 0; i < 100 && (v.canScrollVertically(1) || v.canScrollHorizontally(1)); i++) {
            v.scrollBy(v.canScrollHorizontally(1) ? v.getWidth() / 2 : 0, v.canScrollVertically(1) ? v.getHeight() / 2 : 0);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String idName(View v) {
        try { return v.getId() == View.NO_ID || v.getId() >>> 24 == 0 ? null : v.getResources().getResourceEntryName(v.getId()); }
        catch (RuntimeException e) { return null; }
    }

    private void show() throws Exception {
        if (stack.isEmpty()) { System.out.println("== the app has closed"); return; }
        View root = top().getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        root.draw(canvas); // a frame first: scrolls that move on drawing (a pager turned by a tab) show in the print
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) { // over it, an open dialog's window where its gravity puts it, dimming the screen if it asks
            View w = d.getWindow().getDecorView();
            WindowManager.LayoutParams lp = d.getWindow().getAttributes();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            Rect place = new Rect();
            Gravity.apply(lp.gravity, w.getWidth(), w.getHeight(), new Rect(0, 0, bmp.getWidth(), bmp.getHeight()), lp.x, lp.y, place);
            canvas.translate(place.left, place.top);
            w.draw(canvas);
        }
        System.out.println("== " + top().getClass().getSimpleName());
        print(root, "  ");
        if (d != null && d.isShowing()) { System.out.println("-- dialog"); print(d.getWindow().getDecorView(), "  "); }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) System.out.println("-- toast: " + toast);
        lastToast = toast;
        if (root.getWidth() > 0) {
            File f = new File("target/screens/" + (++shot) + ".png");
            f.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(f)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, out); }
            System.out.println("(picture: " + f + ")");
        }
    }

    private void print(View v, String indent) {
        if (!onScreen(v)) return;
        String id = idName(v);
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String text = String.valueOf(t.getText()).trim();
            if (text.isEmpty() && t.getHint() != null) text = "(" + t.getHint() + ")";
            if (v instanceof CompoundButton) text += ((CompoundButton) v).isChecked() ? " [on]" : " [off]";
            if (!text.isEmpty() || id != null) System.out.println(indent + (id != null ? "[" + id + "] " : "") + text);
        } else if (id != null && (v.hasOnClickListeners() || v instanceof RecyclerView || v instanceof ViewPager || v instanceof ViewPager2
                || v instanceof SwipeRefreshLayout || v instanceof TextInputLayout)) { // what taps, scrolls, refreshes or names a field
            String state = v.hasOnClickListeners() ? ", tappable" : v instanceof SwipeRefreshLayout && ((SwipeRefreshLayout) v).isRefreshing() ? ", refreshing" : "";
            System.out.println(indent + "[" + id + "] (" + v.getClass().getSimpleName() + state + ")");
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent);
    }
}
