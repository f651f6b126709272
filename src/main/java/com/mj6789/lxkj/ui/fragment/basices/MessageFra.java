/*
 * Shows a paged list of system messages with pull-to-refresh and load-more, and sends a tapped
 * message to a web page, an order detail screen or the coupon screen. initView creates the adapter
 * over listBeans and wires the click and refresh listeners. It then calls autoRefresh, which runs
 * onRefresh and so the first messageList request. messageList posts the current page to
 * Url.messageList. onSuccess replaces the list on page 1 or appends to it on later pages, and
 * onListFailed rolls page back. The page and totalPage fields are shared by the refresh listener
 * and the callbacks, and together they decide when load-more stops.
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
import com.mj6789.lxkj.fragmentuicui.MyYouHuiQuanFragment;
import com.mj6789.lxkj.http.BaseCallback;
import com.mj6789.lxkj.http.Url;
import com.mj6789.lxkj.kuaidifragment.KuaiDiInfoDetailFragment;
import com.mj6789.lxkj.ui.adapter.MessageAdapter;
import com.mj6789.lxkj.ui.fragment.TitleFragment;
import com.mj6789.lxkj.ui.fragment.login.LoginFra;
import com.mj6789.lxkj.ui.fragment.system.WebFra;
import com.mj6789.lxkj.utils.SharePrefUtil;
import com.mj6789.lxkj.utils.StringUtil;
import com.mj6789.lxkj.utils.ToastUtil;
import com.mj6789.lxkj.zitifragment.MyZiTiOrderInfoDetailFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class MessageFra extends TitleFragment {
    @BindView(R.id.xRecyclerView)
    RecyclerView xRecyclerView;
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it.
     */
    Unbinder unbinder;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private MessageAdapter messageAdapter;
    /**
     * Passed to MessageAdapter when the adapter is created; the callbacks change this same list in
     * place and then call notifyDataSetChanged.
     */
    private ArrayList<DataListBean> listBeans;
    /**
     * Page number of the last requested page, counted from 1; onRefresh resets it and onLoadMore
     * advances it before the request.
     */
    private int page = 1;
    /**
     * Page count from the last successful response. It stays 1 until the server reports more, so
     * until then load-more stops at once.
     */
    private int totalPage = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_recyclerview, container, false);
        // Binding must happen before initView, which uses the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {

        listBeans = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        xRecyclerView.setLayoutManager(linearLayoutManager);
        xRecyclerView.setAdapter(messageAdapter = new MessageAdapter(getContext(), listBeans));
        messageAdapter.setOnItemClickListener(new MessageAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int pos) {
                // A tap first checks a stored preference string; if it is empty, a toast is shown,
                // LoginFra opens and no message target is opened.
                if (StringUtil.isEmpty(SharePrefUtil.getString(getContext(), "", ""))) {
                    ToastUtil.show("请先登录");
                    ActivitySwitcher.startFragment(getActivity(), LoginFra.class);
                    return;
                }
                Bundle bundle = new Bundle();
                if (listBeans.get(pos).messageType.equals("1")) {//文档信息
                    bundle.putString("title", listBeans.get(pos).title);
                    bundle.putString("url", listBeans.get(pos).url);
                    ActivitySwitcher.startFragment(act, WebFra.class, bundle);
                } else if (listBeans.get(pos).messageType.equals("2")) {
                    if (listBeans.get(pos).orderType.equals("1")) {//快递
                        bundle.putString("orderId", listBeans.get(pos).correlation);
                        ActivitySwitcher.startFragment(getActivity(), KuaiDiInfoDetailFragment.class, bundle);
                    } else if (listBeans.get(pos).orderType.equals("2")) {
                        bundle.putString("orderId", listBeans.get(pos).correlation);
                        ActivitySwitcher.startFragment(getActivity(), MyZiTiOrderInfoDetailFragment.class, bundle);
                    }
                } else if (listBeans.get(pos).messageType.equals("3")) {//优惠券
                    ActivitySwitcher.startFragment(getActivity(), MyYouHuiQuanFragment.class);
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // With totalPage 3 and page 3 no request is made and the footer is marked as
                // having no more data; with page 2, page becomes 3 and loads.
                if (page >= totalPage) {
                    refreshlayout.setNoMoreData(true);
                    return;
                }
                page++;
                messageList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets paging before the request. setNoMoreData(false) turns load-more back on
                // after a last page turned it off. The request is asynchronous, so this runs
                // before the response arrives.
                page = 1;
                messageList();
                refreshlayout.setNoMoreData(false);

            }
        });
        // Runs onRefresh, so the first page loads without a user gesture.
        refreshLayout.autoRefresh();

    }

    private void messageList() {
        Map<String, Object> params = new HashMap<>();
        params.put("mid", SharePrefUtil.getString(getContext(), "", null));
        // The page number is sent as a string, and the page size is fixed at 20 items.
        params.put("pageNo", "" + page);
        params.put("pageSize", "20");
        mOkHttpHelper.post_json(getContext(), Url.messageList, params, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                onListFailed();
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // totalPage is updated even when the views are gone; an empty value keeps the
                // previous count.
                if (!StringUtil.isEmpty(resultBean.totalPage)) {
                    totalPage = Integer.parseInt(resultBean.totalPage);
                }
                // A response can arrive after onDestroyView has unbound the views; returning here
                // avoids touching them.
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // Page 1 means a refresh, so the old items are dropped before the new ones are
                // added; later pages append.
                if (page == 1) {
                    listBeans.clear();
                    messageAdapter.notifyDataSetChanged();
                }
                if (resultBean.dataList != null) {
                    listBeans.addAll(resultBean.dataList);
                }
                // The empty view depends on the size of the whole list, not the last page, so an
                // empty later page leaves the list visible.
                if (listBeans.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                    xRecyclerView.setVisibility(View.GONE);
                } else {
                    xRecyclerView.setVisibility(View.VISIBLE);
                    llNoData.setVisibility(View.GONE);

                }
                messageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                onListFailed();
            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }


    /**
     * Shared failure path for onFailure and onError. Undoing the increment from onLoadMore makes
     * the next load-more ask for the same page again; for example, a failed page 2 leaves page at
     * 1. Page 1 is never lowered.
     */
    private void onListFailed() {
        if (page > 1) {
            page--;
        }
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; callbacks that arrive later check refreshLayout for
        // null before touching views.
        unbinder.unbind();
    }

    @Override
    public String getTitleName() {
        return "系统通知";
    }
}
