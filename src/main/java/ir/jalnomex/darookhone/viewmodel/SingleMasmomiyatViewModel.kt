/*
 * Requests one SingleMasmomiyatResponse by id from the API service and exposes it through a
 * LiveData that is created on first access. The network call runs on a new thread and its result
 * is set on the main thread. The accessor must be called before getSingleMasmomiyat, because
 * assignments go through a safe call and are dropped while the LiveData is null. An error yields a
 * default-constructed SingleMasmomiyatResponse.
 */
package ir.jalnomex.darookhone.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ir.jalnomex.App
import ir.jalnomex.darookhone.api.API
import ir.jalnomex.darookhone.model.SingleMasmomiyatResponse

class SingleMasmomiyatViewModel : ViewModel() {
    var singleMasmomiyat: MutableLiveData<SingleMasmomiyatResponse>? = null

    // Lazily creates the LiveData on first access
    fun singleMasmomiyat(): LiveData<SingleMasmomiyatResponse> {
        if (singleMasmomiyat != null) {
            return singleMasmomiyat!!
        }
        else singleMasmomiyat = MutableLiveData<SingleMasmomiyatResponse>()

        return singleMasmomiyat!!
    }

    /**
     * With no argument, the request uses id 0.
     */
    fun getSingleMasmomiyat(id: Int = 0) {
        API.getService(App.context).singleMasmomiyat(id)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({response: SingleMasmomiyatResponse? ->
                if (response != null) {
                    handleResults(response)
                }
            },  {e: Throwable ->
                singleMasmomiyat?.value = SingleMasmomiyatResponse()
            })
    }

    /**
     * observeOn places this on the main thread, which is why value is set directly here instead of
     * using postValue.
     */
    private fun handleResults(data: SingleMasmomiyatResponse) {
        singleMasmomiyat?.value = data
    }
}
