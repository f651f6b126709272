// Replacement for MultiImageSelector's picker screen: opens PictureSelector and returns the file paths as "select_result".
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.mj6789.lxkj.imageloader.GlideEngine;

import java.util.ArrayList;

/**
 * Opens PictureSelector's image gallery using the count, camera flag and preselected paths from
 * its Intent. A pick finishes with RESULT_OK and the real paths under EXTRA_RESULT, a cancel
 * finishes with no result set, and a recreated activity opens nothing.
 */
public class MultiImageSelectorActivity extends Activity {
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";
    public static final String EXTRA_RESULT = "select_result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        Intent in = getIntent();
        ArrayList<LocalMedia> selected = new ArrayList<>();
        ArrayList<String> origin = in.getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);
        if (origin != null) for (String path : origin) selected.add(LocalMedia.generateLocalMedia(this, path));
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(in.getIntExtra(EXTRA_SELECT_COUNT, 9))
                .isDisplayCamera(in.getBooleanExtra(EXTRA_SHOW_CAMERA, true))
                .setSelectedData(selected)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        ArrayList<String> paths = new ArrayList<>();
                        for (LocalMedia media : result) paths.add(media.getRealPath());
                        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, paths));
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                });
    }
}
