/*
 * Lets the user pick a place on a map and returns it to the calling activity. Whenever the camera
 * stops moving, the map centre is reverse-geocoded, and the answer fills province, city and town
 * and the nearby POI list. Tapping a POI sends its name, coordinates and address, plus those
 * region fields, back with result code 1 before closing. A one-shot location fix, requested after
 * the location permission, moves the camera to the device. Typed keywords fetch input tips, and
 * tapping a tip moves the camera, which triggers a new reverse geocode. The map view's lifecycle
 * is forwarded from the fragment's own callbacks.
 */
package com.mj6789.lxkj.ui.fragment.basices;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.ui.fragment.TitleFragment;
import com.mj6789.lxkj.ui.fragment.map.adapter.HintAddressAdapter;
import com.mj6789.lxkj.ui.fragment.map.adapter.PoiAdapter;
import com.mj6789.lxkj.utils.KeyboardUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择地址
 */
public class MapSelectedAddressFra extends TitleFragment implements GeocodeSearch.OnGeocodeSearchListener, Inputtips.InputtipsListener {
    private static final String TAG = "MapSelectedAddressActiv";
    private AMap aMap;
    Unbinder unbinder;

    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.etKeywords)
    EditText etKeywords;
    @BindView(R.id.btnSearch)
    Button btnSearch;

    @BindView(R.id.lvPoi)
    ListView lvPoi;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.iv_center)
    ImageView ivCenter;

    /**
     * Both lists are handed to their adapters, which read them directly, so they are cleared and
     * refilled in place rather than replaced.
     */
    private List<Tip> hints = new ArrayList<>();
    private HintAddressAdapter hintAdapter;
    private List<PoiItem> poiItems = new ArrayList<>();
    private PoiAdapter poiAdapter;
    private PoiSearch poiSearch;
    /**
     * 高德地图逆地理编码
     */
    GeocodeSearch geocoderSearch;

    TranslateAnimation animation;

    /**
     * lat and lng follow the map centre; province, city and town hold the last geocoded region,
     * though city is first set by the location fix.
     */
    private String  lat ;
    private String lng ;
    private String province ;
    private String city ;
    private String town;


    /**
     * 定位客户端
     */
    AMapLocationClient mLocationClient = null;
    /**
     * 定位参数
     */
    AMapLocationClientOption mLocationOption = null;
    /**
     * Runs once, since the option asks for a single fix. On success it stores the city and
     * coordinates and zooms to 17, and the camera settling then starts a reverse geocode. Only
     * error codes 12 and 13 show a toast; other errors pass silently.
     */
    AMapLocationListener mLocationListener = new AMapLocationListener() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    city = aMapLocation.getCity();

                    lat = aMapLocation.getLatitude() + "";
                    lng = aMapLocation.getLongitude() + "";

                    LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f));
                } else if (aMapLocation.getErrorCode() == 12 || aMapLocation.getErrorCode() == 13) {
                    Toast.makeText(getContext(), "定位失败！", Toast.LENGTH_LONG).show();
                }
            }
        }
    };

    /**
     * Uses the client built in initView; called once permission is granted, or directly below API
     * 23.
     */
    public void pmsLocationSuccess() {
        mLocationClient.startLocation();
    }

    public void pmsLocationError() {
        Toast.makeText(getContext(), "权限被拒绝，无法使用该功能！", Toast.LENGTH_LONG).show();
    }

    @Override
    public String getTitleName() {
        return "选择位置";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Pan mode moves the window above the keyboard instead of resizing it, so the map keeps
        // its size while typing.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        rootView = inflater.inflate(R.layout.mapselectedaddress_activity, container, false);
        unbinder = ButterKnife.bind(this, rootView);


        // The AMap MapView must get onCreate with the saved state before getMap is called in
        // initView.
        mapView.onCreate(savedInstanceState);
        initView();

        return rootView;
    }

    //初始化View
    private void initView() {
        aMap = mapView.getMap();
        // A fixed starting point at zoom 10, shown until the location fix moves the camera.
        LatLng latLng = new LatLng(34.75,113.7);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10f));
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Bounces the centre pin 10 px up and back, since the animation repeats once in
                // reverse.
                ivCenter.startAnimation(animation);
                CameraPosition target = aMap.getCameraPosition();
                aMap.animateCamera( CameraUpdateFactory.newCameraPosition(target));

                // Only the map centre is stored here; the result intent later takes its
                // coordinates from the tapped POI instead.
                lat = target.target.latitude + "";
                lng = target.target.longitude + "";
                requireActivity().runOnUiThread(()->{
                    LatLonPoint latLonPoint = new LatLonPoint(target.target.latitude, target.target.longitude);
                    // Searches within 1000 metres of the centre, with coordinates in AMap's own
                    // system; the result arrives in onRegeocodeSearched.
                    RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 1000F, "autonavi");
                    regeocodeQuery.setPoiType("Bound");
                    // "all" asks for the surrounding POIs as well as the address, and
                    // onRegeocodeSearched reads those POIs.
                    regeocodeQuery.setExtensions("all");
                    geocoderSearch.getFromLocationAsyn(regeocodeQuery);
                });
            }
        });
        // If client creation throws, the exception is only printed and mLocationClient stays null.
        try {
            mLocationClient = new AMapLocationClient(getContext());
            mLocationClient.setLocationListener(mLocationListener);
            mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            // A single fix in battery-saving mode; the client stops after delivering it.
            mLocationOption.setOnceLocation(true);
            mLocationClient.setLocationOption(mLocationOption);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runtime permission requests apply from API 23 on; older versions grant the permission at
        // install.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            XXPermissions.with(this)
                    .permission(Permission.ACCESS_FINE_LOCATION)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            MapSelectedAddressFra.this.pmsLocationSuccess();
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            MapSelectedAddressFra.this.pmsLocationError();
                        }
                    });

        }else{
            pmsLocationSuccess();
        }

        //定位开始移动动画
        animation = new TranslateAnimation(0,0,0,-10);
        animation.setInterpolator(new OvershootInterpolator());
        animation.setDuration(200);
        animation.setRepeatCount(1);
        animation.setRepeatMode(Animation.REVERSE);

        try {
            // Results come back through this fragment's onRegeocodeSearched and onGeocodeSearched.
            geocoderSearch = new GeocodeSearch(requireContext());
            geocoderSearch.setOnGeocodeSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        etKeywords.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a new asynchronous tips request, limited to the query's city,
                // and each response goes to onGetInputtips.
                InputtipsQuery inputtipsQuery = new InputtipsQuery(s.toString(), "");
                inputtipsQuery.setCityLimit(true);
                Inputtips inputTips = new Inputtips(getContext(), inputtipsQuery);
                inputTips.setInputtipsListener(MapSelectedAddressFra.this);
                inputTips.requestInputtipsAsyn();
            }
        });

        hintAdapter = new HintAddressAdapter(getContext(), hints);
        lv.setAdapter(hintAdapter);

        poiAdapter = new PoiAdapter(getContext(), poiItems);
        lvPoi.setAdapter(poiAdapter);




        // Tapping a tip pans the map to it, which starts a reverse geocode for that point, then
        // hides the tips list and the keyboard.
        lv.setOnItemClickListener((parent, view, position, id) -> {
            if(hints != null){
                if (!TextUtils.isEmpty(String.valueOf( hints.get(position).getPoint().getLatitude()))) {
                    aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(hints.get(position).getPoint().getLatitude(),hints.get(position).getPoint().getLongitude())));
                    lv.setVisibility(View.GONE);
                    etKeywords.clearFocus();
                    etKeywords.setText("");
                    KeyboardUtil.hideKeyboard(etKeywords);
                    return;
                }

            }else{
                Log.i("MapSelectedAddressActiv", "onItemClick: http------------------");
            }
        });

        // Builds the result from the tapped POI and the region fields of the last reverse geocode,
        // then finishes with result code 1.
        lvPoi.setOnItemClickListener((parent, view, position, id) -> {
            PoiItem poiItem = poiItems.get(position);
            Intent intent = new Intent();
            intent.putExtra("poiName", poiItem.getTitle());
            intent.putExtra("lat", poiItem.getLatLonPoint().getLatitude() + "");
            intent.putExtra("lng", poiItem.getLatLonPoint().getLongitude() + "");
            intent.putExtra("address", poiItem.getSnippet());
            intent.putExtra("province", province);
            intent.putExtra("city", city);
            intent.putExtra("town", town);
            intent.putExtra("province_city_town", province + city + town);
            act.setResult(1, intent);
            act.finishSelf();
        });
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Only result code 1000 is handled; any other code leaves the previous POI list and region
        // fields in place.
        if (i == 1000) {
            province = regeocodeResult.getRegeocodeAddress().getProvince();
            city = regeocodeResult.getRegeocodeAddress().getCity();
            town = regeocodeResult.getRegeocodeAddress().getDistrict();
            // The POI list is replaced, not extended, by each successful reverse geocode.
            poiItems.clear();
            if (!TextUtils.isEmpty(String.valueOf(regeocodeResult.getRegeocodeQuery().getPoint().getLatitude()))) {
                List<PoiItem> pois = regeocodeResult.getRegeocodeAddress().getPois();
                Log.i("MapSelectedAddressFra", "----> 地址解码结果为："+new Gson().toJson(pois));
                poiItems.addAll(pois);
                poiAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        System.out.println("......");
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onGetInputtips(List<Tip> list, int i) {
        // lv is null once the bindings are released in onDestroyView, so a response that arrives
        // late is dropped.
        if (i == 1000 && lv != null) {
            lv.setVisibility(View.VISIBLE);
            hints.clear();
            for (int j = 0; j < list.size(); j++) {
                // Tips without a point are skipped because the tip click handler reads getPoint
                // from every entry.
                if (list.get(j).getPoint() != null) {
                    hints.add(list.get(j));
                }
            }
            hintAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The map view needs the fragment's resume, pause and destroy events forwarded to keep
     * rendering and to free its resources.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Destroys the map view, then releases ButterKnife bindings.
        mapView.onDestroy();
        unbinder.unbind();
    }
}
