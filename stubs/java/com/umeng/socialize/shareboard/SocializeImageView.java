// Stand-in for UMeng's share-board icon view: a plain ImageView.
package com.umeng.socialize.shareboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SocializeImageView extends ImageView {
    public SocializeImageView(Context context, AttributeSet attrs) { super(context, attrs); }
}
