/*
 * Sends GET, POST, PUT, DELETE and download requests through Retrofit and OkHttp, delivering
 * results to RxJava subscribers through a single shared instance. init must run before any
 * request: it stores the CloudNetWorkConfig and builds the Retrofit instance and ApiService from
 * that config's client and base URL. setToken and setHeader later rebuild the client with a header
 * interceptor and replace both Retrofit and ApiService, so only calls made after them carry the
 * headers. Most request methods build the full URL, run the call on the io scheduler, parse the
 * body into the requested class on the main thread and return an OpenCmsClient wrapping the
 * subscription.
 */
package com.drabetro.ctmediacloud;

import android.text.TextUtils;

import com.drabetro.common.FileUtils;
import com.drabetro.common.LogUtil;
import com.drabetro.common.StringUtils;
import com.drabetro.ctmediacloud.base.ApiService;
import com.drabetro.ctmediacloud.base.Params;
import com.drabetro.ctmediacloud.config.CloudNetWorkConfig;
import com.drabetro.ctmediacloud.converter.FastJsonConverterFactory;
import com.drabetro.ctmediacloud.parsefunc.ParseEntityFunc;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CloudBlobRequest {

    /**
     * Both stay null until init runs, so any request made before init fails with
     * NullPointerException.
     */
    private Retrofit mRetrofit;
    private ApiService mApiService;
    /**
     * Public so setToken can read the config's baseParams through getInstance.
     */
    public CloudNetWorkConfig cloudNetWorkConfig;
    private static final String ERROR_INIT_CONFIG_WITH_NULL = "KitchenRequest configuration can not be initialized with null";
    private static final String LOG_INIT_CONFIG = "Initialize KitchenRequest with configuration";

    /**
     * Calling init again replaces the config and rebuilds Retrofit from the config's own client.
     * That drops any headers installed earlier by setHeader.
     */
    public synchronized void init(CloudNetWorkConfig cloudNetWorkConfig) {
        if (cloudNetWorkConfig == null) {
            throw new IllegalArgumentException(ERROR_INIT_CONFIG_WITH_NULL);
        } else {
            LogUtil.d("init", LOG_INIT_CONFIG);
            this.cloudNetWorkConfig=cloudNetWorkConfig;
            instance();
        }
    }
    /**
     * The FastJson converter decodes response bodies, and the RxJava adapter makes ApiService
     * methods return Observables that the request methods compose.
     */
    private void instance() {
        // 实例化Retrofit和ApiService
        mRetrofit = new Retrofit.Builder()
                .client(cloudNetWorkConfig.okHttpClient)
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(cloudNetWorkConfig.baseUrl)
                .build();
        mApiService = mRetrofit.create(ApiService.class);
    }
    private static CloudBlobRequest instance;

    /**
     * Creates the single shared instance lazily on first call. Its config stays null until init is
     * called on it.
     */
    public static synchronized CloudBlobRequest getInstance() {
        if (instance == null) {
            synchronized (CloudBlobRequest.class) {
                if (instance == null) {
                    instance = new CloudBlobRequest();
                }
            }
        }
        return instance;
    }
    /**
     * A null or empty token is ignored. When a config exists, the token is written into the
     * config's own baseParams map, so other base parameters are sent as headers too and the token
     * persists in that map.
     */
    public void setToken(String token){
        if(TextUtils.isEmpty(token)) return;
        HashMap<String, String> hashMap = new HashMap<>();
        if(CloudBlobRequest.getInstance().cloudNetWorkConfig!=null)
        hashMap=CloudBlobRequest.getInstance().cloudNetWorkConfig.baseParams;
        // put replaces any earlier Authorization entry, so repeated calls keep only the latest
        // token.
        hashMap.put("Authorization",token);
        LogUtil.d("xjs","hashMap:"+hashMap.keySet().toString());
        setHeader(hashMap);
    }

    /**
     * The interceptor holds a reference to headerMaps and reads it on every request, so later
     * changes to that map show up in later requests. Entries with empty values are skipped.
     */
    public void setHeader(HashMap<String, String> headerMaps) {
        //增加头部信息
        Interceptor headerInterceptor = chain -> {
            Request.Builder builder = chain.request().newBuilder();
            for (Map.Entry<String, String> entry : headerMaps.entrySet()) {
                if (!TextUtils.isEmpty(entry.getValue())) {
                    // addHeader appends rather than replaces, so a header of the same name already
                    // on the request is sent twice.
                    builder.addHeader(entry.getKey(), entry.getValue());
                }
            }
            Request request = builder.build();
            return chain.proceed(request);
        };
        // The client is built fresh instead of derived from the config's client; only the config's
        // cache interceptor is carried over. The header interceptor is added first, so it runs
        // before the cache interceptor. The cache holds 1024 * 1024 * 100 = 104,857,600 bytes in
        // offlineCache under the app cache directory, with 2-minute read, connect and write
        // timeouts.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .addInterceptor(headerInterceptor)
                .cache(new Cache(new File(cloudNetWorkConfig.context.getCacheDir(), "offlineCache"), 1024 * 1024 * 100))
                .addInterceptor(cloudNetWorkConfig.provideCacheInterceptor)
                .readTimeout(2, TimeUnit.MINUTES)
                .connectTimeout(2, TimeUnit.MINUTES)
                .writeTimeout(2, TimeUnit.MINUTES)
                .build();
        // newBuilder keeps the converter, call adapter and base URL and swaps only the client.
        // ApiService must be recreated because the old proxy stays bound to the previous Retrofit.
        mRetrofit=mRetrofit.newBuilder().client(okHttpClient).build();//构建新的OkHttpClient
        mApiService = mRetrofit.create(ApiService.class);
    }

    /**
     * GET请求，baseurl拼接在默认baseUrl后
     */
    public <T> OpenCmsClient getData(String baseurl, Params params, Class<T> cls, Subscriber<T> subscriber) {
        // A null defineurl selects the config's baseUrl in the five-argument overload.
        return getData(baseurl , params, null , cls, subscriber);
    }


    public <T> OpenCmsClient delete(String baseurl, Class<T> cls, Subscriber<T> subscriber) {
        // The path goes to deleteData exactly as given, with no base URL prepended here, unlike
        // deleteData below.
        Subscription subscription = mApiService.deleteData(baseurl)
                .compose(schedulersTransformer())
                // 1.解析数据
                .compose(parseTEntityFunc(cls))
                // 3.设置订阅者
                .subscribe(subscriber);
        return new OpenCmsClient(subscription);
    }
    /**
     * 带JSON参数的DELETE请求，baseurl拼接在默认baseUrl后
     */
    public <T> OpenCmsClient deleteData(String baseurl, String params, Class<T> cls, Subscriber<T> subscriber) {
        // Plain concatenation inserts no slash, so base "api/" and path "items" give "api/items",
        // while base "api" gives "apiitems".
        baseurl=cloudNetWorkConfig.baseUrl + baseurl;
        // The params string is sent unchanged as the JSON body and is not checked here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), params);
        LogUtil.d("xjs+deleteData", "request:"+baseurl);
        LogUtil.d("xjs+deleteData", "json:"+params);
        Subscription subscription = mApiService.deleteJson(baseurl, requestBody)
                .compose(schedulersTransformer())
                // 1.解析数据
                .compose(parseTEntityFunc(cls))
                // 3.设置订阅者
                .subscribe(subscriber);
        return new OpenCmsClient(subscription);

    }

    /**
     * 带参数，defineurl为空时使用默认baseUrl
     *
     */
    public <T> OpenCmsClient getData(String baseurl, Params params,String defineurl, Class<T> cls, Subscriber<T> subscriber) {
        // A non-empty defineurl replaces the config base entirely. For example, defineurl "x/"
        // with baseurl "list" gives "x/list".
        if(StringUtils.isEmpty(defineurl)) {
            baseurl = cloudNetWorkConfig.baseUrl + baseurl;
        }else {
            baseurl =defineurl + baseurl;
        }
        LogUtil.d("xjs+getData", "request:"+baseurl);
        // params must not be null, because getUrlParams is called both for this log line and for
        // the request.
        LogUtil.d("xjs+getData", "params:"+params.getUrlParams().toString());
        Subscription subscription = mApiService.getUrlData(baseurl, params.getUrlParams())
                .compose(schedulersTransformer())
                // 1.解析数据
                .compose(parseTEntityFunc(cls))
                // 3.设置订阅者
                .subscribe(subscriber);
        return new OpenCmsClient(subscription);
    }
    /**
     * POST请求，baseurl拼接在默认baseUrl后
     */
    public <T> OpenCmsClient postData(String baseurl, Params params, Class<T> cls, Subscriber<T> subscriber) {
        return postData(baseurl , params, null , cls, subscriber);
    }
    /**
     * Fire-and-forget: the URL is used as given, with no parse step, and all events, including
     * errors, are ignored. Since no subscription is returned, the call cannot be cancelled. A null
     * params is replaced by an empty Params.
     */
    public void tjData(String baseurl, Params params){
        if(TextUtils.isEmpty(baseurl))return;
        if(params==null)  params=new Params();
        mApiService.getUrlData(baseurl, params.getUrlParams())
                .compose(schedulersTransformer())
                // 3.设置订阅者
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object bean) {

                    }
                });

    }
    /**
     * 带参数，defineurl为空时使用默认baseUrl
     *
     */
    public <T> OpenCmsClient postData(String baseurl, Params params,String defineurl, Class<T> cls, Subscriber<T> subscriber) {
        // Same base choice as getData: the config base is used only when defineurl is null or
        // empty.
        if(StringUtils.isEmpty(defineurl)) {
            baseurl = cloudNetWorkConfig.baseUrl + baseurl;
        }else {
            baseurl =defineurl + baseurl;
        }
        LogUtil.d("xjs+postData", "request:"+baseurl);
        LogUtil.d("xjs+postData", "requestBody:"+params.getUrlParams().toString());
        // Sends the url-parameter map from Params through postUrlData rather than as a JSON body.
        Subscription subscription = mApiService.postUrlData(baseurl, params.getUrlParams())
                .compose(schedulersTransformer())
                // 1.解析数据
                .compose(parseTEntityFunc(cls))
                // 3.设置订阅者
                .subscribe(subscriber);
        return new OpenCmsClient(subscription);


    }
    /**
     * POST JSON请求，baseurl拼接在默认baseUrl后
     */
    public <T>  OpenCmsClient postJsonData(String baseurl, String params, Class<T> cls, Subscriber<T> subscriber) {
        baseurl=cloudNetWorkConfig.baseUrl + baseurl;
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), params);
        LogUtil.d("xjs+postJsonData", "request:"+baseurl);
        LogUtil.d("xjs+postJsonData", "requestBody:"+params);
        Subscription subscription = mApiService.postJson(baseurl, requestBody)
                .compose(schedulersTransformer())
                // 1.解析数据
                .compose(parseTEntityFunc(cls))
                // 3.设置订阅者
                .subscribe(subscriber);
        return new OpenCmsClient(subscription);
    }
    /**
     * POST JSON请求，defineurl为空时使用默认baseUrl
     */
    public <T>  OpenCmsClient postJsonData(String baseurl,String defineurl, String params, Class<T> cls, Subscriber<T> subscriber) {
        // Picks the base as in getData, then sends params as a raw JSON body through the same
        // postJson path as the shorter overload.
        if(StringUtils.isEmpty(defineurl)) {
            baseurl = cloudNetWorkConfig.baseUrl + baseurl;
        }else {
            baseurl =defineurl + baseurl;
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), params);
        LogUtil.d("xjs+postJsonData", "request:"+baseurl);
        LogUtil.d("xjs+postJsonData", "requestBody:"+params);
        Subscription subscription = mApiService.postJson(baseurl, requestBody)
                .compose(schedulersTransformer())
                // 1.解析数据
                .compose(parseTEntityFunc(cls))
                // 3.设置订阅者
                .subscribe(subscriber);
        return new OpenCmsClient(subscription);
    }
    /**
     *更新数据
     *
     *
     */
    public <T> OpenCmsClient putData(String baseurl, String params,String id, Class<T> cls, Subscriber<T> subscriber) {
        // The id is appended after a slash: baseurl "items" with id "7" gives base + "items/7". A
        // null id is concatenated as "null".
        baseurl=cloudNetWorkConfig.baseUrl + baseurl+"/"+id;
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), params);
        LogUtil.d("xjs+putData", "request:"+baseurl);
        LogUtil.d("xjs+putData", "json:"+params);
        Subscription subscription = mApiService.putUrlData(baseurl, requestBody)
                .compose(schedulersTransformer())
                // 1.解析数据
                .compose(parseTEntityFunc(cls))
                // 3.设置订阅者
                .subscribe(subscriber);
        return new OpenCmsClient(subscription);
    }
    /**
     * POST JSON请求，地址为默认baseUrl + baseurl + "/" + id
     */
    public <T>  OpenCmsClient postData(String baseurl, String params,String id, Class<T> cls, Subscriber<T> subscriber) {
        // Because params is a String here, Java chooses this overload over the Params one. It
        // posts JSON to base + baseurl + "/" + id.
        baseurl=cloudNetWorkConfig.baseUrl + baseurl+"/"+id;
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), params);
        LogUtil.d("xjs+postData", "request:"+baseurl);
        LogUtil.d("xjs+postData", "json:"+params);
        Subscription subscription = mApiService.postJson(baseurl, requestBody)
                                            .compose(schedulersTransformer())
                                            // 1.解析数据
                                            .compose(parseTEntityFunc(cls))
                                            // 3.设置订阅者
                                            .subscribe(subscriber);
        return new OpenCmsClient(subscription);

    }
    /**
     * 带Form参数的POST请求，baseurl拼接在默认baseUrl后
     */
    public <T>  OpenCmsClient postDataForm(String baseurl, String params, Class<T> cls, Subscriber<T> subscriber) {
        baseurl=cloudNetWorkConfig.baseUrl + baseurl;
        // The string must already be form-encoded, such as "a=1&b=2". It is sent through the same
        // postJson endpoint, but with the form content type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), params);
        LogUtil.d("xjs+postJsonData", "request:"+baseurl);
        LogUtil.d("xjs+postJsonData", "requestBody:"+params.toString());
        Subscription subscription = mApiService.postJson(baseurl, requestBody)
                .compose(schedulersTransformer())
                // 1.解析数据
                .compose(parseTEntityFunc(cls))
                // 3.设置订阅者
                .subscribe(subscriber);
        return new OpenCmsClient(subscription);
    }

    public Subscription download(String url, String filePath, Subscriber subscriber) {
        // The URL is passed as given, and a raw Subscription is returned instead of an
        // OpenCmsClient.
        Subscription subscription = mApiService.downloadFile(url)
                .compose(schedulersTransformer())
                .map(new Func1<ResponseBody, InputStream>() {
                    @Override
                    public InputStream call(ResponseBody responseBody) {
                        return responseBody.byteStream();
                    }
                })
                .observeOn(Schedulers.computation())
                .doOnNext(inputStream -> FileUtils.writeFile((InputStream) inputStream, filePath))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscription;
    }

    /**
     * ParseEntityFunc converts each response into T. The HandleError step passes errors on, so
     * failures reach the subscriber's onError.
     */
    private <T> Observable.Transformer parseTEntityFunc(final Class<T> cls) {
        return observable -> ((Observable) observable)
                .map(new ParseEntityFunc<T>(cls))
                .onErrorResumeNext(new HandleError<T>());
    }


    /**
     * The network call subscribes and unsubscribes on io, and results come back on the Android
     * main thread. Because this runs before parseTEntityFunc, parsing also happens on the main
     * thread.
     */
    private Observable.Transformer schedulersTransformer() {
        return observable -> ((Observable<Object>) observable)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private class HandleError<T> implements Func1<Throwable, Observable<T>> {
        @Override
        public Observable<T> call(Throwable e) {
            // Re-emits the same throwable, so onErrorResumeNext leaves the error unchanged.
            return Observable.error(e);
        }
    }
}
