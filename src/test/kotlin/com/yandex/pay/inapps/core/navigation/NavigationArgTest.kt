/*
 * Puts typed navigation arguments of four kinds into one Bundle and reads each back, both through
 * the Bundle getters and through the argument's own NavType.
 */
package com.yandex.pay.inapps.core.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavType
import com.yandex.pay.inapps.core.navigation.arguments.NavigationArg
import com.yandex.pay.inapps.core.navigation.arguments.toBundle
import com.yandex.pay.inapps.core.navigation.arguments.toNavArg
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationArgTest {

    @Test
    fun `arguments go into a bundle and come back with their types`() {
        val args = mapOf(
            "start_destination_id" to 42.toNavArg(),
            "url" to "https://pay.example".toNavArg(),
            "is_split_payment" to true.toNavArg(),
            "nested_args_key" to NavigationArg(NavType.ParcelableType(Bundle::class.java), bundleOf("k" to "v")),
        )

        // Each argument is stored under its map key.
        val bundle = args.toBundle()

        assertEquals(42, bundle.getInt("start_destination_id"))
        assertEquals("https://pay.example", bundle.getString("url"))
        assertEquals(true, bundle.getBoolean("is_split_payment"))
        args.forEach { (key, arg) ->
            val back = arg.navType[bundle, key]
            // A nested Bundle is checked by its content because Bundle does not compare by value,
            // while the other values are compared with what was put in.
            if (back is Bundle) assertEquals("v", back.getString("k")) else assertEquals(arg.value, back)
        }
    }
}
