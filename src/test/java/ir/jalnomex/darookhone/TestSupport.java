package ir.jalnomex.darookhone;

import android.app.Dialog;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import ir.jalnomex.darookhone.utils.Internet;
import ir.jalnomex.darookhone.view.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import apiserver.ApiServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

/** The API replacement server for the tests, and waiting for the app's asynchronous work. */
public final class TestSupport {
    private static ApiServer server;
    /** The controller of the activity that start() last started. */
    public static ActivityController<MainActivity> controller;

    private TestSupport() {
    }

    /** Starts stubs/server once for the whole test run, at the app's api_base_url. */
    public static synchronized void startServer() throws IOException {
        if (server == null) server = new ApiServer(Path.of("stubs/server/data.tsv")).start(8089);
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the app as its launcher does, the API server running. */
    public static MainActivity start() throws IOException {
        startServer();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /** The fragment shown in the selected tab of the main activity. */
    public static Fragment shownFragment(FragmentActivity activity) {
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            if (host instanceof NavHostFragment && !host.isDetached()) {
                return host.getChildFragmentManager().getPrimaryNavigationFragment();
            }
        }
        return null;
    }

    /** Waits until the recycler shows at least the given number of rows, and returns it. */
    public static RecyclerView rows(Fragment fragment, int id, int count) {
        RecyclerView recycler = fragment.requireView().findViewById(id);
        waitFor(count + " rows", () -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() >= count
                && recycler.getChildCount() > 0);
        return recycler;
    }

    /** Waits until a fragment of the given class is shown in the selected tab, and returns it. */
    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        waitFor(type.getSimpleName(), () -> type.isInstance(shownFragment(activity)));
        return type.cast(shownFragment(activity));
    }

    /** Whether the image view shows the drawable resource. */
    public static boolean shows(ImageView view, int drawable) {
        return Shadows.shadowOf(view.getDrawable()).getCreatedFromResId() == drawable;
    }

    /** Runs the action with the API server stopped. */
    public static synchronized void withoutServer(Runnable action) throws IOException {
        server.stop();
        try {
            action.run();
        } finally {
            server = null;
            startServer();
        }
    }

    /** Runs the action with the app's internet check answering "offline". */
    public static void offline(Runnable action) throws Exception {
        Field instance = Internet.class.getDeclaredField("singletonInternet");
        instance.setAccessible(true);
        instance.set(null, new Internet() {
            @Override
            public boolean CheckInternetConnection() {
                return false;
            }
        });
        try {
            action.run();
        } finally {
            instance.set(null, null);
        }
    }

    /** The shown dialog that holds the view, or null. */
    public static Dialog dialogWith(int viewId) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) return dialog;
        }
        return null;
    }
}
