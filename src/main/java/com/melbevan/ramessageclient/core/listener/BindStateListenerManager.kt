/*
 * Keeps an insertion-ordered set of bind-state listeners for each client package name, behind one
 * lazily created shared instance. add, remove and the full clearAll lock the map itself.
 * getAllListener returns a new list, so callers can notify listeners without holding the lock.
 */
package com.melbevan.ramessageclient.core.listener

/**
 * 客户端绑定状态监听管理类.
 */
class BindStateListenerManager {
    companion object {
        @JvmStatic
        val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            BindStateListenerManager()
        }
    }

    /**
     * Keyed by package name; each LinkedHashSet ignores a listener that is already present and
     * keeps the order listeners were added.
     */
    private val clientsBindStateListMap = HashMap<String, LinkedHashSet<BindStateListener>>()

    /**
     * 添加数据.
     */
    fun add(clientPackageName: String, bindStateListener: BindStateListener) {
        synchronized(clientsBindStateListMap) {
            if (clientsBindStateListMap[clientPackageName] == null) {
                clientsBindStateListMap[clientPackageName] = LinkedHashSet()
            }
            clientsBindStateListMap[clientPackageName]?.add(bindStateListener)
        }
    }

    /**
     * 移除数据.
     */
    fun remove(clientPackageName: String, bindStateListener: BindStateListener) {
        synchronized(clientsBindStateListMap) {
            clientsBindStateListMap[clientPackageName]?.remove(bindStateListener) ?: return
        }
    }

    /**
     * 清理所有数据.
     */
    fun clearAll() {
        synchronized(clientsBindStateListMap) {
            clientsBindStateListMap.clear()
        }
    }

    /**
     * 清理单个客户端包名数据.
     */
    fun clearAll(clientPackageName: String) {
        clientsBindStateListMap[clientPackageName]?.clear()
    }

    /**
     * 获取客户端包名对应的所有监听.
     */
    fun getAllListener(packageName: String): List<BindStateListener> =
            synchronized(clientsBindStateListMap) {
                // An unknown package name gives an empty list rather than null.
                clientsBindStateListMap[packageName]?.toList() ?: arrayListOf()
            }
}
