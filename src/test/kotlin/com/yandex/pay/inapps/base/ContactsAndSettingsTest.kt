package com.yandex.pay.inapps.base

import com.yandex.pay.inapps.base.core.models.contacts.BaseContact
import com.yandex.pay.inapps.base.core.models.contacts.ContactSubmitChangesState
import com.yandex.pay.inapps.base.core.models.contacts.FailedReason
import com.yandex.pay.inapps.base.core.models.contacts.FailedValidation
import com.yandex.pay.inapps.base.core.models.contacts.Field
import com.yandex.pay.inapps.base.core.models.contacts.ValidationStatus
import com.yandex.pay.inapps.base.core.usecases.contacts.CreateContactUseCase
import com.yandex.pay.inapps.base.core.usecases.contacts.MapContactChangesErrorUseCase
import com.yandex.pay.inapps.base.core.usecases.contacts.RemoveContactUseCase
import com.yandex.pay.inapps.base.core.usecases.contacts.ValidateContactUseCase
import com.yandex.pay.inapps.base.core.usecases.contacts.ValidateEmailUseCase
import com.yandex.pay.inapps.base.core.usecases.contacts.ValidatePhoneUseCase
import com.yandex.pay.inapps.base.core.usecases.network.contacts.DeleteContactUseCase
import com.yandex.pay.inapps.base.core.usecases.network.contacts.GetContactsUseCase
import com.yandex.pay.inapps.base.core.usecases.network.contacts.MapRemoteContactChangesErrorUseCase
import com.yandex.pay.inapps.base.core.usecases.network.contacts.UpdateContactUseCase
import com.yandex.pay.inapps.base.data.repositories.contacts.UserContactsRepository
import com.yandex.pay.inapps.base.network.converters.UserContactConverter
import com.yandex.pay.inapps.base.network.usecases.contact.BackendCreateContactUseCase
import com.yandex.pay.inapps.base.network.usecases.contact.BackendDeleteContactUseCase
import com.yandex.pay.inapps.base.network.usecases.contact.BackendGetContactsUseCase
import com.yandex.pay.inapps.base.network.usecases.contact.BackendMapContactChangesErrorUseCase
import com.yandex.pay.inapps.base.network.usecases.contact.BackendUpdateContactUseCase
import com.yandex.pay.inapps.core.network.models.contacts.ContactId
import com.yandex.pay.inapps.core.network.models.contacts.ContactOwnerService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ContactsAndSettingsTest {

    private val graph = BaseGraph(RuntimeEnvironment.getApplication()).signIn()
    /**
     * The repository fetches contacts through the backend get use case and the contact converter.
     * The create and remove use cases below both get this instance.
     */
    private val contacts = UserContactsRepository(
        graph.scopes, GetContactsUseCase(BackendGetContactsUseCase(graph.dispatchers, UserContactConverter(), graph.payApi)),
    )
    /**
     * Three layers, each wrapping the next: the core mapper, the remote mapper and the backend
     * mapper. Create and remove both use it to turn a refused request into an Error reason.
     */
    private val errorMapper = MapContactChangesErrorUseCase(MapRemoteContactChangesErrorUseCase(BackendMapContactChangesErrorUseCase()))

    @After
    fun tearDown() = graph.close()

    /**
     * Only email and phone vary between cases; the id, owner service and names stay fixed.
     */
    private fun contact(email: String?, phone: String?) =
        BaseContact(ContactId(""), ContactOwnerService("pay"), "Ann", "Lee", email, phone)

    @Test
    fun `billing contacts are created, edited and removed, and refusals map to their reasons`() = runBlocking {
        // The core CreateContactUseCase wraps the network use case of the same name, which is
        // written out in full to tell the two apart. It also gets the repository, the error
        // mapper, the auth facade and metrica.
        val create = CreateContactUseCase(
            graph.dispatchers, contacts,
            com.yandex.pay.inapps.base.core.usecases.network.contacts.CreateContactUseCase(
                BackendCreateContactUseCase(graph.dispatchers, UserContactConverter(), graph.payApi),
            ),
            errorMapper, graph.authFacade, graph.metrica,
        )
        // A first valid contact succeeds. The second, with phone "12", is expected to be refused
        // as INVALID_PHONE and to leave nothing behind.
        assertEquals(ContactSubmitChangesState.Success, create.execute(contact("ann@example.com", "+79991234567")))
        assertEquals(
            ContactSubmitChangesState.Error(ContactSubmitChangesState.Error.Reason.INVALID_PHONE),
            create.execute(contact("ann@example.com", "12")),
        )

        // single() fails unless exactly one contact exists, which proves the refused create added
        // none.
        val created = contacts.getData(graph.token).await().getOrThrow().values.single()
        // The edit goes through the network update use case alone, which is not given the
        // repository.
        val edited = UpdateContactUseCase(BackendUpdateContactUseCase(graph.dispatchers, UserContactConverter(), graph.payApi))
            .execute((created as BaseContact).copy(email = "lee@example.com")).getOrThrow()
        // Pairing id with email checks in one assert that the same contact was changed and that
        // the new email was kept.
        assertEquals(created.id to "lee@example.com", edited.id to edited.email)

        val remove = RemoveContactUseCase(
            graph.dispatchers, DeleteContactUseCase(BackendDeleteContactUseCase(graph.dispatchers, graph.payApi)),
            contacts, graph.authFacade, errorMapper, graph.metrica,
        )
        // After a successful removal the repository read is empty. Removing the same contact again
        // is expected to map to UNKNOWN.
        assertEquals(ContactSubmitChangesState.Success, remove.execute(edited))
        assertEquals(emptyMap<ContactId, Any>(), contacts.getData(graph.token).await().getOrThrow())
        assertEquals(ContactSubmitChangesState.Error(ContactSubmitChangesState.Error.Reason.UNKNOWN), remove.execute(edited))
    }

    @Test
    fun `contacts are validated by the email and phone rules of the required fields`() = runBlocking {
        // The contact validator is composed from the phone and email rules, each running on the
        // graph's dispatchers.
        val validate = ValidateContactUseCase(graph.dispatchers, ValidatePhoneUseCase(graph.dispatchers), ValidateEmailUseCase(graph.dispatchers))
        val both = listOf(Field.EMAIL, Field.PHONE)

        // Returns the failed fields when the status is an Error and an empty list otherwise, so a
        // passing contact yields an empty list. The fields to check default to both email and
        // phone.
        suspend fun failures(email: String?, phone: String?, fields: List<Field> = both) =
            (validate.execute(contact(email, phone), fields).validationStatus as? ValidationStatus.Error)?.failedFields.orEmpty()

        // Spaces and a dash inside the phone number are accepted.
        assertEquals(emptyList<FailedValidation>(), failures("ann@example.com", "+7 999 123-45-67"))
        // With no required fields nothing is checked, so a null email and the phone "12" both
        // pass.
        assertEquals(emptyList<FailedValidation>(), failures(null, "12", fields = emptyList()))
        // An empty email is expected as EMPTY and text with no digits as an INVALID phone, with
        // EMAIL listed before PHONE.
        assertEquals(
            listOf(FailedValidation(Field.EMAIL, FailedReason.EMPTY), FailedValidation(Field.PHONE, FailedReason.INVALID)),
            failures("", "call me"),
        )
        // The reverse case: "ann@" is an INVALID email, and a null phone counts as EMPTY.
        assertEquals(
            listOf(FailedValidation(Field.EMAIL, FailedReason.INVALID), FailedValidation(Field.PHONE, FailedReason.EMPTY)),
            failures("ann@", null),
        )
    }

    @Test
    fun `user settings are read and changed`() = runBlocking {
        val settings = graph.userSettingsRepository.getData(graph.token).await().getOrThrow()
        // The signed-in user is expected to start without checkout onboarding.
        assertEquals(false, settings.isCheckoutOnboarded)

        // The update returns the settings that the backend answers with.
        val changed = graph.updateUserSettings.execute(settings.copy(isCheckoutOnboarded = true, billingEmail = "ann@example.com"))

        assertEquals(true, changed.getOrThrow().isCheckoutOnboarded)
        // invalidateCache = true asks for a fresh read instead of the value kept from the first
        // getData, so the assert sees what the backend stored.
        val reread = graph.userSettingsRepository.getData(graph.token, invalidateCache = true).await().getOrThrow()
        assertEquals(true to "ann@example.com", reread.isCheckoutOnboarded to reread.billingEmail)
    }
}
