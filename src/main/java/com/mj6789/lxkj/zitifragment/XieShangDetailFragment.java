/*
 * Shows the negotiation history for one refund order as a vertical list. It first requests the
 * refund details and turns the applicant's date, remarks and images into a synthetic first entry.
 * It then requests the negotiation messages and shows that entry followed by the server's
 * messages. Tapping an image in an entry opens a full-screen viewer over that entry's images,
 * which are loaded through Glide.
 */
package com.mj6789.lxkj.zitifragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.adaptercui.XieShangDetailAdapter;
import com.mj6789.lxkj.cuihttp.CuiDataListBean2;
import com.mj6789.lxkj.cuihttp.CuiResultBean2;
import com.mj6789.lxkj.cuihttp.CuiUrl;
import com.mj6789.lxkj.cuihttp.SPTool;
import com.mj6789.lxkj.http.BaseCallback;
import com.mj6789.lxkj.http.OkHttpHelper;
import com.mj6789.lxkj.http.SpotsCallBack;
import com.mj6789.lxkj.ui.fragment.TitleFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class XieShangDetailFragment extends TitleFragment {
    private LinearLayout noDataLinView;
    private RecyclerView recyclerView;
    Unbinder unbinder;

    private String orderId;
    /**
     * List shared with the adapter. It is filled only in getDataListMe: the refund-request entry
     * goes at index 0, followed by the server entries.
     */
    private List<CuiDataListBean2> allList;
    private XieShangDetailAdapter xieShangDetailAdapter;
    private ArrayList<String> evaluatelist = new ArrayList<>();
    private ArrayList<String> images = new ArrayList<>();

    @Override
    public String getTitleName() {
        return "协商详情";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(container.getContext(), R.layout.xieshangdetailfragment_layout_cui, null);
        // The binding is kept so that onDestroyView can release it.
        unbinder = ButterKnife.bind(this, rootView);

        recyclerView =  view.findViewById(R.id.recyclerView);
        noDataLinView =  view.findViewById(R.id.noDataLinView);

        // Requires an arguments Bundle with "orderId", just as the refund-request screen does.
        orderId = getArguments().getString("orderId");
        allList = new ArrayList<>();
        xieShangDetailAdapter = new XieShangDetailAdapter(getActivity(), allList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(xieShangDetailAdapter);
        xieShangDetailAdapter.setOnItemCliCkListener(new XieShangDetailAdapter.OnItemCliCkListener() {
            @Override
            public void OnItemCliCkListener(int position, View view, String strType2) {

            }

            @Override
            public void OnOnlyImage(int FatherPosition, int thisPosition) {
                // A new ImageView that is never added to the layout serves as the viewer's source
                // view.
                ImageView iv = new ImageView(getActivity());
                showImage(iv, FatherPosition, thisPosition);
            }
        });

        // Starts the chain of two requests; the list stays empty until both succeed.
        refundDetail();

        return view;
    }

    /**
     * position selects the list entry, and position1 selects the image inside it where the viewer
     * opens. The entry's imageaa array is copied into evaluatelist, which is cleared on each call,
     * so only one entry's images are shown at a time.
     */
    private void showImage(ImageView iv, int position, int position1) {
        evaluatelist.clear();
        String[] imageaa = allList.get(position).imageaa;
        for (int i = 0; i < imageaa.length; i++) {
            evaluatelist.add(imageaa[i]);
        }

        List<Object> list = new ArrayList<>();
        list.addAll(evaluatelist);
        // Each time the viewer pages, it is pointed back at the same detached ImageView.
        new XPopup.Builder(getActivity()).asImageViewer(iv, position1, list, new OnSrcViewUpdateListener() {
            @Override
            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                popupView.updateSrcView(iv);
            }
        },new ImageLoader()).show();
    }

    /**
     * Image loader for the XPopup viewer; both of its methods take the URI as an Object and hand
     * it straight to Glide.
     */
    class ImageLoader implements XPopupImageLoader {
        @Override
        public void loadImage(int position, @androidx.annotation.NonNull Object uri, @androidx.annotation.NonNull ImageView imageView) {
            // Loads at the image's original size rather than the view's size, and shows the
            // imageerror mipmap as a placeholder.
            Glide.with(imageView).load(uri).apply(new RequestOptions().placeholder(R.mipmap.imageerror).override(Target.SIZE_ORIGINAL)).into(imageView);
        }

        @Override
        public File getImageFile(@androidx.annotation.NonNull Context context, @androidx.annotation.NonNull Object uri) {
            File file = null;
            try {
                // A blocking download through Glide's cache. Any exception is printed and null is
                // returned.
                file = Glide.with(context).downloadOnly().load(uri).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return file;
        }
    }

    /**
     * Receives the synthetic refund-request entry from refundDetail and places it ahead of the
     * negotiation messages for the same order.
     */
    private void getDataListMe(String orderId, CuiDataListBean2 cuiDataListBean2) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("mid", SPTool.getSessionValue("UID_SP"));
        maps.put("oid", orderId);
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.refundNegotiateList, maps, new SpotsCallBack<CuiResultBean2>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean2 cuiResultBean2) {
                // A null dataList leaves the list empty and does not change which view is visible.
                if (cuiResultBean2.dataList != null) {
                    // The RecyclerView is hidden only when there is neither a refund-request
                    // entry nor any server message to show.
                    if (cuiDataListBean2 == null && cuiResultBean2.dataList.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noDataLinView.setVisibility(View.VISIBLE);
                    }else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noDataLinView.setVisibility(View.GONE);
                    }
                    // The synthetic entry is added before the server messages, so it always
                    // appears at the top of the list.
                    allList.add(cuiDataListBean2);
                    allList.addAll(cuiResultBean2.dataList);
                    xieShangDetailAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // On a request error, the empty-state view is shown in place of the list.
                recyclerView.setVisibility(View.GONE);
                noDataLinView.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Fetches the refund details for the order. Its failure and error callbacks do nothing, so if
     * this request fails the second request is never made and the list stays empty.
     */
    private void refundDetail() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("mid", SPTool.getSessionValue("UID_SP"));
        maps.put("oid", orderId);
        mOkHttpHelper.post_json(getContext(), CuiUrl.refundDetail, maps, new BaseCallback<CuiResultBean2>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, CuiResultBean2 cuiResultBean2) {
                // Only the date, content, role and images are filled in on this local entry; all
                // its other fields keep their defaults.
                CuiDataListBean2 cuiDataListBean2 = new CuiDataListBean2();
                cuiDataListBean2.createDate = cuiResultBean2.applyDate;
                cuiDataListBean2.content = cuiResultBean2.refundRemarks;
                // The role value is fixed at "1" for this entry.
                cuiDataListBean2.negotiateRole = "1";
                cuiDataListBean2.imageaa = cuiResultBean2.refundImage;
                getDataListMe(orderId, cuiDataListBean2);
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
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife binding that was made in onCreateView.
        unbinder.unbind();
    }
}
