/*
 * Fetches all Favorite rows on a worker thread and returns them through LoadFavorite.loaded on the
 * main thread.
 */
package ir.jalnomex.darookhone.room.operations

import ir.jalnomex.App
import ir.jalnomex.darookhone.interfaces.LoadFavorite
import ir.jalnomex.darookhone.room.DatabaseClient
import ir.jalnomex.darookhone.room.Favorite
import android.os.AsyncTask

class Select(var loadFavorite: LoadFavorite) :
        AsyncTask<Void, Void, List<Favorite>>() {

    override fun onPostExecute(favorites: List<Favorite>?) {
        super.onPostExecute(favorites)
        // loaded receives the nullable list exactly as doInBackground returned it.
        loadFavorite.loaded(favorites)
    }

    override fun doInBackground(vararg voids: Void): List<Favorite>? {
        val db = DatabaseClient.getInstance(App.context).appDatabase
        val favoriteDao = db.favoriteDao()
        return favoriteDao.getAll()
    }
}
