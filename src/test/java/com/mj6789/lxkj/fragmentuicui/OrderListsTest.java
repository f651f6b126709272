/*
 * Drives the demo user's order lists through the phone's command interface and checks each action
 * against the fake server's tables. Each test logs in and opens the express list (llView1) or the
 * pickup list (llView2). It switches status tabs by their labels, taps an order's buttons, and
 * then reads the changed order from server.table("orders") or from the views on screen. Rows are
 * found by the order number they show, climbing from that text to its RecyclerView item.
 */
package com.mj6789.lxkj.fragmentuicui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import com.mj6789.lxkj.AppRule;
import com.mj6789.lxkj.Start;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;

/** The demo user's express and self-pickup orders (seed: o1..o8 express, o9..o11 pickup, one per status). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OrderListsTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * Sends each command to the phone in the given order, then returns the phone so the caller can
     * keep using it.
     */
    private Start run(String... commands) {
        for (String c : commands) app.phone.command(c);
        return app.phone;
    }

    /**
     * Linear scan of the orders table by id; returns null when no row has that id.
     */
    private Map<String, Object> order(String id) {
        for (Map<String, Object> r : app.server.table("orders")) if (id.equals(r.get("id"))) return r;
        return null;
    }

    /**
     * Throughout this file the third argument of find is false for shown text and true for view id
     * names.
     */
    private View find(String key) {
        return app.phone.find(app.phone.root(), key, false);
    }

    private String text(String id) {
        return ((TextView) app.phone.find(app.phone.root(), id, true)).getText().toString();
    }

    /** The row that shows this order number, in the tab on show. */
    private View row(String orderNo) {
        // The order number must be shown in the current tab. The loop climbs from its text view to
        // the view whose parent is the RecyclerView, which is the list item.
        View v = find(orderNo);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Taps the row (its llView) that shows this order number, in the tab on show. */
    private void openRow(String orderNo) {
        // The click goes straight to the row's llView, not through a command, so a wait command
        // follows before callers look at the opened screen.
        app.phone.find(row(orderNo), "llView", true).performClick();
        run("wait");
    }

    @Test
    public void expressOrdersByStatus() {
        app.loggedIn();
        run("tap llView1");
        assertNull(find("暂无数据")); // every tab near 全部 has orders
        run("tap 取消订单", "tap 确定"); // the newest: o1, unpaid
        // Cancelling sets o1's orderStatus to 12 on the server.
        assertEquals("12", order("o1").get("orderStatus"));
        run("tap 待收货", "tap 确认收货", "tap 确定");
        // Confirming receipt in the 待收货 tab acts on o4 and sets its status to 9.
        assertEquals("9", order("o4").get("orderStatus"));
        // the tab beside keeps its rows
        assertEquals("待接单", ((TextView) app.phone.find(row("N202612010002"), "tv4", true)).getText().toString());
        run("tap 已完成", "tap 删除订单", "tap 确定"); // o6, reviewed
        // Deleting keeps o6 in the orders table and sets deleted to 1; the next line checks that
        // its number has left the list.
        assertEquals("1", order("o6").get("deleted"));
        assertNull(find("N202612010006"));
        openRow("N202612010005");
        assertTrue(app.phone.top().toString(), find("N202612010005") != null && find("已完成") != null);
    }

    @Test
    public void selfPickupOrders() throws Exception {
        app.loggedIn();
        run("tap llView2", "tap 待提货");
        openRow("N202612010010");
        assertEquals("金水区  幸福路1号  幸福小区", text("tv3"));
        run("tap tvButton3"); // the pickup code, as the leader's scanner reads it
        Bitmap qr = ((BitmapDrawable) ((ImageView) app.phone.find(app.phone.root(), "imageRcCode", true)).getDrawable()).getBitmap();
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // ZXing computes luminance from the RGB bits only, so a transparent pixel (0) would count
        // as black. Making it opaque white gives the dark modules a light background to decode
        // against.
        for (int i = 0; i < px.length; i++) if (px[i] == 0) px[i] = 0xffffffff; // blank pixels are transparent
        String code = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)))).getText();
        // The expected payload is LXKJ, o10's stored pickCode and the order id, joined by commas.
        assertEquals("LXKJ," + order("o10").get("pickCode") + ",o10", code);
        run("back", "tap tvButton5", "tap 确定");
        assertEquals("9", order("o10").get("orderStatus"));
    }

    @Test
    public void trackLogistics() {
        app.loggedIn();
        run("tap llView1", "tap 待收货", "tap 查看物流"); // o4, sent by 顺丰
        assertEquals("SF1234567890", text("tv2"));
        assertNotNull(find("快件正在派送中"));
    }

    @Test
    public void reviewAnOrder() {
        app.loggedIn();
        run("tap llView1", "tap 已完成", "tap 评价", "type edit1 很新鲜", "tap okID");
        // Submitting the review sets o5's status to 10 and stores a comments row.
        assertEquals("10", order("o5").get("orderStatus"));
        Map<String, Object> c = app.server.table("comments").stream().filter(x -> "o5".equals(x.get("orderId"))).findFirst().get();
        assertEquals("很新鲜", c.get("content"));
        // The test never touches the score, so 5 is what the form submits as it stands.
        assertEquals("5", c.get("score"));
        assertNotNull(find("已评价"));
    }
}
