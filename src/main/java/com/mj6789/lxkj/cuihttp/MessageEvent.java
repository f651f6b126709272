package com.mj6789.lxkj.cuihttp;

/** EventBus message between screens: a type (refresh, filter, courier chosen, ...) and up to three values. */
public class MessageEvent {
    private final int messageType;
    private final String keyWord1;
    private final String keyWord2;
    private final String keyWord3;

    /** The last nine values are passed as null by every sender and not kept. */
    public MessageEvent(int messageType, String keyWord1, String keyWord2, String keyWord3,
                        String keyWord4, String keyWord5, String keyWord6, String keyWord7, String keyWord8,
                        String keyWord9, String keyWord10, String keyWord11, String keyWord12) {
        // Arguments four to twelve are dropped here. A receiver can only read values one to three.
        this.messageType = messageType;
        this.keyWord1 = keyWord1;
        this.keyWord2 = keyWord2;
        this.keyWord3 = keyWord3;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getKeyWord1() {
        return keyWord1;
    }

    public String getKeyWord2() {
        return keyWord2;
    }

    public String getKeyWord3() {
        return keyWord3;
    }
}
