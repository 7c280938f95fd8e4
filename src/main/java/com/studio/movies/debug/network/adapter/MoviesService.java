package com.studio.movies.debug.network.adapter;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The movie API. Each body is a request's toBase64WithInject() and each reply is kept as a raw
 * string, which BaseNetwork parses.
 */
public interface MoviesService {
    /**
     * Every endpoint posts a string body and takes a string reply. Paths are relative to the base
     * URL.
     */
    @POST("config")
    Call<String> config(@Body String playLoadParam);

    @POST("register")
    Call<String> register(@Body String playLoadParam);

    @POST("detail")
    Call<String> detail(@Body String playLoadParam);

    @POST("download")
    Call<String> download(@Body String playLoadParam);

    @POST("movix")
    Call<String> getMovix(@Body String playLoadParam);

    @POST("favorite")
    Call<String> favorite(@Body String playLoadParam);

    @POST("play")
    Call<String> play(@Body String playLoadParam);

    @POST("purchased")
    Call<String> purchased(@Body String playLoadParam);

    @POST("report")
    Call<String> reportMovix(@Body String playLoadParam);

    @POST("trailer")
    Call<String> trailer(@Body String playLoadParam);

    /**
     * The raw file at the URL.
     */
    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String url);
}
