package com.mj6789.lxkj.actlink;

import android.view.View;

/** A screen with a text button on the right of NaviActivity's title bar. */
public interface NaviRightListener {
    /**
     * The label shown on the right button of the title bar.
     */
    String rightText();

    void onRightClicked(View v);
}
