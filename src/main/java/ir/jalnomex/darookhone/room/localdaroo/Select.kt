/*
 * Reads every Daroo row from the DAO on a worker thread; AsyncTask then hands the returned list,
 * which may be null, to the listener.
 */
package ir.jalnomex.darookhone.room.localdaroo

import ir.jalnomex.App
import ir.jalnomex.darookhone.interfaces.IOnSelectListener
import ir.jalnomex.darookhone.room.DatabaseClient
import android.os.AsyncTask

class Select(var listener: IOnSelectListener) : AsyncTask<Void, Void, List<Daroo>>() {
    override fun onPostExecute(daroos: List<Daroo>?) {
        super.onPostExecute(daroos)
        // Runs on the main thread, so the listener may update views directly.
        listener.onSelected(daroos)
    }

    override fun doInBackground(vararg voids: Void): List<Daroo>? {
        val appDatabase: DatabaseClient.AppDatabase =
            DatabaseClient.getInstance(App.context).appDatabase
        return appDatabase.darooDao().getAll()
    }

}
