// Stand-in server, chat over the WebSocket ws://host/?mid=<id>: cmd 19 asks a history page (or, with no peer, the
// conversation list), cmd 11 sends a message, cmd 24 deletes one history, cmd 22 deletes conversations. Answers are
// {"command":"21","data":{…}} history pages, "20" conversation lists and "11" pushes, each with the reader's unread counts.
package com.mj6789.stub.server;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoWSD;

import static com.mj6789.stub.server.Store.m;
import static com.mj6789.stub.server.Store.str;

class Chat {
    private final Store st;
    private final Map<String, List<Socket>> online = new ConcurrentHashMap<>();

    Chat(Store st) {
        this.st = st;
    }

    NanoWSD.WebSocket open(NanoHTTPD.IHTTPSession handshake) {
        return new Socket(handshake, handshake.getParameters().getOrDefault("mid", List.of("")).get(0), handshake.getHeaders().getOrDefault("host", ""));
    }

    class Socket extends NanoWSD.WebSocket {
        final String mid, host;

        Socket(NanoHTTPD.IHTTPSession h, String mid, String host) {
            super(h);
            this.mid = mid;
            this.host = host;
        }

        @Override
        protected void onOpen() {
            online.computeIfAbsent(mid, k -> new CopyOnWriteArrayList<>()).add(this);
        }

        @Override
        protected void onClose(NanoWSD.WebSocketFrame.CloseCode code, String reason, boolean remote) {
            List<Socket> l = online.get(mid);
            if (l != null) l.remove(this);
        }

        @Override
        protected void onMessage(NanoWSD.WebSocketFrame frame) {
            try {
                @SuppressWarnings("unchecked") Map<String, Object> in = Store.GSON.fromJson(frame.getTextPayload(), LinkedHashMap.class);
                synchronized (st) {
                    handle(this, in);
                }
            } catch (RuntimeException e) {
                System.out.println("[chat] bad frame from " + mid + ": " + e);
            }
        }

        @Override
        protected void onPong(NanoWSD.WebSocketFrame frame) {
        }

        @Override
        protected void onException(IOException e) {
            onClose(null, null, false);
        }
    }

    private void handle(Socket s, Map<String, Object> in) {
        String cmd = str(in.get("cmd"));
        String me = s.mid;
        if (st.byId("members", me) == null && st.byId("shops", me) == null) return;
        switch (cmd) {
            case "19": {
                String peer = str(in.get("fromUserId"));
                if (peer.isEmpty()) {
                    send(s, "20", page(m("dataList", conversations(me)), 1, 0, me));
                    return;
                }
                historyPage(s, peer, Store.num(in.get("pageNo"), 1), Store.num(in.get("pageSize"), 20));
                return;
            }
            case "11": {
                String to = str(in.get("to"));
                if (to.isEmpty() || !me.equals(str(in.get("from")))) return;
                Map<String, Object> x = st.insert("chats", m("id", st.newId("ch"), "fromId", me, "toId", to,
                        "msgType", str(in.get("msgType")).isEmpty() ? "0" : str(in.get("msgType")), "content", str(in.get("content")),
                        "extras", str(in.get("extras")), "createDate", Store.now(), "read", "0"));
                for (Socket r : online.getOrDefault(to, new ArrayList<>())) {
                    Map<String, Object> data = m("id", x.get("id"), "fromId", me, "toId", to, "msgType", x.get("msgType"),
                            "content", x.get("content"), "extras", x.get("extras"), "chatDate", x.get("createDate"),
                            "createTime", x.get("createDate"), "avatar", st.partyAvatar(me), "selfAvatar", st.partyAvatar(to),
                            "nickname", st.partyName(me));
                    send(r, "11", counts(data, to));
                }
                return;
            }
            case "24":
            case "22":
                for (String peer : Store.strings(in.get("fromUserIds")))
                    st.t("chats").removeIf(x -> (me.equals(x.get("fromId")) && peer.equals(x.get("toId")))
                            || (peer.equals(x.get("fromId")) && me.equals(x.get("toId"))));
                if (cmd.equals("22")) send(s, "20", page(m("dataList", conversations(me)), 1, 0, me));
                else historyPage(s, str(in.get("fromUserIds")), 1, 20);
        }
    }

    /** One page of the history with a peer (page 1 the newest, each page oldest first); what the reader sees is read. */
    private void historyPage(Socket s, String peer, int no, int size) {
        String me = s.mid;
        List<Map<String, Object>> msgs = history(me, peer);
        for (Map<String, Object> x : msgs) if (me.equals(x.get("toId"))) x.put("read", "1");
        size = Math.max(1, size);
        no = Math.max(1, no);
        int to = Math.max(0, msgs.size() - (no - 1) * size), from = Math.max(0, to - size);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> x : msgs.subList(from, to)) list.add(item(x));
        Map<String, Object> data = m("dataList", list, "avatar", st.partyAvatar(peer), "selfAvatar", st.partyAvatar(me),
                "nickname", st.partyName(peer));
        send(s, "21", page(data, no, (msgs.size() + size - 1) / size, me));
    }

    private List<Map<String, Object>> history(String me, String peer) {
        List<Map<String, Object>> l = st.all("chats", x -> (me.equals(x.get("fromId")) && peer.equals(x.get("toId")))
                || (peer.equals(x.get("fromId")) && me.equals(x.get("toId"))));
        l.sort(Comparator.comparing((Map<String, Object> x) -> str(x.get("createDate"))).thenComparing(x -> str(x.get("id"))));
        return l;
    }

    /** One row per peer: the latest message, its time and how many are unread. */
    private List<Map<String, Object>> conversations(String me) {
        Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
        List<Map<String, Object>> all = st.all("chats", x -> me.equals(x.get("fromId")) || me.equals(x.get("toId")));
        all.sort(Comparator.comparing((Map<String, Object> x) -> str(x.get("createDate"))).thenComparing(x -> str(x.get("id"))).reversed());
        for (Map<String, Object> x : all) {
            String peer = me.equals(x.get("fromId")) ? str(x.get("toId")) : str(x.get("fromId"));
            Map<String, Object> row = rows.computeIfAbsent(peer, p -> {
                Map<String, Object> r = item(x);
                r.putAll(m("id", p, "fromId", p, "toId", me, "nick", st.partyName(p), "nickname", st.partyName(p),
                        "avatar", st.partyAvatar(p), "selfAvatar", st.partyAvatar(me), "unreadCount", "0"));
                return r;
            });
            if (me.equals(x.get("toId")) && !"1".equals(x.get("read")))
                row.put("unreadCount", String.valueOf(Store.num(row.get("unreadCount"), 0) + 1));
        }
        return new ArrayList<>(rows.values());
    }

    /** A history row; a goods card's extras become the goods' summary. */
    private Map<String, Object> item(Map<String, Object> x) {
        Map<String, Object> r = m("id", x.get("id"), "fromId", x.get("fromId"), "toId", x.get("toId"), "msgType", x.get("msgType"),
                "content", x.get("content"), "chatDate", x.get("createDate"), "createDate", x.get("createDate"),
                "nickname", st.partyName(str(x.get("fromId"))));
        Map<String, Object> g = null;
        try {
            Object id = Store.GSON.fromJson(str(x.get("extras")), Map.class).get("id");
            g = st.byId("goods", id);
        } catch (RuntimeException | Error ignored) {
        }
        if (g != null) {
            Map<String, Object> e = Store.pick(g, "id", "image", "name", "totalSales");
            e.put("price", Store.money(CatalogApi.price(g, true)));
            e.put("labels", g.get("label"));
            r.put("extras", e);
        }
        return r;
    }

    private Map<String, Object> page(Map<String, Object> data, int no, int total, String me) {
        data.put("pageNo", String.valueOf(no));
        data.put("totalPage", String.valueOf(Math.max(1, total)));
        return counts(data, me);
    }

    /** The reader's unread chat messages and unread system messages. */
    private Map<String, Object> counts(Map<String, Object> data, String me) {
        data.put("unreadCount", String.valueOf(st.all("chats", x -> me.equals(x.get("toId")) && !"1".equals(x.get("read"))).size()));
        data.put("unreadMsgCount", String.valueOf(st.all("messages", x -> me.equals(x.get("mid")) && !"1".equals(x.get("read"))).size()));
        return data;
    }

    private void send(Socket s, String command, Map<String, Object> data) {
        try {
            s.send(ShopServer.local(Store.GSON.toJson(m("command", command, "data", data)), s.host));
        } catch (IOException e) {
            System.out.println("[chat] send to " + s.mid + " failed: " + e);
        }
    }
}
