/*
 * Shows a two-pane category browser with top-level categories on the left, the selected category's
 * grouped children on the right, and entries to search and the cart. initView sizes the status bar
 * spacer, builds both adapters over lists this fragment owns, and then requests goodsCategoryList.
 * A successful response refills the left list and seeds the right pane from the first category.
 * Tapping a left row swaps the right pane to that row's children, and tapping an inner item opens
 * ClassProductFra for it. Each onResume refreshes the cart count badge.
 */
package com.mj6789.lxkj.ui.fragment.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mj6789.kotlin.utils.app.AppUtils;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.bean.DataListBean;
import com.mj6789.lxkj.bean.ResultBean;
import com.mj6789.lxkj.bean.children1Bean;
import com.mj6789.lxkj.biz.ActivitySwitcher;
import com.mj6789.lxkj.http.BaseCallback;
import com.mj6789.lxkj.http.Url;
import com.mj6789.lxkj.ui.adapter.ClassRightAdapter;
import com.mj6789.lxkj.ui.adapter.LeftAdapter;
import com.mj6789.lxkj.ui.fragment.CachableFrg;
import com.mj6789.lxkj.ui.fragment.basices.ClassProductFra;
import com.mj6789.lxkj.ui.fragment.basices.SearchFra;
import com.mj6789.lxkj.utils.SharePrefUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 *
 分类标题
 */
public class ClassifyFra extends CachableFrg implements View.OnClickListener {

    @BindView(R.id.tvSearch)
    TextView tvSearch;

    @BindView(R.id.RecyclerViewRight)
    RecyclerView RecyclerViewRight;

    @BindView(R.id.RecyclerViewLeft)
    RecyclerView RecyclerViewLeft;

    @BindView(R.id.imShopCar)
    ImageView imShopCar;
    @BindView(R.id.llSeach)
    LinearLayout llSeach;
    @BindView(R.id.tvCartCount)
    TextView tvCartCount;
    private LeftAdapter leftAdapter;
    private ClassRightAdapter rightAdapter;

    /**
     * Both lists are handed to the adapters once in initView. After that they are only cleared and
     * refilled in place, each time followed by notifyDataSetChanged on the matching adapter.
     */
    private List<DataListBean> dataListBeans = new ArrayList<>();
    private List<children1Bean> rightdataListBeans = new ArrayList<>();

    /**
     * Shares its layout with CaiGouFra, so that layout must hold every view bound here as well as
     * v_status_bar.
     */
    @Override
    protected int rootLayout() {
        return R.layout.fra_caigou;
    }

    @Override
    protected void initView() {
        View statusBar = rootView.findViewById(R.id.v_status_bar);
        // The cast requires v_status_bar to sit inside a LinearLayout. Its height is set to the
        // device status bar height so the content below starts under the system bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) statusBar.getLayoutParams();
        layoutParams.height = AppUtils.getStatusBarHeight(requireContext()); //动态给状态栏设置高度
        statusBar.setLayoutParams(layoutParams);

        RecyclerViewLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        leftAdapter = new LeftAdapter(getContext(), dataListBeans);
        // Row 0 is marked selected up front because onSuccess fills the right pane from the first
        // category.
        leftAdapter.setSelectPosition(0);
        RecyclerViewLeft.setAdapter(leftAdapter);
        //左侧点击事件
        leftAdapter.setOnItemClickListener(new LeftAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int positon) {
                // positon indexes dataListBeans directly, so the left adapter's rows must match
                // that list one to one. For example, tapping row 2 loads the children of
                // dataListBeans.get(2).
                rightdataListBeans.clear();
                rightdataListBeans.addAll(dataListBeans.get(positon).children);
                rightAdapter.notifyDataSetChanged();
            }
        });

        RecyclerViewRight.setNestedScrollingEnabled(false);
        RecyclerViewRight.setLayoutManager(new LinearLayoutManager(getContext()));
        rightAdapter = new ClassRightAdapter(getContext(), rightdataListBeans);
        RecyclerViewRight.setAdapter(rightAdapter);
        rightAdapter.setOnItemClickListener(new ClassRightAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int groupPosition, int childPosition) {
                Bundle bundle = new Bundle();
                bundle.putString("name",rightdataListBeans.get(groupPosition).children.get(childPosition).name);
                bundle.putString("id",rightdataListBeans.get(groupPosition).children.get(childPosition).id);
                ActivitySwitcher.startFragment(getActivity(), ClassProductFra.class, bundle);
            }
        });
        imShopCar.setOnClickListener(this);
        llSeach.setOnClickListener(this);
        goodsCategoryList();

    }




    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imShopCar:
                ActivitySwitcher.startFragment(getActivity(), ShoppingCar.class);
                break;
            case R.id.llSeach:
                ActivitySwitcher.startFragment(getActivity(), SearchFra.class);
                break;
        }
    }

    /**
     * 货品分类-列表
     */

    private void goodsCategoryList() {
        // Unlike countCart, this request is sent whether or not mid is empty or null.
        String mid = SharePrefUtil.getString(getContext(), "", null);
        Map<String, Object> params = new HashMap<>();
        params.put("mid", mid);
        mOkHttpHelper.post_json(getContext(), Url.goodsCategoryList, params, new BaseCallback<ResultBean>() {

            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, ResultBean result) {
                // The left list is rebuilt in full. An empty result leaves the right pane
                // unchanged, because only a non-empty list reseeds it from index 0.
                dataListBeans.clear();
                dataListBeans.addAll(result.dataList);
                leftAdapter.notifyDataSetChanged();

                if(dataListBeans.size()!=0){
                    rightdataListBeans.clear();
                    rightdataListBeans.addAll(dataListBeans.get(0).children);
                    rightAdapter.notifyDataSetChanged();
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

    /**
     * 购物车数量显示
     */

    private void countCart() {
        // Without a stored mid no request is made, and tvCartCount keeps whatever text it already
        // shows.
        String mid = SharePrefUtil.getString(getContext(), "", null);
        if (TextUtils.isEmpty(mid)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("mid", mid);
        mOkHttpHelper.post_json(getContext(), Url.countCart, params, new BaseCallback<ResultBean>() {

            @Override
            public void onBeforeRequest(Request request) {
            }

            @Override
            public void onFailure(Request request, Exception e) {
            }

            @Override
            public void onSuccess(Response response, ResultBean result) {
                tvCartCount.setText(result.count);
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }

            @Override
            public void onResponse(Response response) {
            }
        });
    }

    /**
     * Counting on every resume lets the badge pick up cart changes made on screens opened from
     * here, such as ShoppingCar.
     */
    @Override
    public void onResume() {
        super.onResume();
        countCart();
    }

}
