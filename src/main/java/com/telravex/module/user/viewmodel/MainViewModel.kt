/*
 * Backs the app's main screen by fetching its bottom-tab layout, home feed lists, update checks,
 * the welcome image and the user's health-info status. Most calls go through ApiHelper.uplusApi()
 * and Transformer.switchSchedulers, then report back through listener callbacks, LiveData fields
 * or SPUtils keys. The tab flow has two steps: getMenuConfig delivers a list of route strings to a
 * MenuConfigListener, and the caller passes that list to getMainMenuList to build the menu beans.
 * The paging fields, the coordinates and exclusiveServiceIndexList are set by the caller before
 * the feed requests and are read when those requests are built.
 */
package com.telravex.module.user.viewmodel

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.telravex.common.net.ProgressResponseBody
import com.telravex.common.net.RequestBodyUtil
import com.telravex.common.net.TicketInterceptor
import com.telravex.common.profile.ProfileManager
import com.telravex.kernel.net.BaseDataObserver
import com.telravex.kernel.net.BaseObserver
import com.telravex.kernel.net.BaseResponse
import com.telravex.kernel.net.ResponseHelper
import com.telravex.kernel.net.Transformer
import com.telravex.kernel.utils.FileUtils
import com.telravex.kernel.utils.JsonUtils
import com.telravex.kernel.utils.ValidUtils
import com.telravex.kernel.weight.LoadingDialog
import com.telravex.module.user.R
import com.telravex.module.user.bean.MainBottomMenuBean
import com.telravex.module.user.net.ApiHelper
import com.telravex.module.user.net.ApiService
import com.telravex.module.user.net.response.HomeDataResponse
import com.telravex.module.user.net.response.TabBarConfigResponse
import com.telravex.module.user.net.response.VersionUpdateResponse
import com.telravex.module.user.repository.UserRepository
import com.telravex.module.user.slave.UplusUtils
import io.reactivex.disposables.Disposable
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.io.File
import java.util.concurrent.TimeUnit

class MainViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Reused by every getMainMenuList call, which clears it and returns this same instance, so
     * earlier returned references change too.
     */
    private val menuList = mutableListOf<MainBottomMenuBean>()

    /**
     * 更新通知栏提示id
     */
    var updateNotificationId = 1000
    /**
     * Set only by checkUserHealthInfo: 0 when the check passes, otherwise the response code when
     * it is -1 or -100.
     */
    var userStatus = MutableLiveData<Int>()
    var pageSize = 10
    /**
     * Page number sent by getListByGroupId; page 1 also gets a LoadingDialog, later pages load
     * without one.
     */
    var startPage = 1
    /**
     * Only the values are used: getExclusiveService joins them with commas in the HashMap's
     * iteration order, not in insertion order.
     */
    var exclusiveServiceIndexList = HashMap<Int, String>()
    /**
     * Starts as null and gets null again on a failed request, so observers see null both before
     * any load and after an error.
     */
    var homeResponseLiveData = MutableLiveData<List<HomeDataResponse>?>(null)
    var homeResponseExclusive = MutableLiveData<List<HomeDataResponse>?>(null)
    /**
     * Set to true after getListByGroupId finishes, whether it succeeds or fails, and never reset
     * to false here.
     */
    var isRequestFinish = false
    var isContainFamilyDoctorTip = false
    /**
     * Sent with the feed request only when not null.
     */
    var longitude: String? = null
    var latitude: String? = null
    var menuConfigListener: MenuConfigListener? = null

    @Suppress("DEPRECATION")
    fun getMenuConfig(context: Context, listener: MenuConfigListener) {
        // Mall config is cleared first and saved again only if the server response includes a
        // shown mall tab; if the request fails, it stays cleared.
        UserRepository.i().removeMallTabConfig()
        // A cached tab list from an earlier successful call is delivered at once, so the screen
        // does not wait for the network.
        var isHasConfig = ValidUtils.isValid(SPUtils.getInstance().getString("MAIN_TAB_BAR_CONFIG_KEY"))
        if (isHasConfig) {
            val tempMenuList = JsonUtils.getList<String>(SPUtils.getInstance().getString("MAIN_TAB_BAR_CONFIG_KEY"))
            if (ValidUtils.isValid(tempMenuList)) {
                listener.menuConfig(tempMenuList)
            } else {
                // A stored value that parses to an invalid or empty list counts as no cache, so
                // the network result or the defaults get delivered instead.
                isHasConfig = false
            }
        }
        val tabBarConfig = ApiHelper.uplusApi().getTabBarConfig(UserRepository.i().getUserInfo()?.companyId
                ?: "")
        tabBarConfig.compose(Transformer.switchSchedulers(LoadingDialog(context)))
                .subscribe(object : BaseDataObserver<List<TabBarConfigResponse>?>() {
                    override fun onSuccess(t: List<TabBarConfigResponse>?) {
                        if (t != null) {
                            val configList = mutableListOf<String>()
                            t.forEach {
                                // Keeps only entries with show "1" and maps each type to its
                                // route. Example: types "0"/show "1", "2"/show "0", "3"/show "1"
                                // give ["/user/MainFragment", "/user/UserFragment"].
                                if (TextUtils.equals(it.type, TabBarConfig.TAB_MAIN.type)
                                        && TextUtils.equals(it.show, "1")) {
                                    configList.add(TabBarConfig.TAB_MAIN.url)
                                } else if (TextUtils.equals(it.type, TabBarConfig.TAB_INFO.type)
                                        && TextUtils.equals(it.show, "1")) {
                                    configList.add(TabBarConfig.TAB_INFO.url)
                                } else if (TextUtils.equals(it.type, TabBarConfig.TAB_MALL.type)
                                        && TextUtils.equals(it.show, "1")) {
                                    configList.add(TabBarConfig.TAB_MALL.url)
                                    UserRepository.i().saveMallTabConfig(it)
                                } else if (TextUtils.equals(it.type, TabBarConfig.TAB_MINE.type)
                                        && TextUtils.equals(it.show, "1")) {
                                    configList.add(TabBarConfig.TAB_MINE.url)
                                }
                            }
                            SPUtils.getInstance().put("MAIN_TAB_BAR_CONFIG_KEY",
                                    JsonUtils.toJson(configList))
                            // An empty filtered list falls back to the defaults rather than giving
                            // the listener nothing.
                            if (!isHasConfig) {
                                if (ValidUtils.isValid(configList)) {
                                    listener.menuConfig(configList)
                                } else {
                                    loadDefaultTabBarConfig(listener)
                                }
                            }
                        } else if (!isHasConfig) {
                            loadDefaultTabBarConfig(listener)
                        }

                    }

                    // On failure, and when nothing was cached, the listener still gets the
                    // defaults, so it is called exactly once per getMenuConfig.
                    override fun onError(e: Throwable?, errorMsg: String?) {
                        if (!isHasConfig) {
                            loadDefaultTabBarConfig(listener)
                        }
                    }

                })
    }

    /**
     * Default tabs leave out the mall route, so the shop tab shows only when the server enables
     * it.
     */
    private fun loadDefaultTabBarConfig(listener: MenuConfigListener) {
        val tabBars = mutableListOf<String>()
        tabBars.add(TabBarConfig.TAB_MAIN.url)
        tabBars.add(TabBarConfig.TAB_INFO.url)
        tabBars.add(TabBarConfig.TAB_MINE.url)
        listener.menuConfig(tabBars)
    }

    /**
     * The menu order is fixed to home, shop, information, user, whatever the order of itemList.
     * Routes must match the TabBarConfig urls exactly, and unknown strings are ignored.
     */
    fun getMainMenuList(itemList: MutableList<String>): MutableList<MainBottomMenuBean> {
        menuList.clear()
        if (itemList.contains("/user/MainFragment")) {
            menuList.add(MainBottomMenuBean("/user/MainFragment", "首页",
                    R.drawable.main_tab_home))
        }
        if (itemList.contains("/user/ShopFragment")) {
            menuList.add(MainBottomMenuBean("/user/ShopFragment", "商城",
                    R.drawable.main_tab_shop))
        }
        if (itemList.contains("/user/InformationChannelFragment")) {
            menuList.add(MainBottomMenuBean("/user/InformationChannelFragment", "资讯",
                    R.drawable.main_tab_info))
        }
        if (itemList.contains("/user/UserFragment")) {
            menuList.add(MainBottomMenuBean("/user/UserFragment", "我的",
                    R.drawable.main_tab_user))
        }
        return menuList
    }

    /**
     * The listener is called only when the response is valid. Errors and invalid results give no
     * callback at all.
     */
    fun checkUpdate(listener: UpdateResultListener) {
        ApiHelper.uplusApi().checkUpdate("1", AppUtils.getAppVersionName())
                .compose(Transformer.switchSchedulers())
                .subscribe(object : BaseDataObserver<VersionUpdateResponse?>() {
                    override fun onSuccess(t: VersionUpdateResponse?) {
                        if (ValidUtils.isValid(t)) {
                            listener.onResult(t!!)
                        }
                    }

                    override fun onError(e: Throwable?, errorMsg: String?) {
                    }
                })
    }

    /**
     * Builds its own OkHttpClient and Retrofit for each call, so the progress listener is tied to
     * this one download only.
     */
    fun download(url: String, versionNo: String, listener: ProgressResponseBody.ProgressListener) {

        var client = OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(TicketInterceptor())
                .addNetworkInterceptor(Interceptor { chain ->
                    val originalResponse = chain.proceed(chain.request())
                    originalResponse.newBuilder()
                            .body(ProgressResponseBody(originalResponse.body, listener))
                            .build()
                }).build()

        var retrofit = Retrofit.Builder()
                .baseUrl(ProfileManager.profile().serviceBase)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()

        val request = retrofit.create(ApiService::class.java)

        request.download(url)
                .compose(Transformer.switchSchedulers())
                .subscribe(object : io.reactivex.Observer<ResponseBody> {
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: ResponseBody) {
                        // Target is update_<versionNo>.apk in the temp directory. Example:
                        // versionNo "2.1.0" gives <temp>/update_2.1.0.apk.
                        val filePath = FileUtils.getTempPath() + File.separator + "update_" + versionNo + ".apk"
                        val baseDir = File(FileUtils.getTempPath() + File.separator).canonicalFile
                        // Both paths are resolved to canonical form. If versionNo resolves the
                        // file outside the temp directory, for example a value with "../", nothing
                        // is written.
                        if (File(filePath).canonicalFile.parentFile != baseDir) {
                            return
                        }
                        // Reading and writing happen on a single background thread, off the thread
                        // the observer runs on.
                        ThreadUtils.executeBySingle(object : ThreadUtils.SimpleTask<Unit>() {
                            override fun doInBackground() {
                                // bytes() reads the whole body into memory before writing; this
                                // read is also what drives the wrapped progress body.
                                val byteStream = t.bytes()
                                FileIOUtils.writeFileFromBytesByStream(filePath, byteStream
                                ) { d ->
                                    if (d == 1.0) {
                                        AppUtils.installApp(filePath)
                                    }
                                };
                            }

                            override fun onSuccess(result: Unit?) {

                            }
                        })

                    }

                    override fun onError(e: Throwable) {

                    }

                })

    }

    /**
     * Feed request for one page: paging fields and optional coordinates are always added, then
     * either the tourist flag or the user's company and user ids, never both.
     */
    fun getListByGroupId(context: Context) {
        val requestParams = hashMapOf<String, Any?>()
        requestParams["startPage"] = startPage
        requestParams["pageSize"] = pageSize
        if (latitude != null) {
            requestParams["latitude"] = latitude
        }
        if (longitude != null) {
            requestParams["longitude"] = longitude
        }
        if (UplusUtils.isTourist()) {
            requestParams["visitorMode"] = "1"
        } else {
            // A logged-in user without stored user info sends no identity fields at all.
            UserRepository.i().getUserInfo()?.let {
                requestParams["companyId"] = it.companyId
                requestParams["userId"] = "${it.id}"
            }
        }
        ApiHelper.uplusApi().getListByGroupId(requestParams)
                .compose(Transformer.switchSchedulers(if (startPage == 1) LoadingDialog(context) else null))
                .subscribe(object : BaseDataObserver<List<HomeDataResponse>>() {
                    override fun onError(e: Throwable, errorMsg: String) {
                        // Shows the server message, or a generic network error text when the
                        // message is empty.
                        ToastUtils.showLong(if (errorMsg.isEmpty()) context.getString(R.string.tip_network_error_refresh) else errorMsg)
                        isRequestFinish = true
                        homeResponseLiveData.postValue(null)
                    }

                    override fun onSuccess(t: List<HomeDataResponse>) {
                        isRequestFinish = true
                        // Each successful page resets isContainFamilyDoctorTip to false.
                        isContainFamilyDoctorTip = false
                        homeResponseLiveData.postValue(t)
                    }
                })
    }

    /**
     * Sends nothing and posts nothing unless the user info, its companyId and its id are all
     * present.
     */
    fun getExclusiveService() {
        if (UserRepository.i() != null
                && UserRepository.i().getUserInfo() != null
                && UserRepository.i().getUserInfo().companyId != null
                && UserRepository.i().getUserInfo().id != null) {
            val requestParams = HashMap<String, Any?>()
            requestParams["companyId"] = UserRepository.i().getUserInfo().companyId
            requestParams["userId"] = "${UserRepository.i().getUserInfo().id}"
            // Example: values "A" and "B" give realType "A,B". An empty map sends an empty string.
            val realTypeList = exclusiveServiceIndexList.values.joinToString(",")
            requestParams["realType"] = realTypeList
            ApiHelper.uplusApi().getExclusiveService(requestParams)
                    .compose(Transformer.switchSchedulers())
                    .subscribe(object : BaseDataObserver<List<HomeDataResponse>>() {
                        override fun onError(e: Throwable?, errorMsg: String?) {
                            // Null on error lets observers clear the exclusive section.
                            homeResponseExclusive.postValue(null)
                        }

                        override fun onSuccess(t: List<HomeDataResponse>) {
                            homeResponseExclusive.postValue(t)
                        }
                    })
        }

    }

    /**
     * 检查用户是否已录入健康信息，结果发布到 userStatus
     */
    fun checkUserHealthInfo(context: Context, isShowLoading: Boolean = true) {
        // Only users with valid stored info and a valid id are checked; for others userStatus is
        // left unchanged.
        if (ValidUtils.isValid(UserRepository.i().getUserInfo())) {
            if (ValidUtils.isValid(UserRepository.i().getUserInfo().id)) {
                val params = HashMap<String, Any?>()
                params["userId"] = "" + UserRepository.i().getUserInfo().id
                // Unlike the other calls here, the params are sent as a request body built by
                // RequestBodyUtil, not as a map.
                ApiHelper.uplusApi().checkUserHealthInfo(RequestBodyUtil.createRequest(params))
                    .compose(Transformer.switchSchedulers(if (isShowLoading) LoadingDialog(context) else null))
                    .subscribe(object : BaseObserver<BaseResponse<Any>>() {
                        override fun doOnSubscribe(d: Disposable?) {
                        }

                        override fun doOnNext(t: BaseResponse<Any>?) {
                            // Failures other than codes -1 and -100, and stream errors, post
                            // nothing, so observers keep the last value.
                            val checkResult = ResponseHelper.checkResult(t)
                            if (checkResult) {//成功
                                userStatus.postValue(0)
                            } else if (t != null && (t.code == -1 || t.code == -100)) {
                                userStatus.postValue(t.code)
                            }
                        }

                        override fun doOnCompleted() {
                        }

                        override fun doOnError(e: Throwable?, errorMsg: String?) {
                        }
                    })

            }
        }
    }

    /**
     * Maps the server's tab type codes to route strings. getMenuConfig matches on type, and
     * getMainMenuList matches on the url literals.
     */
    enum class TabBarConfig(var type: String, var url: String) {
        TAB_MAIN("0", "/user/MainFragment"),
        TAB_INFO("1", "/user/InformationChannelFragment"),
        TAB_MALL("2", "/user/ShopFragment"),
        TAB_MINE("3", "/user/UserFragment")
    }

    /**
     * Called with route strings from the cache, the server or the defaults, at most once per
     * getMenuConfig.
     */
    interface MenuConfigListener {
        fun menuConfig(itemList: MutableList<String>)
    }

    interface UpdateResultListener {
        fun onResult(data: VersionUpdateResponse)
    }

    /**
     * 获取欢迎页对应的图片地址
     *
     */
    fun getWelcomeImg() {
        // No request is made without stored user info. A null companyId is sent as an empty
        // string.
        if (UserRepository.i().getUserInfo() == null) return
        ApiHelper.uplusApi().getWelcomeImg(UserRepository.i().getUserInfo().companyId ?: "")
                .compose(Transformer.switchSchedulers())
                .subscribe(object : BaseDataObserver<String?>() {
                    override fun onSuccess(t: String?) {
                        // Null or empty results are stored as an empty string, so after a success
                        // the key always holds a non-null string. Errors leave the previous value.
                        SPUtils.getInstance().put("WELCOME_IMG_URL_KEY", if (TextUtils.isEmpty(t)) "" else t)
                    }

                    override fun onError(e: Throwable?, errorMsg: String?) {
                    }
                })
    }
}
