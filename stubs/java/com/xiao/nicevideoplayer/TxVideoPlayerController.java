// Replacement for NiceVideoPlayer's TxVideoPlayerController: a cover image and a title (the app never attaches it to a player).
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Extends FrameLayout, not the library's NiceVideoPlayerController base.
 */
public class TxVideoPlayerController extends FrameLayout {
    private final ImageView image;
    private final TextView title;

    public TxVideoPlayerController(Context context) {
        super(context);
        addView(image = new ImageView(context));
        addView(title = new TextView(context));
    }

    public void setTitle(String text) { title.setText(text); }

    public ImageView imageView() { return image; }
}
