/*
 * Checks the first-launch agreement on the welcome screen. Declining it finishes the activity.
 * Agreeing leads to the main screen, whose home tab lists goods served by a local stub server. The
 * second test builds its own server and Start instead of using a rule, so it has to undo both
 * itself.
 */
package com.mj6789.lxkj.ui.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.mj6789.lxkj.R;
import com.mj6789.lxkj.Start;
import com.mj6789.lxkj.view.AgreementDialog;
import com.mj6789.stub.server.ShopServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    @Test
    public void firstStartShowsTheAgreementAndDecliningClosesTheApp() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The agreement is the latest dialog Robolectric recorded, because setup() has just shown
        // it.
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        agreement.findViewById(R.id.tv_disAgree).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void agreeingLeadsToTheHomeTabFilledFromTheServer() throws Exception {
        // The port passed is 0, and getPort() then gives the actual port, which the app receives
        // through the hcb.server property.
        ShopServer server = ShopServer.start(0);
        System.setProperty("hcb.server", "127.0.0.1:" + server.getPort());
        try {
            Start phone = new Start();
            phone.launch();
            assertTrue(phone.top() instanceof WelcomeActivity);
            assertTrue(ShadowDialog.getLatestDialog() instanceof AgreementDialog && phone.overlays().size() == 1);
            phone.command("tap tv_agree");
            assertTrue(phone.top() instanceof MainActivity);
            // a goods name from stubs/server/seed.json, shown by the home tab's list
            assertNotNull(phone.find(phone.root(), "红富士苹果", false));
        } finally {
            // Stopping the server and clearing the property in finally means a failed assertion
            // cannot leave either behind for later tests.
            server.stop();
            System.clearProperty("hcb.server");
        }
    }
}
