/*
 * Dagger subcomponent that provides the factories for the billing contact list, edit contact and
 * create contact view models. An instance is created through its nested Factory.
 */
package com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.di

import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.contactlist.BillingContactListViewModel
import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.managment.EditContactViewModel
import com.yandex.pay.inapps.base.presentation.features.billingcontactsflow.edit.paymentstep.CreateBillingContactViewModel
import com.yandex.pay.inapps.core.di.components.abstrations.IComponentFactory
import com.yandex.pay.inapps.core.di.scopes.FragmentScope
import dagger.Subcomponent

/**
 * Bindings marked FragmentScope are created once for each instance of this subcomponent.
 */
@FragmentScope
@Subcomponent
internal interface BillingContactListComponent {

    @Subcomponent.Factory
    interface Factory : IComponentFactory<BillingContactListComponent>

    /**
     * Each property is a provision method, which Dagger implements from the bindings in its graph.
     */
    val billingContactListViewModelFactory: BillingContactListViewModel.Factory

    val editBillingContactViewModelFactory: EditContactViewModel.Factory

    val createBillingContactViewModelFactory: CreateBillingContactViewModel.Factory
}
