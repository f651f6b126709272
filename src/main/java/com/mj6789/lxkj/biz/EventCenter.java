/*
 * Listeners are kept per event type in an EnumMap. Registering and unregistering are synchronized
 * on the instance. sendType moves to the main thread before it delivers. Delivery walks a snapshot
 * taken under the lock, so listeners run outside the lock and may register or unregister during
 * delivery without disturbing the loop.
 */
package com.mj6789.lxkj.biz;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/** In-app events by type; listeners are called on the main thread. */
public class EventCenter {
    public enum EventType {
        EVT_LOGIN, EVT_LOGOUT, EVT_TOHOME, EVT_TOKEN_INVALID, EVT_FINISH_ACTIVITY,
        EVT_EDITINFO, EVT_BINDPHONE, EVT_REGISTER, EVT_RZSUCCESS
    }

    public interface EventListener {
        void onEvent(HcbEvent e);
    }

    public static class HcbEvent {
        public final EventType type;

        public HcbEvent(EventType type) {
            this.type = type;
        }
    }

    /**
     * A type's list is created on its first registration and stays in the map, possibly empty,
     * after removals.
     */
    private final Map<EventType, List<EventListener>> listeners = new EnumMap<>(EventType.class);
    private final Handler handler = new Handler(Looper.getMainLooper());

    public synchronized void registEvent(EventListener l, EventType type) {
        List<EventListener> list = listeners.get(type);
        if (list == null) {
            listeners.put(type, list = new ArrayList<>());
        }
        // Registering the same listener twice for a type is ignored, so it gets each event once
        // per send.
        if (!list.contains(l)) {
            list.add(l);
        }
    }

    public synchronized void unregistEvent(EventListener l, EventType type) {
        List<EventListener> list = listeners.get(type);
        if (list != null) {
            // Removing a listener that was never registered changes nothing.
            list.remove(l);
        }
    }

    public void sendType(EventType type) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // The same call is re-posted to the main looper. Off the main thread, delivery is
            // therefore asynchronous and sendType returns before any listener runs; on the main
            // thread it is synchronous.
            handler.post(() -> sendType(type));
            return;
        }
        List<EventListener> list;
        synchronized (this) {
            List<EventListener> l = listeners.get(type);
            if (l == null) {
                return;
            }
            // A copy, since listeners may unregister while the event is delivered.
            list = new ArrayList<>(l);
        }
        // One event object is shared by every listener of this send.
        HcbEvent e = new HcbEvent(type);
        for (EventListener l : list) {
            l.onEvent(e);
        }
    }
}
