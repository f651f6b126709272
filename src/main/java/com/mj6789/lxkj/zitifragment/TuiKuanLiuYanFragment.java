/*
 * Collects a written explanation and up to six images for a refund request on one order, then
 * submits them to the refund-negotiation endpoint. Chosen images sit in a three-column grid whose
 * last tile is a fixed "plus" entry. Each time the set changes (a pick or a delete), the real
 * paths are compressed and uploaded, and the returned URLs are joined into one string. Pressing
 * the confirm button sends the trimmed text together with that string. On success it posts two
 * events and closes the host activity half a second later.
 */
package com.mj6789.lxkj.zitifragment;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.hys.utils.AppUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.adaptercui.MyCallBack;
import com.mj6789.lxkj.adaptercui.PostArticleImgAdapter;
import com.mj6789.lxkj.cuihttp.CuiResultBean;
import com.mj6789.lxkj.cuihttp.CuiUrl;
import com.mj6789.lxkj.cuihttp.MessageEvent;
import com.mj6789.lxkj.cuihttp.SPTool;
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

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;

public class TuiKuanLiuYanFragment extends TitleFragment implements View.OnClickListener {

    private EditText edit1;
    private String orderId;
    private String imageType;
    PostArticleImgAdapter postArticleImgAdapter;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Backs the image grid. It holds the chosen local paths and always keeps plusPath as the last
     * entry, so the adapter can draw an add tile there; the delete, pick and long-press code all
     * assume that trailing entry.
     */
    private ArrayList<String> mBannerSelectPath = new ArrayList<>();
    private ArrayList<String> imagelist = new ArrayList<>();
    private RecyclerView rcvImg;
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * How many more images the picker may return: IMAGE_SIZE minus the real images, where the real
     * count is the list size less the plus entry.
     */
    private int select_number = 6;
    private static final String TAG = "TuiKuanLiuYanFragment";
    private final static int REQUEST_IMAGE = 0x02;
    private ArrayList<String> mSelectPath = new ArrayList<>();
    private TextView okID;
    public static final int IMAGE_SIZE = 6;
    private String pinkage = "1";
    private String goodsClassifyId;
    private String goodsCategory3Id;
    private String carousel;
    private String video;
    private String DeatileImage;
    private List<String> lable = new ArrayList<>();
    private LinearLayout ll_ll;
    String plusPath;
    /**
     * URLs from the latest successful upload, joined with "|"; submitted as the image field. It is
     * set back to null on every delete and stays null until the next upload callback succeeds.
     */
    private String faImageUrls;
    private ArrayList<String> returnImageList = new ArrayList<>();



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(container.getContext(), R.layout.tuikuanliuyanfragment_layout, null);
        edit1 = view.findViewById(R.id.edit1);
        rcvImg = view.findViewById(R.id.rcv_img);
        okID = view.findViewById(R.id.okID);
        okID.setOnClickListener(this);

        // The fragment must be created with an arguments Bundle holding "orderId"; otherwise this
        // line throws.
        orderId = getArguments().getString("orderId");



        postArticleImgAdapter = new PostArticleImgAdapter(mContext, mBannerSelectPath);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        rcvImg.setLayoutManager(layoutManager);
        rcvImg.setAdapter(postArticleImgAdapter);


        //需要一个ItemTouchHelper.Callback
        MyCallBack callBack = new MyCallBack(postArticleImgAdapter, mBannerSelectPath, mBannerSelectPath);
        // MyCallBack is given mBannerSelectPath for both of its list arguments, so drag handling
        // works on the same list the adapter shows.
        itemTouchHelper = new ItemTouchHelper(callBack);
        itemTouchHelper.attachToRecyclerView(rcvImg);
        postArticleImgAdapter.setOnItemClickListener(new PostArticleImgAdapter.OnItemClickListener() {


            @Override
            public void OnItemClickListener(int position) {
                // Removes the tapped image and drops the old upload result. If real images remain,
                // the plus entry is taken off, the rest are uploaded again, and the plus entry is
                // put back at the end.
                mBannerSelectPath.remove(position);
                returnImageList.clear();
                faImageUrls = null;
                // A size of 1 means only the plus entry is left, so there is nothing to upload and
                // faImageUrls stays null.
                if (mBannerSelectPath.size() > 1) {
                    mBannerSelectPath.remove(mBannerSelectPath.size() - 1);
                    uploadImage(mBannerSelectPath);
                    mBannerSelectPath.add(plusPath);
                }
                postArticleImgAdapter.notifyDataSetChanged();

                // Example: with 3 images plus the add tile, deleting one leaves 3 entries, so
                // select_number = 6 - (3 - 1) = 4.
                select_number = 6 - (mBannerSelectPath.size() - 1);
                String s = String.valueOf(imagelist);
                Log.i(TAG, "delImageAtPostion: " + s);

                int size = imagelist.size();
                Log.i(TAG, "onClick: " + size);



            }

            @Override
            public void Onbig(int position) {

                // Tapping the add tile opens the picker; both branches of the SDK check end in
                // pmsExternalStorageSuccess.
                imageType = "1";
                if (Build.VERSION.SDK_INT >= 23) {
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
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {

                // The last position is the plus tile, so it cannot be dragged; every other tile
                // can start a drag on long press.
                if (viewHolder.getLayoutPosition() != mBannerSelectPath.size() - 1) {
                    itemTouchHelper.startDrag(viewHolder);
                }

            }

        });


        callBack.setDragListener(new MyCallBack.DragListener() {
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

        // The marker entry for the add tile. uploadImage recognises it by the
        // glide_plus_icon_string prefix, not by the full value.
        plusPath = getString(R.string.glide_plus_icon_string) + AppUtils.getPackageInfo(mContext).packageName + "/mipmap/2131755114";
        mBannerSelectPath.add(plusPath);


        return view;
    }

    @Override
    public String getTitleName() {
        return "退货留言";


    }


    /**
     * The picker shows images only, with no camera entry. It allows between 1 and select_number
     * selections and passes the result to handlePickDataResult.
     */
    public void pmsExternalStorageSuccess() {
        ImagePicker.pick(act, SelectMimeType.ofImage(),
                // ofAll()、ofImage()、ofVideo()、ofAudio()
                new ImageCropEngine(),
                pickOptions -> {
                    pickOptions.setMaxSelectNum(select_number);
                    pickOptions.setMinSelectNum(1);
                    pickOptions.isDisplayCamera(false);
                    return null;
                },
                result -> {
                    handlePickDataResult(result);
                    return null;
                });
    }

    int mediaType;
    private void handlePickDataResult(ArrayList<LocalMedia> result) {
        ArrayList<String> selectPath = new ArrayList<>();
        // Only the first picked item is checked, both for existing on disk and for its MIME type.
        // If that check fails, the whole pick is ignored and the grid is left as it was.
        selectList = result;
        if (Build.VERSION.SDK_INT > 28) {

            for (int i = 0; i < selectList.size(); i++) {
                selectPath.add(selectList.get(i).getPath());
            }
            if (selectPath.isEmpty() || !(new File(selectPath.get(0)).exists())) {
                return;
            }
            mediaType = PictureMimeType.getMimeType(selectList.get(0).getMimeType());
            // 2 is the video media type; videos are not accepted here
            if (mediaType == 2) {

                return;
            }
            // The plus entry must come off before the new paths are appended and the upload runs,
            // and it must go back on afterwards, so that it stays last.
            mBannerSelectPath.remove(mBannerSelectPath.size() - 1);
            mBannerSelectPath.addAll(selectPath);
            uploadImage(mBannerSelectPath);
            mBannerSelectPath.add(plusPath);
            Log.i(TAG, "onSuccess:------- " + mBannerSelectPath);
            // Example: 2 images plus the tile, then 3 more picked, gives 2 + 3 real entries plus
            // the tile; select_number = 6 - (6 - 1) = 1.
            select_number = IMAGE_SIZE - (mBannerSelectPath.size() - 1);
            postArticleImgAdapter.notifyDataSetChanged();
        } else {

            for (int i = 0; i < selectList.size(); i++) {
                selectPath.add(selectList.get(i).getPath());

            }
            if (selectPath.isEmpty() || !(new File(selectPath.get(0)).exists())) {
                return;
            }
            mediaType = PictureMimeType.getMimeType(selectList.get(0).getMimeType());
            if (mediaType == 2) {
                return;
            }
            mBannerSelectPath.remove(mBannerSelectPath.size() - 1);
            mBannerSelectPath.addAll(selectPath);
            uploadImage(mBannerSelectPath);
            mBannerSelectPath.add(plusPath);
            Log.i(TAG, "onSuccess:------- " + mBannerSelectPath);
            select_number = IMAGE_SIZE - (mBannerSelectPath.size() - 1);
            postArticleImgAdapter.notifyDataSetChanged();
        }

    }




    /**
     * Goes straight to the picker; no runtime permission is requested here.
     */
    private void checkPmsExternalStorageDeatil() {
        pmsExternalStorageSuccess();

    }






    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.okID){
            // Only the description is required. Images are optional, and faImageUrls may still be
            // null if no upload has finished yet.
            if (TextUtils.isEmpty(edit1.getText().toString().trim())) {
                ToastUtil.show("情况说明不能为空");
                return;
            }
            refundNegotiateMethod(orderId, edit1.getText().toString().trim(), faImageUrls);
        }

    }

    /**
     * Posts the member id from the session, the order id, the text and the joined image URLs as
     * JSON. Errors are ignored, so the screen simply stays open.
     */
    private void refundNegotiateMethod(String orderId, String content, String image) {
        Map<String,Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("oid", orderId);
        map.put("content", content);
        map.put("image", image);
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.refundNegotiate, map, new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean cuiResultBean) {
                // Two events with codes 1 and 2 are posted on the default EventBus, with all other
                // fields null, before the screen closes.
                EventBus.getDefault().post(new MessageEvent(1, null,null,null,null,null,null,null,null,null,null,null,null));
                EventBus.getDefault().post(new MessageEvent(2, null,null,null,null,null,null,null,null,null,null,null,null));
                // The activity is finished 500 ms after success, on a Handler bound to the calling
                // thread's looper.
                new Handler().postDelayed(new Runnable(){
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



    /**
     * Changes the caller's list in place. Each entry whose path contains the plus-icon prefix is
     * removed first, because that entry is not a real file.
     */
    private void uploadImage(List<String> mSelectPath) {
        for (int i = 0; i < mSelectPath.size(); i++) {
            if (mSelectPath.get(i).contains(getString(R.string.glide_plus_icon_string))) {
                mSelectPath.remove(i);
            }
        }
        List<String> imagePaths = new ArrayList<>();
        List<File> images = new ArrayList<>();
        imagePaths.addAll(mSelectPath);
        try {
            // Luban compresses the images synchronously with get(). If it throws an IOException,
            // images stays empty, and the request is still sent but without a "file" part.
            images.addAll(Luban.with(getContext()).load(imagePaths).get());
        } catch (IOException e) {
            e.printStackTrace();
        }

        Map<String, List<File>> maps = new HashMap<>();

        if (!ListUtil.isEmpty(images)) {
            maps.put("file", images);
        }
        mOkHttpHelper.post_file(mContext, CuiUrl.fileUpload, maps, new SpotsCallBack<CuiResultBean>(mContext) {
            @Override
            public void onSuccess(Response response, CuiResultBean o) {
                String[] urls;
                urls = o.urls;
                // Each successful upload replaces the earlier URL list completely; it is not
                // appended to. For example, returned URLs a and b become "a|b".
                returnImageList.clear();
                for (int i = 0; i < urls.length; i++) {
                    returnImageList.add(urls[i]);
                }

                faImageUrls = StringUtilCui.listToString3(returnImageList, "|");
                Log.i(TAG, "onSuccess: 上传的图片路径是---"+faImageUrls);


            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }
}
