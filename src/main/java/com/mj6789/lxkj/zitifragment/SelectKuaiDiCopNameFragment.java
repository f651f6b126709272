/*
 * Shows a list of courier companies fetched from the server and lets the user pick one. Picking an
 * item posts a MessageEvent with code 3 on EventBus's default bus, carrying the item's name,
 * number and id. The screen then closes half a second later. The list is requested once each time
 * the view is created, with the session's user id as mid, and is filled into the adapter's backing
 * list on success.
 */
package com.mj6789.lxkj.zitifragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mj6789.lxkj.R;
import com.mj6789.lxkj.adaptercui.KuaiDiCopNameAdapter;
import com.mj6789.lxkj.cuihttp.CuiDataListBean;
import com.mj6789.lxkj.cuihttp.CuiResultBean;
import com.mj6789.lxkj.cuihttp.CuiUrl;
import com.mj6789.lxkj.cuihttp.MessageEvent;
import com.mj6789.lxkj.cuihttp.SPTool;
import com.mj6789.lxkj.http.BaseCallback;
import com.mj6789.lxkj.ui.fragment.TitleFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe：选择快递公司
 */
public class SelectKuaiDiCopNameFragment extends TitleFragment {

	private static final String TAG = "SelectKuaiDiCopNameFrag";
	private RecyclerView recyclerView;
	private List<CuiDataListBean> allList;
	private KuaiDiCopNameAdapter kuaiDiCopNameAdapter;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = View.inflate(container.getContext(), R.layout.selectkuaidicopnamefragment_layout, null);


		recyclerView = view.findViewById(R.id.recyclerView);
		// The adapter gets this same list instance, so adding to it and then notifying the adapter
		// is how rows appear.
		allList = new ArrayList<>();
		kuaiDiCopNameAdapter = new KuaiDiCopNameAdapter(getActivity(), allList);

		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		recyclerView.setAdapter(kuaiDiCopNameAdapter);
		kuaiDiCopNameAdapter.setOnItemClickListener(new KuaiDiCopNameAdapter.OnItemClickListener() {
			@Override
			public void OnItemClickListener(int position, String name, String number, String id) {
				EventBus.getDefault().post(new MessageEvent(3, name, number, id, null, null, null, null,
						null, null, null, null, null));

				// Closes after 500 ms through a Handler on the calling thread's looper, so the
				// posted event goes out before the screen finishes.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						act.finishSelf();
					}
				}, 500);
			}
		});

		getDataList();


		return view;
	}

	@Override
	public String getTitleName() {
		return "选择快递公司";
	}

	/**
	 * 获取快递公司列表
	 */
	private void getDataList() {

		Map<String, Object> map = new HashMap<>();
		// mid is the session value stored under UID_SP.
		map.put("mid", SPTool.getSessionValue("UID_SP"));
		mOkHttpHelper.post_json(getContext(), CuiUrl.logisticsList, map, new BaseCallback<CuiResultBean>() {
			@Override
			public void onBeforeRequest(Request request) {

			}

			@Override
			public void onFailure(Request request, Exception e) {

			}

			@Override
			public void onSuccess(Response response, CuiResultBean result) {


				// Appends without clearing, so each successful response adds its rows after any
				// rows already shown.
				allList.addAll(result.dataList);
				kuaiDiCopNameAdapter.notifyDataSetChanged();

			}

			@Override
			public void onError(Response response, int code, Exception e) {

			}

			@Override
			public void onResponse(Response response) {

			}
		});

	}


}
