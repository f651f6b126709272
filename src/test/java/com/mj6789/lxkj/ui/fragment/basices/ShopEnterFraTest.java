/*
 * Opens the merchant onboarding page from the home tab. It checks that the background image has
 * loaded as a bitmap and that the download button reports saving to the gallery.
 */
package com.mj6789.lxkj.ui.fragment.basices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.mj6789.lxkj.AppRule;
import com.mj6789.lxkj.Start;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopEnterFraTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void merchantOnboardingShowsHowToGetTheMerchantAppAndSavesIt() {
        Start phone = app.loggedIn();
        phone.command("tap 首页");
        phone.command("tap riEnter");
        // The test checks the drawable's type, not just that it is non-null, so a decoded bitmap
        // must have been set.
        assertTrue(((ImageView) phone.find(phone.root(), "imBackground", true)).getDrawable() instanceof BitmapDrawable);
        phone.command("tap tvDownload");
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
    }
}
