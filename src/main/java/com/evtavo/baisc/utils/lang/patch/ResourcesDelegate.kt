/*
 * Answers string, text, plural and array lookups from the patch resources when the patch defines
 * the same entry, and from the base resources otherwise. Each read maps the base id to a patch id
 * by entry name and type inside the package "com.evtavo.baseres". A zero result, or repair turned
 * off, sends the call to baseResources with the original id. The patch Resources is taken once, at
 * construction, from EvtaVoString, so a later patch path change does not reach existing delegates.
 */
package com.evtavo.baisc.utils.lang.patch

import android.content.res.Resources

/**
 * 用于代理 Resources 的类，可以控制返回值
 */
class ResourcesDelegate(private val baseResources: Resources) {

    // 这里是新的Resources
    private var newRes: Resources = EvtaVoString.buildPatchResource(baseResources)

    // 是否开启修复
    private var isOpenRepair: Boolean = true

    /**
     * 获取基础资源中的id，读取时再映射到修复后的资源
     */
    fun getIdentifier(name: String, defType: String?, defPackage: String?): Int {
        // Both branches return a base id, because reads are remapped later through
        // getNewIdentifier; for a string present in the patch the checked branch returns id, and
        // otherwise the same base lookup is repeated.
        val id = baseResources.getIdentifier(name, defType, defPackage)
        return if (isOpenRepair && id != 0 && defType == "string") {
            val resId = getNewIdentifier(id)
            return if (resId != 0) {
                id
            } else {
                baseResources.getIdentifier(name, defType, defPackage)
            }
        } else {
            baseResources.getIdentifier(name, defType, defPackage)
        }
    }

    /**
     * Example: a base id for string "app_name" becomes newRes.getIdentifier("app_name", "string",
     * "com.evtavo.baseres"); runCatching turns a failed base name lookup into 0, which callers
     * read as not patched.
     */
    private fun getNewIdentifier(resId: Int): Int {
        return runCatching {
            val name = baseResources.getResourceEntryName(resId)
            val type = baseResources.getResourceTypeName(resId)
            newRes.getIdentifier(name, type, "com.evtavo.baseres")
        }.getOrDefault(0)
    }

    /**
     * 返回一个字符串值
     */
    fun getString(resId: Int): String {
        // This and every read below follow one pattern: a nonzero patch id is read from newRes,
        // and anything else is read from baseResources with the caller's own id.
        val newResId = getNewIdentifier(resId)
        return if (isOpenRepair && newResId != 0) {
            newRes.getString(newResId)
        } else {
            baseResources.getString(resId)
        }
    }

    /**
     * 通过指定 id 获取格式化后的字符串
     */
    fun getString(resId: Int, vararg formatArgs: Any?): String {
        // Format arguments go to whichever Resources owns the chosen entry, so a patch string must
        // accept the same arguments as the base one.
        val newResId = getNewIdentifier(resId)
        return if (isOpenRepair && newResId != 0) {
            newRes.getString(newResId, *formatArgs)
        } else {
            baseResources.getString(resId, *formatArgs)
        }
    }

    /**
     * 返回id对应的字符序列
     */
    fun getText(resId: Int): CharSequence {
        val newResId = getNewIdentifier(resId)
        return if (isOpenRepair && newResId != 0) {
            newRes.getText(newResId)
        } else {
            baseResources.getText(resId)
        }
    }

    /**
     * 返回id对应的字符序列，找不到时返回默认值
     */
    fun getText(resId: Int, def: CharSequence): CharSequence {
        val newResId = getNewIdentifier(resId)
        return if (isOpenRepair && newResId != 0) {
            // def comes back only from the Resources actually consulted; when the patch has the
            // entry, the base value is never read.
            newRes.getText(newResId, def)
        } else {
            baseResources.getText(resId, def)
        }
    }

    /**
     * 根据指定 id 和数量获取一个字符序列
     */
    fun getQuantityText(resId: Int, quantity: Int): CharSequence {
        val newResId = getNewIdentifier(resId)
        return if (isOpenRepair && newResId != 0) {
            // Plural selection uses the patch Resources' configuration, which buildPatchResource
            // copied from the base.
            newRes.getQuantityText(newResId, quantity)
        } else {
            baseResources.getQuantityText(resId, quantity)
        }
    }

    /**
     * 根据指定的编号和数量返回一个字符串
     */
    fun getQuantityString(resId: Int, quantity: Int): String {
        val newResId = getNewIdentifier(resId)
        return if (isOpenRepair && newResId != 0) {
            newRes.getQuantityString(newResId, quantity)
        } else {
            baseResources.getQuantityString(resId, quantity)
        }
    }

    /**
     * 返回一个格式化字符字符穿与指定的 'id' 和 数量
     */
    fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any?): String {
        val newResId = getNewIdentifier(resId)
        return if (isOpenRepair && newResId != 0) {
            newRes.getQuantityString(newResId, quantity, *formatArgs)
        } else {
            baseResources.getQuantityString(resId, quantity, *formatArgs)
        }
    }

    /**
     * 根据指定 'id' 获取一个字符串的集合
     */
    fun getStringArray(resId: Int): Array<String> {
        val newResId = getNewIdentifier(resId)
        return if (isOpenRepair && newResId != 0) {
            // The whole array comes from one source; entries are never merged between patch and
            // base.
            newRes.getStringArray(newResId)
        } else {
            baseResources.getStringArray(resId)
        }
    }

    /**
     * 根据指定 'id' 获取一个字符序列的数组
     */
    fun getTextArray(resId: Int): Array<CharSequence> {
        val newResId = getNewIdentifier(resId)
        return if (isOpenRepair && newResId != 0) {
            newRes.getTextArray(newResId)
        } else {
            baseResources.getTextArray(resId)
        }

    }
}
