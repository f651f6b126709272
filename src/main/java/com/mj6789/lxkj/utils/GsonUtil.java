/*
 * Parses JSON into the given class with a new default Gson each call.
 */
package com.mj6789.lxkj.utils;

import com.google.gson.Gson;

public class GsonUtil {
    public static <T> T parseJsonWithGson(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}
