/*
 * Callback receiving the Favorite rows once they are loaded.
 */
package ir.jalnomex.darookhone.interfaces;

import ir.jalnomex.darookhone.room.Favorite;

import java.util.List;

public interface LoadFavorite {
    void loaded(List<Favorite> data);
}
