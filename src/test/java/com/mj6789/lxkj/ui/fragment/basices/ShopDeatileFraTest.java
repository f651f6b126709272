/*
 * Opens a shop from the 附近 tab and checks its header, its goods and its class filter. It also
 * checks the quantity stepper in the cart popup and collecting the shop. Popup totals are checked
 * on screen. Counts are checked in the server's carts table, whose first row is the seed's banana
 * line.
 */
package com.mj6789.lxkj.ui.fragment.basices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.mj6789.lxkj.AppRule;
import com.mj6789.lxkj.Start;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShopDeatileFraTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * Reads the text of the view with this id name; the view must be a TextView or the cast
     * throws.
     */
    private String text(Start p, String id) {
        return ((TextView) p.find(p.root(), id, true)).getText().toString();
    }

    /**
     * True when m1 has a collections row whose targetId is sid. sid must not be null.
     */
    private boolean collected(String sid) {
        for (Map<String, Object> c : app.server.table("collections")) if ("m1".equals(c.get("mid")) && sid.equals(c.get("targetId"))) return true;
        return false;
    }

    @Test
    public void viewAShopWithItsGoods() {
        Start p = app.home();
        p.command("tap 附近");
        p.command("tap 鲜果店");
        assertEquals("鲜果店", text(p, "tvName"));
        assertEquals("营业中", text(p, "tvOpening"));
        assertNotNull(p.find(p.root(), "海南香蕉", false));
        p.command("tap 新品"); // the shop's own goods class
        assertNotNull(p.find(p.root(), "海南香蕉", false));
        // The class filter drops the apple from the list while the bananas stay.
        assertNull(p.find(p.root(), "红富士苹果", false));
    }

    @Test
    public void addOneInTheCartPopup() {
        Start p = app.loggedIn();
        p.command("tap 附近");
        p.command("tap 鲜果店");
        p.command("tap rlShop"); // the seed's cart: bananas ×2 at 12.80
        p.command("tap ＋");
        // ＋ raises the line from 2 to 3, and 3 × 12.80 gives 38.40.
        assertEquals("3", app.server.table("carts").get(0).get("count"));
        assertEquals("38.40", text(p, "tvAmount"));
        p.command("tap ＋"); // a second edit of the same line is measured from the first
        // 4 × 12.80 = 51.20, so the second ＋ built on a count of 3, not on the seed's 2.
        assertEquals("51.20", text(p, "tvAmount"));
        p.command("tap －");
        // － brings the line back to 3, and the total back to 38.40.
        assertEquals("3", app.server.table("carts").get(0).get("count"));
        assertEquals("38.40", text(p, "tvAmount"));
    }

    @Test
    public void uncollectAndCollectAShop() {
        Start p = app.loggedIn();
        p.command("tap 附近");
        p.command("tap 鲜果店"); // collected by the demo user in the seed
        assertEquals("已收藏", text(p, "tvCollect"));
        p.command("tap llEnshrine");
        assertEquals("收藏", text(p, "tvCollect"));
        // Uncollecting deletes m1's row for sh1, the shop opened here.
        assertFalse(collected("sh1"));
        p.command("tap llEnshrine");
        assertEquals("已收藏", text(p, "tvCollect"));
        assertTrue(collected("sh1"));
    }
}
