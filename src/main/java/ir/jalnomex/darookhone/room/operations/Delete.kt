/*
 * Removes the first Favorite passed to execute on a worker thread; with no onPostExecute, the
 * caller gets no callback or toast when it finishes.
 */
package ir.jalnomex.darookhone.room.operations

import ir.jalnomex.App
import ir.jalnomex.darookhone.room.DatabaseClient
import ir.jalnomex.darookhone.room.Favorite
import android.os.AsyncTask

class Delete : AsyncTask<Favorite, Void, Void>() {
    override fun doInBackground(vararg favorites: Favorite): Void? {
        val db = DatabaseClient.getInstance(App.context).appDatabase
        db.favoriteDao().delete(favorites[0])
        return null
    }

}
