/*
 * Downloads the update package named by updateData as soon as the dialog's view exists, and shows
 * its progress in a dialog that back presses and outside touches cannot close. DownloadUtil
 * reports back through the OnDownloadListener methods. Progress and failure post their UI work to
 * the main dispatcher on lifecycleScope. Success builds an install intent for the downloaded file
 * through a FileProvider URI, starts it and then dismisses. Only these callbacks dismiss the
 * dialog.
 */
package dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.DownloadDialogBinding
import cn.jufeng66.ddju.R
import com.nortara.core.base.BaseDialogFragment
import com.nortara.core.update.AppUpdateData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import renvoro.cn.xiafan.data.download.DownloadUtil
import device.ScreenUtils
import util.DimenUtil
import config.DialogConfig

class DownloadDialog(
    val updateData: AppUpdateData? = null,
) : BaseDialogFragment<DownloadDialogBinding>(), DownloadUtil.OnDownloadListener {

    override fun createBinding(inflater: LayoutInflater): DownloadDialogBinding {
        return DownloadDialogBinding.inflate(inflater)
    }

    override fun getDialogConfig(): DialogConfig {
        val config = DialogConfig.defaultConfig()
        config.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Width is the screen width less DimenUtil.dp2px(70), and the height wraps the content.
        config.width = ScreenUtils.getScreenWidth(requireActivity()) - DimenUtil.dp2px(70)
        config.backgroundColor = (DimenUtil.getColor(R.color.black_translucency_60))
        config.isCancelable = false
        config.isCanceledOnTouchOutside = false
        return config
    }

    @SuppressLint("ObsoleteSdkInt")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without update data or a package URL, no download is started.
        updateData?.let { data ->
            data.download_package_url?.let {
                // The target path is fixed at filesDir plus "/download", so every update is
                // written to the same file path.
                val fileName = view.context.filesDir.absolutePath + "/download"
                DownloadUtil.download(it, fileName, this@DownloadDialog)
            }
        }
    }

    override fun onDownloadSuccess(file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        // The read-URI grant lets the receiving installer open the content URI that FileProvider
        // builds, whose authority is the package name plus ".provider".
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(
            activity?.let {
                FileProvider.getUriForFile(
                    it,
                    "${it.packageName}.provider",
                    file
                )
            },
            "application/vnd.android.package-archive"
        )
        activity?.startActivity(intent)
        lifecycleScope.launch(Dispatchers.Main) {
            dismiss()
        }
    }

    override fun onDownloading(progress: Int, currentLength: Long, totalLength: Long) {
        lifecycleScope.launch(Dispatchers.Main) {
            // progress drives both the bar and the left label, so 42 gives "42%". The right label
            // formats currentLength and totalLength into the progress string resource.
            binding.progressBar.progress = progress
            binding.tvProgressLeft.text = "${progress}%"
            binding.tvProgressRight.text = DimenUtil.getString(
                R.string.download_file_progress_text,
                currentLength,
                totalLength
            )
        }
    }

    override fun onDownloadFailed() {
        lifecycleScope.launch(Dispatchers.Main) {
            showShortToast(DimenUtil.getString(R.string.download_file_fail))
            dismiss()
        }
    }
}
