/*
 * Walks a logged-in leader from the balance screen (myYuE, then relView2) through a withdrawal of
 * 10. The first page refuses without sign-in, so the withdrawal is made on the second page. The
 * test then checks the balance, the new withdrawals row and the history.
 */
package com.mj6789.lxkj.modeotherfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;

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
public class TiXianFragmentTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void leaderWithdrawsEarningsToAlipay() {
        Start phone = app.loggedIn();
        phone.command("tap myYuE");
        phone.command("tap relView2");
        phone.command("type edit1 10");
        phone.command("tap okID"); // the WeChat page is first and needs WeChat sign-in
        assertEquals("请先授权微信", ShadowToast.getTextOfLatestToast());
        // btn2 moves to the second page. The name is set directly on the edit1 found under
        // viewPager, while edit2 is typed through a command.
        phone.command("tap btn2");
        ((EditText) phone.find(phone.find(phone.root(), "viewPager", true), "edit1", true)).setText("张三");
        phone.command("type edit2 demo@example.com");
        phone.command("tap okID");
        // The member's balance reads 78.50 after the 10 is taken.
        assertEquals("78.50", app.server.table("members").get(0).get("balance"));
        List<Map<String, Object>> w = app.server.table("withdrawals");
        // The newest withdrawal is taken to be the last row of the table. Its four fields are
        // joined so that one assertion compares them all.
        Map<String, Object> last = w.get(w.size() - 1);
        assertEquals("10.00 1 demo@example.com 张三", last.get("value") + " " + last.get("withdrawChannel") + " " + last.get("account") + " " + last.get("accountName"));
        phone.command("tap relView3"); // the screen closed: back on the earnings, to the history
        assertNotNull(phone.find(phone.root(), "10.00", false));
    }
}
