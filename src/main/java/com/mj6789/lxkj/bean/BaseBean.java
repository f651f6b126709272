package com.mj6789.lxkj.bean;

import java.io.Serializable;

/** Common envelope of the reply beans: result "0" on success, resultNote the server's message. */
public class BaseBean implements Serializable {
    /**
     * Compared as text: success is the string "0".
     */
    private String result;
    private String resultNote;

    public String getResult() {
        return result;
    }

    public String getResultNote() {
        return resultNote;
    }
}
