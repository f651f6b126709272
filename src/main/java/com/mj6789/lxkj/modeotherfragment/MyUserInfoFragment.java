/*
 * Edits the user's profile: head picture, nickname and sex. The view first loads the current
 * values from memberInfo and fills the image, the nickname field and the sex label. Tapping the
 * label shows a male/female chooser. Picking a picture runs a square crop, then a compression step
 * and an upload. The upload reply's first URL becomes the new head URL. The save action posts the
 * nickname text together with the logo and sex fields, which the load, the chooser taps and the
 * upload reply all write into. Until the load reply arrives, those two fields are null.
 */
package com.mj6789.lxkj.modeotherfragment;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.bean.ClenBean;
import com.mj6789.lxkj.bean.ResultBean;
import com.mj6789.lxkj.biz.ActivitySwitcher;
import com.mj6789.lxkj.cuihttp.CuiResultBean;
import com.mj6789.lxkj.cuihttp.CuiUrl;
import com.mj6789.lxkj.cuihttp.SPTool;
import com.mj6789.lxkj.http.BaseCallback;
import com.mj6789.lxkj.http.SpotsCallBack;
import com.mj6789.lxkj.imageloader.ImageCropEngine;
import com.mj6789.lxkj.imageloader.ImagePicker;
import com.mj6789.lxkj.ui.fragment.TitleFragment;
import com.mj6789.lxkj.utils.ListUtil;
import com.mj6789.lxkj.utils.ToastUtil;
import com.mj6789.lxkj.view.ImageItem;
import com.yalantis.ucrop.UCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import top.zibin.luban.Luban;

public class MyUserInfoFragment extends TitleFragment {

    @BindView(R.id.circleImageView)
    CircleImageView  circleImageView;
    @BindView(R.id.edit1)
    EditText         edit1;
    @BindView(R.id.im_nan)
    ImageView        imNan;
    @BindView(R.id.im_nv)
    ImageView        imNv;
    @BindView(R.id.tv1)
    TextView         tv1;
    @BindView(R.id.okID)
    TextView         okID;
    @BindView(R.id.llSex)
    LinearLayout     llSex;
    @BindView(R.id.llView1)
    RelativeLayout   llView1;
    Unbinder         unbinder;
    @BindView(R.id.llView3)
    RelativeLayout   llView3;
    @BindView(R.id.llView4)
    RelativeLayout   llView4;

    private Bundle                bundle;

    private static final String TAG = "MyUserInfoFragment";

    /**
     * Head picture URL. It is set by the memberInfo reply, replaced by each successful upload, and
     * sent as headurl on save.
     */
    private String logo;
    /**
     * Sex code as a string. The server may send "1", "2" or "0"; the chooser only ever sets "1" or
     * "2".
     */
    private String sex;

    /**
     * Cropped file paths from the most recent pick, cleared at the start of each pick.
     */
    private ArrayList<String> mSelectPath = new ArrayList<>();
    private ArrayList<ImageItem> imagsPath = new ArrayList<>();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = View.inflate(container.getContext(), R.layout.fragment_my_profile_info, null);
        unbinder = ButterKnife.bind(this, view);


        getUserInfo();

        bundle = new Bundle();

        return view;
    }

    /**
     * Loads the profile once per view creation. Failures and errors are ignored, so the fields
     * stay as they were.
     */
    private void getUserInfo() {

        Map<String, Object> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("UID_SP"));
        Log.i(TAG, "getUserInfo:  http 更新了个人中心");
        mOkHttpHelper.post_json(getContext(), CuiUrl.memberInfo, params, new BaseCallback<CuiResultBean>() {


            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, CuiResultBean cuiResultBean) {
                // The reply can arrive after the fragment is detached or its view is destroyed.
                // Without this check, Glide would get a null activity and the unbound views would
                // be written to.
                if (getActivity() == null || getView() == null) {
                    return;
                }

                Glide.with(getActivity()).applyDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.imageerror).error(R.mipmap.imageerror)).load(cuiResultBean.headurl).into(circleImageView);
                edit1.setText(cuiResultBean.nickname);

                logo = cuiResultBean.headurl;
                sex = cuiResultBean.sex;
                // A null sex is switched as an empty string. Values
                // other than 1, 2 or 0 leave tv1 unchanged.
                switch (sex == null ? "" : sex) {
                    case "1":
                        tv1.setText("男");
                        break;
                    case "2":
                        tv1.setText("女");
                        break;
                    case "0":
                        tv1.setText("未知");
                        break;
                }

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
        return "我的资料";
    }


    @OnClick({R.id.im_nan, R.id.tv1, R.id.im_nv, R.id.okID, R.id.llView1, R.id.llView3, R.id.llView4})
    public void onClick(View view) {
        int id = view.getId();
        // Marks one icon as selected and the other as grey, then sets code "1". The change stays
        // local until okID is tapped.
        if (id == R.id.im_nan) {
            imNan.setImageResource(R.mipmap.xuanze_se);
            imNv.setImageResource(R.mipmap.xuanze_hui);
            sex = "1";
            tv1.setText("男");
        } else if (id == R.id.tv1) {
            tv1.setVisibility(View.GONE);
            llSex.setVisibility(View.VISIBLE);
        } else if (id == R.id.im_nv) {
            imNan.setImageResource(R.mipmap.xuanze_hui);
            imNv.setImageResource(R.mipmap.xuanze_se);
            sex = "2";
            tv1.setText("女");
        } else if (id == R.id.okID) {
            userLogin();
        } else if (id == R.id.llView1) {
            // On Android 6.0 and above the media and camera permissions are requested at runtime
            // first. Older versions grant them at install, so the picker opens directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                checkPmsLocation();
            } else {
                pmsLocationSuccess();
            }
        } else if (id == R.id.llView4) {
            bundle.putString("gid", "");
            bundle.putString("oid", "");
            ActivitySwitcher.startFragment(act, MyCommentListFragment.class, bundle);
        }

    }

    /**
     * Sends the current nickname text, sex and logo to the update endpoint under userId. On
     * success it restores the label, hides the chooser and shows a toast. Errors are ignored, and
     * the chooser stays open.
     */
    private void userLogin() {

        Map<String, Object> params = new HashMap<>();
        params.put("userId", SPTool.getSessionValue("UID_SP"));
        params.put("nickname", edit1.getText().toString());
        params.put("sex", sex);
        params.put("headurl", logo);


        mOkHttpHelper.post_json2(mContext, "http://m.shop.example/mj-zuul/mj-user/api/updateInformation4Thirdparty", params, new SpotsCallBack<ClenBean>(mContext) {

            @Override
            public void onSuccess(Response response, ClenBean infoBean) {
                tv1.setVisibility(View.VISIBLE);
                llSex.setVisibility(View.GONE);
                ToastUtil.show("修改成功");
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }


        });
    }


    private void checkPmsLocation() {

        String[] permission = new String[]{
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.CAMERA,
        };
        XXPermissions.with(this)
                .permission(permission)
                .request((permissions, allGranted) -> pmsLocationSuccess());
    }


    public void pmsLocationSuccess() {

        UCrop.Options options = new UCrop.Options();
        // A 1:1 ratio makes the crop square, which suits the circular avatar view. The crop frame
        // itself is hidden.
        options.withAspectRatio(1, 1);

        options.setShowCropFrame(false);


        // The picker hands its result list to handlePickDataResult. The lambda returns null only
        // because the callback type requires a return value.
        ImagePicker.pick(act, SelectMimeType.ofImage(), new ImageCropEngine(options),
                result -> {
                    // 处理图片/视频结果
                    handlePickDataResult(result);
                    return null;
                });

    }

    /**
     * Reads each item's cropped path, not its original path, then uploads each path on its own.
     * With several results, logo ends up with the URL from whichever upload reply is handled last.
     */
    private void handlePickDataResult(ArrayList<LocalMedia> result) {

        mSelectPath.clear();
        for (int i = 0; i < result.size(); i++) {
            mSelectPath.add(result.get(i).getCutPath());
        }

        imagsPath.clear();
        for (String path : mSelectPath) {
            ImageItem item = new ImageItem();
            item.setThumbnailPath(path);
            imagsPath.add(item);
        }

        for (int i = 0; i < mSelectPath.size(); i++) {
            uploadImage(mSelectPath.get(i));
        }
    }


    /**
     * Compresses one image with Luban and posts it as the "file" part.
     */
    private void uploadImage(String imagePath) {


        List<String> files = new ArrayList<>();
        List<File> list = new ArrayList<>();
        files.add(imagePath);
        try {
            // get() compresses synchronously on the calling thread. If it throws IOException, the
            // list stays empty and the request goes out with no file part.
            List<File> listss = Luban.with(getContext()).load(files).get();
            list.addAll(listss);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Map<String, List<File>> params = new HashMap<>();
        if (!ListUtil.isEmpty(list)) {

            params.put("file", list);
        }
        String mUrl = "http://c.shop.example/tuangou/api/common/fileUpload";
        mOkHttpHelper.post_file(mContext, mUrl, params, new SpotsCallBack<ResultBean>(mContext) {

            @Override
            public void onSuccess(Response response, ResultBean infoBean) {
                if (infoBean.urls != null && !infoBean.urls.isEmpty()) {
                    // Only the first returned URL is used. An empty list is skipped.
                    logo = infoBean.urls.get(0);
                    Glide.with(requireActivity()).applyDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.imageerror).error(R.mipmap.imageerror)).load(logo).into(circleImageView);
                }
            }

            // An upload error leaves logo and the shown picture unchanged, so a later save sends
            // the previous URL.
            @Override
            public void onError(Response response, int code, Exception e) {

            }

        });
    }

}
