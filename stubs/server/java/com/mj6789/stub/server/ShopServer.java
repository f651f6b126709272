// Stand-in for the app's server (which can't be had): one port serving the HTTP API (routed by path, whatever host
// the app names), uploaded files and placeholder art, the WebView pages, and the chat WebSocket (ws://host/?mid=).
// Run: java -Dhcb.port=8080 -Dhcb.seed=stubs/server/seed.json com.mj6789.stub.server.ShopServer
package com.mj6789.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.IHTTPSession;
import fi.iki.elonen.NanoHTTPD.Method;
import fi.iki.elonen.NanoHTTPD.Response;
import fi.iki.elonen.NanoWSD;

public class ShopServer {
    interface Api {
        Object call(Req r) throws Exception;
    }

    private static final Gson OUT = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern SHARE_DETAIL = Pattern.compile(".*/getShareDealOrdersDetail/([^/]+)$");
    final Store store;
    final Map<String, Api> routes = new HashMap<>();
    final Chat chat;
    private final NanoWSD http;

    ShopServer(int port, Store store) {
        this.http = new NanoWSD("127.0.0.1", port) {
            @Override
            protected WebSocket openWebSocket(IHTTPSession handshake) {
                return chat.open(handshake);
            }

            @Override
            protected Response serveHttp(IHTTPSession session) {
                return ShopServer.this.serveHttp(session);
            }
        };
        this.store = store;
        this.chat = new Chat(store);
        AccountApi.routes(routes);
        CatalogApi.routes(routes);
        OrderApi.routes(routes);
        LeaderApi.routes(routes);
        routes.put("fileUpload", ShopServer::upload);
    }

    /** Starts on 127.0.0.1 at the port (0 = any free one) with the seed named by hcb.seed (default stubs/server/seed.json). */
    public static ShopServer start(int port) throws IOException {
        ShopServer s = new ShopServer(port, Store.load(System.getProperty("hcb.seed", "stubs/server/seed.json")));
        s.http.start(60000, true); // longer than the app's 15 s socket ping, so idle chat sockets stay open
        return s;
    }

    public int getPort() {
        return http.getListeningPort();
    }

    public void stop() {
        http.stop();
    }

    /** For tests (while the app is idle): a table's live records, one of the store's objects, the code last texted to a phone. */
    public List<Map<String, Object>> table(String name) {
        return store.t(name);
    }

    public Map<String, Object> object(String key) {
        return store.obj(key);
    }

    public String smsCode(String phone) {
        return store.smsCodes.get(phone);
    }

    public static void main(String[] args) throws Exception {
        ShopServer s = start(Integer.parseInt(System.getProperty("hcb.port", "8080")));
        System.out.println("ShopServer listening on port " + s.getPort());
        Thread.currentThread().join();
    }

    private Response serveHttp(IHTTPSession session) {
        String path = session.getUri().replaceAll("/+", "/");
        String host = session.getHeaders().getOrDefault("host", "127.0.0.1:" + getPort());
        try {
            if (session.getMethod() == Method.GET) return get(path, session, host);
            Req r = request(session, path, host);
            Matcher sd = SHARE_DETAIL.matcher(path);
            String key = sd.matches() ? "getShareDealOrdersDetail" : path.contains("/versionUpdate/") ? "versionUpdate"
                    : path.substring(path.lastIndexOf('/') + 1);
            if (sd.matches()) r.p.put("shareDealId", sd.group(1));
            Api api = routes.get(key);
            if (api == null) return text(Response.Status.NOT_FOUND, "text/plain", "no such endpoint: " + path);
            Object out;
            try {
                synchronized (store) {
                    out = api.call(r);
                }
            } catch (Store.Fail f) {
                Map<String, Object> e = Store.m("result", "1", "resultNote", f.getMessage(), "desc", f.getMessage(),
                        "code", f.status, "message", f.getMessage());
                // The Kotlin client reads failures from the body of a 200 (401 shows its sign-in dialog); the Java client's
                // callback takes any 2xx as success, so it gets the error status.
                return json(r.kotlin && f.status != 401 ? Response.Status.OK : status(f.status), e, host);
            }
            if (out instanceof String) return text(Response.Status.OK, "text/plain", (String) out);
            return json(Response.Status.OK, out, host);
        } catch (Exception e) {
            e.printStackTrace();
            return text(Response.Status.INTERNAL_ERROR, "text/plain", String.valueOf(e));
        }
    }

    private static Response.IStatus status(int code) {
        for (Response.Status s : Response.Status.values()) if (s.getRequestStatus() == code) return s;
        return Response.Status.BAD_REQUEST;
    }

    /** Parameters from a JSON body, a form body or multipart parts (files kept in order). */
    private Req request(IHTTPSession session, String path, String host) throws Exception {
        Map<String, String> h = session.getHeaders();
        Req r = new Req(store, path, host, h);
        String type = h.getOrDefault("content-type", "");
        if (type.startsWith("multipart/")) {
            Map<String, String> tmp = new HashMap<>();
            session.parseBody(tmp);
            // Parts named "file" arrive as file, file1, file2, …, each with its original name under the same key.
            for (int i = 0; tmp.containsKey(i == 0 ? "file" : "file" + i); i++) {
                String key = i == 0 ? "file" : "file" + i;
                r.files.add(Files.readAllBytes(Paths.get(tmp.get(key))));
                r.fileNames.add(session.getParameters().getOrDefault(key, List.of("")).get(0));
            }
            return r;
        }
        int len = Integer.parseInt(h.getOrDefault("content-length", "0"));
        byte[] body = new byte[len];
        InputStream in = session.getInputStream();
        for (int n = 0; n < len; ) {
            int k = in.read(body, n, len - n);
            if (k < 0) break;
            n += k;
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            for (String kv : text.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) r.p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        } else if (text.startsWith("{")) {
            r.p.putAll(Store.GSON.<Map<String, Object>>fromJson(text, LinkedHashMap.class));
        }
        return r;
    }

    private Response get(String path, IHTTPSession session, String host) throws IOException {
        if (path.startsWith("/files/")) {
            String name = path.substring(7);
            byte[] b;
            synchronized (store) {
                b = store.files.get(name);
                Object colour = store.obj("art").get(name);
                if (b == null && colour != null) store.files.put(name, b = art(Color.decode(Store.str(colour))));
            }
            if (b == null) return text(Response.Status.NOT_FOUND, "text/plain", "no such file");
            return NanoHTTPD.newFixedLengthResponse(Response.Status.OK, NanoHTTPD.getMimeTypeForFile(name), new ByteArrayInputStream(b), b.length);
        }
        Map<String, Object> pages = store.obj("pages");
        Object page = null;
        synchronized (store) {
            if (path.contains("/protocol/")) page = pages.get("protocol/" + path.substring(path.lastIndexOf('/') + 1));
            else if (path.endsWith("/display/agreement")) page = pages.get("agreement/" + session.getParameters().getOrDefault("id", List.of("")).get(0));
            else if (path.startsWith("/page/notice/")) page = store.byId("announcements", path.substring(13));
            else if (path.startsWith("/page/help/")) page = store.byId("readme", path.substring(11));
            else if (path.startsWith("/page/shop/")) page = store.byId("shops", path.substring(11));
            else if (path.startsWith("/page/")) page = pages.get(path.substring(6));
        }
        if (!(page instanceof Map)) return text(Response.Status.NOT_FOUND, "text/plain", "no such page");
        @SuppressWarnings("unchecked") Map<String, Object> p = (Map<String, Object>) page;
        String title = Store.str(p.getOrDefault("title", p.get("name")));
        String body = Store.str(p.getOrDefault("content", p.get("intro")));
        return text(Response.Status.OK, "text/html; charset=utf-8", "<html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h3>" + title + "</h3><p>" + body + "</p></body></html>");
    }

    /** A plain square of one colour: the placeholder art the seed names. */
    private static byte[] art(Color c) throws IOException {
        BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 120; x++) for (int y = 0; y < 120; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Keeps each uploaded part and answers the URLs it is served back at. */
    static Object upload(Req r) {
        if (r.files.isEmpty()) throw new Store.Fail("请选择文件");
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < r.files.size(); i++) {
            String ext = r.fileNames.get(i).contains(".") ? r.fileNames.get(i).substring(r.fileNames.get(i).lastIndexOf('.')) : ".jpg";
            String name = r.st.newId("up") + ext;
            r.st.files.put(name, r.files.get(i));
            urls.add(r.url("/files/" + name));
        }
        return Store.ok("urls", urls);
    }

    private static Response text(Response.IStatus s, String mime, String body) {
        return NanoHTTPD.newFixedLengthResponse(s, mime, body);
    }

    private static final Pattern LOCAL = Pattern.compile("(?<=[\"|])/(files|page)/");

    /** The store's own paths (/files/…, /page/…) in a JSON text become URLs on the host the app called. */
    static String local(String json, String host) {
        return LOCAL.matcher(json).replaceAll("http://" + Matcher.quoteReplacement(host) + "/$1/");
    }

    private static Response json(Response.IStatus s, Object body, String host) {
        return NanoHTTPD.newFixedLengthResponse(s, "application/json; charset=utf-8", local(OUT.toJson(body), host));
    }

    /** One API call: its parameters, headers and uploaded files. */
    static class Req {
        final Store st;
        final String path, host;
        final Map<String, Object> p = new LinkedHashMap<>();
        final Map<String, String> h;
        final List<byte[]> files = new ArrayList<>();
        final List<String> fileNames = new ArrayList<>();
        /** The Kotlin module's Retrofit calls carry the member id as a header. */
        final boolean kotlin;

        Req(Store st, String path, String host, Map<String, String> h) {
            this.st = st;
            this.path = path;
            this.host = host;
            this.h = h;
            this.kotlin = h.containsKey("mid");
        }

        String s(String k) {
            return Store.str(p.get(k));
        }

        /** The calling member's id; fails when nobody is signed in. */
        String mid() {
            String id = s("mid").isEmpty() ? h.getOrDefault("mid", "") : s("mid");
            if (st.byId("members", id) == null) throw new Store.Fail("请先登录", kotlin ? 401 : 400);
            return id;
        }

        Map<String, Object> me() {
            return st.byId("members", mid());
        }

        String url(String path) {
            return "http://" + host + path;
        }

        Map<String, Object> page(Map<String, Object> env, List<?> items) {
            return Store.page(env, items, p.get("pageNo"), p.get("pageSize"));
        }
    }
}
