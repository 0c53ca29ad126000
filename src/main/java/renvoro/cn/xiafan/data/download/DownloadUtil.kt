/*
 * Streams a file from the backend to disk on a new thread and reports progress and the outcome
 * through a listener. The context overload saves an APK under the app's files and turns it into an
 * install intent through a FileProvider uri.
 */
package renvoro.cn.xiafan.data.download

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import renvoro.cn.xiafan.data.DataSource
import java.io.File
import kotlin.concurrent.thread

/** Downloads a file (the app's update APK) through BusinessAPI.downloadAppFile, on a background thread. */
object DownloadUtil {
    interface OnDownloadListener {
        fun onDownloadSuccess(file: File)
        fun onDownloading(progress: Int, currentLength: Long, totalLength: Long)
        fun onDownloadFailed()
    }

    /** Saves url into the folder saveDir under the URL's last path segment; the listener is called from the download thread. */
    fun download(url: String, saveDir: String, listener: OnDownloadListener) = thread(name = "download") {
        val file = try {
            // execute runs synchronously on this download thread. A response without a body
            // throws, and the catch below turns that into a failure.
            val body = DataSource.instance.businessAPI.downloadAppFile(url).execute().body() ?: error("no body")
            // The file name is the last path segment without the query. For example,
            // ".../app.apk?v=2" gives "app.apk", and a URL ending in '/' falls back to
            // download.apk.
            val target = File(saveDir, url.substringBefore('?').substringAfterLast('/').ifEmpty { "download.apk" })
            target.parentFile?.mkdirs()
            val total = body.contentLength()
            body.byteStream().use { input ->
                target.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    var current = 0L
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        current += n
                        // The percent is 0 when the length is unknown (contentLength gives -1).
                        // For example, 4096 of 8192 bytes gives 4096*100/8192 = 50.
                        listener.onDownloading(if (total > 0) (current * 100 / total).toInt() else 0, current, total)
                    }
                }
            }
            target
        } catch (e: Exception) {
            null
        }
        if (file == null) listener.onDownloadFailed() else listener.onDownloadSuccess(file)
    }

    /** Downloads the update APK into the app's files and opens the installer with it. */
    fun download(context: Context, url: String) {
        val appContext = context.applicationContext
        download(url, appContext.filesDir.absolutePath + "/download", object : OnDownloadListener {
            override fun onDownloadSuccess(file: File) {
                // The authority must match a FileProvider declared as packageName.provider. The
                // files/download folder must be among its paths, or getUriForFile throws.
                val uri = FileProvider.getUriForFile(appContext, "${appContext.packageName}.provider", file)
                appContext.startActivity(
                    Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                )
            }

            override fun onDownloading(progress: Int, currentLength: Long, totalLength: Long) {}
            override fun onDownloadFailed() {}
        })
    }
}
