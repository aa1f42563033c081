/*
 * Extension helpers that change how views appear to accessibility services, either by installing
 * delegates that rewrite node info or by moving accessibility focus to a view.
 */
package com.yandex.pay.inapps.core.design.extensions

import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * Makes screen readers report the view as clazz. Each call replaces any delegate set earlier,
 * including one set by setAccessibilityNodeClassInfo.
 */
public fun View.setAccessibilityNodeClass(clazz: Class<out View>) {
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat
        ) {
            // The default info is filled first, so the class name set next overrides it.
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.className = clazz.name
        }
    })
}

public fun View.setLockedButAlwaysDisableIsClickable(isLocked: Boolean) {
    this.setLocked(isLocked)
    // Runs after setLocked, so clickable ends up false whatever setLocked changed.
    setClickable(false)
}

public fun View.setAccessibilityNodeClassInfo(infoFun: (AccessibilityNodeInfoCompat) -> Unit) {
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            infoFun.invoke(info)
        }
    })
}

// Puts a space between every character of the string
public fun String.spellOut(): String = this.toList().joinToString(" ")

public fun View.accessibilityFocus(): View {
    performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
    // Returns the view itself so the call can be chained.
    return this
}
