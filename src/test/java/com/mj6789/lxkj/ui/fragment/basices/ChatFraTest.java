/*
 * Covers the shop chat screen against AppRule's fake server: sending a message, opening a goods
 * card, which side a shop-sent card appears on, and loading an older page by pulling down.
 * Messages are seeded straight into the server's chats table with the chat helper before the phone
 * logs in. Socket traffic is not awaited, so each step that depends on it is followed by a fixed
 * wait.
 */
package com.mj6789.lxkj.ui.fragment.basices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mj6789.lxkj.AppRule;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.Start;
import com.mj6789.lxkj.ui.adapter.ChatAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatFraTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void chatWithAShopOverTheSocket() {
        Start phone = app.loggedIn();
        phone.command("tap 消息");
        phone.command("wait 2000"); // the socket's replies are not awaited by the phone
        phone.command("tap 鲜果店");
        phone.command("wait 2000");
        assertNotNull(phone.find(phone.root(), "您好，今天下午发货", false));
        phone.command("type et_content 明天能送到吗");
        phone.command("tap tv_fasong");
        phone.command("wait 3000");
        // The newest stored chat must be the one just sent, from m1 to sh1 with the typed text.
        List<Map<String, Object>> chats = app.server.table("chats");
        Map<String, Object> last = chats.get(chats.size() - 1);
        assertEquals("m1 sh1 明天能送到吗", last.get("fromId") + " " + last.get("toId") + " " + last.get("content"));
        assertNotNull(phone.find(phone.root(), "明天能送到吗", false));
    }

    @Test
    public void aGoodsCardInTheChatOpensThoseGoods() {
        Start phone = app.loggedIn();
        phone.command("tap 首页");
        phone.command("tap 海南香蕉");
        phone.command("tap llService"); // the chat with the shop starts with the goods' card
        phone.command("wait 2000");
        // Two backs leave the goods screens so the 消息 tab can be tapped.
        phone.command("back");
        phone.command("back");
        phone.command("tap 消息");
        phone.command("wait 2000");
        phone.command("tap 鲜果店");
        phone.command("wait 2000");
        phone.command("tap llCommodity");
        // The goods detail opened from the card shows the same name as the goods the chat began
        // from.
        assertEquals("海南香蕉", ((TextView) phone.find(phone.root(), "name", true)).getText().toString());
    }

    @Test
    public void aCardTheShopSendsShowsOnTheShopsSide() {
        // A type "2" message with empty content and a goods id in extras renders as a goods card
        // rather than text.
        app.server.table("chats").add(chat("ch3", "sh1", "2", "", "{\"id\":\"g2\"}", "2026-12-10 09:30:00"));
        Start phone = app.loggedIn();
        phone.command("tap 消息");
        phone.command("wait 2000");
        phone.command("tap 鲜果店");
        phone.command("wait 2000");
        // Climbs three parents from the card's name text up to the row view that holds both llLeft
        // and ll_right.
        View row = (View) phone.find(phone.root(), "海南香蕉", false).getParent().getParent().getParent();
        // The card was sent by sh1, not the logged-in member, so only the left side is shown.
        assertEquals(View.VISIBLE, row.findViewById(R.id.llLeft).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.ll_right).getVisibility());
    }

    @Test
    public void pullingDownPutsTheOlderPageAboveTheNewerOne() {
        // Twenty text messages from sh1 fill the first page, so the adapter holds 20 rows until a
        // pull adds older ones.
        for (int i = 10; i < 30; i++) {
            app.server.table("chats").add(chat("n" + i, "sh1", "0", "第" + i + "条", "", "2026-12-11 10:" + i + ":00"));
        }
        Start phone = app.loggedIn();
        phone.command("tap 消息");
        phone.command("wait 2000");
        phone.command("tap 鲜果店");
        phone.command("wait 2000");
        ChatAdapter rows = (ChatAdapter) ((RecyclerView) phone.find(phone.root(), "recycle", true)).getAdapter();
        // Stops as soon as the count moves off 20, and gives up after three pulls.
        for (int pull = 0; pull < 3 && rows.getItemCount() == 20; pull++) { // a poll's reply can stop a pull; pull again
            ((SmartRefreshLayout) phone.find(phone.root(), "smart", true)).autoRefresh();
            phone.command("wait 3000");
        }
        // the chat's first row: the first page began with 第10条, the older page's two go above it
        ChatAdapter.MyHolder first = rows.createViewHolder(new FrameLayout(phone.top()), 0);
        rows.bindViewHolder(first, 0);
        // This time is older than any of the twenty seeded messages, so the top row comes from the
        // older page.
        assertEquals("2026-12-10 09:20:00", ((TextView) first.itemView.findViewById(R.id.tv_time)).getText().toString());
    }

    /**
     * Every message built here goes to m1 and is stored with read set to "1".
     */
    private static Map<String, Object> chat(String id, String from, String type, String content, String extras, String date) {
        Map<String, Object> c = new HashMap<>();
        c.put("id", id);
        c.put("fromId", from);
        c.put("toId", "m1");
        c.put("msgType", type);
        c.put("content", content);
        c.put("extras", extras);
        c.put("createDate", date);
        c.put("read", "1");
        return c;
    }
}
