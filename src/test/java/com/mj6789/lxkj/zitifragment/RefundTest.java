/*
 * Each test drives the refund screens with tap, type and back commands on a Start. It then checks
 * both the order row in AppRule's server table, looked up through order(), and the status text in
 * tv1. The seeded orders o4, o7 and o8 supply the starting refund states.
 */
package com.mj6789.lxkj.zitifragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mj6789.lxkj.AppRule;
import com.mj6789.lxkj.Start;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Refunds of the demo user's orders (stubs/server/seed.json): asking for one, then following it up. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RefundTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * Scans the orders table for a matching id and returns null when none matches, so a caller's
     * get on the result then throws NullPointerException.
     */
    private Map<String, Object> order(String id) {
        for (Map<String, Object> r : app.server.table("orders")) if (id.equals(r.get("id"))) return r;
        return null;
    }

    private String text(Start p, String id) {
        return ((TextView) p.find(p.root(), id, true)).getText().toString();
    }

    /** The shipped express order N202612010004 (o4), opened from its system message. */
    private Start shippedOrder() {
        // Reaches the order through the message list rather than the order list.
        Start p = app.loggedIn();
        p.command("tap 消息");
        p.command("tap 系统通知");
        p.command("tap 订单已发货");
        return p;
    }

    @Test
    public void requestARefund() {
        Start p = shippedOrder();
        p.command("tap 申请退款");
        p.command("tap okID");
        // Submitting with no reason is refused with this toast, and the test carries on in the
        // same form.
        assertEquals("退款原因不能为空", ShadowToast.getTextOfLatestToast());
        p.command("tap tv1");
        p.command("tap 不想要了");
        p.command("type edit1 买多了");
        p.command("tap okID");
        Map<String, Object> o = order("o4");
        assertEquals("1", o.get("refund"));
        assertEquals("1", o.get("refundStatus"));
        assertEquals("不想要了", o.get("refundReason"));
        assertEquals("买多了", o.get("refundRemarks"));
        assertEquals("1", o.get("received"));
        assertEquals("49.80", o.get("refundAmount")); // the goods amount
        assertEquals("订单当前状态: 退货处理中", text(p, "tv1")); // back on the order, reloaded
    }

    @Test
    public void followARefundUpLeaveAMessageAndCancel() {
        Start p = shippedOrder();
        // Makes the same request with another reason and no remarks, then opens the refund detail
        // screen.
        for (String c : new String[]{"tap 申请退款", "tap tv1", "tap 商品质量问题", "tap okID", "tap 退款详情"}) p.command(c);
        assertEquals("申请已提交，商家处理中", text(p, "tv1"));
        p.command("tap 退款留言");
        p.command("type edit1 请尽快处理");
        p.command("tap okID");
        p.command("tap 协商详情");
        // The message left through 退款留言 has to be listed on the 协商详情 screen.
        assertNotNull(p.find(p.root(), "请尽快处理", false));
        p.command("back");
        p.command("tap 撤销退款");
        // Withdrawing the refund is checked on the server, where refundStatus becomes 7.
        assertEquals("7", order("o4").get("refundStatus"));
    }

    @Test
    public void sendTheGoodsBack() {
        Start p = app.loggedIn();
        p.command("tap llView1");
        p.command("tap 退款/售后");
        p.command("tap 退款"); // N202612010007: the shop agreed to take the goods back
        assertEquals("商家同意退货，请及时退货", text(p, "tv1"));
        p.command("tap 寄回订单");
        p.command("tap okID");
        // With both carrier and number still empty, the carrier toast is the one that shows, so
        // the carrier is checked first.
        assertEquals("请先选择快递公司", ShadowToast.getTextOfLatestToast());
        p.command("tap tv1Name");
        p.command("tap 中通快递");
        p.command("type edit1 ZT2026");
        p.command("tap okID");
        Map<String, Object> o = order("o7");
        // Sending the goods back sets refundStatus to 4 and stores the carrier and tracking number
        // as entered.
        assertEquals("4", o.get("refundStatus"));
        assertEquals("ZT2026", o.get("refundLogisticsNo"));
        assertEquals("中通快递", o.get("refundLogisticsName"));
        assertEquals("已退货，请等待商家确认收货", text(p, "tv1"));
    }

    @Test
    public void askThePlatformToStepInAndWithdraw() {
        Start p = app.loggedIn();
        p.command("tap llView1");
        p.command("tap 退款/售后");
        // Rows are found by their order-number text, then walked up to the RecyclerView's direct
        // child, which is the whole row.
        View row = p.find(p.root(), "订单编号: N202612010007", false);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        ((RecyclerView) row.getParent()).scrollToPosition(1); // N202612010008, below it
        p.command("wait 500");
        // The row is looked up again after scrolling instead of reusing the earlier view, since
        // layout may recycle or rebind row views.
        row = p.find(p.root(), "订单编号: N202612010008", false);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        p.find(row, "tvButton6", true).performClick(); // the refused refund's own row
        p.command("wait 1000");
        assertEquals("商家拒绝退款", text(p, "tv1"));
        p.command("tap 平台介入");
        p.command("tap 确定");
        // Each step goes through a 确定 dialog; asking the platform in sets refundStatus to 8, and
        // withdrawing that request sets it to 3.
        assertEquals("8", order("o8").get("refundStatus"));
        p.command("tap 撤销平台介入");
        p.command("tap 确定");
        assertEquals("3", order("o8").get("refundStatus"));
    }
}
