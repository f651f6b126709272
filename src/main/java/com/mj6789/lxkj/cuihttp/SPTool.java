package com.mj6789.lxkj.cuihttp;

import com.mj6789.lxkj.HcbApp;
import com.mj6789.lxkj.utils.SharePrefUtil;

/** Session values (user id, avatar, name, last location), kept in the preferences so they outlive the process. */
public class SPTool {
    public static void addSessionMap(String key, String value) {
        // Stored through HcbApp.self, which must already be set when this is called.
        SharePrefUtil.saveString(HcbApp.self, key, value);
    }

    public static String getSessionValue(String key) {
        // Null is passed as the default for a key that was never saved.
        return SharePrefUtil.getString(HcbApp.self, key, null);
    }
}
