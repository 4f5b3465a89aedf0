/*
 * Builds a bottom sheet dialog whose content view is inflated once from the subclass layout and
 * kept in rootView, so a later onCreateDialog reuses it instead of inflating again. onAttach
 * stores the host activity and onCreate applies the dialog style. onCreateDialog then installs
 * rootView, takes the BottomSheetBehavior from its parent container and configures it. onStart
 * opens the sheet fully. The dialog and behavior properties are lateinit and are assigned only in
 * onCreateDialog, so isShowing and close must not run before it. onDestroy detaches rootView from
 * its container so the kept view can be placed in a new dialog.
 */
package com.evtavo.thinkim.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evtavo.thinkim.R
import com.evtavo.thinkim.ui.activity.BaseIMActivity

abstract class BaseBottomDialogFragment : BottomSheetDialogFragment() {
    protected var rootView: View? = null
    /**
     * Hides Fragment's own context accessor; filled in onAttach with the host cast to
     * BaseIMActivity.
     */
    protected lateinit var context: BaseIMActivity
    protected lateinit var behavior: BottomSheetBehavior<*>
    protected lateinit var dialog: BottomSheetDialog

    protected abstract fun getLayoutResId(): Int
    protected abstract fun initView()
    protected abstract fun getHeight(): Int

    fun resetView() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is attached to any other kind of
        // activity.
        this@BaseBottomDialogFragment.context = context as BaseIMActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomDialog)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs after onCreateDialog, so behavior is set by now; the sheet opens fully
        // rather than at its peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onDestroy() {
        super.onDestroy()
        // A view that still has a parent cannot be added to another container, so rootView is
        // removed here to let the next dialog reuse it.
        val delegate = rootView!!.parent as ViewGroup
        delegate.removeView(rootView)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Inflation and initView happen only on the first call, so listeners set in initView
        // survive later dialogs.
        if (rootView == null) {
            rootView = View.inflate(context, getLayoutResId(), null)
            initView()
        }
        resetView()
        dialog.setContentView(rootView!!)
        // After setContentView, rootView's parent is the bottom sheet container that carries the
        // behavior.
        behavior = BottomSheetBehavior.from(rootView!!.parent as View)
        // With skipCollapsed and isHideable both true, dragging down from expanded goes straight
        // to hidden instead of stopping at the peek height.
        behavior.skipCollapsed = true
        behavior.isHideable = true
        if (setNoDrag()) {
            behavior.setBottomSheetCallback(mBottomSheetBehaviorCallback)
        }
        (rootView!!.parent as View).setBackgroundColor(Color.TRANSPARENT)
        dialog.window!!.setWindowAnimations(R.style.BottomInOut)
        // Height is still 0 before layout, so the read is posted until after measurement; a layout
        // measuring 480px gives a peekHeight of 480.
        rootView!!.post(
            Runnable {
                behavior.peekHeight = rootView!!.height
            })
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun isShowing(): Boolean {
        if (dialog.isShowing) {
            return true
        }
        return false
    }

    /**
     * The animated path hides the sheet through the behavior so it slides down; the other path
     * dismisses at once.
     */
    protected fun close(isAnimation: Boolean) {
        if (isAnimation) {
            if (behavior != null) {
                behavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        } else {
            dismiss()
        }
    }

    protected fun setNoDrag(): Boolean {
        return false
    }

    // Keeps the sheet expanded whenever the user starts dragging it
    private val mBottomSheetBehaviorCallback: BottomSheetCallback = object : BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Snapping back to expanded as soon as a drag starts stops the user from dragging the
            // sheet closed.
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }
}
