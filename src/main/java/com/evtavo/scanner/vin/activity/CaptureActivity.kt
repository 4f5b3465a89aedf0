/*
 * Shows a full-screen rear-camera preview, crops the current frame to the scan mask when the photo
 * button is pressed, and runs text recognition on that crop on a separate thread. The recognized
 * lines fill the result list, and picking one (as-is or after editing) posts a VinscanEvent and
 * closes the screen. The camera starts only after CAMERA permission is granted and the preview
 * view has been laid out. Torch state lives in a config value that syncFlashLight keeps in step
 * with the icon and the camera.
 */
package com.evtavo.scanner.vin.activity

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.impl.OptionsBundle
import androidx.camera.core.impl.PreviewConfig
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.belrelix.dollarfix.basic.event.FlashLightEvent
import com.belrelix.dollarfix.basic.event.VinscanEvent
import com.google.common.util.concurrent.ListenableFuture
import com.kunminx.architecture.data.config.utils.KeyValueProvider
import com.evtavo.baisc.config.ConstantsConfig
import com.evtavo.vinscanner.EditDialog
import com.evtavo.vinscanner.ImageUtils
import com.evtavo.vinscanner.R
import com.evtavo.vinscanner.adapter.VINAdapter
import com.evtavo.vinscanner.databinding.ActivityMainBinding
import com.evtavo.vinscanner.tess.TesseractCallback
import com.evtavo.vinscanner.tess.TesseractThread
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * VIN扫描拍照界面
 */
class CaptureActivity : AppCompatActivity() {

    private val vinAdapter: VINAdapter by lazy(LazyThreadSafetyMode.NONE) { VINAdapter() }

    /**
     * Latest cropped capture: it is handed to the recognition thread, shown in imgPreview, and
     * given to the edit dialog for the chosen line.
     */
    private var analyzeBitmap: Bitmap? = null

    lateinit var binding:ActivityMainBinding
    private var camera: Camera? = null

    private val mConstantsConfig = KeyValueProvider.get<ConstantsConfig>(ConstantsConfig::class.java)

    /**
     * Set in onDestroy and cleared in onResume; recognition callbacks check it before touching
     * views or the adapter.
     */
    var isDestroy = false

    private var preview: androidx.camera.core.Preview? = null



    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // With IMMERSIVE_STICKY, a swipe shows the navigation bar only briefly before it hides
        // again.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()

        // If the permission is denied, the app settings page opens, and after 500 ms a toast shows
        // and the screen finishes.
        PermissionUtils.permission(Manifest.permission.CAMERA).callback(object :
            PermissionUtils.SimpleCallback {
            override fun onGranted() {
                initCamera()
            }

            override fun onDenied() {
                PermissionUtils.getPermissions()
                goToAppSettings()
                binding.ivBack.postDelayed({
                    ToastUtils.showShort(R.string.app_permission_denied)
                    finish()
                }, 500)
            }
        }).request()
    }

    /**
     * Opens this app's system details page through a "package:" URI so the user can grant the
     * permission there. Any exception from building or starting the intent is printed and ignored.
     */
    fun goToAppSettings() {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri: Uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        isDestroy = false
    }

    override fun onDestroy() {
        super.onDestroy()
        isDestroy = true
    }

    private fun initCamera() {
        // 等预览控件布局完成后再启动相机
        binding.cameraPreview.post { startCamera() }
    }


    /**
     * Returns silently while the preview view has zero width, and nothing here retries. get()
     * blocks until the camera provider is ready. The preview is bound to this activity's
     * lifecycle, so CameraX opens and closes the back camera with it. The stored torch state is
     * applied last, because torch control needs the Camera that bindToLifecycle returns.
     */
    private fun startCamera() {
        // 预览控件尚未测量时不启动
        if (binding.cameraPreview.width == 0)
            return
        //Future做种异步操作
        val cameraProviderFuture: ListenableFuture<*> =
            ProcessCameraProvider.getInstance(this)
        val cameraProvider = cameraProviderFuture.get() as ProcessCameraProvider

        cameraProviderFuture.addListener(Runnable { }, ContextCompat.getMainExecutor(this))
        preview = Preview.Builder.fromConfig(PreviewConfig(OptionsBundle.emptyBundle())).build()
        // 设置后置摄像头,如果需要前置摄像头这里改成 CameraSelector.DEFAULT_FRONT_CAMERA
        val cameraSelector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
        preview?.setSurfaceProvider(binding.cameraPreview.surfaceProvider)
        camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview)
        val flashLightStatus = mConstantsConfig.flashLightStatus().get()
        syncFlashLight(flashLightStatus)
    }

    private fun initView() {
        // The edit icon opens a dialog with the crop and the line, and posts the edited VIN on
        // confirm. The confirm icon posts the line unchanged. Both paths finish the screen.
        vinAdapter.setOnChildItemClickListener { view, _, item ->
            if (view?.id ==R.id.img_edit) {
                val dialog = EditDialog.create(analyzeBitmap, item.item as String)
                dialog.setOnConfirmListener(object : EditDialog.OnConfirmListener {
                    override fun onConfirm(vin: String) {
                        VinscanEvent(vin).post()
                        finish()
                    }
                })
                dialog.show(this.supportFragmentManager)
            } else if (view?.id == R.id.img_confirm){
                VinscanEvent(item.item as String).post()
                finish()
            }
        }

        binding.rvResult.adapter = vinAdapter

        binding.cameraMask.bindLifecycle(this)
        //拍照
        binding.imgTakePhoto.setOnClickListener {
            val cameraBitmap = binding.cameraPreview.bitmap      //获取当前显示的图像
            cameraBitmap?.let { bitmap ->
                // 根据扫描框裁剪区域
                val cameraRect = binding.cameraMask.cameraLensView.cameraLensRect
                val cropBitmap = ImageUtils.cropBitmap(bitmap, cameraRect)
                analyzeBitmap = cropBitmap
                // Kept disabled until succeed or fail re-enables it, so only one recognition runs
                // at a time. If the activity is destroyed first, the button is not re-enabled.
                binding.imgTakePhoto.isEnabled = false
                //裁剪好的图片交给识别线程处理
                TesseractThread(analyzeBitmap,object : TesseractCallback {
                    override fun succeed(result: String) {//识别成功
                        // The callbacks come from the worker thread, so UI work is moved to the
                        // main thread.
                        MainScope().launch {//MainScope是创建作用域在主线程中
                            if (!isDestroy){
                                if (result.isNullOrEmpty()) {//假如图片识别出来的字符串是空
                                    vinAdapter.removeAll()//adpter队列全部删除
                                } else {
                                    // Each line of the result becomes one row; for example,
                                    // "ABC\nDEF" gives two rows.
                                    vinAdapter.setAnalysisResult(result.split("\n").toList())//adpter队列全部添加
                                }
                                binding.imgTakePhoto.isEnabled = true
                            }
                        }
                    }

                    override fun fail() {//识别失败
                        MainScope().launch {//MainScope是创建作用域在主线程中,注意这是生命周期在哪个线程中，这个方法是在子线程回调的
                            if (!isDestroy){
                                vinAdapter.removeAll()//adpter队列全部删除
                                binding.imgTakePhoto.isEnabled = true
                            }
                        }
                    }
                }).also {
                    // TesseractThread is run as a Runnable on a new plain thread.
                    Thread(it).start()
                }

                // The crop is shown right away, while recognition is still running.
                binding.imgPreview.visibility = View.VISIBLE
                binding.imgPreview.setImageBitmap(analyzeBitmap)
            }

        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.ivFlashLight.setOnClickListener {
            // Inverts the stored state rather than the icon, so the toggle follows the config
            // value.
            syncFlashLight(!mConstantsConfig.flashLightStatus().get())
        }

    }

    /**
     * If the torch is recorded as on, turns it off, stores false and posts a FlashLightEvent. The
     * next startCamera therefore starts with the torch off.
     */
    override fun onStop() {
        super.onStop()
        val status = mConstantsConfig.flashLightStatus().get()
        if (status) {
            syncFlashLight(false)
            FlashLightEvent().post()
        }
    }

    /**
     * Icon level 1 means on and 0 means off. Before the camera is bound, camera is null, so only
     * the icon and the stored value change. startCamera applies the stored value later.
     */
    private fun syncFlashLight(open: Boolean) {
        binding.ivFlashLight.setImageLevel(if (open) 1 else 0)
        mConstantsConfig.flashLightStatus().set(open)
        camera?.cameraControl?.enableTorch(open)
    }
}
