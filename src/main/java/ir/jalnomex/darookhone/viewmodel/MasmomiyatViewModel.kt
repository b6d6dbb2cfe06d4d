/*
 * Fetches MasmomiyatResponse pages from the API and exposes the latest one as LiveData through
 * masmomiyat(). Nothing is requested until onScrollEnd or getMasmomiyat is called.
 */
package ir.jalnomex.darookhone.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ir.jalnomex.App
import ir.jalnomex.darookhone.api.API
import ir.jalnomex.darookhone.model.MasmomiyatResponse

class MasmomiyatViewModel : ViewModel() {
    var masmomiyatList: MutableLiveData<MasmomiyatResponse>? = null

    fun masmomiyat(): LiveData<MasmomiyatResponse> {
        return if (masmomiyatList != null) {
            masmomiyatList!!
        } else {
            masmomiyatList = MutableLiveData()
            masmomiyatList!!
        }
    }

    fun onScrollEnd(page: Int = 0) {
        getMasmomiyat(page = page)
    }

    fun getMasmomiyat(page: Int) {
        // Each call subscribes on a new thread and delivers on the main thread. Every page
        // replaces the previous value, and an error sets an empty MasmomiyatResponse.
        API.getService(App.context)
            .getMasmomiyat(page)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ value ->
                handleResult(value)
            }, { error ->
                masmomiyatList?.value = MasmomiyatResponse()
            })
    }

    fun handleResult(value: MasmomiyatResponse){
        // Takes effect only once masmomiyat() has created the LiveData.
        masmomiyatList?.value = value
    }

}
