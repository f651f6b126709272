/*
 * Sends each request through one shared OkHttpClient: the post_* methods build a POST body, either
 * JSON from a map or multipart from files, pass its URL through ServerHost.apply and hand it to
 * request. The callback hooks come in a fixed order: onBeforeRequest on the caller's thread, then
 * on the main thread either onFailure, or onResponse followed by one of onSuccess and onError.
 * Parsing runs on OkHttp's worker thread; only the results are posted to the main looper.
 */
package com.mj6789.lxkj.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mj6789.lxkj.utils.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The app's HTTP client: POST requests whose replies are parsed with Gson into the callback's type. */
public class OkHttpHelper {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType FILE = MediaType.parse("application/octet-stream");
    /**
     * Created lazily by getInstance, which is synchronized so that two threads cannot create two
     * clients.
     */
    private static OkHttpHelper instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();
    /**
     * Bound to the main looper, so callbacks posted through it run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized OkHttpHelper getInstance() {
        if (instance == null) {
            instance = new OkHttpHelper();
        }
        return instance;
    }

    /** The map as a JSON object body. */
    public <T> void post_json(Context context, String url, Map<String, ?> params, BaseCallback<T> cb) {
        request(jsonRequest(url, params).build(), cb);
    }

    /** As post_json, with the user's token in the "token" header. */
    public <T> void post_json1(Context context, String url, Map<String, ?> params, String token, BaseCallback<T> cb) {
        Request.Builder builder = jsonRequest(url, params);
        // A null token sends the request without the header.
        if (token != null) {
            builder.header("token", token);
        }
        request(builder.build(), cb);
    }

    /** User-centre calls; they take the same JSON body. */
    public <T> void post_json2(Context context, String url, Map<String, ?> params, BaseCallback<T> cb) {
        request(jsonRequest(url, params).build(), cb);
    }

    /** Multipart upload: one part per file, named by its map key ("file"). */
    public <T> void post_file(Context context, String url, Map<String, List<File>> files, BaseCallback<T> cb) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        int parts = 0;
        for (Map.Entry<String, List<File>> e : files.entrySet()) {
            for (File f : e.getValue()) {
                // Each file becomes its own part under the map key; for example, file mapped to
                // a.jpg and b.jpg gives two parts, both named file.
                body.addFormDataPart(e.getKey(), f.getName(), RequestBody.create(f, FILE));
                parts++;
            }
        }
        // OkHttp builds no multipart body without parts; an empty upload is sent with an empty body.
        RequestBody rb = parts > 0 ? body.build() : RequestBody.create(new byte[0], null);
        request(new Request.Builder().url(ServerHost.apply(url)).post(rb).build(), cb);
    }

    private Request.Builder jsonRequest(String url, Map<String, ?> params) {
        return new Request.Builder().url(ServerHost.apply(url)).post(RequestBody.create(gson.toJson(params), JSON));
    }

    private <T> void request(Request request, BaseCallback<T> cb) {
        // Runs before enqueue, on the calling thread, so a callback can show UI such as
        // SpotsCallBack's dialog.
        cb.onBeforeRequest(request);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> cb.onFailure(request, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                Object parsed = null;
                Exception error = null;
                String refusal = null;
                try {
                    // The body can be read only once, so it is read here on the worker thread and
                    // reused for both parsing and the refusal note.
                    String body = response.body().string();
                    if (response.isSuccessful()) {
                        // An empty 2xx body makes Gson return null, which reaches onSuccess as a
                        // null result.
                        parsed = gson.fromJson(body, cb.mType);
                    } else {
                        refusal = refusal(body);
                    }
                } catch (IOException e) {
                    handler.post(() -> cb.onFailure(request, e));
                    return;
                } catch (RuntimeException e) {
                    error = e;
                }
                // Copies into never-reassigned locals, since the lambda below can capture only
                // effectively final variables.
                Object t = parsed;
                Exception err = error;
                String note = refusal;
                handler.post(() -> {
                    cb.onResponse(response);
                    if (response.isSuccessful() && err == null) {
                        @SuppressWarnings("unchecked") T result = (T) t;
                        cb.onSuccess(response, result);
                    } else {
                        if (note != null) {
                            ToastUtil.show(note);
                        }
                        // err is null when the failure is only an HTTP status.
                        cb.onError(response, response.code(), err);
                    }
                });
            }
        });
    }

    /** The server's message in a refused request's body: resultNote, or desc on the user centre; null if none. */
    private String refusal(String body) {
        try {
            // An empty or non-object body makes this line or the next one throw, and the catch
            // below then returns null.
            JsonObject o = gson.fromJson(body, JsonObject.class);
            // resultNote wins when both keys exist: resultNote a with desc b gives a, and a JSON
            // null value gives null.
            JsonElement note = o.has("resultNote") ? o.get("resultNote") : o.get("desc");
            return note == null || note.isJsonNull() ? null : note.getAsString();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
