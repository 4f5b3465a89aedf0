/*
 * Draws a TextView's content flipped left to right while mirror mode is on; setMirrorMode redraws
 * only once the view has a width.
 */
package com.belrelix.dollarfix.dashboard

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MirroredTextView @JvmOverloads constructor(
  context: Context, attributeSet: AttributeSet? = null, defAttrStyle: Int = 0
) : AppCompatTextView(context, attributeSet, defAttrStyle) {
  private var mirrorMode = false
  fun setMirrorMode(mirrorMode: Boolean) {
    this.mirrorMode = mirrorMode
    if (width > 0) invalidate()
  }

  override fun onDraw(canvas: Canvas) {
    if (mirrorMode) {
      // Shifting by the width before flipping keeps the mirrored drawing inside the view's bounds.
      canvas.translate(width.toFloat(), 0f)
      canvas.scale(-1f, 1f)
    }
    super.onDraw(canvas)
  }
}
