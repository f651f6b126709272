/*
 * Declares a Service whose onBind always throws UnsupportedOperationException, so any attempt to
 * bind to it fails.
 */
package com.mj6789.lxkj.http;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ExampleService extends Service {
    public ExampleService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
