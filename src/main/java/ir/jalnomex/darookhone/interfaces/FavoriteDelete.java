/*
 * Callback receiving the Favorite whose delete was clicked.
 */
package ir.jalnomex.darookhone.interfaces;

import ir.jalnomex.darookhone.room.Favorite;

public interface FavoriteDelete {
    void favoriteDeleteClick(Favorite model);
}
