package com.yandex.pay.inapps.core.di.components

import androidx.fragment.app.Fragment

/**
 * Helper object for finding container Component
 * when no direct way to depend on it
 */
object ComponentFinder {

    /**
     * Reified overload so callers write find<Host>(this) instead of passing the Class.
     */
    inline fun<reified T> find(fragment: Fragment) = find(T::class.java, fragment)

    /**
     * Traverse fragment hierarchy to find component of type [clazz]
     */
    fun <T>find(clazz: Class<T>, fragment: Fragment) : T {
        var currentFragment = fragment

        // walks up the parent fragments, falling back to the hosting activity
        while (true) {
            val parentFragment = currentFragment.parentFragment
            if (parentFragment == null) {
                // Reached at the top fragment; a detached fragment has no activity,
                // isInstance(null) is false, so this throws.
                val parentActivity = fragment.activity
                if (parentActivity.instanceOf(clazz)) {
                    @Suppress("UNCHECKED_CAST")
                    return parentActivity as T
                }
                throw IllegalArgumentException("No ${clazz.simpleName} was found for ${fragment.javaClass.canonicalName}")
            }
            // The nearest matching parent wins; the starting fragment is never checked.
            if (parentFragment.instanceOf(clazz)) {
                @Suppress("UNCHECKED_CAST")
                return parentFragment as T
            } else {
                currentFragment = parentFragment
            }
        }
    }

    private fun Any?.instanceOf(clazz: Class<*>) = clazz.isInstance(this)
}
