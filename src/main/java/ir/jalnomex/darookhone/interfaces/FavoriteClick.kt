/*
 * Callback interface that passes the tapped Favorite row to its implementer.
 */
package ir.jalnomex.darookhone.interfaces

import ir.jalnomex.darookhone.room.Favorite

interface FavoriteClick {
    fun favoriteCardClick(model: Favorite)
}
