/*
 * Drives the home screen: it first tries to get a location, asking for permission once behind a
 * tip dialog, and then has MainViewModel load the module list into a RecyclerView through
 * HomeProviderMultiAdapter. handleHomeResponse handles both cached JSON and network pages: it
 * drops modules with empty content and takes out exclusive-service modules while recording their
 * positions. It then either replaces the list on page 1 or grows the last paged module on later
 * pages. The recorded positions live in viewModel.exclusiveServiceIndexList and are read back when
 * the exclusive-service LiveData delivers modules to insert. The adapter data is written to
 * SharedPreferences after each update and shown from there at the next start, and
 * OffsetLinearLayoutManager supplies the scroll offset that shows or hides the back-to-top button.
 */
package com.telravex.module.user.view.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.XXPermissions
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.telravex.common.helper.PermissionsHelper
import com.telravex.common.widget.dialog.OnButtonClickListener
import com.telravex.common.widget.dialog.PermissionTipDialog
import com.telravex.kernel.base.BaseMvvmFragment
import com.telravex.kernel.event.Event
import com.telravex.kernel.net.BaseResponse
import com.telravex.kernel.net.ResponseHelper
import com.telravex.kernel.utils.JsonUtils
import com.telravex.kernel.utils.LocationUtils
import com.telravex.kernel.utils.ValidUtils
import com.telravex.kernel.weight.LoadingDialog
import com.telravex.module.user.R
import com.telravex.module.user.bean.EquityExclusiveMineBean
import com.telravex.module.user.common.HomeViewTypeEnum
import com.telravex.module.user.common.ReportPoint
import com.telravex.module.user.common.ReportPointV2
import com.telravex.module.user.common.jsvo.StatisticsLabelAgent
import com.telravex.module.user.databinding.FragmentMainBinding
import com.telravex.module.user.net.ApiHelper
import com.telravex.module.user.net.response.EquityExclusiveResponse
import com.telravex.module.user.net.response.EquityMineResponse
import com.telravex.module.user.net.response.HomeDataResponse
import com.telravex.address.net.response.UserLocation
import com.telravex.module.user.repository.UserRepository
import com.telravex.module.user.slave.ReportStatisticsApi
import com.telravex.module.user.view.adapter.HomeProviderMultiAdapter
import com.telravex.module.user.viewmodel.MainViewModel

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import kotlin.math.min

/**
 * @Description: 首页
 */
@Route(path = "/user/MainFragment")
class MainFragment : BaseMvvmFragment<MainViewModel, FragmentMainBinding>() {

    /**
     * Created on the first location attempt and reused afterwards; locationListener dismisses it
     * when a result arrives.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Built at most once; its button stores the asked flag in SharedPreferences before the system
     * permission request runs.
     */
    private var permissionDialog: PermissionTipDialog? = null
    private val homeProviderMultiAdapter by lazy { HomeProviderMultiAdapter() }

    //    超过该滚动距离后显示回到顶部按钮
    private var distanceThreshold = ScreenUtils.getAppScreenHeight() * 2
    /**
     * Last offset from computeVerticalScrollOffset, compared with distanceThreshold (two
     * app-screen heights, so a 2400 px screen gives 4800) to show or hide the back-to-top button.
     */
    private var scrollDistance = 0

    //    分段加载 适应不同高度Item
    private var layoutManager: OffsetLinearLayoutManager? = null


    override fun onResume() {
        super.onResume()

        // The visit is reported on resume only when the base class's mVisible is set; show and
        // hide transactions do not resume a fragment, so onHiddenChanged reports that case.
        if (mVisible) {
            val agent = StatisticsLabelAgent().setMode(ReportPoint.APP_MAIN_PAGE)
            ReportStatisticsApi.reportClickPoint(agent)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Only the change to shown is reported; hiding sends nothing.
        if (!hidden) {
            val agent = StatisticsLabelAgent().setMode(ReportPoint.APP_MAIN_PAGE)
            ReportStatisticsApi.reportClickPoint(agent)
        }
    }

    override fun setReportTimeOnPageData(): Any {
        return ReportPointV2.HOME_PAGE_MAIN_VISIT
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main
    }

    override fun initView() {

        // Every route ends in viewModel.getListByGroupId. With permission granted, the request
        // goes through the location listener, which loads after storing coordinates. A denial, or
        // a tip already shown earlier, loads at once without waiting for a location.
        if (XXPermissions.isHasPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
//            已申请 直接获取位置
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(requireActivity())
            }
            if (!loadingDialog!!.isShowing) {
                loadingDialog!!.show()
            }
            // The result, whatever it is, arrives in locationListener, which closes this dialog
            // and requests the home list.
            LocationUtils.startLocation(locationListener)

        } else {
//            先弹框提示 再申请权限
            if (!SPUtils.getInstance().getBoolean("PERMISSION_LOCATION_APPLY_KEY")) {
                // The flag is stored only when the button is pressed, so the tip keeps appearing
                // until the user taps it once; after that the else branch below loads straight
                // away.
                if (permissionDialog == null) {
                    permissionDialog = PermissionTipDialog(
                        requireActivity(),
                        "位置信息访问权限",
                        "根据位置信息，快速为您找到附近店铺",
                        OnButtonClickListener {
                            permissionDialog?.dismiss()
                            SPUtils.getInstance().put("PERMISSION_LOCATION_APPLY_KEY", true)
                            PermissionsHelper.checkPermissions(
                                requireActivity(),
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            )
                                .subscribe { aBoolean ->
                                    if (aBoolean) {
//                                    同意

                                        if (loadingDialog == null) {
                                            loadingDialog = LoadingDialog(requireActivity())
                                        }
                                        if (!loadingDialog!!.isShowing) {
                                            loadingDialog!!.show()
                                        }
                                        LocationUtils.startLocation(locationListener)
                                    } else {
//                                    拒绝
                                        ToastUtils.showLong(getString(R.string.permission_deny_location_tip))

                                        // On denial the home list is requested without a location
                                        // fix.
                                        viewModel.getListByGroupId(requireActivity())
                                    }
                                }
                        })
                }
                permissionDialog?.show()
            } else {
//               直接 加载首页
                viewModel.getListByGroupId(requireActivity())
            }
        }


        // The custom manager computes the scroll offset from cached item heights; the scroll
        // listener below depends on it.
        layoutManager = OffsetLinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context,
            DividerItemDecoration.VERTICAL).apply {
            ContextCompat.getDrawable(context,
                R.drawable.home_recycler_divider_item)?.let { setDrawable(it) } })
        binding.recyclerView.adapter = homeProviderMultiAdapter

        // The previous session's JSON is rendered at once, before any network response. It holds
        // the adapter data including inserted exclusive-service modules, which handleHomeResponse
        // takes out and records again.
        val json = SPUtils.getInstance().getString("MAIN_PAGE_CACHE_KEY")
        if (!TextUtils.isEmpty(json)) {
//            缓存有数据
            handleHomeResponse(JsonUtils.getList(json, HomeDataResponse::class.java))
        }

        // Emissions are skipped while viewModel.isRequestFinish is false. After handling, the
        // adapter data, not the raw response, is written back to the cache with a synchronous
        // commit, so the stored JSON mirrors what is displayed.
        viewModel.homeResponseLiveData.observe(this) { tts ->

            if (!viewModel.isRequestFinish) return@observe
            handleHomeResponse(tts?.toMutableList())
            SPUtils.getInstance().put("MAIN_PAGE_CACHE_KEY",
                JsonUtils.toJson(homeProviderMultiAdapter.data),
                true)
        }


        // Receives exclusive-service modules requested after a page-1 render. For each recorded
        // position the head of the list is used and then removed, so the modules are consumed one
        // per key. If the head has an empty moduleList nothing is removed, so every later key sees
        // the same head and inserts nothing.
        viewModel.homeResponseExclusive.observe(this) { list ->
            try {
                if (list != null) {
//                    自定义服务 (需判断一下  是否有数据)
                    viewModel.exclusiveServiceIndexList.keys.forEach { integer ->

                        if (list.size > 0 && ValidUtils.isValid(list[0].moduleList)) {

                            // Clamps the recorded position to the end: a key of 7 with 5 items on
                            // screen inserts at index 5.
                            val index = min(integer, homeProviderMultiAdapter.data.size)
//                              先判断data集合中存不存在 ...对应realType模块

                            val contains=homeProviderMultiAdapter.data.any { it!=null&&it.realType == list[0].realType }
                            // Nothing is inserted when an equal module, or any module of the same
                            // realType, is already shown, so a repeat emission adds no duplicate;
                            // the head is still removed from list.
                            if (!homeProviderMultiAdapter.data.contains(list[0]) && !contains) {
                                homeProviderMultiAdapter.data.add(
                                    index,
                                    list[0])
                                homeProviderMultiAdapter.notifyItemInserted(index)
                            }
                            (list as MutableList<HomeDataResponse>).removeAt(0)
                        }
                    }

                    // Rewritten so the cache also holds the inserted modules.
                    SPUtils.getInstance().put(
                        "MAIN_PAGE_CACHE_KEY",
                        JsonUtils.toJson(homeProviderMultiAdapter.data),
                        true
                    )
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh restarts paging at page 1, which sends handleHomeResponse down
                // its full-replace branch.
                viewModel.startPage = 1
                viewModel.getListByGroupId(requireActivity())
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                try {

                    // The page counter advances first. Only a list ending in hot information or
                    // popular goods, the two modules that grow by page, triggers a request;
                    // otherwise the spinner stops at once. With an empty adapter the last-item
                    // lookup throws and is caught below.
                    viewModel.startPage++
                    val lastType = homeProviderMultiAdapter.data[homeProviderMultiAdapter.data.size - 1].type

                    if (lastType == HomeViewTypeEnum.HOT_INFORMATION.type) {
                        viewModel.getListByGroupId(requireActivity())
                    } else if (lastType == HomeViewTypeEnum.POPULAR_GOODS.type) {
                        viewModel.getListByGroupId(requireActivity())
                    } else {
                        binding.smartRefreshLayout.finishLoadMore()
                    }

                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }

            }
        })


        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The offset comes from OffsetLinearLayoutManager's height cache, so it is built
                // only from items measured so far.
                scrollDistance =
                    binding.recyclerView.computeVerticalScrollOffset() // 获取RecyclerView垂直方向上滚动的距离
                if (scrollDistance > distanceThreshold) {
                    // 超过指定距离后，显示ImageView
                    binding.ivScrollToTop.visibility = View.VISIBLE
                } else {
                    // 未超过指定距离，隐藏ImageView
                    binding.ivScrollToTop.visibility = View.GONE
                }
            }
        })

        binding.ivScrollToTop.setOnClickListener {
            // Jumps without animation; the button is hidden and scrollDistance zeroed here rather
            // than waiting for a scroll callback.
            binding.recyclerView.scrollToPosition(0)
            binding.ivScrollToTop.visibility = View.GONE
            // 重置滚动距离
            scrollDistance = 0
        }
    }


    /**
     * Edits the given list in place rather than copying it. startPage decides the mode: 1 replaces
     * the whole adapter list, and anything above 1 extends the last paged module.
     */
    private fun handleHomeResponse(tt: MutableList<HomeDataResponse>?) {
        try {
            // An empty or null response ends both the refresh and load-more states, so the
            // spinners never keep running. On the first page it also clears the list; a later
            // page keeps the list already on screen.
            if (CollectionUtils.isEmpty(tt)) {
                binding.smartRefreshLayout.finishLoadMore().finishRefresh()
                if (viewModel.startPage > 1) return
                showEmptyOrErrorView(getString(R.string.no_data), R.mipmap.bg_no_data, true)
                homeProviderMultiAdapter.setList(ArrayList())
                return
            } else {
                // A new map for each response, so positions recorded for an earlier response are
                // discarded before this one records its own.
                viewModel.exclusiveServiceIndexList = HashMap()


                // Walks from the end so removeAt(i) only shifts entries already visited, and every
                // key recorded so far lies after i.
                for (i in tt!!.lastIndex downTo 0) {

                    //此模块做多位置+接口处理,单独处理index即可。  不需要挂在includedata
                    if (tt[i].type == HomeViewTypeEnum.EXCLUSIVE_SERVICES.type) {
                        //记住位置
                        viewModel.exclusiveServiceIndexList[i] = tt[i].realType


                        // Removed without shifting existing keys, because these modules are
                        // reinserted. Each key is therefore its position in the final list when
                        // keys are reinserted in ascending order. For example, [E1, E2, B] records
                        // 1 and then 0 and leaves [B]; inserting at 0 and then 1 restores three
                        // items.
                        tt.removeAt(i)
                    } else {
                        // Size before validation, compared afterwards to tell whether this module
                        // was dropped.
                        val size = tt.size
                        if (tt[i].type == HomeViewTypeEnum.FAMILY_DOCTOR_TIPS.type) {
//                        权益check!!!

                            viewModel.isContainFamilyDoctorTip = true
                        }
                        // A module of these types is kept only if ValidUtils accepts the list its
                        // view renders; types not named in these branches pass unchecked.
                        if (tt[i].type == HomeViewTypeEnum.BANNER.type ||
                            tt[i].type == HomeViewTypeEnum.EXCLUSIVE_SERVICES.type ||
                            tt[i].type == HomeViewTypeEnum.SPECIAL_SERVICE.type ||
                            tt[i].type == HomeViewTypeEnum.CLOUD_CLINIC.type ||
                            tt[i].type == HomeViewTypeEnum.SELECTED_SERVICE.type
                        ) {
                            // 校验数据是否为空
                            if (!ValidUtils.isValid(tt[i].moduleList)) {
                                tt.removeAt(i)
                            }
                        } else if (tt[i].type == HomeViewTypeEnum.HOT_INFORMATION.type) {
                            // 校验数据是否为空
                            if (!ValidUtils.isValid(tt[i].noticeList)) {
                                tt.removeAt(i)
                            }
                        } else if (tt[i].type == HomeViewTypeEnum.POPULAR_GOODS.type) {
                            // 校验数据是否为空
                            if (!ValidUtils.isValid(tt[i].goodsList)) {
                                tt.removeAt(i)
                            }
                        } else if (tt[i].type == HomeViewTypeEnum.FAMILY_DOCTOR_TIPS.type) {
                            // 校验数据是否为空
                            if (!ValidUtils.isValid(tt[i].serviceTip)) {
                                tt.removeAt(i)
                            }
                        } else if (tt[i].type == HomeViewTypeEnum.PICTURE_GROUP.type) {
                            // 校验数据是否为空
                            if (!ValidUtils.isValid(tt[i].picGroup)) {
                                tt.removeAt(i)
                            }
                        }
                        // A module removed here stood before every position recorded so far.
                        if (tt.size < size) {
                            // Example: [A, E, B] with A empty records E at 1, then dropping A at 0
                            // moves the key to 0, which matches [E, B] after insertion.
                            viewModel.exclusiveServiceIndexList = HashMap(viewModel.exclusiveServiceIndexList.mapKeys { it.key - 1 })
                        }
                    }

                }


                // Later pages add no modules. Only the last on-screen module absorbs the matching
                // items of the response, and only if it is hot information or popular goods. The
                // adapter is then re-set from its own data, not from tt.
                if (viewModel.startPage > 1) {
                    //热点资讯 数据需要滚动插入，小屏手机初始化展现1条高度撑不满屏幕，需要第二次请求热点咨询数据
                    val data = homeProviderMultiAdapter.data
                    // The last shown item's type decides which list grows; an empty adapter throws
                    // here and lands in the catch below.
                    val lastType = homeProviderMultiAdapter.data[homeProviderMultiAdapter.data.size - 1].type
                    if (lastType == HomeViewTypeEnum.HOT_INFORMATION.type) {
                        // The on-screen item's own noticeList object is extended, so the displayed
                        // module grows in place; if that list is null it stays null.
                        val noticeList = data[homeProviderMultiAdapter.data.size - 1].noticeList
                        tt.forEach {
                            if (it.type == HomeViewTypeEnum.HOT_INFORMATION.type) {

                                //请求后台数据为空下，赋值为空
                                if (it.noticeList != null) {
                                    noticeList?.addAll(it.noticeList!!) // 添加新数据
                                }
                                // Each matching response item is given the merged list too.
                                it.setNoticeList(noticeList)


                            }
                        }
                    } else if (lastType == HomeViewTypeEnum.POPULAR_GOODS.type) {
                        // Goods are merged the same way and then de-duplicated by outId, keeping
                        // the first occurrence: on-screen [a, b] plus response [b, c] becomes [a,
                        // b, c].
                        val goodsList = data[homeProviderMultiAdapter.data.size - 1].goodsList
                        tt.forEach {
                            if (it.type == HomeViewTypeEnum.POPULAR_GOODS.type) {
                                if (it.goodsList != null) {
                                    goodsList?.addAll(it.goodsList!!) // 添加新数据
                                    val distinctGoods = HashSet<Any>()
                                    val iterator = goodsList.iterator()
                                    while (iterator.hasNext()) {
                                        val goods = iterator.next()
                                        if (distinctGoods.contains(goods.outId)) {
                                            iterator.remove()
                                        } else {
                                            distinctGoods.add(goods.outId)
                                        }
                                    }
                                }

                                //请求后台数据为空下，赋值为空
                                it.setGoodsList(goodsList)

                            }
                        }
                    }
                    //热点咨询数据需要滚动插入，小屏手机初始化展现1条高度撑不满屏幕，需要第二次请求回调数据
                    homeProviderMultiAdapter.setList(data)
                    // Ends the load-more spinner; the page-1 branch ends the refresh spinner
                    // instead.
                    binding.smartRefreshLayout.finishLoadMore()
                } else {
                    //首次加载刷新
                    if (tt != homeProviderMultiAdapter.data) {
                        //当数据集合不存在,或者新旧集合比较不一致才更新数据
                        if (!homeProviderMultiAdapter.data.containsAll(tt) || tt.size + viewModel.exclusiveServiceIndexList.size != homeProviderMultiAdapter.data.size) { // size还有一个自定义服务做多位置导致的自定义位置+接口请求的角标。 只需要比size即可
                            // Reached only when tt differs from the shown list and either some
                            // module is new or the counts disagree. The count adds the recorded
                            // positions because the shown list still holds the exclusive modules.
                            // For example, 5 shown including 2 exclusive, against a response of 3
                            // plus 2 recorded, matches and is not re-rendered.
                            homeProviderMultiAdapter.setList(tt)

//                            自定义服务
                            if (viewModel.exclusiveServiceIndexList.size > 0) {
                                // Fetched only after a re-render, since setList(tt) removed any
                                // exclusive modules inserted earlier.
                                viewModel.getExclusiveService()
                            }
//                            权益
                            if (viewModel.isContainFamilyDoctorTip) {
                                // The result is attached to every family doctor tips module in the
                                // adapter.
                                getExclusivePrivateEquity()
                            }
                        }
                    }
                    binding.smartRefreshLayout.finishRefresh()
                }
                // Reached for any non-empty response, page 1 or later, even if every module was
                // then filtered out.
                hideEmptyView()
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }



        // After each handled response, the same refresh and load-more behavior as initView is
        // installed, replacing the listener set there.
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.startPage = 1
                viewModel.getListByGroupId(requireActivity())
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {

                try {

                    viewModel.startPage++
                    val lastType = homeProviderMultiAdapter.data[homeProviderMultiAdapter.data.size - 1].type

                    if (lastType == HomeViewTypeEnum.HOT_INFORMATION.type) {
                        viewModel.getListByGroupId(requireActivity())
                    } else if (lastType == HomeViewTypeEnum.POPULAR_GOODS.type) {
                        viewModel.getListByGroupId(requireActivity())
                    } else {
                        binding.smartRefreshLayout.finishLoadMore()
                    }
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }
            }
        })


        // Each handled response also adds a scroll listener with the same threshold logic as
        // initView.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollDistance =
                    binding.recyclerView.computeVerticalScrollOffset() // 获取RecyclerView垂直方向上滚动的距离
                if (scrollDistance > distanceThreshold) {
                    // 超过指定距离后，显示ImageView
                    binding.ivScrollToTop.visibility = View.VISIBLE
                } else {
                    // 未超过指定距离，隐藏ImageView
                    binding.ivScrollToTop.visibility = View.GONE
                }
            }
        })

        binding.ivScrollToTop.setOnClickListener {
            binding.recyclerView.scrollToPosition(0)
            binding.ivScrollToTop.visibility = View.GONE
            // 重置滚动距离
            scrollDistance = 0
        }
    }


    /**
     * A retry from the empty or error view starts again at page 1.
     */
    override fun onRefreshRetry() {
        viewModel.startPage=1
        viewModel.getListByGroupId(requireActivity())
    }

    override fun onEventBus(event: Event<*>?) {

        // Scrolls to the special-service (equity) module if one is shown, otherwise to the
        // selected-service (inquiry) module; forEachIndexed keeps the last index found for each
        // type.
        if (TextUtils.equals(event?.action, "event_buy_equity")){
            try {
//                快速定位权益

                var equityItemPosition: Int = -1
                var inquiryItemPosition: Int = -1
                homeProviderMultiAdapter.data.forEachIndexed { index, t ->
                    if (t.type == HomeViewTypeEnum.SPECIAL_SERVICE.type) {
//                    权益
                        equityItemPosition = index

                    }
                    if (t.type == HomeViewTypeEnum.SELECTED_SERVICE.type) {
//                    问诊
                        inquiryItemPosition = index
                    }
                }

                if (equityItemPosition >= 0) {
//                权益第一优先级且权益存在  直接跳转权益
                    binding.recyclerView.smoothScrollToPosition(equityItemPosition)
                } else if (inquiryItemPosition >= 0) {
//                第二优先级
                    binding.recyclerView.smoothScrollToPosition(inquiryItemPosition)
                }

            }catch(e: java.lang.Exception){
                e.printStackTrace()
            }
            

        }
    }

//    gps定位监听
    var locationListener: AMapLocationListener =AMapLocationListener{  aMapLocation: AMapLocation? ->
        try {

            // Runs for every location result. The loading dialog is closed first, and the home
            // list is requested after the try block even when reading the result throws.
            if (loadingDialog!=null&&loadingDialog!!.isShowing){
                loadingDialog!!.dismiss()
            }

            // A coordinate of exactly 0.0 becomes an empty string. A null result gives the text
            // "null", because toString() on a null Double returns "null".
            viewModel.latitude = if (aMapLocation != null && aMapLocation.latitude == 0.0) "" else aMapLocation?.latitude.toString()
            viewModel.longitude=if (aMapLocation != null && aMapLocation.longitude ==0.0) "" else aMapLocation?.longitude.toString()

            // The fix, with address, city and province, is stored in UserRepository as the last
            // known location; for a null result every field is null.
            UserRepository.i()
                .saveLastLocationInfo(UserLocation(aMapLocation?.latitude, aMapLocation?.longitude, aMapLocation?.address,  aMapLocation?.city, aMapLocation?.province))
        } catch (e: Throwable) {
            // 定位结果处理异常时忽略
        }

//                回调即加载首页数据
        activity?.let { viewModel.getListByGroupId(it) }
    }

    private fun getExclusivePrivateEquity(){
        // Runs the mine and exclusive equity requests in parallel, each subscribed on the IO
        // scheduler and observed on the main thread; zip waits for both before combining them.
        Observable.zip(
                ApiHelper.uplusApi().getMineProduce(
                    UserRepository.i().userInfo.companyId,
                    UserRepository.i().userInfo.id.toString()
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()),
                ApiHelper.uplusApi().getExclusiveProduce(
                    UserRepository.i().userInfo.companyId,
                    UserRepository.i().userInfo.id.toString()
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()),
                BiFunction<BaseResponse<List<EquityMineResponse>>, BaseResponse<List<EquityExclusiveResponse>>,EquityExclusiveMineBean>{ t1, t2 ->
                    if (ResponseHelper.checkResult(t1)&& ResponseHelper.checkResult(t2)) {
                        // The constructor takes the exclusive list first, then the mine list. If
                        // either response fails checkResult, the bean holds two nulls and is still
                        // applied to the modules.
                        EquityExclusiveMineBean(t2.data,t1.data)
                    }else{
                        EquityExclusiveMineBean(null,null)
                    }

                }

            ).subscribe(object : Observer<EquityExclusiveMineBean>{
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: EquityExclusiveMineBean) {

//                            重置
                    homeProviderMultiAdapter.data.forEach { data ->
                        if (data.type == HomeViewTypeEnum.FAMILY_DOCTOR_TIPS.type){
                            // The same bean instance is set on every tips module.
                            data.setEquityBean(t)
                        }
                    }

                    // Full rebind, because any number of tips modules may have changed.
                    homeProviderMultiAdapter.notifyDataSetChanged()


                }

                // A failure of either request is dropped: no module is updated and nothing is
                // shown.
                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })
    }


    override fun registerEventBus(): Boolean {
        return true
    }

    override fun isReportTimeOnPageEvent(): Boolean {
        return true
    }


//    分段加载 适应不同高度Item
    class OffsetLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {

        /**
         * Maps an adapter position to its last measured pixel height. Entries are overwritten when
         * a position is laid out again and are never removed.
         */
        private val heightMap = HashMap<Int, Int>()

//        在onLayoutCompleted() 方法中，循环遍历可见的 item，获取每个 item 的高度，并将其存储到 heightMap 中。这样当 RecyclerView 中的 item 发生变化时，heightMap 中的数据也会更新。

        override fun onLayoutCompleted(state: RecyclerView.State?) {
            super.onLayoutCompleted(state)

            // Records positions from the first visible one up to, but not including, the last
            // visible one; a pass with one visible item records nothing.
            val firstPos = findFirstVisibleItemPosition()
            val lastPos = findLastVisibleItemPosition()
            if (firstPos >= 0 && lastPos >= 0 && lastPos >= firstPos) {
                for (i in firstPos until lastPos) {
                    val child = findViewByPosition(i) ?: continue
                    heightMap[i] = child.height
                }
            }
        }




//        在计算滚动偏移量时，首先获取第一个可见item和其滚动偏移量，然后遍历heightMap，累加前面item的高度，最后减去第一个可见item的滚动偏移量即可

        override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
            // With no children attached the offset is 0.
            if (childCount == 0) {
                return 0
            }

            try {
                // The offset is the sum of cached heights above the first visible item, minus that
                // item's top, which is zero or negative when it is partly scrolled off. For
                // example, heights 300 and 500 for positions 0 and 1, with position 2 first
                // visible at top -120, give 800 + 120 = 920. Positions never measured count as 0.
                val firstVisibleItem = findFirstVisibleItemPosition()
                val firstVisibleItemView = findViewByPosition(firstVisibleItem)
                var scrolledY = 0
                for (i in 0 until firstVisibleItem) {
                    scrolledY += heightMap[i] ?: 0
                }
                val offset = firstVisibleItemView?.top ?: 0
                return scrolledY - offset
            } catch (e: Exception) {
            }

            // Any exception during the computation falls through to 0.
            return 0
        }
    }
}
