// Stand-in for the yzq zxing scanner (a camera): "reads" the text of CaptureActivity.text, else of the system
// property hcb.scan.text, and returns it as "codedContent" with RESULT_OK; nothing to read -> RESULT_CANCELED.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class CaptureActivity extends Activity {
    /** What the camera sees, as set by a test; null falls back to hcb.scan.text. */
    public static String text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout viewfinder = new FrameLayout(this);
        viewfinder.setBackgroundColor(0xFF000000);
        setContentView(viewfinder);
        String seen = text != null ? text : System.getProperty("hcb.scan.text");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (seen == null) {
                setResult(RESULT_CANCELED);
            } else {
                setResult(RESULT_OK, new Intent().putExtra("codedContent", seen));
            }
            finish();
        });
    }
}
