/*
 * Runs the screen where the user applies for a refund on one order. On creation it reads the order
 * id, loads the order's goods and amount, and prepares a three-column grid of up to six attachable
 * images that ends in a tappable "add" placeholder. The user picks a reason from a popup list
 * fetched from the server and marks whether the goods were received. Each change to the picked
 * images compresses and uploads the whole current set, keeping the returned URLs joined by "|".
 * Submitting sends reason, remarks, URLs, amount and the received flag, then broadcasts an event
 * and closes the screen after half a second.
 */
package com.mj6789.lxkj.kuaidifragment;

import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hys.utils.AppUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.adaptercui.KuaiDiInfoDetailAdapter;
import com.mj6789.lxkj.adaptercui.MyCallBack;
import com.mj6789.lxkj.adaptercui.PostArticleImgAdapter;
import com.mj6789.lxkj.adaptercui.TuiKuanReasonListAdapter;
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

public class ShenQingTuIKuanFragment extends TitleFragment implements View.OnClickListener {
    Unbinder unbinder;
    private RecyclerView recyclerView;
    private String html;
    private View popupView3;
    private PopupWindow popupWindow3;
    private TextView tv1;
    private EditText edit1;
    private TextView okID;
    /**
     * Stays empty until a reason is tapped in the popup; submission is refused while it is empty.
     */
    private String refundReason = "";
    private String beforehtml;
    private TranslateAnimation animation3;
    private LinearLayout ll_ll;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private String orderId;

    private static final String TAG = "ShenQingTuIKuanFragment";
    /**
     * Local image paths followed by one trailing placeholder entry (plusPath). The same list
     * object is given to the grid adapter and the drag callback, so edits here appear after
     * notifyDataSetChanged.
     */
    private ArrayList<String> mBannerSelectPath = new ArrayList<>();

    /**
     * Maximum number of real images; the placeholder does not count.
     */
    public static final int IMAGE_SIZE = 6;
    private ArrayList<String> imagelist = new ArrayList<>();
    private static final int REQUEST_IMAGE = 2;
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * How many more images the picker may return. It is recomputed as IMAGE_SIZE minus the real
     * images. Example: two photos plus the placeholder give size 3, so 6 - (3 - 1) = 4.
     */
    private int select_number = IMAGE_SIZE;
    PostArticleImgAdapter postArticleImgAdapter;
    private RecyclerView rcvImg;
    /**
     * Server URLs of the last successful upload joined with "|". It is reset to null when an image
     * is deleted and is sent as refundImage on submit.
     */
    private String faImageUrls;
    private ArrayList<String> mSelectPath = new ArrayList<>();
    private List<String> lable = new ArrayList<>();
    private String pinkage = "1";
    private String detail = "";
    private String goodsClassifyId;
    private String goodsCategory3Id;
    /**
     * Marker entry drawn as the "add" cell. uploadImage recognises it by the glide plus prefix it
     * contains.
     */
    String plusPath;
    private ArrayList<String> returnImageList = new ArrayList<>();
    private boolean isShouHuo = true;
    private ImageView imageShou1;
    private ImageView imageShou2;
    /**
     * Sent as the received flag: "1" by default and for shouView1, "0" for shouView2.
     */
    private String received = "1";
    private ItemTouchHelper itemTouchHelper;

    /**
     * Takes the picker result, appends the paths to mBannerSelectPath and re-uploads the set. Both
     * SDK branches run the same steps.
     */
    private void handlePickDataResult(ArrayList<LocalMedia> result) {
        ArrayList<String> pictures = new ArrayList<>();
        selectList = result;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            for (int i = 0; i < selectList.size(); i++) {

                pictures.add(selectList.get(i).getPath());

            }
            if (!pictures.isEmpty()) {
                // Only the first returned path is checked for existence. If it is missing, the
                // whole selection is dropped.
                if (new File(pictures.get(0)).exists()) {
                    mediaType = PictureMimeType.getMimeType(selectList.get(0).getMimeType());
                    // The selection is added only when the first item's mime type does not map to
                    // 2.
                    if (mediaType != 2) {
                        // 图片
                        mBannerSelectPath.remove(mBannerSelectPath.size() - 1);
                        mBannerSelectPath.addAll(pictures);
                        // The full list of images goes up, not just the new ones. The server
                        // response then replaces all previously stored URLs.
                        uploadImage(mBannerSelectPath);
                        mBannerSelectPath.add(plusPath);
                        Log.i(TAG, "onSuccess:------- " + mBannerSelectPath);
                        select_number = IMAGE_SIZE - (mBannerSelectPath.size() - 1);
                        postArticleImgAdapter.notifyDataSetChanged();
                    }
                }
            }
        } else {
            for (int i = 0; i < selectList.size(); i++) {


                pictures.add(selectList.get(i).getPath());

            }
            if (!pictures.isEmpty()) {
                if (new File(pictures.get(0)).exists()) {
                    mediaType = PictureMimeType.getMimeType(selectList.get(0).getMimeType());
                    if (mediaType != 2) {
                        // 图片
                        mBannerSelectPath.remove(mBannerSelectPath.size() - 1);
                        mBannerSelectPath.addAll(pictures);
                        uploadImage(mBannerSelectPath);
                        mBannerSelectPath.add(plusPath);
                        Log.i(TAG, "onSuccess:------- " + mBannerSelectPath);
                        select_number = IMAGE_SIZE - (mBannerSelectPath.size() - 1);
                        postArticleImgAdapter.notifyDataSetChanged();
                    }
                }
            }

        }
    }

    int mediaType;

    public void pmsExternalStorageSuccess() {
        // Opens the image picker with a camera entry and at most select_number selections, at
        // least one. The selected items are delivered to handlePickDataResult.
        ImagePicker.pick(act, SelectMimeType.ofImage(),
                new ImageCropEngine(), model -> {
                    model.setMaxSelectNum(select_number);
                    model.setMinSelectNum(1);
                    model.isDisplayCamera(true);


                    return null;
                }, result -> {
                    handlePickDataResult(result);
                    return null;
                });
    }

    private void checkPmsExternalStorageDeatil() {
        pmsExternalStorageSuccess();
    }

    /**
     * Drops placeholder entries from the given list and compresses the remaining files with Luban.
     * It then posts them under the "file" key and stores the returned URLs in returnImageList and
     * faImageUrls.
     */
    private void uploadImage(List<String> ts) {
        for (int i = 0; i < ts.size(); i++) {
            // Any entry containing the plus-icon prefix is treated as the placeholder, not a real
            // file.
            if (ts.get(i).contains(getString(R.string.glide_plus_icon_string))) {
                ts.remove(i);
            }
        }
        List<String> first = new ArrayList<>();
        first.addAll(ts);


        List<File> files = new ArrayList<>();
        try {
            // Luban's get() compresses on the calling thread before the request is built. If it
            // throws IOException, files stays empty.
            files.addAll(Luban.with(getContext()).load(first).get());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Map<String, List<File>> maps = new HashMap<>();
        // With no compressed files the map carries no "file" entry, and the request is still sent.
        if (!ListUtil.isEmpty(files)) {
            maps.put("file", files);
        }
        mOkHttpHelper.post_file(mContext, CuiUrl.fileUpload, maps, new SpotsCallBack<CuiResultBean>(mContext) {
            @Override
            public void onSuccess(Response response, CuiResultBean bean) {
                String[] fimageurl = bean.urls;
                // Cleared first so the stored URLs always match the latest full upload, never a
                // merge of older ones.
                returnImageList.clear();
                for (int i = 0; i < fimageurl.length; i++) {

                    returnImageList.add(fimageurl[i]);


                }
                // Example: URLs a and b become "a|b", the format later sent as refundImage.
                faImageUrls = StringUtilCui.listToString3(returnImageList, "|");
                Log.i(TAG, "onSuccess: 上传的图片路径是---" + faImageUrls);


            }

            @Override
            public void onError(Response response, int errCode, Exception e) {

            }
        });


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The local rootView holds the inflated layout; every findViewById below and the return
        // value use it.
        View rootView = View.inflate(container.getContext(), R.layout.shenqingtuikuanfragment_cui, null);
        unbinder = ButterKnife.bind(this, this.rootView);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        rcvImg = rootView.findViewById(R.id.rcv_img);

        tv1 = rootView.findViewById(R.id.tv1);
        edit1 = rootView.findViewById(R.id.edit1);
        okID = rootView.findViewById(R.id.okID);
        LinearLayout shouView1 = rootView.findViewById(R.id.shouView1);
        LinearLayout shouView2 = rootView.findViewById(R.id.shouView2);
        imageShou1 = rootView.findViewById(R.id.imageShou1);
        imageShou2 = rootView.findViewById(R.id.imageShou2);

        tv1.setOnClickListener(this);
        okID.setOnClickListener(this);
        shouView1.setOnClickListener(this);
        shouView2.setOnClickListener(this);


        // The fragment arguments must carry "orderId"; it is used for the detail request and again
        // on submit.
        orderId = getArguments().getString("orderId");
        getOrderDetail(orderId);

        postArticleImgAdapter = new PostArticleImgAdapter(mContext, mBannerSelectPath);

        // Three columns, so six images plus the placeholder wrap over three rows.
        rcvImg.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));

        rcvImg.setAdapter(postArticleImgAdapter);
        // The same list is passed for both list arguments, so reordering by drag changes
        // mBannerSelectPath directly.
        MyCallBack myCallBack = new MyCallBack(postArticleImgAdapter, mBannerSelectPath, mBannerSelectPath);
        itemTouchHelper = new ItemTouchHelper(myCallBack);
        itemTouchHelper.attachToRecyclerView(rcvImg);
        postArticleImgAdapter.setOnItemClickListener(new PostArticleImgAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int pos) {
                // Removing an image invalidates the stored URLs. The remaining images are
                // re-uploaded only if at least one real image is left besides the placeholder.
                // Example: deleting the only photo leaves size 1, so nothing is uploaded and
                // faImageUrls stays null.
                mBannerSelectPath.remove(pos);
                returnImageList.clear();
                faImageUrls = null;
                if (mBannerSelectPath.size() > 1) {
                    uploadImage(new ArrayList<>(mBannerSelectPath));
                }
                postArticleImgAdapter.notifyDataSetChanged();
                select_number = IMAGE_SIZE - (mBannerSelectPath.size() - 1);
                Log.i(TAG, "delImageAtPostion: " + imagelist);
                Log.i(TAG, "onClick: " + imagelist.size());
            }

            @Override
            public void Onbig(int i) {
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
                // The last position holds the placeholder, so a long press there does not start a
                // drag.
                if (vh.getLayoutPosition() != mBannerSelectPath.size() - 1) {
                    itemTouchHelper.startDrag(vh);
                }
            }
        });
        myCallBack.setDragListener(new MyCallBack.DragListener() {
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
        // Built only after the adapter is attached, then appended once. mBannerSelectPath starts
        // as exactly [plusPath].
        plusPath = getString(R.string.glide_plus_icon_string) + AppUtils.getPackageInfo(mContext).packageName + "/mipmap/2131755114";
        mBannerSelectPath.add(plusPath);
        return rootView;
    }

    private String video;
    private String carousel;
    private String gid;
    private String goodsAmount;
    private String DeatileImage;
    private String imageList;
    private String imageType;

    /**
     * Posts the session user id ("UID_SP") and order id. On success it keeps goodsAmount and shows
     * the order's goods list. Errors are ignored.
     */
    private void getOrderDetail(String orderId) {
        Map<String, Object> params = new HashMap<>();

        params.put("mid", SPTool.getSessionValue("UID_SP"));
        params.put("oid", orderId);
        OkHttpHelper.getInstance().post_json(getContext(),
                CuiUrl.orderDetail, params, new SpotsCallBack<CuiResultBean>(getActivity()) {
                    @Override
                    public void onSuccess(Response response, CuiResultBean bean) {
                        // Used later as refundAmount. Until this response arrives the field is
                        // still null.
                        goodsAmount = bean.goodsAmount;

                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        KuaiDiInfoDetailAdapter kuaiDiInfoDetailAdapter = new KuaiDiInfoDetailAdapter(getActivity(), bean.goodsList);
                        recyclerView.setAdapter(kuaiDiInfoDetailAdapter);
                        kuaiDiInfoDetailAdapter.notifyDataSetChanged();
                        kuaiDiInfoDetailAdapter.setOnItemClickListener(new KuaiDiInfoDetailAdapter.OnItemClickListener() {
                            @Override
                            public void OnItemClickListener(String str) {

                            }
                        });


                    }

                    @Override
                    public void onError(Response response, int errCode, Exception e) {

                    }
                });

    }

    /**
     * Dims the whole activity window to 30% opacity while the reason popup is open. lighton
     * restores full opacity.
     */
    private void lightoff() {
        WindowManager.LayoutParams wl = this.getActivity().getWindow().getAttributes();
        wl.alpha = 0.3f;
        this.getActivity().getWindow().setAttributes(wl);

    }

    private void lighton() {
        WindowManager.LayoutParams wl = this.getActivity().getWindow().getAttributes();
        wl.alpha = 1f;
        this.getActivity().getWindow().setAttributes(wl);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.okID:
                // Only the reason is required. Remarks are trimmed and may be empty, and
                // faImageUrls may be null if no upload has finished.
                if (TextUtils.isEmpty(refundReason)) {
                    ToastUtil.show("退款原因不能为空");
                    return;
                }
                Log.i(TAG, "onClick:  http 退款原因" + refundReason + "----" + edit1.getText().toString().trim());
                applyRefundMethod(orderId, goodsAmount, refundReason, edit1.getText().toString().trim(), faImageUrls, received);

                break;

            case R.id.tv1:
                fabuMethod3(tv1);
                lightoff();
                break;
            case R.id.shouView1:
                // The two rows act as a radio pair: each click swaps both icons and sets isShouHuo
                // and received together.
                imageShou1.setImageResource(R.drawable.xuanze_se);
                imageShou2.setImageResource(R.drawable.xuanze_hui);
                isShouHuo = true;
                received = "1";
                break;
            case R.id.shouView2:
                imageShou1.setImageResource(R.drawable.xuanze_hui);
                imageShou2.setImageResource(R.drawable.xuanze_se);
                isShouHuo = false;
                received = "0";
                break;

        }
    }

    /**
     * Sends one refund request built from the collected values. On success it posts a MessageEvent
     * with code 2 over EventBus and finishes the activity 500 ms later. Errors are ignored.
     */
    private void applyRefundMethod(String orderId, String goodsAmount, String refundReason, String refundRemarks, String refundImage, String received) {
        Map<String, Object> params = new HashMap<>();

        params.put("mid", SPTool.getSessionValue("UID_SP"));
        params.put("oid", orderId);
        params.put("refundAmount", goodsAmount);
        params.put("refundReason", refundReason);
        params.put("refundRemarks", refundRemarks);
        params.put("refundImage", refundImage);
        params.put("received", received);
        Log.i(TAG, "http     applyRefundMethod:received---- " + received);
        OkHttpHelper.getInstance().post_json(getContext(),
                CuiUrl.applyRefund, params, new SpotsCallBack<CuiResultBean>(getActivity()) {
                    @Override
                    public void onSuccess(Response response, CuiResultBean bean) {

                        // Only the first constructor argument (2) is set; the rest are null.
                        EventBus.getDefault().post(new MessageEvent(2, null, null, null, null, null, null, null, null, null, null, null, null));

                        Handler handler = new Handler();
                        // The 500 ms delay runs act.finishSelf() after the event has been posted.
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                act.finishSelf();
                            }
                        }, 500);


                    }

                    @Override
                    public void onError(Response response, int errCode, Exception e) {

                    }
                });
    }

    /**
     * Shows the reason popup at the bottom of the activity, anchored to the view with id setting.
     * The popup, its listeners and the slide animation are built on the first call only and reused
     * afterwards.
     */
    private void fabuMethod3(TextView tv1) {
        if (popupWindow3 == null) {
            popupView3 = View.inflate(getActivity(), R.layout.pop_layout_dao_layout, null);
            RecyclerView recyclerView = popupView3.findViewById(R.id.recyclerView);

            // Full width and content height, so the reason list decides how tall the sheet is.
            popupWindow3 = new PopupWindow(popupView3, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Any dismissal, including a tap outside or a reason choice, restores window
            // brightness.
            popupWindow3.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    lighton();
                }
            });
            // The reason list is requested only when the popup is first created. Later openings
            // show whatever that one response filled in.
            getRefundReasonList(recyclerView, tv1, popupWindow3);
            // Setting a background drawable together with focusable and outside-touchable lets
            // taps outside and the back key dismiss the popup.
            popupWindow3.setBackgroundDrawable(new BitmapDrawable());
            popupWindow3.setFocusable(true);
            popupWindow3.setOutsideTouchable(true);
            // Y goes from 1 (one parent height down) to 0, so the sheet slides up into place. It
            // accelerates over 200 ms.
            animation3 = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                    TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                    TranslateAnimation.RELATIVE_TO_PARENT, 1f,
                    TranslateAnimation.RELATIVE_TO_PARENT, 0.0f);
            animation3.setInterpolator(new AccelerateInterpolator());
            animation3.setDuration(200);
            popupView3.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow3.dismiss();
                    lighton();
                }
            });
            popupView3.findViewById(R.id.cancelImage).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow3.dismiss();
                    lighton();
                }
            });

        }
        // An already visible popup is dismissed first so that showAtLocation and the slide
        // animation run fresh.
        if (popupWindow3.isShowing()) {
            popupWindow3.dismiss();
            lighton();
        }
        popupWindow3.showAtLocation(getActivity().<View>findViewById(R.id.setting), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupView3.startAnimation(animation3);
    }

    /**
     * Fills the popup's list from the server using the session user id. Choosing a reason writes
     * it to both the label and refundReason, then closes the popup. Failures leave the list empty.
     */
    private void getRefundReasonList(RecyclerView recyclerView, TextView tv1, PopupWindow popupWindow3) {
        Map<String, Object> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("UID_SP"));
        mOkHttpHelper.post_json(getContext(),
                CuiUrl.refundReasonList, params, new BaseCallback<CuiResultBean>() {

                    @Override
                    public void onBeforeRequest(Request request) {

                    }

                    @Override
                    public void onFailure(Request request, Exception e) {

                    }

                    @Override
                    public void onSuccess(Response response, CuiResultBean bean) {
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        TuiKuanReasonListAdapter tuiKuanReasonListAdapter = new TuiKuanReasonListAdapter(getActivity(), bean.dataList);
                        recyclerView.setAdapter(tuiKuanReasonListAdapter);
                        tuiKuanReasonListAdapter.setOnItemClickListener(new TuiKuanReasonListAdapter.OnItemClickListener() {
                            @Override
                            public void OnItemClickListener(String str) {

                                tv1.setText(str);
                                refundReason = str;
                                // Dismissing triggers the popup's dismiss listener, which calls
                                // lighton.
                                popupWindow3.dismiss();
                            }
                        });
                        tuiKuanReasonListAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Response response, int errCode, Exception e) {

                    }

                    @Override
                    public void onResponse(Response response) {

                    }
                });
    }

    @Override
    public String getTitleName() {
        return "申请退款";
    }
}
