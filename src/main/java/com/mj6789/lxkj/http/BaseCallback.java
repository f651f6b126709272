package com.mj6789.lxkj.http;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Callback of an OkHttpHelper request, called on the main thread. The response body is parsed
 * into T, the type argument given where the callback is created.
 */
public abstract class BaseCallback<T> {
    final Type mType;

    public BaseCallback() {
        Class<?> c = getClass();
        // Walks up to the first superclass declared with a type argument, so an anonymous subclass
        // of SpotsCallBack<X> works too. A callback with no type argument anywhere reaches Object,
        // and the loop then fails with a NullPointerException.
        while (!(c.getGenericSuperclass() instanceof ParameterizedType)) {
            c = c.getSuperclass();
        }
        // The first type argument of that superclass. For example, new
        // SpotsCallBack<CuiResultBean>(ctx){...} gives CuiResultBean.
        mType = ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
    }

    /** Before the request is sent. */
    public void onBeforeRequest(Request request) {
    }

    /** The request could not be completed (network or I/O error). */
    public void onFailure(Request request, Exception e) {
    }

    /** A response arrived; followed by onSuccess or onError. */
    public void onResponse(Response response) {
    }

    public abstract void onSuccess(Response response, T t);

    /** An HTTP error status, or a body that could not be parsed into T. */
    public abstract void onError(Response response, int code, Exception e);
}
