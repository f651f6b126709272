/*
 * Drives the share-commission withdraw screen through Start against the stub server, then checks
 * the toasts the app shows and the rows the server stored. Each test starts logged in through
 * AppRule and opens the screen from 我的分享 and rl_withdraw. The first picks the channel behind
 * btn_choose_alipay, fills its account fields and tries three amounts; the second keeps the
 * channel the screen opens on and supplies an openid through a system property.
 */
package com.mj6789.kotlin.ui.commission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mj6789.lxkj.AppRule;
import com.mj6789.lxkj.Start;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyCommissionWithdrawActivityTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void shareCommissionIsWithdrawnToAlipayAndListed() {
        Start phone = app.loggedIn();
        phone.command("tap 我的分享");
        phone.command("tap rl_withdraw");
        phone.command("tap btn_choose_alipay");
        phone.command("type edit1 张三");
        phone.command("type edit2 demo@example.com");
        phone.command("type et_money 0.5");
        // Three amounts in turn: 0.5 and 20 are refused, each with its own toast, then 5 goes
        // through.
        phone.command("tap btn_withdraw");
        assertEquals("提现金额不能小于1元", ShadowToast.getTextOfLatestToast());
        phone.command("type et_money 20");
        phone.command("tap btn_withdraw");
        assertEquals("提现金额不能大于可提现金额", ShadowToast.getTextOfLatestToast());
        phone.command("type et_money 5");
        phone.command("tap btn_withdraw");
        assertEquals("提现申请已经提交", ShadowToast.getTextOfLatestToast());
        // The balance is stored as a two-decimal string on the first member row.
        assertEquals("7.30", app.server.table("members").get(0).get("shareBalance"));
        List<Map<String, Object>> w = app.server.table("withdrawals");
        Map<String, Object> last = w.get(w.size() - 1);
        // Joined into one string so a mismatch shows all five fields at once; this channel is
        // stored as type 2, channel 1.
        assertEquals("2 1 5.00 demo@example.com 张三", last.get("withdrawType") + " " + last.get("withdrawChannel") + " " + last.get("value") + " " + last.get("account") + " " + last.get("accountName"));
        // A successful request leaves the app on the records screen, which lists the new 5.0.
        assertTrue(phone.top() instanceof MyCommissionWithdrawRecordsActivity);
        assertTrue(phone.find(phone.root(), "5.0", false) != null);
    }

    @Test
    public void theWechatPageItOpensOnWithdrawsToWechat() {
        Start phone = app.loggedIn();
        phone.command("tap 我的分享");
        phone.command("tap rl_withdraw");
        phone.command("type et_money 5");
        // Set only around the tap and cleared in finally, so a failing tap cannot leave it for
        // later tests in the same JVM.
        System.setProperty("hcb.wx.openid", "wx-openid-7");
        try {
            phone.command("tap btn_withdraw");
        } finally {
            System.clearProperty("hcb.wx.openid");
        }
        List<Map<String, Object>> w = app.server.table("withdrawals");
        Map<String, Object> last = w.get(w.size() - 1);
        // This channel is stored as 2, with the openid given above.
        assertEquals("2 5.00 wx-openid-7", last.get("withdrawChannel") + " " + last.get("value") + " " + last.get("openid"));
    }
}
