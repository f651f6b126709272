package com.mj6789.lxkj.http;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The one host setting: when the system property hcb.server (host:port) is set, every http(s) and
 * ws(s) URL goes to that server instead, keeping its path and query.
 */
public final class ServerHost {
    /**
     * Matches only the scheme and authority, up to the first /, ? or #. The scheme match ignores
     * case.
     */
    private static final Pattern ORIGIN = Pattern.compile("^(?i)(https?|wss?)://[^/?#]*");

    public static String apply(String url) {
        String server = System.getProperty("hcb.server");
        if (server == null || server.isEmpty() || url == null) {
            return url;
        }
        Matcher m = ORIGIN.matcher(url);
        if (!m.find()) {
            return url;
        }
        return (m.group(1).toLowerCase().startsWith("ws") ? "ws://" : "http://") + server + url.substring(m.end());
    }
}
