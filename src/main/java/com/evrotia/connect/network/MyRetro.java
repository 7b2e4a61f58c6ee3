/*
 * Builds one shared Retrofit instance and exposes the API interface through the static field api,
 * created when the class is first loaded. Every request goes through an OkHttp client that adds a
 * Platform header, logs full bodies and allows 300-second connect and read timeouts.
 */
package com.evrotia.connect.network;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class MyRetro {

    private static Retrofit retrofit = null;
    private static OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

    /**
     * Static initializers run in textual order, so this line must stay below httpClient; placed
     * above it, initRetro would dereference a null builder.
     */
    public static final MyApiInterface api = initRetro().create(MyApiInterface.class);

    private static Retrofit initRetro() {

        // Builds only once, and later calls return the cached instance.
        if (retrofit == null) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            // Forwards an unchanged copy of the request.
            Interceptor passThroughInterceptor = chain -> {
                Request request = chain
                        .request()
                        .newBuilder()
                        .build();
                return chain.proceed(request);
            };

            // Added before the logging interceptor, so the logged request already carries the
            // Platform header.
            Interceptor headerInterceptor = chain -> {
                Request request = chain
                        .request()
                        .newBuilder()
                        .addHeader("Platform", "ANDROID")
                        .build();
                return chain.proceed(request);
            };
            httpClient.addInterceptor(headerInterceptor);
            httpClient.addInterceptor(interceptor).addInterceptor(passThroughInterceptor)

                    .readTimeout(300, TimeUnit.SECONDS)
                    .connectTimeout(300, TimeUnit.SECONDS);

            // Retrofit tries converters in registration order, so scalars take plain strings and
            // boxed primitives before Gson, which would claim every type. The base URL can be
            // pointed elsewhere (a local server in tests) with the system property
            // evrotia.api.base; it must end with "/".
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("evrotia.api.base", "https://api.service-host.example/api/v1/kei/"))
                    .client(httpClient.build())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
	
}
