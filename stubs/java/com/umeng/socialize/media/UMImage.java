// Stand-in for UMeng share's image (by URL): keeps what is set.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    final String url;
    UMImage thumb;

    public UMImage(Context context, String url) { this.url = url; }

    public void setThumb(UMImage thumb) { this.thumb = thumb; }
}
