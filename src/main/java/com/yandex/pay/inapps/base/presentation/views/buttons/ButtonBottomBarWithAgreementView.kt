/*
 * A payment bottom bar holding the main button, one of two Plus points blocks (a plain Plus view
 * or an editable trial view) and a legal agreement text with tappable links. Callers set the
 * nullable callback properties, then push a State through updateState. That call rebuilds the
 * agreement text, rewires the Plus click listeners, disables the text and Plus blocks while the
 * button is LOADING, and animates which Plus block is shown. Legal text comes either as annotated
 * text or as HTML with URL spans; both paths end in one SpannableString carrying underlined
 * ClickableSpans that report a link through onLicenseClick.
 */
package com.yandex.pay.inapps.base.presentation.views.buttons

import android.content.Context
import android.text.Annotation
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

import com.yandex.pay.inapps.base.api.CurrencyCode
import com.yandex.pay.inapps.base.core.models.annotation.AnnotationType
import com.yandex.pay.inapps.base.databinding.YpayViewBottomBarWithAgrementBinding
import com.yandex.pay.inapps.core.design.animations.animateHeight
import com.yandex.pay.inapps.core.design.animations.hideAnimated
import com.yandex.pay.inapps.core.design.animations.showAnimated
import com.yandex.pay.inapps.core.design.extensions.setAccessibilityNodeClass
import com.yandex.pay.inapps.core.design.extensions.setOnAwaitClickListener
import com.yandex.pay.inapps.core.typography.R
import com.yandex.pay.inapps.core.utils.ext.lazyUnsafe
import com.yandex.pay.inapps.core.widgets.buttons.MainButtonStateView
import com.yandex.pay.inapps.core.widgets.view.PlusStateView
import com.yandex.pay.inapps.core.widgets.view.ShadowFrameLayout

internal class ButtonBottomBarWithAgreementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
) : ShadowFrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this frame
     * as soon as it is constructed.
     */
    private val binding: YpayViewBottomBarWithAgrementBinding = YpayViewBottomBarWithAgrementBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    var onLicenseClick: ((String) -> Unit)? = null
    var onMainButtonClick: (() -> Unit)? = null
    var onPlusPointsViewClick: ((CurrencyCode) -> Unit)? = null
    var onPlusTrialStatusChange: ((Boolean?) -> Unit)? = null
    /**
     * Read from resources only when an animation first needs it; it is the height plusViewAnim
     * expands the plain Plus view to.
     */
    private val plusViewHeight by lazyUnsafe { context.resources.getDimensionPixelSize(R.dimen.ypay_plus_view_height) }
    private val plusTrialViewHeight by lazyUnsafe { context.resources.getDimensionPixelSize(R.dimen.ypay_plus_trial_view_height) }

    init {
        // Main button taps go through setOnAwaitClickListener with an await of 800 ms.
        binding.ypayButton.setOnAwaitClickListener(
            MAIN_BUTTON_CLICK_AWAIT_IN_MILLIS
        ) {
            // The trial view's status is reported before onMainButtonClick fires, so a click
            // handler can rely on the status already being delivered.
            onPlusTrialStatusChange?.invoke(binding.ypayPlusTrialView.getTrialStatus())
            onMainButtonClick?.invoke()
        }
        binding.ypayButton.setAccessibilityNodeClass(Button::class.java)
    }

    var mainButtonState: MainButtonStateView
        get() = binding.ypayButton.state
        set(value) {
            binding.ypayButton.state = value
        }

    /**
     * Each call replaces the Plus click listeners, so taps report the currency code from the most
     * recent State.
     */
    fun updateState(bottomBarState: State) {

        updateLicenseAgreementText(bottomBarState.legalText)

        val onPlusClick: () -> Unit = {
            onPlusPointsViewClick?.invoke(bottomBarState.currencyCode)
        }
        binding.ypayPlusView.setOnClickListener { onPlusClick() }
        binding.ypayPlusTrialView.setOnClickListener { onPlusClick() }

        // Only LOADING disables the agreement text and Plus blocks; every other button state
        // enables them again.
        val isEnabled = bottomBarState.mainButtonState != MainButtonStateView.State.LOADING

        binding.ypayLicenseAgreementText.isEnabled = isEnabled
        binding.ypayPlusView.isEnabled = isEnabled
        binding.ypayPlusTrialView.isEnabled = isEnabled

        // Keeps the rest of the button's current state and passes the new main button state into
        // copy.
        binding.ypayButton.state = binding.ypayButton.state.copy(bottomBarState.mainButtonState)

        // The trial branch wins over showPlusView. For example, trialEditable true with 5 points
        // shows the trial view; trialEditable true with 0 points and showPlusView true falls
        // through to the plain view. The last condition is the negation of showPlusView, so one
        // branch always runs.
        if (bottomBarState.trialEditable && bottomBarState.plusViewState.points > 0) {
            trialEditableAnim()
            binding.ypayPlusTrialView.setPoints(bottomBarState.plusViewState.points)
            binding.ypayPlusTrialView.setTrialEditable(true)
        } else if (bottomBarState.showPlusView) {
            plusViewAnim()
            binding.ypayPlusView.state = bottomBarState.plusViewState
            binding.ypayPlusTrialView.setTrialEditable(false)
        } else if (!bottomBarState.showPlusView) {
            hideViewAnim()
            binding.ypayPlusTrialView.setTrialEditable(false)
        }
    }

    /**
     * Collapses both Plus blocks to height 0 over 200 ms without fading them.
     */
    private fun hideViewAnim() {
        binding.ypayPlusView.animateHeight(
            endHeight = 0,
            duration = ANIMATION_DURATION
        )
        binding.ypayPlusTrialView.animateHeight(
            endHeight = 0,
            duration = ANIMATION_DURATION
        )
    }

    /**
     * The plain view fades and collapses while the trial view appears and grows to its dimension
     * height; all four animations are started here with the same 200 ms duration.
     */
    private fun trialEditableAnim() {
        binding.ypayPlusView.hideAnimated(ANIMATION_DURATION, 0)
        binding.ypayPlusView.animateHeight(
            endHeight = 0,
            duration = ANIMATION_DURATION
        )
        binding.ypayPlusTrialView.showAnimated(ANIMATION_DURATION)
        binding.ypayPlusTrialView.animateHeight(
            endHeight = plusTrialViewHeight,
            duration = ANIMATION_DURATION
        )
    }

    /**
     * Mirror of trialEditableAnim: the trial view collapses and the plain view expands to
     * plusViewHeight.
     */
    private fun plusViewAnim() {
        binding.ypayPlusTrialView.hideAnimated(ANIMATION_DURATION, 0)
        binding.ypayPlusTrialView.animateHeight(
            endHeight = 0,
            duration = ANIMATION_DURATION
        )
        binding.ypayPlusView.showAnimated(ANIMATION_DURATION)
        binding.ypayPlusView.animateHeight(
            endHeight = plusViewHeight,
            duration = ANIMATION_DURATION
        )
    }

    private fun updateLicenseAgreementText(legalText: LegalText) {
        binding.ypayLicenseAgreementText.apply {
            // Without LinkMovementMethod the ClickableSpans set below would not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
            text = getLicenseAgreementText(legalText)
        }
    }

    private fun getLicenseAgreementText(legalText: LegalText) = when (legalText) {
        is LegalText.AnnotationLegalText -> getAnnotationSpannedLicenseAgreementText(
            legalText.legalText
        )
        is LegalText.UrlSpanLegalText -> getUrlSpanLicense(
            legalText.legalText
        )
    }

    private fun getAnnotationSpannedLicenseAgreementText(
        legalText: CharSequence
    ): CharSequence {

        // The Annotation spans are read from the SpannedString copy, and the click spans are added
        // to a separate SpannableString built from it. Both hold the same characters, so the
        // annotation offsets carry over unchanged.
        val text = SpannedString(legalText)
        val spannable = SpannableString(text)

        val annotations = text.getSpans(0, text.length, Annotation::class.java)
        annotations?.forEach { annotation ->
            setLegalSpans(
                spannable = spannable,
                spanStart = text.getSpanStart(annotation),
                spanEnd = text.getSpanEnd(annotation),
                spanClickable = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // An annotation value that AnnotationType.fromString does not recognise
                        // gives null, and the tap does nothing.
                        AnnotationType.fromString(annotation.value)?.let {
                            onLicenseClick?.invoke(it.link)
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = true
                    }
                }
            )
        }

        return spannable
    }

    private fun getUrlSpanLicense(legalText: CharSequence): CharSequence {

        // Html.fromHtml parses the markup. The SpannableString is built from its plain string, so
        // formatting spans are dropped and only the ClickableSpans added below remain. Offsets
        // still match because toString keeps the same characters.
        val textSpanned = Html.fromHtml(legalText.toString(), Html.FROM_HTML_MODE_COMPACT)
        val spannable = SpannableString(textSpanned.toString())

        val urlSpans = textSpanned.getSpans(0, textSpanned.length, URLSpan::class.java)
        for (urlSpan in urlSpans) {
            setLegalSpans(
                spannable = spannable,
                spanStart = textSpanned.getSpanStart(urlSpan),
                spanEnd = textSpanned.getSpanEnd(urlSpan),
                spanClickable = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Strip escaped quotes left around the link
                        val url = urlSpan.url.replace("\\\"", "")
                        onLicenseClick?.invoke(url)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = true
                    }
                }
            )
        }

        return spannable
    }

    /**
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range outside the
     * clickable span.
     */
    private fun setLegalSpans(
        spannable: SpannableString,
        spanStart: Int,
        spanEnd: Int,
        spanClickable: ClickableSpan
    ) {
        spannable.setSpan(
            spanClickable,
            spanStart,
            spanEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * plusViewState.points feeds the trial view, while the whole plusViewState is applied to the
     * plain Plus view only in the showPlusView branch.
     */
    data class State(
        val legalText: LegalText,
        val showPlusView: Boolean,
        val mainButtonState: MainButtonStateView.State,
        val plusViewState: PlusStateView,
        val trialEditable: Boolean,
        val currencyCode: CurrencyCode
    )

    /**
     * The subtype decides the parsing path: AnnotationLegalText uses Annotation spans, and
     * UrlSpanLegalText is parsed as HTML.
     */
    sealed interface LegalText {
        val legalText: CharSequence
        data class AnnotationLegalText(override val legalText: CharSequence) : LegalText
        data class UrlSpanLegalText(override val legalText: CharSequence) : LegalText
    }

    /**
     * 800 ms is the main button's click await; 200 ms is used for every Plus block animation.
     */
    private companion object {
        @Deprecated("", ReplaceWith("debug option"))
        const val MAIN_BUTTON_CLICK_AWAIT_IN_MILLIS = 800L
        @Deprecated("", ReplaceWith("debug option"))
        const val ANIMATION_DURATION = 200L
    }
}
