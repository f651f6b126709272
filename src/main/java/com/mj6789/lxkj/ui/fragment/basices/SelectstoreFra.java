/*
 * Lets the user pick a store on a map: stores are fetched, each drawn as a marker, and shown in a
 * horizontal one-card-per-page list whose current page pans the map to that store. communityList
 * posts the search text with the stored city and coordinates; on success it replaces listBeans,
 * the markers and boundsBuilder together, then fits the camera to all markers. When the camera
 * stops, the centre is kept in lat and lng and reverse-geocoded if geocoderSearch is set, and each
 * successful location fix recentres the map at zoom 17. The MapView is forwarded the fragment's
 * lifecycle calls, and tapping a store card finishes the activity.
 */
package com.mj6789.lxkj.ui.fragment.basices;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.help.Tip;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.mj6789.lxkj.AppConsts;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.bean.DataListBean;
import com.mj6789.lxkj.bean.ResultBean;
import com.mj6789.lxkj.http.BaseCallback;
import com.mj6789.lxkj.http.Url;
import com.mj6789.lxkj.ui.adapter.SelectstoreAdapter;
import com.mj6789.lxkj.ui.fragment.TitleFragment;
import com.mj6789.lxkj.ui.fragment.map.adapter.HintAddressAdapter;
import com.mj6789.lxkj.ui.fragment.map.adapter.PoiAdapter;
import com.mj6789.lxkj.utils.SharePrefUtil;
import com.nc.snaprecycleview.GravityPageChangeListener;
import com.nc.snaprecycleview.GravitySnapHelper;
import com.nc.snaprecycleview.PageIndicatorHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 商铺选择界面
 */
public class SelectstoreFra extends TitleFragment implements View.OnClickListener {
    @BindView(R.id.etName)
    EditText etName;
    private static final String TAG = "MapSelectedAddressActiv";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private SelectstoreAdapter selectstoreAdapter;
    //用于展示地址选项
    private PoiAdapter poiAdapter;
    private HintAddressAdapter hintAdapter;
    private String city, province, town;
    private AMap aMap;
    private List<DataListBean> listBeans = new ArrayList<>();
    @BindView(R.id.mapView)
    MapView mapView;
    GeocodeSearch geocoderSearch;
    //选中地址经纬度
    private String lat, lng;
    private List<Tip> hints = new ArrayList<>();
    private List<PoiItem> poiItems = new ArrayList<>();
    //声明AMapLocationClient类对象
    AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    AMapLocationClientOption mLocationOption = null;
    @BindView(R.id.tvSousuo)
    TextView tvSousuo;
    TranslateAnimation animation;
    /**
     * 存储所有标记点的边界范围
     */
    private LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
    /**
     * 存储Marker标记点对象
     */
    List<Marker> mAllMarker = new ArrayList<Marker>();

    Unbinder unbinder;

    public void pmsLocationSuccess() {
    }

    /**
     * Called from the permission callback when location access is denied.
     */
    public void pmsLocationError() {
        Toast.makeText(getContext(), "权限被拒绝，无法使用该功能！", Toast.LENGTH_LONG).show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_selectstore, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The map view must get onCreate with the saved state before initView calls getMap; the
        // lifecycle overrides below forward the remaining calls.
        mapView.onCreate(savedInstanceState);
        initView();
        return rootView;
    }

    public void initView() {
        aMap = mapView.getMap();
        // Fixed starting point at zoom 10, shown until a location fix or a search result moves the
        // camera.
        double jingdu = 113.70;
        double weidu = 34.75;
        LatLng latLng4 = new LatLng(weidu, jingdu);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng4, 10f));
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                CameraPosition cameraPosition1 = aMap.getCameraPosition();

                lat = cameraPosition1.target.latitude + "";
                lng = cameraPosition1.target.longitude + "";
                LatLonPoint latLonPoint = new LatLonPoint(cameraPosition1.target.latitude, cameraPosition1.target.longitude);
                // Reverse-geocodes the map centre within a 1000-metre radius, asking for the full
                // ("all") result.
                RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 1000, "autonavi");
                query.setPoiType("Bound");
                query.setExtensions("all");
                // With geocoderSearch null no lookup runs; otherwise the answer arrives
                // asynchronously through the search object's own listener.
                if (geocoderSearch != null) {
                    geocoderSearch.getFromLocationAsyn(query);
                }
            }
        });
        //初始化定位
        try {
            // Any exception while building or configuring the client is only printed, and the
            // fragment continues without location updates.
            mLocationClient = new AMapLocationClient(getContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);
            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            //是否只定位一次，默认为false。
            mLocationOption.setOnceLocation(false);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runtime permission is requested only on API 23 and above; older versions rely on the
        // install-time grant and take the success path directly.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            XXPermissions.with(this)
                    .permission("android.permission.ACCESS_COARSE_LOCATION")
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            pmsLocationSuccess();
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            pmsLocationError();
                        }
                    });

        } else {
            pmsLocationSuccess();
        }
        // A 10-pixel upward bounce lasting 200 ms, played once forward and once in reverse so the
        // view ends where it started.
        animation = new TranslateAnimation(0, 0, 0, -10);
        animation.setInterpolator(new OvershootInterpolator());
        animation.setDuration(200);
        animation.setRepeatCount(1);
        animation.setRepeatMode(Animation.REVERSE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // A horizontal list which, with the snap and page helpers below, shows one store card per
        // page.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        selectstoreAdapter = new SelectstoreAdapter(getContext(), listBeans);
        recyclerView.setAdapter(selectstoreAdapter);
        selectstoreAdapter.setOnItemClickListener(new SelectstoreAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // Any card tap closes the activity; no result is set here.
                act.finishSelf();
            }
        });

        //         居中吸附
        GravitySnapHelper snapHelper = new GravitySnapHelper(Gravity.CENTER);
        //         指定一页显示多少行, 默认为一页一行
        snapHelper.setColumn(1);
        //         关联到recyclerView
        snapHelper.attachToRecyclerView(recyclerView);
        //         设置true, 则GravityPagerView中的item将不可滚动, 只能点击.
        snapHelper.setCanPageScroll(false);

        //         创建对象
        PageIndicatorHelper pageIndicatorHelper = new PageIndicatorHelper();
        //         指定一个滚动条页面有几个子columns
        pageIndicatorHelper.setPageColumn(1);
        //         关联到recyclerView
        pageIndicatorHelper.setRecyclerView(recyclerView);

// 给PageIndicatorHelper添加页面改变监听器, 当RecyclerView页面更新,
// 会调用该监听器
        pageIndicatorHelper.setOnPageChangeListener(new GravityPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                //有三种状态, IDLE 空闲 DRAGGING 拖曳 SETTLING 减速
            }

            @Override
            public void onPageSelected(int previous, int current, int pageCount) {
                // previous: 前一个页面页码;
                // current:当前页面的页码(不是下标);
                // pageCount: 一共有多少页面
                Log.i("MainActivity", current + "/" + pageCount);
                // Centres on the current page; current is a page number, so its index is
                // current - 1. The listBeans entry must have numeric lat and lng strings.
                aMap.animateCamera(CameraUpdateFactory.changeLatLng
                        (new LatLng(Double.parseDouble(listBeans.get(current - 1).lat),
                                Double.parseDouble(listBeans.get(current - 1).lng))));
            }
        });
        // The first search runs during setup with whatever etName holds at that moment.
        communityList();
        tvSousuo.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSousuo:
                // The keyboard is hidden before the search so the results and map are not covered.
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                communityList();
                break;
            default:
                break;
        }
    }

    /**
     * 获取商铺列表
     */
    private void communityList() {
        // The search text is also copied into AppConsts.sousuo before the request is sent.
        AppConsts.sousuo = etName.getText().toString();
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SharePrefUtil.getString(getContext(), "", null));
        // City defaults to "选择地区" and lng and lat to empty strings when nothing is stored; pageNo
        // and pageSize are sent empty.
        map.put("city", SharePrefUtil.getString(getContext(), "city", "选择地区"));
        map.put("lng", SharePrefUtil.getString(getContext(), "lng", ""));
        map.put("lat", SharePrefUtil.getString(getContext(), "lat", ""));
        map.put("pageNo", "");
        map.put("name", etName.getText().toString());
        map.put("pageSize", "");
        mOkHttpHelper.post_json(getContext(), Url.communityList, map, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {
            }

            // Network failures and server errors are ignored, so the previous list and markers
            // stay on screen.
            @Override
            public void onFailure(Request request, Exception e) {
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
            }

            @Override
            public void onResponse(Response response) {
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // The list, markers and boundsBuilder are all replaced on each search.
                for (Marker oldMarker : mAllMarker) {
                    oldMarker.remove();
                }
                mAllMarker.clear();
                boundsBuilder = new LatLngBounds.Builder();
                listBeans.clear();
                // dataList must be non-null, since addAll and the size() checks below dereference
                // it.
                listBeans.addAll(resultBean.dataList);
                selectstoreAdapter.notifyDataSetChanged();
                // Guarded for an empty list, as is the bounds fit below: building LatLngBounds with
                // no points included fails when nothing has ever been added.
                if (resultBean.dataList.size() != 0) {
                    // Pans to the first store right away; the bounds fit after the loop then
                    // replaces this move.
                    aMap.animateCamera(CameraUpdateFactory.changeLatLng
                            (new LatLng(Double.parseDouble(listBeans.get(0).lat),
                                    Double.parseDouble(listBeans.get(0).lng))));
                }
                for (int i = 0; i < resultBean.dataList.size(); i++) {
                    // Each store's lat and lng strings are parsed as doubles, so a non-numeric
                    // value throws and stops the loop.
                    LatLng latLng4 = new LatLng(Double.parseDouble(resultBean.dataList.get(i).lat),
                            Double.parseDouble(resultBean.dataList.get(i).lng));
                    // The snippet joins district and location with no separator, e.g. "A区" and
                    // "B路" give "A区B路".
                    drawMarker(latLng4, resultBean.dataList.get(i).communityName, resultBean.dataList.get(i).district + resultBean.dataList.get(i).location);
                }
                if (resultBean.dataList.size() != 0) {
                    // Fits every marker into view with 15 pixels of padding; boundsBuilder holds
                    // exactly the markers drawn in the loop above.
                    aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder
                                    .build(), 15));
                }


            }
        });
    }

    /**
     * 在地图上，添加marker
     */
    private void drawMarker(LatLng latLng, String realName, String address) {
        // The marker bitmap is decoded from the resource on every call, once per store.
        MarkerOptions options = new MarkerOptions()
                .title(realName)
                .snippet(address)
                .position(latLng)
                .draggable(false)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.quhuodian_dingdiantubiao_yixuan)));
        Marker marker = aMap.addMarker(options);
        // 存储到集合中
        mAllMarker.add(marker);
        // Adding each marker's position keeps boundsBuilder covering all current markers, which
        // the camera fit in communityList relies on.
        boundsBuilder.include(marker.getPosition());
    }


    /**
     * MapView must also save its state here, so that onCreate can restore it.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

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

    /**
     * The map view is destroyed with the fragment, after which aMap must not be used.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();

    }

    @Override
    public String getTitleName() {
        return "选择商铺";
    }

    /**
     * 声明定位回调监听器
     */
    AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Error code 0 means a successful fix: city, lat and lng are overwritten and the map
            // recentres at zoom 17 on every fix, because the client is not set to locate once.
            // Codes 12 and 13 show a toast, and any other code is ignored.
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    // 定位成功回调信息，设置相关消息
                    city = amapLocation.getCity();
                    lat = String.valueOf(amapLocation.getLatitude());
                    lng = String.valueOf(amapLocation.getLongitude());
                    LatLng latLng4 = new LatLng(amapLocation.getLatitude(),
                            amapLocation.getLongitude());
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng4, 17f));
                } else if (amapLocation.getErrorCode() == 12 || amapLocation.getErrorCode() == 13) {
                    Toast.makeText(getContext(), "定位失败！", Toast.LENGTH_LONG).show();
                }
            }
        }
    };

}
