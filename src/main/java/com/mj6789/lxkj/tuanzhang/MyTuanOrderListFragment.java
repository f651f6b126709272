/*
 * Hosts the group leader's order tabs: six list fragments in a ViewPager, titled from mTitles and
 * opened at the tab given by the "index" argument. Tabs 1 to 5 carry badge counts from leaderInfo,
 * fetched when the view is built and again on every type-2 MessageEvent, such as the one sent
 * after a receipt is confirmed. The title bar's right image starts a QR scan once camera and
 * storage permissions are held. A scanned "LXKJ,pickCode,orderId" text opens that order's detail
 * along with its pick code.
 */
package com.mj6789.lxkj.tuanzhang;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.biz.ActivitySwitcher;
import com.mj6789.lxkj.cuihttp.CuiResultBean;
import com.mj6789.lxkj.cuihttp.CuiUrl;
import com.mj6789.lxkj.cuihttp.MessageEvent;
import com.mj6789.lxkj.cuihttp.SPTool;
import com.mj6789.lxkj.http.BaseCallback;
import com.mj6789.lxkj.ui.activity.NaviActivity;
import com.mj6789.lxkj.ui.fragment.TitleFragment;
import com.mj6789.lxkj.utils.ToastUtil;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyTuanOrderListFragment extends TitleFragment implements NaviActivity.NaviRigthImageListener {
    private static final String TAG = "TuanZhangCenterFragment";
    private SlidingTabLayout slidingTabLayout;
    private ViewPager viewPager;
    private MyPagerAdapter mAdapter;
    private Bundle bundle;
    /**
     * Permissions needed before scanning; any not yet granted are requested together.
     */
    String[] permissions = new String[]{//定义了一个权限字符数组
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Scratch list, rebuilt on each check with the permissions still missing.
     */
    List<String> mPermissionList = new ArrayList<>();
    private static final int PERMISSION_REQUEST = 1;//申请权限标识
    /**
     * Request code that matches the scanner's result in onActivityResult.
     */
    private int REQUEST_CODE_SCAN = 111;
    /**
     * Tab titles, aligned by index with mFragments as filled in onCreateView; both must hold six
     * entries or getPageTitle goes out of range.
     */
    private final String[] mTitles = {"全部", "待付款", "待发货", "待收货", "待提货", "已完成"
    };
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab to open first; getInt returns 0 when the key is absent.
     */
    private int index = 0;

    @Override
    public String getTitleName() {
        return "我的团单";
    }

    @Override
    public int rightImg() {
        return R.drawable.saoyixao;
    }

    /**
     * Scan icon tapped in the title bar; scanning starts right away only when every permission is
     * already granted.
     */
    @Override
    public void onRightClicked(View view) {
        checkPermission1();
    }

    private void checkPermission1() {
        mPermissionList.clear();//清空没有通过的权限
        //逐个判断你要的权限是否已经通过
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(getActivity(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);//添加还未授予的权限
            }
        }
        //申请权限
        if (mPermissionList.isEmpty()) {//未授予的权限为空，表示都授予了
            pmsLocationSuccess();
        } else {//请求权限方法
            String[] strings = mPermissionList.toArray(new String[mPermissionList.size()]);//将List转为数组
            // The request is made on the activity, so its permission result is delivered to the
            // activity rather than to this fragment.
            ActivityCompat.requestPermissions(getActivity(), strings, PERMISSION_REQUEST);
        }
    }

    /**
     * Opens the scanner with beep and vibration on and the bottom bar, album and flashlight off;
     * its result returns under REQUEST_CODE_SCAN.
     */
    public void pmsLocationSuccess() {
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setShowbottomLayout(false);//底部布局（包括闪光灯和相册）
        config.setPlayBeep(true);//是否播放提示音
        config.setShake(true);//是否震动
        config.setShowAlbum(false);//是否显示相册
        config.setShowFlashLight(false);//是否显示闪光灯
        intent.putExtra("zxingConfig", config);
        ActivitySwitcher.startForResult(act, intent, REQUEST_CODE_SCAN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SCAN) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String content = data.getStringExtra("codedContent");
                    Log.i(TAG, "onActivityResult: 扫描结果为" + content);
                    // A valid code has exactly three comma-separated parts and starts with LXKJ,
                    // so "LXKJ,8842,1057" gives pickCode 8842 and orderId 1057. split drops
                    // trailing empty parts, so "LXKJ,8842," has two parts and is rejected.
                    String[] split = content.split(",");
                    if (split.length == 3) {
                        if (split[0].equals("LXKJ")) {
                            // Both keys overwrite the shared bundle before the detail screen
                            // opens.
                            bundle.putString("pickCode", split[1]);
                            bundle.putString("orderId", split[2]);
                            ActivitySwitcher.startFragment(getActivity(), TuanZhangOrderDetailInfoFragment.class, bundle);
                        } else {
                            ToastUtil.show("二维码不正确");
                        }

                    } else {
                        ToastUtil.show("二维码不正确");
                    }

                }
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View contentView = View.inflate(viewGroup.getContext(), R.layout.fragment_my_buy_leader_order_list, null);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        slidingTabLayout = contentView.findViewById(R.id.slidingTabLayout);
        viewPager = contentView.findViewById(R.id.viewPager);
        this.bundle = new Bundle();
        // Arguments must be set by whoever opens this screen; a missing index key opens tab 0.
        index = getArguments().getInt("index");
        // The list field outlives the view, so without clearing, a recreated view would append a
        // second set of six pages.
        mFragments.clear();
        // Insertion order is tab order, which puts MyTuanOrderList6Fragment at index 5.
        mFragments.add(new MyTuanOrderList1Fragment());
        mFragments.add(new MyTuanOrderList2Fragment());
        mFragments.add(new MyTuanOrderList3Fragment());
        mFragments.add(new MyTuanOrderList4Fragment());
        mFragments.add(new MyTuanOrderList5Fragment());
        mFragments.add(new MyTuanOrderList6Fragment());
        // The child fragment manager makes the page fragments belong to this fragment.
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(mAdapter);
        slidingTabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(index);
        allOrderList();
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops badge refreshes once the tabs are gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Recounts the badges whenever an order change is announced with type 2.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = false)
    public void getEventmessage(MessageEvent aMessageEvent) {
        if (aMessageEvent.getMessageType() == 2) {
            Log.i(TAG, "getEventmessage: http " + " 收到操作订单");
            allOrderList();
        }

    }


    /**
     * Serves pages from mFragments and titles from mTitles at the same position.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    /**
     * Loads the session user's counts and sets the badges: orderCount3, 4, 5, 6 and 8 go to tabs 1
     * to 5, and tab 0 (全部) never gets one. A count of "0" hides the badge, and any other value
     * must parse as an integer, so orderCount5 "2" shows 2 on tab 3 (待收货). Failures leave the
     * badges unchanged.
     */
    private void allOrderList() {
        Log.i(TAG, "allOrderList: http " + "----更新数量列表");
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        mOkHttpHelper.post_json(getContext(), CuiUrl.leaderInfo, map, new BaseCallback<CuiResultBean>() {
            @Override
            public void onSuccess(Response response, CuiResultBean aCuiResultBean) {
                if (!aCuiResultBean.orderCount3.equals("0")) {
                    slidingTabLayout.showMsg(1, Integer.parseInt(aCuiResultBean.orderCount3));
                } else {
                    slidingTabLayout.hideMsg(1);
                }
                if (!aCuiResultBean.orderCount4.equals("0")) {
                    slidingTabLayout.showMsg(2, Integer.parseInt(aCuiResultBean.orderCount4));
                } else {
                    slidingTabLayout.hideMsg(2);
                }
                if (!aCuiResultBean.orderCount5.equals("0")) {
                    slidingTabLayout.showMsg(3, Integer.parseInt(aCuiResultBean.orderCount5));
                } else {
                    slidingTabLayout.hideMsg(3);
                }
                if (!aCuiResultBean.orderCount6.equals("0")) {
                    slidingTabLayout.showMsg(4, Integer.parseInt(aCuiResultBean.orderCount6));
                } else {
                    slidingTabLayout.hideMsg(4);
                }
                if (!aCuiResultBean.orderCount8.equals("0")) {
                    slidingTabLayout.showMsg(5, Integer.parseInt(aCuiResultBean.orderCount8));
                } else {
                    slidingTabLayout.hideMsg(5);
                }

            }

            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }
}
