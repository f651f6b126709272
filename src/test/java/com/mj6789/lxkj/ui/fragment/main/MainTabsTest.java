/*
 * Drives the app's main tabs under Robolectric through the Start that AppRule's home() returns.
 * Each test sends tap and back commands, finds views by text or by id, and checks the goods, shops
 * and details shown against the server's seeded data.
 */
package com.mj6789.lxkj.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mj6789.lxkj.AppRule;
import com.mj6789.lxkj.Start;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The home, nearby and category tabs with the seed's catalogue (stubs/server/seed.json). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainTabsTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * JUnit runs this after every test, failing ones too, so a location set by one test never
     * carries into the next test in the same JVM.
     */
    @After
    public void noLocation() {
        System.clearProperty("hcb.location.lat");
        System.clearProperty("hcb.location.lng");
    }

    /**
     * Reads the text of the TextView that find returns for id; a view of any other type throws
     * ClassCastException.
     */
    private String text(Start p, String id) {
        return ((TextView) p.find(p.root(), id, true)).getText().toString();
    }

    @Test
    public void browseHome() {
        Start p = app.home();
        assertNotNull(p.find(p.root(), "红富士苹果", false));
        assertNotNull(p.find(p.root(), "平台开业大吉", false));
        p.command("tap iv_pic"); // the first banner is a goods banner
        // The banner opens that goods item's detail, whose name view shows the apple.
        assertEquals("红富士苹果", text(p, "name"));
        p.command("back");
        p.command("tap llNotice");
        assertNotNull(p.find(p.root(), "团长招募中", false));
    }

    @Test
    public void browseCategories() {
        Start p = app.home();
        p.command("tap 分类");
        p.command("tap 苹果");
        assertNotNull(p.find(p.root(), "红富士苹果", false));
        // The banana must be absent, so the list is narrowed to the chosen category.
        assertNull(p.find(p.root(), "海南香蕉", false));
        p.command("back");
        p.command("tap 百货");
        p.command("tap 抽纸");
        assertNotNull(p.find(p.root(), "原木抽纸", false));
        app.server.table("goods").get(0).put("cid3", "cat211"); // 红富士苹果 4.8 joins 原木抽纸 4.9
        // The server row changed after the list first loaded, so the apple can only show up once
        // this sort tap fetches the list again.
        p.command("tap llGood");
        p.command("tap tvTall"); // 好评优先
        RecyclerView list = (RecyclerView) p.find(p.root(), "recycle", true);
        // Rated 4.9 against 4.8, the paper comes first and the apple second.
        assertNotNull(p.find(list.getChildAt(0), "原木抽纸", false));
        assertNotNull(p.find(list.getChildAt(1), "红富士苹果", false));
    }

    private String firstShop(Start p) {
        RecyclerView list = (RecyclerView) p.find(p.root(), "ShopRecycle", true);
        return ((TextView) p.find(list.getChildAt(0), "tvShopName", true)).getText().toString();
    }

    @Test
    public void nearbyShopsNearestFirst() {
        System.setProperty("hcb.location.lat", "34.7250"); // at the seed's 百货店
        System.setProperty("hcb.location.lng", "113.6400");
        Start p = app.home();
        p.command("tap 附近");
        // Standing at the general store's coordinates, it leads the list by default.
        assertEquals("百货店", firstShop(p));
        p.command("tap llJuli");
        p.command("tap tvTall"); // 由远及近
        assertEquals("鲜果店", firstShop(p));
        p.command("tap 水果生鲜");
        assertNotNull(p.find(p.root(), "鲜果店", false));
        assertNull(p.find(p.root(), "百货店", false));
        p.command("tap 鲜果店");
        assertEquals("鲜果店", text(p, "tvName"));
    }
}
