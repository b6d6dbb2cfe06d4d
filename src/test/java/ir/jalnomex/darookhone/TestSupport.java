package ir.jalnomex.darookhone;

import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import apiserver.ApiServer;

import java.io.IOException;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

/** The API replacement server for the tests, and waiting for the app's asynchronous work. */
public final class TestSupport {
    private static ApiServer server;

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

    /** The fragment shown in the selected tab of the main activity. */
    public static Fragment shownFragment(FragmentActivity activity) {
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            if (host instanceof NavHostFragment && !host.isDetached()) {
                return host.getChildFragmentManager().getPrimaryNavigationFragment();
            }
        }
        return null;
    }

    /** The shown dialog that holds the view, or null. */
    public static Dialog dialogWith(int viewId) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) return dialog;
        }
        return null;
    }
}
