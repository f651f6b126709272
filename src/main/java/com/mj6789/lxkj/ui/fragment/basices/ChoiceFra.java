/*
 * Shows a paged list of community records for a chosen city and returns the tapped record to the
 * calling screen. The city comes from the stored "city" preference, or from the city picker when
 * it answers with request code 666 and result code 888. Every reload goes through the refresh
 * layout: a refresh resets to page 1 and replaces the shared list, and load-more appends the next
 * page until totalPage is reached. The network callback fills listBeans, which the adapter reads
 * directly. Tapping a row puts that record's fields in the result intent with code 1 and closes
 * the host screen.
 */
package com.mj6789.lxkj.ui.fragment.basices;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mj6789.lxkj.AppConsts;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.actlink.NaviRightListener;
import com.mj6789.lxkj.bean.DataListBean;
import com.mj6789.lxkj.bean.ResultBean;
import com.mj6789.lxkj.biz.ActivitySwitcher;
import com.mj6789.lxkj.http.BaseCallback;
import com.mj6789.lxkj.http.Url;
import com.mj6789.lxkj.ui.adapter.ChoiceAdapter;
import com.mj6789.lxkj.ui.fragment.TitleFragment;
import com.mj6789.lxkj.utils.SharePrefUtil;
import com.mj6789.lxkj.utils.StringUtil;
import com.mj6789.lxkj.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class ChoiceFra extends TitleFragment implements View.OnClickListener, NaviRightListener {
    Unbinder unbinder;
    @BindView(R.id.tvSite)
    TextView tvSite;
    @BindView(R.id.tvSelect)
    TextView tvSelect;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.xRecyclerView)
    RecyclerView xRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ChoiceAdapter choiceAdapter;
    /**
     * page is the 1-based page last requested. totalPage comes from the server and caps load-more;
     * it stays 1 until a response reports otherwise.
     */
    private int page=1,totalPage=1;
    /**
     * City filter sent as "city"; it starts as the stored preference and is replaced by the
     * picker's result.
     */
    private String site;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_choice, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }
    public void initView() {
        // The label and site read the same preference with the same default, so the shown city and
        // the queried city start out equal.
        tvSite.setText(SharePrefUtil.getString(getContext(),"city","选择地区"));
        site=SharePrefUtil.getString(getContext(),"city","选择地区");
        //查询列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        xRecyclerView.setLayoutManager(layoutManager);
        // The adapter holds this same list instance. communityList changes it in place, so
        // notifyDataSetChanged is enough and no new adapter is needed. The field is declared
        // further down, but its initializer runs at construction, so it is non-null here.
        choiceAdapter = new ChoiceAdapter(getContext(), listBeans);
        xRecyclerView.setAdapter(choiceAdapter);
        choiceAdapter.setOnItemClickListener(new ChoiceAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int pos) {
                Intent intent = new Intent();
                intent.putExtra("id",listBeans.get(pos).id);
                intent.putExtra("name",listBeans.get(pos).communityName);
                intent.putExtra("phone",listBeans.get(pos).mobile);
                intent.putExtra("district",listBeans.get(pos).district);
                intent.putExtra("location",listBeans.get(pos).location);
                intent.putExtra("headurl",listBeans.get(pos).headurl);
                // Result code 1 carries the record's id, name, phone, district, location and
                // headurl extras back to the caller.
                act.setResult(1, intent);
                act.finishSelf();
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPage 3 and page 3, no request is made and the footer is
                // marked as having no more data.
                if (page>=totalPage){
                    refreshLayout.setNoMoreData(true);
                    refreshLayout.finishLoadMore();
                    ToastUtil.show("暂无更多数据");
                }else {
                    // Page is advanced before the request. onListFailed steps it back if the
                    // request fails, so the same page is retried.
                    page++;
                    communityList(site);
                }
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes onSuccess clear the list before adding, so a refresh replaces the
                // list instead of appending to it.
                page=1;
                communityList(site);
                // Clears the no-more-data flag that load-more may have set, so paging can resume
                // after the refresh.
                refreshLayout.setNoMoreData(false);
            }
        });
        // Starts the first load through onRefresh, so it follows the same path as a
        // pull-to-refresh.
        refreshLayout.autoRefresh();
        tvSelect.setOnClickListener(this);
        tvSite.setOnClickListener(this);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 666 is the request code used when opening the picker in onClick; the picker answers with
        // 888 and a "cityStr" extra.
        if (resultCode==888&&requestCode==666){
            String cityStr = data.getStringExtra("cityStr");
            tvSite.setText(cityStr);
            site=cityStr;
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tvSelect:
                ActivitySwitcher.startFragment(getActivity(), SelectstoreFra.class);
                break;
            case R.id.tvSite:
                Bundle bundle = new Bundle();
                bundle.putString("flag","0");
                bundle.putString("lat", SharePrefUtil.getString(getContext(),"lat",""));
                bundle.putString("lng", SharePrefUtil.getString(getContext(),"lng",""));
                bundle.putString("site", tvSite.getText().toString());
                bundle.putString("city", SharePrefUtil.getString(getContext(),"city","定位失败"));
                // Request code 666 is what onActivityResult checks for.
                ActivitySwitcher.startFrgForResultBun(act,CitySelectFra.class,666,bundle);
                break;

            default:
        }
    }
    private List<DataListBean> listBeans = new ArrayList<>();
    private void communityList(String site) {
        Map<String, Object> map = new HashMap<>();
        // Builds the JSON body: city, coordinates, search text from AppConsts.sousuo, and the
        // current page with a fixed size of 20.
        map.put("mid", SharePrefUtil.getString(getContext(),"",null));
        map.put("city", site);
        // lng and lat are inherited fields; they start as the stored "lat"/"lng" preferences.
        map.put("lng", lng);
        map.put("lat", lat);
        map.put("name", AppConsts.sousuo);
        map.put("pageNo", page);
        map.put("pageSize", "20");
        mOkHttpHelper.post_json(getContext(), Url.communityList, map, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                onListFailed();
            }

            @Override
            public void onResponse(Response response) {

            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // The response can arrive after onDestroyView has unbound the views; a null
                // refreshLayout means there is no view left to update.
                if (refreshLayout == null) {
                    return;
                }
                // totalPage is only overwritten when the server sends a value; otherwise the
                // previous cap stays.
                if (!StringUtil.isEmpty(resultBean.totalPage)){
                    totalPage=Integer.parseInt(resultBean.totalPage);
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // Page 1 replaces the list; any later page appends to it.
                if (page == 1) {
                    listBeans.clear();
                }else {
                    ToastUtil.show("数据加载完成");
                }
                if (resultBean.dataList != null) {
                    listBeans.addAll(resultBean.dataList);
                }
                // When the list is empty, the empty-state layout is shown instead of the list.
                if (listBeans.size()==0){
                    llNoData.setVisibility(View.VISIBLE);
                    xRecyclerView.setVisibility(View.GONE);
                }else {
                    xRecyclerView.setVisibility(View.VISIBLE);
                    llNoData.setVisibility(View.GONE);
                }
                choiceAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                onListFailed();
            }
        });

    }
    private void onListFailed() {
        // Undoes the increment from onLoadMore. Page 1 is left unchanged, so a failed refresh
        // still reloads from the start.
        if (page > 1) {
            page--;
        }
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ToastUtil.show("加载失败");
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Clears the shared search text so that it does not filter the next time this list is
        // opened.
        AppConsts.sousuo="";
    }

    @Override
    public String getTitleName() {
        return "选择团长";
    }

    @Override
    public String rightText() {
        return "清空";
    }

    @Override
    public void onRightClicked(View view) {
        // The right navigation button drops the search text and reloads from page 1.
        AppConsts.sousuo="";
        refreshLayout.autoRefresh();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 every time the fragment resumes, including on return from the picker or
        // the store screen.
        refreshLayout.autoRefresh();
    }
}
