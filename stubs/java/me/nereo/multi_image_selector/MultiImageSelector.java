// Replacement for MultiImageSelector's builder: starts MultiImageSelectorActivity, which picks through PictureSelector.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Builds the Intent extras for MultiImageSelectorActivity; multi() leaves every setting unchanged
 * here, while in the library it switches to multi-pick mode.
 */
public class MultiImageSelector {
    private boolean showCamera = true;
    private int count = 9;
    private ArrayList<String> origin;

    public static MultiImageSelector create(Context context) { return new MultiImageSelector(); }

    public MultiImageSelector showCamera(boolean show) { showCamera = show; return this; }

    public MultiImageSelector count(int count) { this.count = count; return this; }

    public MultiImageSelector multi() { return this; }

    public MultiImageSelector origin(ArrayList<String> paths) { origin = paths; return this; }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, MultiImageSelectorActivity.class)
                .putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, showCamera)
                .putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, count)
                .putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_DEFAULT_SELECTED_LIST, origin), requestCode);
    }
}
