/*
 * Loads one SingleDarooResponse by id from the API service and publishes it through a lazily
 * created LiveData. The request runs on a new thread and its result is set on the main thread.
 * Call singleDaroo() first, because results are written through a safe call and are dropped while
 * the LiveData is null. A failure publishes a default-constructed SingleDarooResponse, and the
 * subscription is stored in disposable.
 */
package ir.jalnomex.darookhone.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import ir.jalnomex.App
import ir.jalnomex.darookhone.api.API
import ir.jalnomex.darookhone.model.SingleDarooResponse

class SingleDarooViewModel : ViewModel() {
    var singleDaroo: MutableLiveData<SingleDarooResponse>? = null
    /**
     * Holds the subscription from the most recent fetchSingleDaroo call and is replaced by each
     * call.
     */
    var disposable: Disposable? = null
    // Lazily creates the LiveData on first access
    fun singleDaroo(): LiveData<SingleDarooResponse> {
        if (singleDaroo != null){
            return singleDaroo!!
        }
        else singleDaroo = MutableLiveData<SingleDarooResponse>()

        return singleDaroo!!
    }

    fun fetchSingleDaroo(id: Int = 0) {
        disposable = API.getService(App.context).singleDaroo(id)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({response: SingleDarooResponse? ->
                if (response != null) {
                    handleResults(response)
                }
            },  {e: Throwable ->
                singleDaroo?.value = SingleDarooResponse()
            })
    }

    /**
     * observeOn places this on the main thread, so value can be set synchronously.
     */
    private fun handleResults(data: SingleDarooResponse) {
        singleDaroo?.value = data
    }
}
