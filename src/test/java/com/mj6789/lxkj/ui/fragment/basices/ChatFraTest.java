package com.mj6789.lxkj.ui.fragment.basices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import com.mj6789.lxkj.AppRule;
import com.mj6789.lxkj.Start;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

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
        // The server stores every message that reaches it over the socket, so the newest row
        // should be the one just sent.
        List<Map<String, Object>> chats = app.server.table("chats");
        Map<String, Object> last = chats.get(chats.size() - 1);
        // The three fields are joined into one string so a failure shows all of them at once.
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
        // Two backs leave the chat and the goods detail and return to the tabs.
        phone.command("back");
        phone.command("back");
        phone.command("tap 消息");
        phone.command("wait 2000");
        phone.command("tap 鲜果店");
        phone.command("wait 2000");
        // The goods card sent from llService is in this conversation, and tapping it opens those
        // goods' detail.
        phone.command("tap llCommodity");
        assertEquals("海南香蕉", ((TextView) phone.find(phone.root(), "name", true)).getText().toString());
    }
}
