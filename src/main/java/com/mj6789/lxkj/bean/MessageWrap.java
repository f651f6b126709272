package com.mj6789.lxkj.bean;

/** A chat-socket text message, posted on EventBus as a sticky event. */
public class MessageWrap {
    /**
     * Final, so every subscriber to the sticky event reads the same text.
     */
    public final String message;

    public MessageWrap(String message) {
        this.message = message;
    }
}
