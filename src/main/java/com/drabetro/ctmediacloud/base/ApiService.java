/*
 * Retrofit declarations for the CMS requests; each takes a full url, so one interface serves every
 * endpoint.
 */
package com.drabetro.ctmediacloud.base;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import rx.Observable;

/**
 * The CMS calls. Each answers with the whole response, so an error status still reaches
 * ParseEntityFunc with its body.
 */
public interface ApiService {

    @GET
    Observable<Response<String>> getUrlData(@Url String url, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Observable<Response<String>> postUrlData(@Url String url, @FieldMap Map<String, String> params);

    /**
     * JSON, PUT and body-carrying DELETE calls take a ready RequestBody, whose media type the
     * caller sets.
     */
    @POST
    Observable<Response<String>> postJson(@Url String url, @Body RequestBody body);

    @PUT
    Observable<Response<String>> putUrlData(@Url String url, @Body RequestBody body);

    @DELETE
    Observable<Response<String>> deleteData(@Url String url);

    @HTTP(method = "DELETE", hasBody = true)
    Observable<Response<String>> deleteJson(@Url String url, @Body RequestBody body);

    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);
}
