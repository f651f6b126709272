// Stand-in for Alipay's app payment (a billing service): payV2 answers unpaid (resultStatus 6001) unless a test set
// PayTask.paid; then, as Alipay would, it posts the payment notice (out_trade_no, total_amount from biz_content,
// trade_no, trade_status=TRADE_SUCCESS) to the order's notify_url and answers 9000 (8000 if the notice failed).
// Call off the main thread, as with Alipay.
package com.alipay.sdk.app;

import android.app.Activity;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Set only by a test's own code; the app never sets it. */
    public static volatile boolean paid;

    public PayTask(Activity activity) { }

    /**
     * The activity and showPayLoading are ignored and no payment page opens, unlike Alipay, which
     * shows one.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        if (!paid) return result;
        try {
            Map<String, String> order = new HashMap<>();
            for (String kv : orderInfo.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) order.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
            JSONObject biz = new JSONObject(order.get("biz_content"));
            String notice = "trade_status=TRADE_SUCCESS&trade_no=" + System.currentTimeMillis()
                    + "&out_trade_no=" + URLEncoder.encode(biz.getString("out_trade_no"), "UTF-8")
                    + "&total_amount=" + URLEncoder.encode(biz.getString("total_amount"), "UTF-8");
            HttpURLConnection c = (HttpURLConnection) new URL(order.get("notify_url")).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(notice.getBytes("UTF-8"));
            }
            result.put("resultStatus", c.getResponseCode() == 200 ? "9000" : "8000");
            c.disconnect();
        } catch (Exception e) {
            result.put("resultStatus", "8000");
        }
        return result;
    }
}
