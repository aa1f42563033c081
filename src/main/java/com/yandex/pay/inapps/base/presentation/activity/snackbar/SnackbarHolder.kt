/*
 * Collects snackbar events in the given coroutine scope and shows or dismisses snackbars for them.
 * A show event anchors its snackbar to the view of the first visible dialog fragment under the nav
 * host, or else to the host view group. If no snackbar can be created, a short Toast with the same
 * title is shown instead. Indefinite snackbars are kept by title resource, so a later discard
 * event with that title can dismiss them. Nothing is shown until consumeSnackbars is called, and
 * each call starts another collector.
 */
package com.yandex.pay.inapps.base.presentation.activity.snackbar

import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.snackbar.Snackbar
import com.yandex.pay.inapps.base.data.channels.snackbar.SnackbarDataObserver
import com.yandex.pay.inapps.base.data.channels.snackbar.SnackbarEvent
import com.yandex.pay.inapps.base.presentation.views.extentions.createSnackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SnackbarHolder(
    private val hostViewGroup: ViewGroup,
    private val lifecycleScope: CoroutineScope,
    private val snackbarDataChannel: SnackbarDataObserver,
    private val navHostFragment: NavHostFragment
) {

    /**
     * Keyed by title resource: a second indefinite snackbar with the same title overwrites the
     * entry without dismissing the first, so only the newer one can be discarded.
     */
    private val endlessSnackbars = mutableMapOf<Int, Snackbar>()

    fun consumeSnackbars() {
        lifecycleScope.launch {
            snackbarDataChannel.snackbarDataFlow.collect { event ->
                when (event) {
                    is SnackbarEvent.Show -> showSnackbar(event)
                    is SnackbarEvent.Discard -> discardSnackbar(event.titleRes)
                }
            }
        }
    }

    private fun discardSnackbar(titleRes: Int) {
        // remove returns null when no snackbar is stored, so discarding an unknown or already
        // discarded title does nothing.
        endlessSnackbars.remove(titleRes)?.dismiss()
    }

    private fun showSnackbar(data: SnackbarEvent.Show) {
        val bottomSheetFragment =
            findVisibleDialogFragment(navHostFragment.childFragmentManager.fragments)

        val anchorView = bottomSheetFragment?.view ?: hostViewGroup
        val snackbar = anchorView.createSnackbar(data)
        if (snackbar == null) {
            Toast.makeText(anchorView.context, data.titleRes, Toast.LENGTH_SHORT).show()
            return
        }
        // Only indefinite snackbars are kept, because timed ones dismiss themselves and never need
        // a discard event.
        if (data.duration == Snackbar.LENGTH_INDEFINITE) {
            endlessSnackbars[data.titleRes] = snackbar
        }
        snackbar.show()
    }

    /**
     * Returns the first match in the fragment manager's list order and ignores nested child
     * fragments.
     */
    private fun findVisibleDialogFragment(fragments: List<Fragment>): Fragment? {
        fragments.forEach {
            if (it is DialogFragment && it.isVisible) {
                return it
            }
        }
        return null
    }
}
