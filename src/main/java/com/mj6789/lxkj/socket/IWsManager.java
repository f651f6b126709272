/*
 * Declares a WebSocket manager contract: start and stop connecting, track an int status, and send
 * text or bytes, each send returning a boolean.
 */
package com.mj6789.lxkj.socket;

import okhttp3.WebSocket;

import okio.ByteString;

interface IWsManager {
    void setCurrentStatus(int currentStatus);

    boolean sendMessage(String msg);

    boolean sendMessage(ByteString byteString);

    int getCurrentStatus();

    boolean isWsConnected();

    WebSocket getWebSocket();

    void startConnect();

    void stopConnect();

}
