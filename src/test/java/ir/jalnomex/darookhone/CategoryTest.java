/*
 * Robolectric tests of the category tab. Each test starts the activity, opens one list by its
 * button, waits for rows, clicks a row and checks the single screen's bound fields; back presses
 * return to the list. Other cases cover a local drug mixed into the drug list, paging in the
 * poisoning list, the favourite icon stored in the database, sharing a drug as text, and the
 * banner's container.
 */
package ir.jalnomex.darookhone;

import static ir.jalnomex.darookhone.TestSupport.rows;
import static ir.jalnomex.darookhone.TestSupport.shown;
import static ir.jalnomex.darookhone.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.jalnomex.darookhone.room.localdaroo.Daroo;
import ir.jalnomex.darookhone.view.activity.MainActivity;
import ir.jalnomex.darookhone.view.fragment.BimariFragment;
import ir.jalnomex.darookhone.view.fragment.CategoryFragment;
import ir.jalnomex.darookhone.view.fragment.DarooFragment;
import ir.jalnomex.darookhone.view.fragment.MasmomiyatFragment;
import ir.jalnomex.darookhone.view.fragment.SingleBimariFragment;
import ir.jalnomex.darookhone.view.fragment.SingleDarooFragment;
import ir.jalnomex.darookhone.view.fragment.SingleMasmomiyatFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The category tab: the three lists, their single screens, favourite toggle, share, and the banner. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    /**
     * Reads the first child of a row's root view as text; a holder exists only for rows that are
     * laid out, and for any other row this throws.
     */
    private static String text(RecyclerView recycler, int position) {
        return ((TextView) ((ViewGroup) recycler.findViewHolderForAdapterPosition(position).itemView).getChildAt(0)).getText().toString();
    }

    @Test
    public void diseaseListOpensDiseaseAndBackReturns() throws Exception {
        MainActivity activity = TestSupport.start();
        activity.findViewById(R.id.btn_bimari).performClick();
        BimariFragment list = shown(activity, BimariFragment.class);
        RecyclerView recycler = rows(list, R.id.bimariRecycler, 4);
        assertEquals("سرماخوردگی", text(recycler, 0));

        // Row 1 is the second disease; its screen fills after the click, hence the wait on its
        // title.
        recycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        SingleBimariFragment single = shown(activity, SingleBimariFragment.class);
        waitFor("disease", () -> single.binding.txtMozo.getText().length() > 0);
        assertEquals("آنفلوانزا", single.binding.txtMozo.getText().toString());
        assertTrue(single.binding.txtDarbare.getText().toString().startsWith("عفونت ویروسی"));
        assertTrue(single.binding.txtDaroha.getText().toString().contains("اسلتامیویر"));

        // Back pops the single screen, so the list fragment is shown again.
        activity.onBackPressed();
        shown(activity, BimariFragment.class);
    }

    @Test
    public void drugScreenShowsSixFieldsAndShares() throws Exception {
        MainActivity activity = TestSupport.start();
        // The database is emptied and one drug with only a name and a description is inserted, so
        // exactly this local drug is present.
        Db.clear();
        Daroo local = new Daroo();
        local.setDaroo("لوراتادین");
        local.setTozihat_daro("خواب\u200cآور نیست.");
        Db.call(() -> {
            Db.database().darooDao().insert(local);
            return null;
        });
        activity.findViewById(R.id.btn_daroo).performClick();
        RecyclerView recycler = rows(shown(activity, DarooFragment.class), R.id.darooRecycler, 5);
        int row = 0;
        while (!"لوراتادین".equals(text(recycler, row))) row++;
        recycler.findViewHolderForAdapterPosition(row).itemView.performClick();
        SingleDarooFragment own = shown(activity, SingleDarooFragment.class);
        waitFor("local drug", () -> own.binding.txtTozihat.getText().length() > 0);
        assertEquals("لوراتادین", own.binding.txtName.getText().toString());
        assertEquals("خواب\u200cآور نیست.", own.binding.txtTozihat.getText().toString());

        activity.onBackPressed();
        recycler = rows(shown(activity, DarooFragment.class), R.id.darooRecycler, 5);
        // Coming back, the list still has five rows.
        assertEquals(5, recycler.getAdapter().getItemCount());
        while (!"استامینوفن".equals(text(recycler, row))) row = (row + 1) % 5;

        recycler.findViewHolderForAdapterPosition(row).itemView.performClick();
        SingleDarooFragment single = shown(activity, SingleDarooFragment.class);
        waitFor("drug", () -> single.binding.txtTozihat.getText().length() > 0);
        assertEquals("ضد درد و تب\u200cبر", single.binding.txtGoroh.getText().toString());
        assertEquals("۵۰۰ میلی\u200cگرم هر ۶ ساعت", single.binding.txtMizanMasraf.getText().toString());

        // Share starts an ACTION_SEND plain-text intent, which Robolectric records instead of
        // launching; its text joins the drug's name with other fields of the drug.
        single.requireView().findViewById(R.id.share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("استامینوفن") && text.contains("درد خفیف تا متوسط، تب"));
        assertTrue(text.contains("بیش از ۴ گرم در روز مصرف نشود."));
    }

    @Test
    public void poisoningListAsksNextPageAtItsEnd() throws Exception {
        MainActivity activity = TestSupport.start();
        activity.findViewById(R.id.btn_masmomiyat).performClick();
        MasmomiyatFragment list = shown(activity, MasmomiyatFragment.class);
        RecyclerView recycler = rows(list, R.id.masmomiyatRecycler, 10);
        assertEquals(10, recycler.getAdapter().getItemCount());
        // The last laid-out child may be cut off. Scrolling by its bottom minus the list height
        // puts its bottom flush with the list's bottom; for example, a bottom of 1100 in a
        // 1000-high list scrolls by 100.
        View partlyShown = recycler.getChildAt(recycler.getChildCount() - 1);
        recycler.scrollBy(0, partlyShown.getBottom() - recycler.getHeight());
        assertEquals(recycler.getHeight(), recycler.getChildAt(recycler.getChildCount() - 1).getBottom());
        // Showing that child in full does not yet move to the next page.
        assertEquals(0, list.getPage());

        // Reaching position 9, the tenth row, does move to it; the second page then replaces the
        // first, so the count falls from 10 to 2.
        recycler.scrollToPosition(9);
        waitFor("second page", () -> recycler.getAdapter().getItemCount() == 2);
        assertEquals("مسمومیت با آهن", text(recycler, 0));

        recycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        SingleMasmomiyatFragment single = shown(activity, SingleMasmomiyatFragment.class);
        waitFor("poisoning", () -> single.binding.txtAbout.getText().length() > 0);
        assertEquals("مسمومیت با سیانید", single.binding.txtMozo.getText().toString());
        assertTrue(single.binding.txtAbout.getText().toString().contains("هیدروکسوکوبالامین"));
    }

    @Test
    public void favouriteToggleIsStoredAndShownAgain() throws Exception {
        MainActivity activity = TestSupport.start();
        activity.findViewById(R.id.btn_bimari).performClick();
        // Row 2 is the disease the test expects to be stored as favourite id 3 with type BIMARI.
        rows(shown(activity, BimariFragment.class), R.id.bimariRecycler, 4).findViewHolderForAdapterPosition(2).itemView.performClick();
        SingleBimariFragment single = shown(activity, SingleBimariFragment.class);
        ImageView favorite = single.requireView().findViewById(R.id.favorite);
        waitFor("disease", () -> single.binding.txtMozo.getText().length() > 0);
        // The icon starts empty and turns filled once the row is stored; reopening the screen
        // reads the stored state, and a second click removes it.
        waitFor("not a favourite", () -> TestSupport.shows(favorite, R.drawable.favorite_empty));

        favorite.performClick();
        waitFor("stored", () -> Db.favorite(3, "BIMARI") != null);
        assertEquals("میگرن", Db.favorite(3, "BIMARI").getName());
        assertTrue(TestSupport.shows(favorite, R.drawable.favorite_filled));

        activity.onBackPressed();
        rows(shown(activity, BimariFragment.class), R.id.bimariRecycler, 4).findViewHolderForAdapterPosition(2).itemView.performClick();
        SingleBimariFragment again = shown(activity, SingleBimariFragment.class);
        ImageView shownAgain = again.requireView().findViewById(R.id.favorite);
        waitFor("shown as favourite", () -> TestSupport.shows(shownAgain, R.drawable.favorite_filled));

        shownAgain.performClick();
        waitFor("removed", () -> Db.favorite(3, "BIMARI") == null);
        assertTrue(TestSupport.shows(shownAgain, R.drawable.favorite_empty));
    }

    /**
     * Showing the category fragment puts exactly one view, the banner, into the layout_tapsell
     * container.
     */
    @Test
    public void categoryShowsBanner() throws Exception {
        MainActivity activity = TestSupport.start();
        ViewGroup banner = shown(activity, CategoryFragment.class).requireView().findViewById(R.id.layout_tapsell);
        assertEquals(1, banner.getChildCount());
    }
}
