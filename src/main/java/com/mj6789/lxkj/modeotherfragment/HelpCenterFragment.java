/*
 * Lists help articles by title in a RecyclerView and opens the tapped one in WebFra. The adapter
 * is an anonymous class that reads allList directly, and the CuiUrl.readmeList request fills that
 * list and refreshes the adapter. Nothing is shown until the request succeeds.
 */
package com.mj6789.lxkj.modeotherfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mj6789.lxkj.biz.ActivitySwitcher;
import com.mj6789.lxkj.cuihttp.CuiDataListBean;
import com.mj6789.lxkj.cuihttp.CuiResultBean;
import com.mj6789.lxkj.cuihttp.CuiUrl;
import com.mj6789.lxkj.cuihttp.SPTool;
import com.mj6789.lxkj.databinding.HelpcenterfragmentLayoutBinding;
import com.mj6789.lxkj.http.SpotsCallBack;
import com.mj6789.lxkj.ui.fragment.TitleFragment;
import com.mj6789.lxkj.ui.fragment.system.WebFra;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/** Help articles (CuiUrl.readmeList) by title; a row opens its page in WebFra. */
public class HelpCenterFragment extends TitleFragment {
    /**
     * Backing data shared by the adapter and the request callback. It is replaced as a whole on
     * each successful load and is never appended to.
     */
    private final List<CuiDataListBean> allList = new ArrayList<>();

    @Override
    public String getTitleName() {
        return "帮助中心";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        HelpcenterfragmentLayoutBinding binding = HelpcenterfragmentLayoutBinding.inflate(inflater, container, false);
        // The adapter has no list of its own, so allList must only change on the main thread
        // followed by a notify call.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // ViewHolder is abstract, hence the empty anonymous subclass. The platform row
                // simple_list_item_1 has a TextView as its root, which the cast in
                // onBindViewHolder relies on.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_1, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                CuiDataListBean bean = allList.get(position);
                ((TextView) holder.itemView).setText(bean.title);
                // The listener is set again on every bind and captures this position's bean, so a
                // recycled row opens its current article. WebFra receives that article's title and
                // url in the bundle.
                holder.itemView.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", bean.title);
                    bundle.putString("url", bean.url);
                    ActivitySwitcher.startFragment(getActivity(), WebFra.class, bundle);
                });
            }

            @Override
            public int getItemCount() {
                return allList.size();
            }
        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        // The load starts right after the adapter is attached, and the list is empty until the
        // callback runs.
        mOkHttpHelper.post_json(getContext(), CuiUrl.readmeList, map, new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean cuiResultBean) {
                // A null dataList leaves the current rows untouched, while an empty list clears
                // them.
                if (cuiResultBean.dataList != null) {
                    allList.clear();
                    allList.addAll(cuiResultBean.dataList);
                    // A full refresh is used because the whole list has been swapped.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
        return binding.getRoot();
    }
}
