/*
 * Forwards attach and detach to a ViewScopeHolder so subclasses get a main-thread coroutine scope.
 * Each attach reports the live scope to onScopeCreated, and each detach cancels it and calls
 * onScopeCleared. After a detach, the next attach makes scope return a new object, so it should be
 * read each time rather than cached.
 */
package com.yandex.pay.inapps.core.widgets.layouts.coroutunes

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.CoroutineScope

/**
 * ConstraintLayout with a coroutine [scope] that lives while the view is attached to a window.
 */
open class CoroutinesConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val scopeHolder = ViewScopeHolder(::onScopeCreated, ::onScopeCleared)

    protected val scope: CoroutineScope
        get() = scopeHolder.scope

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scopeHolder.onAttached()
    }

    override fun onDetachedFromWindow() {
        // Cancels running coroutines before the superclass's own detach handling runs.
        scopeHolder.onDetached()
        super.onDetachedFromWindow()
    }

    protected open fun onScopeCreated(coroutineScope: CoroutineScope): Unit = Unit

    protected open fun onScopeCleared(): Unit = Unit
}
