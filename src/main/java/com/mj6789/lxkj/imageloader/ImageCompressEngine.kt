/*
 * Acts as the picture library's compression step by running Luban on each selected item. It
 * returns new LocalMedia entries whose paths all point at the compressed files.
 */
package com.mj6789.lxkj.imageloader

import android.content.Context
import android.webkit.MimeTypeMap
import com.luck.picture.lib.engine.CompressEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCallbackListener
import java.io.File
import java.util.ArrayList
import top.zibin.luban.Luban

/**
 * @Description 图片压缩
 */
class ImageCompressEngine : CompressEngine {
    override fun onStartCompress(
        context: Context?,
        list: ArrayList<LocalMedia>?,
        listener: OnCallbackListener<ArrayList<LocalMedia>>?
    ) {
        val imageList = list?.map {
            // Uses the cropped file first, then the real path, then the plain path.
            val compressFile = it.cutPath ?: it.realPath ?: it.path
            File(compressFile)
        }

        // get() compresses on the calling thread and returns the output files in input order.
        Luban.with(context)
            .load(imageList)
            .get()
            .map {
                val path = it.absolutePath
                val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.extension)
                // A fresh LocalMedia is built, so the only fields set beyond what
                // generateLocalMedia fills in are the four paths below.
                LocalMedia.generateLocalMedia(path, mime).apply {
                    val compressPath = it.absolutePath
                    realPath = compressPath
                    this.path =  compressPath
                    this.compressPath =  compressPath
                    this.cutPath =  compressPath
                }
            }
            .apply {
                // The result is copied into an ArrayList because the callback's type asks for one.
                listener?.onCall(ArrayList<LocalMedia>().also { l -> l.addAll(this) })
            }
    }
}
