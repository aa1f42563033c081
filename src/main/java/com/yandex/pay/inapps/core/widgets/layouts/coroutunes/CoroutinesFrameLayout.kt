/*
 * Gives subclasses a main-thread coroutine scope tied to window attachment through a
 * ViewScopeHolder. Attach reports the current scope to onScopeCreated, while detach cancels it and
 * calls onScopeCleared. A later attach replaces the cancelled scope, so scope should not be cached
 * across detaches.
 */
package com.yandex.pay.inapps.core.widgets.layouts.coroutunes

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlinx.coroutines.CoroutineScope

/**
 * FrameLayout with a coroutine [scope] that lives while the view is attached to a window.
 */
open class CoroutinesFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val scopeHolder = ViewScopeHolder(::onScopeCreated, ::onScopeCleared)

    protected val scope: CoroutineScope
        get() = scopeHolder.scope

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scopeHolder.onAttached()
    }

    override fun onDetachedFromWindow() {
        // Scope is cancelled before the superclass finishes its detach work.
        scopeHolder.onDetached()
        super.onDetachedFromWindow()
    }

    protected open fun onScopeCreated(coroutineScope: CoroutineScope): Unit = Unit

    protected open fun onScopeCleared(): Unit = Unit
}
