package ir.jalnomex.darookhone.interfaces

import ir.jalnomex.darookhone.room.Favorite

interface LoadFavorite {
    fun loaded(data: List<Favorite>)
}
