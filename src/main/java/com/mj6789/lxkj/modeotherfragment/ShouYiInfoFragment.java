/*
 * Shows a paged list of earnings records fetched from CuiUrl.dealList, filtered by deal type, date
 * range and the type field. onCreateView binds the views, labels the date selector with a range
 * from three months ago to today, attaches the adapter to allList and starts a refresh. Each
 * filter change in onClick stores the new value in a field and calls autoRefresh, so the refresh
 * listener resets nowPageIndex to 1 and calls getDataList with the current fields. Load-more asks
 * for the next page while nowPageIndex is below totalPage. getDataList writes the response back
 * into allList and totalPage, which the listeners read on their next call.
 */
package com.mj6789.lxkj.modeotherfragment;

import android.os.Bundle;
import android.util.Log;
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

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.adaptercui.ShouYiInfoListAdapter;
import com.mj6789.lxkj.cuihttp.CuiDataListBean;
import com.mj6789.lxkj.cuihttp.CuiResultBean;
import com.mj6789.lxkj.cuihttp.CuiUrl;
import com.mj6789.lxkj.cuihttp.SPTool;
import com.mj6789.lxkj.dialogtime.TimeChooseDialogFra;
import com.mj6789.lxkj.http.BaseCallback;
import com.mj6789.lxkj.http.OkHttpHelper;
import com.mj6789.lxkj.http.SpotsCallBack;
import com.mj6789.lxkj.ui.fragment.TitleFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class ShouYiInfoFragment extends TitleFragment implements View.OnClickListener {
    private static final String TAG = "ShouYiInfoFragment";
    private TextView selectType;
    private TextView selectTime;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    /**
     * Rows for every page loaded so far, in page order; the adapter is built over this list, and
     * the code only clears it or appends to it in place before calling notifyDataSetChanged.
     */
    private List<CuiDataListBean> allList;
    private ShouYiInfoListAdapter shouYiInfoListAdapter;

    private LinearLayout noDataLinView;
    private TextView selectedUser;

    /**
     * totalPage comes from the last successful response and caps load-more; nowPageIndex is the
     * page most recently requested, reset to 1 by each refresh and stepped back by a failed later
     * page.
     */
    private int totalPage = 1;
    private int nowPageIndex = 1;
    /**
     * Filters sent with every request, empty strings included; beginTime and endTime stay empty
     * until a range is confirmed in the time dialog, so the three-month label shown at start does
     * not reach the request.
     */
    private String dealType = "";
    private String beginTime = "";
    private String endTime = "";

    /**
     * Chooses which option list the selectType popup offers; with "0" it is the four earnings
     * types handled in onSelect.
     */
    private String state = "0";
    private String userType = "0";

    /**
     * Sent as the type parameter; it starts at "2", the value the selectedUser popup assigns to
     * its second option, while its first option sets "1".
     */
    private String type = "2";

    /*
beginTime	开始时间
endTime	结束时间
pageNo	页码
pageSize	每页条目数
    */


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with container's context means this fragment needs a non-null container to be
        // created.
        View view = View.inflate(container.getContext(), R.layout.shouyiinfofragment_layout_cui, null);
        act.hindNaviBar();
        ImageView finishBack = view.findViewById(R.id.finishBack);
        selectType = view.findViewById(R.id.selectType);
        selectTime = view.findViewById(R.id.selectTime);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        noDataLinView = view.findViewById(R.id.noDataLinView);
        selectedUser = view.findViewById(R.id.selectedUser);

        finishBack.setOnClickListener(this);
        selectType.setOnClickListener(this);
        selectTime.setOnClickListener(this);
        selectedUser.setOnClickListener(this);

        // The current time formatted with seconds is only logged here; further down only its first
        // ten characters, the yyyy-MM-dd part, are used for the label.
        long timeMillis = System.currentTimeMillis();
        Date date = new Date();
        date.setTime(timeMillis);
        SimpleDateFormat sdfHHmmss = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        System.out.println("格式化后的时间------->" + sdfHHmmss.format(date));
        Log.i(TAG, "格式化后的时间------->" + sdfHHmmss.format(date));

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        // Calendar.add moves back three calendar months and clamps the day when the target month
        // is shorter, so a 31st maps to the last day of a 30-day month.
        calendar.add(Calendar.MONTH, -3);
        // 三个月前的日期
        Date beginDate = calendar.getTime();
        // Midnight of the start date is built only for logging and is not stored in beginTime.
        String dateNowStr = sdf.format(beginDate) + " 00:00:00";
        System.out.println("输出的结果---->>>>" + dateNowStr);
        Log.i(TAG, "输出的结果---->>>>" + dateNowStr);

        // The label reads start ~ today, both as yyyy-MM-dd, followed by two spaces.
        selectTime.setText(sdf.format(beginDate) + " ~ " + sdfHHmmss.format(date).substring(0,10) + "  ");
        // The adapter and layout manager are attached before any request, so the first response
        // only has to fill allList and notify.
        allList = new ArrayList<>();
        shouYiInfoListAdapter = new ShouYiInfoListAdapter(getActivity(), allList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(shouYiInfoListAdapter);

        // No direct getDataList call is made on creation; the first load is left to the refresh
        // widget and the OnRefreshListener set just below.
        smartRefreshLayout.autoRefresh();

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing and notifying before the request empties the screen at once; page 1 is
                // then fetched with the filters currently held in the fields.
                allList.clear();
                shouYiInfoListAdapter.notifyDataSetChanged();
                nowPageIndex = 1;
                getDataList(dealType, beginTime, endTime, String.valueOf(nowPageIndex), type);
                Log.i(TAG, "onRefresh: 执行下拉刷新方法");
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with totalPage 3 after the first page, two load-more gestures fetch
                // pages 2 and 3; a third finds nowPageIndex equal to totalPage and only closes the
                // indicators.
                if (nowPageIndex < totalPage) {
                    nowPageIndex++;
                    getDataList(dealType, beginTime, endTime, String.valueOf(nowPageIndex), type);
                    Log.i(TAG, "onLoadMore: 执行上拉加载");
                    // The load-more indicator is closed right after the request is sent, not when
                    // its response arrives.
                    smartRefreshLayout.finishLoadMore();
                }else {
                    Log.i(TAG, "onLoadMore: 相等不可刷新");
                    smartRefreshLayout.finishRefresh(true);
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
        return view;
    }

    /**
     * Posts the filters and page number as JSON and merges the reply into allList; the parameters
     * shadow the fields of the same names, which the callers pass in.
     */
    private void getDataList(String dealType, String beginTime, String endTime, String pageNo, String type) {

        Map<String, Object> map = new HashMap<>();

        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("dealType", dealType);
        map.put("beginTime", beginTime);
        map.put("endTime", endTime);
        map.put("pageNo", pageNo);
        map.put("pageSize", "120");
        map.put("type", type);

        OkHttpHelper.getInstance().post_json(this.getContext(), CuiUrl.dealList, map, new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean cuiResultBean) {

                // The refresh indicator is closed on every success, whatever the content, just as
                // onError does.
                smartRefreshLayout.finishRefresh();
                // With a null dataList nothing else changes: totalPage, the list and the empty
                // view keep their previous state.
                if (cuiResultBean.dataList != null) {

                    // Which view shows is decided by this response's row count alone, not by the
                    // rows already held in allList.
                    if (cuiResultBean.dataList.size() == 0) {
                        // 无数据
                        recyclerView.setVisibility(View.GONE);
                        noDataLinView.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noDataLinView.setVisibility(View.GONE);
                    }

                    // totalPage is updated on every non-null response, so load-more compares
                    // against the newest count.
                    totalPage = cuiResultBean.totalPage;
                    // Page 1 replaces the list so its rows never follow rows left from an earlier
                    // load; later pages are appended after earlier ones.
                    if (nowPageIndex == 1) {
                        allList.clear();
                    }
                    allList.addAll(cuiResultBean.dataList);
                    shouYiInfoListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                // A failed later page steps the page index back so it is asked for again, and the
                // rows already loaded stay visible. A failed first page shows the empty view.
                smartRefreshLayout.finishRefresh();
                if (nowPageIndex > 1) {
                    nowPageIndex--;
                } else {
                    recyclerView.setVisibility(View.GONE);
                    noDataLinView.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    private void getShouYiType() {
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));

        mOkHttpHelper.post_json(getContext(), CuiUrl.memberEarningsTypeList, map, new BaseCallback<CuiResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }

            @Override
            public void onSuccess(Response response, CuiResultBean cuiResultBean) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.finishBack:
                act.finishSelf();
                break;
            case R.id.selectTime:
                new TimeChooseDialogFra().setOnConfirmClick(new TimeChooseDialogFra.OnConfirmClick() {
                    @Override
                    public void onConform(String beginTime, String endTime) {
                        // The dialog hands back the chosen begin and end strings; they are shown
                        // joined by 至 and stored as the fields that getDataList sends.
                        selectTime.setText(beginTime + " 至 " + endTime + " ");
                        Log.i(TAG, "onConform: " + beginTime + "-----" + endTime);
                        ShouYiInfoFragment.this.beginTime = beginTime;
                        ShouYiInfoFragment.this.endTime = endTime;
                        // 开始请求数据
                        smartRefreshLayout.autoRefresh();
                    }
                }).show(getActivity().getSupportFragmentManager(), "Menu");
                break;
            case R.id.selectType:
                String[] list;
                // onSelect reads only the position, so each option's effect depends on its index
                // in this array.
                if (state.equals("0")) {
                    // 收益
                    list = new String[]{"全部类型", "团员收益", "社区自提订单收益", "店铺收益"};
                } else {
                    list = new String[]{"上架", "删除", "编辑"};
                }
                new XPopup.Builder(getContext())
                        .hasShadowBg(false)
                        .atView(v)
                        .asAttachList(list,
                                new int[]{},
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // Position maps to dealType: 0 clears it to an empty
                                        // string for all types, and 1, 2 and 3 send "1", "2" and
                                        // "3"; for example picking 店铺收益 at index 3 sets "3" and
                                        // refreshes from page 1.
                                        switch (position) {
                                            case 0:
                                                selectType.setText("全部类型");
                                                ShouYiInfoFragment.this.dealType = "";
                                                // 开始请求数据
                                                smartRefreshLayout.autoRefresh();
                                                break;
                                            case 1:
                                                selectType.setText("团员收益");
                                                ShouYiInfoFragment.this.dealType = "1";
                                                // 开始请求数据
                                                smartRefreshLayout.autoRefresh();
                                                break;
                                            case 2:
                                                selectType.setText("社区自提订单收益");
                                                ShouYiInfoFragment.this.dealType = "2";
                                                // 开始请求数据
                                                smartRefreshLayout.autoRefresh();
                                                break;
                                            case 3:
                                                selectType.setText("店铺收益");
                                                ShouYiInfoFragment.this.dealType = "3";
                                                // 开始请求数据
                                                smartRefreshLayout.autoRefresh();
                                                break;
                                        }
                                    }
                                })
                        .show();
                break;
            case R.id.selectedUser:
                // 0 团长 1 超级团长
                String[] list2;
                // With userType "0", the value it holds from its declaration, the popup offers the
                // two options handled below.
                if (userType.equals("0")) {
                    list2 = new String[]{"团长", "超级团长"};
                } else {
                    list2 = new String[]{"上架", "删除", "编辑"};
                }
                new XPopup.Builder(getContext())
                        .hasShadowBg(false)
                        .atView(v)
                        .asAttachList(list2,
                                new int[]{},
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // Position 0 sets type "1" and position 1 sets "2", each
                                        // followed by a refresh that sends the new type starting
                                        // from page 1.
                                        switch (position) {
                                            case 0:
                                                selectedUser.setText("团长");
                                                ShouYiInfoFragment.this.type = "1";
                                                // 开始请求数据
                                                smartRefreshLayout.autoRefresh();
                                                break;
                                            case 1:
                                                selectedUser.setText("超级团长");
                                                ShouYiInfoFragment.this.type = "2";
                                                // 开始请求数据
                                                smartRefreshLayout.autoRefresh();
                                                break;
                                        }
                                    }
                                })
                        .show();
                break;
        }
    }
}
