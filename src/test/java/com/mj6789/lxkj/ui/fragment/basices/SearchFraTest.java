/*
 * Drives the search screen. A keyword first matches goods, imChange switches the results to shops,
 * and going back shows the keyword in the search history. Shop results can be sorted by rating or
 * by distance. Distance is measured from a position given through the hcb.location properties,
 * which noLocation() clears after each test.
 */
package com.mj6789.lxkj.ui.fragment.basices;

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

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SearchFraTest {
    @Rule
    public AppRule app = new AppRule();

    @After
    public void noLocation() {
        System.clearProperty("hcb.location.lat");
        System.clearProperty("hcb.location.lng");
    }

    /**
     * Reads the shop name in the RecyclerView's first attached row. That row is the top result
     * only while the list is scrolled to its start.
     */
    private String firstShop(Start p) {
        RecyclerView list = (RecyclerView) p.find(p.root(), "recycle_seach", true);
        return ((TextView) p.find(list.getChildAt(0), "tvShopName", true)).getText().toString();
    }

    @Test
    public void searchGoodsThenShopsAndKeepTheKeyword() {
        Start p = app.home();
        p.command("tap llseach");
        p.command("type etSearch 果");
        p.command("tap tvSearch");
        // "果" matches the apple's name but not 海南香蕉.
        assertNotNull(p.find(p.root(), "红富士苹果", false));
        assertNull(p.find(p.root(), "海南香蕉", false));
        p.command("tap imChange"); // to shops
        assertNotNull(p.find(p.root(), "鲜果店", false));
        assertNull(p.find(p.root(), "百货店", false));
        p.command("back");
        // The search is limited to the flowHistory view, so the same text elsewhere on screen
        // cannot make the check pass.
        assertNotNull(p.find(p.find(p.root(), "flowHistory", true), "果", false));
        p.command("tap 香蕉"); // a hot keyword
        assertNotNull(p.find(p.root(), "海南香蕉", false));
    }

    @Test
    public void shopResultsByRatingOrDistance() {
        System.setProperty("hcb.location.lat", "34.7250"); // at the seed's 百货店
        System.setProperty("hcb.location.lng", "113.6400");
        Start p = app.home();
        p.command("tap llseach");
        p.command("type etSearch 店");
        p.command("tap tvSearch");
        p.command("tap imChange");
        p.command("tap tvTwoLable"); // 好评
        p.command("tap tvTall"); // 好评优先: 鲜果店 4.8 before 百货店 4.5
        assertEquals("鲜果店", firstShop(p));
        p.command("tap tvOneLable"); // 距离
        p.command("tap tvLow"); // 由近及远
        // With the position set at 百货店, that shop is nearest, so nearest-first puts it ahead of
        // 鲜果店 despite its lower rating.
        assertEquals("百货店", firstShop(p));
    }
}
