/*
 * Loads images into views and into bitmaps with Coil. The view helpers enqueue requests on the
 * shared ImageLoaderProvider loader, target the ImageView and return the request's Job so it can
 * be cancelled. The Context helpers build their own loader, suspend until the result arrives and
 * return a Bitmap.
 */
package com.yandex.pay.inapps.core.design.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.yandex.pay.inapps.core.design.coil.ImageLoaderProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

/**
 * builder runs after data and target are set, so it can add to them or override them.
 */
public fun ImageView.loadImageWith(data: Any?, builder: ImageRequest.Builder.() -> Unit = {}): Job {
    val imageLoader = ImageLoaderProvider.getImageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(data)
        .target(this)
        .apply(builder)
        .build()

    return imageLoader.enqueue(request).job
}

public fun ImageView.loadImage(data: Any?): Job {
    val imageLoader = ImageLoaderProvider.getImageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(data)
        .target(this)
        .build()

    return imageLoader.enqueue(request).job
}

/**
 * On failure, shows the onError drawable and calls doOnError if one is given. Other listener
 * events are ignored.
 */
public fun ImageView.loadImage(data: Any?, @DrawableRes onError: Int, doOnError: (() -> Unit)? = null): Job {
    return loadImageWith(data) {
        listener(object : ImageRequest.Listener {
            override fun onStart(request: ImageRequest) {}

            override fun onCancel(request: ImageRequest) {}

            override fun onError(request: ImageRequest, result: ErrorResult) {
                doOnError?.invoke()
            }

            override fun onSuccess(request: ImageRequest, result: SuccessResult) {}
        })
        error(onError)
    }
}

public suspend fun Context.loadImage(url: String): Bitmap? {
    // A new ImageLoader is built on each call instead of using the shared one.
    // allowHardware(false) keeps the bitmap software-backed so its pixels can be read, as
    // getAccentColor does.
    val loader = ImageLoader(this)
    val request =  ImageRequest.Builder(this)
        .data(url)
        .decoderFactory(SvgDecoder.Factory())
        .allowHardware(false)
        .build()

    // Returns null for any failed request or for a drawable that is not a BitmapDrawable.
    val drawable = (loader.execute(request) as? SuccessResult)?.drawable
    return (drawable as? BitmapDrawable)?.bitmap
}

@Suppress("All")
public fun Context.loadImage(url: String, scope: CoroutineScope): Deferred<Bitmap?> {
    return scope.async {
        loadImage(url)
    }
}
