package com.ellalix.appcomponent.net;

import com.ellalix.appcomponent.net.api.CloudApi;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit service of the cloud platform (login, SMS code), built like ApiFactory on
 * UrlUtils.getCloudUrl() with the shared OkHttp client.
 */
public class CloudPlatformApiFactory {

    private static CloudPlatformApiFactory mInstance;
    private final CloudApi mCloudApiService;

    private CloudPlatformApiFactory() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(UrlUtils.getCloudUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(HttpClientManager.mHttpClient)
                .build();
        mCloudApiService = retrofit.create(CloudApi.class);
    }

    public static synchronized CloudPlatformApiFactory getInstance() {
        if (mInstance == null) {
            mInstance = new CloudPlatformApiFactory();
        }
        return mInstance;
    }

    public CloudApi getCloudApiService() {
        return mCloudApiService;
    }
}
