/*
 * Tests the search tab of MainActivity. A helper fills in the text, checks a type radio button and
 * presses search, and the server's results show up as RecyclerView rows. Each row carries its own
 * kind, so an all-types search can mix a drug and a poisoning, and each row opens its own detail
 * fragment. The last test goes through the other answers in turn: empty input, no match, no
 * network, and a failed request with no server. It ends by waiting for the third toast.
 */
package ir.jalnomex.darookhone;

import static ir.jalnomex.darookhone.TestSupport.rows;
import static ir.jalnomex.darookhone.TestSupport.shown;
import static ir.jalnomex.darookhone.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ir.jalnomex.darookhone.view.activity.MainActivity;
import ir.jalnomex.darookhone.view.fragment.SearchFragment;
import ir.jalnomex.darookhone.view.fragment.SingleBimariFragment;
import ir.jalnomex.darookhone.view.fragment.SingleDarooFragment;
import ir.jalnomex.darookhone.view.fragment.SingleMasmomiyatFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The search tab: text and type, rows routed by their type, and the search's other answers. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private static SearchFragment openSearch(MainActivity activity) {
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(R.id.nav_search);
        return shown(activity, SearchFragment.class);
    }

    /**
     * type is a radio button id; checking it before the click sets which kinds the search covers.
     */
    private static void search(SearchFragment search, int type, String text) {
        search.binding.edt.setText(text);
        search.requireView().<android.widget.RadioButton>findViewById(type).setChecked(true);
        search.binding.btnSearch.performClick();
    }

    private static String text(RecyclerView recycler, int row) {
        // The first child of the row layout holds the title shown for that result.
        return ((TextView) ((ViewGroup) recycler.getChildAt(row)).getChildAt(0)).getText().toString();
    }

    @Test
    public void searchAllRoutesEachRowByItsType() throws Exception {
        MainActivity activity = TestSupport.start();
        SearchFragment search = openSearch(activity);
        // Opening the search tab logs a rewarded-video line under the ad tag, read back from
        // Robolectric's captured log.
        assertTrue(ShadowLog.getLogsForTag("TapsellAd").stream().anyMatch(log -> log.msg.equals("reward video rewarded")));

        search(search, R.id.rdo_all, "ستامینوفن");
        // The same text yields two rows: a drug first, then a poisoning.
        RecyclerView recycler = rows(search, R.id.search_recycler, 2);
        assertEquals("استامینوفن", text(recycler, 0));
        assertEquals("مسمومیت با استامینوفن", text(recycler, 1));
        recycler.getChildAt(0).performClick();
        SingleDarooFragment drug = shown(activity, SingleDarooFragment.class);
        waitFor("drug", () -> "استامینوفن".equals(drug.binding.txtName.getText().toString()));

        activity.onBackPressed();
        // After back, the search fragment's list is read again so the poisoning row can be
        // clicked.
        rows(shown(activity, SearchFragment.class), R.id.search_recycler, 2).getChildAt(1).performClick();
        SingleMasmomiyatFragment poisoning = shown(activity, SingleMasmomiyatFragment.class);
        // The detail fields fill after loading, so the test waits on the subject text.
        waitFor("poisoning", () -> "مسمومیت با استامینوفن".equals(poisoning.binding.txtMozo.getText().toString()));
    }

    @Test
    public void searchOneKind() throws Exception {
        MainActivity activity = TestSupport.start();
        SearchFragment search = openSearch(activity);
        search(search, R.id.rdo_bimari, "سرما");
        RecyclerView recycler = rows(search, R.id.search_recycler, 1);
        // Limited to diseases, this text yields a single row.
        assertEquals(1, recycler.getAdapter().getItemCount());
        recycler.getChildAt(0).performClick();
        SingleBimariFragment disease = shown(activity, SingleBimariFragment.class);
        waitFor("disease", () -> "سرماخوردگی".equals(disease.binding.txtMozo.getText().toString()));
    }

    @Test
    public void emptyNoResultOfflineAndErrorAnswers() throws Exception {
        MainActivity activity = TestSupport.start();
        SearchFragment search = openSearch(activity);

        search(search, R.id.rdo_all, "");
        // Empty text sets an error on the field instead of sending a request.
        assertEquals(activity.getString(R.string.please_enter_value), search.binding.edt.getError().toString());

        search(search, R.id.rdo_daro, "ناموجود");
        // A drug search with no match is answered with a toast.
        waitFor("no result toast", () -> "نتیجه ای یافت نشد".equals(ShadowToast.getTextOfLatestToast()));

        // offline wraps only the search, and the no-internet toast is checked right away because
        // it shows without a request.
        TestSupport.offline(() -> search(search, R.id.rdo_all, "سرما"));
        assertEquals(activity.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());

        // Without the server the request fails; the wait counts the two earlier toasts plus the
        // error toast.
        TestSupport.withoutServer(() -> {
            search(search, R.id.rdo_masmomiyat, "گزش");
            waitFor("error toast", () -> ShadowToast.shownToastCount() == 3);
        });
        assertNotNull(ShadowToast.getTextOfLatestToast());
        // After the failure the progress view is hidden and the list is shown again.
        assertEquals(View.GONE, search.requireView().findViewById(R.id.searchProgress).getVisibility());
        assertEquals(View.VISIBLE, search.binding.searchRecycler.getVisibility());
    }
}
