package unnamed

import net.velmezo.shoof.data.model.SubscriptionPackageUi

/**
 * BillingManager.queryProductDetails' answers for SubscriptionBottomSheet: 1 takes the packages
 * with their store plans, 2 the error message.
 */
class SubscriptionCallback(
    private val sheet: SubscriptionBottomSheet,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        sheet.termsAdapter.hide()
        if (kind == 1) {
            @Suppress("UNCHECKED_CAST")
            val packages = result as List<SubscriptionPackageUi>
            sheet.viewModel.products.value = packages.associateBy { it.packageInfo.id }
        } else {
            sheet.showMessage(result as? String ?: "Unable to load subscription plans.")
        }
    }
}
