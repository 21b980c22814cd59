package unnamed

class VisibilityViewModel : BaseViewModel() {
    val visibility = Counter(false)

    /**
     * Same as setVisible(false).
     */
    fun hide() {
        visibility.setValue(false)
    }

    fun setVisible(visible: Boolean) {
        visibility.setValue(visible)
    }
}
