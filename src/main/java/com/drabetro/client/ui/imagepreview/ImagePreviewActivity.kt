/*
 * Shows a full-screen, swipeable preview of image and video URLs passed in the launching intent,
 * with a page counter and an option to save the shown image. initData reads the extras, and
 * afterInitView then builds an ImagePreviewAdapter, opens the pager on the starting page and wires
 * the buttons and page callback. Each page change updates the counter, tells the adapter which
 * page is current and stores that page's URL in `current`. The download button reads `current`
 * after a storage-permission check, loads it through Glide and writes it to a timestamped file.
 * The ManuscriptDetail view callbacks are all implemented as empty bodies.
 */
package com.drabetro.client.ui.imagepreview

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.drabetro.client.R
import com.drabetro.client.base.BaseMvpActivity
import com.drabetro.client.data.model.NewsDetailEntity
import com.drabetro.client.data.model.PbVoiceEntity
import com.drabetro.client.data.model.TaskTip
import com.drabetro.client.databinding.ActivityImagePreviewBinding
import com.drabetro.client.ui.article.ManuscriptDetailContract
import com.drabetro.client.ui.article.ManuscriptDetailPresenter
import com.drabetro.client.utils.CustomToastUtils
import com.drabetro.client.utils.PermissionDescDialogUtils
import com.drabetro.common.PathUtils
import com.drabetro.common.StringUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest
import xyz.doikki.videoplayer.player.VideoView

class ImagePreviewActivity : BaseMvpActivity<ActivityImagePreviewBinding, ManuscriptDetailContract.IManuscriptDetailPresenter>(),
    ManuscriptDetailContract.IManuscriptDetailView,
    EasyPermissions.PermissionCallbacks {
    private var position = 0
    private lateinit var adapter: ImagePreviewAdapter
    private lateinit var urls:ArrayList<String>
    private lateinit var thumbs:ArrayList<String>
    /**
     * URL of the page on screen: seeded from the intent, replaced on every page selection, and the
     * source loaded when saving.
     */
    private var current = ""
    /**
     * The last page video view found by updateTabSelection, released in onDestroy; it stays null
     * until such a lookup succeeds.
     */
    private var videoView: VideoView? = null

    override fun initStatusBar() {

    }

    override fun createPresenter(): ManuscriptDetailContract.IManuscriptDetailPresenter {
        return ManuscriptDetailPresenter(activity)
    }

    /**
     * Callers must pass a "urls" string list, because the !! throws when it is absent; "position",
     * "current" and "thumbs" are optional.
     */
    override fun initData() {
        super.initData()
        if (intent != null) {
            position = intent.getIntExtra("position", 0)
            // A missing extra becomes the text "null" through toString(), not an empty string.
            current = intent.getStringExtra("current").toString()
            urls = intent.getStringArrayListExtra("urls")!!
            // A missing "thumbs" list becomes an empty list, which the adapter reads as "no
            // thumbnails".
            thumbs = (if (intent.getStringArrayListExtra("thumbs") != null) {
                intent.getStringArrayListExtra("thumbs")
            } else {
                ArrayList()
            })!!
        }
    }

    override fun afterInitView() {
        super.afterInitView()
        // Returning here leaves the adapter uninitialized, and no listeners or page callback are
        // registered.
        if (urls.size == 0) {
            return
        }
        adapter = ImagePreviewAdapter(this, urls, thumbs.orEmpty())
        viewBinding.photoViewPager.adapter = adapter
        viewBinding.tvTotalSize.text = "/" + urls.size

        // There are two opening modes. With `current` set, the page is found by matching its URL
        // and the buttons keep their layout state. Without it, the pager opens at `position` and
        // only the close button is left visible; for example, position 2 shows the counter "3".
        if (!StringUtils.isEmpty(current)) {
            // If no URL matches, the pager stays on page 0 and the counter text is not set here.
            for (index in urls.indices) {
                val i = index + 1
                if (StringUtils.isEqual(current, urls[index])) {
                    // false jumps straight to the page without the smooth-scroll animation.
                    viewBinding.photoViewPager.setCurrentItem(index, false)
                    adapter.setCurrentPosition(index)
                    viewBinding.tvCurrentSize.text = i.toString()
                    break
                }
            }
        } else {
            viewBinding.photoViewPager.setCurrentItem(position, false)
            viewBinding.tvCurrentSize.text = (position + 1).toString()
            adapter.setCurrentPosition(position)
            viewBinding.llCount.visibility = View.GONE
            viewBinding.ivClose.visibility = View.VISIBLE
            viewBinding.ivDownload.visibility = View.GONE
            viewBinding.ivBack.visibility = View.GONE
        }
        viewBinding.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.ivClose.setOnClickListener {
            finish()
        }
        viewBinding.ivDownload.setOnClickListener {
            checkPermission()
        }
        //设置ViewPager2的滑动监听，当页面切换时会调用此方法
        viewBinding.photoViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Only page selection does work; the two other overrides just forward to the base
            // class.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateTabSelection(position)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })

    }
    @SuppressLint("SetTextI18n")
    fun updateTabSelection(position: Int) {
        val i = position + 1
        viewBinding.tvCurrentSize.text = i.toString()
        adapter.setCurrentPosition(position)
        adapter.notifyDataSetChanged()
        current= urls[position]
        // The lookup yields a view only when the pager has a child at this index; otherwise
        // videoView keeps its previous value.
        if (viewBinding.photoViewPager.getChildAt(position)!=null) {
            videoView = viewBinding.photoViewPager.getChildAt(position).findViewById(R.id.videoView)

        }

    }

    override fun isNetworkConnected(): Boolean {
        return false
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun getDetailHtmlResult(code: Int, entity: NewsDetailEntity?) {
    }

    override fun getDetailResult(code: Int, entity: NewsDetailEntity?) {
    }

    override fun getPbVoiceResult(pbVoiceEntity: PbVoiceEntity?) {
    }

    override fun likeResult(success: Boolean, taskTip: TaskTip?) {
    }

    override fun collectResult(success: Boolean, taskTip: TaskTip?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the one video view last found by updateTabSelection is released here.
        videoView?.release()
    }

    override fun onBackPressed() {
        // 列表为空时适配器不会被创建
        if (::adapter.isInitialized) {
            // shutUP makes the adapter rebind with video disabled, so every video page pauses and
            // releases before the activity finishes.
            adapter.shutUP()
        }
        super.onBackPressed()
    }

    /**
     * With write-storage permission already held, the image is saved at once. Otherwise a
     * description dialog is shown and the permission is requested with code 100. The answer
     * returns through onRequestPermissionsResult to onPermissionsGranted or onPermissionsDenied.
     */
    private fun checkPermission() {
        if (EasyPermissions.hasPermissions(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            savePicture()
        } else {
            PermissionDescDialogUtils.getInstance()
                .showPermissionDescDialog(activity, getString(R.string.txt_permission_storage))
            //未获取权限，申请读写相关权限
            EasyPermissions.requestPermissions(
                PermissionRequest.Builder(this, 100, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .setRationale(R.string.read_write_permission)
                    .setPositiveButtonText(R.string.confirm)
                    .setNegativeButtonText(R.string.cancel)
                    .build()
            )
        }
    }

    private fun savePicture() {
        // Without an image directory, nothing is loaded and a failure toast is shown.
        val imgDir = PathUtils.getImageDirectory()
        if (TextUtils.isEmpty(imgDir)) {
            CustomToastUtils.show(activity, getString(R.string.save_fail))
            return
        }
        // The file name is the current time in milliseconds plus ".png", so repeated saves create
        // new files.
        val imgFile = File(
            imgDir + File.separator + System.currentTimeMillis() + ".png"
        )
        // The load is asynchronous, and saveBitmap runs only when the bitmap is ready; a failed
        // load shows no toast, since only onResourceReady and onLoadCleared are overridden.
        Glide.with(activity).asBitmap().load(current)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    saveBitmap(imgFile, resource)
                }

                // The bitmap is not kept after saving, so there is nothing to drop here.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

            })
    }

    /**
     * Compresses the bitmap as JPEG at quality 100 into the given file, then closes the stream. It
     * asks the media scanner to index the file and shows a success toast. Any IOException along
     * the way shows the failure toast instead.
     */
    private fun saveBitmap(imgFile: File, resource: Bitmap) {
        try {
            val fos: OutputStream = FileOutputStream(imgFile)
            resource.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
            //通知系统相册刷新
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data = Uri.fromFile(imgFile)
            activity.sendBroadcast(intent)
            CustomToastUtils.show(activity, getString(R.string.save_success))
        } catch (e: IOException) {
            e.printStackTrace()
            CustomToastUtils.show(activity, getString(R.string.save_fail))
        }
    }

    //权限---------------------------------------------------------------------------------
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passing the result to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // The request code is not checked; code 100 is the only request made in this class.
        savePicture()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Only a permanent denial opens the app-settings dialog; a plain denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(activity).setTitle(R.string.file_read_write_permission)
                .setRationale(getString(R.string.txt_permission_storage)).build().show()
        }
    }
}
