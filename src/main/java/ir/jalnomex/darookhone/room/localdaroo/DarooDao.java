/*
 * Data access contract for Daroo rows; DarooDao_Impl supplies the SQL behind each method.
 */
package ir.jalnomex.darookhone.room.localdaroo;

import java.util.List;

public interface DarooDao {

    void insert(Daroo daroo);

    void delete(Daroo daroo);

    void update(Daroo daroo);

    void deleteWithId(int daroo_id);

    List<Daroo> getAll();

    Daroo getWithId(int daroo_id);
}
