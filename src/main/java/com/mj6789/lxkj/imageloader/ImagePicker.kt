/*
 * Opens a media gallery from an Activity or a Fragment and passes the picked items to a callback.
 * The gallery is set up with Glide image loading, a three-column grid, a compression engine and an
 * optional crop engine. The two pick overloads differ only in the host given to
 * PictureSelector.create. Caller-supplied defaults run after the fixed setup, and the default
 * settings require exactly one item and show a camera entry. The picker reports back through
 * onSuccess with the chosen list, or through onCancel when the user backs out.
 */
package com.mj6789.lxkj.imageloader

import android.app.Activity
import androidx.fragment.app.Fragment
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

object ImagePicker {

    /**
     * JvmOverloads lets Java callers leave out trailing defaulted parameters, so pick(activity,
     * onSuccess) works; onSuccess has no default and is never dropped.
     */
    @JvmStatic
    @JvmOverloads
    fun pick(
        activity: Activity,
        galleryType: Int = SelectMimeType.ofImage(),
        imageCropEngine: ImageCropEngine? = ImageCropEngine(),
        defaults: (PictureSelectionModel) -> Unit =
            {
                it.setMaxSelectNum(1)
                it.setMinSelectNum(1)
                it.isDisplayCamera(true)
            },
        onCancel: () -> Unit = {},
        onSuccess: (ArrayList<LocalMedia>) -> Unit
    ) {
        val model = PictureSelector
            .create(activity)
            .openGallery(galleryType)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setImageSpanCount(3)
            .setCompressEngine(ImageCompressEngine())
            .apply {
                // A null engine skips setCropEngine, so no crop step is configured.
                imageCropEngine?.let { setCropEngine(it) }
            }

        // This runs after the fixed settings, so it can override them. A custom lambda replaces
        // the one-item limits entirely unless it sets them again.
        defaults.invoke(model)

        model.isSyncCover(true)
            .forResult(
                object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) =
                        onSuccess(result)
                    override fun onCancel() = onCancel.invoke()
                }
            )
    }

    @JvmStatic
    @JvmOverloads
    fun pick(
        fragment: Fragment,
        galleryType: Int = SelectMimeType.ofImage(),
        imageCropEngine: ImageCropEngine? = ImageCropEngine(),
        defaults: (PictureSelectionModel) -> Unit =
            {
                it.setMaxSelectNum(1)
                it.setMinSelectNum(1)
                it.isDisplayCamera(true)
            },
        onCancel: () -> Unit = {},
        onSuccess: (ArrayList<LocalMedia>) -> Unit
    ) {
        // Only the host differs; the setup and callbacks match the Activity overload step for
        // step.
        val model = PictureSelector
            .create(fragment)
            .openGallery(galleryType)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setImageSpanCount(3)
            .setCompressEngine(ImageCompressEngine())
            .apply {
                imageCropEngine?.let { setCropEngine(it) }
            }

        defaults.invoke(model)

        model.isSyncCover(true)
            .forResult(
                object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) =
                        onSuccess(result)
                    override fun onCancel() = onCancel.invoke()
                }
            )
    }
}
