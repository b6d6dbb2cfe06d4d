package ir.jalnomex.darookhone.interfaces

import ir.jalnomex.darookhone.room.Favorite

interface FavoriteDelete {
    fun favoriteDeleteClick(model: Favorite)
}
