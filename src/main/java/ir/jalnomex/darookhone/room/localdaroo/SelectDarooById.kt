/*
 * Looks up one Daroo by id on a worker thread and passes the result, possibly null, to the
 * listener on the main thread.
 */
package ir.jalnomex.darookhone.room.localdaroo

import ir.jalnomex.App
import ir.jalnomex.darookhone.interfaces.IOnSelectByIdListener
import ir.jalnomex.darookhone.room.DatabaseClient
import android.os.AsyncTask

class SelectDarooById(var listener: IOnSelectByIdListener) : AsyncTask<Int, Void, Daroo>() {
    override fun onPostExecute(daroo: Daroo?) {
        super.onPostExecute(daroo)
        listener.onSelected(daroo)
    }

    override fun doInBackground(vararg ids: Int?): Daroo? {
        val appDatabase: DatabaseClient.AppDatabase =
            DatabaseClient.getInstance(App.context).appDatabase
        // Only the first id is used; a null id or an empty argument list throws before the query
        // runs.
        return appDatabase.darooDao().getWithId(ids[0]!!)
    }
}
