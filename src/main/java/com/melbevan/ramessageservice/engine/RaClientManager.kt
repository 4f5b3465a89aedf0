/*
 * Keeps the Messengers of registered clients by package name, shared by the service's handler and
 * by any code that pushes messages to clients. Every access to the map holds its lock, but sends
 * happen outside it.
 */
package com.melbevan.ramessageservice.engine

import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.util.Log

/**
 * 服务端记录已注册的客户端 Messenger, 键为客户端包名.
 */
object RaClientManager {
    private const val TAG = "RaClientManager"

    /**
     * Insertion order is kept, so a broadcast reaches clients in the order they first registered;
     * registering again replaces the messenger.
     */
    private val clients = LinkedHashMap<String, Messenger>()

    fun addClient(clientPackageName: String, messenger: Messenger) {
        synchronized(clients) {
            clients[clientPackageName] = messenger
        }
    }

    fun removeClient(clientPackageName: String) {
        synchronized(clients) {
            clients.remove(clientPackageName)
        }
    }

    /**
     * 发给全部客户端; 每个客户端各发一份拷贝, 发送失败的客户端被移除
     */
    fun sendMsgToClient(message: Message) {
        // Keys are snapshotted so that sending, and removal on failure, run without holding the
        // lock. The passed message itself is never sent; each client gets its own copy.
        val all = synchronized(clients) { clients.keys.toList() }
        for (clientPackageName in all) {
            sendMsgToClient(clientPackageName, Message.obtain(message))
        }
    }

    /**
     * 发给某一客户端; 未注册时丢弃
     */
    fun sendMsgToClient(clientPackageName: String, message: Message) {
        val messenger = synchronized(clients) { clients[clientPackageName] } ?: run {
            Log.e(TAG, "client not registered: $clientPackageName")
            return
        }
        try {
            messenger.send(message)
        } catch (e: RemoteException) {
            Log.e(TAG, "send to $clientPackageName failed, removed", e)
            // A RemoteException removes the client, so it receives nothing more until it registers
            // again.
            removeClient(clientPackageName)
        }
    }
}
