/*
 * Sends a subscription to the repository and exposes the outcome as a state flow of
 * Resource<UserInfo>. setSubscription sets a loading state, then copies each repository emission
 * into the state, while an exception from that flow is turned into a state by the response
 * handler.
 */
package net.velmezo.shoof.ui.gpay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import net.velmezo.shoof.data.model.Subscription
import net.velmezo.shoof.data.model.UserInfo
import net.velmezo.shoof.repository.PackageRepository
import net.velmezo.shoof.utils.Resource
import net.velmezo.shoof.utils.ResponseHandler

class SubscriptionViewModel @Inject constructor(
    private val repository: PackageRepository
) :
    ViewModel() {
    internal val responseHandler = ResponseHandler()
    private val _subscriptionState = MutableStateFlow(Resource<UserInfo>(null, UserInfo(), ""))
    val subscriptionState get() = _subscriptionState

    fun setSubscription(subscription: Subscription) {
        _subscriptionState.value = Resource.loading(null)
        // Each call starts its own collection, so overlapping calls write to the same state and
        // the latest emission wins.
        viewModelScope.launch {
            repository.setSubscription(subscription)
                .catch { exception ->
                    _subscriptionState.value = responseHandler.handleException(exception)
                }.collect {
                    _subscriptionState.value = it
                }
        }
    }

}
