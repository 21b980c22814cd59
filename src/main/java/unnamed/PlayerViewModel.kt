package unnamed

import androidx.lifecycle.ViewModel

/** The player screen's view model; it holds no state of its own yet. */
class PlayerViewModel : ViewModel()
