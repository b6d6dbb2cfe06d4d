/*
 * Requests page 0 of BimariResponse from the API as soon as the ViewModel is created and exposes
 * it as LiveData through bimari(). The request runs on the io scheduler, and its result, or an
 * empty BimariResponse on error, is set on the main thread.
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
import ir.jalnomex.darookhone.model.BimariResponse

class BimariViewModel : ViewModel() {
    var bimariList: MutableLiveData<BimariResponse>? = null
    private var disposable: Disposable? = null

    init {
        fetchBimari()
    }

    fun bimari(): LiveData<BimariResponse> {
        return if (bimariList != null) {
            bimariList!!
        } else {
            bimariList = MutableLiveData()
            bimariList!!
        }
    }

    fun onScrollEnd(page: Int = 0) {
    }

    fun fetchBimari(page: Int = 0) {
        disposable = API.getService(App.context)
            .getBimari(page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { value ->
                    if (value != null)
                        // Stored only if bimari() has already created the LiveData; a null value
                        // is skipped.
                        bimariList?.value = value
                }, { error ->
                    bimariList?.value = BimariResponse()
                }
            )
    }
}
