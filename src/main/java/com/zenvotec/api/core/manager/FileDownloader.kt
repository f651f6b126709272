/*
 * Downloads a URL to a file on a background coroutine and reports start, byte progress, completion
 * and failure to a listener. Each download call cancels the running job, launches a new one on the
 * IO dispatcher, fetches the body through a lazily built Retrofit client and copies it to disk.
 * The client's interceptor wraps every response body so that each read reports progress and first
 * checks that the job is still active.
 */
package com.zenvotec.api.core.manager

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.zenvotec.api.service.HttpApiService
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer
import okio.Source
import retrofit2.Retrofit

class FileDownloader private constructor() {
    companion object {
        fun newInstance(): FileDownloader = FileDownloader()
    }
    private var downloadJob: Job? = null
    var downloadListener: OnDownloadListener? = null

    /**
     * Built on first use, so the interceptor keeps the listener set at that moment; assigning
     * downloadListener afterwards does not change where progress goes.
     */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
                .baseUrl("http://downloads.example/")
                .client(OkHttpClient.Builder()
                        .addInterceptor(DownloadHttpInterceptor(downloadListener))
                        .retryOnConnectionFailure(true)
                        .connectTimeout(15, TimeUnit.SECONDS)
                        .build())
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .build()
    }

    fun download(url: String, destFile: File) {
        download(url, destFile.absolutePath)
    }

    fun download(url: String, filePath: String) {
        releaseDownloaderJob()
        downloadListener?.onDownloadStart()
        // Any exception from the request, the source's cancel check or the file write lands in the
        // catch and is reported as one fixed message on the main dispatcher.
        downloadJob = CoroutineScope(Dispatchers.IO).launch {
            try{
                val service = retrofit.create(HttpApiService::class.java)
                val body = service.downloadFile(url)
                writeFile(body.byteStream(), filePath)
                withContext(Dispatchers.Main) {
                    downloadListener?.onDownloadFinish()
                }
            }catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    downloadListener?.onDownloadFail("下载出错，请重试")
                }
            }
        }
    }

    @Throws(FileNotFoundException::class, IOException::class)
    private fun writeFile(inputString: InputStream, filePath: String) {
        val destFile = File(filePath).apply {
            parentFile?.mkdirs()
            if (exists()) {
                delete()
            }
        }
        // Copies 1024 bytes at a time until read returns -1; an empty body still leaves an empty
        // file, since the old one was deleted first.
        val bs = ByteArray(1024)
        inputString.use {
            var len = inputString.read(bs)
            FileOutputStream(destFile).use { fos ->
                while (len != -1) {
                    fos.write(bs, 0, len)
                    len = inputString.read(bs)
                }
            }
        }
        // The streams are closed even when a write or read throws.
    }

    /**
     * Swaps in a DownloadResponseBody so bytes are counted as the caller reads the stream, not
     * when headers arrive.
     */
    private inner class DownloadHttpInterceptor(private val downloadListener: OnDownloadListener?): Interceptor {
        @Throws(Exception::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val response = chain.proceed(chain.request())
            return response.newBuilder()
                    .body(DownloadResponseBody(response.body, downloadListener))
                    .build()
        }
    }

    inner class DownloadResponseBody
    constructor(private val responseBody: ResponseBody?, private val downloadListener: OnDownloadListener?) : ResponseBody() {
        private var bufferedSource: BufferedSource? = null

        override fun contentType(): MediaType? {
            return responseBody?.contentType()
        }

        override fun contentLength(): Long {
            // Gives 0 only when there is no wrapped body; otherwise OkHttp's own length passes
            // through, which is -1 when unknown.
            return responseBody?.contentLength() ?: 0
        }

        // The forwarding source is built once and reused, so totalBytesRead accumulates across
        // calls; with no wrapped body the !! throws.
        override fun source(): BufferedSource {
            if (bufferedSource == null && responseBody != null) {
                bufferedSource = source(responseBody.source()).buffer()
            }
            return bufferedSource!!
        }

        private fun source(source: Source): Source {
            val totalLength = responseBody?.contentLength()
            // Holds the job current at first read, so releasing or replacing downloadJob later
            // still stops this stream through that reference.
            val job = downloadJob
            return object : ForwardingSource(source) {
                var totalBytesRead = 0L
                @Throws(IOException::class)
                override fun read(sink: Buffer, byteCount: Long): Long {
                    if(job == null || !job.isActive) throw Exception("下载已被取消")
                    val bytesRead = super.read(sink, byteCount)
                    // read() returns the number of bytes read, or -1 if this source is exhausted.
                    totalBytesRead += if (bytesRead != -1L) bytesRead else 0
                    downloadListener?.let {
                        if(bytesRead != -1L) it.onDownloadProgress(totalLength?:0L, totalBytesRead)
                    }
                    return bytesRead
                }
            }
        }
    }

    /**
     * onDownloadStart runs on the thread calling download, onDownloadProgress on the thread doing
     * the reads, finish and fail on the main dispatcher.
     */
    interface OnDownloadListener {
        fun onDownloadStart()
        fun onDownloadProgress(total: Long, progress: Long)
        fun onDownloadFinish()
        fun onDownloadFail(errorInfo: String)
    }

    /**
     * After cancelling, the next guarded read throws; the reference is cleared even if the job had
     * already completed.
     */
    fun releaseDownloaderJob() {
        downloadJob?.let { nnDownloadJob ->
            if(nnDownloadJob.isActive) nnDownloadJob.cancel()
            downloadJob = null
        }
    }
}
