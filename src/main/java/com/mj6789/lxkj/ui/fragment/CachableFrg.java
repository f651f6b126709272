/*
 * Keeps one view per fragment instance for its whole life. The first onCreateView inflates
 * rootLayout(), binds the ButterKnife fields and calls initView once; later calls hand back that
 * same view. Subclasses supply the layout and initView and may override onEvent.
 */
package com.mj6789.lxkj.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.mj6789.lxkj.GlobalBeans;
import com.mj6789.lxkj.biz.EventCenter;
import com.mj6789.lxkj.http.OkHttpHelper;

/** Base of the main tabs: the view is built once and reused when the tab comes back. */
public abstract class CachableFrg extends Fragment implements EventCenter.EventListener {
    protected View rootView;
    protected OkHttpHelper mOkHttpHelper = OkHttpHelper.getInstance();
    protected EventCenter eventCenter;
    protected String userId;

    protected abstract int rootLayout();

    protected abstract void initView();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Set on attach, which comes before onCreateView, so it is ready when initView runs.
        eventCenter = GlobalBeans.getSelf().getEventCenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A reused view may still sit in its old container, and a view can have only one parent,
        // so it is detached before being returned again.
        if (rootView == null) {
            rootView = inflater.inflate(rootLayout(), container, false);
            ButterKnife.bind(this, rootView);
            initView();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    /**
     * Empty by default; subclasses override it to react to events.
     */
    @Override
    public void onEvent(EventCenter.HcbEvent e) {
    }
}
