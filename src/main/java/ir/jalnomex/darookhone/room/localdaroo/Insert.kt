/*
 * Inserts one Daroo on a worker thread through the DAO from DatabaseClient, then shows a success
 * toast on the main thread; only the first argument given to execute is stored, and passing none
 * throws.
 */
package ir.jalnomex.darookhone.room.localdaroo

import ir.jalnomex.App
import ir.jalnomex.darookhone.room.DatabaseClient
import ir.jalnomex.darookhone.utils.CustomToast
import android.os.AsyncTask
import android.widget.Toast

class Insert : AsyncTask<Daroo, Void, Void>() {
    override fun onPostExecute(aVoid: Void?) {
        super.onPostExecute(aVoid)
        CustomToast.show(App.context!!, "با موفقیت اضافه شد", Toast.LENGTH_LONG)
    }

    override fun doInBackground(vararg daroos: Daroo): Void? {
        val appDatabase: DatabaseClient.AppDatabase =
            DatabaseClient.getInstance(App.context).appDatabase
        appDatabase.darooDao().insert(daroos[0])
        return null
    }

}
