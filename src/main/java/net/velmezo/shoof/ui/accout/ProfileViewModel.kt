/*
 * Keeps the account screens' profile and password-change results as observable state flows. Each
 * action sets a loading resource first, then launches a coroutine in viewModelScope that collects
 * the repository flow into the matching state. Any exception from that flow is turned into an
 * error resource by ResponseHandler. getUserInfo and updateUserInfo both write profileState, so
 * overlapping calls overwrite each other's results.
 */
package net.velmezo.shoof.ui.accout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import net.velmezo.shoof.data.model.BaseResponse
import net.velmezo.shoof.data.model.ChangePassword
import net.velmezo.shoof.data.model.User
import net.velmezo.shoof.data.model.UserInfo
import net.velmezo.shoof.repository.AccountRepository
import net.velmezo.shoof.utils.Resource
import net.velmezo.shoof.utils.ResponseHandler

class ProfileViewModel @Inject constructor(private val repo: AccountRepository) : ViewModel() {

    private val responseHandler = ResponseHandler()

    /**
     * Starts as a Resource holding an empty UserInfo rather than a loading one, so collectors see
     * that value before any call.
     */
    val profileState: MutableStateFlow<Resource<UserInfo>> = MutableStateFlow(Resource(null, UserInfo(), ""))

    val pwdState: MutableStateFlow<Resource<BaseResponse>> = MutableStateFlow(Resource(null, BaseResponse(), ""))


    fun getUserInfo(){
        profileState.value =Resource.loading(null)
        viewModelScope.launch {
            // catch only handles exceptions thrown upstream by the repository flow; an exception
            // thrown inside the collect block below is not caught here.
            repo.getUserInfo().catch {
                profileState.value =  responseHandler.handleException<UserInfo>(it)
            }.collect {
                profileState.value =  it
            }
        }
    }


    fun updateUserInfo(userInfo: User){
        profileState.value =Resource.loading(null)
        viewModelScope.launch {
            repo.updateUserInfo(userInfo).catch {
                profileState.value =  responseHandler.handleException<UserInfo>(it)
            }.collect {
                profileState.value =  it
            }
        }
    }
     /**
      * Reports through its own pwdState, so a password change never disturbs the profile state
      * shown alongside it.
      */
     fun changePassword(pwd: ChangePassword){
          pwdState.value=Resource.loading(null)
         viewModelScope.launch {
             repo.changePassword(pwd).catch {
                 pwdState.value=responseHandler.handleException<BaseResponse>(it)
             }.collect {
                 pwdState.value=it
             }
         }

     }

}
