package com.mj6789.lxkj.ui.fragment;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.mj6789.lxkj.GlobalBeans;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.biz.EventCenter;
import com.mj6789.lxkj.http.OkHttpHelper;
import com.mj6789.lxkj.ui.activity.NaviActivity;
import com.mj6789.lxkj.utils.SharePrefUtil;

/** Base of the screens that NaviActivity hosts under its title bar. */
public abstract class TitleFragment extends Fragment {
    protected NaviActivity act;
    protected Context mContext;
    protected OkHttpHelper mOkHttpHelper = OkHttpHelper.getInstance();
    protected View rootView;
    protected EventCenter eventCenter;
    /** A location the screen works with (e.g. a picked place); it starts as the stored "lat"/"lng" preferences. */
    protected String lat, lng;
    /** Status-bar colour resource, applied by NaviActivity. */
    public int barColor = R.color.white;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // act stays null if the host is not a NaviActivity, so any use of act then throws
        // NullPointerException.
        if (context instanceof NaviActivity) {
            act = (NaviActivity) context;
        }
        eventCenter = GlobalBeans.getSelf().getEventCenter();
        // Both are empty strings when no location is stored.
        lat = SharePrefUtil.getString(context, "lat", "");
        lng = SharePrefUtil.getString(context, "lng", "");
    }

    /** Text of the title bar. */
    public String getTitleName() {
        // The title is empty unless a subclass overrides this.
        return "";
    }
}
