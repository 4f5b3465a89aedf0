/*
 * Binds client apps to a remote service over Messengers and routes remote method calls and their
 * replies. bindRaConnectionService registers the caller's BindStateListener and starts binding at
 * most once per client package. The Connection callbacks report back to the shared INSTANCE, which
 * stores the service Messenger and sends a register message carrying replyMessenger.
 * remoteMethodCallAsync tags each call with a fresh request id kept in pendingCalls, and
 * replyMessenger, on the main looper, matches replies by that id and hands them to the waiting
 * listener. A disconnect clears the stored Messenger and completes every pending call with null.
 */
package com.melbevan.ramessageclient

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.Parcelable
import android.os.RemoteException
import android.util.Log
import com.melbevan.IRaMessageInterface
import com.melbevan.model.RaMessageProtocol
import com.melbevan.model.RaRequestTypeParameter
import com.melbevan.ramessageclient.core.engine.retrofit.RaServiceProxy
import com.melbevan.ramessageclient.core.listener.BindStateListener
import com.melbevan.ramessageclient.core.listener.BindStateListenerManager
import com.melbevan.ramessageclient.core.listener.RA_DISCONNECTED_ABNORMAL
import com.melbevan.ramessageclient.core.listener.RaRemoteMessageListener
import com.melbevan.ramessageclient.core.util.LockHelper
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Client 端对外功能函数: 绑定服务, 创建远程接口代理, 发送远程调用.
 * 连接以客户端包名为键.
 */
class RaClientApi {
    companion object {
        private const val TAG = "RaClientApi"

        /**
         * Connection callbacks always report to this shared instance, whichever RaClientApi
         * started the binding.
         */
        @JvmStatic
        val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RaClientApi()
        }
    }

    /**
     * Holds the context the binding was made with; its package name keys every callback. messenger
     * stays null until onServiceConnected supplies a binder.
     */
    private class Connection(val context: Context) : ServiceConnection {
        @Volatile
        var messenger: Messenger? = null

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            INSTANCE.onConnected(this, context.packageName, service)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            INSTANCE.onDisconnected(this, context.packageName, RA_DISCONNECTED_ABNORMAL)
        }
    }

    /**
     * Maps a client package name to its Connection, guarded by BIND_RESULT_OBJ_LOCK. An entry
     * whose messenger is still null means binding was started but has not connected yet.
     */
    private val connections = HashMap<String, Connection>()

    /** 正在绑定中的客户端包名 */
    private val bindingInProgress = HashSet<String>()

    /**
     * Maps a request id to the listener waiting for its reply. An entry is removed by the reply,
     * by a failed send or by a disconnect, and whichever comes first calls the listener.
     */
    private val pendingCalls = ConcurrentHashMap<Int, RaRemoteMessageListener>()

    private val requestId = AtomicInteger()

    /**
     * Sent as replyTo with every call and register message, so the service answers here on the
     * main looper.
     */
    private val replyMessenger = Messenger(object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == RaMessageProtocol.MSG_REMOTE_RESPONSE) {
                // The copy is needed because the looper recycles msg when handleMessage returns,
                // while the listener may keep the message. A reply whose id is no longer pending
                // is dropped.
                pendingCalls.remove(msg.arg1)?.onMessageArrived(Message.obtain(msg))
            } else {
                super.handleMessage(msg)
            }
        }
    })

    /**
     * 绑定服务; 已绑定时直接回调成功
     */
    fun bindRaConnectionService(context: Context, componentName: ComponentName, bindStateListener: BindStateListener) {
        val clientPackageName = context.packageName
        // The listener is added before any check, so a caller arriving while a bind is in progress
        // is told by onConnected when it finishes.
        BindStateListenerManager.INSTANCE.add(clientPackageName, bindStateListener)
        if (isBoundToService(clientPackageName)) {
            bindStateListener.onConnectedToRaServices()
            return
        }
        synchronized(LockHelper.BIND_IN_PROGRESS_OBJ_LOCK) {
            // Only the first caller for a package starts bindService; later callers return here
            // and wait on their listener.
            if (!bindingInProgress.add(clientPackageName)) return
        }
        // Binding uses the application context when one is available; the Connection keeps this
        // context for its package name.
        val connection = Connection(context.applicationContext ?: context)
        val intent = Intent().setComponent(componentName)
        // bindService throws SecurityException when the caller may not bind to the component; that
        // is treated like a failed start.
        val started = try {
            connection.context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
        } catch (e: SecurityException) {
            Log.e(TAG, "bind $componentName failed", e)
            false
        }
        if (started) {
            synchronized(LockHelper.BIND_RESULT_OBJ_LOCK) {
                // The Connection is stored without a messenger, so isBoundToService stays false
                // until onConnected runs.
                connections[clientPackageName] = connection
            }
        } else {
            // Clearing the in-progress mark lets a later call try binding again.
            synchronized(LockHelper.BIND_IN_PROGRESS_OBJ_LOCK) {
                bindingInProgress.remove(clientPackageName)
            }
            BindStateListenerManager.INSTANCE.getAllListener(clientPackageName).forEach {
                it.onConnectRaServicesFailed()
            }
        }
    }

    /**
     * True only after onConnected has set a messenger and until a disconnect clears it.
     */
    fun isBoundToService(clientPackageName: String): Boolean =
        synchronized(LockHelper.BIND_RESULT_OBJ_LOCK) { connections[clientPackageName]?.messenger != null }

    fun clearAllBindStateListener() {
        BindStateListenerManager.INSTANCE.clearAll()
    }

    /**
     * 创建远程接口的代理, 接口方法调用转为对服务端的远程调用
     */
    fun <T : IRaMessageInterface> create(context: Context, service: Class<T>): T =
        RaServiceProxy.create(context.packageName, service)

    /**
     * 发送远程调用; 应答到达时回调 listener. 未连接或发送失败时以 null 回调.
     */
    fun <F : Parcelable> remoteMethodCallAsync(
        clientPackageName: String,
        methodName: String,
        parameters: ArrayList<RaRequestTypeParameter>,
        argsList: ArrayList<F>,
        listener: RaRemoteMessageListener
    ) {
        // Snapshot of the current messenger; the send below uses it without holding the lock.
        val messenger = synchronized(LockHelper.BIND_RESULT_OBJ_LOCK) { connections[clientPackageName]?.messenger }
        if (messenger == null) {
            Log.e(TAG, "not bound, $methodName dropped")
            listener.onMessageArrived(null)
            return
        }
        // Ids start at 1 and rise with each call; the service echoes arg1 back, so the reply finds
        // this listener.
        val id = requestId.incrementAndGet()
        val message = Message.obtain(null, RaMessageProtocol.MSG_REMOTE_CALL).apply {
            arg1 = id
            replyTo = replyMessenger
            data = Bundle().apply {
                putString(RaMessageProtocol.KEY_CLIENT_PACKAGE, clientPackageName)
                putString(RaMessageProtocol.KEY_METHOD_NAME, methodName)
                putParcelableArrayList(RaMessageProtocol.KEY_METHOD_PARAMS, parameters)
                putParcelableArrayList(RaMessageProtocol.KEY_METHOD_ARGS, ArrayList<Parcelable>(argsList))
            }
        }
        // Registered before send, so a reply that arrives before send returns still finds its
        // listener.
        pendingCalls[id] = listener
        try {
            messenger.send(message)
        } catch (e: RemoteException) {
            Log.e(TAG, "call $methodName failed", e)
            // remove returns null if a reply or a disconnect already took the listener, so it is
            // not called twice.
            pendingCalls.remove(id)?.onMessageArrived(null)
        }
    }

    private fun onConnected(connection: Connection, clientPackageName: String, service: IBinder?) {
        synchronized(LockHelper.BIND_IN_PROGRESS_OBJ_LOCK) {
            bindingInProgress.remove(clientPackageName)
        }
        // A null binder counts as a failed bind, and no connection entry gets a messenger.
        if (service == null) {
            BindStateListenerManager.INSTANCE.getAllListener(clientPackageName).forEach { it.onConnectRaServicesFailed() }
            return
        }
        val messenger = Messenger(service)
        synchronized(LockHelper.BIND_RESULT_OBJ_LOCK) {
            connection.messenger = messenger
            connections[clientPackageName] = connection
        }
        // The register message carries replyMessenger so the service can reach this client;
        // listeners are told of success even if this send fails.
        sendRegister(messenger, clientPackageName, RaMessageProtocol.MSG_REGISTER_CLIENT)
        BindStateListenerManager.INSTANCE.getAllListener(clientPackageName).forEach { it.onConnectedToRaServices() }
    }

    private fun onDisconnected(connection: Connection, clientPackageName: String, reason: Int) {
        synchronized(LockHelper.BIND_RESULT_OBJ_LOCK) {
            connection.messenger = null
            // The identity check keeps an older Connection's disconnect from removing a newer
            // Connection stored for the same package.
            if (connections[clientPackageName] === connection) connections.remove(clientPackageName)
        }
        // Every pending call, whatever its client package, is completed with null. The ids are
        // copied first so that removal does not disturb the iteration.
        pendingCalls.keys.toList().forEach { id -> pendingCalls.remove(id)?.onMessageArrived(null) }
        BindStateListenerManager.INSTANCE.getAllListener(clientPackageName).forEach { it.onDisconnectedFromRaServices(reason) }
    }

    private fun sendRegister(messenger: Messenger?, clientPackageName: String, what: Int) {
        messenger ?: return
        val message = Message.obtain(null, what).apply {
            replyTo = replyMessenger
            data = Bundle().apply { putString(RaMessageProtocol.KEY_CLIENT_PACKAGE, clientPackageName) }
        }
        try {
            messenger.send(message)
        } catch (e: RemoteException) {
            Log.e(TAG, "register failed", e)
        }
    }
}
