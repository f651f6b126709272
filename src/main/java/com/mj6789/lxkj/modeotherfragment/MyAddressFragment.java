/*
 * Shows the signed-in user's saved delivery addresses in a RecyclerView. The user can add, edit,
 * delete, pin or set a default address, or tap a row to return it to the calling activity. Every
 * server call sends the session value UID_SP as mid. Pin and default changes reload the whole list
 * through getDataList, while a delete removes only the local row. An EventBus message of type 1
 * triggers the same reload, and bundle carries the address id into AddAddressFragment for both
 * adding and editing.
 */
package com.mj6789.lxkj.modeotherfragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.adaptercui.MyAddressAdapter;
import com.mj6789.lxkj.biz.ActivitySwitcher;
import com.mj6789.lxkj.cuihttp.CuiDataListBean;
import com.mj6789.lxkj.cuihttp.CuiResultBean;
import com.mj6789.lxkj.cuihttp.CuiUrl;
import com.mj6789.lxkj.cuihttp.MessageEvent;
import com.mj6789.lxkj.cuihttp.SPTool;
import com.mj6789.lxkj.http.BaseCallback;
import com.mj6789.lxkj.http.OkHttpHelper;
import com.mj6789.lxkj.http.SpotsCallBack;
import com.mj6789.lxkj.ui.fragment.TitleFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also acts as the click handler for the add button, so onClick only has to route the okID view.
 */
public class MyAddressFragment extends TitleFragment implements View.OnClickListener {

    private static final String TAG = "MyAddressFragment";

    private RecyclerView recyclerView;
    private MyAddressAdapter myAddressAdapter;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps reading the same instance.
     */
    private List<CuiDataListBean> allList;
    /**
     * One Bundle is reused for every navigation to AddAddressFragment; its id key is overwritten
     * each time, with an empty string for the add button and the row's id for edit.
     */
    private Bundle bundle;


    /**
     * Delivered on the posting thread; only message type 1 is handled, by re-requesting the list,
     * and every other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = false)
    public void getEventmessage(MessageEvent messageEvent) {
        switch (messageEvent.getMessageType()) {
            case 1:
                getDataList();
                break;
        }
    }


    @Override
    public String getTitleName() {
        return "收货地址";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflates with the container's context, so this fragment expects a non-null container.
        View view = View.inflate(container.getContext(), R.layout.myaddressfragment_layout, null);

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        TextView okID = (TextView) view.findViewById(R.id.okID);
        okID.setOnClickListener(this);

        // The check prevents a second registration when the view is recreated; the matching
        // unregister happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        Log.i(TAG, "onCreateView:  http 用户的ID" + SPTool.getSessionValue("UID_SP"));


        allList = new ArrayList<>();
        myAddressAdapter = new MyAddressAdapter(getActivity(), allList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(myAddressAdapter);

        myAddressAdapter.setOnItemClickListener(new MyAddressAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position, View view, String id) {
                switch (view.getId()) {
                    case R.id.tvEdit:   // 编辑
                        // bundle is assigned later in onCreateView, but it already exists by the
                        // time any row can be clicked.
                        bundle.putString("id", id);
                        ActivitySwitcher.startFragment(getActivity(), AddAddressFragment.class, bundle);
                        break;
                    case R.id.moRenView:  //默认
                        morenMethod(id);
                        break;
                    case R.id.tvDel:      //删除
                        // Only the second button (确定) deletes; the first button's callback does
                        // nothing.
                        StyledDialog.init(mContext);
                        StyledDialog.buildIosAlert("", "\r是否删除?",
                                new MyDialogListener() {

                                    @Override
                                    public void onFirst() {
                                    }

                                    @Override
                                    public void onSecond() {
                                        delAddressId(position, id);
                                    }

                                }).setBtnColor(R.color.color_333, R.color.mainColor, 0).setBtnText("取消", "确定").show();

                        break;
                    case R.id.llView:   //直接点击返回数据
                        // Returns the tapped address to the caller with result code 1 and closes
                        // the host; all five extras are read from allList at the clicked position.
                        Intent intent = new Intent();
                        intent.putExtra("id", allList.get(position).id);
                        intent.putExtra("name", allList.get(position).name);
                        intent.putExtra("phone", allList.get(position).phone);
                        intent.putExtra("district", allList.get(position).district);
                        intent.putExtra("location", allList.get(position).location);

                        act.setResult(1, intent);
                        act.finishSelf();
                        break;
                    case R.id.tvDing: //置顶

                        // Toggles the pin flag: a row whose stick is "1" sends "0" to unpin, and
                        // any other value sends "1".
                        if (allList.get(position).stick.equals("1")) {
                            stickAddressMethod("0",id);
                        } else {
                            stickAddressMethod("1",id);
                        }


                        break;
                }
            }
        });

        getDataList();
        bundle = new Bundle();

        return view;
    }

    /**
     * Posts mid, the address id and the new stick value; only success has an effect, reloading the
     * list so the server's new order appears, while failures and errors are silent.
     */
    private void stickAddressMethod(String stick,String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("id", id);
        map.put("stick", stick);
        mOkHttpHelper.post_json(getContext(), CuiUrl.stickAddress, map, new BaseCallback<CuiResultBean>() {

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
            public void onSuccess(Response response, CuiResultBean cuiResultBean) {
                getDataList();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }

        });
    }

    /**
     * Marks obid as the default address; on success the full list is reloaded so every row's
     * default state is re-read from the server.
     */
    private void morenMethod(String obid) {
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("id", obid);
        mOkHttpHelper.post_json(getContext(), CuiUrl.defaultAddress, map, new BaseCallback<CuiResultBean>() {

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
            public void onSuccess(Response response, CuiResultBean cuiResultBean) {
                getDataList();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }

        });

    }

    /**
     * Sends the single id under the ids key; on success the row at position is dropped locally
     * without a reload, so position must still point at the clicked row when the reply arrives.
     */
    private void delAddressId(int position, String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("ids", id);
        mOkHttpHelper.post_json(getContext(), CuiUrl.deleteAddress, map, new BaseCallback<CuiResultBean>() {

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
            public void onSuccess(Response response, CuiResultBean cuiResultBean) {
                allList.remove(position);
                myAddressAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }

        });

    }


    //获取列表数据
    private void getDataList() {

        Map<String, Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        // Unlike the other calls here, this one goes through OkHttpHelper.getInstance with a
        // SpotsCallBack bound to the activity.
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.addressList, map, new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean cuiResultBean) {
                // A null dataList leaves the shown rows untouched, and an empty one hides the
                // list; otherwise the rows are replaced wholesale, e.g. 3 rows from the server
                // replace whatever was shown before.
                if (cuiResultBean.dataList != null) {
                    if (cuiResultBean.dataList.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    allList.clear();
                    allList.addAll(cuiResultBean.dataList);
                    myAddressAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // An error only hides the RecyclerView; allList keeps its previous contents.
                recyclerView.setVisibility(View.GONE);
            }
        });


    }


    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.okID:   //点击进行新增
                // Clears any id left from an earlier edit click, since the same bundle is reused.
                bundle.putString("id", "");
                ActivitySwitcher.startFragment(getActivity(), AddAddressFragment.class, bundle);
                break;
        }
    }


}
