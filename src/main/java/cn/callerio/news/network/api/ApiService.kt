/*
 * Declares the backend endpoints as Retrofit methods and builds the one shared implementation
 * lazily. Each request passes an interceptor that stamps user, device and version headers.
 * MainThreadCallAdapterFactory wraps the RxJava2 adapter and adds the success check and the error
 * mapping, so callers just subscribe. Endpoints typed with BaseResponseModel, or a subclass of it,
 * get the check. Endpoints that return a raw body skip it and must judge the answer themselves.
 */
package cn.callerio.news.network.api

import cn.callerio.news.MyApp
import cn.callerio.news.basic.network.exception.YouthResponseException
import cn.callerio.news.mob.config.bean.ModuleMediaConfig
import cn.callerio.news.mob.module.browse.bean.BrowseConfig
import cn.callerio.news.model.AppConfigInfo
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.HomeExitModel
import cn.callerio.news.model.RewardBean
import cn.callerio.news.model.RewardGoldEgg
import cn.callerio.news.model.ShortVideoBox
import cn.callerio.news.model.UserInfo
import cn.callerio.news.model.Version
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.mytab.UserCenterDataInfo
import cn.callerio.news.model.mytab.UserCenterItemInfo
import cn.callerio.news.network.Kind
import cn.callerio.news.network.RetrofitException
import cn.callerio.news.network.URLConfig
import cn.callerio.news.ui.sentence.model.SentenceGoldText
import cn.callerio.news.utils.DeviceInfoUtils
import cn.callerio.news.utils.PackageUtils
import com.google.gson.JsonObject
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import java.io.IOException
import java.lang.reflect.Type

/**
 * The app's backend API. Calls run on an io thread and answer on the main thread; an answer that
 * is not a success arrives as YouthResponseException, no answer as RetrofitException(NETWORK).
 */
interface ApiService {

    @GET("api/app/config")
    fun appConfig(): Observable<BaseResponseModel<AppConfigInfo>>

    @FormUrlEncoded
    @POST("api/app/active")
    fun appCountActive(@Field("is_activate") isActivate: Int): Observable<BaseResponseModel<Any>>

    @GET("api/app/update")
    fun update(): Observable<BaseResponseModel<Version>>

    @GET("api/app/lastVersion")
    fun lastVersion(): Observable<BaseResponseModel<Version>>

    @GET("api/hot/rankList")
    fun hotRankList(@Query("type") type: Int, @Query("size") size: Int): Observable<BaseResponseModel<List<JsonObject>>>

    @GET("api/home/exit")
    fun getHomeExit(@Query("is_open") isOpen: String): Observable<BaseResponseModel<HomeExitModel>>

    @FormUrlEncoded
    @POST("api/reward/get")
    fun toGetReward2(
        @Field("action") action: String?,
        @Field("send_action") send_action: String? = null,
        @Field("ext") ext: String? = null,
        @Field("ext_param") extParam: String? = null,
        @Field("scene_id") sceneId: String? = null,
        @Field("extra") extra: String? = null,
        @Field("from") from: String? = null,
        @Field("position") position: String? = null
    ): Observable<BaseResponseModel<HttpDialogRewardInfo>>

    /**
     * Posts to the same path with only action, send_action and extra. Kotlin resolves a
     * three-argument positional call to this overload rather than the defaulted one, because this
     * one needs no defaults.
     */
    @FormUrlEncoded
    @POST("api/reward/get")
    fun toGetReward2(
        @Field("action") task_type: String?,
        @Field("send_action") ad_task_type: String?,
        @Field("extra") extra: String?
    ): Observable<BaseResponseModel<HttpDialogRewardInfo>>

    /**
     * Uses the same form keys as toGetReward2 but posts to api/reward/second; null arguments are
     * left out of the form.
     */
    @FormUrlEncoded
    @POST("api/reward/second")
    fun toGetRewardSecond(
        @Field("action") action: String?,
        @Field("send_action") sendAction: String?,
        @Field("extra") extra: String?,
        @Field("ext") ext: String?,
        @Field("ext_param") extParam: String?
    ): Observable<BaseResponseModel<HttpDialogRewardInfo>>

    @GET("api/user/myTab")
    fun getMyTabData(): Observable<BaseResponseModel<UserCenterDataInfo>>

    @GET("api/user/myTabContent")
    fun getMyTabContent(): Observable<BaseResponseModel<List<UserCenterItemInfo>>>

    @GET("api/user/info")
    fun getUserInfo(): Observable<BaseResponseModel<UserInfo>>

    @FormUrlEncoded
    @POST("api/user/checkPassword")
    fun checkPassword(@Field("mobile") mobile: String): Observable<BaseResponseModel<Map<String, String>>>

    /**
     * code, sceneId and position may be null and are then left out of the posted form.
     */
    @FormUrlEncoded
    @POST("api/user/loginByPhone")
    fun loginByPhone(
        @Field("mobile") mobile: String,
        @Field("password") password: String,
        @Field("code") code: String?,
        @Field("scene_id") sceneId: String?,
        @Field("position") position: String?
    ): Observable<BaseResponseModel<UserInfo>>

    @FormUrlEncoded
    @POST("api/user/setPassword")
    fun setPassword(@Field("mobile") mobile: String, @Field("password") password: String): Observable<BaseResponseModel<Any>>

    /**
     * LoginModel.onWxAuthCode calls this with the WeChat code; a user in the answer's items
     * completes the sign-in.
     */
    @FormUrlEncoded
    @POST("api/user/wxLogin")
    fun wxLogin(@Field("code") code: String): Observable<BaseResponseModel<UserInfo>>

    @GET("api/user/unLoginInfo")
    fun unLoginUserInfo(): Observable<BaseResponseModel<UserInfo>>

    @GET("api/shortVideo/box")
    fun shortVideoBox(): Observable<BaseResponseModel<ShortVideoBox>>

    @GET("api/sentence/goldText")
    fun getGoldText(): Observable<BaseResponseModel<SentenceGoldText>>

    @GET("api/reward/goldEgg")
    fun rewardInfo(@Query("type") type: String): Observable<BaseResponseModel<RewardGoldEgg>>

    @FormUrlEncoded
    @POST("api/reward/goldEggOpen")
    fun rewardGoldEggOpen(@Field("extra") extra: String?, @Field("type") type: String): Observable<BaseResponseModel<RewardBean>>

    @GET("api/browse/config")
    fun requestBrowseConfigByRid(@Query("rid") rid: String): Observable<BaseResponseModel<BrowseConfig>>

    @FormUrlEncoded
    @POST("api/mob/config")
    fun loadModuleMediaConfig(@Field("contrast_data") contrastData: String): Observable<BaseResponseModel<ModuleMediaConfig>>

    @FormUrlEncoded
    @POST("api/bi/collect")
    fun biCollect(@Field("event") event: String, @Field("extra") extra: String?): Observable<BaseResponseModel<Any>>

    /**
     * The answer type is ArticleTopModel, a subclass of BaseResponseModel, so the adapter's
     * success check still applies.
     */
    @GET("api/article/top")
    fun articleTop(): Observable<cn.callerio.news.model.ArticleTopModel>

    @GET("api/article/list")
    fun articleList(@Query("catid") catid: String): Observable<BaseResponseModel<ArrayList<cn.callerio.news.model.Article>>>

    @GET("api/notice/config")
    fun noticeConfig(): Observable<BaseResponseModel<cn.callerio.news.model.NoticeConfig>>

    @FormUrlEncoded
    @POST("api/drama/unlockReward")
    fun unlockReward(@Field("drama_id") dramaId: String, @Field("index") index: String, @Field("extra") extra: String): Observable<BaseResponseModel<HttpDialogRewardInfo>>

    @GET("api/withdraw/payMethodListNew")
    fun payMethodListNew(@Query("wx_id") withdrawWxId: String): Observable<BaseResponseModel<cn.callerio.news.model.NewWithDrawData>>

    /**
     * Returns the raw body, so the adapter's success check does not apply and the caller must
     * parse and judge the answer.
     */
    @FormUrlEncoded
    @POST("api/withdraw/wechatWithdrawNew")
    fun wechatWithdrawNew(@Field("type") type: Int, @Field("username") username: String?, @Field("score") score: String): Observable<okhttp3.ResponseBody>

    @FormUrlEncoded
    @POST("api/withdraw/withDrawNew")
    fun withDrawNew(@Field("score") score: String?, @Field("type") type: Int, @Field("username") username: String?, @Field("draw_type") drawType: String?, @Field("is_new") isNew: Int): Observable<BaseResponseModel<cn.callerio.news.model.WithDrawRedPacketResult>>

    @FormUrlEncoded
    @POST("api/withdraw/bindWx")
    fun bindWx(@Field("type") type: Int, @Field("wx_id") wxId: String, @Field("code") code: String): Observable<BaseResponseModel<Any>>

    @FormUrlEncoded
    @POST("api/withdraw/bindPhone")
    fun bindPhone(@Field("mobile") mobile: String): Observable<BaseResponseModel<Any>>

    @GET("api/withdraw/iconBonus")
    fun iconBonus(@Query("init") init: String): Observable<BaseResponseModel<cn.callerio.news.model.IconBonusModel>>

    companion object {
        // Kotlin's default lazy builds this once, even when several threads reach it first
        // together, and every accessor then returns the same object.
        private val service: ApiService by lazy {
            // The interceptor runs on every request, so the headers reflect the user at send time.
            // A user without a uid sends an empty X-Uid.
            val client = OkHttpClient.Builder().addInterceptor { chain ->
                val user = MyApp.getUser()
                chain.proceed(chain.request().newBuilder()
                    .header("X-Uid", user.getUserId() ?: "")
                    .header("X-Device", DeviceInfoUtils.initDeviceID())
                    .header("X-Version", PackageUtils.getInnerVersion())
                    .build())
            }.build()
            // Gson maps bodies to model fields by name, which is why the models keep backend names
            // such as is_gray_style.
            Retrofit.Builder()
                .baseUrl(URLConfig.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(MainThreadCallAdapterFactory())
                .build()
                .create(ApiService::class.java)
        }

        // getInstance and instance return the same service; from Java the property's getter is
        // named instance().
        @JvmStatic
        fun getInstance(): ApiService = service

        @get:JvmName("instance")
        val instance: ApiService
            get() = service
    }
}

/** RxJava2 calls that subscribe on io and deliver on the main thread. */
private class MainThreadCallAdapterFactory : CallAdapter.Factory() {
    /**
     * The delegate subscribes each call on the io scheduler, so a call never runs on the thread
     * that subscribes to it.
     */
    private val rx = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())

    @Suppress("UNCHECKED_CAST")
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returns null for return types the RxJava2 factory cannot adapt, leaving them to other
        // factories or to Retrofit's error.
        val delegate = rx.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
        return object : CallAdapter<Any, Any> {
            /**
             * Keeps the delegate's body type, so the converter builds, for example,
             * BaseResponseModel<UserInfo> rather than an Observable.
             */
            override fun responseType(): Type = delegate.responseType()
            /**
             * The cast relies on every method here returning Observable. A BaseResponseModel with
             * success false becomes YouthResponseException carrying code, message and items; for
             * example, success false with code 401 arrives in onError instead of onNext. Transport
             * IOExceptions become RetrofitException(NETWORK), while other errors pass through
             * unchanged. Because observeOn comes last, values and errors alike arrive on the main
             * thread.
             */
            override fun adapt(call: retrofit2.Call<Any>): Any =
                (delegate.adapt(call) as Observable<*>)
                    .map { if (it is BaseResponseModel<*> && !it.success) throw YouthResponseException(it.code, it.message, it.items) else it }
                    .onErrorResumeNext { e: Throwable -> Observable.error(if (e is IOException) RetrofitException(Kind.NETWORK, e) else e) }
                    .observeOn(AndroidSchedulers.mainThread())
        }
    }
}
