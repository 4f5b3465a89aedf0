/*
 * Hosts one conversation screen: it reads a conversation id from its arguments, resolves the
 * conversation and a title, and hands the conversation id to the message list layout, which loads
 * and sends messages. The input menu and the message list call back into this fragment for text,
 * voice, touch and extend-menu events. Extend-menu items launch picture, video, camera or file
 * pickers, and every result comes back through onActivityResult, which routes by request code to
 * handlers that check size, compress images and pass files to the message list. fileUri is state
 * shared by selectCamera and handleCameraPick, so a camera result is only usable after
 * selectCamera has stored it.
 */
package com.evtavo.thinkim.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.elvishew.xlog.XLog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.evtavo.picture.lib.PictureSelector
import com.evtavo.picture.lib.config.PictureMimeType
import com.evtavo.picture.lib.entity.LocalMedia
import com.evtavo.picture.lib.permissions.PermissionChecker
import com.evtavo.thinkim.R
import com.evtavo.thinkim.constants.IMConstants
import com.evtavo.thinkim.core.im.ThinkClient
import com.evtavo.thinkim.core.im.base.AppHelper
import com.evtavo.thinkim.core.im.chat.ThinkOptions
import com.evtavo.thinkim.core.im.manager.ThinkUserManager
import com.evtavo.thinkim.model.viewmodel.ChatViewModel
import com.evtavo.thinkim.ui.chatrow.ChatRowVoicePlayer
import com.evtavo.thinkim.ui.helper.CameraHelper
import com.evtavo.thinkim.ui.helper.GlideEngine
import com.evtavo.thinkim.ui.interfaces.ChatInputMenuListener
import com.evtavo.thinkim.ui.view.ThinkBaseChatMessageListLayout
import com.evtavo.thinkim.ui.view.ThinkChatInputMenu
import com.evtavo.thinkim.ui.view.ThinkChatMessageListLayout
import com.evtavo.thinkim.ui.widget.CommonTitleView
import com.evtavo.thinkim.ui.widget.ThinkVoiceRecorderView
import com.evtavo.thinkim.utils.AdjustQFileUtils
import com.evtavo.thinkim.utils.IMFileUtils
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.DefaultConstraint
import id.zelory.compressor.constraint.QualityConstraint
import java.io.File
import kotlinx.coroutines.launch

/**
 * 对单个会话进行操作的fragment
 */
class ChatFragment : ThinkIMBaseFragment<ChatViewModel>(), ChatInputMenuListener, ThinkBaseChatMessageListLayout.OnMessageTouchListener {
    companion object{
        /**
         * Attaches the bundle as arguments; initData later reads conversation_id and isNotify from
         * it.
         */
        fun newInstance(bundle: Bundle): ChatFragment {
            val chatFragment = ChatFragment()
            chatFragment.arguments = bundle
            return chatFragment
        }
    }
    private lateinit var inputMenu: ThinkChatInputMenu
    private lateinit var messageListLayout: ThinkChatMessageListLayout
    private lateinit var commonTitle: CommonTitleView
    private lateinit var voiceRecorderView:ThinkVoiceRecorderView
    /**
     * Set by selectCamera before the camera activity starts and read by handleCameraPick when the
     * result arrives; stays null until a capture is begun.
     */
    private var fileUri: Uri? = null
    /**
     * Peer id of the conversation, filled in initData only when the conversation is found; the
     * user-info observer does nothing while it is null.
     */
    private var toId: String? = null
    /**
     * Title chosen in initData, reused by the user-info observer when the cached user has no name.
     */
    private var name:String = ""
    private lateinit var activityLauncher: ActivityResultLauncher<Intent>
    override fun getLayoutId(): Int {
        return R.layout.fragment_chat_layout
    }

    /**
     * The four lateinit views are bound here; touching any of them before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun initView(view: View, savedInstanceState: Bundle?){
        messageListLayout = view.findViewById(R.id.layout_message_list)
        inputMenu = view.findViewById(R.id.layout_menu)
        commonTitle = view.findViewById(R.id.ctv)
        voiceRecorderView = view.findViewById(R.id.voice_recorder)
    }

    override fun initListener() {
        messageListLayout.setMessageTouchListener(this)
        inputMenu.setChatInputMenuListener(this)
    }

    override fun setObserve() {
        // Observed with this fragment as lifecycle owner. The String payload is ignored: the title
        // is recomputed from the cached user of toId, falling back to name, and then notifyData is
        // called on the message list.
        LiveEventBus.get("update_user_info", String::class.java).observe(this, Observer {
            if (toId!=null){
                val user = ThinkUserManager.getUser(toId!!)
                if (user?.name != null) {
                    commonTitle.setTitle(user.name!!);
                } else {
                    commonTitle.setTitle(name);
                }
                messageListLayout.notifyData();
            }
        })

    }

    override fun initData() {
        val bundle = arguments
        if(bundle != null){
            // The argument is converted with toString(), so a missing conversation_id becomes the
            // text "null" rather than a null value before the lookup.
            val conversation = ThinkClient.getInstance().chatManager.getConversationByToId(bundle.get("conversation_id").toString())
            if(conversation!=null){
                toId = conversation.toId
                // Title priority is the configured service name for service conversations.
                // Otherwise, when the conversation user's name is empty, the cached user's name or
                // toName is used; otherwise the conversation user's name is used. For example, an
                // empty conversation user name with a cached user named Ann gives the title Ann.
                if(conversation.isService){
                    name = ThinkOptions.StringConfig.serviceName
                }else if(TextUtils.isEmpty(conversation.conversationUser?.name)){
                    val user = ThinkUserManager.getUser(conversation.toId)
                    name = user?.name?:conversation.toName
                }else{
                    name = conversation.conversationUser?.name?:conversation.toId
                }
                commonTitle.setTitle(name)

                messageListLayout.initData(conversation.conversationId)
                // initData must run before loadData so that the list knows which conversation to
                // load.
                messageListLayout.loadData(0)
            }else{
                // Without a matching conversation the host activity is finished and a toast is
                // shown; the isNotify check below still runs.
                requireActivity().finish()
                ToastUtils.showShort(resources.getString(R.string.chat_unconnected))
            }
            // When opened with isNotify set, the title's back click starts a named activity in a
            // new task and then finishes this one.
            if (bundle.getBoolean("isNotify")) {
                commonTitle.setbackClickListener{
                    val intent = Intent()
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.component = ComponentName(requireContext(), "com.belrelix.dollarfix.df51.MainActivity")
                    context?.startActivity(intent)
                    requireActivity().finish()
                }
            }
        }else{
            requireActivity().finish()
        }

    }

    /**
     * Null content is ignored without feedback; blank content, such as three spaces, shows a toast
     * and is not sent.
     */
    override fun onSendMessage(content: String?) {
        if (content!=null){
            if (content.isBlank()) {
                ToastUtils.showShort(R.string.cannot_send_empty)
                return
            }
            messageListLayout.sendMessage(content)
        }
    }


    /**
     * Delegates the touch to the recorder view and returns its answer as whether the event was
     * consumed; when recording completes, the file path and duration are sent as a voice message.
     */
    override fun onPressToSpeakBtnTouch(v: View?, event: MotionEvent?): Boolean {
        return voiceRecorderView.onPressToSpeakBtnTouch(v,event,object:ThinkVoiceRecorderView.ThinkVoiceRecorderCallback{
            override fun onVoiceRecordComplete(file: String?, time: Int) {
                messageListLayout.sendVoiceMessage(File(file!!), time)

            }
        })
    }
    /**
     * The camera needs the CAMERA permission first. If it is missing, it is requested with code 2,
     * and onRequestPermissionsResult resumes selectCamera. The other items open their pickers
     * directly, and unknown ids do nothing.
     */
    override fun onChatExtendMenuItemClick(itemId: Int, view: View?) {
        if(itemId == R.id.extend_item_take_picture){
            if(PermissionChecker.checkSelfPermission(activity,Manifest.permission.CAMERA)){
                this.selectCamera()
            }else{
                requestPermissions(arrayOf(Manifest.permission.CAMERA),2)
            }
        }else if(itemId == R.id.extend_item_picture){
            this.selectPicFromLocal()
        }else if(itemId == R.id.extend_item_video) {
            this.selectVideoFromLocal()
        }else if(itemId == R.id.extend_item_file){
            this.selectFile()
        }
    }


    protected fun selectPicFromLocal() {
        // Opens a single-image gallery with a camera entry, no compression and PNG output. Results
        // return under request code 188, which is shared with selectVideoFromLocal;
        // handlePicSelect tells the two apart by MIME type.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .theme(R.style.picture_default_style)
            .maxSelectNum(1)
            .minSelectNum(1)
            .isCamera(true)
            .compress(false)
            .imageFormat(".png")
            .loadImageEngine(GlideEngine.createGlideEngine())
            .forResult(188);
    }

    protected fun selectVideoFromLocal() {
        // Uses the same request code 188 as image picking, with compression and Android Q
        // transform enabled; handlePicSelect reads video paths from androidQToPath.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofVideo())
            .theme(R.style.picture_default_style)
            .maxSelectNum(1)
            .minSelectNum(1)
            .isCamera(true)
            .compress(true)
            .isAndroidQTransform(true)
            .loadImageEngine(GlideEngine.createGlideEngine())
            .forResult(188);
    }

    protected fun selectCamera() {
        // The uri must be stored before the activity starts, because handleCameraPick works only
        // from fileUri and never reads the result intent.
        CameraHelper.openCamera(requireActivity()) { intent: Intent, uri: Uri ->
            fileUri = uri
            // OPEN_CAMERA sends the result to handleCameraPick.
            startActivityForResult(intent, IMConstants.REQUEST_CODE.OPEN_CAMERA);
        }
    }
    private fun handleCameraPick(){
        // A null uri or a failed conversion skips sending. Compression runs on lifecycleScope with
        // the default constraint and quality 80, so it is cancelled, and nothing is sent, if the
        // fragment is destroyed first.
        fileUri?.let {
            val uri2File = AdjustQFileUtils.uri2File(requireContext(), it)
            uri2File?.let {
                lifecycleScope.launch {
                    val shimmerImageFile:File =  Compressor.compress(requireContext(),uri2File){
                        constraint(DefaultConstraint())
                        constraint(QualityConstraint(80))
                    }
                    XLog.e("压缩成功 ${shimmerImageFile.absolutePath}  ${IMFileUtils.getSizeStr(shimmerImageFile.length())}")
                    messageListLayout.sendImgMessage(shimmerImageFile)
                }
            }
        }

    }

    protected fun selectFile(){
        // Allows any MIME type, and the openable category limits the picker to content that can be
        // opened as a stream.
        val intent = Intent()
        intent.action = Intent.ACTION_GET_CONTENT
        intent.setType("*/*");//无类型限制
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // FILE_PICKER sends the result to handleFileSelect.
        startActivityForResult(intent, IMConstants.REQUEST_CODE.FILE_PICKER);

    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code; both pictures and videos
        // arrive under 188.
        if (resultCode == Activity.RESULT_OK){
            if (requestCode == 188){
                val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                this.handlePicSelect(selectList)
            } else if(requestCode == IMConstants.REQUEST_CODE.FILE_PICKER){
                // EXTRA_ALLOW_MULTIPLE is set on the request, so a multi-item selection comes
                // back through clip data and a single item through the data URI.
                val clipData = data?.clipData
                if (clipData != null) {
                    // Each item is handled on its own, so picking three files sends three
                    // messages, with one toast for each file over the limit.
                    for (i in 0 until clipData.itemCount) {
                        clipData.getItemAt(i).uri?.let {
                            this.handleFileSelect(it)
                        }
                    }
                } else {
                    val uri = data?.data
                    uri?.let {
                        this.handleFileSelect(it)
                    }
                }
            }else if(requestCode == IMConstants.REQUEST_CODE.OPEN_CAMERA){
                this.handleCameraPick()


            }
        }
    }
    /**
     * Only the first entry is used, which matches maxSelectNum(1); an empty list does nothing.
     */
    private fun handlePicSelect(obtainMultipleResult: List<LocalMedia>){
        if (obtainMultipleResult.isNotEmpty()){
            val localMedia = obtainMultipleResult[0]
            // A MIME type such as video/mp4 marks a video; image/png does not.
            val isVideo = localMedia.mimeType?.contains("video")
            // Images use originalPath, or androidQToPath when originalPath is null.
            val path = if(localMedia.originalPath == null) localMedia.androidQToPath else localMedia.originalPath

            val filePath = if (isVideo!!) localMedia.androidQToPath else path
            if (filePath != null) {
                val file = File(filePath)
                // Empty paths and files that do not exist are dropped without feedback.
                if (!TextUtils.isEmpty(filePath) && file.exists()) {
                    // A true result means the file is over the 300 MB cap and is rejected with a
                    // toast.
                    if (IMFileUtils.limit(filePath, "MB", 300)) {
                        ToastUtils.showShort(AppHelper.instance.getString(R.string.send_file_limit))
                    }else {
                        if (!isVideo) {
                            messageListLayout.sendImgMessage(file)
                        } else {
                            messageListLayout.sendVideoMessage(file)
                        }

                    }
                }
            }
        }
    }
    /**
     * Converts the uri to a File and applies the same 300 MB check as picked media. Images are
     * then compressed with the camera settings and sent as images; everything else is sent as a
     * file message.
     */
    private fun handleFileSelect(fileUri:Uri){
        val uri2File = AdjustQFileUtils.uri2File(requireContext(), fileUri)
        uri2File?.let {
            val limit = IMFileUtils.limit(it.absolutePath, "MB", 300)
            if (limit) {
                ToastUtils.showShort(AppHelper.instance.getString(R.string.send_file_limit))
            } else {
                // Decode only the bounds to tell images from other files
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(it.absolutePath, options)
                XLog.e("options.outWidth ${options.outWidth}")
                // A positive outWidth means BitmapFactory recognised an image: a photo 1080 pixels
                // wide gives 1080, while a text or PDF file leaves it at -1 and is sent as a file.
                if (options.outWidth > 0) {
                    lifecycleScope.launch {
                        val shimmerImageFile:File =  Compressor.compress(requireContext(),uri2File){
                            constraint(DefaultConstraint())
                            constraint(QualityConstraint(80))
                        }
                        messageListLayout.sendImgMessage(shimmerImageFile)
                    }
                } else {
                    messageListLayout.sendFileMessage(it)
                }
            }
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only code 2 from onChatExtendMenuItemClick is handled. Only grantResults[0] is checked
        // because CAMERA was the only permission requested. An empty array, which happens when the
        // request is interrupted, counts as a denial.
        if (requestCode == 2){
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
              this.selectCamera()
            }else{
                com.evtavo.picture.lib.tools.ToastUtils.s(context, getString(com.evtavo.picture.lib.R.string.picture_camera))
            }
        }
    }
    /**
     * A touch outside a message row closes the soft keyboard and the extend menu.
     */
    override fun onTouchItemOutside(v: View?) {
        inputMenu.hideSoftKeyboard()
        inputMenu.showExtendMenu(false)
    }

    /**
     * No-op ChatInputMenuListener callbacks; expression clicks and typing trigger nothing in this
     * fragment.
     */
    override fun onExpressionClicked(emojicon: Any?) {}
    override fun onTyping(s: CharSequence?, start: Int, before: Int, count: Int) {}
    /**
     * The shared voice player is reset here and in onPause, so leaving the screen by either path
     * resets it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        ChatRowVoicePlayer.getInstance(context).reset()
    }

    override fun onPause() {
        super.onPause()
        ChatRowVoicePlayer.getInstance(context).reset()
    }
    /**
     * Required by OnMessageTouchListener; dragging the list triggers nothing here.
     */
    override fun onViewDragging() {
    }
}
