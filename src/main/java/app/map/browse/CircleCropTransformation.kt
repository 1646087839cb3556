/*
 * Image transformer that crops a bitmap to a centered circle on a white background and strokes a
 * colored ring around it. transform fills fully transparent pixels with white and draws an opaque
 * circle. It then paints the image over that circle in SRC_IN mode, so only the circle area
 * survives, and finally draws the ring. getName, equals and hashCode identify the transformation
 * by border width and color.
 */
package app.map.browse

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import app.map.browse.CircleCropTransformation
import app.transform.ImageTransformer

class CircleCropTransformation(
    val borderWidth: Float,
    val borderColor: Int
) : ImageTransformer {

    val cacheKey = "${CircleCropTransformation::class.java.name}-$borderWidth-$borderColor"

    override fun transform(pool: Bitmap): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        // Determine square size
        val size = minOf(pool.width, pool.height)
        // Example: a 200x100 source gives size 100 and radius 50, so the image is drawn at (-50,
        // 0) and its middle 100x100 square is kept.
        val radius = size / 2f

        // Convert transparent pixels to white
        val width = pool.width
        val height = pool.height
        val pixels = IntArray(width * height)
        pool.getPixels(pixels, 0, width, 0, 0, width, height)
        for (i in pixels.indices) {
            if (Color.alpha(pixels[i]) == 0) {
                pixels[i] = Color.WHITE
            }
        }
        val whiteSourceBitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)

        // Create output bitmap
        val output = Bitmap.createBitmap(size, size, whiteSourceBitmap.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)

        // Draw circle mask
        canvas.drawCircle(radius, radius, radius, paint)

        // Draw the image centered
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(whiteSourceBitmap, radius - whiteSourceBitmap.width / 2f, radius - whiteSourceBitmap.height / 2f, paint)

        // Draw the border
        paint.run {
            style = Paint.Style.STROKE
            strokeWidth = borderWidth
            color = borderColor
        }
        // The xfermode is still SRC_IN here, so the stroke, which straddles the circle edge, shows
        // only where the output already has pixels.
        canvas.drawCircle(radius, radius, radius, paint)

        return output
    }

    override fun getName(): String = cacheKey

    override fun equals(other: Any?): Boolean = other is CircleCropTransformation &&
        other.borderWidth == borderWidth && other.borderColor == borderColor

    /**
     * Every instance hashes alike, which stays consistent with equals.
     */
    override fun hashCode(): Int = CircleCropTransformation::class.java.hashCode()
}
