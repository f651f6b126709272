/*
 * Keeps a single OkHttp WebSocket to the chat server. startConnect clears the manual-close flag
 * and calls connect. The listener's open, close and failure callbacks go to opened and lost, which
 * ignore any socket other than the current one, so late events from an old socket change nothing.
 * connect, opened, lost, stopConnect and the text sendMessage synchronize on the instance, while
 * retries run on a main-thread Handler. After stopConnect, connect stays a no-op until
 * startConnect is called again.
 */
package com.mj6789.lxkj.socket;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mj6789.lxkj.bean.MessageWrap;
import com.mj6789.lxkj.http.ServerHost;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * The chat socket. Every text frame is posted on EventBus as a sticky MessageWrap; text sent
 * before the socket opens is kept and sent on open; a dropped connection is retried with a
 * growing delay when reconnecting is wanted.
 */
public class WsManager implements IWsManager {
    /**
     * CONNECTING is set before newWebSocket returns, so a second connect during the handshake
     * exits early.
     */
    public static final int DISCONNECTED = -1;
    public static final int CONNECTING = 0;
    public static final int CONNECTED = 1;
    /**
     * The retry delay is min(5000 × n, 60000) for the n-th drop in a row: 5 s, then 10 s, and 60 s
     * from the twelfth onward.
     */
    private static final long RECONNECT_INTERVAL = 5_000;
    private static final long RECONNECT_MAX = 60_000;

    private final String wsUrl;
    private final boolean needReconnect;
    private OkHttpClient client;
    private WebSocket webSocket;
    private int currentStatus = DISCONNECTED;
    /**
     * Set by stopConnect and cleared only by startConnect. While it is true, connect refuses to
     * run and lost schedules no retry.
     */
    private boolean manualClose;
    /**
     * Counts drops since the last successful open; opened resets it to 0, so the next drop waits 5
     * s again.
     */
    private int reconnectCount;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One fixed Runnable instance, so removeCallbacks in stopConnect can cancel a retry that is
     * already scheduled.
     */
    private final Runnable reconnectTask = this::connect;
    /**
     * Text frames sent while not connected, flushed in order on the next open. Binary frames are
     * never queued.
     */
    private final List<String> pending = new ArrayList<>();

    private final WebSocketListener listener = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket ws, Response response) {
            opened(ws);
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            // Sticky posting keeps the latest MessageWrap, so a subscriber that registers later
            // still receives the last frame.
            EventBus.getDefault().postSticky(new MessageWrap(text));
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            // Replying to the server's close completes the close handshake, after which onClosed
            // arrives and leads to lost.
            ws.close(code, reason);
        }

        @Override
        public void onClosed(WebSocket ws, int code, String reason) {
            lost(ws);
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            // onClosed and onFailure both go to lost. Because lost nulls webSocket, a second
            // report from the same socket fails the identity check and schedules no second retry.
            lost(ws);
        }
    };

    private WsManager(Builder builder) {
        // The URL is fixed once here, and every reconnect reuses it.
        wsUrl = ServerHost.apply(builder.wsUrl);
        needReconnect = builder.needReconnect;
        client = builder.client;
    }

    private synchronized void connect() {
        // Returns when a socket is already connecting or open, or after stopConnect, so a stale
        // reconnectTask does nothing.
        if (currentStatus != DISCONNECTED || manualClose) {
            return;
        }
        // Builds a default client only when the Builder gave none; that client is then reused for
        // every reconnect.
        if (client == null) {
            client = new OkHttpClient();
        }
        setCurrentStatus(CONNECTING);
        webSocket = client.newWebSocket(new Request.Builder().url(wsUrl).build(), listener);
    }

    private synchronized void opened(WebSocket ws) {
        // A callback from a socket that has since been replaced or stopped is ignored.
        if (ws != webSocket) {
            return;
        }
        setCurrentStatus(CONNECTED);
        reconnectCount = 0;
        // The pending queue is flushed inside the lock after CONNECTED is set, so a concurrent
        // text send waits and cannot jump ahead of queued messages.
        for (String msg : pending) ws.send(msg);
        pending.clear();
    }

    private synchronized void lost(WebSocket ws) {
        if (ws != webSocket) {
            return;
        }
        webSocket = null;
        setCurrentStatus(DISCONNECTED);
        if (needReconnect && !manualClose) {
            // The count is incremented before multiplying, so the first drop gives 5000 × 1 = 5000
            // ms.
            long delay = Math.min(RECONNECT_INTERVAL * ++reconnectCount, RECONNECT_MAX);
            handler.postDelayed(reconnectTask, delay);
        }
    }

    @Override
    public synchronized void setCurrentStatus(int currentStatus) {
        this.currentStatus = currentStatus;
    }

    @Override
    public synchronized int getCurrentStatus() {
        return currentStatus;
    }

    @Override
    public boolean isWsConnected() {
        return getCurrentStatus() == CONNECTED;
    }

    @Override
    public WebSocket getWebSocket() {
        return webSocket;
    }

    @Override
    public void startConnect() {
        // Clearing manualClose first lets a manager that was stopped earlier connect again.
        manualClose = false;
        connect();
    }

    @Override
    public synchronized void stopConnect() {
        manualClose = true;
        // Cancels a pending retry, so a scheduled reconnect cannot reopen the socket after the
        // stop.
        handler.removeCallbacks(reconnectTask);
        if (webSocket != null) {
            // Code 1000 is a normal closure. webSocket is nulled at once, so the close callbacks
            // that follow fail the identity check in lost and trigger no retry.
            webSocket.close(1000, "normal close");
            webSocket = null;
        }
        setCurrentStatus(DISCONNECTED);
    }

    @Override
    public synchronized boolean sendMessage(String msg) {
        WebSocket ws = webSocket;
        // When connected, it returns the result of ws.send. Otherwise the message is queued and
        // ArrayList.add returns true, so true does not mean the message was delivered.
        return ws != null && isWsConnected() ? ws.send(msg) : pending.add(msg);
    }

    @Override
    public boolean sendMessage(ByteString byteString) {
        WebSocket ws = webSocket;
        // Binary frames are not queued, so this returns false whenever there is no open socket.
        return ws != null && isWsConnected() && ws.send(byteString);
    }

    public static final class Builder {
        private String wsUrl;
        private boolean needReconnect = true;
        private OkHttpClient client;

        public Builder(Context context) {
        }

        public Builder wsUrl(String url) {
            wsUrl = url;
            return this;
        }

        public Builder client(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public Builder needReconnect(boolean needReconnect) {
            this.needReconnect = needReconnect;
            return this;
        }

        public WsManager build() {
            return new WsManager(this);
        }
    }
}
