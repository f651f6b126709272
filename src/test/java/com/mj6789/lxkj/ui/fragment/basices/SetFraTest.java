/*
 * Walks from 设置 through the help center, an article, an agreement page and the feedback form. It
 * then goes from 消息 into the system notifications, whose items open the page they refer to. Each
 * step is checked by the navi_title text or by a toast. Feedback is also checked in the last row
 * of the server's feedback table.
 */
package com.mj6789.lxkj.ui.fragment.basices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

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

/** Settings (help, agreements, feedback) and the system messages, as the demo user of stubs/server/seed.json. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SetFraTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * Reads the title bar text by its id name, so every screen visited must set that title.
     */
    private String title(Start p) {
        return ((TextView) p.find(p.root(), "navi_title", true)).getText().toString();
    }

    @Test
    public void settingsHelpAgreementsAndFeedback() {
        Start p = app.loggedIn();
        p.command("tap 设置");
        p.command("tap 帮助中心");
        p.command("tap 如何成为团长");
        assertEquals("如何成为团长", title(p)); // the article's page in WebFra
        // Two backs leave the article and then the help center, returning to the settings list.
        p.command("back");
        p.command("back");
        p.command("tap 服务说明");
        assertEquals("服务说明", title(p));
        p.command("back");
        p.command("tap 意见反馈");
        p.command("tap okID");
        // Submitting with the box empty is refused with a toast.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        p.command("type edit1 希望多上新品");
        p.command("tap okID");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // A successful submit closes the form and returns to 设置.
        assertEquals("设置", title(p));
        List<Map<String, Object>> feedback = app.server.table("feedback");
        assertEquals("希望多上新品", feedback.get(feedback.size() - 1).get("content"));
    }

    @Test
    public void systemMessagesOpenWhatTheyAreAbout() {
        Start p = app.loggedIn();
        p.command("tap 消息");
        p.command("tap 系统通知");
        assertEquals("系统通知", title(p));
        assertNotNull(p.find(p.root(), "订单N202612010004已由顺丰速运发出", false)); // the newest first
        // The coupon notice opens 我的优惠券. The shipping notice opens that order's detail, which
        // shows the same order number.
        p.command("tap 优惠券到账");
        assertEquals("我的优惠券", title(p));
        p.command("back");
        p.command("tap 订单已发货");
        assertEquals("订单详情", title(p));
        assertTrue(p.find(p.root(), "N202612010004", false) != null);
    }
}
