/*
 * Lets the user pick a place on a map and returns it to the caller. Three paths feed one POI
 * search. A location fix or a map drag sets searchLatlonPoint, which is reverse-geocoded to learn
 * currentCity. A city chosen in the wheel picker sets currentCity and clears the point. Typed text
 * fetches input tips, and picking one searches around that tip. The isCityPicker and
 * isInputKeySearch flags tell the camera listener whether a move came from the user, and the
 * activity passes each of its lifecycle callbacks on to the map view.
 */
package com.telravex.address.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.telravex.address.R;
import com.telravex.address.common.PoiInfo;
import com.telravex.address.databinding.ActivityChooseCityBinding;
import com.telravex.address.net.response.UserLocation;
import com.telravex.address.ui.CharInputFilter;
import com.telravex.address.ui.EmojiFilter;
import com.telravex.address.ui.adapter.ChooseAddressListAdapter;
import com.telravex.address.ui.adapter.CustomAddressPicker;
import com.telravex.address.ui.viewmodel.ChooseAddressActivityModel;
import com.telravex.common.helper.PermissionsHelper;
import com.telravex.kernel.base.BaseActionBarActivity;
import com.telravex.kernel.utils.L;
import com.telravex.module.user.repository.UserRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Map screen for picking an address. A fixed marker sits at screen centre; moving the map
 * reverse-geocodes the centre, and a POI search around it fills the list. Tapping a result returns
 * it as a PoiInfo under ECHO_DATA with RESULT_OK.
 */
public class ChooseAddressActivity extends BaseActionBarActivity<ChooseAddressActivityModel, ActivityChooseCityBinding>
        implements View.OnClickListener,
        OnAddressPickedListener,
        LocationSource,
        AMapLocationListener,
        GeocodeSearch.OnGeocodeSearchListener,
        PoiSearchV2.OnPoiSearchListener {
    /**
     * Intent extra key under which the chosen PoiInfo is returned; the caller must read the result
     * with this same key.
     */
    public static final String ECHO_DATA = "echo_data";

    //高德地图
    private AMap aMap;
    /**
     * Set by activate and cleared by deactivate; location fixes reach the map's location layer
     * only while this is non-null.
     */
    private LocationSource.OnLocationChangedListener mLocationChangedListener;
    /**
     * Created lazily in activate and destroyed in deactivate, so each new activation of the
     * location layer starts a fresh client.
     */
    private AMapLocationClient mLocationClient;
    private GeocodeSearch geocoderSearch;
    /**
     * Most recent POI query; onPoiSearched applies only results whose query equals this one.
     */
    private PoiSearchV2.Query query;
    private PoiSearchV2 poiSearch;
    /**
     * Centre for the next reverse geocode and POI bound; when null, searches are limited by city
     * alone, as after a city pick.
     */
    private LatLonPoint searchLatlonPoint;


    private ChooseAddressListAdapter mChooseAddressListAdapter;
    private CustomAddressPicker mCustomAddressPicker;
    /**
     * Backing list handed to the adapter; it is cleared and refilled on each update instead of
     * being replaced.
     */
    private final List<PoiItemV2> mAddressListData = new ArrayList<>();

    //定位点
    private Marker locationMarker;

    //是否是选择城市后回到定位点
    private boolean isCityPicker = false;
    //是否是输入关键字搜索来的数据
    private boolean isInputKeySearch;
    //选择城市
    private String currentCity = "";
    //用户搜索的城市
    private String searchOtherCitySnippet = "";

    /**
     * The drop-down is forced open only for the first successful tips reply; later replies only
     * swap the adapter.
     */
    private boolean isfirstinput = true;
    /**
     * Tips from the latest reply; a drop-down row position indexes into this list.
     */
    private List<Tip> autoTips;
    /**
     * Latest POI page from onPoiSearched; it is also passed to the adapter constructor in
     * initView, when it is still null.
     */
    private List<PoiItemV2> poiItems;
    /**
     * Turns each tips reply into a list of names and builds a new adapter for the auto-complete
     * field; a failed reply only shows its code.
     */
    private final Inputtips.InputtipsListener inputtipsListener = new Inputtips.InputtipsListener() {
        @Override
        public void onGetInputtips(List<Tip> TipList, int rCode) {
            if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                autoTips = TipList;
                List<String> listString = new ArrayList<>();
                for (int i = 0; i < TipList.size(); i++) {
                    listString.add(TipList.get(i).getName());
                }
                ArrayAdapter<String> aAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.item_route_address_inputs, listString);
                binding.atChooseAddressCityKeyWord.setAdapter(aAdapter);
                aAdapter.notifyDataSetChanged();
                /*自动显示下拉框*/
                if (isfirstinput) {
                    isfirstinput = false;
                    binding.atChooseAddressCityKeyWord.showDropDown();
                }
            } else {
                ToastUtils.showShort("erroCode " + rCode);
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.aMapView.onCreate(savedInstanceState);

    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.aMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.aMapView.onPause();
        deactivate();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.aMapView.onSaveInstanceState(outState);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_city;
    }

    @SuppressLint({"NotifyDataSetChanged", "CheckResult"})
    @Override
    protected void initView() {
        setCenterText(R.string.choose_address);
        mCustomAddressPicker = new CustomAddressPicker(this);
        // The picker opens on this province, city and district until the user chooses another.
        mCustomAddressPicker.setDefaultValue("北京市", "北京市", "北京");
        mCustomAddressPicker.setOnAddressPickedListener(this);
        binding.llChooseAddressCity.setOnClickListener(this);

        mChooseAddressListAdapter = new ChooseAddressListAdapter(poiItems);
        mChooseAddressListAdapter.setAnimationEnable(true);
        mChooseAddressListAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        binding.rvAddressList.setAdapter(mChooseAddressListAdapter);
        binding.rvAddressList.setLayoutManager(new LinearLayoutManager(this));
        mChooseAddressListAdapter.setEmptyView(R.layout.view_poi_address_empty);
        // Choosing a row ends the screen with that POI; the camera animation starts, but the
        // activity finishes straight after it.
        mChooseAddressListAdapter.setOnItemClickListener((adapter, view, position) -> {
            PoiItemV2 poiItem = mChooseAddressListAdapter.getItem(position);
            LatLng latLng = new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
            Intent intent = new Intent();
            // POI 不带乡镇，乡镇名留空
            intent.putExtra(ECHO_DATA, new PoiInfo(poiItem.getCityCode(), poiItem.getCityName(),
                    poiItem.getProvinceName(), poiItem.getProvinceCode(), poiItem.getAdCode(), poiItem.getAdName(), "",
                    poiItem.getSnippet(), poiItem.getTitle(),
                    String.valueOf(latLng.latitude), String.valueOf(latLng.longitude)));
            // RESULT_OK is paired with the ECHO_DATA extra; any other way of leaving the screen
            // sets no result here.
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
        //检索城市
        binding.atChooseAddressCityKeyWord.setFilters(new InputFilter[]{new EmojiFilter(), new CharInputFilter()});
        // Each non-blank edit sends an async tips request limited to currentCity; blank text sends
        // none, so the old tips stay in place.
        binding.atChooseAddressCityKeyWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String newText = charSequence.toString().trim();
                if (newText.length() > 0) {
                    InputtipsQuery inputquery = new InputtipsQuery(newText, currentCity);
                    Inputtips inputTips = new Inputtips(ChooseAddressActivity.this, inputquery);
                    inputquery.setCityLimit(true);
                    inputTips.setInputtipsListener(inputtipsListener);
                    inputTips.requestInputtipsAsyn();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // The size check keeps a tap from reading past autoTips if a shorter reply has replaced
        // the list.
        binding.atChooseAddressCityKeyWord.setOnItemClickListener((parent, view, position, id) -> {
            //根据选择的条目进行搜索
            if (autoTips != null && autoTips.size() > position) {
                searchPoi(autoTips.get(position));
            }
        });
        // Key code 66 on key-down runs a full POI search with the typed text; returning true
        // consumes the event.
        binding.atChooseAddressCityKeyWord.setOnKeyListener((v, keyCode, event) -> {
            if (66 == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                /*搜索*/
                doSearchQuery(binding.atChooseAddressCityKeyWord.getText().toString(), currentCity);
                return true;
            }
            return false;
        });

        initMap();
    }

    /**
     * 初始化地图
     */
    private void initMap() {
        // The permission result is only logged; the map setup below runs whether or not it is
        // granted.
        PermissionsHelper.checkPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
            if (aBoolean) {
                L.d("定位权限已授权");
            } else {
                L.d("定位权限未授权");
            }
        });

        aMap = binding.aMapView.getMap();
        // Makes the map call activate and deactivate on this activity when its location layer
        // starts and stops.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        //关闭比例尺
        aMap.getUiSettings().setScaleControlsEnabled(false);
        //关闭右侧缩小放大按钮
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // The marker may not exist yet if the map has not finished loading, hence the null
                // check.
                if (locationMarker != null) {
                    locationMarker.hideInfoWindow();
                }
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Only a drag by the user re-geocodes the centre, the new one. Moves caused by a city
                // pick or a tip selection skip it so their own results are kept, and both flags are
                // cleared afterwards so the next drag counts again.
                searchLatlonPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
                if (!isCityPicker && !isInputKeySearch) {
                    //移图的时候执行动画
                    startJumpAnimation();
                    //逆编码：经纬度-->地址
                    geoAddress();
                }
                isInputKeySearch = false;
                isCityPicker = false;
            }
        });
        // The centre marker is placed only after the map loads, because it needs the projection of
        // the initial camera target.
        aMap.setOnMapLoadedListener(this::addMarkerInScreenCenter);

        // 自定义系统定位小蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Refresh interval of the location dot, in milliseconds.
        myLocationStyle.interval(2000);
        aMap.setMyLocationStyle(myLocationStyle);// 设置定位蓝点的Style

        // 逆编码
        try {
            geocoderSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            L.e("GeocodeSearch.error:%s", e);
        }
        // Registered once here; every reverse geocode reply then arrives in onRegeocodeSearched.
        geocoderSearch.setOnGeocodeSearchListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the city row opens the picker; clicks from other views are ignored.
        if (v.getId() == R.id.llChooseAddressCity) {
            mCustomAddressPicker.show();
        }
    }

    @Override
    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
        binding.tvChooseAddressProvince.setText(province.getName());
        currentCity = city.getName();
        isCityPicker = true;
        searchLatlonPoint = null;
    }

    /**
     * 定位完成回调
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes that arrive after deactivate are dropped, because the listener is null by then.
        if (mLocationChangedListener != null && amapLocation != null) {
            // An error code of 0 means the fix succeeded; anything else goes to the failure
            // branch.
            if (amapLocation.getErrorCode() == 0) {
                mLocationChangedListener.onLocationChanged(amapLocation);
                LatLng latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                searchLatlonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
                // This move ends in onCameraChangeFinish, which re-geocodes the point and so
                // starts the first POI search, unless a city pick is pending.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
                // Cleared so that the camera-finish callback treats this move like a drag.
                isInputKeySearch = false;
                // Skipped if the fix arrives before the map has loaded, because locationMarker would
                // still be null.
                if (locationMarker != null) {
                    locationMarker.showInfoWindow();// 显示定位信息窗口
                }
                // Stops after the first good fix so the camera does not keep jumping back while
                // the user drags; the client lives on until deactivate.
                mLocationClient.stopLocation();

                //保存位置信息
                UserRepository.i().saveLastLocationInfo(new UserLocation()
                        .setAddress(amapLocation.getAddress())
                        .setCity(amapLocation.getCity())
                        .setLat(amapLocation.getLatitude())
                        .setLon(amapLocation.getLongitude())
                        .setProvince(amapLocation.getProvince())
                );
            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                L.d(errText);
                // On failure the province label shows the failure text instead of a name.
                binding.tvChooseAddressProvince.setText(getString(R.string.location_failed));
            }
        }
    }

    /**
     * 定位回调
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        mLocationChangedListener = listener;
        // Builds a client only on the first activate after a deactivate; a repeat call just
        // replaces the listener.
        if (mLocationClient == null) {
            try {
                mLocationClient = new AMapLocationClient(this);
                AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
                //设置定位监听
                mLocationClient.setLocationListener(this);
                //设置高精度定位模式
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //设置定位参数
                mLocationClient.setLocationOption(mLocationOption);
                // 此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
                // 注意设置合适的定位时间的间隔（最小间隔支持为2000ms），并且在合适时间调用stopLocation()方法来取消定位请求
                // 在定位结束后，在合適的生命周期调用onDestroy()方法
                // 在单次定位情况下，定位无论成功与否，都无需调用stopLocation()方法移除请求，定位sdk内部会移除
                mLocationClient.startLocation();
            } catch (Exception e) {
                L.e("AMapLocationClient.error:%s", e);
            }
        }
    }

    /**
     * 逆地理编码
     */
    public void geoAddress() {
        // With no point, as after a city pick, no request is sent.
        if (searchLatlonPoint != null) {
            // Asks for the address within 200 metres of the point, with the input given in the
            // map's own coordinate system.
            RegeocodeQuery query = new RegeocodeQuery(searchLatlonPoint, 200, GeocodeSearch.AMAP);
            geocoderSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
        }
    }

    @Override
    public void deactivate() {
        mLocationChangedListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        // Nulled so the next activate builds a new client rather than reusing a destroyed one.
        mLocationClient = null;
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Any other code shows a toast and leaves the city and list unchanged.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                binding.tvChooseAddressProvince.setText(result.getRegeocodeAddress().getProvince());
                // The reverse-geocoded city replaces any city picked earlier and scopes both the
                // tips and the empty-keyword search that follows.
                currentCity = result.getRegeocodeAddress().getCity();
                L.d("#onRegeocodeSearched.currentAddress:%s", result.getRegeocodeAddress().getFormatAddress());
                L.d("#onRegeocodeSearched.currentCity:%s", currentCity);
                //解析出城市(currentCity)后，自动进行poi搜索
                doSearchQuery("", currentCity);
            }
        } else {
            ToastUtils.showShort("error code is " + rCode);
        }
    }

    @Override
    public void onPoiSearched(PoiResultV2 result, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {
                // Replies to an older query are ignored, so only the latest search fills the list.
                if (result.getQuery().equals(query)) {
                    poiItems = result.getPois();// 取得第一页的poiItem数据，页数从数字0开始
                    if (poiItems != null && poiItems.size() > 0) {
                        updateListview(poiItems);
                        // While a city pick is pending, the camera moves to the first result, and
                        // because the flag is still set that move does not re-geocode; the camera
                        // listener then clears the flag.
                        if (isCityPicker) {
                            PoiItemV2 addr = poiItems.get(0);
                            //记录所选城市第一个结果的地址描述
                            searchOtherCitySnippet = addr.getSnippet();
                            LatLng latLng = new LatLng(addr.getLatLonPoint().getLatitude(), addr.getLatLonPoint().getLongitude());
                            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
                        }
                    } else {
                        // An empty page still clears the list, so POIs from an earlier search do
                        // not stay on screen.
                        updateListview(new ArrayList<>());
                        ToastUtils.showShort("无搜索结果");
                    }
                }
            } else {
                ToastUtils.showShort("无搜索结果");
            }
        }
    }

    /**
     * Copies into mAddressListData instead of giving the adapter the caller's list, so later
     * clears of the backing list leave poiItems intact.
     */
    private void updateListview(List<PoiItemV2> poiItemList) {
        mAddressListData.clear();
        mAddressListData.addAll(poiItemList);
        mChooseAddressListAdapter.setList(mAddressListData);
    }

    @Override
    public void onPoiItemSearched(PoiItemV2 poiItem, int i) {

    }

    /**
     * 在屏幕中心添加一个Marker
     */
    private void addMarkerInScreenCenter() {
        LatLng latLng = aMap.getCameraPosition().target;
        Point screenPosition = aMap.getProjection().toScreenLocation(latLng);
        locationMarker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_marker)));
        //设置Marker在屏幕上,不跟随地图移动
        locationMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
        // Z-index 1 draws it above overlays that are left at a lower index.
        locationMarker.setZIndex(1);
        locationMarker.setInfoWindowEnable(true);
    }

    /**
     * 定点动画
     */
    private void startJumpAnimation() {
        if (locationMarker != null) {
            LatLng latLng = locationMarker.getPosition();
            Point point = aMap.getProjection().toScreenLocation(latLng);
            // The animation target is 125 dp above the marker. The interpolator below peaks at
            // 0.5, so the marker rises about half that distance and then drops back.
            point.y -= QMUIDisplayHelper.dp2px(this, 125);
            LatLng target = aMap.getProjection().fromScreenLocation(point);
            TranslateAnimation translateAnimation = new TranslateAnimation(target);
            // For input t the curve goes from 0 at t=0 up to 0.5 at t=0.5 and back to 0 at t=1.
            // For example, t=0.25 gives 0.5-2*0.0625=0.375, and t=0.75 gives
            // 0.5-sqrt(0.25*0.75)≈0.067.
            Interpolator interpolator = input -> {
                //弹跳效果
                if (input <= 0.5) {
                    return (float) (0.5 - 2 * (0.5 - input) * (0.5 - input));
                } else {
                    return (float) (0.5 - Math.sqrt((input - 0.5f) * (1.5f - input)));
                }
            };
            translateAnimation.setInterpolator(interpolator);
            // 整个移动所需要的时间
            translateAnimation.setDuration(600);
            //设置动画
            locationMarker.setAnimation(translateAnimation);
            //开始动画
            locationMarker.startAnimation();
        } else {
            L.e("screenMarker is null");
        }
    }

    private void searchPoi(Tip tip) {
        // Marks the search as keyword-driven, so the camera move below does not re-geocode and
        // overwrite the tip's results.
        isInputKeySearch = true;
        searchLatlonPoint = tip.getPoint();
        // A tip without a point searches by name in currentCity with no bound, since
        // searchLatlonPoint is then null.
        if (ObjectUtils.isEmpty(searchLatlonPoint)) {
            doSearchQuery(tip.getName(), currentCity);
        } else {
            mAddressListData.clear();
            mChooseAddressListAdapter.setSelectedPosition(0);
            // With a point, the tip's district is used as the city, and the search is bounded
            // around the tip.
            doSearchQuery(tip.getName(), tip.getDistrict());
            // The camera moves after the query is sent; isInputKeySearch stops this move from
            // starting another search.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(searchLatlonPoint.getLatitude(), searchLatlonPoint.getLongitude()), 16));
        }
    }

    /**
     * 搜索
     */
    private void doSearchQuery(String keyword, String city) {
        // Clearing the field triggers onTextChanged with blank text, which sends no tips request.
        searchOtherCitySnippet = "";
        binding.atChooseAddressCityKeyWord.setText("");//每次搜索清空
        // The empty category leaves the POI type open, so only the keyword, city and bound narrow
        // the results.
        query = new PoiSearchV2.Query(keyword, "", city);
        query.setCityLimit(true);
        query.setPageSize(20);// 设置每页最多返回多少条poiItem
        // Only the first page of up to 20 items is ever requested; no later pages are fetched.
        query.setPageNum(0);// 设置查第一页

        try {
            poiSearch = new PoiSearchV2(this, query);
        } catch (AMapException e) {
            L.e("#PoiSearch.error:%s", e);
        }

        if (searchLatlonPoint != null) {
            // 设置搜索区域为以经纬度点为中心的范围
            poiSearch.setBound(new PoiSearchV2.SearchBound(searchLatlonPoint, 1000, true));
        }
        // Each search builds a new PoiSearchV2, so the listener must be set again every time.
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();// 异步搜索
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view must be destroyed with the activity, or its resources outlive the screen.
        binding.aMapView.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }
}
