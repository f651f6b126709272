/*
 * Acts as the picture library's crop step by starting UCrop on the current item. It records the
 * output path as the item's cutPath before the crop screen opens.
 */
package com.mj6789.lxkj.imageloader

import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropEngine
import com.luck.picture.lib.entity.LocalMedia
import com.mj6789.kotlin.utils.app.AppUtils
import com.mj6789.lxkj.R
import com.yalantis.ucrop.UCrop
import java.io.File
import java.util.ArrayList

/**
 * @Description 图片裁剪
 */
class ImageCropEngine (private val options: UCrop.Options? = null) : CropEngine {

    override fun onStartCrop(
        fragment: Fragment?,
        currentLocalMedia: LocalMedia?,
        dataSource: ArrayList<LocalMedia>?,
        requestCode: Int
    ) {
        // If there is no fragment, the method returns without cropping.
        val activity = fragment?.requireActivity() ?: return
        // realPath takes priority over path; with neither, nothing is cropped.
        val path = currentLocalMedia?.realPath ?: currentLocalMedia?.path ?: return
        val currentUri = File(path)
        // The output goes to the app cache directory, named "<millis>_<source name>", so cropping
        // the same file twice gives two distinct names.
        val destinationUri = File("${activity.cacheDir.absolutePath}/${System.currentTimeMillis()}_${currentUri.name}")

        currentLocalMedia?.cutPath = destinationUri.absolutePath
        // The first entry in dataSource that equals the current item gets the same cutPath.
        dataSource?.firstOrNull { it == currentLocalMedia }?.cutPath = destinationUri.absolutePath

        UCrop.of(Uri.fromFile(currentUri), Uri.fromFile(destinationUri)).run {
            // Caller-supplied options are used unchanged; otherwise the status bar and toolbar are
            // coloured with colorPrimary.
            withOptions(
                options ?: let {
                    UCrop.Options().also { o ->
                        o.setStatusBarColor(AppUtils.getColorById(activity, R.color.colorPrimary))
                        o.setToolbarColor(AppUtils.getColorById(activity, R.color.colorPrimary))
                    }
                }
            )

            // UCrop is launched from the fragment, so its result comes back to that fragment under
            // requestCode.
            start(activity, fragment, requestCode)
        }
    }
}
