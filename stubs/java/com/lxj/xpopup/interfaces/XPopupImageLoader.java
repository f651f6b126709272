// Replacement for XPopup's XPopupImageLoader: loads the viewer's images (getImageFile is kept for implementers; this viewer has no save button).
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);

    File getImageFile(Context context, Object uri);
}
