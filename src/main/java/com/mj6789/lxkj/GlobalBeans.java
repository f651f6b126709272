package com.mj6789.lxkj;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.mj6789.lxkj.biz.EventCenter;

/** App-wide objects for the UI: the event centre and a main-thread handler. */
public class GlobalBeans {
    private static GlobalBeans self;
    private final EventCenter eventCenter = new EventCenter();
    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread posts it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Returns null until initForMainUI has run.
     */
    public static GlobalBeans getSelf() {
        return self;
    }

    /**
     * Synchronized with the null check, so concurrent first calls create one instance and later
     * calls keep it.
     */
    public static synchronized void initForMainUI(Application app) {
        if (self == null) {
            self = new GlobalBeans();
        }
    }

    public EventCenter getEventCenter() {
        return eventCenter;
    }

    public Handler getHandler() {
        return handler;
    }

    /** On exit: drops UI work still waiting on the handler. */
    public void onTerminate() {
        handler.removeCallbacksAndMessages(null);
    }
}
