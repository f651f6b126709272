// Replacement for CheckVersionLib's AllenVersionChecker (v2): starts update missions; cancelling stops every request and download.
package com.allenliu.versionchecklib.v2;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

import okhttp3.OkHttpClient;

public class AllenVersionChecker {
    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();
    public final OkHttpClient client = new OkHttpClient();

    public static AllenVersionChecker getInstance() { return INSTANCE; }

    /** Asks setRequestUrl's URL first, then its RequestVersionListener, whether and what to update. */
    public DownloadBuilder requestVersion() { return new DownloadBuilder(null); }

    public DownloadBuilder downloadOnly(UIData uiData) { return new DownloadBuilder(uiData); }

    public void cancelAllMission() { client.dispatcher().cancelAll(); }
}
