/*
 * Robolectric test of a fresh start. It checks the application class, finds the launcher activity
 * from the package's launch intent and runs it until it finishes, then runs the activity that it
 * started. It then draws every window shown from that activity's decor view upward into one bitmap
 * and saves it as a PNG. Windows are read from WindowManagerGlobal's internal list, and each one
 * is drawn where its gravity and offsets place it on the screen.
 */
package com.ellalix.appcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import org.robolectric.RuntimeEnvironment;

import com.ellalix.appcomponent.ui.mine.PrivacyPolicyBgActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the manifest's application, then the launcher activity and the screen it starts, as
 * a device would; saves a picture of what shows to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    @Test
    public void freshInstallStartsOnTheConsentScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric builds the application from the merged manifest, so this checks the declared
        // application class.
        assertTrue(app instanceof ComponentApp);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start, resume and visible; the launcher must
        // finish itself during that pass after starting the next screen.
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        assertTrue(splash.isFinishing());

        // The shadow application records the intents of started activities; the next one must
        // target the consent screen.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PrivacyPolicyBgActivity.class.getName(), next.getComponent().getClassName());
        Activity consent = Robolectric.buildActivity(PrivacyPolicyBgActivity.class, next).setup().get();
        // Idling runs the work posted to the main looper, so the popup checked below is attached
        // before the windows are collected.
        shadowOf(Looper.getMainLooper()).idle();

        View decor = consent.getWindow().getDecorView();
        List<View> all = windowViews();
        // The global list is ordered bottom first, so entries from the consent decor view onward
        // are that screen and the windows above it; the entries before it are left out.
        List<View> windows = all.subList(all.indexOf(decor), all.size());
        assertEquals("the consent popup shows over the screen", 2, windows.size());
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View window : windows) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
            Rect at = new Rect();
            // Gravity.apply places a window of this size in the full screen rect using its gravity
            // and x/y offsets; the canvas is moved to the top-left corner of the resulting rect.
            Gravity.apply(params.gravity, window.getWidth(), window.getHeight(),
                    new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), params.x, params.y, at);
            canvas.save();
            canvas.translate(at.left, at.top);
            window.draw(canvas);
            canvas.restore();
        }
        // The relative path resolves against the test's working directory, and the target
        // directory must exist or FileOutputStream throws.
        File out = new File("target/start.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    /** The root views of every window shown, bottom first. */
    @SuppressWarnings("unchecked")
    private static List<View> windowViews() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        // mViews is private, so it is read by reflection with setAccessible; the list returned is
        // the field's own list, not a copy.
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        return (List<View>) views.get(instance);
    }
}
