/*
 * Shopping-cart screen that loads the member's cart as shops holding goods, lets the user select
 * goods, shows the total price of the selection, and settles or deletes the selected goods.
 * Pull-to-refresh, which onResume also starts, calls cartList. When cartList succeeds it refills
 * list and runs setData, which rebuilds selectlist, sellmoeneylist, the select-all icon and the
 * total from the isSelectShop and isSelectGoods flags. Adapter callbacks, the select-all icon and
 * the bottom button either change those flags or call editCart, deleteCart and cartSettle, which
 * post to the server and then update a row, reload the cart or open the order screen. The title
 * bar's right button switches the bottom button between settling and deleting.
 */
package com.mj6789.lxkj.ui.fragment.main;

import android.os.Bundle;
import android.util.Log;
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

import com.google.gson.Gson;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.actlink.NaviRightListener;
import com.mj6789.lxkj.bean.DataListBean;
import com.mj6789.lxkj.bean.ResultBean;
import com.mj6789.lxkj.biz.ActivitySwitcher;
import com.mj6789.lxkj.http.BaseCallback;
import com.mj6789.lxkj.http.Url;
import com.mj6789.lxkj.ui.adapter.ShoppingAdapter;
import com.mj6789.lxkj.ui.fragment.TitleFragment;
import com.mj6789.lxkj.ui.fragment.basices.CommodityFra;
import com.mj6789.lxkj.ui.fragment.basices.OrderFra;
import com.mj6789.lxkj.utils.SharePrefUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class ShoppingCar extends TitleFragment implements NaviRightListener, View.OnClickListener {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvDeatil)
    TextView tvDeatil;
    @BindView(R.id.vwDeatil)
    View vwDeatil;
    @BindView(R.id.llDeatils)
    LinearLayout llDeatils;
    @BindView(R.id.tvEvaluate)
    TextView tvEvaluate;
    @BindView(R.id.vwEvaluate)
    View vwEvaluate;
    @BindView(R.id.llEvaluate)
    LinearLayout llEvaluate;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.imageSel)
    ImageView imageSel;
    @BindView(R.id.tv_accounts)
    TextView tv_accounts;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.tv_sell_moeney)
    TextView tv_sell_moeney;
    @BindView(R.id.llAmount)
    LinearLayout llAmount;
    Unbinder unbinder;
    /**
     * Cart rows, one DataListBean per shop with its goods in cartList. The same instance is handed
     * to ShoppingAdapter and is only mutated in place, and each change is followed by
     * notifyDataSetChanged.
     */
    List<DataListBean> list = new ArrayList<>();
    ShoppingAdapter adapter;
    private static final String TAG = "ShoppingCar";
    private String selectId;
    /**
     * Ids of selected goods. They are kept across setData calls, which add newly selected ids and
     * drop ids whose goods are no longer selected; only a reload or onResume empties the list.
     */
    private List<String> selectlist = new ArrayList<>();
    /**
     * Line totals (price times count) of the selected goods, rebuilt on every setData and summed
     * for the displayed total.
     */
    private List<Double> sellmoeneylist = new ArrayList<>();
    /**
     * Mirrors whether every shop is selected; setData recomputes it and the select-all icon flips
     * it.
     */
    private boolean isSelectAll=false;
    /**
     * This field and the next two keep values from the last selected goods that setData visits:
     * its count, its price, and shangpin as "0" when count exceeds inventory, otherwise "1".
     */
    private int former_cound;
    private  String  pitch_on_moeney;
    private String shangpin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_shoppingcar, container, false);
        // Binding must come before initView, which uses the bound views; the returned Unbinder is
        // kept in unbinder.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    /**
     * Wires the adapter, its callbacks, the click listeners and refresh. It loads no data itself;
     * the first load comes from the refresh that onResume starts.
     */
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ShoppingAdapter(getContext(), list);
        recyclerView.setAdapter(adapter);
        adapter.setOnStateChangeListener(new ShoppingAdapter.OnStateChangeListener() {
            @Override
            public void stateChange() {
                // Clears the joined id string before setData rebuilds it from selectlist.
                selectId = "";
                setData();
            }
        });
        adapter.setOnItemClickListener(new ShoppingAdapter.OnItemClickListener() {
            @Override
            public void OnDetal(int postion, int secondPosition) {
                Bundle bundle = new Bundle();
                // postion indexes the shop in list and secondPosition the goods within it; that
                // goods' gid is passed to CommodityFra.
                String gid = list.get(postion).cartList.get(secondPosition).gid;
                bundle.putString("gid",gid);
                ActivitySwitcher.startFragment(getActivity(), CommodityFra.class, bundle);
            }

            @Override
            public void OnCheck(int firstposition, int postition, int position) {
                // Here firstposition indexes the goods inside the shop at position, and postition
                // is the new count, sent as a string. editCart writes the count into the local row
                // only after the server accepts it.
                editCart(list.get(position).cartList.get(firstposition).id, postition + "", firstposition, position);
            }

            @Override
            public void Delate(int firstPostion, int Postion) {
                // firstPostion indexes the shop and Postion the goods. Only this one cart id is
                // sent, and deleteCart reloads the whole cart on success.
                deleteCart(list.get(firstPostion).cartList.get(Postion).id);
            }

            @Override
            public void dianpu(int position) {

            }
        });

        imageSel.setOnClickListener(this);
        tv_accounts.setOnClickListener(this);
        llEvaluate.setOnClickListener(this);
        llDeatils.setOnClickListener(this);

        // Each refresh, including the one autoRefresh starts in onResume, reloads the full cart.
        // cartList sends no paging parameter, so load-more is switched off.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            cartList();
        });
        refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Recomputes selection state from the flags on list. It updates only the select-all icon and
     * the total, not the adapter, so a caller that needs rows redrawn must still call
     * notifyDataSetChanged.
     */
    private void setData() {
        sellmoeneylist.clear();
        Log.i("data", new Gson().toJson(list));
        // Starts true for a non-empty cart and turns false when a shop with at least one goods is
        // unselected, so an empty cart ends as false.
        isSelectAll=list.size()>0;
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).cartList.size(); j++) {
                if (list.get(i).isSelectShop == false) {
                    isSelectAll = false;
                }
                if (list.get(i).cartList.get(j).isSelectGoods) {
                    selectlist.add(list.get(i).cartList.get(j).id);
                    // count and inventory must parse as whole numbers, otherwise Integer.parseInt
                    // throws NumberFormatException here and the pass stops.
                    former_cound =Integer.parseInt(list.get(i).cartList.get(j).count);
                    pitch_on_moeney=list.get(i).cartList.get(j).price;
                    if (Integer.parseInt(list.get(i).cartList.get(j).count)>Integer.parseInt(list.get(i).cartList.get(j).inventory))
                    {
                       shangpin="0";
                    }
                    else
                    {
                        shangpin="1";
                    }
                    // Building BigDecimals from the price and count strings keeps the product
                    // exact before it becomes a double; for example, "12.50" times "2" gives 25.0.
                    BigDecimal bigDecimal1= new BigDecimal(list.get(i).cartList.get(j).price);
                    BigDecimal bigDecimal2= new BigDecimal(list.get(i).cartList.get(j).count);
                    sellmoeneylist.add(bigDecimal1.multiply(bigDecimal2).doubleValue());
                } else if (selectlist.contains(list.get(i).cartList.get(j).id)) {
                    selectlist.remove(list.get(i).cartList.get(j).id);
                    BigDecimal bigDecimal1= new BigDecimal(list.get(i).cartList.get(j).price);
                    BigDecimal bigDecimal2= new BigDecimal(list.get(i).cartList.get(j).count);
                    sellmoeneylist.remove(bigDecimal1.multiply(bigDecimal2).doubleValue());
                }
            }
        }
        if (isSelectAll) {
            imageSel.setImageResource(R.mipmap.xuanze_se);
        } else {
            imageSel.setImageResource(R.mipmap.xuanze_hui);
        }
        // Worked example: line totals 25.0 and 3.1 sum to 28.1, which is shown as "28.10". An
        // empty selection shows "0.00".
        double sum=0;
        for (int i=0;i<sellmoeneylist.size();i++)
        {
            sum+=sellmoeneylist.get(i);
        }
        BigDecimal bigDecimal = new BigDecimal(sum);
        tv_sell_moeney.setText(bigDecimal.setScale(2,BigDecimal.ROUND_HALF_DOWN)+"");
        // selectlist is not cleared at the start of a pass, so an id that stays selected is added
        // again on each call. Copying through a HashSet removes those duplicates, but leaves the
        // order unspecified.
        HashSet hashSet = new HashSet(selectlist);
        selectlist.clear();
        selectlist.addAll(hashSet);
        // strip the brackets of the list's string form to get "id1,id2,..."
        selectId = selectlist.toString().replaceAll(" ", "");
        // With nothing selected the list prints as "[]", so selectId ends up empty.
        selectId = selectId.substring(1, selectId.length() - 1);
        Log.i(TAG, "setData: " + selectId);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageSel:
                // The flipped value is pushed to every shop and goods flag before setData
                // recomputes the totals. For an empty cart, setData sets it back to false.
                isSelectAll=!isSelectAll;
                for (int i=0;i<list.size();i++)
                {
                    list.get(i).isSelectShop=isSelectAll;
                    for (int j=0;j<list.get(i).cartList.size();j++)
                    {
                        list.get(i).cartList.get(j).isSelectGoods=isSelectAll;
                    }
                }
                setData();
                adapter.notifyDataSetChanged();
                break;
            case R.id.llDeatils:
                // The two tab headers only swap their highlight colours; nothing is reloaded.
                tvDeatil.setTextColor(getResources().getColor(R.color.mainColor));
                tvEvaluate.setTextColor(getResources().getColor(R.color.color_text));
                vwDeatil.setBackgroundColor(getResources().getColor(R.color.mainColor));
                vwEvaluate.setBackgroundColor(getResources().getColor(R.color.white));

                break;
            case R.id.llEvaluate:

                tvDeatil.setTextColor(getResources().getColor(R.color.color_text));
                tvEvaluate.setTextColor(getResources().getColor(R.color.mainColor));
                vwDeatil.setBackgroundColor(getResources().getColor(R.color.white));
                vwEvaluate.setBackgroundColor(getResources().getColor(R.color.mainColor));
                break;
            case R.id.tv_accounts:
                // onRightClicked sets the label compared here. Outside edit mode the button
                // settles the selection; in edit mode it deletes it.
                if (tv_accounts.getText().toString().equals("去结算")){
                    String selectIds="";
                    // Ids are joined with a trailing comma, so ids a and b become "a,b,", unlike
                    // selectId, which has none.
                    for (int i=0;i<selectlist.size();i++)
                    {
                        selectIds=selectIds+selectlist.get(i)+",";
                    }
                    cartSettle(selectIds);
                }else{
                    String selectIds="";
                    for (int i=0;i<selectlist.size();i++)
                    {
                        selectIds=selectIds+selectlist.get(i)+",";
                    }
                    deleteCart(selectIds);
                }
                break;
        }
    }

    /**
     * Loads the cart. On success it discards the old rows and the old selection before setData
     * runs, so the selection restarts from the server's flags.
     */
    private void cartList() {
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SharePrefUtil.getString(getContext(), "", null));
        mOkHttpHelper.post_json(getContext(), Url.cartList, map, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request){

            }

            @Override
            public void onFailure(Request request, Exception e){
                refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                refreshLayout.finishRefresh();
                list.clear();
                selectlist.clear();
                if (resultBean.dataList != null) {
                    list.addAll(resultBean.dataList);
                }
                // An empty or missing dataList shows the no-data panel in place of the list.
                if (list.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    llNoData.setVisibility(View.GONE);
                }

                setData();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e){

            }

            @Override
            public void onResponse(Response response){

            }
        });
    }

    /**
     * Sends the new count for one cart row. position is the shop index and firstposition the goods
     * index, matching how OnCheck builds the call.
     */
    private void editCart(String cartId, String count, int firstposition, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SharePrefUtil.getString(getContext(), "", null));
        map.put("cartId", cartId);
        map.put("count", count);
        mOkHttpHelper.post_json(getContext(), Url.editCart, map, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request){

            }

            @Override
            public void onFailure(Request request, Exception e){

            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // The local count changes only after the server has accepted it, so a failed
                // request leaves the row as it was. setData then recomputes the total with the new
                // count.
                list.get(position).cartList.get(firstposition).count = count;
                adapter.notifyDataSetChanged();
                setData();

            }

            @Override
            public void onError(Response response, int errorCode, Exception e){

            }

            @Override
            public void onResponse(Response response){

            }
        });
    }

    /**
     * Asks the server to settle the given ids. On success it opens OrderFra with the same
     * comma-joined string under "cartIds".
     */
    private void cartSettle(String cartIds) {
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SharePrefUtil.getString(getContext(), "", null));
        map.put("cartIds", cartIds);
        mOkHttpHelper.post_json(getContext(), Url.cartSettle, map, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request){

            }

            @Override
            public void onFailure(Request request, Exception e){

            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("cartIds",cartIds);
                ActivitySwitcher.startFragment(getActivity(), OrderFra.class,bundle1);
            }

            @Override
            public void onError(Response response, int errorCode, Exception e){

            }

            @Override
            public void onResponse(Response response){

            }
        });
    }

    /**
     * Deletes either a single id from the adapter or the trailing-comma list from the bottom
     * button. On success it reloads the whole cart rather than removing rows locally.
     */
    private void deleteCart(String cartIds) {
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SharePrefUtil.getString(getContext(), "", null));
        map.put("cartIds", cartIds);
        mOkHttpHelper.post_json(getContext(), Url.deleteCart, map, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request){

            }

            @Override
            public void onFailure(Request request, Exception e){

            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                cartList();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e){

            }

            @Override
            public void onResponse(Response response){

            }
        });
    }

    @Override
    public void onRightClicked(View v) {
        // Toggles edit mode by the right button's current label. Entering edit mode hides the
        // total with INVISIBLE, which keeps its space, and relabels the bottom button so onClick
        // deletes; leaving restores both.
        if (act.right.getText().toString().equals("编辑")) {
            llAmount.setVisibility(View.INVISIBLE);
            tv_accounts.setText("删除");
            act.right.setText("完成");
        } else {
            llAmount.setVisibility(View.VISIBLE);
            tv_accounts.setText("去结算");
            act.right.setText("编辑");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh makes the refresh listener call cartList. The icon, the selection and the
        // total are reset at once so old values are not shown before the answer arrives.
        refreshLayout.autoRefresh();
        imageSel.setImageResource(R.mipmap.xuanze_hui);
        selectlist.clear();
        tv_sell_moeney.setText("0.00");
    }

    @Override
    public String getTitleName() {
        return "购物车";
    }

    @Override
    public String rightText() {
        // The initial right-button label; onRightClicked compares against it to tell normal mode
        // from edit mode.
        return "编辑";
    }
}
