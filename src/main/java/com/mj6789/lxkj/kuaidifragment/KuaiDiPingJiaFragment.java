/*
 * Collects a rating, text and photos for each item of one order, then submits them all together.
 * onCreateView reads the order id from the arguments and requests the order detail; the reply
 * fills both the adapter's goods list and a matching list of comment beans at the same positions.
 * Adapter callbacks write scores and text into those beans, and the plus button opens an image
 * picker; picked images are compressed, uploaded, and their returned URLs are stored on the bean
 * of the row that asked. Pressing the confirm view posts every bean, broadcasts an event and
 * closes the page after a short delay.
 */
package com.mj6789.lxkj.kuaidifragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.permissions.XXPermissions;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.adaptercui.KuaiDiPingJiaAdapter;
import com.mj6789.lxkj.biz.ActivitySwitcher;
import com.mj6789.lxkj.cuihttp.CuiGoodsListBean;
import com.mj6789.lxkj.cuihttp.CuiResultBean;
import com.mj6789.lxkj.cuihttp.CuiUrl;
import com.mj6789.lxkj.cuihttp.MessageEvent;
import com.mj6789.lxkj.cuihttp.SPTool;
import com.mj6789.lxkj.http.OkHttpHelper;
import com.mj6789.lxkj.http.SpotsCallBack;
import com.mj6789.lxkj.ui.fragment.TitleFragment;
import com.mj6789.lxkj.ui.fragment.basices.CommodityFra;
import com.mj6789.lxkj.utils.ListUtil;
import com.mj6789.lxkj.utils.StringUtilCui;
import com.mj6789.lxkj.view.ImageItem;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelector;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;

public class KuaiDiPingJiaFragment extends TitleFragment implements View.OnClickListener, KuaiDiPingJiaAdapter.AddImageListener {
    private static final String TAG = "KuaiDiPingJiaFragment";
    /**
     * Goods shown by the adapter. The same list object is handed to the adapter, so it is refilled
     * in place rather than replaced.
     */
    private List<CuiGoodsListBean> allList;
    private KuaiDiPingJiaAdapter kuaiDiPingJiaAdapter;
    /**
     * One bean per goods item, built in the same order as allList, so an adapter position indexes
     * both lists. Each bean holds the score, the text and the uploaded image URLs.
     */
    private List<OrderCommentBean> commentBeans;
    private String orderId;
    /**
     * Row whose plus button was tapped last. The picker result and the upload response are both
     * written to this row.
     */
    private int positon;
    private TextView tv1;
    private TextView tv2;
    private RecyclerView recyclerView;
    private static final int REQUEST_IMAGE = 2;              //多张选择
    private int select_number = 6;                           //最大选择图片数
    private ArrayList<String> mSelectPath = new ArrayList<>();   //选取图片的路径List保存第一次多图选择返回的路径
    private ArrayList<ImageItem> evaluateSelectPath = new ArrayList<>();//选取的图片对象List
    ArrayList<String> YaSouList = new ArrayList<>();//压缩过的图片集合
    /**
     * The uploaded URLs joined with "|". It is only logged.
     */
    private String faImageUrls;
    List<String> listUrl1 = new ArrayList<>();
    /**
     * URLs from the most recent upload response, cleared before each refill.
     */
    private ArrayList<String> returnImageList = new ArrayList();
    /**
     * A single Bundle reused for every item click, so its "gid" value is overwritten each time.
     */
    private Bundle bundle;

    @Override
    public String getTitleName() {
        return "评价";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(container.getContext(), R.layout.kuaidipingjiafragment_cui, null);
        initPhotoError();
        tv1 = (TextView) view.findViewById(R.id.tv1);
        tv2 = (TextView) view.findViewById(R.id.tv2);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        TextView okID = (TextView) view.findViewById(R.id.okID);
        bundle = new Bundle();
        okID.setOnClickListener(this);
        commentBeans = new ArrayList<>();
        orderId = getArguments().getString("orderId");
        getOrderDetail(orderId);
        allList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        kuaiDiPingJiaAdapter = new KuaiDiPingJiaAdapter(mContext, allList, this);
        recyclerView.setAdapter(kuaiDiPingJiaAdapter);
        kuaiDiPingJiaAdapter.setOnEvaluateListener(new KuaiDiPingJiaAdapter.EvaluateListener() {
            @Override
            public void onEvaluate(int position, String score, String info) {
                // The listener can fire before the order detail arrives; commentBeans is created
                // empty in onCreateView, so position must already exist in it.
                if (commentBeans != null) {
                    if (score != null) {
                        // Only the first character of the score is kept, so "4.0" is stored as
                        // "4".
                        commentBeans.get(position).setScore(score.substring(0, 1));
                    }
                    if (info != null) {
                        commentBeans.get(position).setContent(info);
                    }
                }
            }
        });
        kuaiDiPingJiaAdapter.setOnItemClickListener(new KuaiDiPingJiaAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(String goodsId) {
                // Opens the goods page for the tapped item, passing its id under "gid".
                bundle.putString("gid", goodsId);
                ActivitySwitcher.startFragment(getActivity(), CommodityFra.class, bundle);
            }
        });
        return view;
    }

    /**
     * Posts the member id from the session and the order id. On success it shows the order number
     * and the order date.
     */
    private void getOrderDetail(String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("UID_SP"));
        params.put("oid", orderId);
        OkHttpHelper.getInstance().post_json(getContext(),
                CuiUrl.orderDetail, params, new SpotsCallBack<CuiResultBean>(getActivity()) {
                    @Override
                    public void onSuccess(Response response, CuiResultBean bean) {
                        tv1.setText("订单编号：" + bean.orderNo);
                        tv2.setText(bean.placeDate);
                        // Seeds each bean with score "5" and a default text, so goods the user
                        // never touches are still submitted with values.
                        for (int i = 0; i < bean.goodsList.size(); i++) {
                            OrderCommentBean commentBean = new OrderCommentBean();
                            commentBean.setId(bean.goodsList.get(i).id);
                            commentBean.setScore("5");
                            commentBean.setContent("此用户没有评价");
                            commentBeans.add(commentBean);
                        }
                        // Clears and refills rather than reassigning, so the adapter keeps seeing
                        // the same list.
                        allList.clear();
                        allList.addAll(bean.goodsList);
                        kuaiDiPingJiaAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Response response, int code, Exception e) {

                    }
                });
    }

    private void checkPmsExternalStorage() {

        // Requests image and camera permissions. The callback opens the picker without looking at
        // its arguments.
        XXPermissions.with(this)
                .permission("android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA")
                .request((permissions, all) -> {
                    pmsExternalStorageSuccess();

                });
    }

    private void initPhotoError() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    /**
     * Opens a multi-select picker limited to 3 images, with the row's current paths preselected.
     * The result comes back in onActivityResult under REQUEST_IMAGE.
     */
    public void pmsExternalStorageSuccess() {
        MultiImageSelector.create(mContext)
                .showCamera(false) // 是否显示相机. 默认为true
                .count(3) // 最大选择图片数量.
                .multi() // 多选模式, 默认模式;
                .origin(mSelectPath) // 默认已选择图片. 只有在选择模式为多选时有效
                .start(getActivity(), REQUEST_IMAGE);
    }

    /**
     * 条目 点击 监听器  加号
     *
     * @param position
     * @param mData
     */
    @Override
    public void onAdd(int position, ArrayList<String> mData) {
        // Stores the row and its existing paths before the picker opens, because the result
        // callback does not say which row it belongs to.
        positon = position;
        mSelectPath = mData;
        // From API 23, runtime permissions are requested first; older versions open the picker
        // directly.
        if (Build.VERSION.SDK_INT >= 23) { //android 6.0以后访问系统内存
            checkPmsExternalStorage();
        } else {
            pmsExternalStorageSuccess();
        }
    }

    @Override
    public void onRemove(int position, int index) {
        // Removes by index from the row's uploaded URLs, so index must follow the same order the
        // adapter shows.
        commentBeans.get(position).upLoadImages.remove(index);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.okID:
                addOrderComment(orderId, commentBeans);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only handles a picker result that was confirmed; cancelled picks and other request codes
        // pass through.
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            ArrayList<String> list_data = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK) {
                //获取选中的图片
                list_data = data.getStringArrayListExtra("select_result");
                // The new selection replaces the old one entirely, so the returned list holds the
                // complete set for the row.
                mSelectPath = list_data;
                Log.i(TAG, "onActivityResult: " + positon);
                //显示选中的图片数据
                evaluateSelectPath.clear();

                for (String path : mSelectPath) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.setThumbnailPath(path);
                    evaluateSelectPath.add(imageItem);
                }
            }
            // Shows the picked images in the row recorded by onAdd.
            kuaiDiPingJiaAdapter.setImageData(positon, evaluateSelectPath);
            try {
                if (mSelectPath.size() > 0) {
                    listUrl1.clear();
                }
                // Compresses synchronously with Luban's get(), on the thread that delivers the
                // activity result.
                List<File> list = Luban.with(getActivity()).load(mSelectPath).get();
                YaSouList.clear();
                for (int i = 0; i < list.size(); i++) {
                    //把压缩后每个File的路径存入YaSouList
                    String value = list.get(i).toString();
                    YaSouList.add(value);
                }
                Log.i(TAG, "onActivityResult: 集合" + YaSouList.size());
                // Uploads only when compression produced at least one file.
                if (YaSouList.size() != 0) {
                    uploadImage(YaSouList);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Drops paths containing the plus-icon string, compresses the rest again, and posts them as
     * the multipart field "file". The response URLs replace the row's upLoadImages.
     */
    private void uploadImage(List<String> images) {
        for (int i = 0; i < images.size(); i++) {
            if (images.get(i).contains(getString(R.string.glide_plus_icon_string))) {
                images.remove(i);
            }
        }
        //图片压缩处理
        List<String> filrs = new ArrayList<>();
        List<File> files2 = new ArrayList<>();
        filrs.addAll(images);
        try {
            files2.addAll(Luban.with(getContext()).load(filrs).get());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Map<String, List<File>> params = new HashMap<>();
        // When no file is left, the request is sent without a "file" entry.
        if (!ListUtil.isEmpty(files2)) {
            params.put("file", files2);
        }
        mOkHttpHelper.post_file(mContext, CuiUrl.fileUpload, params, new SpotsCallBack<CuiResultBean>(mContext) {
            @Override
            public void onSuccess(Response response, CuiResultBean cuiResultBean) {
                String[] urls = cuiResultBean.urls;
                returnImageList.clear();
                for (int i = 0; i < urls.length; i++) {
                    returnImageList.add(urls[i]);
                }
                faImageUrls = StringUtilCui.listToString3(returnImageList, "|");
                // positon is read when the response arrives, so it names the row of the latest
                // onAdd call.
                commentBeans.get(positon).upLoadImages.clear();
                commentBeans.get(positon).upLoadImages.addAll(returnImageList);
                Log.i(TAG, "onSuccess: 上传的图片路径是---" + faImageUrls);
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    /**
     * Before sending, each bean's upLoadImages list is turned into its image field by
     * listToString3 with a "|" separator. The whole bean list is then posted as "comments"
     * together with the member id and the order id.
     */
    private void addOrderComment(String orderId, List<OrderCommentBean> list) {
        for (int i = 0; i < list.size(); i++) {
            List<String> upLoadImages = list.get(i).upLoadImages;
            String image = StringUtilCui.listToString3(upLoadImages, "|");
            list.get(i).setImage(image);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("UID_SP"));
        params.put("oid", orderId);
        params.put("comments", list);
        OkHttpHelper.getInstance().post_json(getContext(),
                CuiUrl.orderComment, params, new SpotsCallBack<CuiResultBean>(getActivity()) {
                    @Override
                    public void onSuccess(Response response, CuiResultBean bean) {
                        // Broadcasts a MessageEvent with code 2 to any EventBus subscriber, for
                        // example to refresh order lists.
                        EventBus.getDefault().post(new MessageEvent(2, null, null, null, null, null, null, null, null, null, null, null, null));
                        //延迟500毫秒后关闭页面
                        Handler handler = new Handler();
                        // Closes the page through act.finishSelf 500 ms after success. Errors
                        // leave the page open and show nothing.
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                act.finishSelf();
                            }
                        }, 500);
                    }

                    @Override
                    public void onError(Response response, int code, Exception e) {

                    }
                });
    }

}
