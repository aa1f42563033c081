/*
 * Finds a bitmap's dominant vivid hue. Pixels are sorted into equal hue buckets, dull or dark
 * pixels are skipped, and the centre hue of the fullest bucket is returned at full saturation and
 * brightness.
 */
package com.yandex.pay.inapps.core.design.extensions

import android.graphics.Bitmap
import android.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

private const val HUE = 360

private const val SATURATION_FILTER = 0.3f
private const val VALUE_FILTER = 0.3f

fun Bitmap.getAccentColor(
    clusterSize: Int,
    downScaleTo: Int? = 100
): Int? {

    // By default the image is scaled to a 100x100 square without filtering, so its aspect ratio is
    // not kept. clusterSize must be at least 1, because clusterStep divides by it outside the try.
    val image: Bitmap = if (downScaleTo != null) {
        Bitmap.createScaledBitmap(this, downScaleTo, downScaleTo, false)
    }
    else {
        this
    }

    val hsvClusterColor = IntArray(clusterSize)
    val clusterStep = HUE / clusterSize
    var maxColorClusterNumber: Int? = null

    val pixels = IntArray(image.width * image.height)
    image.getPixels(pixels, 0, image.width, 0, 0, image.width, image.height)

    return try {
        for (pixelColor in pixels) {
            val hsv = FloatArray(HSV_COLOR_MODEL_SIZE)
            Color.RGBToHSV(Color.red(pixelColor), Color.green(pixelColor), Color.blue(pixelColor), hsv)

            // For example, with clusterSize 12 a hue of 200 falls in bucket 6. The clamp keeps the
            // index below clusterSize.
            val currentClusterNumber = (hsv[0] * clusterSize / HUE).toInt().coerceAtMost(clusterSize - 1)

            if (hsv[1] <= SATURATION_FILTER || hsv[2] <= VALUE_FILTER) {
                continue
            }

            hsvClusterColor[currentClusterNumber]++

            val currentClusterValue = hsvClusterColor[currentClusterNumber]

            // The strict comparison keeps whichever bucket reached the top count first when counts
            // tie. The result is null if no pixel passes the filter.
            if (maxColorClusterNumber == null || currentClusterValue > hsvClusterColor[maxColorClusterNumber]) {
                maxColorClusterNumber = currentClusterNumber
            }
        }

        maxColorClusterNumber?.let {
            // Bucket 6 of 12 gives 30 * 6 + 15 = 195 degrees. clusterStep / 2 uses integer
            // division.
            val maxHue = (HUE / clusterSize.toFloat()) * it + (clusterStep / 2)

            Color.HSVToColor(
                floatArrayOf(maxHue, 1f, 1f)
            )
        }
    }
    catch (e: Exception) {
        null
    }
}

@Suppress("All")
fun Bitmap.getAccentColor(clusterSize: Int, scope: CoroutineScope): Deferred<Int?> {
    return scope.async { getAccentColor(clusterSize) }
}

private const val HSV_COLOR_MODEL_SIZE = 3
