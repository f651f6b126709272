/*
 * Fragment that supplies the fra_shopping layout and binds its search text, recycler and refresh
 * views. Its initView and onClick have no statements, so it shows the layout without loading data
 * or reacting to clicks.
 */
package com.mj6789.lxkj.ui.fragment.main;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mj6789.lxkj.R;
import com.mj6789.lxkj.bean.DataListBean;
import com.mj6789.lxkj.bean.MenuBean;
import com.mj6789.lxkj.ui.adapter.MenuAdapter;
import com.mj6789.lxkj.ui.fragment.CachableFrg;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ShoppingFra extends CachableFrg implements View.OnClickListener{

    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.ShopRecycle)
    RecyclerView ShopRecycle;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * The data lists and the menu adapter are declared here but are not assigned anywhere in this
     * class.
     */
    private List<DataListBean> dataListBeans;
    private List<Fragment> fragments = new ArrayList<>();
    List<MenuBean> menuBeans;
    MenuAdapter menuAdapter;

    @Override
    protected int rootLayout() {
        // Returns the layout resource id for this fragment's view.
        return R.layout.fra_shopping;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onClick(View v) {
        // The switch has no cases, so every click is ignored.
        switch (v.getId()){

        }
    }


}
