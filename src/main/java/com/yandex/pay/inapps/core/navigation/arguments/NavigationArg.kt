package com.yandex.pay.inapps.core.navigation.arguments

import android.os.Bundle
import androidx.navigation.NavType

/**
 * A navigation argument: [value] and the [navType] that puts it into a Bundle and reads it back.
 */
data class NavigationArg<T>(
    val navType: NavType<T>,
    val value: T,
)

/**
 * Wraps this value with the NavType that fits its class (Int, String, Boolean, Parcelable, …).
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> T.toNavArg(): NavigationArg<T> =
    NavigationArg(navType = NavType.inferFromValueType(this) as NavType<T>, value = this)

/**
 * Puts every argument into one Bundle under its key.
 */
fun Map<String, NavigationArg<*>>.toBundle(): Bundle = Bundle().also { bundle ->
    forEach { (key, arg) ->
        @Suppress("UNCHECKED_CAST")
        (arg as NavigationArg<Any?>).navType.put(bundle, key, arg.value)
    }
}
