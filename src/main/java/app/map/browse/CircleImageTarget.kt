/*
 * Drawable listener that turns a loaded drawable into a bitmap and passes it to successCallback.
 * When circular is set, it first draws a translucent white disc and a thin border circle over the
 * bitmap. A failed load calls errorCallback with null, and clearing does nothing.
 */
package app.map.browse

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import app.drawable.ViewFinder
import app.imageview.DrawableListener
import app.ui.badges.DispatchLambda
import app.util.AppUtils

class CircleImageTarget(
    val errorCallback: DispatchLambda,
    val circular: Boolean,
    val borderColor: Int,
    val successCallback: DispatchLambda
) : DrawableListener {

    override fun onDrawableReady(result: Drawable?) {
        val bitmap = if (circular) {
            val original = ViewFinder.toBitmap(result)
            // A Canvas can only draw into a mutable bitmap, hence the mutable copy; a null config
            // falls back to ARGB_8888.
            val bmp = original.copy(original.config ?: android.graphics.Bitmap.Config.ARGB_8888, true)

            val canvas = Canvas(bmp)
            val bgPaint = Paint().apply {
                color = Color.argb(160, 255, 255, 255) // translucent white
                style = Paint.Style.FILL
            }
            val radiusBg = minOf(bmp.width / 2f, bmp.height / 2f)
            canvas.drawCircle(bmp.width / 2f, bmp.height / 2f, radiusBg, bgPaint)
            val borderPx = AppUtils.dpToPx(1).toFloat()
            val borderCanvas = Canvas(bmp)
            val borderPaint = Paint().apply {
                color = borderColor
                style = Paint.Style.STROKE
                strokeWidth = borderPx
            }
            // Insetting by half the stroke keeps the whole border inside the bitmap: a 100x80
            // bitmap with a 3 px border gives radius 40 - 1.5 = 38.5.
            val radius = minOf(bmp.width / 2f, bmp.height / 2f) - borderPx / 2
            borderCanvas.drawCircle(bmp.width / 2f, bmp.height / 2f, radius, borderPaint)

            bmp
        } else {
            ViewFinder.toBitmap(result)
        }

        successCallback.invoke(bitmap)
    }

    override fun onDrawableFailed(error: Drawable?) {
        errorCallback.invoke(null)
    }

    override fun onDrawableCleared(placeholder: Drawable?) {
        // No-op
    }
}
