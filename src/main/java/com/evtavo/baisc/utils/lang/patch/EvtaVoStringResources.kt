/*
 * Subclasses Resources over the base's assets, display metrics and configuration. It routes
 * getIdentifier and every string, text, plural and array lookup to one ResourcesDelegate built
 * from the base. Other lookups, such as drawables and dimensions, use the inherited implementation
 * over the same assets.
 */
package com.evtavo.baisc.utils.lang.patch

import android.content.res.Resources

/**
 * Resources whose strings come from the language patch package when it holds them
 * (see [ResourcesDelegate]); everything else is read from the base resources.
 */
@Suppress("DEPRECATION")
class EvtaVoStringResources(baseResources: Resources) :
    Resources(baseResources.assets, baseResources.displayMetrics, baseResources.configuration) {

    /**
     * Built once per instance from the same base resources whose assets and configuration the
     * superclass copied.
     */
    private val delegate = ResourcesDelegate(baseResources)

    /**
     * Delegated as well, so names resolve the same way as the string ids they produce.
     */
    override fun getIdentifier(name: String, defType: String?, defPackage: String?): Int =
        delegate.getIdentifier(name, defType, defPackage)

    override fun getString(id: Int): String = delegate.getString(id)

    override fun getString(id: Int, vararg formatArgs: Any?): String = delegate.getString(id, *formatArgs)

    override fun getText(id: Int): CharSequence = delegate.getText(id)

    override fun getText(id: Int, def: CharSequence): CharSequence = delegate.getText(id, def)

    override fun getQuantityText(id: Int, quantity: Int): CharSequence = delegate.getQuantityText(id, quantity)

    override fun getQuantityString(id: Int, quantity: Int): String = delegate.getQuantityString(id, quantity)

    override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any?): String =
        delegate.getQuantityString(id, quantity, *formatArgs)

    override fun getStringArray(id: Int): Array<String> = delegate.getStringArray(id)

    override fun getTextArray(id: Int): Array<CharSequence> = delegate.getTextArray(id)
}
