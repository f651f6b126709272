/*
 * Screen for applying to become a group leader: the user fills in text fields, picks a pickup
 * place on a map screen and adds up to three photos, then submits everything in one JSON request.
 * Picked photos live in mBannerSelectPath, which ends with a placeholder "plus" entry and is
 * shared with the grid adapter and the drag callback. Each pick compresses and re-uploads the
 * whole photo list, and the returned URLs are joined into faImageUrls. The submit handler checks
 * the required fields in a fixed order, and it requires faImageUrls, so the upload must have
 * finished first. A successful submit posts an EventBus event and closes the host after a short
 * delay.
 */
package com.mj6789.lxkj.tuanfragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hys.utils.AppUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.adaptercui.MyCallBack;
import com.mj6789.lxkj.adaptercui.PostArticleImgAdapter;
import com.mj6789.lxkj.biz.ActivitySwitcher;
import com.mj6789.lxkj.cuihttp.CuiResultBean;
import com.mj6789.lxkj.cuihttp.CuiUrl;
import com.mj6789.lxkj.cuihttp.MessageEvent;
import com.mj6789.lxkj.cuihttp.SPTool;
import com.mj6789.lxkj.http.BaseCallback;
import com.mj6789.lxkj.http.OkHttpHelper;
import com.mj6789.lxkj.http.SpotsCallBack;
import com.mj6789.lxkj.imageloader.ImageCropEngine;
import com.mj6789.lxkj.imageloader.ImagePicker;
import com.mj6789.lxkj.ui.fragment.TitleFragment;
import com.mj6789.lxkj.ui.fragment.basices.MapSelectedAddressFra;
import com.mj6789.lxkj.utils.ListUtil;
import com.mj6789.lxkj.utils.OnRecyclerItemClickListener;
import com.mj6789.lxkj.utils.StringUtilCui;
import com.mj6789.lxkj.utils.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;

public class ShenQingTuanZhangFragment extends TitleFragment {

    private static final String TAG = "TuiKuanLiuYanFragment";
    //相册请求
    private final static int REQUEST_IMAGE = 2;
    /**
     * Maximum number of photos; select_number starts here and shrinks as photos are added.
     */
    public final static int IMAGE_SIZE = 3;
    @BindView(R.id.imageLogo)
    ImageView imageLogo;
    @BindView(R.id.edit1)
    EditText edit1;
    @BindView(R.id.edit2)
    EditText edit2;
    @BindView(R.id.edit3)
    EditText edit3;
    @BindView(R.id.edit4)
    EditText edit4;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.llViewLocation)
    LinearLayout llViewLocation;
    @BindView(R.id.edit5)
    EditText edit5;
    @BindView(R.id.edit6)
    EditText edit6;
    @BindView(R.id.edit7)
    EditText edit7;
    @BindView(R.id.okID)
    TextView okID;
    /**
     * Filled only by the map picker result; province_city_townMe is sent as "district" on submit.
     */
    private String provinceMe;
    private String cityMe;
    private String townMe;
    private String province_city_townMe;
    //选中地址经纬度
    private String lat, lng;
    private String imageType;
    private LinearLayout ll_ll;

    /**
     * Path of the "plus" tile, built in onCreateView and always kept as the last entry of
     * mBannerSelectPath.
     */
    String plusPath;
    /**
     * Same list instance is handed to the adapter and MyCallBack, so any change here must be
     * followed by notifyDataSetChanged to show up.
     */
    private ArrayList<String> mBannerSelectPath = new ArrayList<>();
    private ArrayList<String> imagelist = new ArrayList<>();

    /**
     * Media from the most recent pick; only its first item is checked for existence and mime type.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Remaining photo slots, passed to the picker as its max count; it is 3 minus the photos held,
     * with the plus tile not counted.
     */
    private int select_number = IMAGE_SIZE;

    private ArrayList<String> mSelectPath = new ArrayList<>();

    private List<String> lable = new ArrayList<>();
    Unbinder unbinder;
    private String video;
    private String carousel;
    private String DeatileImage;

    private String pinkage = "1";
    private String goodsClassifyId;
    private String goodsCategory3Id;

    /**
     * Receives the map picker's result and copies place name, address, region and coordinates into
     * the form.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code used when opening MapSelectedAddressFra in onClick; results with
        // any other result code are ignored.
        if (requestCode == 101 && resultCode == 1) {
            if (data != null) {
                String placeName = data.getStringExtra("poiName");
                provinceMe = data.getStringExtra("province");
                cityMe = data.getStringExtra("city");
                townMe = data.getStringExtra("town");
                province_city_townMe = data.getStringExtra("province_city_town");
                String placeAddress = data.getStringExtra("address");
                // The place name goes to tv1 and the address to edit5, which stays editable; lat
                // stays set and satisfies the pickup-location check on submit.
                tv1.setText(placeName);
                edit5.setText(placeAddress);
                lat = data.getStringExtra("lat");
                lng = data.getStringExtra("lng");
                Log.i(TAG, "onActivityResult: " + provinceMe + "--"
                        + cityMe + "--" + townMe + "--" + province_city_townMe + "--"
                        + lat + "--" + lng + placeAddress + "---" + placeName);

            }
        }
    }
    /**
     * 图片回调方法
     */
    private void handlePickDataResult(ArrayList<LocalMedia> images) {
        ArrayList<String> img_path = new ArrayList<>();
        selectList = images;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            for (int i = 0; i < selectList.size(); i++) {
                img_path.add(selectList.get(i).getPath());
            }
        } else {
            for (int i = 0; i < selectList.size(); i++) {
                img_path.add(selectList.get(i).getPath());
            }
        }
        // An empty pick changes nothing, and the plus tile stays in place.
        if (!img_path.isEmpty()) {
            //原图路径
            File file = new File(img_path.get(0));
            if (file.exists()) {
                mediaType = PictureMimeType.getMimeType(selectList.get(0).getMimeType());
                // 类型为 2 时不处理
                if (mediaType != 2) {
                    //移除加号路径
                    mBannerSelectPath.remove(mBannerSelectPath.size() - 1);
                    // Order matters: the plus tile is removed before new paths are appended, and
                    // added back after the upload call so it never reaches the upload list.
                    mBannerSelectPath.addAll(img_path);
                    // The whole list is uploaded, not only the new picks, so the server reply
                    // replaces returnImageList and keeps it index-aligned with the photos.
                    uploadImage(mBannerSelectPath);
                    mBannerSelectPath.add(plusPath);
                    Log.i(TAG, "onSuccess:------- " + mBannerSelectPath);
                    // Example: after picking two photos the list is [a, b, plus], size 3, so
                    // select_number = 3 - 2 = 1 slot left.
                    select_number = 3 - (mBannerSelectPath.size()-1);
                    postArticleImgAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    int mediaType;

    //打开相册选择图片
    public void pmsExternalStorageSuccess() {
        // Opens the image picker capped at the remaining slots; results go through
        // handlePickDataResult.
        ImagePicker.pick(act, SelectMimeType.ofImage(),
                new ImageCropEngine(),
                model -> {
                    model.setMaxSelectNum(select_number);
                    model.setMinSelectNum(1);
                    model.isDisplayCamera(true);
                    return null;
                },
                data -> {
                    handlePickDataResult(data);
                    return null;
                });

    }

    /**
     * Same picker set-up as pmsExternalStorageSuccess; Onbig calls this one on API 23 and above.
     */
    private void checkPmsExternalStorageDeatil() {

        ImagePicker.pick(act, SelectMimeType.ofImage(),
                new ImageCropEngine(),
                model -> {
                    model.setMaxSelectNum(select_number);
                    model.setMinSelectNum(1);

                    model.isDisplayCamera(true);
                    return null;
                },
                data -> {
                    handlePickDataResult(data);
                    return null;
                });
    }

    /**
     * Uploaded photo URLs joined with "|"; submit refuses to proceed while this is empty or null.
     */
    private String faImageUrls;
    //上传图片
    private void uploadImage(List<String> mediaList) {

        // Drops any entry whose path contains the plus-icon prefix, so the placeholder is never
        // compressed or sent.
        for (int i = 0; i < mediaList.size(); i++) {
            if (mediaList.get(i).contains(getString(R.string.glide_plus_icon_string))) {
                mediaList.remove(i);
            }
        }

        List<String> ppushList = new ArrayList<String>();
        List<File> files = new ArrayList<File>();
        ppushList.addAll(mediaList);
        try {
            // Luban compresses the files synchronously via get(); if it throws, files may stay
            // empty and the request then goes out without a "file" part.
            files.addAll(Luban.with(getContext()).load(ppushList).get());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Map<String, List<File>> headers = new HashMap<>();
        // The "file" part is added only when compression produced files.
        if (!ListUtil.isEmpty(files)) {
            headers.put("file", files);
        }

        mOkHttpHelper.post_file(mContext, CuiUrl.fileUpload, headers, new SpotsCallBack<CuiResultBean>(mContext) {
            @Override
            public void onSuccess(Response response, CuiResultBean cuiResultBean) {
                // Rebuilds returnImageList from the server's URL array, then joins it into
                // faImageUrls.
                String[] urls = cuiResultBean.urls;
                //图片地址的List集合---
                returnImageList.clear();
                for (int i = 0; i < urls.length; i++) {
                    returnImageList.add(urls[i]);
                }
                faImageUrls = StringUtilCui.listToString3(returnImageList, "|");
                Log.i(TAG, "onSuccess: 上传的图片路径是---" + faImageUrls);
            }

            // On an upload error faImageUrls keeps whatever the previous upload produced.
            @Override
            public void onError(Response response, int code, Exception e) {

            }

        });
    }

    PostArticleImgAdapter postArticleImgAdapter;
    private ItemTouchHelper itemTouchHelper;

    /**
     * URLs from the last successful upload, in photo order; the delete handler removes entries by
     * the same index.
     */
    private ArrayList<String> returnImageList = new ArrayList<>();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so nothing may touch the views after this.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must happen before rcvImg is used just below.
        View view = View.inflate(container.getContext(), R.layout.fragment_become_buy_leader, null);
        unbinder = ButterKnife.bind(this, view);
        // Loads the header image in the background; the callback checks the view is still alive
        // before using it.
        getPlatformInfo();
        postArticleImgAdapter = new PostArticleImgAdapter(mContext, mBannerSelectPath);
        rcvImg.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        rcvImg.setAdapter(postArticleImgAdapter);

        // MyCallBack gets the shared photo list for both list arguments, so drags reorder the same
        // list the adapter shows.
        MyCallBack back = new MyCallBack(postArticleImgAdapter, mBannerSelectPath, mBannerSelectPath);
        itemTouchHelper = new ItemTouchHelper(back);
        itemTouchHelper.attachToRecyclerView(rcvImg);
        postArticleImgAdapter.setOnItemClickListener(new PostArticleImgAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // Deleting a photo does not upload again, so the matching URL is dropped from the
                // last upload's result instead.
                mBannerSelectPath.remove(position);
                // Guard for deletes made before an upload reply arrives, when returnImageList may
                // be shorter than the photo list.
                if (position < returnImageList.size()) {
                    returnImageList.remove(position);
                }
                // Null when no URLs remain, so submit shows the "upload photo" prompt again.
                faImageUrls = returnImageList.isEmpty() ? null : StringUtilCui.listToString3(returnImageList, "|");
                postArticleImgAdapter.notifyDataSetChanged();
                // Example: deleting one of three photos leaves [a, b, plus], size 3, so
                // select_number = 3 - 2 = 1.
                select_number = 3 - (mBannerSelectPath.size()-1);
                Log.i(TAG, "delImageAtPostion: " + imagelist);
                Log.i(TAG, "onClick: " + imagelist.size());

            }

            // Tapping the plus tile opens the picker; both branches use the same cap of
            // select_number.
            @Override
            public void Onbig(int position) {
                imageType = "1";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPmsExternalStorageDeatil();
                } else {
                    pmsExternalStorageSuccess();
                }
            }
        });
        rcvImg.addOnItemTouchListener(new OnRecyclerItemClickListener(rcvImg) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                //最后一个（加号）不允许拖动
                if (vh.getLayoutPosition() != mBannerSelectPath.size() - 1) {
                    itemTouchHelper.startDrag(vh);

                }
            }


        });
        // Drag state changes need no handling here, so each callback is empty.
        back.setDragListener(new MyCallBack.DragListener() {
            @Override
            public void deleteState(boolean delete) {
            }

            @Override
            public void dragState(boolean start) {
            }

            @Override
            public void clearView() {
            }
        });
        // The plus-icon prefix at the start of this path is what uploadImage filters on.
        plusPath = getString(R.string.glide_plus_icon_string) + AppUtils.getPackageInfo(mContext).packageName + "/mipmap/" + R.mipmap.placeholder_125_125;
        // Appended after the adapter is built; the adapter sees it because it holds this same
        // list.
        mBannerSelectPath.add(plusPath);
        return view;
    }


    @BindView(R.id.rcv_img)
    RecyclerView rcvImg;


    private void getPlatformInfo() {
        Map<String, Object> map = new HashMap<>();


        // Posts an empty body; only leaderFormImage from the reply is used.
        mOkHttpHelper.post_json(getContext(), CuiUrl.platformInfo, map, new BaseCallback<CuiResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {
            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, CuiResultBean cuiResultBean) {

                // The reply can arrive after the fragment's view is gone, and Glide must not load
                // into a destroyed view.
                if (getActivity() == null || getView() == null) {
                    return;
                }
                Glide.with(getActivity()).applyDefaultRequestOptions(new RequestOptions()
                        .placeholder(R.mipmap.imageerror)
                        .error(R.mipmap.imageerror))
                        .load(cuiResultBean.leaderFormImage)
                        .into(imageLogo);

            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    @Override
    public String getTitleName() {
        return "申请成为团长";
    }

    @OnClick({R.id.imageLogo, R.id.tv1, R.id.llViewLocation, R.id.okID})
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the header image does nothing; it is bound only so the click goes through
            // onClick.
            case R.id.imageLogo:
                break;
            case R.id.tv1:
            case R.id.llViewLocation:
                //跳转选择提货地址
                ActivitySwitcher.startFrgForResult(getActivity(), MapSelectedAddressFra.class, 101);
                break;
            case R.id.okID:
                // Checks run in this order and the first failure shows a toast and stops; edit3,
                // edit6 and edit7 are optional.
                if (TextUtils.isEmpty(edit1.getText().toString().trim())) {
                    ToastUtil.show("团长名称不能为空");
                    return;
                } else if (TextUtils.isEmpty(edit2.getText().toString().trim())) {
                    ToastUtil.show("手机号码不能为空");
                    return;
                } else if (!StringUtilCui.isMobileNOCui(edit2.getText().toString().trim())) {
                    ToastUtil.show("手机号码不正确");
                    return;
                } else if (TextUtils.isEmpty(edit4.getText().toString().trim())) {
                    ToastUtil.show("社区名称不能为空");
                    return;
                } else if (TextUtils.isEmpty(lat)) {
                    ToastUtil.show("提货位置不能为空");
                    return;
                } else if (TextUtils.isEmpty(edit5.getText().toString().trim())) {
                    ToastUtil.show("详细位置不能为空");
                    return;
                } else if (TextUtils.isEmpty(faImageUrls)) {
                    ToastUtil.show("请上传身份信息照片");
                    return;
                }
                // Note the mapping: edit7 is sent as remarks and edit6 as inviteCode.
                leaderApplyMethod(edit1.getText().toString().trim(),
                        edit2.getText().toString().trim(),
                        edit3.getText().toString().trim(),
                        edit4.getText().toString().trim(),
                        province_city_townMe,
                        edit5.getText().toString().trim(),
                        lng,
                        lat,
                        edit7.getText().toString().trim(),
                        edit6.getText().toString().trim(),
                        faImageUrls);

                break;
        }
    }

    private void leaderApplyMethod(String leaderName,
                                   String mobile,
                                   String weixin,
                                   String communityName,
                                   String district,
                                   String location,
                                   String lng,
                                   String lat,
                                   String remarks,
                                   String inviteCode,
                                   String idCards) {
        Map<String, Object> map = new HashMap<>();
        // The member id comes from the session store under "UID_SP".
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("leaderName", leaderName);
        map.put("mobile", mobile);
        map.put("weixin", weixin);
        map.put("communityName", communityName);
        map.put("district", district);
        map.put("location", location);
        map.put("lng", lng);
        map.put("lat", lat);
        map.put("remarks", remarks);
        map.put("inviteCode", inviteCode);
        map.put("idCards", idCards);
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.leaderApply, map, new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean cuiResultBean) {
                // Posts a MessageEvent with code 1 and all other fields null.
                EventBus.getDefault().post(new MessageEvent(1, null, null, null, null, null, null, null, null, null, null, null, null));
                // The host is closed 500 ms later instead of at once.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        act.finishSelf();
                    }
                }, 500);

            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // The same event is posted on error, but the screen stays open so the user can
                // retry.
                EventBus.getDefault().post(new MessageEvent(1, null, null, null, null, null, null, null, null, null, null, null, null));
            }

        });
    }
}
