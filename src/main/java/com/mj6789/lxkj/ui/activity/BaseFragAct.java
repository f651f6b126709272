/*
 * Gives every subclass the shared GlobalBeans and its EventCenter, and holds a status-bar helper
 * that subclasses create.
 */
package com.mj6789.lxkj.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.mj6789.lxkj.GlobalBeans;
import com.mj6789.lxkj.biz.EventCenter;

/** Base of the app's activities: app-wide objects and the status-bar helper. */
public abstract class BaseFragAct extends AppCompatActivity {
    protected GlobalBeans beans;
    protected EventCenter eventCenter;
    protected ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The beans are set up before super.onCreate, so the fields are already filled while the
        // platform restores any fragments.
        GlobalBeans.initForMainUI(getApplication());
        beans = GlobalBeans.getSelf();
        eventCenter = beans.getEventCenter();
        super.onCreate(savedInstanceState);
    }
}
