/*
 * Holds whether the token is valid as LiveData for observers to read. setToken stores the given
 * flag, and clearToken resets it to false.
 */
package net.velmezo.shoof.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class TokenViewModel @Inject constructor(
  ) : ViewModel() {
    private val _isTokenValid = MutableLiveData<Boolean>()
    val isTokenValid : LiveData<Boolean> get() = _isTokenValid

    fun setToken(item:Boolean) {
        // Setting LiveData.value must happen on the main thread.
        _isTokenValid.value = item
    }

    fun clearToken() {
        _isTokenValid.value = false

    }



}
