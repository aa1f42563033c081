/*
 * Lazily builds one process-wide Coil ImageLoader that can decode SVG, creating it under a lock on
 * first use and sharing it after that.
 */
package com.yandex.pay.inapps.core.design.coil

import android.content.Context
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.SvgDecoder

public object ImageLoaderProvider {
    @Volatile
    private var _imageLoader: ImageLoader? = null

    /**
     * Double-checked locking means only the first caller's context builds the loader, and contexts
     * passed on later calls are ignored.
     */
    internal fun getImageLoader(context: Context): ImageLoader = _imageLoader ?: synchronized(this) {
        _imageLoader ?: initImageLoader(context).also { _imageLoader = it }
    }

    private fun initImageLoader(context: Context): ImageLoader {
        return ImageLoader.Builder(context)
            .components(ComponentRegistry.Builder().apply { add(SvgDecoder.Factory()) }.build())
            .build()
    }
}
