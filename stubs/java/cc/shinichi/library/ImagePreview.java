// Replacement for BigImageViewPager's ImagePreview: shows one image in the NineGridView preview stand-in.
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;

import java.util.ArrayList;

public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();
    private Context context;
    private boolean showDownButton;
    private String image;

    public static ImagePreview getInstance() { return INSTANCE; }

    public ImagePreview setContext(Context context) { this.context = context; return this; }

    public ImagePreview setShowDownButton(boolean show) { this.showDownButton = show; return this; }

    public ImagePreview setImage(String image) { this.image = image; return this; }

    public void start() {
        ImageInfo info = new ImageInfo();
        info.setThumbnailUrl(image);
        info.setBigImageUrl(image);
        ArrayList<ImageInfo> list = new ArrayList<>();
        list.add(info);
        Intent intent = new Intent(context, ImagePreviewActivity.class)
                .putExtra(ImagePreviewActivity.IMAGE_INFO, list)
                .putExtra(ImagePreviewActivity.SHOW_DOWN, showDownButton);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        context = null;
    }
}
