/*
 * Shows one of several data-binding layouts at a time on a BaseScene and hides the rest. Callers
 * chain reset, the setters, addDataBindings and careDataBindings to register layouts, then call
 * setVisible with the one to show. The loading layout's frame animation starts and stops with its
 * visibility. An optional CareCallback hears whether the shown layout is in the "care" subset.
 */
package com.belrelix.dollarfix.basic.util

import android.content.res.Resources
import android.graphics.drawable.AnimationDrawable
import android.view.View

import androidx.databinding.ViewDataBinding

import com.evtavo.baisc.base.core.scene.BaseScene
import com.evtavo.baseres.R
import com.evtavo.baseres.databinding.LayoutPidEmptyBinding
import com.evtavo.baseres.databinding.LayoutPidFailBinding
import com.evtavo.baseres.databinding.LayoutPidLoadingBinding

class ELMViewBindingUtil(val baseScene: BaseScene) {

	private var pidLoadingBinding: LayoutPidLoadingBinding? = null
	private var pidFailBinding: LayoutPidFailBinding? = null
	private var pidEmptyBinding: LayoutPidEmptyBinding? = null
	/**
	 * Setters and addDataBindings append without checking, so this list can hold nulls and
	 * repeats; call reset before registering a new set, or stale layouts stay in it.
	 */
	private val allDataBindings:MutableList<ViewDataBinding?> = mutableListOf()
	private val careDataBindings:MutableList<ViewDataBinding?> = mutableListOf()
	private var careCallback: CareCallback? = null

	/**
	 * Clears every registration and the callback so the same instance can be reused, and returns
	 * this for chaining.
	 */
	fun reset():ELMViewBindingUtil{
		pidLoadingBinding = null
		pidFailBinding = null
		pidEmptyBinding = null
		allDataBindings.clear()
		careDataBindings.clear()
		careCallback = null
		return this
	}

	fun setPidLoadingBinding(pidLoadingBinding: LayoutPidLoadingBinding?): ELMViewBindingUtil{
		this.pidLoadingBinding = pidLoadingBinding
		allDataBindings.add(pidLoadingBinding)
		return this
	}

	fun setPidFailBinding(pidFailBinding: LayoutPidFailBinding?): ELMViewBindingUtil{
		this.pidFailBinding = pidFailBinding
		allDataBindings.add(pidFailBinding)
		return this
	}

	fun setPidEmptyBinding(pidEmptyBinding: LayoutPidEmptyBinding?): ELMViewBindingUtil{
		this.pidEmptyBinding = pidEmptyBinding
		allDataBindings.add(pidEmptyBinding)
		return this
	}

	fun addDataBindings(dataBindings:Array<ViewDataBinding>?): ELMViewBindingUtil{
		dataBindings?.let {
			it.forEach {binding ->
				allDataBindings.add(binding)
			}
		}
		return this
	}

	fun careDataBindings(careDataBindings:Array<ViewDataBinding>?): ELMViewBindingUtil{
		careDataBindings?.let {
			it.forEach {binding ->
				this.careDataBindings.add(binding)
			}
		}
		return this
	}

	fun setCareCallback(careCallback: CareCallback): ELMViewBindingUtil{
		this.careCallback = careCallback
		return this
	}

	/**
	 * A null vdb does nothing, and a binding that was never registered hides every layout. All the
	 * work runs through safeRunMain because it touches views.
	 */
	fun setVisible(vdb: ViewDataBinding?){
		vdb?.let{
			baseScene.safeRunMain {
				// The callback fires before any visibility changes, with true only when vdb was
				// passed to careDataBindings.
				careCallback?.careCallback(careDataBindings?.contains(vdb)?:false)

				allDataBindings?.forEach { binding ->
					binding?.let {
						val visible = vdb == it
						// For example, showing the fail layout sets the loading root to GONE and
						// stops its animation, so the animation never runs while hidden.
						if(it == pidLoadingBinding){
							if(visible)startAnim() else stopAnim()
						}
						setVisible(it.root, visible)
					}
				}
			}
		}
	}

	private fun startAnim(){
		// The cast requires loadAnim's drawable to be an AnimationDrawable; any other drawable
		// throws ClassCastException.
		pidLoadingBinding?.let {
			(it.loadAnim.drawable as AnimationDrawable).start()
		}
	}

	/**
	 * Public, unlike startAnim, so callers can stop the loading animation without changing which
	 * layout is shown.
	 */
	fun stopAnim(){
		pidLoadingBinding?.let {
			(it.loadAnim.drawable as AnimationDrawable).stop()
		}
	}

	private fun setVisible(view:View, visible:Boolean){
		// GONE rather than INVISIBLE, so hidden layouts take no space.
		view.visibility = if(visible)View.VISIBLE else View.GONE
	}

	interface CareCallback{
		fun careCallback(visible: Boolean)
	}

	companion object{
		/**
		 * Gives the holder a dark background when visible and a transparent one otherwise; a null
		 * holder is ignored.
		 */
		fun setNbBackgroundColor(nbholder: View?, resources: Resources, visible:Boolean){
			nbholder?.setBackgroundColor(resources.getColor(if(visible)R.color.bg_color_333333 else R.color.color_transparent))
		}
	}
}
