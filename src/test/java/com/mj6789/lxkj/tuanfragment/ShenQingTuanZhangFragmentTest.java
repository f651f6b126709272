/*
 * Drives the leader application form on a Robolectric phone against AppRule's fake server and
 * checks its validation in order: the phone number first, then the pickup place, then the ID
 * photos. Only after all three pass does the server store an application. The location is faked
 * through hcb.location system properties, which the @After method clears so later tests don't
 * inherit them.
 */
package com.mj6789.lxkj.tuanfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import com.mj6789.lxkj.AppRule;
import com.mj6789.lxkj.Start;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShenQingTuanZhangFragmentTest {
    @Rule
    public AppRule app = new AppRule();

    @After
    public void noLocation() {
        for (String k : new String[]{"lat", "lng", "district", "address"}) System.clearProperty("hcb.location." + k);
    }

    @Test
    public void applyingToBeALeaderNeedsAPickupPlaceAndIdPhotos() {
        // Sets the first stored member's leader flag to "0" before logging in, so the flow starts
        // from that state.
        app.server.table("members").get(0).put("leader", "0");
        // Both location permissions are granted up front, so no permission prompt interrupts the
        // location step.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        System.setProperty("hcb.location.lat", "34.75");
        System.setProperty("hcb.location.lng", "113.62");
        System.setProperty("hcb.location.district", "金水区");
        System.setProperty("hcb.location.address", "幸福小区北门");
        Start phone = app.loggedIn();
        phone.command("tap 团长中心");
        phone.command("type edit1 张团长");
        phone.command("type edit2 12345");
        // 12345 is rejected as a phone number; it is retyped as 13800000000 before the next step.
        phone.command("tap okID");
        assertEquals("手机号码不正确", ShadowToast.getTextOfLatestToast());
        phone.command("type edit2 13800000000");
        phone.command("type edit4 幸福小区");
        phone.command("type edit5 3号楼下");
        phone.command("tap okID");
        assertEquals("提货位置不能为空", ShadowToast.getTextOfLatestToast());
        // Picking the faked address from the location list fills tv1, which satisfies the
        // pickup-place check.
        phone.command("tap llViewLocation");
        phone.command("tap 幸福小区北门");
        assertEquals("幸福小区北门", ((TextView) phone.find(phone.root(), "tv1", true)).getText().toString());
        phone.command("tap okID");
        assertEquals("请上传身份信息照片", ShadowToast.getTextOfLatestToast());
        // two ID-card photos from the phone's gallery, the first one cropped
        for (String c : new String[]{"tap sdv", "tap 允许", "tap btnCheck#1", "tap btnCheck#2", "tap ps_tv_complete",
                "tap menu_crop", "wait 1000", "tap okID"}) { // the picker hands the photos over from its own thread
            phone.command(c);
        }
        // Each of the two idCards URLs must point at the fake server's /files/ upload path, so
        // both photos were uploaded before the form was sent.
        Map<String, Object> a = app.server.table("leaderApplies").get(0);
        assertEquals("张团长 m1", a.get("leaderName") + " " + a.get("mid"));
        List<?> urls = (List<?>) a.get("idCards");
        assertEquals(2, urls.size());
        for (Object u : urls) {
            assertTrue(u + " is an upload", u.toString().matches("http://127.0.0.1:\\d+/files/up\\w+\\.jpg"));
        }
    }
}
