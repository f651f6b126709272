/*
 * Tests the leader centre: its header figures, scanning a pickup code, confirming receipt and
 * handing an order over. A scan result reaches the app in one of two ways. The first is the system
 * property hcb.scan.text, once the camera is granted by tapping 允许. The second is the static
 * CaptureActivity.text, after permissions are granted through the Robolectric shadow.
 */
package com.mj6789.lxkj.tuanzhang;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import com.mj6789.lxkj.AppRule;
import com.mj6789.lxkj.Start;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TuanZhangCenterFragmentTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * Both scan inputs outlive a test in the same JVM. They are cleared after each test so that a
     * leftover code cannot open an order in the next one.
     */
    @After
    public void noScan() {
        CaptureActivity.text = null;
        System.clearProperty("hcb.scan.text");
    }

    private String text(Start phone, String id) {
        return ((TextView) phone.find(phone.root(), id, true)).getText().toString();
    }

    private Map<String, Object> order(String id) {
        for (Map<String, Object> o : app.server.table("orders")) if (id.equals(o.get("id"))) return o;
        return null;
    }

    @Test
    public void leaderCentreShowsTheFiguresAndAScannedPickupCodeOpensItsOrder() {
        Start phone = app.loggedIn();
        phone.command("tap 团长中心");
        assertEquals("演示团长", text(phone, "tv1"));
        assertEquals("幸福小区", text(phone, "tv2"));
        assertEquals("88.50", text(phone, "tv6"));
        phone.command("tap navi_right_img"); // the phone asks for the camera; the app scans on the next tap
        phone.command("tap 允许");
        // A string without the LXKJ,code,id shape is rejected with a toast. The next string names
        // o10 and opens its detail, which reports it as 待自提.
        System.setProperty("hcb.scan.text", "not a pickup code");
        phone.command("tap navi_right_img");
        assertEquals("二维码不正确", ShadowToast.getTextOfLatestToast());
        System.setProperty("hcb.scan.text", "LXKJ,20260002,o10");
        phone.command("tap navi_right_img");
        assertEquals("订单当前状态: 待自提", text(phone, "tv1"));
    }

    @Test
    public void leaderConfirmsReceiptAndHandsOverByPickupCode() {
        Start phone = app.loggedIn();
        phone.command("tap 团长中心");
        phone.command("tap llView4");
        phone.command("tap 确认收货");
        phone.command("tap 确定");
        // The leader's receipt confirmation sets o13 to status 8.
        assertEquals("8", order("o13").get("orderStatus"));
        phone.command("back");
        // Permissions are granted through the shadow here, so the tap scans at once without the 允许
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        CaptureActivity.text = "LXKJ,20260002,o10";
        phone.command("tap navi_right_img");
        phone.command("tap tvButton4");
        phone.command("type edit1 999");
        phone.command("tap okID");
        assertEquals("8", order("o10").get("orderStatus")); // the server refuses a wrong code
        phone.command("tap tvButton4"); // the dialog offers the scanned code
        // With the scanned code, o10 moves from 8 to 9 and the detail shows it as finished.
        phone.command("tap okID");
        assertEquals("9", order("o10").get("orderStatus"));
        assertEquals("订单当前状态: 已完成", text(phone, "tv1"));
    }
}
