/*
 * Shows the current user's profile and totals from the superLeaderInfo request and sends taps on
 * it to other screens. onCreateView binds the views and starts that request. Its success callback
 * fills the avatar and text views and keeps selfCode and balance in fields for onClick. onClick
 * passes balance to MyShouYiFragment through the shared bundle and copies selfCode to the
 * clipboard. Both fields stay null until that callback has run, and a failed request leaves the
 * views at their layout defaults.
 */
package com.mj6789.lxkj.tuanzhang;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.biz.ActivitySwitcher;
import com.mj6789.lxkj.cuihttp.CuiResultBean;
import com.mj6789.lxkj.cuihttp.CuiUrl;
import com.mj6789.lxkj.cuihttp.SPTool;
import com.mj6789.lxkj.http.BaseCallback;
import com.mj6789.lxkj.modeotherfragment.MyShouYiFragment;
import com.mj6789.lxkj.ui.fragment.TitleFragment;
import com.mj6789.lxkj.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class ChaoJiTuanZhangFragment extends TitleFragment {
    @BindView(R.id.circleImageView)
    CircleImageView circleImageView;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.llView1)
    LinearLayout llView1;
    @BindView(R.id.llView2)
    LinearLayout llView2;
    @BindView(R.id.llView3)
    LinearLayout llView3;
    @BindView(R.id.llView4)
    RelativeLayout llView4;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tvFuZhi)
    TextView tvFuZhi;
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it, so the bound
     * views must not be touched after that.
     */
    Unbinder unbinder;
    /**
     * One Bundle is reused for every launch of MyShouYiFragment, and each tap overwrites its
     * "balance" entry.
     */
    private Bundle bundle;
    private String selfCode;
    private String balance;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates against the container's context, so this relies on a non-null container.
        View view = View.inflate(container.getContext(), R.layout.chaojituanzhangfragment_layout, null);
        unbinder = ButterKnife.bind(this, view);
        bundle = new Bundle();
        getChaoTuanInfo();
        return view;
    }

    private void getChaoTuanInfo() {
        Map<String, Object> params = new HashMap<>();
        // The user id is read from the session store under the "UID_SP" key and is the only
        // request parameter.
        params.put("mid", SPTool.getSessionValue("UID_SP"));
        mOkHttpHelper.post_json(getContext(), CuiUrl.superLeaderInfo, params, new BaseCallback<CuiResultBean>() {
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
            public void onSuccess(Response response, CuiResultBean dianPuBean) {
                // The response can arrive after the fragment has left its activity or after its
                // view was destroyed and unbound; returning here keeps the bound views from being
                // written then.
                if (getActivity() == null || getView() == null) {
                    return;
                }
                // The same image serves as placeholder and error fallback, so an empty or failing
                // headurl still shows an avatar.
                Glide.with(ChaoJiTuanZhangFragment.this.getActivity()).applyDefaultRequestOptions(new RequestOptions()
                        .placeholder(R.mipmap.imageerror)
                        .error(R.mipmap.imageerror)).load(dianPuBean.headurl).into(circleImageView);
                tv1.setText(dianPuBean.leaderName);
                // selfCode is stored as well as shown because the copy button reads it later.
                selfCode = dianPuBean.selfCode;
                tv2.setText(dianPuBean.selfCode);
                balance = dianPuBean.balance;
                tv3.setText(dianPuBean.totalEarnings);
                tv4.setText(dianPuBean.totalInviteShop);
                tv5.setText(dianPuBean.totalInviteLeader);
                // Only the balance gets a unit suffix: a balance of "12.50" shows as "12.50 元".
                tv6.setText(dianPuBean.balance + " 元");
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.llView1, R.id.llView2, R.id.llView3, R.id.llView4,R.id.tvFuZhi})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both entries open the earnings screen with the latest balance; if the info request
            // has not succeeded yet, the value put is null.
            case R.id.llView1:
            case R.id.llView4:
                bundle.putString("balance", balance);
                ActivitySwitcher.startFragment(getActivity(), MyShouYiFragment.class, bundle);
                break;
            case R.id.llView2:
                ActivitySwitcher.startFragment(getActivity(), MyDianZhangFragment.class);
                break;
            case R.id.llView3:
                ActivitySwitcher.startFragment(getActivity(), MyTuanYuanFragment.class);
                break;
            case R.id.tvFuZhi:
                // The toast comes before the clipboard write, and the copied text is whatever
                // selfCode holds at that moment, which is null until the info request succeeds.
                ToastUtil.show("复制成功");
                ClipboardManager copy = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData cd = ClipData.newPlainText("Label", selfCode);
                copy.setPrimaryClip(cd);
                break;
        }
    }

    @Override
    public String getTitleName() {
        return "超级团长";
    }
}
