/*
 * Renders one billing contact as a selectable row with a radio-style accessory, a name line, two
 * subtitle lines and an edit icon. Callers push a ContactState into update. It first sets row
 * clickability and the radio image from the accessory type, then fills the name and subtitles from
 * the contact and its validation status, and finally swaps the edit icon and edit-handler
 * clickability. Both text colors are resolved once at construction and reused on every update. The
 * edit callback is attached separately through setOnEditClick and is not touched by update.
 */
package com.yandex.pay.inapps.base.presentation.views.contact

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.yandex.pay.inapps.base.core.models.contacts.BillingContact
import com.yandex.pay.inapps.base.core.models.contacts.Field
import com.yandex.pay.inapps.base.core.models.contacts.ValidationStatus
import com.yandex.pay.inapps.base.databinding.YpayViewContactItemBinding
import com.yandex.pay.inapps.base.utils.phoneToUiStyle
import com.yandex.pay.inapps.core.design.R
import com.yandex.pay.inapps.core.design.extensions.hide
import com.yandex.pay.inapps.core.design.extensions.setTextOrHide
import com.yandex.pay.inapps.core.design.extensions.show
import com.yandex.pay.inapps.core.design.extensions.visible
import com.yandex.pay.inapps.core.strings.R as StringsR
import com.yandex.pay.inapps.core.utils.ext.nullIfEmpty

internal class ContactListItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0, @StyleRes defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    enum class ContactEditState {
        Mutable,
        Locked
    }

    enum class AccessoryType {
        Unselected,
        Locked,
        Selected
    }

    data class ContactState(
        val billingContact: BillingContact,
        val accessoryType: AccessoryType,
        val editState: ContactEditState
    )

    /**
     * Inflated once at construction, so every update writes to the same child views; this also
     * means values from a previous update stay unless the next update overwrites them.
     */
    private val binding: YpayViewContactItemBinding = YpayViewContactItemBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * Resolved once from the theme. Each branch of updateEmailAndPhone sets the second subtitle's
     * color explicitly, so a red error color from an earlier contact does not carry over to a
     * valid one.
     */
    private val errorColor: Int
    private val tertiaryColor: Int

    init {
        errorColor = ResourcesCompat.getColor(resources, R.color.ypay_text_negative, context.theme)
        tertiaryColor = ResourcesCompat.getColor(resources, R.color.ypay_text_secondary, context.theme)

        binding.root.apply {
            isClickable = true
            isFocusable = true
        }
    }

    fun update(contact: ContactState) {
        with(binding) {
            // Only a default; updateAccessoryState, called next, sets root clickability in every
            // branch, so its value is the one that stays.
            root.isClickable = true
            updateAccessoryState(this, contact)
            updateContactState(this, contact.billingContact)
            updateEditState(this, contact.editState)
        }
    }

    fun setOnEditClick(onClick: (() -> Unit)?) {
        // The lambda is wrapped, so passing null leaves a listener that does nothing. Android's
        // setOnClickListener also marks the view clickable, so calling this after an update with
        // Locked makes the edit handler clickable again.
        binding.ypayEditHandler.setOnClickListener { onClick?.invoke() }
    }

    /**
     * Edit state controls the handler's clickability and the icon in ypayAccessoryImage together,
     * so a Locked contact shows the locked icon and ignores taps made before any later
     * setOnEditClick.
     */
    private fun updateEditState(binding: YpayViewContactItemBinding, editState: ContactEditState) {
        with(binding) {
            when (editState) {
                ContactEditState.Mutable -> {
                    binding.ypayEditHandler.isClickable = true
                    binding.ypayAccessoryImage.setImageDrawable(
                        ResourcesCompat.getDrawable(resources, R.drawable.ypay_ic_edit, context.theme)
                    )
                }
                ContactEditState.Locked -> {
                    binding.ypayEditHandler.isClickable = false
                    binding.ypayAccessoryImage.setImageDrawable(
                        ResourcesCompat.getDrawable(resources, R.drawable.ypay_ic_edit_locked, context.theme)
                    )
                }
            }
        }
    }

    private fun updateContactState(binding: YpayViewContactItemBinding, billingContact: BillingContact) {
        // The indicator follows the Error type alone, so it shows even for an Error whose
        // failedFields list is empty.
        binding.ypayErrorIndicatorImage.visible = billingContact.validationStatus.isError

        updateName(binding, billingContact)
        updateEmailAndPhone(binding, billingContact)
    }

    private fun updateName(binding: YpayViewContactItemBinding, billingContact: BillingContact) {
        binding.ypayContactName.setTextOrHide(billingContact.getFullName(context))
    }

    /**
     * Picks one of three subtitle layouts. For example, two failed fields hide the first subtitle
     * and show the generic message in red. One failed EMAIL field shows the formatted phone above
     * a red email error. An Error with zero failed fields falls to the else branch and shows phone
     * and email normally while the error indicator stays visible.
     */
    private fun updateEmailAndPhone(binding: YpayViewContactItemBinding, billingContact: BillingContact) {
        if (billingContact.validationStatus is ValidationStatus.Error &&
            billingContact.validationStatus.failedFields.size > 1
        ) {
            binding.ypayFirstSubtitle.hide()

            binding.ypaySecondSubtitle.show()
            binding.ypaySecondSubtitle.setTextColor(errorColor)
            binding.ypaySecondSubtitle.text = context.getString(
                StringsR.string.ypay_billing_contact_more_one_field_in_error
            )
        } else if (billingContact.validationStatus is ValidationStatus.Error &&
            billingContact.validationStatus.failedFields.size == 1
        ) {
            val errorField = billingContact.validationStatus.failedFields.first().field

            when (errorField) {
                Field.EMAIL -> {
                    // show undoes a hide left by the multi-error branch on an earlier update;
                    // setTextOrHide then decides the final visibility from the phone value.
                    binding.ypayFirstSubtitle.show()
                    binding.ypayFirstSubtitle.setTextOrHide(
                        billingContact.phone.nullIfEmpty()?.phoneToUiStyle()
                    )

                    binding.ypaySecondSubtitle.show()
                    binding.ypaySecondSubtitle.setTextColor(errorColor)
                    binding.ypaySecondSubtitle.text = context.getString(
                        StringsR.string.ypay_billing_contact_email_field_in_error
                    )
                }
                Field.PHONE -> {
                    binding.ypayFirstSubtitle.show()
                    // When the phone is the failed field, the first line shows the email instead,
                    // so the line under the name never repeats the invalid value.
                    binding.ypayFirstSubtitle.setTextOrHide(billingContact.email.nullIfEmpty())

                    binding.ypaySecondSubtitle.show()
                    binding.ypaySecondSubtitle.setTextColor(errorColor)
                    binding.ypaySecondSubtitle.text = context.getString(
                        StringsR.string.ypay_billing_contact_phone_field_in_error
                    )
                }
            }
        } else {
            // Both lines are shown again before filling, because an earlier update may have hidden
            // them. The color is reset to the secondary color so that a red error tint does not
            // remain.
            binding.ypayFirstSubtitle.show()
            binding.ypaySecondSubtitle.show()

            binding.ypayFirstSubtitle.setTextOrHide(billingContact.phone.nullIfEmpty()?.phoneToUiStyle())
            binding.ypaySecondSubtitle.setTextColor(tertiaryColor)
            binding.ypaySecondSubtitle.setTextOrHide(billingContact.email.nullIfEmpty())
        }
    }

    /**
     * Locked is the only type that makes the whole row non-clickable, so a locked contact cannot
     * be selected by tapping the row.
     */
    private fun updateAccessoryState(binding: YpayViewContactItemBinding, contact: ContactState) {
        when (contact.accessoryType) {
            AccessoryType.Unselected -> {
                binding.ypayContactItemRadio.setImageDrawable(
                    ResourcesCompat.getDrawable(resources, R.drawable.ypay_ic_card_item_radio_not_checked, context.theme)
                )
                binding.root.isClickable = true
            }
            AccessoryType.Locked -> {
                binding.ypayContactItemRadio.setImageDrawable(
                    ResourcesCompat.getDrawable(resources, R.drawable.ypay_ic_card_item_radio_locked, context.theme)
                )
                binding.root.isClickable = false
            }
            AccessoryType.Selected -> {
                binding.ypayContactItemRadio.setImageDrawable(
                    ResourcesCompat.getDrawable(resources, R.drawable.ypay_ic_card_item_radio_checked, context.theme)
                )
                binding.root.isClickable = true
            }
        }
    }
}
