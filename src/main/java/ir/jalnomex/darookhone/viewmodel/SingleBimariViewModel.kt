/*
 * Fetches one SingleBimariResponse by id from the API service and exposes it through a lazily
 * created LiveData. The request runs on a new thread and its result is set on the main thread.
 * Call singleBimari() before getSingleBimari(), because both outcomes are written through a safe
 * call and are dropped while the LiveData is still null. A failed request yields a
 * default-constructed SingleBimariResponse rather than an error value.
 */
package ir.jalnomex.darookhone.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ir.jalnomex.App
import ir.jalnomex.darookhone.api.API
import ir.jalnomex.darookhone.model.SingleBimariResponse

class SingleBimariViewModel : ViewModel() {
    var singleBimari: MutableLiveData<SingleBimariResponse>? = null

    // Lazily creates the LiveData on first access
    fun singleBimari(): LiveData<SingleBimariResponse> {
        if (singleBimari != null) {
            return singleBimari!!
        } else singleBimari = MutableLiveData<SingleBimariResponse>()

        return singleBimari!!
    }

    /**
     * When no id is passed, 0 is requested.
     */
    fun getSingleBimari(id: Int = 0) {
        API.getService(App.context).singleBimari(id)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({response: SingleBimariResponse? ->
                if (response != null) {
                    handleResults(response)
                }
            },  {e: Throwable ->
                singleBimari?.value = SingleBimariResponse()
            })
    }

    /**
     * observeOn places this on the main thread, so assigning value directly is allowed.
     */
    private fun handleResults(data: SingleBimariResponse) {
        singleBimari?.value = data
    }
}
