/*
 * Retrofit interface that posts a string body to "home" and returns the reply as a String.
 */
package com.tv.series.network.adapter;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TvSeriesService {
    @POST("home")
    Call<String> home(@Body String playLoadParam);
}
