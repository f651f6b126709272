/*
 * Shows one text box for feedback and a submit button. Input is trimmed, empty input is refused
 * with a toast, and anything else is posted with the session member id to CuiUrl.feedback; the
 * page closes only after a success toast.
 */
package com.mj6789.lxkj.modeotherfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.mj6789.lxkj.cuihttp.CuiResultBean;
import com.mj6789.lxkj.cuihttp.CuiUrl;
import com.mj6789.lxkj.cuihttp.SPTool;
import com.mj6789.lxkj.databinding.FeedbackfragmentLayoutBinding;
import com.mj6789.lxkj.http.SpotsCallBack;
import com.mj6789.lxkj.ui.fragment.TitleFragment;
import com.mj6789.lxkj.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/** Sends the typed feedback (CuiUrl.feedback) and closes. */
public class FeedBackFragment extends TitleFragment {

    @Override
    public String getTitleName() {
        return "意见反馈";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FeedbackfragmentLayoutBinding binding = FeedbackfragmentLayoutBinding.inflate(inflater, container, false);
        binding.edit1.setHint("请输入您的意见或建议");
        binding.okID.setOnClickListener(v -> {
            String content = binding.edit1.getText().toString().trim();
            // Because of the trim, whitespace-only input such as "   " is treated as empty and no
            // request is made.
            if (TextUtils.isEmpty(content)) {
                ToastUtil.show("请输入反馈内容");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            // The request carries only the member id from the session and the trimmed text.
            map.put("mid", SPTool.getSessionValue("UID_SP"));
            map.put("content", content);
            mOkHttpHelper.post_json(getContext(), CuiUrl.feedback, map, new SpotsCallBack<CuiResultBean>(getActivity()) {
                @Override
                public void onSuccess(Response response, CuiResultBean cuiResultBean) {
                    ToastUtil.show("提交成功");
                    // Closing happens only in onSuccess, so after a failed request the page and
                    // its text stay in place for another try.
                    act.finishSelf();
                }

                @Override
                public void onError(Response response, int code, Exception e) {
                }
            });
        });
        return binding.getRoot();
    }
}
