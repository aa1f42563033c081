/*
 * Builds AddCardViewModelGraph instances from four providers: a BottomSheetRouter, a
 * CardBindingInteractor, a map from FeaturesGraph subclasses to FeaturesGraph instances, and a
 * GetBillingContactCandidateUseCase. The constructor or static create stores the providers, and
 * get resolves all four and passes them to newInstance, which calls the AddCardViewModelGraph
 * constructor. AddCardViewModelGraph_Factory_Impl exposes this class through the graph's Factory
 * interface.
 */
package com.yandex.pay.inapps.base.presentation.features.cardsflow.cardbindingflow.addcard;

import com.yandex.pay.inapps.base.core.usecases.cardbinding.CardBindingInteractor;
import com.yandex.pay.inapps.base.core.usecases.contacts.billing.GetBillingContactCandidateUseCase;
import com.yandex.pay.inapps.core.navigation.FeaturesGraph;
import com.yandex.pay.inapps.core.navigation.bottomsheet.BottomSheetRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AddCardViewModelGraph_Factory {
  private final Provider<BottomSheetRouter> routerProvider;

  private final Provider<CardBindingInteractor> cardBindingInteractorProvider;

  // The map is keyed by the Class objects of FeaturesGraph subtypes. It is fetched as a whole on
  // each get, so its entries are whatever the provider returns at that moment.
  private final Provider<Map<Class<? extends FeaturesGraph>, FeaturesGraph>> destinationsProvider;

  private final Provider<GetBillingContactCandidateUseCase> getBillingContactCandidateUseCaseProvider;

  public AddCardViewModelGraph_Factory(Provider<BottomSheetRouter> routerProvider,
      Provider<CardBindingInteractor> cardBindingInteractorProvider,
      Provider<Map<Class<? extends FeaturesGraph>, FeaturesGraph>> destinationsProvider,
      Provider<GetBillingContactCandidateUseCase> getBillingContactCandidateUseCaseProvider) {
    this.routerProvider = routerProvider;
    this.cardBindingInteractorProvider = cardBindingInteractorProvider;
    this.destinationsProvider = destinationsProvider;
    this.getBillingContactCandidateUseCaseProvider = getBillingContactCandidateUseCaseProvider;
  }

  // Unlike the billing contact factory, get takes no runtime argument, because every constructor
  // input comes from a provider. The providers are queried in declaration order, and each call
  // yields a new graph.
  public AddCardViewModelGraph get() {
    return newInstance(routerProvider.get(), cardBindingInteractorProvider.get(), destinationsProvider.get(), getBillingContactCandidateUseCaseProvider.get());
  }

  public static AddCardViewModelGraph_Factory create(Provider<BottomSheetRouter> routerProvider,
      Provider<CardBindingInteractor> cardBindingInteractorProvider,
      Provider<Map<Class<? extends FeaturesGraph>, FeaturesGraph>> destinationsProvider,
      Provider<GetBillingContactCandidateUseCase> getBillingContactCandidateUseCaseProvider) {
    return new AddCardViewModelGraph_Factory(routerProvider, cardBindingInteractorProvider, destinationsProvider, getBillingContactCandidateUseCaseProvider);
  }

  // Passes the destinations map to the constructor exactly as it was received, along with the
  // other three values in constructor order.
  public static AddCardViewModelGraph newInstance(BottomSheetRouter router,
      CardBindingInteractor cardBindingInteractor,
      Map<Class<? extends FeaturesGraph>, FeaturesGraph> destinations,
      GetBillingContactCandidateUseCase getBillingContactCandidateUseCase) {
    return new AddCardViewModelGraph(router, cardBindingInteractor, destinations, getBillingContactCandidateUseCase);
  }
}
