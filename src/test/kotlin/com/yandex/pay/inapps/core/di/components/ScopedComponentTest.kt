/*
 * Tests scopedComponent, a property delegate on a ViewModelStoreOwner that keeps one component per
 * owner's view model store. A second delegate on the same owner must return the stored instance
 * without calling its factory, while another owner gets its own instance. Clearing the store drops
 * the component, so the next delegate builds a new one.
 */
package com.yandex.pay.inapps.core.di.components

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test

class ScopedComponentTest {

    /**
     * Each owner has its own store, so components cannot be shared between two owners.
     */
    private class Owner : ViewModelStoreOwner {
        override val viewModelStore = ViewModelStore()
    }

    @Test
    fun `a component is kept per store owner and dropped with its store`() {
        val owner = Owner()
        val first by owner.scopedComponent { Any() }
        // This factory throws if it is ever called, so the assertion on the next lines can pass
        // only if the delegate returns the component that first stored.
        val again by owner.scopedComponent<Any> { error("the stored component is reused") }
        val other by Owner().scopedComponent { Any() }

        assertSame(first, again)
        assertNotSame(first, other)

        // Clearing the store drops the stored component, so the next delegate must call its
        // factory again.
        owner.viewModelStore.clear()
        val afterClear by owner.scopedComponent { Any() }
        assertNotSame(first, afterClear)
    }
}
