package unnamed

class ScreenStateViewModel : BaseViewModel() {
    val loading = Counter<Any?>()
    val errorMessage = Counter<Any?>()
    /**
     * isVisible is the only counter here given an initial value, false.
     */
    val isVisible = Counter(false)
    val retryAction = Counter<Any?>()
}
