/*
 * Builds a screen with a sliding tab strip over a view pager, using the fra_caigou layout. On
 * setup, initView connects the search label to this fragment's click handler and then posts a
 * category request keyed by the stored shop value. A response whose dataList is not null is kept
 * in dataListBeans before initData runs.
 */
package com.mj6789.lxkj.ui.fragment.main;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.bean.DataListBean;
import com.mj6789.lxkj.bean.ResultBean;
import com.mj6789.lxkj.http.SpotsCallBack;
import com.mj6789.lxkj.http.Url;
import com.mj6789.lxkj.ui.fragment.CachableFrg;
import com.mj6789.lxkj.utils.SharePrefUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class CaiGouFra extends CachableFrg implements View.OnClickListener{


    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;


    @BindView(R.id.tvSearch)
    TextView tvSearch;

    /**
     * Pages for the view pager. setSelectText uses this list's size as its loop bound, so the tab
     * strip needs at least one title per entry.
     */
    private List<Fragment> fragments=new ArrayList<>();

    private List<DataListBean> dataListBeans;

    @Override
    protected int rootLayout() {
        return R.layout.fra_caigou;
    }

    @Override
    protected void initView() {
        tvSearch.setOnClickListener(this);
        productCategoryList();
    }

    /**
     * Sends the shop value from shared preferences as JSON to productCategoryList. Only a non-null
     * dataList is stored, so a response without one leaves dataListBeans at its previous value,
     * which is null before the first success.
     */
    private void productCategoryList() {
        Map<String,Object> params = new HashMap<>();
        params.put("shopId", SharePrefUtil.getString(getContext(), "shopIp", ""));
        mOkHttpHelper.post_json(getContext(), Url.productCategoryList,params, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                if (resultBean.dataList != null){
                    dataListBeans=resultBean.dataList;
                    initData();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }


    /**
     * Gives the tab title at positon size 16 and every other title size 14. For example, positon 1
     * with three pages yields sizes 14, 16 and 14.
     */
    private void setSelectText(int positon) {
        for(int i=0;i<fragments.size();i++)
        {
            if(i==positon)
            {
                tabLayout.getTitleView(i).setTextSize(16);
            }else {
                tabLayout.getTitleView(i).setTextSize(14);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tvSearch:

                break;
        }
    }

    private void initData() {
    }
}
