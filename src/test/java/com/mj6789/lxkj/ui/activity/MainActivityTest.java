/*
 * Starts the home screen with inputs prepared on the fake server or in system properties. It then
 * checks what the main activity does with them at start-up. The device location is kept in shared
 * preferences, AppConsts.city and the s_Jing session value. A newer version on the server is
 * offered and downloaded.
 */
package com.mj6789.lxkj.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.mj6789.lxkj.AppConsts;
import com.mj6789.lxkj.AppRule;
import com.mj6789.lxkj.Start;
import com.mj6789.lxkj.cuihttp.SPTool;
import com.mj6789.lxkj.utils.SharePrefUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    @Rule
    public AppRule app = new AppRule();
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theDevicesLocationIsKeptForTheNearbyScreens() {
        String[][] fix = {{"lat", "30.2741"}, {"lng", "120.1551"}, {"city", "杭州市"}, {"district", "西湖区"}, {"address", "文三路1号"}};
        for (String[] kv : fix) System.setProperty("hcb.location." + kv[0], kv[1]);
        // The properties are cleared in finally, so a failed assertion still leaves no location
        // behind for later tests.
        try {
            Start phone = app.home();
            assertEquals("30.2741", SharePrefUtil.getString(context, "lat", ""));
            assertEquals("120.1551", SharePrefUtil.getString(context, "lng", ""));
            assertEquals("文三路1号", SharePrefUtil.getString(context, "address", ""));
            assertEquals("杭州市", AppConsts.city);
            // s_Jing holds the longitude, 120.1551, as given by hcb.location.lng.
            assertEquals("120.1551", SPTool.getSessionValue("s_Jing"));
            phone.command("tap 附近");
            assertNotNull(phone.find(phone.root(), "西湖区", false));
        } finally {
            for (String[] kv : fix) System.clearProperty("hcb.location." + kv[0]);
        }
    }

    @Test
    public void aNewerVersionOnTheServerIsOfferedAndDownloaded() {
        // The version number is raised before home() opens, so the start-up check sees a newer
        // one.
        app.server.object("version").put("num", "2");
        Start phone = app.home();
        assertNotNull(phone.find(phone.root(), "修复已知问题", false));
        phone.command("tap button1");
        // The wait gives the download time to write update.apk. Afterwards the main activity must
        // be on top with no overlay left.
        phone.command("wait 500");
        File apk = new File(context.getExternalFilesDir(null), "Download/update.apk");
        assertTrue(apk.length() > 0);
        assertTrue(phone.top() instanceof MainActivity && phone.overlays().isEmpty());
    }
}
