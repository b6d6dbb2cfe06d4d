package ir.jalnomex.darookhone.room.operations

import ir.jalnomex.App
import ir.jalnomex.darookhone.room.DatabaseClient
import ir.jalnomex.darookhone.room.Favorite
import android.os.AsyncTask

class Delete : AsyncTask<Favorite, Void, Void>() {
    override fun doInBackground(vararg voids: Favorite): Void? {
        val db = DatabaseClient.getInstance(App.context).appDatabase
        db.favoriteDao().delete(voids[0])
        return null
    }

}
