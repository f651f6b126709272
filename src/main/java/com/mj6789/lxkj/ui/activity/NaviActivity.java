/*
 * Opens a fragment chosen by class name in its Intent, adding it only when none is restored, and
 * lets the fragment fill in the shared title bar. A TitleFragment supplies the title text and
 * status-bar color. A NaviRightListener supplies a right-hand text button, and a
 * NaviRigthImageListener supplies a right-hand image button. The back arrow, hindNaviBar and
 * setNaviColor let the fragment close the screen or restyle the bar. Activity results are passed
 * on to that fragment.
 */
package com.mj6789.lxkj.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.gyf.immersionbar.ImmersionBar;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.actlink.NaviRightListener;
import com.mj6789.lxkj.databinding.ActCommonBinding;
import com.mj6789.lxkj.databinding.NavigatorBinding;
import com.mj6789.lxkj.ui.fragment.TitleFragment;

/** Hosts one fragment (class name and arguments from the Intent) under a title bar. */
public class NaviActivity extends BaseFragAct {
    /**
     * Intent extra keys: FRAGMENT holds the fully qualified fragment class name, and ARGS holds
     * the Bundle given to it as arguments.
     */
    public static final String FRAGMENT = "fragment";
    public static final String ARGS = "args";

    /** A screen with an image button on the right of the title bar. */
    public interface NaviRigthImageListener {
        int rightImg();

        void onRightClicked(View v);
    }

    public TextView right;
    public TextView titleTv;
    public ImageView navi_left;
    private NavigatorBinding navi;
    private Fragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActCommonBinding binding = ActCommonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        navi = binding.actNavi;
        titleTv = navi.naviTitle;
        right = navi.naviRightTxt;
        navi_left = navi.naviLeft;
        navi_left.setOnClickListener(v -> finishSelf());
        mImmersionBar = ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true, 0.2f);

        FragmentManager fm = getSupportFragmentManager();
        // After recreation the fragment manager has already restored the fragment into
        // act_content, so a second copy is not added.
        fragment = fm.findFragmentById(R.id.act_content);
        if (fragment == null) {
            // FragmentFactory throws if the FRAGMENT extra does not name a loadable Fragment
            // class.
            fragment = fm.getFragmentFactory().instantiate(getClassLoader(), getIntent().getStringExtra(FRAGMENT));
            fragment.setArguments(getIntent().getBundleExtra(ARGS));
            // commitNow adds the fragment before onCreate returns instead of on a later pass of
            // the main thread.
            fm.beginTransaction().add(R.id.act_content, fragment).commitNow();
        }
        if (fragment instanceof TitleFragment) {
            titleTv.setText(((TitleFragment) fragment).getTitleName());
        }
        // Both right-hand controls start hidden; each is shown only when the fragment implements
        // the matching interface, so a fragment implementing both shows both.
        right.setVisibility(View.GONE);
        navi.naviRightImg.setVisibility(View.GONE);
        if (fragment instanceof NaviRightListener) {
            NaviRightListener l = (NaviRightListener) fragment;
            right.setText(l.rightText());
            right.setVisibility(View.VISIBLE);
            right.setOnClickListener(l::onRightClicked);
        }
        if (fragment instanceof NaviRigthImageListener) {
            NaviRigthImageListener l = (NaviRigthImageListener) fragment;
            navi.naviRightImg.setImageResource(l.rightImg());
            navi.naviRightImg.setVisibility(View.VISIBLE);
            navi.naviRightImg.setOnClickListener(l::onRightClicked);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fragment's view exists by now, so a barColor it set there is applied.
        if (fragment instanceof TitleFragment) {
            mImmersionBar.statusBarColor(((TitleFragment) fragment).barColor).init();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for requests started from this activity are passed to the hosted fragment.
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void finishSelf() {
        finish();
    }

    /**
     * Hides the whole title bar, back arrow and right-hand controls included.
     */
    public void hindNaviBar() {
        navi.getRoot().setVisibility(View.GONE);
    }

    public void setNaviColor(int colorRes) {
        navi.getRoot().setBackgroundResource(colorRes);
    }
}
