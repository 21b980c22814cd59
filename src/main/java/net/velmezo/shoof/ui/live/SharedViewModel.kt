/*
 * Holds observable match values, a picture-in-picture flag and a position, with no other logic.
 * Callers set the public MutableLiveData fields directly, while position can only change through
 * updatePosition.
 */
package net.velmezo.shoof.ui.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import net.velmezo.shoof.data.model.Match

@HiltViewModel
class SharedViewModel @Inject constructor() : ViewModel() {
    val sharedMatch = MutableLiveData<Match>()
    val liveMatch = MutableLiveData<Match>()

    var isPiPMatchActive = MutableLiveData(false)

    private val _position = MutableLiveData<Int>()
    val position: LiveData<Int> get() = _position

    /**
     * This assigns value directly, so LiveData requires it to be called on the main thread.
     */
    fun updatePosition(newPosition: Int) {
        _position.value = newPosition
    }

}
