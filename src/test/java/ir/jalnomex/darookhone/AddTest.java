/*
 * Robolectric tests of the add tab. Setup starts the activity, empties the database and selects
 * the tab; the tests fill the form, press save and answer the confirmation dialog. Its yes button
 * stores the drug on the phone, and its no button sends it to the server. Results are checked
 * through toasts, the cleared form, the database and the drug list.
 */
package ir.jalnomex.darookhone;

import static ir.jalnomex.darookhone.TestSupport.dialogWith;
import static ir.jalnomex.darookhone.TestSupport.rows;
import static ir.jalnomex.darookhone.TestSupport.shown;
import static ir.jalnomex.darookhone.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ir.jalnomex.darookhone.room.localdaroo.Daroo;
import ir.jalnomex.darookhone.view.activity.MainActivity;
import ir.jalnomex.darookhone.view.fragment.AddFragment;
import ir.jalnomex.darookhone.view.fragment.DarooFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

/** The add tab: the form's rules, and a drug kept on the phone or sent to the server. */
@RunWith(RobolectricTestRunner.class)
public class AddTest {
    private MainActivity activity;
    private AddFragment add;

    @Before
    public void openAddTab() throws Exception {
        activity = TestSupport.start();
        // Emptying the database first makes the later row count of 1 exact.
        Db.clear();
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(R.id.nav_add);
        add = shown(activity, AddFragment.class);
    }

    private EditText field(int id) {
        return add.requireView().findViewById(id);
    }

    /**
     * Fills name, group and description, presses save and returns the dialog holding the yes
     * button, or null if no such dialog appeared.
     */
    private Dialog fillAndSave(String name) {
        field(R.id.daro_name).setText(name);
        field(R.id.daro_group).setText("ضد حساسیت");
        field(R.id.daro_tozihat).setText("خواب\u200cآور است.");
        add.requireView().findViewById(R.id.daro_save).performClick();
        return dialogWith(R.id.btn_yes);
    }

    /**
     * Each missing field sets an error on itself and no confirmation dialog appears; the name is
     * checked even when the description is filled.
     */
    @Test
    public void nameThenDescriptionAreRequired() {
        field(R.id.daro_tozihat).setText("توضیح");
        add.requireView().findViewById(R.id.daro_save).performClick();
        assertNotNull(field(R.id.daro_name).getError());
        assertNull(dialogWith(R.id.btn_yes));

        field(R.id.daro_name).setText("لوراتادین");
        field(R.id.daro_tozihat).setText("");
        add.requireView().findViewById(R.id.daro_save).performClick();
        assertNotNull(field(R.id.daro_tozihat).getError());
        assertNull(dialogWith(R.id.btn_yes));
    }

    @Test
    public void yesKeepsTheDrugOnThePhoneAndInTheDrugList() {
        fillAndSave("لوراتادین").findViewById(R.id.btn_yes).performClick();
        assertEquals(activity.getString(R.string.successfully_saved_in_local), ShadowToast.getTextOfLatestToast());
        assertEquals("", field(R.id.daro_name).getText().toString());
        // The click does not wait for the write, so the test polls until the database holds the
        // drug.
        waitFor("stored", () -> Db.call(() -> Db.database().darooDao().getAll()).size() == 1);
        List<Daroo> stored = Db.call(() -> Db.database().darooDao().getAll());
        assertEquals("لوراتادین", stored.get(0).getDaroo());
        assertEquals("ضد حساسیت", stored.get(0).getGoroh_daroyi());

        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(R.id.nav_category);
        activity.findViewById(R.id.btn_daroo).performClick();
        RecyclerView drugs = rows(shown(activity, DarooFragment.class), R.id.darooRecycler, 5);
        boolean listed = false;
        // Each row is scrolled into view before its holder is read, because
        // findViewHolderForAdapterPosition gives null for rows not laid out; the new drug may sit
        // at any position.
        for (int i = 0; i < drugs.getAdapter().getItemCount(); i++) {
            drugs.scrollToPosition(i);
            waitFor("row " + i, () -> true);
            RecyclerView.ViewHolder holder = drugs.findViewHolderForAdapterPosition(i);
            listed |= "لوراتادین".equals(((TextView) ((ViewGroup) holder.itemView).getChildAt(0)).getText().toString());
        }
        assertTrue(listed);
    }

    @Test
    public void noSendsTheDrugToTheServer() throws Exception {
        fillAndSave("ستیریزین").findViewById(R.id.btn_no).performClick();
        waitFor("server's message", () -> "دارو ثبت شد و پس از بررسی نمایش داده می\u200cشود".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", field(R.id.daro_name).getText().toString());
        // Sending to the server stores nothing on the phone.
        assertEquals(0, (int) Db.call(() -> Db.database().darooDao().getAll().size()));

        Dialog offline = fillAndSave("فکسوفنادین");
        // Without a connection a toast shows and the name stays in the form, unlike a successful
        // send, which clears it.
        TestSupport.offline(() -> offline.findViewById(R.id.btn_no).performClick());
        assertEquals(activity.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertEquals("فکسوفنادین", field(R.id.daro_name).getText().toString());

        List<Throwable> crashes = new ArrayList<>();
        // Any RxJava error that has no subscriber left to take it lands in this list instead of
        // crashing the test.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            fillAndSave("فکسوفنادین").findViewById(R.id.btn_no).performClick();
            TestSupport.controller.pause().stop().destroy();
            // Fifty rounds of idling, with 20 ms sleeps between them, give the answer about one
            // second to arrive after the activity is destroyed.
            for (int i = 0; i < 50; i++) {
                ShadowLooper.idleMainLooper(); // the server's answer, after the screen is gone, is dropped
                Thread.sleep(20);
            }
        } finally {
            // The handler is reset in finally so that it does not leak into other tests.
            RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals(List.of(), crashes);
    }
}
