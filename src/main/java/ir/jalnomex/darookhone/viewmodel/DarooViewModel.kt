/*
 * Supplies two DarooResponse streams: pages fetched from the API into daroo, and rows read from
 * the local Room table into localDaroo. Both loads start in init. onScrollEnd requests another
 * page, which replaces the current value rather than appending to it.
 */
package ir.jalnomex.darookhone.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ir.jalnomex.App
import ir.jalnomex.darookhone.api.API
import ir.jalnomex.darookhone.interfaces.IOnSelectListener
import ir.jalnomex.darookhone.model.DarooResponse
import ir.jalnomex.darookhone.room.localdaroo.Daroo
import ir.jalnomex.darookhone.room.localdaroo.Select

class DarooViewModel : ViewModel() {

    private var darooList: MutableLiveData<DarooResponse>? = null
    private var localDarooList: MutableLiveData<DarooResponse>? = null

    private var disposable: Disposable? = null

    init {
        fetchDaroo()
        fetchLocalDaroo()
    }

    /**
     * Created on first access; fetch results are stored only after this getter or localDaroo has
     * created its LiveData.
     */
    val daroo: MutableLiveData<DarooResponse>
        get() {
            return if (darooList != null) {
                darooList!!
            } else {
                darooList = MutableLiveData()
                darooList!!
            }

        }

    val localDaroo: MutableLiveData<DarooResponse>
        get() {
            return if (localDarooList != null) {
                localDarooList!!
            } else {
                localDarooList = MutableLiveData()
                localDarooList!!
            }

        }

    fun fetchDaroo(page: Int = 0) {

        // Cancels any request still in flight, so an older page cannot overwrite the result of a
        // newer one.
        disposable?.dispose()

        disposable = API.getService(App.context)
            .fetchDaroo(page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { value ->
                    darooList?.value = value
                }, { error ->
                    darooList?.value = DarooResponse()
                }
            )

    }

    fun fetchLocalDaroo() {
        Select(object : IOnSelectListener {
            override fun onSelected(data: MutableList<Daroo>?) {
                // A null or empty table leaves localDaroo unchanged instead of posting an empty
                // response.
                if (data != null && data.size > 0) {
                    val darooList = arrayListOf<DarooResponse.DataItem>()
                    val darooResponse = DarooResponse()
                    data.forEach {
                        val daroo = DarooResponse.DataItem()
                        daroo.daroo = it.daroo
                        daroo.goroh_daroyi = it.goroh_daroyi
                        daroo.id = it.id
                        // Each item built from the local table carries is_local set to true.
                        daroo.is_local = true
                        darooList.add(daroo)
                    }
                    darooResponse.data = darooList
                    // postValue can be called from any thread and hands the value to the main
                    // thread.
                    localDarooList?.postValue(darooResponse)
                }
            }
        }).execute()
    }

    fun onScrollEnd(page: Int = 0) {
        fetchDaroo(page)
    }
}
