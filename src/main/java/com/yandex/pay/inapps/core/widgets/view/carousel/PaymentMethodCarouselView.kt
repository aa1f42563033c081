/*
 * Shows payment methods in a RecyclerView carousel and reports taps as a flow. Callers push a
 * State through render or renderStates. Render fades the view, toggles whether it is clickable,
 * hands the items to the adapter and publishes the selected item through a state flow that the
 * adapter also reads. The adapter calls back into onItemClicked, which forwards a tap to
 * itemClickSignal only while the view is clickable.
 */
package com.yandex.pay.inapps.core.widgets.view.carousel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.yandex.pay.inapps.core.design.animations.ValueAnimationProperty
import com.yandex.pay.inapps.core.design.animations.animateProperty
import com.yandex.pay.inapps.core.widgets.databinding.YpayPaymentMethodsCarouselBinding
import com.yandex.pay.inapps.core.widgets.layouts.coroutunes.CoroutinesFrameLayout
import com.yandex.pay.inapps.core.widgets.view.carousel.adapter.PaymentMethodsCarouselAdapter
import com.yandex.pay.inapps.core.widgets.view.carousel.model.CarouselItem
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Элемент для показа всех платежных методов
 */
public class PaymentMethodCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CoroutinesFrameLayout(context, attrs, defStyleAttr) {

    private val binding = YpayPaymentMethodsCarouselBinding.inflate(LayoutInflater.from(context), this)

    /**
     * With no replay and one buffer slot, tryEmit never suspends. If a tap arrives while an
     * earlier one is still waiting, the older tap is dropped. Collectors that subscribe later get
     * no past taps.
     */
    private val _itemClickSignal = MutableSharedFlow<CarouselItem>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    public val itemClickSignal: SharedFlow<CarouselItem> = _itemClickSignal

    /**
     * Shared with the adapter so that a selection change reaches it apart from the item list. Null
     * means no item is selected.
     */
    private val selectedItemFlow = MutableStateFlow<CarouselItem?>(null)

    private val adapter = PaymentMethodsCarouselAdapter(
        listItemClickHandler = ::onItemClicked,
        selectedItemFlow = selectedItemFlow,
    )

    init {
        with(binding) {
            recyclerView.adapter = adapter
        }
    }

    /**
     * Прокручивает карусель в начало - на позицию 0
     */
    public fun scrollToStart() {
        // Posting defers the scroll until the view's pending work has run, such as a list just
        // handed to the adapter.
        binding.recyclerView.post {
            binding.recyclerView.scrollToPosition(0)
        }
    }

    // region Rendering
    internal fun onItemClicked(carouselItem: CarouselItem) {
        // The isClickable flag is set by render, so taps made while the state is disabled are
        // discarded.
        if (isClickable) {
            _itemClickSignal.tryEmit(carouselItem)
        }
    }

    public data class State(
        val selectedItem: CarouselItem?,
        val items: List<CarouselItem>,
        val isEnabled: Boolean,
    ) {
        public companion object {
            public fun default(): State = State(
                selectedItem = null,
                items = emptyList(),
                isEnabled = true,
            )
        }
    }

    public fun render(state: State) {
        if (state.isEnabled) {
            this.animateProperty(ValueAnimationProperty.Alpha(alpha, ALPHA_STATE_ENABLED))
            isClickable = true
        } else {
            this.animateProperty(ValueAnimationProperty.Alpha(alpha, ALPHA_STATE_DISABLED))
            isClickable = false
        }
        adapter.submitList(state.items)
        // The selection is published after the list is handed over. Emitting the same item again
        // causes no new update, because the flow is a state flow.
        selectedItemFlow.tryEmit(state.selectedItem)
    }

    public fun renderStates(states: Flow<State>) {
        // Each call launches another collector, so calling this twice renders states from both
        // flows.
        scope.launch {
            states.collect { state ->
                render(state)
            }
        }
    }
    // endregion
    internal companion object {
        const val ALPHA_STATE_ENABLED = 1F
        /**
         * A disabled carousel fades to 60% opacity, while an enabled one animates back to full
         * opacity at 1.
         */
        const val ALPHA_STATE_DISABLED = 0.6F
    }
}
