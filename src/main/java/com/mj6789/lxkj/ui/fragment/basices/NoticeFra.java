/*
 * Shows a paged list of announcements with pull-to-refresh and load-more, and opens a tapped
 * announcement's url in WebFra under its title. initView sets up the adapter over listBeans and
 * the refresh listeners, then autoRefresh starts the first announcementList call for page 1.
 * announcementList posts the page to Url.announcementList. onSuccess replaces the list on page 1
 * or appends later pages and toggles the empty view, while onFailure rolls page back. The page and
 * totalPage fields link the load-more check to the page count the server reports.
 */
package com.mj6789.lxkj.ui.fragment.basices;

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

import com.mj6789.lxkj.R;
import com.mj6789.lxkj.bean.DataListBean;
import com.mj6789.lxkj.bean.ResultBean;
import com.mj6789.lxkj.biz.ActivitySwitcher;
import com.mj6789.lxkj.http.BaseCallback;
import com.mj6789.lxkj.http.Url;
import com.mj6789.lxkj.ui.adapter.NoticeAdapter;
import com.mj6789.lxkj.ui.fragment.TitleFragment;
import com.mj6789.lxkj.ui.fragment.system.WebFra;
import com.mj6789.lxkj.utils.SharePrefUtil;
import com.mj6789.lxkj.utils.StringUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class NoticeFra extends TitleFragment {
    @BindView(R.id.xRecyclerView)
    RecyclerView xRecyclerView;
    Unbinder unbinder;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private NoticeAdapter noticeAdapter;
    /**
     * Given to NoticeAdapter when it is created, and changed in place by onSuccess before each
     * notifyDataSetChanged.
     */
    private ArrayList<DataListBean> listBeans;
    private int page = 1;
    /**
     * Last page count the server sent; load-more stops once page reaches it.
     */
    private int totalPage = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_recyclerview, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    public void initView() {
        listBeans = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        xRecyclerView.setLayoutManager(linearLayoutManager);
        xRecyclerView.setAdapter(noticeAdapter = new NoticeAdapter(getContext(), listBeans));
        noticeAdapter.setOnItemClickListener(new NoticeAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int pos) {
                // Every item opens WebFra with its url and title; no type or login check is made
                // first.
                Bundle bundle = new Bundle();
                bundle.putString("url", listBeans.get(pos).url);
                bundle.putString("title", listBeans.get(pos).title);
                ActivitySwitcher.startFragment(getActivity(), WebFra.class, bundle);
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // With totalPage 2 and page 2 no request is made and load-more is marked finished;
                // with page 1, page becomes 2 and loads.
                if (page >= totalPage) {
                    refreshlayout.setNoMoreData(true);
                    return;
                }
                page++;
                announcementList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Setting page to 1 makes onSuccess clear the list; setNoMoreData(false) turns
                // load-more back on after a last page.
                page = 1;
                announcementList();
                refreshlayout.setNoMoreData(false);

            }
        });
        // Starts the first load through onRefresh.
        refreshLayout.autoRefresh();
    }

    private void announcementList() {
        Map<String, Object> params = new HashMap<>();
        params.put("mid", SharePrefUtil.getString(getContext(), "", null));
        // The page goes in as an int, while pageSize is the string 20.
        params.put("pageNo", page);
        params.put("pageSize", "20");
        mOkHttpHelper.post_json(getContext(), Url.announcementList, params, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                // Stops both spinners, then undoes the onLoadMore increment so the next load-more
                // asks for the same page; page 1 stays at 1.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // An empty totalPage keeps the previous count.
                if (!StringUtil.isEmpty(resultBean.totalPage)) {
                    totalPage = Integer.parseInt(resultBean.totalPage);
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // Page 1 replaces the list; later pages append to it.
                if (page == 1) {
                    listBeans.clear();
                }
                if (resultBean.dataList != null) {
                    listBeans.addAll(resultBean.dataList);
                }
                // The empty view depends on the total list size, so it shows only when nothing at
                // all has loaded.
                if (listBeans.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                    xRecyclerView.setVisibility(View.GONE);
                } else {
                    xRecyclerView.setVisibility(View.VISIBLE);
                    llNoData.setVisibility(View.GONE);

                }
                noticeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView.
        unbinder.unbind();
    }

    @Override
    public String getTitleName() {
        return "公告列表";
    }
}
