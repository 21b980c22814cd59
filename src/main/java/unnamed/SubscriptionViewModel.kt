package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import net.velmezo.shoof.data.model.PassItem
import net.velmezo.shoof.data.model.SubscriptionDetail
import net.velmezo.shoof.data.model.SubscriptionPackageUi
import net.velmezo.shoof.utils.Resource
import retrofit2.HttpException

/**
 * The user's subscriptions (Account/subscription.php) for ManageSubscriptionFragment, with the
 * SKIPCASH cancellation, and the plans (Shoof/getPlans.php) SubscriptionBottomSheet offers.
 */
class SubscriptionViewModel @Inject constructor(
    api: ApiService
) : ViewModel() {
    private val repository = SubscriptionRepository(api)

    init {
        // A store purchase made while this view model lives is confirmed with the server through
        // it (BillingManager.onPurchasesUpdated).
        BillingManager.purchaseFlow = PurchaseFlowLauncher(repository, viewModelScope)
    }

    private val _activeSubscriptionsState =
        MutableStateFlow<PostDetailState<List<SubscriptionDetail>>>(PostDetailState.Loading)
    val activeSubscriptionsState: StateFlow<PostDetailState<List<SubscriptionDetail>>> = _activeSubscriptionsState

    /** The plans, loading first; collected by the sheet while it is started. */
    val state: Flow<Resource<List<PassItem>>> = flow {
        emit(Resource.loading(null))
        val result = repository.fetchPackages()
        emit(
            result.fold(
                { Resource.success(it) },
                { Resource.error(null, it.message, (it as? HttpException)?.code()) },
            ),
        )
    }

    /** Every agreement box of the sheet checked or cleared together. */
    val agreementsAccepted = MutableStateFlow(false)

    /** The packages with the plans the store offers for them, by package id (SubscriptionCallback 1). */
    val products = MutableStateFlow<Map<Int, SubscriptionPackageUi>>(emptyMap())

    fun loadActiveSubscriptions() {
        _activeSubscriptionsState.value = PostDetailState.Loading
        viewModelScope.launch {
            _activeSubscriptionsState.value = repository.fetchManagedSubscriptions().fold(
                { PostDetailState.Success(it.subscriptions) },
                { PostDetailState.Error((it as? HttpException)?.code(), it.message) },
            )
        }
    }

    /** Cancels the SKIPCASH subscription of package [id]; the list is loaded again afterwards. */
    fun cancelSubscription(id: Int) {
        viewModelScope.launch {
            repository.cancelSubscription(id).onFailure {
                _activeSubscriptionsState.value = PostDetailState.Error((it as? HttpException)?.code(), it.message)
                return@launch
            }
            loadActiveSubscriptions()
        }
    }

    fun toggleAllAgreements(checked: Boolean) {
        agreementsAccepted.value = checked
    }
}
