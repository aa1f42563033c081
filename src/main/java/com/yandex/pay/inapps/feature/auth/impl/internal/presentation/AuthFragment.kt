/*
 * Hosts the auth screen and builds AuthViewModel through an auth feature component that it reuses
 * from, or adds to, a shared weak store. The component's factory is wrapped in a saved-state
 * factory that is scoped to this fragment. In onCreate the view model returns two activity result
 * launchers, one to sign in and one to choose a user. Side effects then pick which launcher to
 * start, each with the OAuth scopes read from resources.
 */
package com.yandex.pay.inapps.feature.auth.impl.internal.presentation

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.yandex.pay.inapps.core.di.feature.FeatureComponent
import com.yandex.pay.inapps.core.di.feature.getFeaturesComponentsStore
import com.yandex.pay.inapps.core.di.feature.getProjectFeatureDependencies
import com.yandex.pay.inapps.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.inapps.core.di.viewmodel.ViewModelSavedStateFactory
import com.yandex.pay.inapps.core.mvi.BaseFragment
import com.yandex.pay.inapps.feature.auth.api.AuthFeature
import com.yandex.pay.inapps.feature.auth.impl.api.dependencies.InitAuthDependencies
import com.yandex.pay.inapps.feature.auth.impl.internal.di.AuthFeatureComponent
import com.yandex.pay.inapps.feature.auth.impl.internal.di.AuthFeatureComponentFactory
import com.yandex.pay.inapps.feature.auth.impl.internal.models.OAuthScope
import com.yandex.pay.inapps.feature.auth.impl.loginsdk.R
import java.lang.ref.WeakReference
import kotlin.properties.Delegates

internal class AuthFragment :
    BaseFragment<AuthUiState, AuthSideEffect>(R.layout.ypay_fragment_checkout_auth) {
    /**
     * Lazily resolves to this fragment, so the view model is scoped to the fragment itself.
     */
    private val owner by lazy(LazyThreadSafetyMode.NONE) { this }

    /**
     * Creation extras come from the owner's defaults when it provides them, otherwise empty extras
     * are used.
     */
    override val viewModel: AuthViewModel by viewModels(
        ownerProducer = { owner },
        factoryProducer = { viewModelFactory() },
        extrasProducer = { (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
    )

    /**
     * These stay unset until onCreate runs, and reading either one earlier throws
     * IllegalStateException.
     */
    private var authLauncher by Delegates.notNull<ActivityResultLauncher<OAuthScope>>()
    private var selectUserLauncher by Delegates.notNull<ActivityResultLauncher<OAuthScope>>()

    private fun viewModelFactory(): ViewModelSavedStateFactory<AuthViewModel> {
        val viewModelFactory: IViewModelFactory<AuthViewModel> = authFeatureComponent().getAuthViewModelFactory()
        return ViewModelSavedStateFactory(
            owner = this,
            defaultArgs = arguments,
            viewModelProvider = { savedStateHandle: SavedStateHandle ->
                when (viewModelFactory) {
                    is IViewModelFactory.IEmptyArgsViewModelFactory -> viewModelFactory.create()
                    is IViewModelFactory.ISavedStateHandleViewModelFactory -> viewModelFactory.create(savedStateHandle)
                }
            }
        )
    }

    private fun authFeatureComponent(): AuthFeatureComponent {
        val rootDependencies = getProjectFeatureDependencies()
        val store = getFeaturesComponentsStore()

        val component: FeatureComponent = try {
            val featureDependencies = rootDependencies as InitAuthDependencies
            // Reuse the weakly stored component while it is still alive, otherwise create and store a new one
            (store.weakStore[AuthFeature::class.java]?.get() as? AuthFeatureComponent)
                ?: AuthFeatureComponentFactory.create(featureDependencies).also { created ->
                    store.weakStore[AuthFeature::class.java] = WeakReference(created)
                }
        } catch (e: ClassCastException) {
            // A ClassCastException from the try is replaced by a new one whose message names the
            // interface the project dependencies must implement.
            throw ClassCastException(
                "ProjectFeatureDependencies must implement ${InitAuthDependencies::class.java} to use this feature"
            )
        }

        // Both branches of the try yield an AuthFeatureComponent, so this cast is expected to
        // hold.
        return component as AuthFeatureComponent
    }

    private val authScope: OAuthScope
        get() {
            // The scopes are rebuilt on every read, and if the fragment has no context the scope
            // set is empty.
            val scopes = context
                ?.resources
                ?.getStringArray(R.array.yandexpay_authsdk_scopes)
                ?.toSet() ?: emptySet()
            return OAuthScope(value = scopes)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launchers are registered in onCreate because activity result launchers must be
        // registered before the fragment is started.
        authLauncher = viewModel.authLauncher(this)
        selectUserLauncher = viewModel.selectUserLauncher(this)
    }

    override fun sideEffect(sideEffect: AuthSideEffect) {
        when (sideEffect) {
            // Both side effects launch with the same scope, and only the launcher differs.
            AuthSideEffect.OpenYandexAuth -> authLauncher.launch(authScope)
            AuthSideEffect.SelectUser -> selectUserLauncher.launch(authScope)
        }
    }
}
