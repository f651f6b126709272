/*
 * A team-leader dashboard that loads the leader's profile and totals once from leaderInfo and
 * shows them in the bound views. Tapping a tile opens the earnings screen, a tab of the team order
 * list or a chooser screen. The title bar's right image runs a camera and storage permission
 * check, then opens a QR scanner. A scan that returns a three-part payload starting with "LXKJ"
 * opens the order detail screen with the pick code and order id. One Bundle is shared by every
 * navigation, so keys written for one screen stay in it for later ones.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.biz.ActivitySwitcher;
import com.mj6789.lxkj.cuihttp.CuiResultBean;
import com.mj6789.lxkj.cuihttp.CuiUrl;
import com.mj6789.lxkj.cuihttp.SPTool;
import com.mj6789.lxkj.http.BaseCallback;
import com.mj6789.lxkj.modeotherfragment.MyShouYiFragment;
import com.mj6789.lxkj.ui.activity.NaviActivity;
import com.mj6789.lxkj.ui.fragment.TitleFragment;
import com.mj6789.lxkj.ui.fragment.basices.ChoiceFra;
import com.mj6789.lxkj.utils.ToastUtil;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementing NaviRigthImageListener supplies the title bar's right image through rightImg and
 * receives its clicks through onRightClicked.
 */
public class TuanZhangCenterFragment extends TitleFragment implements NaviActivity.NaviRigthImageListener {

    private static final String TAG = "TuanZhangCenterFragment";
    @BindView(R.id.llView1)
    LinearLayout llView1;
    @BindView(R.id.llView2)
    LinearLayout llView2;
    @BindView(R.id.llView3)
    LinearLayout llView3;
    @BindView(R.id.llView4)
    LinearLayout llView4;
    @BindView(R.id.llView5)
    TextView llView5;
    @BindView(R.id.llView6)
    TextView llView6;
    @BindView(R.id.llView7)
    TextView llView7;
    @BindView(R.id.llView8)
    TextView llView8;
    @BindView(R.id.llView9)
    TextView llView9;
    @BindView(R.id.llView0)
    LinearLayout llView0;

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.circleImageView)
    CircleImageView circleImageView;
    @BindView(R.id.llView10)
    RelativeLayout llView10;

    /**
     * Created once in onCreateView and reused for every navigation, so index, pickCode and orderId
     * persist once set and travel with later starts.
     */
    private Bundle bundle;
    Unbinder unbinder;
    String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Permissions from the array that are not yet granted, rebuilt on each check.
     */
    List<String> mPermissionList = new ArrayList<>();
    /**
     * Request code passed to the activity's permission request; the result goes to the activity,
     * not to this method.
     */
    private final static int PERMISSION_REQUEST = 1;
    /**
     * Must match the check in onActivityResult, or scan results are ignored.
     */
    private int REQUEST_CODE_SCAN = 111;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = View.inflate(container.getContext(), R.layout.tuanzhangcenterfragment_layout, null);
        // Unbinder is kept so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, rootView);
        bundle = new Bundle();
        // Runs after binding, so the views exist when the reply is applied.
        getTuanInfo();

        return rootView;
    }



    @Override
    public int rightImg() {
        return R.drawable.saoyixao;
    }

    @Override
    public void onRightClicked(View v) {
        checkPermission1();
    }


    @Override
    public String getTitleName() {
        return "团长中心";
    }

    private void checkPermission1() {
        // Cleared first so permissions missing on an earlier tap are not counted twice.
        mPermissionList.clear();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this.getActivity(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);
            }
        }
        // When everything is granted the scanner opens at once; otherwise only the missing
        // permissions are requested, and this method does not start the scan.
        if (mPermissionList.isEmpty()) {
            pmsLocationSuccess();
        } else {
            // This local array shadows the field and holds only the missing permissions.
            String[] permissions = mPermissionList.toArray(new String[mPermissionList.size()]);
            ActivityCompat.requestPermissions(this.getActivity(), permissions, PERMISSION_REQUEST);
        }
    }


    public void pmsLocationSuccess() {
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        // The scanner runs with beep and vibration on, and with no bottom bar, album picker or
        // flashlight control.
        ZxingConfig config = new ZxingConfig();
        config.setShowbottomLayout(false);
        config.setPlayBeep(true);
        config.setShake(true);
        config.setShowAlbum(false);
        config.setShowFlashLight(false);
        intent.putExtra("zxingConfig", config);
        // Started for REQUEST_CODE_SCAN so that onActivityResult below can pick out the scan
        // reply.
        ActivitySwitcher.startForResult(act, intent, REQUEST_CODE_SCAN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful reply to the scan request is handled; cancelled scans and other
        // request codes do nothing here.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                Log.i(TAG, "onActivityResult: 扫描结果为" + content);
                // The content must be three comma-separated parts, for example "LXKJ,5821,77",
                // which gives pickCode "5821" and orderId "77"; any other shape shows the
                // invalid-code toast.
                String[] split = content.split(",");
                if (split.length == 3) {
                    if (split[0].equals("LXKJ")) {
                        bundle.putString("pickCode", split[1]);
                        bundle.putString("orderId", split[2]);
                        ActivitySwitcher.startFragment(getActivity(), TuanZhangOrderDetailInfoFragment.class,bundle);
                    } else {
                        ToastUtil.show("二维码不正确");
                    }
                } else {
                    ToastUtil.show("二维码不正确");
                }
            }

        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This releases the ButterKnife bindings. The tv fields must not be touched after this,
        // so a late getTuanInfo reply is dropped once the view is gone.
        unbinder.unbind();
    }


    /**
     * llView1 and llView10 both open earnings, llView2 and llView4 both open order tab 0, llView5
     * to llView9 open tabs 1 to 5, and llView3 opens the chooser; llView0 is bound but has no
     * case, so tapping it does nothing.
     */
    @OnClick({R.id.llView0, R.id.llView1, R.id.llView2, R.id.llView4, R.id.llView5, R.id.llView6, R.id.llView7,R.id.llView8,R.id.llView9, R.id.llView3,R.id.llView10})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llView1:
                ActivitySwitcher.startFragment(getActivity(), MyShouYiFragment.class);
                break;
            case R.id.llView2:
                //团订单管理
                bundle.putInt("index",0);
                ActivitySwitcher.startFragment(getActivity(), MyTuanOrderListFragment.class,bundle);
                break;
            case R.id.llView4:
                bundle.putInt("index",0);
                ActivitySwitcher.startFragment(getActivity(), MyTuanOrderListFragment.class,bundle);
                break;
            case R.id.llView5:
                bundle.putInt("index",1);
                ActivitySwitcher.startFragment(getActivity(), MyTuanOrderListFragment.class,bundle);
                break;
            case R.id.llView6:
                bundle.putInt("index",2);
                ActivitySwitcher.startFragment(getActivity(), MyTuanOrderListFragment.class,bundle);
                break;
            case R.id.llView7:
                bundle.putInt("index",3);
                ActivitySwitcher.startFragment(getActivity(), MyTuanOrderListFragment.class,bundle);
                break;
            case R.id.llView8:
                bundle.putInt("index",4);
                ActivitySwitcher.startFragment(getActivity(), MyTuanOrderListFragment.class,bundle);
                break;
            case R.id.llView9:
                bundle.putInt("index",5);
                ActivitySwitcher.startFragment(getActivity(), MyTuanOrderListFragment.class,bundle);
                break;
            case R.id.llView3:
                ActivitySwitcher.startFragment(getActivity(), ChoiceFra.class);
                break;
            case R.id.llView10:
                ActivitySwitcher.startFragment(getActivity(), MyShouYiFragment.class);
                break;
        }
    }

    /**
     * Posts the session member id to leaderInfo; only onSuccess acts, and the other callbacks are
     * empty, so a failure leaves the views as inflated.
     */
    private void getTuanInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("UID_SP"));
        mOkHttpHelper.post_json(getContext(), CuiUrl.leaderInfo, params, new BaseCallback<CuiResultBean>() {

            @Override
            public void onBeforeRequest(okhttp3.Request request) {

            }

            @Override
            public void onFailure(okhttp3.Request request, Exception e) {

            }

            @Override
            public void onResponse(okhttp3.Response response) {

            }

            @Override
            public void onSuccess(okhttp3.Response response, CuiResultBean cuiResultBeanBean) {
                // Without an activity Glide.with cannot be called, and without a view the bound
                // fields have been released, so both cases stop here.
                if (getActivity() == null || getView() == null) {
                    return;
                }
                // The same image is shown while loading and when the head image fails to load.
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.mipmap.imageerror)
                        .error(R.mipmap.imageerror);

                Glide.with(getActivity()).applyDefaultRequestOptions(requestOptions).load(cuiResultBeanBean.headurl).into(circleImageView);

                tv1.setText(cuiResultBeanBean.leaderName);
                tv2.setText(cuiResultBeanBean.communityName);
                tv3.setText(cuiResultBeanBean.totalEarnings);
                tv4.setText(cuiResultBeanBean.totalOrder);
                tv5.setText(cuiResultBeanBean.totalTeamMember);
                tv6.setText(cuiResultBeanBean.balance);

            }

            @Override
            public void onError(okhttp3.Response response, int errorCode, Exception e) {

            }

        });
    }

}
