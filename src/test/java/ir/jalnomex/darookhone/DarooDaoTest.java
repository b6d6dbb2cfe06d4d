/*
 * Checks the local drug table in two ways: through the Insert, Select and SelectDarooById tasks,
 * which hand results to a callback, and through DarooDao directly inside Db.call, which runs Room
 * work on a worker thread. Each test starts from an emptied database. The task test polls before
 * it asserts, because the tasks finish on another thread.
 */
package ir.jalnomex.darookhone;

import static ir.jalnomex.darookhone.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ir.jalnomex.darookhone.room.localdaroo.Daroo;
import ir.jalnomex.darookhone.room.localdaroo.DarooDao;
import ir.jalnomex.darookhone.room.localdaroo.Insert;
import ir.jalnomex.darookhone.room.localdaroo.Select;
import ir.jalnomex.darookhone.room.localdaroo.SelectDarooById;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The local drug store: the app's tasks and DarooDao_Impl over the app's Room database. */
@RunWith(RobolectricTestRunner.class)
public class DarooDaoTest {

    /**
     * Runs before each test so row counts such as the single row below start from an empty table.
     */
    @Before
    public void emptyDatabase() {
        Db.clear();
    }

    private static Daroo daroo(String name, String tozihat) {
        Daroo daroo = new Daroo();
        daroo.setDaroo(name);
        daroo.setTozihat_daro(tozihat);
        return daroo;
    }

    @Test
    public void tasksInsertReadAllAndReadById() {
        new Insert().execute(daroo("کلرفنیرامین", "خواب\u200cآور"));
        List<List<Daroo>> all = new ArrayList<>();
        // The insert task returns at once, so polling getAll until it holds one row keeps the
        // Select below from reading an empty table.
        waitFor("insert", () -> Db.call(() -> Db.database().darooDao().getAll()).size() == 1);
        new Select(all::add).execute();
        waitFor("select", () -> !all.isEmpty());
        Daroo stored = all.get(0).get(0);
        assertEquals("کلرفنیرامین", stored.getDaroo());
        assertTrue(stored.getId() > 0);

        List<Daroo> byId = new ArrayList<>();
        new SelectDarooById(byId::add).execute(stored.getId());
        // An id 100 past the only stored row matches nothing, so that lookup passes null to the
        // callback.
        new SelectDarooById(byId::add).execute(stored.getId() + 100);
        waitFor("select by id", () -> byId.size() == 2);
        assertEquals("خواب\u200cآور", byId.get(0).getTozihat_daro());
        assertNull(byId.get(1));
    }

    @Test
    public void updateDeleteAndDeleteById() {
        DarooDao dao = Db.database().darooDao();
        // Both inserts and the read run in one Db.call on a worker thread; the asserts on get(0)
        // expect getAll to return rows in insertion order.
        List<Daroo> all = Db.call(() -> {
            dao.insert(daroo("الف", null));
            dao.insert(daroo("ب", "ج"));
            return dao.getAll();
        });
        assertEquals(2, all.size());
        assertNull(all.get(0).getTozihat_daro());
        Daroo first = all.get(0);
        Daroo second = all.get(1);

        // Only the mechanism changes before update; the name check below shows the other columns
        // survive the write.
        first.setMechanism("مهار");
        Daroo updated = Db.call(() -> {
            dao.update(first);
            return dao.getWithId(first.getId());
        });
        assertEquals("مهار", updated.getMechanism());
        assertEquals("الف", updated.getDaroo());

        // Db.call returns an Integer here; the int cast selects assertEquals(long, long) over the
        // ambiguous Object overload.
        assertEquals(1, (int) Db.call(() -> {
            dao.delete(first);
            return dao.getAll().size();
        }));
        assertTrue(Db.call(() -> {
            dao.deleteWithId(second.getId());
            return dao.getAll().isEmpty();
        }));
        // getWithId on a deleted id yields null rather than throwing.
        assertNull(Db.call(() -> dao.getWithId(second.getId())));
    }
}
