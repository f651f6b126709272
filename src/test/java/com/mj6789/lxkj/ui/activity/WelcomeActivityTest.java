package com.mj6789.lxkj.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.mj6789.lxkj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    @Test
    public void firstStartShowsTheAgreementAndDecliningClosesTheApp() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        agreement.findViewById(R.id.tv_disAgree).performClick();
        assertTrue(activity.isFinishing());
    }
}
