/*
 * Corrects a photo's pixel orientation from its EXIF orientation tag. getOrientation reads the tag
 * through reflection on ExifInterface, and rotateBitmap maps that value to a Matrix and redraws
 * the bitmap with it.
 */
package app.media

import android.graphics.Bitmap
import android.graphics.Matrix
import java.io.IOException

object ExifRotator {

    fun getOrientation(photoPath: String): Int {
        // 1 is the EXIF value for normal orientation, so it is both the default passed to
        // getAttributeInt and the result when any step throws.
        var angle = 1

        try {
            val classTypeExifInterface = "android.media.ExifInterface"
            val cl = Class.forName(classTypeExifInterface)
            val constructor = cl.getConstructor(String::class.java)
            val exif = constructor.newInstance(photoPath)
            val getAttributeIntMethod = cl.getMethod(
                "getAttributeInt",
                String::class.java,
                Integer.TYPE
            )
            val tagOrientationField = cl.getField("TAG_ORIENTATION")
            val tagOrientation = tagOrientationField.get(null) as String

            angle = getAttributeIntMethod.invoke(exif, *arrayOf(tagOrientation, 1)) as Int

        } catch (e: Throwable) {
            e.printStackTrace()
        }

        return angle
    }

    fun rotateBitmap(src: String, bitmap: Bitmap): Bitmap {
        try {
            val orientation = getOrientation(src)
            if (orientation == 1) {
                return bitmap
            }

            // Values follow the EXIF orientation standard: for example, 6 gives a 90 degree
            // clockwise rotation, while 5 and 7 rotate and then mirror horizontally through
            // postScale.
            val matrix = Matrix()
            when (orientation) {
                2 -> matrix.setScale(-1f, 1f)
                3 -> matrix.setRotate(180f)
                4 -> {
                    matrix.setRotate(180f)
                    matrix.postScale(-1f, 1f)
                }
                5 -> {
                    matrix.setRotate(90f)
                    matrix.postScale(-1f, 1f)
                }
                6 -> matrix.setRotate(90f)
                7 -> {
                    matrix.setRotate(-90f)
                    matrix.postScale(-1f, 1f)
                }
                8 -> matrix.setRotate(-90f)
                else -> return bitmap
            }
            try {
                val oriented = Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    matrix,
                    true
                )
                // The source is recycled once the copy exists, so callers must use only the
                // returned bitmap; on OutOfMemoryError the original is returned unrecycled.
                bitmap.recycle()
                return oriented
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return bitmap
    }
}
