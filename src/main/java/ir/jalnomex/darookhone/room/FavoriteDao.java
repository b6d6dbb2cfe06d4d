package ir.jalnomex.darookhone.room;

import java.util.List;

/**
 * Data access for Favorite rows.
 */
public interface FavoriteDao {

    void insert(Favorite favorite);

    void delete(Favorite favorite);

    List<Favorite> getAll();

    /**
     * Returns null when no row has this xId and type.
     */
    Favorite getWithxId(int xId, String type);

    void deleteWithxId(int xId, String type);
}
