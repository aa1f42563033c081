/*
 * A vertical LinearLayout animates from one list of item states to the next, matching items by
 * uuid. submitList applies the first list, or any list submitted without a coroutine scope,
 * directly; later lists go into a one-slot shared flow that a coroutine started in onScopeCreated
 * handles one at a time. Each queued update runs removal animations first, then re-adds the
 * children in the new order under a ChangeBounds transition, and then plays the add and update
 * animators together. currentItems holds the state and view pairs that the next diff is computed
 * against.
 */
package com.yandex.pay.inapps.feature.splitview.anim

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.annotation.AttrRes
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.yandex.pay.inapps.core.widgets.layouts.coroutunes.CoroutinesLinearLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

internal abstract class AnimatedListLayout<TState : AnimatedItemState>
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : CoroutinesLinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    /**
     * With no replay, one extra buffer slot and DROP_OLDEST, emit never suspends; while an update
     * is animating, a newer list replaces any list still waiting, so lists in between are skipped.
     */
    private val updateQueue = MutableSharedFlow<List<TState>>(0, 1, BufferOverflow.DROP_OLDEST)

    private var currentItems: List<ListEntry<TState>> = listOf()

    override fun onScopeCreated(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            // animateQueued suspends until the update animator completes, so each collected list
            // waits for the previous animation to finish.
            updateQueue.collect {
                animateQueued(it)
            }
        }
    }

    suspend fun animateQueued(list: List<TState>) =
        suspendCancellableCoroutine<Unit> { continuation ->
            val update = calculateListUpdate(list)
            val animations = buildUpdateAnimation(update)
            // Removed entries are left out, so only views that stay on screen get ordered.
            val existedEntries = update.newEntries +
                update.updatedEntries

            // Children follow the order of the submitted list; find takes the first entry with a
            // matching uuid.
            val orderedEntries = list.mapNotNull { item ->
                existedEntries.find { it.state.uuid == item.uuid }
            }

            animations.removeAnimator.onComplete {
                val transition = ChangeBounds()

                // Removed views have already been taken out by their own animators, and the
                // remaining views are re-added in the new order.
                removeAllViews()
                orderedEntries.forEach { entry ->
                    addView(entry.view)
                }

                // When nothing was removed, ChangeBounds targets the updated views as well as this
                // layout; with removals, for example [A,B] becoming [B,C], only the layout itself
                // is targeted.
                if (update.removedEntries.isEmpty()) {
                    update.updatedEntries.forEach { entry ->
                        transition.addTarget(entry.view)
                    }
                }

                transition.onComplete {
                    animations.updateAnimator.onComplete {
                        // On cancellation the views are put into their final state without animation
                        continuation.resume(Unit) {
                            resetViewAnimation(orderedEntries)
                        }
                    }

                    // Add and update animations start only after the bounds transition ends.
                    animations.updateAnimator.start()
                }.also {
                    it.addTarget(this)
                    it.duration = 250
                    it.interpolator = LinearInterpolator()

                    TransitionManager.beginDelayedTransition(this, transition)
                }
            }
            animations.removeAnimator.start()

            // This is assigned synchronously, before any animation runs, so the next diff starts
            // from the target list.
            currentItems = orderedEntries
        }

    fun submitList(list: List<TState>) {
        // An empty current list or a missing scope skips animation; submitting an empty list
        // empties currentItems, so the next submit is also applied directly.
        if (currentItems.isNotEmpty() && scope != null) {
            scope?.launch { updateQueue.emit(list) }
        } else {
            val update = calculateListUpdate(list)
            val existedEntries = update.newEntries +
                update.updatedEntries

            val orderedEntries = list.mapNotNull { item ->
                existedEntries.find { it.state.uuid == item.uuid }
            }

            currentItems = orderedEntries
            resetViewAnimation(orderedEntries)
        }
    }

    /**
     * Called only for states whose uuid is not already shown.
     */
    protected abstract fun createItemView(state: TState): AnimatedConstraintLayout<TState>

    private fun resetViewAnimation(targetEntries: List<ListEntry<TState>>) {
        removeAllViews()

        targetEntries.forEach {
            addView(it.view)
            it.view.render(it.state)
        }
    }

    private fun buildUpdateAnimation(listUpdate: ListUpdate): ListAnimations {
        // Each removal animator detaches its own view when it completes.
        val removeAnimations = listUpdate.removedEntries.map { entry ->
            entry.view.renderAnimated(entry.state, AnimationAction.REMOVE).onComplete {
                removeView(entry.view)
            }
        }

        val newItemsAnimations = listUpdate.newEntries.map { entry ->
            entry.view.renderAnimated(entry.state, AnimationAction.ADD).also {
                it.duration = 300
            }
        }

        val updatedAnimations = listUpdate.updatedEntries.map { entry ->
            entry.view.renderAnimated(entry.state, AnimationAction.UPDATE).also {
                it.duration = 300
            }
        }

        val updateSet = AnimatorSet().apply {
            interpolator = LinearInterpolator()
            playTogether(newItemsAnimations + updatedAnimations)
        }

        // The set's duration of 250 overrides each removal animator's own duration.
        val removeSet = AnimatorSet().apply {
            interpolator = LinearInterpolator()
            playTogether(removeAnimations)
            duration = 250
        }

        return ListAnimations(updateSet, removeSet)
    }

    /**
     * The diff works by uuid; for example, current [A,B] and list [B',C] give new [C], removed [A]
     * and updated [B with state B'].
     */
    private fun calculateListUpdate(list: List<TState>): ListUpdate {
        val newItems = list.filter { newItem ->
            currentItems.none { it.state.uuid == newItem.uuid }
        }

        val newEntries = newItems.map { item ->
            ListEntry(
                state = item,
                view = createItemView(item).also { view ->
                    view.id = generateViewId()
                }
            )
        }

        val removedEntries = currentItems.filter { item ->
            list.none { it.uuid == item.state.uuid }
        }

        val updatedEntries = currentItems.mapNotNull { item ->
            list.find { it.uuid == item.state.uuid }?.let {
                // copy keeps the existing view and swaps in the new state, so updated items reuse
                // their views.
                item.copy(state = it)
            }
        }

        return ListUpdate(
            newEntries = newEntries,
            updatedEntries = updatedEntries,
            removedEntries = removedEntries
        )
    }

    private data class ListEntry<TState : AnimatedItemState>(
        val state: TState,
        val view: AnimatedConstraintLayout<TState>
    )

    private inner class ListUpdate(
        val newEntries: List<ListEntry<TState>>,
        val updatedEntries: List<ListEntry<TState>>,
        val removedEntries: List<ListEntry<TState>>
    )

    private inner class ListAnimations(
        val updateAnimator: Animator,
        val removeAnimator: Animator
    )
}
