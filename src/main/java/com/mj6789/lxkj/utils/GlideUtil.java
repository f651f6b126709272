package com.mj6789.lxkj.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mj6789.lxkj.R;

public class GlideUtil {
    /** Loads url into imageView, showing the error image while loading and on failure. */
    public static void setImag(Context context, String url, ImageView imageView) {
        // The options are set as defaults of the request manager for context rather than on this
        // one request.
        Glide.with(context)
                .applyDefaultRequestOptions(new RequestOptions()
                        .placeholder(R.mipmap.imageerror)
                        .error(R.mipmap.imageerror))
                .load(url)
                .into(imageView);
    }
}
