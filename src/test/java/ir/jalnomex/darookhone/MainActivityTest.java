package ir.jalnomex.darookhone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.SpannableString;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import ir.jalnomex.darookhone.customview.CustomTypefaceSpan;
import ir.jalnomex.darookhone.view.activity.MainActivity;
import ir.jalnomex.darookhone.view.fragment.CategoryFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        TestSupport.startServer();
    }

    @Test
    public void startOpensCategoryTabWithGuideOnce() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        assertEquals(4, navigation.getMenu().size());
        assertEquals(R.id.nav_category, navigation.getSelectedItemId());
        assertTrue(TestSupport.shownFragment(activity) instanceof CategoryFragment);
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        SpannableString title = (SpannableString) drawer.getMenu().findItem(R.id.nav_offer).getTitle();
        assertEquals(1, title.getSpans(0, title.length(), CustomTypefaceSpan.class).length);

        Dialog guide = TestSupport.dialogWith(R.id.dialog_guide_btn);
        guide.findViewById(R.id.dialog_guide_btn).performClick();
        assertFalse(guide.isShowing());
        assertEquals(1, activity.getSharedPreferences("apprater", 0).getInt("launch_count", 0));

        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(TestSupport.dialogWith(R.id.dialog_guide_btn));
    }

    @Test
    public void launchUrlIsOpened() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("url", "http://localhost/news");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://localhost/news", opened.getDataString());
    }
}
