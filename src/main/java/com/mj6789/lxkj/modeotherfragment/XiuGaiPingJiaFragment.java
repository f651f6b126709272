/*
 * Lets the user edit an existing review of an order item. It shows the item from the fragment
 * arguments and takes a star score, text and pictures, with the picker limited to three in total.
 * Chosen pictures go into mBannerSelectPath, which feeds the grid adapter and keeps a placeholder
 * "add" entry as its last item. Each pick or delete re-uploads every real picture, and the
 * returned URLs are kept joined in faImageUrls. The confirm button sends the current score,
 * faImageUrls and text, so pictures count only once their upload has answered. On success an event
 * is posted on EventBus and the host activity closes shortly after.
 */
package com.mj6789.lxkj.modeotherfragment;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hys.utils.AppUtils;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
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
import com.mj6789.lxkj.view.FeedBackGridView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;

/**
 * mContext, act and mOkHttpHelper used below are not declared here, so they are inherited from
 * TitleFragment or its supertypes.
 */
public class XiuGaiPingJiaFragment extends TitleFragment {

    private static final int REQUEST_IMAGE = 2;
    private static final String TAG = "XiuGaiPingJiaFragment";
    public static final int IMAGE_SIZE = 6;
    @BindView(R.id.rcv_img)
    RecyclerView rcvImg;
    @BindView(R.id.edit1)
    EditText edit1;
    @BindView(R.id.simpleRatingBar)
    SimpleRatingBar simpleRatingBar;
    private String pinkage = "1";
    private String orderId;
    private String goodsCategory3Id;
    private String carousel;
    private String goodsClassifyId;
    private String DeatileImage;
    private String video;
    private LinearLayout ll_ll;
    private String imageType;
    private String cid;
    @BindView(R.id.gvBannerImage)
    FeedBackGridView gvBannerImage;
    /**
     * Data list of the picture grid: local paths of chosen pictures followed by plusPath as the
     * add tile, so the number of real pictures is size() - 1.
     */
    private ArrayList<String> mBannerSelectPath = new ArrayList<>();
    private ArrayList<String> imagelist = new ArrayList<>();

    private List<LocalMedia> selectList =new ArrayList<>();
    int mediaType;
    /**
     * How many more pictures the picker may return, recomputed as 3 minus the real pictures; e.g.
     * two pictures plus the tile gives size 3 and 3 - 2 = 1.
     */
    private int select_number=3;
    private ArrayList<String> mSelectPath = new ArrayList<>();
    private List<String> lable = new ArrayList<>();
    /**
     * Server URLs from the latest successful upload in one joined string, or null when nothing is
     * uploaded; sent as the images value.
     */
    private String faImageUrls;
    /**
     * URLs returned by the last upload, replaced as a whole on each success.
     */
    private ArrayList<String> returnImageList = new ArrayList<>();
    /**
     * Star score as an integer string, starting at 5 until the rating bar changes.
     */
    private String score = "5";
    @BindView(R.id.tv01)
    TextView tv01;
    @BindView(R.id.tv02)
    TextView tv02;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.imageLogo)
    RoundedImageView imageLogo;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    PostArticleImgAdapter postArticleImgAdapter;
    @BindView(R.id.okID)
    TextView okID;

    @Override
    public String getTitleName() {
        return "评价";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = View.inflate(container.getContext(), R.layout.xiugaipingjiafragment_layout, null);
        ButterKnife.bind(this, inflate);
        // Reads the order details passed in the arguments; a fragment created without arguments
        // fails here with a NullPointerException.
        orderId = getArguments().getString("orderId");
         cid = getArguments().getString("cid");
         String goodsImage = getArguments().getString("goodsImage");
       String goodsName=getArguments().getString("goodsName");
        String goodsSkuPrice = getArguments().getString("goodsPrice");
        String goodsQuantity = getArguments().getString("goodsCount");
        String goodsCreateTime = getArguments().getString("createDate");
        getArguments().getString("goodsSkuSpecs");
       String orderNo= getArguments().getString("orderNo");
        tv01.setText("订单编号: "+orderNo);
        tv02.setText(goodsCreateTime);
        tv1.setText(goodsName);
        tv2.setText(("¥: "+ goodsSkuPrice));
        tv3.setText("x" + goodsQuantity);
        // Shows the goods image, using the imageerror drawable both while loading and when loading
        // fails.
        Glide.with(getActivity()).applyDefaultRequestOptions(new RequestOptions()
                .placeholder(R.mipmap.imageerror)
                .error(R.mipmap.imageerror)).load(goodsImage).into(imageLogo);

        postArticleImgAdapter=new PostArticleImgAdapter(mContext,mBannerSelectPath);
        rcvImg.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        rcvImg.setAdapter(postArticleImgAdapter);
        // The touch helper below lets grid items be dragged; MyCallBack receives mBannerSelectPath
        // for both of its list arguments.
        MyCallBack mCallback = new MyCallBack(postArticleImgAdapter, mBannerSelectPath, mBannerSelectPath);
        itemTouchHelper = new ItemTouchHelper(mCallback);
        itemTouchHelper.attachToRecyclerView(rcvImg);

        postArticleImgAdapter.setOnItemClickListener(new PostArticleImgAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int postions) {
                // Removes the tapped entry; if any real picture is left (size above 1, since the
                // tile counts), all of them are re-uploaded. uploadImage strips the tile from this
                // same list, so it is appended again right after.
                mBannerSelectPath.remove(postions);
                if (mBannerSelectPath.size() > 1) {
                    // Upload the remaining images again so the URL list matches the grid.
                    uploadImage(mBannerSelectPath);
                    mBannerSelectPath.add(plusPath);
                } else {
                    // Only the tile is left, so the uploaded URLs are dropped and no images will
                    // be sent.
                    returnImageList.clear();
                    faImageUrls = null;
                }
                postArticleImgAdapter.notifyDataSetChanged();
                // E.g. deleting one of three pictures leaves two plus the tile, size 3, so one
                // more may be picked.
                select_number = 3 - (mBannerSelectPath.size() - 1);
                Log.i(TAG, "delImageAtPostion: " + String.valueOf(imagelist));
                Log.i(TAG, "onClick: " + imagelist.size());
            }

            @Override
            public void Onbig(int postions) {
                // Opens the picker to add pictures. On Android M and above it goes through
                // checkPmsExternalStorageDeatil, which only forwards to pmsExternalStorageSuccess,
                // so both branches end in the same call.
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
                        // the last item is the "add" placeholder and cannot be dragged
                        if (vh.getLayoutPosition() != mBannerSelectPath.size() - 1) {
                            itemTouchHelper.startDrag(vh);
                        }
                    }
                }
        );
        mCallback.setDragListener(new MyCallBack.DragListener() {
            @Override
            public void deleteState(boolean isDelete) {
            }

            @Override
            public void dragState(boolean isStart) {
            }

            @Override
            public void clearView() {
            }
        });
       // Builds the path string for the add tile, which uploadImage recognises by the
       // glide_plus_icon_string prefix. It must be in the list before any pick, because a pick
       // first removes the last entry.
       plusPath = getString(R.string.glide_plus_icon_string) + AppUtils.getPackageInfo(mContext).packageName + "/mipmap/2131755114";
        mBannerSelectPath.add(plusPath);
        simpleRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                // Drops any fraction, e.g. a rating of 3.5 is stored as "3".
                score = (int) rating + "";
                Log.i(TAG, "onRatingChanged: " + score);
            }
        });

        return inflate;
    }
    /**
     * Path string of the add tile, set in onCreateView.
     */
    String plusPath;
    private ItemTouchHelper itemTouchHelper;

    /**
     * Turns picker results into grid entries and starts an upload of the whole set.
     */
    private void handlePickDataResult(ArrayList<LocalMedia> result){
        ArrayList<String> images = new ArrayList<>();
        selectList=result;
        // Both branches of the SDK check run the same steps.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            for (int i = 0; i < selectList.size(); i++) {
                images.add(selectList.get(i).getPath());
            }
            // Only the first result is checked for an existing file and for its MIME type. If that
            // file is missing or is a video, the grid and the upload stay as they were.
            if (!images.isEmpty() && new File(images.get(0)).exists()) {
                mediaType = PictureMimeType.getMimeType(selectList.get(0).getMimeType());
                if (mediaType != SelectMimeType.TYPE_VIDEO) {
                    // Order matters: drop the trailing tile, append the new paths, upload (which
                    // strips any tile anyway), then put the tile back last so it stays the add
                    // button. E.g. one picture plus the tile, picking two gives [a, b, c, tile]
                    // and select_number 3 - 3 = 0.
                    mBannerSelectPath.remove(mBannerSelectPath.size() - 1);
                    mBannerSelectPath.addAll(images);
                    uploadImage(mBannerSelectPath);
                    mBannerSelectPath.add(plusPath);
                    Log.i(TAG, "onSuccess:------- "+mBannerSelectPath);
                    select_number = 3 - (mBannerSelectPath.size() - 1);
                    postArticleImgAdapter.notifyDataSetChanged();
                }
            }
        } else {
            for (int i = 0; i < selectList.size(); i++) {
                images.add(selectList.get(i).getPath());
            }
            if (!images.isEmpty() && new File(images.get(0)).exists()) {
                mediaType = PictureMimeType.getMimeType(selectList.get(0).getMimeType());
                if (mediaType != SelectMimeType.TYPE_VIDEO) {
                    mBannerSelectPath.remove(mBannerSelectPath.size() - 1);
                    mBannerSelectPath.addAll(images);
                    uploadImage(mBannerSelectPath);
                    mBannerSelectPath.add(plusPath);
                    Log.i(TAG, "onSuccess:------- "+mBannerSelectPath);

                    select_number = 3 - (mBannerSelectPath.size() - 1);
                    postArticleImgAdapter.notifyDataSetChanged();
                }
            }
        }
    }
    /**
     * Opens the image picker limited to select_number pictures, at least one, with no camera
     * entry, and hands the chosen media to handlePickDataResult.
     */
    public void pmsExternalStorageSuccess() {
        ImagePicker.pick(act, SelectMimeType.ofImage(), new ImageCropEngine(), model -> {
            model.setMaxSelectNum(select_number);
            model.setMinSelectNum(1);
            model.isDisplayCamera(false);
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
     * Uploads every path in the list, not only new ones, so the server answer replaces the whole
     * URL list. The list passed in is edited in place: entries containing the placeholder prefix
     * are removed, which is why callers add plusPath back afterwards.
     */
    private void uploadImage(List<String> paths) {

        for (int i = 0; i < paths.size(); i++) {
            if (paths.get(i).contains(getString(R.string.glide_plus_icon_string))) {
                paths.remove(i);
            }
        }
        List<String> lst = new ArrayList();
        List<File> fileAll = new ArrayList();
        lst.addAll(paths);

        try {
            // Luban compresses the pictures, and get() waits for the result on the calling thread.
            // On IOException fileAll stays empty, so the request goes out with no file part.
            fileAll.addAll(Luban.with(getContext()).load(lst).get());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Map<String, List<File>> param = new HashMap<>();
        if (!ListUtil.isEmpty(fileAll)) {
            param.put("file", fileAll);
        }
        // The reply arrives later; until then faImageUrls still holds the value from the previous
        // upload.
        mOkHttpHelper.post_file(mContext, CuiUrl.fileUpload, param,
                new SpotsCallBack<CuiResultBean>(mContext) {

                    @Override
                    public void onSuccess(Response response, CuiResultBean cuiResultBean) {
                        String[] strings = cuiResultBean.urls;
                        returnImageList.clear();
                        for (int i = 0; i < strings.length; i++) {
                            returnImageList.add(strings[i]);
                        }
                        // Stores the joined URL string that the confirm button sends.
                        faImageUrls = StringUtilCui.listToString3(returnImageList, "|");
                        Log.i(TAG, "onSuccess: 上传的图片路径是---" + faImageUrls);
                    }

                    @Override
                    public void onError(Response response, int code, Exception e) {
                        // Clear the grid and the URL list so both show no images.
                        mBannerSelectPath.clear();
                        // With only the tile left, the full three pictures may be picked again.
                        mBannerSelectPath.add(plusPath);
                        select_number = 3;
                        postArticleImgAdapter.notifyDataSetChanged();
                        returnImageList.clear();
                        faImageUrls = null;
                    }
                });
    }

    @OnClick(R.id.okID)
    public void onViewClicked() {
        // Sends whatever faImageUrls holds at tap time, which is null when no upload has succeeded
        // or the last one failed.
        Log.i(TAG, "onViewClicked: " + score + "-----------" + faImageUrls);
        editMyCommentMe(cid, score, faImageUrls, edit1.getText().toString().trim());
    }

    private void editMyCommentMe(String cid, String score, String images, String content) {

        Map<String, Object> hashMap = new HashMap<>();
        // mid is read from SPTool's session values under the key UID_SP.
        hashMap.put("mid", SPTool.getSessionValue("UID_SP"));
        hashMap.put("cid", cid);
        hashMap.put("score", score);

        hashMap.put("images", images);
        hashMap.put("content", content);
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.editMyComment, hashMap,
                new SpotsCallBack<CuiResultBean>(getActivity()) {
                    @Override
                    public void onSuccess(Response response, CuiResultBean cuiResultBean) {

                        // Posts a MessageEvent of type 6 for EventBus subscribers, then closes the
                        // activity after 500 ms.
                        EventBus.getDefault().post(new MessageEvent(6, null, null, null,
                                null, null, null, null, null, null, null, null, null));
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                act.finish();
                            }
                        }, 500);
                    }

                    @Override
                    public void onError(Response response, int code, Exception e) {
                    }
                });
    }
}
