/*
 * Shows a web page inside a fragment. The view model emits ExternalLinkUiState, and render passes
 * each OpenUrl's URL to a WebViewFacade whose view is placed in the layout's web view container.
 * The view model comes from a Dagger component built from the host activity's component and is
 * created through a saved-state factory. Each view sets up one facade on its first OpenUrl and
 * reuses it for later states; onDestroyView destroys it.
 */
package com.yandex.pay.inapps.base.presentation.features.externallink

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.yandex.pay.inapps.base.R
import com.yandex.pay.inapps.base.databinding.YpayFragmentExternalLinkBinding
import com.yandex.pay.inapps.base.di.BaseActivityComponent
import com.yandex.pay.inapps.base.presentation.features.externallink.di.ExternalLinkComponent
import com.yandex.pay.inapps.core.design.extensions.screenHeight
import com.yandex.pay.inapps.core.di.components.ComponentFinder
import com.yandex.pay.inapps.core.di.components.abstrations.IActivityComponentHost
import com.yandex.pay.inapps.core.di.components.scopedComponent
import com.yandex.pay.inapps.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.inapps.core.di.viewmodel.ViewModelSavedStateFactory
import com.yandex.pay.inapps.core.mvi.BaseFragment
import com.yandex.pay.inapps.core.mvi.viewmodel.viewBinding
import com.yandex.pay.inapps.feature.webview.api.WebViewFacade

internal class ExternalLinkFragment : BaseFragment<ExternalLinkUiState, ExternalLinkSideEffect>() {

    override val viewModel: ExternalLinkViewModel by viewModels {
        // The component is kept in this fragment's view model store and built from the host activity's component
        val component by scopedComponent<ExternalLinkComponent> {
            (ComponentFinder.find(IActivityComponentHost::class.java, this).component as BaseActivityComponent)
                .externalLinkComponentFactory().create()
        }
        // The factory's kind picks the creation path: an empty-args factory ignores the saved
        // state handle, and a saved-state factory receives it.
        val viewModelFactory: IViewModelFactory<ExternalLinkViewModel> = component.viewModelFactory
        ViewModelSavedStateFactory(
            owner = this,
            defaultArgs = arguments,
            backStackEntryState = findNavController().currentBackStackEntry?.savedStateHandle,
            viewModelProvider = { savedStateHandle ->
                when (viewModelFactory) {
                    is IViewModelFactory.IEmptyArgsViewModelFactory -> viewModelFactory.create()
                    is IViewModelFactory.ISavedStateHandleViewModelFactory -> viewModelFactory.create(savedStateHandle)
                }
            }
        )
    }

    private val binding: YpayFragmentExternalLinkBinding by viewBinding(YpayFragmentExternalLinkBinding::bind)
    private var webViewFacade: WebViewFacade? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated without attaching to the container, then its root height is set to
        // the full screen height.
        return inflater.inflate(R.layout.ypay_fragment_external_link, container, false).also { view ->
            view.layoutParams = view.layoutParams.apply { height = this@ExternalLinkFragment.screenHeight }
        }
    }

    override fun render(state: ExternalLinkUiState) {
        when (state) {
            // Initial draws nothing, so the web view stays empty until the first OpenUrl arrives.
            ExternalLinkUiState.Initial -> Unit
            is ExternalLinkUiState.OpenUrl -> {
                // Only the first OpenUrl for a view sets up a facade. Later states reuse the
                // stored one and ignore the facade they carry.
                val facade = (webViewFacade ?: initFacade(state.webviewFacade))
                webViewFacade = facade
                facade.loadUrl(state.url, emptyMap(), emptyList())
            }
        }
    }

    /**
     * This reads binding, so it can only run while the fragment has a view. It gives the facade
     * the container's context and no JavaScript interfaces, then adds the facade's view to the
     * container.
     */
    private fun initFacade(webViewFacade: WebViewFacade): WebViewFacade {
        webViewFacade.init(
            context = binding.containerWebView.context,
            javascriptInterfaces = listOf()
        )
        binding.containerWebView.addView(webViewFacade.view)
        return webViewFacade
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released after super.onDestroyView(). The field is cleared so a new view initialises it again.
        webViewFacade?.destroy()
        webViewFacade = null
    }
}
