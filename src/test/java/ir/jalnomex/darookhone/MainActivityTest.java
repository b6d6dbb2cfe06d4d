/*
 * Exercises MainActivity under Robolectric: the first start, a url in the launch intent, the
 * update check, the drawer's actions, back handling and push messages. Most tests start the
 * activity through TestSupport.start and then inspect dialogs, started intents, toasts or
 * notifications through Robolectric shadows. Some answers, such as the update dialog and the
 * offer's message, arrive after a network reply, so the tests wait for them. Each test gets a
 * fresh application, so preference values such as launch_count begin anew.
 */
package ir.jalnomex.darookhone;

import static ir.jalnomex.darookhone.TestSupport.dialogWith;
import static ir.jalnomex.darookhone.TestSupport.shown;
import static ir.jalnomex.darookhone.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import ir.jalnomex.darookhone.customview.CustomTypefaceSpan;
import ir.jalnomex.darookhone.fcm.MessagingService;
import ir.jalnomex.darookhone.model.UpdateResponse;
import ir.jalnomex.darookhone.view.activity.MainActivity;
import ir.jalnomex.darookhone.view.fragment.BimariFragment;
import ir.jalnomex.darookhone.view.fragment.CategoryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startOpensCategoryTabWithGuideOnce() throws Exception {
        MainActivity activity = TestSupport.start();

        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        // Four bottom tabs, with the category tab selected on a fresh start.
        assertEquals(4, navigation.getMenu().size());
        assertEquals(R.id.nav_category, navigation.getSelectedItemId());
        assertTrue(TestSupport.shownFragment(activity) instanceof CategoryFragment);
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        // The offer item's title is a SpannableString carrying exactly one CustomTypefaceSpan, so
        // it is drawn in a custom typeface.
        SpannableString title = (SpannableString) drawer.getMenu().findItem(R.id.nav_offer).getTitle();
        assertEquals(1, title.getSpans(0, title.length(), CustomTypefaceSpan.class).length);

        // The guide dialog is found by its button id, and pressing that button must close it.
        Dialog guide = dialogWith(R.id.dialog_guide_btn);
        guide.findViewById(R.id.dialog_guide_btn).performClick();
        assertFalse(guide.isShowing());
        assertEquals(1, activity.getSharedPreferences("apprater", 0).getInt("launch_count", 0));

        // A second activity in the same application sees launch_count 1, raises it to 2 and does
        // not show the guide again.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(dialogWith(R.id.dialog_guide_btn));
        assertEquals(2, activity.getSharedPreferences("apprater", 0).getInt("launch_count", 0));
    }

    @Test
    public void launchUrlIsOpened() throws Exception {
        TestSupport.startServer();
        // A url extra in the launch intent is expected to be handed on at once, seen as the next
        // started ACTION_VIEW intent with the same data.
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("url", "http://localhost/news");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://localhost/news", opened.getDataString());
    }

    @Test
    public void olderVersionGetsUpdateDialog() throws Exception {
        MainActivity activity = TestSupport.start();
        waitFor("update dialog", () -> dialogWith(R.id.dialog_update_btn_update) != null);
        Dialog update = dialogWith(R.id.dialog_update_btn_update);
        assertEquals("نسخه جدید: 2.1.0.0", ((TextView) update.findViewById(R.id.dialog_update_txt_version)).getText().toString());
        // An update that is not forced leaves the cancel button visible.
        assertEquals(View.VISIBLE, update.findViewById(R.id.dialog_update_btn_cancel).getVisibility());

        // The update button opens the link given for the app as an ACTION_VIEW intent.
        update.findViewById(R.id.dialog_update_btn_update).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://cafebazaar.ir/app/?id=ir.jalnomex.darookhone", opened.getDataString());
    }

    @Test
    public void updateRules() throws Exception {
        // Setting the package's versionName to the server's version makes the check find nothing
        // newer.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "2.1.0.0";
        MainActivity activity = TestSupport.start();
        // Sleeps a second for the update request, then drains the main looper so that any reply
        // has posted its dialog before the check for no dialog.
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        assertNull("current version: no dialog", dialogWith(R.id.dialog_update_btn_update));

        // Calls the response handler directly with a parsed reply for version 3.0 with
        // force_update 1.
        activity.UpdateSuccessful(new Gson().fromJson(
                "{\"data\":[{\"version\":\"3.0\",\"force_update\":1,\"description\":\"d\",\"link\":\"http://localhost/\"}]}",
                UpdateResponse.class));
        Dialog forced = dialogWith(R.id.dialog_update_btn_update);
        // A forced update hides cancel and makes the dialog not cancelable, so back or a tap
        // outside cannot dismiss it.
        assertEquals(View.GONE, forced.findViewById(R.id.dialog_update_btn_cancel).getVisibility());
        assertFalse(shadowOf(forced).isCancelable());
    }

    @Test
    public void drawerItems() throws Exception {
        MainActivity activity = TestSupport.start();
        NavigationView drawer = activity.findViewById(R.id.nav_view);

        // performIdentifierAction runs the item's selection handling as a tap would, without
        // opening the drawer.
        drawer.getMenu().performIdentifierAction(R.id.nav_comment, 0);
        assertEquals("http://cafebazaar.ir/app/?id=ir.jalnomex.darookhone", shadowOf(activity).getNextStartedActivity().getDataString());

        drawer.getMenu().performIdentifierAction(R.id.nav_share, 0);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the end of the shared text is checked: the app's package id query.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=ir.jalnomex.darookhone"));

        drawer.getMenu().performIdentifierAction(R.id.nav_resources, 0);
        Dialog resources = dialogWith(R.id.dialog_resource_btn);
        resources.findViewById(R.id.dialog_resource_btn).performClick();
        assertFalse(resources.isShowing());

        drawer.getMenu().performIdentifierAction(R.id.nav_offer, 0);
        Dialog offer = dialogWith(R.id.dialog_offer_btn);
        EditText content = offer.findViewById(R.id.offer_edt_content);
        content.setText("خوب");
        offer.findViewById(R.id.dialog_offer_btn).performClick();
        // A short message puts an error on the field and keeps the dialog open; the longer text
        // below passes that check.
        assertNotNull("short offer: error on the field", content.getError());
        assertTrue(offer.isShowing());

        content.setText("برنامه بسیار خوبی است");
        offer.findViewById(R.id.dialog_offer_btn).performClick();
        assertFalse(offer.isShowing());
        // The toast text comes from the server's reply after the request, hence the wait.
        waitFor("server's message", () -> "پیشنهاد شما ثبت شد، سپاسگزاریم".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void offerWithoutInternetToasts() throws Exception {
        MainActivity activity = TestSupport.start();
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.nav_offer, 0);
        Dialog offer = dialogWith(R.id.dialog_offer_btn);
        ((EditText) offer.findViewById(R.id.offer_edt_content)).setText("برنامه بسیار خوبی است");
        // offline wraps only the click, so the send finds no network; the toast is checked at once
        // and the dialog stays open.
        TestSupport.offline(() -> offer.findViewById(R.id.dialog_offer_btn).performClick());
        assertEquals(activity.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertTrue(offer.isShowing());
    }

    /** Runs the drawer's slide to its end: it moves as frames are drawn. */
    private static void animate(Activity activity) {
        View view = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        // 60 frames of 16 ms advance about 0.96 s of clock time, and each draw lets the drawer
        // step its slide.
        for (int frame = 0; frame < 60; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            view.draw(canvas);
        }
    }

    @Test
    public void backClosesDrawerPopsTabThenAsksTwice() throws Exception {
        MainActivity activity = TestSupport.start();
        DrawerLayout drawerLayout = activity.findViewById(R.id.drawer_layout);
        activity.findViewById(R.id.hamburger_menu).performClick();
        animate(activity);
        // The drawer opens from the right edge, hence Gravity.RIGHT.
        assertTrue(drawerLayout.isDrawerOpen(Gravity.RIGHT));
        // While the drawer is open, back only closes it.
        activity.onBackPressed();
        animate(activity);
        assertFalse(drawerLayout.isDrawerOpen(Gravity.RIGHT));

        activity.findViewById(R.id.btn_bimari).performClick();
        shown(activity, BimariFragment.class);
        // Back from the disease list returns to the category tab instead of leaving the app.
        activity.onBackPressed();
        shown(activity, CategoryFragment.class);

        // The first back on the home tab only shows a toast asking for a second press.
        activity.onBackPressed();
        assertEquals("دوباره دکمه خروج را بفشارید", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Moving the clock 2.1 s ahead lets that prompt lapse, so the next back counts as a first
        // press again.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        activity.onBackPressed();
        assertFalse("a back after 2 s asks again", activity.isFinishing());
        // A second back within the window finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pushMessagesReachTheActivity() throws Exception {
        MainActivity activity = TestSupport.start();
        // setupService creates the service in the same application, so its messages reach the
        // running activity.
        MessagingService service = Robolectric.setupService(MessagingService.class);

        // A data message with a url makes the activity open it; idling the main looper lets posted
        // work run before the started intent is read.
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("url", "http://localhost/offer").build());
        ShadowLooper.idleMainLooper();
        assertEquals("http://localhost/offer", shadowOf(activity).getNextStartedActivity().getDataString());

        // A title and message instead produce one notification whose content text is the message.
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("title", "تازه").addData("message", "داروهای جدید").build());
        ShadowLooper.idleMainLooper();
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        assertEquals("داروهای جدید", shadowOf(shadowOf(manager).getAllNotifications().get(0)).getContentText().toString());
    }
}
