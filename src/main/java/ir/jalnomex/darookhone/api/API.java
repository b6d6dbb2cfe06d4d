/*
 * Declares the server endpoints as Retrofit calls. Each returns an RxJava Observable whose JSON
 * body Gson parses into a model type. Callers get one shared implementation through getService,
 * which the nested Holder builds under a lock on the first call, using the base URL resource. The
 * context passed on later calls is never read. Each Observable is cold: the request goes out on
 * subscription and again on every new subscription.
 */
package ir.jalnomex.darookhone.api;

import android.content.Context;

import io.reactivex.Observable;
import ir.jalnomex.darookhone.R;
import ir.jalnomex.darookhone.model.AddDarooResponse;
import ir.jalnomex.darookhone.model.AddOfferResponse;
import ir.jalnomex.darookhone.model.BimariResponse;
import ir.jalnomex.darookhone.model.DarooResponse;
import ir.jalnomex.darookhone.model.MasmomiyatResponse;
import ir.jalnomex.darookhone.model.SearchResponse;
import ir.jalnomex.darookhone.model.SingleBimariResponse;
import ir.jalnomex.darookhone.model.SingleDarooResponse;
import ir.jalnomex.darookhone.model.SingleMasmomiyatResponse;
import ir.jalnomex.darookhone.model.UpdateResponse;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app's web API. The server's address is the string resource api_base_url.
 */
public interface API {

    static API getService(Context context) {
        return Holder.get(context);
    }

    /**
     * The path has no leading slash, so it is appended to the base URL's path instead of replacing
     * it. The version travels as ?version=.
     */
    @GET("update")
    Observable<UpdateResponse> checkUpdate(@Query("version") String version);

    /**
     * A form-encoded POST: the text is sent in the body under the key text, and a null value is
     * left out of the form.
     */
    @FormUrlEncoded
    @POST("offer")
    Observable<AddOfferResponse> addOffer(@Field("text") String text);

    /**
     * All six fields go in one form body under the keys shown. Any field whose value is null is
     * omitted instead of being sent empty.
     */
    @FormUrlEncoded
    @POST("daroo/add")
    Observable<AddDarooResponse> addDaroo(@Field("daroo") String daroo, @Field("goroh_daroyi") String goroh_daroyi,
                                          @Field("mechanism") String mechanism,
                                          @Field("mavared_mored_masraf") String mavared_mored_masraf,
                                          @Field("mizan_masraf") String mizan_masraf,
                                          @Field("tozihat_daro") String tozihat_daro);

    /**
     * The three list calls send the page number as ?page=N.
     */
    @GET("bimari")
    Observable<BimariResponse> getBimari(@Query("page") int page);

    @GET("daroo")
    Observable<DarooResponse> fetchDaroo(@Query("page") int page);

    @GET("masmomiyat")
    Observable<MasmomiyatResponse> getMasmomiyat(@Query("page") int page);

    /**
     * The four search calls share SearchResponse and send the term as ?name=. A null term drops
     * the parameter.
     */
    @GET("search")
    Observable<SearchResponse> searchAll(@Query("name") String name);

    @GET("search/bimari")
    Observable<SearchResponse> SearchBimari(@Query("name") String name);

    @GET("search/daroo")
    Observable<SearchResponse> SearchDaroo(@Query("name") String name);

    @GET("search/masmomiyat")
    Observable<SearchResponse> SearchMasmomiyat(@Query("name") String name);

    /**
     * The three single-item calls send the id as ?id=N.
     */
    @GET("bimari/single")
    Observable<SingleBimariResponse> singleBimari(@Query("id") int id);

    @GET("daroo/single")
    Observable<SingleDarooResponse> singleDaroo(@Query("id") int id);

    @GET("masmomiyat/single")
    Observable<SingleMasmomiyatResponse> singleMasmomiyat(@Query("id") int id);

    /** One service per process, built on first use. */
    final class Holder {
        /**
         * This is null until the first get. It is read and written only inside the static
         * synchronized get, so every thread sees the same instance.
         */
        private static API service;

        private Holder() {
        }

        static synchronized API get(Context context) {
            if (service == null) {
                // Retrofit rejects a base URL whose path does not end in '/'. The resource must
                // end with one, or building the service throws.
                service = new Retrofit.Builder()
                        .baseUrl(context.getString(R.string.api_base_url))
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                        .create(API.class);
            }
            return service;
        }
    }
}
