// The stand-in server's one in-memory store: tables of JSON-like records (Map<String,Object>) loaded from the seed
// file, plus the small helpers every handler uses (lookup, ids, money, dates, distance, paging, envelopes).
package com.mj6789.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;

@SuppressWarnings("unchecked")
public class Store {
    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    final Map<String, Object> data;
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Random random = new Random();
    private long seq = 1000;

    Store(Map<String, Object> data) {
        this.data = data;
        // Order lines keep a copy of the goods they were bought as; the seed names only gid/skuId/count.
        for (Map<String, Object> o : t("orders")) for (Map<String, Object> it : list(o, "items")) snapshot(it);
    }

    static Store load(String path) throws IOException {
        try (Reader r = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            return new Store(GSON.fromJson(r, new TypeToken<LinkedHashMap<String, Object>>() { }.getType()));
        }
    }

    // ---- records ----
    List<Map<String, Object>> t(String table) {
        return (List<Map<String, Object>>) data.computeIfAbsent(table, k -> new ArrayList<>());
    }

    Map<String, Object> obj(String key) {
        return (Map<String, Object>) data.computeIfAbsent(key, k -> new LinkedHashMap<>());
    }

    Map<String, Object> byId(String table, Object id) {
        return find(table, r -> str(r.get("id")).equals(str(id)));
    }

    Map<String, Object> find(String table, Predicate<Map<String, Object>> p) {
        for (Map<String, Object> r : t(table)) if (p.test(r)) return r;
        return null;
    }

    List<Map<String, Object>> all(String table, Predicate<Map<String, Object>> p) {
        return t(table).stream().filter(p).collect(Collectors.toList());
    }

    /** Fails with msg when the record is missing. */
    Map<String, Object> need(String table, Object id, String msg) {
        Map<String, Object> r = byId(table, id);
        if (r == null) throw new Fail(msg);
        return r;
    }

    String newId(String prefix) {
        return prefix + (++seq);
    }

    Map<String, Object> insert(String table, Map<String, Object> r) {
        t(table).add(r);
        return r;
    }

    String code() {
        return String.format("%06d", random.nextInt(1000000));
    }

    /** The line's goods name, image, price and spec text at the time it was bought. */
    void snapshot(Map<String, Object> it) {
        Map<String, Object> g = byId("goods", it.get("gid"));
        Map<String, Object> sku = sku(g, it.get("skuId"));
        if (g == null) return;
        it.putIfAbsent("name", g.get("name"));
        it.putIfAbsent("image", sku != null && !str(sku.get("image")).isEmpty() ? sku.get("image") : g.get("image"));
        it.putIfAbsent("price", sku != null ? sku.get("price") : g.get("price"));
        it.putIfAbsent("specs", sku != null ? sku.get("specNames") : "");
    }

    Map<String, Object> sku(Map<String, Object> g, Object skuId) {
        if (g == null) return null;
        for (Map<String, Object> s : list(g, "skus")) if (str(s.get("id")).equals(str(skuId))) return s;
        return null;
    }

    String partyName(String id) {
        Map<String, Object> m = byId("members", id);
        if (m != null) return str(m.get("nickname"));
        Map<String, Object> s = byId("shops", id);
        return s != null ? str(s.get("name")) : "";
    }

    String partyAvatar(String id) {
        Map<String, Object> m = byId("members", id);
        if (m != null) return str(m.get("headurl"));
        Map<String, Object> s = byId("shops", id);
        return s != null ? str(s.get("logo")) : "";
    }

    // ---- values ----
    static String str(Object o) {
        if (o == null) return "";
        if (o instanceof Double && (Double) o == Math.rint((Double) o) && !((Double) o).isInfinite()) return String.valueOf(((Double) o).longValue());
        return o.toString();
    }

    static List<Map<String, Object>> list(Map<String, Object> r, String k) {
        Object v = r.get(k);
        if (v == null) r.put(k, v = new ArrayList<>());
        return (List<Map<String, Object>>) v;
    }

    static List<String> strings(Object v) {
        List<String> out = new ArrayList<>();
        if (v instanceof Collection) for (Object o : (Collection<?>) v) out.add(str(o));
        else for (String s : str(v).split("[|,]")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    static BigDecimal dec(Object o) {
        String s = str(o).trim();
        return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static int num(Object o, int def) {
        String s = str(o).trim();
        if (s.isEmpty()) return def;
        try {
            return new BigDecimal(s).intValue();
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static long time(Object date) {
        try {
            String s = str(date);
            return new SimpleDateFormat(s.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd").parse(s).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /** Kilometres between two points, or -1 when either is unknown. */
    static double km(Object lat1, Object lng1, Object lat2, Object lng2) {
        try {
            double a = Double.parseDouble(str(lat1)), b = Double.parseDouble(str(lng1));
            double c = Double.parseDouble(str(lat2)), d = Double.parseDouble(str(lng2));
            double dl = Math.toRadians(c - a), dn = Math.toRadians(d - b);
            double h = Math.sin(dl / 2) * Math.sin(dl / 2)
                    + Math.cos(Math.toRadians(a)) * Math.cos(Math.toRadians(c)) * Math.sin(dn / 2) * Math.sin(dn / 2);
            return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static String distance(double km) {
        return km < 0 ? "" : km < 1 ? Math.round(km * 1000) + "m" : String.format("%.1fkm", km);
    }

    /** Whether the value is one of the space-separated words. */
    static boolean in(String words, Object v) {
        return (" " + words + " ").contains(" " + str(v) + " ");
    }

    /** Whether a date falls within the days from begin to end (either may be empty). */
    static boolean inRange(Object date, String begin, String end) {
        String d = str(date).length() >= 10 ? str(date).substring(0, 10) : str(date);
        return (begin.length() < 10 || d.compareTo(begin.substring(0, 10)) >= 0) && (end.length() < 10 || d.compareTo(end.substring(0, 10)) <= 0);
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    /** A copy of the record limited to the given keys; a missing key gives "". */
    static Map<String, Object> pick(Map<String, Object> r, String... keys) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : keys) out.put(k, r == null || r.get(k) == null ? "" : r.get(k));
        return out;
    }

    // ---- envelopes ----
    static Map<String, Object> ok(Object... kv) {
        Map<String, Object> r = m("result", "0", "resultNote", "成功");
        r.putAll(m(kv));
        return r;
    }

    /** One page of items (pageNo from 1; an empty pageSize means all), with totalPage, added to env. */
    static Map<String, Object> page(Map<String, Object> env, List<?> items, Object pageNo, Object pageSize) {
        int size = num(pageSize, 0), no = Math.max(1, num(pageNo, 1));
        if (size <= 0) size = Math.max(1, items.size());
        int from = Math.min(items.size(), (no - 1) * size);
        env.put("totalPage", Math.max(1, (items.size() + size - 1) / size));
        env.put("dataList", new ArrayList<>(items.subList(from, Math.min(items.size(), from + size))));
        return env;
    }

    /** A refused request; its message goes back in resultNote. */
    static class Fail extends RuntimeException {
        final int status;

        Fail(String msg) {
            this(msg, 400);
        }

        Fail(String msg, int status) {
            super(msg);
            this.status = status;
        }
    }
}
