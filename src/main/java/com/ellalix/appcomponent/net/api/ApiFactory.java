/*
 * Builds the single Api proxy for the main service on first use, wiring in the base URL, the
 * shared OkHttp client, Gson body conversion and the RxJava 2 call adapter.
 */
package com.ellalix.appcomponent.net.api;

import com.ellalix.appcomponent.net.HttpClientManager;
import com.ellalix.appcomponent.net.UrlUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiFactory {

    /**
     * Created lazily on first getInstance call, which is synchronized so only one Retrofit
     * instance is built.
     */
    private static ApiFactory mInstance;
    /**
     * Static and set only inside getInstance, so it stays null until that method has run.
     */
    protected static Api mApiService;


    public static synchronized ApiFactory getInstance() {
        if (mInstance == null) {
            mInstance = new ApiFactory();
            // Base URL and client are read once here; later changes to either do not reach the
            // cached Api.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(UrlUtils.getBaseUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(HttpClientManager.mHttpClient)
                    .build();
            mApiService = retrofit.create(Api.class);
        }
        return mInstance;
    }

    public Api getApiService() {
        return mApiService;
    }

}
