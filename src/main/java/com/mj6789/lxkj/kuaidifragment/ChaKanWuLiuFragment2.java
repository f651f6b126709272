/*
 * Shows shipment tracking for the order behind a refund, using the same two-step flow as the plain
 * tracking page but with a different first endpoint. The order id comes from the "orderId"
 * argument and is posted, together with the session user id, to the refundDetail URL. The reply
 * fills the carrier name, tracking number and first goods item. Only a non-empty goods list leads
 * on to chaXunWuLiu, which queries logisticsInfo and lists any tracking entries in place of the
 * no-data view. Error callbacks do nothing, so a failed request leaves the inflated layout
 * unchanged.
 */
package com.mj6789.lxkj.kuaidifragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.adaptercui.ChaKanWuLiuAdapter;
import com.mj6789.lxkj.cuihttp.CuiResultBean;
import com.mj6789.lxkj.cuihttp.CuiUrl;
import com.mj6789.lxkj.cuihttp.SPTool;
import com.mj6789.lxkj.cuihttp.WuLiuBean;
import com.mj6789.lxkj.http.BaseCallback;
import com.mj6789.lxkj.http.OkHttpHelper;
import com.mj6789.lxkj.http.SpotsCallBack;
import com.mj6789.lxkj.ui.fragment.TitleFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class ChaKanWuLiuFragment2 extends TitleFragment {

    private RecyclerView recyclerView1;
    private RecyclerView recyclerView2;

    private LinearLayout noDataLinView;
    private ImageView imageLogo;

    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View  view=View.inflate(container.getContext(), R.layout.chawuliu_fragment_cui,null);
        recyclerView1=view.findViewById(R.id.recyclerView1);
        recyclerView2=view.findViewById(R.id.recyclerView2);
        imageLogo=view.findViewById(R.id.imageLogo);
        tv3=view.findViewById(R.id.tv3);
        tv4=view.findViewById(R.id.tv4);
        tv1=view.findViewById(R.id.tv1);
        tv2=view.findViewById(R.id.tv2);
        noDataLinView=view.findViewById(R.id.noDataLinView);
        // "orderId" must be present in the arguments; it drives both requests.
        orderId=getArguments().getString("orderId");

        getOrderDetail(orderId);


        return view;
    }

    private void  getOrderDetail(String oid){

        Map<String, Object> dataMap = new HashMap<>();
        // The user id is read from the session key UID_SP and sent as mid.
        dataMap.put("mid", SPTool.getSessionValue("UID_SP"));
        dataMap.put("oid", oid);

        // The refundDetail URL returns the same CuiResultBean fields that the tracking page reads:
        // carrier name, code, number and goods.
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl. refundDetail, dataMap, new SpotsCallBack<CuiResultBean>(getActivity()) {

            @Override
            public void onSuccess(Response response, CuiResultBean cuiResultBean) {

                tv1.setText(cuiResultBean.logisticsName);

                tv2.setText(cuiResultBean.logisticsNo);

                // No goods means no item header and no tracking request, although tv1 and tv2 have
                // already been filled.
                if(cuiResultBean.goodsList.size()!=0){

                    tv3.setText(cuiResultBean.goodsList.get(0).name);

                    // The count line embeds the list size, so 2 goods gives 共计2件商品.
                    tv4.setText("共计"+cuiResultBean.goodsList.size()+"件商品");

                    // Loads only the first item's picture, with imageerror shown while it loads
                    // and if it fails.
                    Glide.with(getActivity()).applyDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.imageerror).error(R.mipmap.imageerror)).
                            load(cuiResultBean.goodsList.get(0).image).into(imageLogo);

                    // Starts the second request only now, because it needs the carrier code and
                    // tracking number from this reply.
                    chaXunWuLiu(cuiResultBean.logisticsCode,cuiResultBean.logisticsNo);

                }



            }
            @Override
            public void onError(Response response, int code, Exception e) {
            }

        });

    }

    private void  chaXunWuLiu(String logisticsCode, String logisticsNo){
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("logisticsCode", logisticsCode);
        dataMap.put("logisticsNo", logisticsNo);

        mOkHttpHelper.post_json(getContext(), CuiUrl. logisticsInfo, dataMap, new BaseCallback<WuLiuBean>() {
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
            public void onSuccess(Response response, WuLiuBean wuLiuBean) {

                List<WuLiuBean.BodyWuLiuBean.DataBean> dataBean = wuLiuBean.getBodyWuLiu().getData();

                // An empty tracking list changes nothing on screen. A non-empty one reveals
                // recyclerView2 with a newly built adapter.
                if(dataBean.size()!=0){
                    noDataLinView.setVisibility(View.GONE);
                    recyclerView2.setVisibility(View.VISIBLE);
                    recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity()));
                    ChaKanWuLiuAdapter mAdapter2= new ChaKanWuLiuAdapter(getActivity(), dataBean);
                    recyclerView2.setAdapter(mAdapter2);
                    mAdapter2.notifyDataSetChanged();
                }
            }


            @Override
            public void onError(Response response, int code, Exception e) {

            }

        });

    }

    private  String  orderId;

    /**
     * Page title passed to TitleFragment; it is the same text as on the plain tracking page.
     */
    @Override
    public String getTitleName() {
        return "查看物流";
    }
}
