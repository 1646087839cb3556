/*
 * Crops a bitmap by drawing a filled circle, then painting the source over it with SRC_IN, so only
 * pixels inside the circle keep the image.
 */
package app.transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

/** Crops a bitmap to the largest centred circle it holds; the corners become transparent. */
class CircleCropTransformation : ImageTransformer {

    override fun transform(source: Bitmap): Bitmap {
        val side = minOf(source.width, source.height)
        val output = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val radius = side / 2f
        canvas.drawCircle(radius, radius, radius, paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // The negative offsets centre the source. For 200×100, the side is 100 and the x offset is
        // -50, so the middle 100 columns are kept.
        canvas.drawBitmap(source, (side - source.width) / 2f, (side - source.height) / 2f, paint)
        return output
    }

    override fun getName(): String = CircleCropTransformation::class.java.name
}
