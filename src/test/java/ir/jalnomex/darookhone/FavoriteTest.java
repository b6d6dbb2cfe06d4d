/*
 * Drives the favourites tab of MainActivity under Robolectric, with rows written straight into
 * Room's favorite table. Each favourite has a type string, an item id and a name, and the tab's
 * ViewPager shows one page per type. A test finds a page's fragment by the tag its pager adapter
 * gives it and then reads that page's RecyclerView. Tapping a row opens the matching detail
 * fragment. The delete button removes the row from Room and from the adapter, and once none remain
 * the empty-list view is shown.
 */
package ir.jalnomex.darookhone;

import static ir.jalnomex.darookhone.TestSupport.rows;
import static ir.jalnomex.darookhone.TestSupport.shown;
import static ir.jalnomex.darookhone.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import ir.jalnomex.darookhone.room.Favorite;
import ir.jalnomex.darookhone.view.activity.MainActivity;
import ir.jalnomex.darookhone.view.fragment.FavoriteFragment;
import ir.jalnomex.darookhone.view.fragment.SingleDarooFragment;
import ir.jalnomex.darookhone.view.fragment.SingleMasmomiyatFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The favourites tab: a page a type, taps open the item, delete empties the list. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteTest {

    /**
     * Clears favourites left from earlier tests, so expected counts such as one drug row hold.
     */
    @Before
    public void emptyDatabase() {
        Db.clear();
    }

    private static void store(String type, int xId, String name) {
        Favorite favorite = new Favorite();
        favorite.setType(type);
        favorite.setXId(xId);
        favorite.setName(name);
        // Room refuses writes on the main thread, so the insert goes through Db.call.
        Db.call(() -> {
            Db.database().favoriteDao().insert(favorite);
            return null;
        });
    }

    /**
     * Selecting the bottom-navigation item has the same effect as a tap; shown is then given the
     * FavoriteFragment class to fetch the displayed fragment.
     */
    private static FavoriteFragment openFavourites(MainActivity activity) {
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(R.id.nav_favorite);
        return shown(activity, FavoriteFragment.class);
    }

    private static Fragment page(FavoriteFragment favorites, int position) {
        ViewPager pager = favorites.requireView().findViewById(R.id.viewpager);
        pager.setCurrentItem(position);
        // The pager's adapter tags each page fragment as android:switcher:<pager id>:<position>,
        // so a page is found without reaching into the adapter.
        String tag = "android:switcher:" + R.id.viewpager + ":" + position;
        // Right after setCurrentItem the page may not be attached yet, so the wait also requires
        // its view before callers search it.
        waitFor("page " + position, () -> favorites.getChildFragmentManager().findFragmentByTag(tag) != null
                && favorites.getChildFragmentManager().findFragmentByTag(tag).getView() != null);
        return favorites.getChildFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void pagesListTheirTypeAndOpenTheItem() throws Exception {
        MainActivity activity = TestSupport.start();
        store("DAROO", 2, "ایبوپروفن");
        store("MASMOMIYAT", 6, "گزش عقرب");
        FavoriteFragment favorites = openFavourites(activity);
        TabLayout tabs = favorites.requireView().findViewById(R.id.tablayout);
        // Three tabs, one per favourite type; position 0 holds diseases, 1 drugs and 2 poisonings,
        // which is how the DAROO and MASMOMIYAT rows are found below.
        assertEquals(3, tabs.getTabCount());
        assertEquals("داروها", tabs.getTabAt(1).getText().toString());

        Fragment diseases = page(favorites, 0);
        // No BIMARI favourite was stored, so the disease page shows its no-item view.
        assertEquals(View.VISIBLE, diseases.requireView().findViewById(R.id.favoriteNoItem).getVisibility());

        RecyclerView drugs = rows(page(favorites, 1), R.id.favoriteRecycler, 1);
        assertEquals(1, drugs.getAdapter().getItemCount());
        drugs.getChildAt(0).performClick();
        SingleDarooFragment drug = shown(activity, SingleDarooFragment.class);
        // The detail fragment fills its name after opening, so the test waits on the text instead
        // of asserting it at once.
        waitFor("drug", () -> "ایبوپروفن".equals(drug.binding.txtName.getText().toString()));

        // Back returns to the favourites tab; the fragment is looked up again with shown before
        // its poisoning page is read.
        activity.onBackPressed();
        RecyclerView poisonings = rows(page(shown(activity, FavoriteFragment.class), 2), R.id.favoriteRecycler, 1);
        // The first child of the row layout holds the favourite's stored name.
        assertEquals("گزش عقرب", ((TextView) ((ViewGroup) poisonings.getChildAt(0)).getChildAt(0)).getText().toString());
        poisonings.getChildAt(0).performClick();
        shown(activity, SingleMasmomiyatFragment.class);
    }

    @Test
    public void deleteRemovesFromRoomAndListThenShowsNoItem() throws Exception {
        MainActivity activity = TestSupport.start();
        // Two BIMARI rows with xIds 1 and 4 let the test check that deleting one keeps the other.
        store("BIMARI", 1, "سرماخوردگی");
        store("BIMARI", 4, "دیابت نوع ۲");
        Fragment diseases = page(openFavourites(activity), 0);
        RecyclerView recycler = rows(diseases, R.id.favoriteRecycler, 2);

        // Row 0 is the xId 1 favourite; its delete button must remove only that row from Room.
        recycler.getChildAt(0).findViewById(R.id.btnDelete).performClick();
        waitFor("deleted", () -> Db.favorite(1, "BIMARI") == null);
        assertEquals(1, recycler.getAdapter().getItemCount());
        assertNotNull(Db.favorite(4, "BIMARI"));

        // The RecyclerView removes the deleted child only after its next layout, so clicking child
        // 0 before then could press the row already deleted.
        waitFor("row gone", () -> recycler.getChildCount() == 1);
        recycler.getChildAt(0).findViewById(R.id.btnDelete).performClick();
        waitFor("deleted", () -> Db.favorite(4, "BIMARI") == null);
        // With no rows left, the list is hidden and the no-item view takes its place.
        assertEquals(View.GONE, recycler.getVisibility());
        assertEquals(View.VISIBLE, diseases.requireView().findViewById(R.id.favoriteNoItem).getVisibility());
        assertNull(Db.favorite(1, "BIMARI"));
    }
}
