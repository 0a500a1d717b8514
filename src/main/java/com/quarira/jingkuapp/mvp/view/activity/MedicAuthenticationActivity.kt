/*
 * Hosts a WebView that opens a URL passed in the starting intent and lets the page's file inputs
 * take a photo, record a video or pick a gallery image. When the page asks for files, the chrome
 * client stores the page's ValueCallback. The flow then runs through a choice dialog or a
 * camera-permission request, and on to startActivityForResult. onActivityResult, a cancel or a
 * permission denial answers that callback and clears it. Long-pressing an image whose source is a
 * base64 data URL decodes it and inserts it into the gallery. Back steps through WebView history,
 * and onDestroy tears the WebView down.
 */
package com.quarira.jingkuapp.mvp.view.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider

import com.quarira.jingkuapp.R
import com.quarira.jingkuapp.base.base_ui.BaseActivity
import com.quarira.jingkuapp.httputils.utils.CameraUtil
import com.quarira.jingkuapp.httputils.utils.LogUtil
import com.quarira.jingkuapp.httputils.utils.ToastUtils
import com.umeng.socialize.utils.DeviceConfigInternal

import kotlinx.android.synthetic.main.activity_medic_authentication.*

import java.io.File
import java.io.FileNotFoundException
import java.util.UUID

class MedicAuthenticationActivity : BaseActivity() {

    /**
     * Photo and video capture both use code 2, so onActivityResult handles a recorded video
     * exactly like a taken photo and reads its path from mCurrentPhotoPath.
     */
    private val REQUEST_CODE_ALBUM = 1
    private val REQUEST_CODE_CAMERA = 2
    private val REQUEST_CODE_PERMISSION_CAMERA = 3
    private val TAG = "MedicAuthenticationActi"
    var mContext: Context? = null
    /**
     * Callback from the older openFileChooser path; uploadMessageAboveL holds the
     * onShowFileChooser one. Each is answered once, with a result or null, and then set to null so
     * a later activity result cannot reach a stale callback.
     */
    private var uploadMessage: ValueCallback<Uri>? = null
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null
    var mWebView: WebView? = null
    private var mUrl = ""
    /**
     * Absolute path of the file given to the capture app as EXTRA_OUTPUT. The capture app writes
     * there instead of returning data, so onActivityResult rebuilds the result URI from this path.
     */
    private var mCurrentPhotoPath: String? = null
    /**
     * Path of the last photo handed to the page; the next "camera" choice in uploadPicture deletes
     * that file before capturing again.
     */
    private var mLastPhothPath: String? = null
    private var mThread: Thread? = null
    /**
     * Set by onShowFileChooser so that, after a camera permission grant,
     * onRequestPermissionsResult resumes video capture rather than photo capture.
     */
    var isvideo = false
    /**
     * Expects msg.obj to be a file path string and uses the text after the last "/" as the gallery
     * title, e.g. "/x/y/a.png" gives "a.png"; it then inserts the file and asks the media scanner
     * to index it.
     */
    var handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val obj = msg.obj as String
            val split = obj.split(("/").toRegex())
            val fileName = split[split.size - 1]
            try {
                MediaStore.Images.Media.insertImage(applicationContext.getContentResolver(), obj, fileName, null)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            // 最后通知图库更新
            applicationContext.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://$obj")))
            Toast.makeText(DeviceConfigInternal.context, "图片保存图库成功", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Receives the message sent after the background thread in uploadPicture deletes the previous
     * photo. It runs takePhoto on the thread whose looper this Handler was built on, the one that
     * created the activity.
     */
    var mHandler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            takePhoto()
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_medic_authentication
    }

    var mProgressBar: ProgressBar? = null
    var tvClose: TextView? = null


    /**
     * Only the title and mUrl depend on "type". All four known types read "authUrl" with !!, so a
     * missing extra throws here, and an unknown type leaves mUrl as "". The "link" type starts
     * with an empty title that onReceivedTitle fills later.
     */
    override fun initView() {

        val type = intent.getStringExtra("type")
        when (type) {
            "medic" -> {
                tv_title_name.text = "加载中..."
                mUrl = intent.getStringExtra("authUrl")!!
                LogUtil.e("认证", "URL=" + mUrl)
            }
            "sign" -> {
                tv_title_name.text = "合同签署页"
                mUrl = intent.getStringExtra("authUrl")!!
                LogUtil.e("认证", "URL=" + mUrl)
            }
            "link" -> {
                tv_title_name.text = ""
                mUrl = intent.getStringExtra("authUrl")!!
                LogUtil.e("认证", "URL=" + mUrl)
            }
            "look" -> {
                tv_title_name.text = "合同查看页"
                mUrl = intent.getStringExtra("authUrl")!!
                LogUtil.e("认证", "URL=" + mUrl)
            }
        }
    }

    /**
     * Settings and clients are applied before the final loadUrl so that they already hold for the
     * first page load.
     */
    override fun initData() {
        //加载需要显示的网页
        val webSettings: WebSettings = wv_medic_authentication.getSettings()
        webSettings.setAppCacheEnabled(true)
        webSettings.setDomStorageEnabled(true)
        webSettings.supportMultipleWindows() //多窗口
        webSettings.setAllowContentAccess(true) // 是否可访问Content Provider的资源
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS) // 支持内容重新布局
        webSettings.setUseWideViewPort(true) // 设置此属性，可任意比例缩放。大视图模式
        webSettings.setLoadWithOverviewMode(true) // 和setUseWideViewPort(true)一起解决网页自适应问题
        webSettings.setSavePassword(true)
        webSettings.setSaveFormData(true) // 保存表单数据
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true) // 支持JavaScript新建窗口
        webSettings.setLoadsImagesAutomatically(true) // 支持自动加载图片
        wv_medic_authentication.canGoBack()
        wv_medic_authentication.setWebChromeClient(WebChromeClient())
        webSettings.setCacheMode(1)
        webSettings.setJavaScriptEnabled(true)
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true)
        //设置Web视图
        wv_medic_authentication.webViewClient = object : WebViewClient() {}
        wv_medic_authentication.setWebChromeClient(object : WebChromeClient() {

            // At 100 the bar hides. Any lower value shows it again and updates it, so the bar
            // reappears on each new navigation.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                //加载进度
                if (newProgress == 100) {
                    pb_auth.setVisibility(View.GONE)//加载完网页进度条消失
                } else {
                    if (pb_auth.getVisibility() == View.GONE) {
                        pb_auth.setVisibility(View.VISIBLE)
                    }
                    pb_auth.setProgress(newProgress)//设置进度值
                }
                super.onProgressChanged(view, newProgress)
            }

            // The callback is stored before branching so onActivityResult or a cancel can answer
            // it. Only the first accept type is compared, and it must match exactly, so
            // "image/png" matches neither branch. Nothing is then launched, and the callback is
            // answered with null.
            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams?): Boolean {
                val acceptTypes = fileChooserParams!!.getAcceptTypes()
                uploadMessageAboveL = filePathCallback
                if (acceptTypes.size > 0 && acceptTypes[0] == "image/*") {
                    isvideo = false
                    uploadPicture()
                } else if (acceptTypes.size > 0 && acceptTypes[0] == "video/*") {
                    isvideo = true
                    uploadvideo()
                } else {
                    filePathCallback.onReceiveValue(null)
                    uploadMessageAboveL = null
                }
                return true
            }

            //            <5.0
            override fun openFileChooser(valueCallback: ValueCallback<Uri>, acceptType: String?, capture: String?) {
                uploadMessage = valueCallback
                uploadPicture()
            }


            //获取网页标题
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                if (!(title ?: "").contains("http")) {
                    tv_title_name.text = title
                }
            }

        }
        )
        wv_medic_authentication.loadUrl(mUrl)
    }

    /**
     * With CAMERA already granted, recording starts at once. Otherwise the grant result arrives in
     * onRequestPermissionsResult, which uses isvideo to resume with takevideo.
     */
    private fun uploadvideo() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            takevideo()
        } else {
            //无权限，申请授权
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CODE_PERMISSION_CAMERA)
        }
    }

    private fun takevideo() {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        val file = File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), "${UUID.randomUUID()}_upload.mp4")
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val photoURI: Uri = FileProvider.getUriForFile(this,
                    applicationContext.getPackageName() + ".fileProvider",
                    file)
            intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, photoURI)
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file))
        }
        // Stored before launching so the path is still known when the REQUEST_CODE_CAMERA result
        // comes back.
        mCurrentPhotoPath = file.absolutePath
        startActivityForResult(intent, REQUEST_CODE_CAMERA)
    }

    private fun uploadPictures() {
        CameraUtil.choicePhoto(this)
    }

    /**
     * Back steps through the WebView's history and only reaches the default handling (normally
     * finishing) when there is no page to go back to.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {//点击返回键触发
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (wv_medic_authentication.canGoBack()) {
                wv_medic_authentication.goBack()
                return true
            } else {
                return super.onKeyDown(keyCode, event)
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun setListener() {
        var activity = this
        // Only image hit types open the save dialog. The image src in extra is decoded only when
        // it contains a comma, e.g. "data:image/png;base64,AAAA" splits into the header and the
        // payload at index 1. Returning true consumes every long press, image or not.
        wv_medic_authentication.setOnLongClickListener {
            val hitTestResult = wv_medic_authentication.getHitTestResult()
            // hitTestResult.getType()获取触摸点的类型
            if (hitTestResult.getType() === WebView.HitTestResult.IMAGE_TYPE//Image类型
                    || hitTestResult.getType() === WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                AlertDialog.Builder(activity)
                        .setTitle("提示")
                        .setMessage("保存图片到本地")
                        .setPositiveButton("确认") { dialogInterface, i ->
                            val extra :String? = hitTestResult.extra //取出的是图片的src
                            //以下方法保存图片
                            if (!TextUtils.isEmpty(extra)) {
                                if (extra!!.contains(",")) {
                                    val split = extra.split(",")
                                    val bitmap = base64ToPicture(split[1])
                                    savePictureToAlbum(activity,bitmap)
                                }
                            }
                        }.setNegativeButton("取消") { dialogInterface, i ->

                        }.create().show()
            }
            true
        }
       img_back.setOnClickListener { finish() }

        // URLs starting with "alipay" are handed to an external app, with a toast if no app can
        // open them. All other URLs load in this same WebView, and returning true marks each URL
        // as handled here.
        wv_medic_authentication.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("alipay")) {
                    try {
                        val intent = Intent()
                        intent.setAction(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        ToastUtils.showLongToast(this@MedicAuthenticationActivity, "请安装支付宝客户端")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    view.loadUrl(url)
                }
                return true
            }
        }

    }

    override fun finish() {
        super.finish()
    }

    /**
     * A grant resumes whichever capture isvideo selects. A denial answers both pending callbacks
     * with null so the page stops waiting, then offers a button to this app's details page in
     * system settings.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        //拍照
        if (requestCode == REQUEST_CODE_PERMISSION_CAMERA) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (isvideo) {
                    takevideo()
                } else {
                    takePhoto()
                }
            } else {//权限被拒绝
                uploadMessage?.onReceiveValue(null)
                uploadMessage = null
                uploadMessageAboveL?.onReceiveValue(null)
                uploadMessageAboveL = null
                var activity = this
                AlertDialog.Builder(this)
                        .setTitle("无法拍照")
                        .setMessage("您未授予拍照权限")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("去设置") { dialog, which ->
                            val intent = Intent()
                            // NEW_TASK is set on the settings intent before it is started.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri = Uri.fromParts("package", activity.getPackageName(), null)
                            intent.setData(uri)
                            startActivity(intent)
                        }
                        .create().show()
            }
        }
    }

    //    选择本地图片 或者拍照
    fun uploadPicture() {
        var activity = this
        var options = AlertDialog.Builder(this)
        options.setTitle("请选择图片上传方式")
        options.setOnCancelListener { dialogInterface ->
            //            取消选择图片要回调以下方法
            if (uploadMessage != null) {
                uploadMessage!!.onReceiveValue(null)
                uploadMessage = null
            }
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL!!.onReceiveValue(null)
                uploadMessageAboveL = null
            }
        }
        // If a previous photo exists, its file is deleted on a background thread and mHandler then
        // calls takePhoto. Only when no previous photo exists is the CAMERA permission checked,
        // and if needed requested, before capturing.
        val takePhotoListener = DialogInterface.OnClickListener { dialogInterface, position ->
            if (!TextUtils.isEmpty(mLastPhothPath)) {
                mThread = Thread(Runnable {
                    File(mLastPhothPath).delete()
                    mHandler.sendEmptyMessage(1)
                })
                mThread!!.start()
            } else if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                takePhoto()
            } else {
                //无权限，申请授权
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), REQUEST_CODE_PERMISSION_CAMERA)
            }
        }
        val choosePictureListener = DialogInterface.OnClickListener { dialogInterface, position -> chooseAlbumPic() }
        options.setPositiveButton("相机", takePhotoListener)
        options.setNegativeButton("相册", choosePictureListener)
        options.create().show()
    }

    /**
     * Same output-URI scheme as takevideo, but with a .png file in the app's Pictures directory.
     * The path is kept in mCurrentPhotoPath for onActivityResult.
     */
    private fun takePhoto() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "${UUID.randomUUID()}_upload.png")
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val photoURI: Uri = FileProvider.getUriForFile(this,
                    applicationContext.getPackageName() + ".fileProvider",
                    file)
            intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, photoURI)
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file))
        }
        mCurrentPhotoPath = file.absolutePath
        startActivityForResult(intent, REQUEST_CODE_CAMERA)
    }

    /**
     * Asks for any openable image and wraps the request in a system chooser; the picked URI
     * returns in data under REQUEST_CODE_ALBUM.
     */
    private fun chooseAlbumPic() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        startActivityForResult(Intent.createChooser(intent, "Image Chooser"), REQUEST_CODE_ALBUM)
    }


    /**
     * Results are ignored when no callback is pending. A non-OK result answers with null. An OK
     * album result passes data's URI on. An OK camera result turns mCurrentPhotoPath into a file
     * URI, requests a media scan, and records the path for deletion on the next capture.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //选择图片
        if (requestCode == REQUEST_CODE_ALBUM || requestCode == REQUEST_CODE_CAMERA) {
            if (uploadMessage == null && uploadMessageAboveL == null)
                return
            //取消选择图片
            if (resultCode != Activity.RESULT_OK) {
                // After these null answers both callbacks are cleared; the RESULT_OK block below
                // is skipped because resultCode is not OK.
                if (uploadMessage != null) {
                    uploadMessage!!.onReceiveValue(null)
                    uploadMessage = null
                }
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL!!.onReceiveValue(null)
                    uploadMessageAboveL = null
                }
            }
            if (resultCode == Activity.RESULT_OK) {
                var result: Uri? = null
                if (requestCode == REQUEST_CODE_ALBUM) {
                    result = data?.getData()
                } else if (requestCode == REQUEST_CODE_CAMERA) {
                    if (!TextUtils.isEmpty(mCurrentPhotoPath)) {
                        var file = File(mCurrentPhotoPath)
                        val uri = Uri.fromFile(file)
                        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
                        sendBroadcast(intent)
                        result = Uri.fromFile(File(mCurrentPhotoPath))
                        //保存上一次拍照的图片,为删除做准备
                        mLastPhothPath = mCurrentPhotoPath
                    }
                }
                // The older callback takes a single URI, which may be null if the album returned
                // no data.
                if (uploadMessage != null) {
                    uploadMessage?.onReceiveValue(result)
                    uploadMessage = null
                }

                if (uploadMessageAboveL != null) {
                    // The newer callback takes an array, so the single result is wrapped as a
                    // one-element array.
                    val result = arrayOf(result!!)
                    //将图片返回给网页
                    uploadMessageAboveL?.onReceiveValue(result)
                    uploadMessageAboveL = null
                }
            }
        }
    }

    //    base64转图片
    fun base64ToPicture(imgBase64: String?): Bitmap? {
        // With Base64.DEFAULT the decode throws IllegalArgumentException on malformed input.
        // decodeByteArray returns null when the bytes are not a decodable image, and
        // savePictureToAlbum then ignores that null.
        val decode = Base64.decode(imgBase64, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(decode, 0, decode.size)
    }

    //    保存图片
    fun savePictureToAlbum(mContext: Context, bitmap: Bitmap?) {
        // A null bitmap, e.g. from an undecodable data URL, saves nothing.
        if (bitmap == null) {
            return
        }
        // Inserts the bitmap as a new gallery entry with no title or description; each confirmed
        // save adds another entry.
        MediaStore.Images.Media.insertImage(mContext.contentResolver, bitmap, null, null)
        mContext.sendBroadcast(Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file:///sdcard/namecard/")))
        Log.d(TAG, "savePictureToAlbum: " + Uri.parse("file:///sdcard/namecard/"))
    }


    override fun onDestroy() {
        // Loading is stopped, the page paused and cache and history cleared before destroy(), and
        // all of it runs before super.onDestroy().
        if (wv_medic_authentication != null) {
            wv_medic_authentication.stopLoading()
            wv_medic_authentication.onPause()

            wv_medic_authentication.clearCache(true)
            wv_medic_authentication.clearHistory()
            wv_medic_authentication.removeAllViews()
            wv_medic_authentication.destroy()
        }
        super.onDestroy()

    }
}
