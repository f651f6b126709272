/*
 * Shows the member's balance and opens three related screens from rows on this page. The balance
 * comes from the memberInfo request, keyed by the session user id. It is fetched when the view is
 * created and fetched again whenever an EventBus event of type 1 arrives. The view registers with
 * EventBus when it is created and unregisters when it is destroyed, so refreshes only happen while
 * a view exists. The second row hands the last fetched balance to the next screen in a bundle.
 */
package com.mj6789.lxkj.modeotherfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mj6789.lxkj.R;
import com.mj6789.lxkj.biz.ActivitySwitcher;
import com.mj6789.lxkj.cuihttp.CuiResultBean;
import com.mj6789.lxkj.cuihttp.CuiUrl;
import com.mj6789.lxkj.cuihttp.MessageEvent;
import com.mj6789.lxkj.cuihttp.SPTool;
import com.mj6789.lxkj.http.BaseCallback;
import com.mj6789.lxkj.ui.fragment.TitleFragment;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyShouYiFragment extends TitleFragment {

    @BindView(R.id.tv1)
    TextView                      tv1;
    @BindView(R.id.relView1)
    RelativeLayout                relView1;
    @BindView(R.id.relView2)
    RelativeLayout                relView2;
    @BindView(R.id.relView3)
    RelativeLayout                relView3;
    Unbinder                      unbinder;
    private Bundle                bundle;
    /**
     * Holds the balance text from the last successful reply. It stays null until that reply
     * arrives and is passed on unchanged to the withdraw screen.
     */
    private String balance;

    /**
     * With POSTING mode the refetch starts on whatever thread posted the event. Any other message
     * type is ignored.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.POSTING)
    public void getEventmessage(MessageEvent event) {
        if (event.getMessageType() == 1) {
            getuserInfo();
        }
    }


    /**
     * Fires one memberInfo request without a loading callback. Only onSuccess does any work, so on
     * failure or error the balance and tv1 keep their old values.
     */
    private void getuserInfo() {

        Map<String, Object> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("UID_SP"));
        mOkHttpHelper.post_json(getContext(), CuiUrl.memberInfo, params, new BaseCallback<CuiResultBean>() {

            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, CuiResultBean cuiResultBean) {
                // The field is updated even when the view is already gone, so a later tap still
                // sees the newest value.
                balance = cuiResultBean.balance;
                if (tv1 != null) {
                    tv1.setText(cuiResultBean.balance);
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = View.inflate(container.getContext(), R.layout.fragment_my_profile_info1, null);
        // Views bound here are released in onDestroyView, so a reply that lands after that must
        // not touch them.
        unbinder = ButterKnife.bind(this, view);
        barColor = R.color.mainQian;
        // The check stops a second register when the view is recreated, because EventBus rejects
        // registering the same subscriber twice. It is unregistered in onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Restyles the host activity's title bar each time the view is built: white title text,
        // white back icon and the main colour bar.
        act.titleTv.setTextColor(getResources().getColor(R.color.white));
        act.navi_left.setImageResource(R.drawable.fanhuibaicui);
        act.setNaviColor(R.color.mainQian);

        // One bundle per view. Each tap on relView2 overwrites its balance key before the bundle
        // is reused.
        bundle = new Bundle();

        getuserInfo();

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public String getTitleName() {
        return "我的收益";
    }

    @OnClick({R.id.relView1, R.id.relView2, R.id.relView3})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.relView1) {
            ActivitySwitcher.startFragment(getActivity(), ShouYiInfoFragment.class);
        } else if (id == R.id.relView2) {
            // If no reply has arrived yet, the value put here is null.
            bundle.putString("balance", balance);
            ActivitySwitcher.startFragment(getActivity(), TiXianFragment.class, bundle);
        } else if (id == R.id.relView3) {
            ActivitySwitcher.startFragment(getActivity(), TiXianListFragment.class);
        }
    }
}
