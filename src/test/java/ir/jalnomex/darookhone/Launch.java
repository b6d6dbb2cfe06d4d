/*
 * main first runs NativeScreen, the Screen subclass that runs in native graphics mode and also
 * saves a bitmap, through JUnitCore. If that run fails for any reason, it reruns plain Screen,
 * whose screenshot does nothing. Screen finds the launcher activity through the package manager,
 * starts it with Robolectric, and prints every visible non-empty TextView with one space of indent
 * per depth. It then prints each dialog still showing the same way. The exit code reports whether
 * the last run passed.
 */
package ir.jalnomex.darookhone;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * Starts the app the way its launcher does (not a test): MainActivity, found through the manifest's
 * launcher intent, runs under Robolectric, and the texts of its first screen are printed. Where
 * Robolectric's native graphics load, a screenshot is written to target/first-screen.png.
 * Run with the README's start command, the API server of stubs/server running.
 */
public class Launch {

    public static void main(String[] args) {
        // JUnitCore runs the Robolectric runner in this process, so a plain main can launch the
        // screen.
        Result result = new JUnitCore().run(NativeScreen.class);
        if (!result.wasSuccessful()) {
            // Only the first failure's message is printed as the reason before falling back.
            System.out.println("(no native graphics here: " + result.getFailures().get(0).getMessage() + ")");
            result = new JUnitCore().run(Screen.class);
        }
        // Traces come from whichever result is kept, which is Screen's when the fallback ran.
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Screen {
        @Test
        public void launch() throws Exception {
            String pkg = RuntimeEnvironment.getApplication().getPackageName();
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
            // get(0) takes the first activity answering MAIN with the LAUNCHER category and throws
            // if the manifest declares none.
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
            Class<? extends Activity> activityClass = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            // setClassName makes the launcher intent explicit, so the activity receives the intent
            // a launcher would send; setup carries it through create, start, resume and visible.
            Activity activity = Robolectric.buildActivity(activityClass, launcher.setClassName(pkg, info.activityInfo.name)).setup().get();
            TestSupport.waitFor("the first screen", () -> true);
            System.out.println("== " + info.activityInfo.name + " ==");
            print(activity.getWindow().getDecorView(), "");
            // ShadowDialog keeps every dialog that was shown, dismissed ones included, so
            // isShowing filters to those still on screen.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    System.out.println("== dialog ==");
                    print(dialog.getWindow().getDecorView(), "");
                }
            }
            screenshot(activity.getWindow().getDecorView());
        }

        /**
         * Left empty so Screen runs without native graphics; NativeScreen supplies the drawing.
         */
        void screenshot(View root) throws Exception {
        }

        private static void print(View view, String indent) {
            // A view that is not visible is skipped along with all its children.
            if (view.getVisibility() != View.VISIBLE) return;
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println(indent + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + " ");
            }
        }
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class NativeScreen extends Screen {
        @Override
        void screenshot(View root) throws Exception {
            // A zero width or height would make createBitmap throw, which fails NativeScreen and
            // sends main to the fallback.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/first-screen.png")) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: target/first-screen.png");
        }
    }
}
