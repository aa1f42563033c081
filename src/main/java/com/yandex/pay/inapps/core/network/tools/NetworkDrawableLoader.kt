/*
 * Downloads an image from a URL string and wraps the decoded bitmap in a Drawable built with the
 * application's resources. The suspending entry point moves the blocking download onto the IO
 * dispatcher, and the private helper turns every failure into null instead of throwing.
 */
package com.yandex.pay.inapps.core.network.tools

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.yandex.pay.inapps.core.di.context.ApplicationContext
import com.yandex.pay.inapps.core.utils.coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext
import java.net.URL
import javax.inject.Inject

internal class NetworkDrawableLoader @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dispatchers: CoroutineDispatchers,
) {

    /**
     * Switching to the IO dispatcher keeps the blocking connection off the caller's thread.
     */
    suspend fun loadImage(uri: String): Drawable? = withContext(dispatchers.io) {
        loadFromNetwork(uri)
    }

    private fun loadFromNetwork(uri: String): Drawable? {
        return try {
            val url = URL(uri)
            // A stream that cannot be decoded yields null here, which fails the non-null check and returns null
            val image: Bitmap = url.openConnection().getInputStream().use(BitmapFactory::decodeStream)
            BitmapDrawable(context.resources, image)
        } catch (e: Exception) {
            null
        }
    }
}
