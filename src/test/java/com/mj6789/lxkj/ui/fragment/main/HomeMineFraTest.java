/*
 * Covers the screens the demo user reaches from the 我的 tab. Each edit is checked on screen and in
 * the stub server's tables, with rows found by id. texts() flattens a view tree into one string,
 * so the coupon test can tell which of the three pager pages shows which coupon. The seed facts
 * used are: review cm2 with score 5, addresses a1 for 张三 and a2 for 李四, and a ¥10 unused, ¥3 used
 * and ¥8 expired coupon.
 */
package com.mj6789.lxkj.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mj6789.lxkj.AppRule;
import com.mj6789.lxkj.Start;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** What the demo user (stubs/server/seed.json) reaches from the "我的" tab: reviews, addresses, collections, coupons, profile. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeMineFraTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * Returns the row whose id field equals id, or null. id must not be null.
     */
    private Map<String, Object> record(String table, String id) {
        for (Map<String, Object> r : app.server.table(table)) if (id.equals(r.get("id"))) return r;
        return null;
    }

    /**
     * Walks the tree depth first, parent before children, appending each TextView's text followed
     * by "|". A page holding TextViews "¥10" and "满50" gives "¥10|满50|". The trailing "|" lets
     * contains("¥10|") skip "¥100|", which a bare "¥10" would match. EditText and Button extend
     * TextView, so their text is included too.
     */
    private static String texts(View v) {
        StringBuilder b = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "|" : "");
        // The instanceof test runs on every pass of the loop, so a view that is not a ViewGroup
        // adds no children and the loop ends at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    @Test
    public void editMyReview() {
        Start p = app.loggedIn();
        p.command("tap llPingjia");
        assertNotNull(p.find(p.root(), "纸很厚实，物流也快", false));
        assertNull(p.find(p.root(), "暂无数据", false));
        // Editing opens the form for 原木抽纸 with the old review. Only the content is retyped.
        p.command("tap 修改评价");
        assertEquals("原木抽纸", ((TextView) p.find(p.root(), "tv1", true)).getText().toString());
        p.command("type edit1 很好用");
        p.command("tap okID");
        assertEquals("很好用", record("comments", "cm2").get("content"));
        assertEquals("5", record("comments", "cm2").get("score")); // the rating bar untouched
        assertNotNull(p.find(p.root(), "很好用", false)); // back on the list, reloaded
    }

    @Test
    public void manageAddresses() {
        Start p = app.loggedIn();
        p.command("tap 地址管理");
        p.command("tap 设为默认"); // 李四's row
        // Making 李四 the default clears the flag on a1, so only one address stays default.
        assertEquals("1", record("addresses", "a2").get("defaults"));
        assertEquals("0", record("addresses", "a1").get("defaults"));
        assertEquals("李四", ((TextView) p.find(p.root(), "tv1", true)).getText().toString()); // the default comes first
        // 置顶 marks a2 as stuck, and the row's button changes to 取消置顶.
        p.command("tap 置顶");
        assertEquals("1", record("addresses", "a2").get("stick"));
        assertNotNull(p.find(p.root(), "取消置顶", false));
        p.command("tap 删除");
        // Deleting asks for confirmation before the row leaves both the server and the list.
        p.command("tap 确定");
        assertNull(record("addresses", "a2"));
        assertNull(p.find(p.root(), "李四", false));
        p.command("tap 编辑");
        assertEquals("张三", ((TextView) p.find(p.root(), "edit1", true)).getText().toString()); // AddAddressFragment, filled in
        p.command("type edit1 张三丰");
        p.command("tap okID");
        assertEquals("张三丰", record("addresses", "a1").get("name"));
        // Editing keeps the fields that were not retyped, such as the location.
        assertEquals("花园路100号", record("addresses", "a1").get("location"));
        assertNotNull(p.find(p.root(), "张三丰", false));
    }

    @Test
    public void deleteCollections() {
        Start p = app.loggedIn();
        p.command("tap 我的收藏");
        assertNotNull(p.find(p.root(), "红富士苹果", false));
        p.command("tap 编辑");
        p.command("tap tvDelOkId");
        // With nothing ticked, deleting stops at a toast and needs no confirmation.
        assertEquals("请选择", ShadowToast.getTextOfLatestToast()); // nothing ticked
        p.command("tap listImageSelect");
        p.command("tap tvDelOkId");
        p.command("tap 确定");
        assertNull(p.find(p.root(), "红富士苹果", false));
        // Goods and shop collections are on separate tabs, each with its own edit mode and tick
        // box.
        p.command("tap 店铺");
        p.command("tap 编辑");
        p.command("tap shopListImageSelect");
        p.command("tap tvDelOkId");
        p.command("tap 确定");
        assertNull(p.find(p.root(), "鲜果店", false));
        // Once both tabs are emptied, no collections row of m1 remains.
        for (Map<String, Object> c : app.server.table("collections")) assertFalse("m1".equals(c.get("mid")));
    }

    @Test
    public void myCouponsByStatus() {
        Start p = app.loggedIn();
        p.command("tap 我的优惠券");
        ViewGroup pages = (ViewGroup) p.find(p.root(), "viewPager", true);
        // All three status pages (unused, used, expired) have to be children of the pager for
        // texts() to read them.
        assertEquals(3, pages.getChildCount());
        String unused = texts(pages.getChildAt(0)), used = texts(pages.getChildAt(1)), expired = texts(pages.getChildAt(2));
        assertTrue(unused.contains("¥10|") && !unused.contains("¥3|") && !unused.contains("¥8|"));
        assertTrue(used.contains("¥3|") && !used.contains("¥10|"));
        assertTrue(expired.contains("¥8|") && !expired.contains("¥10|"));
        p.command("tap ¥10");
        // A platform coupon has no shop to open, so tapping it only shows a toast, while the ¥3
        // shop coupon opens its shop.
        assertEquals("平台优惠券,暂无商家", ShadowToast.getTextOfLatestToast());
        p.command("tap ¥3");
        assertNotNull(p.find(p.root(), "百货店", false)); // the coupon's shop
    }

    @Test
    public void editProfile() {
        Start p = app.loggedIn();
        assertEquals("演示用户", ((TextView) p.find(p.root(), "tv0", true)).getText().toString());
        assertEquals("88.50", ((TextView) p.find(p.root(), "tvBalance", true)).getText().toString());
        p.command("tap llViewInfo");
        assertEquals("演示用户", ((TextView) p.find(p.root(), "edit1", true)).getText().toString());
        p.command("type edit1 小明");
        // tv1 opens the sex choice, and im_nv picks the option stored as "2".
        p.command("tap tv1");
        p.command("tap im_nv");
        p.command("tap okID");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("小明", record("members", "m1").get("nickname"));
        assertEquals("2", record("members", "m1").get("sex"));
        p.command("back");
        // Going back shows the new nickname on the tab without logging in again.
        assertEquals("小明", ((TextView) p.find(p.root(), "tv0", true)).getText().toString());
    }

    @Test
    public void inviteFriendsWithAPoster() {
        Start p = app.loggedIn();
        p.command("tap 邀请好友");
        // Inviting opens a single overlay. 朋友圈 fills the poster with the user's name and a QR
        // code, and guanImageHaiBao closes the overlay, leaving none.
        assertEquals(1, p.overlays().size());
        p.command("tap 朋友圈");
        assertEquals("分享来自 演示用户", ((TextView) p.find(p.root(), "tvShareName", true)).getText().toString());
        assertNotNull(((ImageView) p.find(p.root(), "shareRcCode", true)).getDrawable()); // the register link's QR code
        p.command("tap guanImageHaiBao");
        assertTrue(p.overlays().isEmpty());
    }
}
