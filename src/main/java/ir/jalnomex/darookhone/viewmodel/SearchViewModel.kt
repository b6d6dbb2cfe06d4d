/*
 * Runs one of four name searches against the API service and publishes either the returned list or
 * the error message as LiveData. Each search method first disposes the subscription kept in
 * disposable, then starts a new one that runs on a new thread and delivers on the main thread. A
 * successful response posts response.data into searchList, which observers read through
 * searchListData. A failure posts the throwable's message into error, which observers read through
 * errorData, so a message-less exception posts null.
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
import ir.jalnomex.darookhone.model.SearchResponse

class SearchViewModel :ViewModel(){

    var searchList:MutableLiveData<List<SearchResponse.DataItem?>> = MutableLiveData()

    var searchAllList:MutableLiveData<List<SearchResponse.DataItem?>> = MutableLiveData()
    /**
     * Read-only view of searchList, so observers cannot push values into it themselves.
     */
    val searchListData: LiveData<List<SearchResponse.DataItem?>> get() = searchList

    var error:MutableLiveData<String> = MutableLiveData()
    val errorData: LiveData<String> get() = error

    /**
     * Only the latest search's subscription is kept, because each method disposes it before
     * replacing it. A slower earlier response therefore cannot overwrite a newer result; for
     * example, typing "a" then "ab" leaves only the "ab" request able to deliver.
     */
    var disposable: Disposable? = null
    fun searchDaroo(name:String) {
        disposable?.dispose()
        // postValue also works here on the main thread; the value is handed to observers
        // asynchronously.
        disposable = API.getService(App.context).SearchDaroo(name)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({response: SearchResponse ->
                searchList.postValue(response.data)
            },  {e: Throwable ->
                error.postValue(e.message)
            })
    }

    fun searchBimari(name:String) {
        disposable?.dispose()
        disposable = API.getService(App.context).SearchBimari(name)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({response: SearchResponse ->
                searchList.postValue(response.data)
            },  {e: Throwable ->
                error.postValue(e.message)
            })
    }

    fun searchAll(name:String) {
        disposable?.dispose()
        disposable = API.getService(App.context).searchAll(name)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({response: SearchResponse ->
                searchList.postValue(response.data)
            },  {e: Throwable ->
                error.postValue(e.message)
            })
    }

    fun searchMasmomiyat(name:String) {
        disposable?.dispose()
        disposable = API.getService(App.context).SearchMasmomiyat(name)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({response: SearchResponse ->
                searchList.postValue(response.data)
            },  {e: Throwable ->
                error.postValue(e.message)
            })
    }
}
