/*
 * Shows a search field and two tag lists: the user's past keywords and the server's hot ones. The
 * history lives both in the history field and in the "History" preference. onResume reloads it,
 * search appends to it and saves it before opening SearchResultFra, and clear empties both. Tag
 * taps, the keyboard's search key and the search button all go through search.
 */
package com.mj6789.lxkj.ui.fragment.basices;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.bean.ResultBean;
import com.mj6789.lxkj.biz.ActivitySwitcher;
import com.mj6789.lxkj.databinding.FraSearchBinding;
import com.mj6789.lxkj.http.BaseCallback;
import com.mj6789.lxkj.http.Url;
import com.mj6789.lxkj.ui.fragment.TitleFragment;
import com.mj6789.lxkj.utils.SharePrefUtil;
import com.mj6789.lxkj.utils.ToastUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * Search entry: the saved keywords ("History", a JSON array written by SharePrefUtil.addSessionMap) and
 * the server's hot keywords; a keyword opens SearchResultFra with "search".
 */
public class SearchFra extends TitleFragment implements View.OnClickListener {
    /**
     * Set in onCreateView and nulled in onDestroyView; callbacks that may arrive later check it
     * first.
     */
    private FraSearchBinding binding;
    /** The stored history, oldest first, as SearchResultFra writes it. */
    private List<String> history = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FraSearchBinding.inflate(inflater, container, false);
        rootView = binding.getRoot();
        act.hindNaviBar();
        binding.imfish.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);
        binding.tvClear.setOnClickListener(this);
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions return false and keep their default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            search(binding.etSearch.getText().toString().trim());
            return true;
        });
        // Hot keywords are fetched once per view; the history flow is filled in onResume, which
        // runs after this.
        keywordsList();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // SearchResultFra rewrites the history, so it is read again on every return.
        String json = SharePrefUtil.getString(mContext, "History", null);
        // A missing "History" preference gives an empty list.
        history = json == null ? new ArrayList<>() : new Gson().fromJson(json, new TypeToken<List<String>>() {}.getType());
        // The history is shown newest first, with repeats dropped: history [a, b, a, c] is shown
        // as c, a, b.
        List<String> shown = new ArrayList<>();
        for (int i = history.size() - 1; i >= 0; i--) {
            if (!shown.contains(history.get(i))) shown.add(history.get(i));
        }
        fill(binding.flowHistory, shown);
    }

    /**
     * Replaces the flow's adapter and click handler. The click reads from the same words list, so
     * a tap always searches the text that tag shows.
     */
    private void fill(TagFlowLayout flow, List<String> words) {
        flow.setAdapter(new TagAdapter<String>(words) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tag_adapter, parent, false);
                tv.setText(s);
                return tv;
            }
        });
        flow.setOnTagClickListener((view, position, parent) -> {
            search(words.get(position));
            return true;
        });
    }

    private void search(String word) {
        if (TextUtils.isEmpty(word)) {
            ToastUtil.show("关键字不能为空");
            return;
        }
        // Repeats are appended too, so the stored history keeps every search, and only the display
        // drops duplicates.
        history.add(word);
        // Saved before SearchResultFra opens, so the next onResume shows the new word.
        SharePrefUtil.addSessionMap("History", history);
        Bundle bundle = new Bundle();
        bundle.putString("search", word);
        ActivitySwitcher.startFragment(act, SearchResultFra.class, bundle);
    }

    /**
     * Posts Url.keywordsList and fills the hot flow from "keywords"; errors are ignored, which
     * leaves that flow empty.
     */
    private void keywordsList() {
        Map<String, Object> params = new HashMap<>();
        params.put("mid", SharePrefUtil.getString(mContext, "", null));
        mOkHttpHelper.post_json(mContext, Url.keywordsList, params, new BaseCallback<ResultBean>() {
            @Override
            public void onSuccess(Response response, ResultBean result) {
                // The view may already be gone when the answer arrives, so binding is checked
                // before use.
                if (binding != null && result.keywords != null) fill(binding.flowHot, result.keywords);
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imfish:
                act.finishSelf();
                break;
            case R.id.tvSearch:
                search(binding.etSearch.getText().toString().trim());
                break;
            case R.id.tvClear:
                // Empties both the field and the stored history, then shows an empty history flow.
                history.clear();
                SharePrefUtil.addSessionMap("History", history);
                fill(binding.flowHistory, new ArrayList<>());
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so that callbacks arriving after the view is gone see null.
        binding = null;
    }
}
