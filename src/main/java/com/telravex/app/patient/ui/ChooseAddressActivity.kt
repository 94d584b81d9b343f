/*
 * Lets the user pick an address on a map and returns the chosen PoiItem to the caller. Startup
 * checks that GPS is on and asks for location permission. The first location fix centres the map.
 * Each camera stop that the user causes reverse-geocodes the centre, which sets currentCity and
 * starts a nearby POI search that fills the list. Keyword tips, the Enter key and a
 * province/city/district picker start other searches. These share searchLatlonPoint as the search
 * centre and query to match responses, and they raise the isCityPicker or isInputKeySearch flags
 * so their own camera move skips one geocode. Tapping a list row returns the PoiItem under
 * ECHO_DATA and finishes.
 */
package com.telravex.app.patient.ui

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.View.OnKeyListener
import android.view.animation.Interpolator
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.animation.Animation
import com.amap.api.maps.model.animation.TranslateAnimation
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.syrinex.app.dialog.SimpleDialogListener
import com.syrinex.app.dialog.TitleWith2BtnDialog
import com.syrinex.app.patient.ChildrenX
import com.syrinex.app.patient.ProviceBean
import com.syrinex.app.patient.ui.adapter.ChooseAddressListAdapter
import com.syrinex.app.util.GetJsonDataUtil
import com.syrinex.lib.R
import kotlin.math.sqrt

/**
 * The activity is its own location source for the map (activate/deactivate), its own location
 * listener, and its own geocode and POI listener, so every SDK callback below comes back to this
 * instance and shares its fields.
 */
class ChooseAddressActivity : AppCompatActivity(), View.OnClickListener, LocationSource,
    AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener {
    /**
     * Backing list handed to the adapter by updateListview; it is cleared and refilled on each
     * result, so the list shows only the latest search.
     */
    private val mAddressListData: MutableList<PoiItem> = ArrayList()
    private var mLocationChangedListener: LocationSource.OnLocationChangedListener? = null
    private var mLocationClient: AMapLocationClient? = null
    private var currentCity: String = ""
    private var searchOtherCitySnippet: String = ""
    /**
     * Set by searchPoi before it moves the camera, so the next onCameraChangeFinish does not
     * reverse-geocode over the keyword results; that callback clears it again.
     */
    private var isInputKeySearch: Boolean = false
    /**
     * City name taken from the picker; only the city level is used as the search area, while
     * province and district are kept in provice/area.
     */
    private var mSelectCity: String? = null
    /**
     * Tips from the latest successful input-tips response; dropdown positions index into this
     * list, because the dropdown adapter is built from it in the same order.
     */
    private var autoTips: List<Tip>? = null
    /**
     * Makes only the first successful tips response force the dropdown open.
     */
    private var isfirstinput: Boolean = true

    private var aMap: AMap? = null
    /**
     * Centre for reverse geocoding (200 m radius) and for the 1000 m bound of POI searches; while
     * it is null, geoAddress does nothing and POI searches cover the whole area without a bound.
     */
    private var searchLatlonPoint: LatLonPoint? = null
    private var locationMarker: Marker? = null
    private var geocoderSearch: GeocodeSearch? = null
    /**
     * Starts as the adapter's initial data and is later replaced by each result's POI list.
     */
    private var poiItems: MutableList<PoiItem>? = ArrayList()
    /**
     * The most recently issued POI query; onPoiSearched ignores any response whose query is not
     * equal to this one, so a slow reply to an older search cannot overwrite newer results.
     */
    private var query: PoiSearch.Query? = null
    private var poiSearch: PoiSearch? = null
    /**
     * Set when a city is confirmed in the picker. The next successful POI search then moves the
     * camera to its first result, and the camera stop caused by that move skips geocoding.
     */
    private var isCityPicker: Boolean = false
    private var addressPv: OptionsPickerView<ChildrenX>? = null
    private var mChooseAddressListAdapter: ChooseAddressListAdapter? = null
    /**
     * The three picker selections are kept public so other code can read the province, city and
     * district ids and names.
     */
    var provice: ChildrenX? = null
    var city: ChildrenX? = null
    var area: ChildrenX? = null

    /**
     * Registered as a field initialiser, so it exists before the activity starts, as the result
     * API requires. A denial opens the dialog that leads to app settings or closes the screen.
     */
    private val locationPerMission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
            if (!result) {
                dialog()
            }
        }
    /**
     * Runs when the user returns from the system location settings, whatever the result code is.
     * It repeats the GPS check, so the prompt shows again until GPS is on or the user cancels.
     */
    val locationResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            checkLocationPermission()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_city)
        // Runs before the map is set up. The permission answer arrives later through
        // locationPerMission and does not block the rest of onCreate.
        checkLocationPermission()
        // The MapView must get `onCreate` before it draws and before `initMap` reads `.map`
        // from it.
        findViewById<MapView>(R.id.aMapView).onCreate(savedInstanceState)
        initView()
        initMap()
        initAddressPicker()
    }

    /**
     * Shown after location permission is denied. The left button closes this screen with no
     * result. The right button opens this app's settings page.
     */
    private fun dialog() {
        val mTitleWith2BtnDialog = TitleWith2BtnDialog(this)
        mTitleWith2BtnDialog.mSimpleDialogListener = object : SimpleDialogListener() {
            override fun provideTitle(): String? {
                return "为了程序正常运行，需要您去开启定位权限"
            }

            override fun provideLeftBtnText(): String? {
                return "取消"
            }

            override fun provideRightBtnText(): String? {
                return "去开启"
            }

            override fun onLeftBtnClick() {
                mTitleWith2BtnDialog.dismiss()
                this@ChooseAddressActivity.finish()
            }

            override fun onRightBtnClick() {
                mTitleWith2BtnDialog.dismiss()
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                var localComponentName = ComponentName(
                    "com.android.settings",
                    "com.android.settings.applications.InstalledAppDetails"
                )
                // The component is set explicitly, so the intent resolves only where that settings
                // activity exists; elsewhere the plain settings action is used.
                intent.setComponent(localComponentName)
                // The "package:" URI points the settings page at this app instead of a list of
                // apps.
                intent.setData(Uri.parse("package:" + this@ChooseAddressActivity.getPackageName()))
                try {
                    this@ChooseAddressActivity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // Clearing the component lets the system pick any activity that handles the
                    // application-details action.
                    intent.setComponent(null)
                    this@ChooseAddressActivity.startActivity(intent)
                }
            }
        }
        mTitleWith2BtnDialog.show()
    }


    /**
     * Asks for fine location permission only when the GPS provider is enabled. Otherwise it offers
     * to open the location settings, and locationResult calls this method again on return.
     */
    private fun checkLocationPermission() {
        val locationManager =
            getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // 判断GPS模块是否开启，如果没有则开启
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            locationPerMission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            val mTitleWith2BtnDialog = TitleWith2BtnDialog(this)
            mTitleWith2BtnDialog.mSimpleDialogListener = object : SimpleDialogListener() {
                override fun provideTitle(): String? {
                    return "程序正常运行，需要您去开启定位服务"
                }

                override fun provideLeftBtnText(): String? {
                    return "取消"
                }

                override fun provideRightBtnText(): String? {
                    return "去开启"
                }

                // Cancel only closes the dialog. The activity stays open without asking for
                // permission, so locating may fail.
                override fun onLeftBtnClick() {
                    mTitleWith2BtnDialog.dismiss()
                }

                override fun onRightBtnClick() {
                    mTitleWith2BtnDialog.dismiss()
                    val intent = Intent()
                    intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                    locationResult.launch(intent)
                }
            }
            mTitleWith2BtnDialog.show()
        }

    }

    /**
     * 初始化选择城市控件和数据
     */
    fun initAddressPicker() {

        val options1Items: MutableList<ChildrenX> = ArrayList()
        val options2Items: MutableList<List<ChildrenX>> = ArrayList()
        val options3Items: MutableList<List<List<ChildrenX>>> = ArrayList()
//            province 选择
        val provinceJson = GetJsonDataUtil().getJson(this, "region.json")
        val mAreaList = Gson().fromJson<List<ProviceBean>>(
            provinceJson,
            object : TypeToken<List<ProviceBean>>() {}.type
        )

        mAreaList.forEach {
            val options2Items01: MutableList<ChildrenX> = ArrayList()
            val childArray: MutableList<List<ChildrenX>> = ArrayList()
            it.children.forEach {
                // Cities are copied with only id and name, so their own child lists are not
                // carried into the second level.
                options2Items01.add(ChildrenX(it.regionId, it.regionName))
                val options3Items01: MutableList<ChildrenX> = ArrayList()
                it.children.forEach {
                    // Districts are added as the same ChildrenX objects parsed from the JSON.
                    options3Items01.add(it)
                }
                childArray.add(options3Items01)
            }
            options3Items.add(childArray)
            options1Items.add(ChildrenX(it.regionId, it.regionName))
            options2Items.add(options2Items01)
        }

        showAddressPicker(options1Items, options2Items, options3Items)
    }

    /**
     * 构建省市区选择器
     * @param provinceItems 省 选择
     * @param cityItems 市 选择
     * @param areaItems 区县 选择
     */
    public fun showAddressPicker(
        provinceItems: List<ChildrenX>,
        cityItems: List<List<ChildrenX>>,
        areaItems: List<List<List<ChildrenX>>>
    ) {
        // The picker passes one index per level. The nested lists are indexed in the same shape in
        // which initAddressPicker built them, so [options1][option2][options3] picks a district of
        // the chosen city.
        addressPv = OptionsPickerBuilder(
            this@ChooseAddressActivity
        ) { options1: Int, option2: Int, options3: Int, v: View? ->     //返回的分别是三个级别的选中位置
            provice = provinceItems[options1]
            city = cityItems[options1][option2]
            area = areaItems[options1][option2][options3]
            mSelectCity = cityItems[options1][option2].regionName
            findViewById<TextView>(R.id.tvChooseAddressProvince).text = mSelectCity
            // Keeps the previous city if the picked city has no name.
            currentCity = mSelectCity ?: currentCity
            isCityPicker = true
            // Clearing the centre makes the next POI search cover the whole picked city instead of
            // 1000 m around the old map centre. The picker itself starts no search.
            searchLatlonPoint = null
        }
            .setTitleText("地址")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
            .setContentTextSize(20)
            .build<ChildrenX>()
        // Gives the picker the linked data; the picker is shown later when the city row is
        // clicked.
        addressPv?.setPicker(provinceItems, cityItems, areaItems)
    }


    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.aMapView).onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.aMapView).onPause()
        // The location client is stopped and destroyed on every pause. When the map calls activate
        // again, a new client is created and the camera recentres on the next fix.
        deactivate()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<MapView>(R.id.aMapView).onSaveInstanceState(outState)
    }


    protected fun initView() {
        findViewById<LinearLayout>(R.id.llChooseAddressCity).setOnClickListener(this)
        // An empty filter array removes any input filters, such as a length limit, that the layout
        // may have set.
        findViewById<AutoCompleteTextView>(R.id.atChooseAddressCityKeyWord).setFilters(arrayOf<InputFilter>())

        mChooseAddressListAdapter = ChooseAddressListAdapter(poiItems)
        mChooseAddressListAdapter?.animationEnable = true
        mChooseAddressListAdapter?.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)//设置默认的动画效果
        findViewById<RecyclerView>(R.id.rvAddressList).adapter = mChooseAddressListAdapter
        findViewById<RecyclerView>(R.id.rvAddressList).layoutManager = LinearLayoutManager(this)
        // A tap starts a camera animation but finishes right away, so the PoiItem in the result
        // intent is what the caller receives.
        mChooseAddressListAdapter?.setOnItemClickListener { adapter, view, position ->
            val poiItem: PoiItem? = mChooseAddressListAdapter?.getItem(position)
            val latitude: Double? = poiItem?.getLatLonPoint()?.getLatitude()
            val longitude: Double? = poiItem?.getLatLonPoint()?.getLongitude()
            // Assumes every listed POI has coordinates.
            val latLng = LatLng(latitude!!, longitude!!)
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 16f)
            aMap!!.animateCamera(cameraUpdate)
            val intent = Intent(
            ).apply {
                putExtra(ECHO_DATA, poiItem)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()

        }

        findViewById<AutoCompleteTextView>(R.id.atChooseAddressCityKeyWord).addTextChangedListener(object : TextWatcher {
            /**
             * 当编辑框内容变化时,实时的显示搜索结果
             */
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Trims every character up to and including space from both ends before deciding
                // to query.
                val newText = s.toString().trim { it <= ' ' }
                // Empty text sends no request. This also covers doSearchQuery clearing the box,
                // which fires this callback with empty text.
                if (newText.isNotEmpty()) {
                    // Tips are limited to currentCity, because cityLimit is set before the async
                    // request starts.
                    val inputQuery = InputtipsQuery(newText, currentCity)
                    val inputTips = Inputtips(this@ChooseAddressActivity, inputQuery)
                    inputQuery.cityLimit = true
                    inputTips.setInputtipsListener(inputtipsListener)
                    inputTips.requestInputtipsAsyn();
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {}
        })



        // index is the dropdown position. The size check skips taps when autoTips is shorter or
        // not loaded yet.
        findViewById<AutoCompleteTextView>(R.id.atChooseAddressCityKeyWord).setOnItemClickListener { parent, view, index, id ->
            if (autoTips != null && autoTips!!.size > index) {
                val tip = autoTips!![index]
                searchPoi(tip)
            }
        }
        // Enter, counted once on key-down, runs a keyword POI search in currentCity around the
        // current centre. Returning true consumes the key so no newline or other handling follows.
        findViewById<AutoCompleteTextView>(R.id.atChooseAddressCityKeyWord).setOnKeyListener(OnKeyListener { v, keyCode, event ->
            if (KeyEvent.KEYCODE_ENTER == keyCode && event.action == KeyEvent.ACTION_DOWN
            ) {
                doSearchQuery(
                    findViewById<AutoCompleteTextView>(R.id.atChooseAddressCityKeyWord).text.toString(),
                    currentCity
                );
                return@OnKeyListener true
            }
            false
        })

    }
    //搜索提示监听
    private val inputtipsListener: Inputtips.InputtipsListener = Inputtips.InputtipsListener { tips, rCode ->
        if (rCode == 1000) {// 正确返回
            autoTips = tips
            val tipList: MutableList<String> = tips.map { tip ->
                tip.getName()
            }.toMutableList()
            val aAdapter = ArrayAdapter<String>(
                this@ChooseAddressActivity.getApplicationContext(),
                R.layout.item_route_address_inputs,
                tipList
            )
            // Each response gets a new ArrayAdapter of tip names in the same order as autoTips, so
            // dropdown index n maps to autoTips[n].
            findViewById<AutoCompleteTextView>(R.id.atChooseAddressCityKeyWord).setAdapter(aAdapter)
            aAdapter.notifyDataSetChanged()
            if (isfirstinput) {
                isfirstinput = false
                findViewById<AutoCompleteTextView>(R.id.atChooseAddressCityKeyWord).showDropDown()
            }
        } else {
            ToastUtils.showShort("erroCode $rCode")
        }
    }

    /**
     * Must run after the MapView has received onCreate. It wires this activity in as the location
     * source, hides the built-in controls, adds camera and load listeners, and creates the
     * geocoder used by geoAddress.
     */
    private fun initMap() {
        aMap = findViewById<MapView>(R.id.aMapView).map
        aMap!!.setLocationSource(this)
        //设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap!!.isMyLocationEnabled = true
        aMap!!.uiSettings.isScaleControlsEnabled = false
        aMap!!.uiSettings.isZoomControlsEnabled = false
        aMap!!.uiSettings.isMyLocationButtonEnabled = false
        // The camera listener drives the browse-to-search flow: a finished move updates the search
        // centre and, unless a flag suppresses it, reverse-geocodes that centre.
        aMap!!.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(position: CameraPosition) {
                // The marker does not exist until the map has loaded.
                locationMarker?.hideInfoWindow()
            }

            override fun onCameraChangeFinish(position: CameraPosition) {
                // Camera moves caused by picking a city or by a keyword search skip the marker
                // jump and reverse geocoding, since their own search already filled the list. Both
                // flags are cleared after every move, so each one suppresses a single camera
                // change only.
                // The new camera centre becomes the centre of later POI and reverse-geocode
                // searches, even when the geocoding below is skipped.
                searchLatlonPoint = LatLonPoint(
                    position.target.latitude,
                    position.target.longitude
                )
                if (!isCityPicker && !isInputKeySearch) {
                    startJumpAnimation()
                    geoAddress()
                }
                isInputKeySearch = false
                isCityPicker = false
            }
        })

        // The centre marker is created only once the map has loaded, because placing it needs the
        // screen projection of the camera target.
        aMap!!.setOnMapLoadedListener(AMap.OnMapLoadedListener {
            addMarkerInScreenCenter()
        })
        //自定义定位蓝点图标
        val myLocationStyle = MyLocationStyle()
        // Refresh interval, in milliseconds, for the location dot.
        myLocationStyle.interval(2000)
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_loc))
        aMap!!.myLocationStyle = myLocationStyle
        try {
            geocoderSearch = GeocodeSearch(this)
        } catch (e: AMapException) {
        }
        geocoderSearch!!.setOnGeocodeSearchListener(this)
    }

    override fun onClick(v: View) {
        // Only the city row is handled; it opens the picker built in showAddressPicker.
        when (v.id) {
            R.id.llChooseAddressCity -> {
                addressPv?.show()
            }
        }
    }

    /**
     * Callbacks that arrive after deactivate are ignored because the listener is then null. On
     * success the fix goes to the map's dot, becomes the search centre and recentres the camera at
     * zoom 16. The location client is then stopped, so only the first fix moves the map. On a
     * non-zero error code, "定位失败" is shown in the province label.
     */
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        if (mLocationChangedListener != null) {
            if (aMapLocation!!.errorCode == 0) {
                // 定位成功回调信息，设置相关消息
                mLocationChangedListener?.onLocationChanged(aMapLocation) // 显示系统小蓝点
                val latLng = LatLng(aMapLocation.latitude, aMapLocation.longitude)
                searchLatlonPoint = LatLonPoint(latLng.latitude, latLng.longitude)
                val update = CameraUpdateFactory.newLatLngZoom(latLng, 16f)
                aMap!!.moveCamera(update)
                isInputKeySearch = false
                mLocationClient!!.stopLocation()
                // Shows the located province in a separate label; tvChooseAddressProvince is later
                // set from reverse geocoding.
                findViewById<TextView>(R.id.mTvSelectedCity).text = aMapLocation.province
            } else {
                findViewById<TextView>(R.id.tvChooseAddressProvince).text = "定位失败"
            }
        }
    }

    /**
     * The map calls this because my-location is enabled. A client is created and started only when
     * none exists, so repeated calls without deactivate reuse the running client.
     */
    override fun activate(onLocationChangedListener: LocationSource.OnLocationChangedListener?) {
        mLocationChangedListener = onLocationChangedListener
        if (mLocationClient == null) {
            try {
                //初始化定位
                mLocationClient = AMapLocationClient(this)
                //初始化定位参数
                val mLocationOption = AMapLocationClientOption()
                //设置定位回调监听
                mLocationClient!!.setLocationListener(this)
                //设置为高精度定位模式
                mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                //设置定位参数
                mLocationClient!!.setLocationOption(mLocationOption)
                mLocationClient!!.startLocation()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 响应逆地理编码
     */
    fun geoAddress() {
        if (searchLatlonPoint == null) {
            return
        }
        val query = RegeocodeQuery(searchLatlonPoint, 200f,
            GeocodeSearch.AMAP
        )
        geocoderSearch!!.getFromLocationAsyn(query)
    }

    /**
     * Clearing the listener first makes any late fix from the stopped client a no-op in
     * onLocationChanged.
     */
    override fun deactivate() {
        mLocationChangedListener = null
        if (mLocationClient != null) {
            mLocationClient!!.stopLocation()
            mLocationClient!!.onDestroy()
        }
        mLocationClient = null
    }

    /**
     * On success with a formatted address, it shows the province, adopts the returned city as
     * currentCity, and runs an empty-keyword POI search in that city. Because searchLatlonPoint is
     * still the camera centre, that search lists POIs within 1000 m of where the user stopped the
     * map.
     */
    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result?.regeocodeAddress != null && result.regeocodeAddress?.formatAddress != null) {
                findViewById<TextView>(R.id.tvChooseAddressProvince).text = result.regeocodeAddress.province
                currentCity = result.regeocodeAddress.city
                var addressName =
                    result.regeocodeAddress.formatAddress
                doSearchQuery("", currentCity)
            }
        } else {
            ToastUtils.showShort("error code is $rCode")
        }
    }

    /**
     * Results count only when rCode is the SDK success code and the query equals the latest one.
     * An empty result clears the list and shows "无搜索结果". Other failure codes are ignored without a
     * message.
     */
    override fun onPoiSearched(result: PoiResult?, rCode: Int) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result?.query != null) {
                if (result.query == query) {
                    poiItems = result.pois
                    if (poiItems != null && poiItems!!.size > 0) {
                        updateListview(result.pois)
                        // After a city pick the first POI becomes the new camera target. Its
                        // camera stop is not geocoded, because isCityPicker is still true until
                        // onCameraChangeFinish clears it.
                        if (isCityPicker) {
                            val poiItem = result.pois[0]
                            searchOtherCitySnippet = poiItem.snippet
                            val target = LatLng(
                                poiItem.latLonPoint.latitude,
                                poiItem.latLonPoint.longitude
                            )
                            val update = CameraUpdateFactory.newLatLngZoom(target, 16f)
                            aMap!!.moveCamera(update)
                        }
                    } else {
                        updateListview(ArrayList<PoiItem>())
                        ToastUtils.showShort("无搜索结果")
                    }
                }
            } else {
                ToastUtils.showShort("无搜索结果")
            }
        }
    }

    /**
     * Copies the results into mAddressListData and gives that list to the adapter, so the adapter
     * always reads this activity-owned list.
     */
    private fun updateListview(data: List<PoiItem>) {
        mAddressListData.clear()
        mAddressListData.addAll(data)
        mChooseAddressListAdapter?.setList(mAddressListData)
    }

    /**
     * Required by the POI listener interface; single-item lookups are never issued here.
     */
    override fun onPoiItemSearched(poiItem: PoiItem, rCode: Int) {
    }


    /**
     * Required by the geocode listener interface; only reverse geocoding is used.
     */
    override fun onGeocodeSearched(geocodeResult: GeocodeResult, rCode: Int) {}

    /**
     * 在屏幕中心添加一个Marker
     */
    private fun addMarkerInScreenCenter() {
        val latLng: LatLng? = aMap?.cameraPosition?.target
        val screenPosition: Point = aMap!!.projection.toScreenLocation(latLng)
        locationMarker = aMap?.addMarker(
            MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_loc))
        )
        //设置Marker在屏幕上,不跟随地图移动
        locationMarker?.setPositionByPixels(screenPosition.x, screenPosition.y)
        locationMarker?.setZIndex(1f)
        locationMarker?.setInfoWindowEnable(true)
    }

    /**
     * 屏幕中心marker 跳动
     */
    private fun startJumpAnimation() {
        if (locationMarker != null) {
            //根据屏幕距离计算需要移动的目标点
            val latLng: LatLng = locationMarker!!.position
            val point: Point = aMap!!.projection.toScreenLocation(latLng)
            point.y -= QMUIDisplayHelper.dp2px(this, 125)
            val target: LatLng = aMap!!.projection.fromScreenLocation(point)
            //使用TranslateAnimation,填写一个需要移动的目标点
            val animation: Animation = TranslateAnimation(target)
            animation.setInterpolator(Interpolator { input ->
                // 模拟重加速度的interpolator
                if (input <= 0.5) {
                    return@Interpolator (0.5f - 2 * (0.5 - input) * (0.5 - input)).toFloat()
                } else {
                    return@Interpolator (0.5f - sqrt(
                        ((input - 0.5f) * (1.5f
                                - input)).toDouble()
                    )).toFloat()
                }
            })
            //整个移动所需要的时间
            animation.setDuration(600)
            //设置动画
            locationMarker!!.setAnimation(animation)
            //开始动画
            locationMarker!!.startAnimation()
        }
    }


    /**
     * 按输入提示搜索POI
     * @param tip
     */
    private fun searchPoi(tip: Tip) {
        isInputKeySearch = true
        searchLatlonPoint = tip.point
        if (ObjectUtils.isEmpty(searchLatlonPoint)) {
            val keyword = tip.name
            doSearchQuery(keyword, currentCity)
            return
        }
        mAddressListData.clear()
        // Resets the adapter's highlighted row to the first entry for the incoming results.
        mChooseAddressListAdapter?.setSelectedPosition(0)
        val keyword = tip.name
        doSearchQuery(keyword, tip.district)
        val update = CameraUpdateFactory.newLatLngZoom(
            LatLng(
                tip.point.latitude,
                tip.point.longitude
            ), 16f
        )
        aMap!!.moveCamera(update)
    }

    /**
     * 开始进行poi搜索
     */
    private fun doSearchQuery(searchKey: String, area: String) {
        searchOtherCitySnippet = ""
        findViewById<AutoCompleteTextView>(R.id.atChooseAddressCityKeyWord).setText("")
        query = PoiSearch.Query(searchKey, "", area)// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query!!.isCityLimit = true
        query!!.pageSize = 20// 设置每页最多返回多少条poiitem
        query!!.pageNum = 0//设置查询页码
        try {
            poiSearch = PoiSearch(this, query)
        } catch (e: AMapException) {
        }
        if (searchLatlonPoint != null) {
            poiSearch!!.bound =
                PoiSearch.SearchBound(searchLatlonPoint, 1000, true) //设置周边搜索的中心点以及半径
        }
        poiSearch!!.setOnPoiSearchListener(this)
        poiSearch!!.searchPOIAsyn()
    }

    /**
     * The map view is destroyed with the activity. The location client is usually already gone
     * because onPause calls deactivate, so the null check covers the case where it is still
     * present.
     */
    override fun onDestroy() {
        super.onDestroy()
        findViewById<MapView>(R.id.aMapView).onDestroy()
        if (mLocationClient != null) {
            mLocationClient?.onDestroy()
        }
    }

    companion object {
        /**
         * Intent extra key under which the selected PoiItem is returned in the RESULT_OK intent.
         */
        const val ECHO_DATA = "echo_data"
    }

}
