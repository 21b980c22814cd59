/*
 * Holds one subscription package as parsed by Gson, with several JSON keys mapped onto differently
 * named properties, and passes it between Android components as a Parcelable. The resolved
 * properties trim the raw store ids and turn blanks into null, and they derive a product id when
 * none is given. writeToParcel and Creator.createFromParcel must stay in step: the twelve
 * constructor values come first, then description and best, with booleans written as ints.
 */
package net.velmezo.shoof.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PassItem (
    @SerializedName("pckgId")
    var id: Int = 0,
    var image: String? = null,
    var duration: String? = null,
    @SerializedName("googleplanid")
    var productId: String? = null,
    @SerializedName("googleplanid_monthly")
    var googlePlanIdMonthly: String? = null,
    @SerializedName("googleplanid_yearly")
    var googlePlanIdYearly: String? = null,
    var name: String? = null,
    var price: String? = "9.99",
    var currency: String? = null,
    var billingInterval: String? = null,
    var billingFrequency: Int = 1,
    var webenabled: Boolean = false
) : Parcelable {

    // Read by pass_item's binding: the card's text and its "best seller" badge.
    var description: String? = null
    /**
     * Because description and best are declared in the body, they are left out of the data class's
     * equals, hashCode, toString and copy, so two items that differ only here compare equal.
     */
    var best: Boolean = false

    /**
     * A blank or whitespace-only id resolves to null, the same as a missing one.
     */
    val resolvedMonthlyBasePlanId: String?
        get() = googlePlanIdMonthly?.trim()?.takeIf { it.isNotEmpty() }

    val resolvedYearlyBasePlanId: String?
        get() = googlePlanIdYearly?.trim()?.takeIf { it.isNotEmpty() }

    // Falls back to the plan ids with their period suffix removed, then to the default product.
    val resolvedProductId: String
        get() = productId?.trim()?.takeIf { it.isNotEmpty() }
            ?: googlePlanIdMonthly.removePlanSuffix("monthly")
            ?: googlePlanIdYearly.removePlanSuffix("yearly")
            ?: "shoofpremium"

    // Strips a case-insensitive suffix; null if the suffix is absent or nothing remains.
    private fun String?.removePlanSuffix(suffix: String): String? {
        val normalized = this?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        return if (normalized.endsWith(suffix, ignoreCase = true)) {
            // For "proMonthly" with suffix "monthly", the match ignores case and dropLast(7)
            // leaves "pro"; a value of just "Monthly" leaves nothing and yields null.
            normalized.dropLast(suffix.length).trim().takeIf { it.isNotEmpty() }
        } else {
            null
        }
    }

    class Creator: Parcelable.Creator<PassItem> {
        override fun createFromParcel(parcel: Parcel): PassItem {
            // Values are read by position in the exact order writeToParcel writes them, so moving
            // one read shifts every field after it.
            return PassItem(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0
            ).apply {
                // These two are read after the constructor values because writeToParcel writes
                // them last.
                description = parcel.readString()
                best = parcel.readInt() != 0
            }
        }

        override fun newArray(size: Int): Array<PassItem?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PassItem> = Creator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(image)
        dest.writeString(duration)
        dest.writeString(productId)
        dest.writeString(googlePlanIdMonthly)
        dest.writeString(googlePlanIdYearly)
        dest.writeString(name)
        dest.writeString(price)
        dest.writeString(currency)
        dest.writeString(billingInterval)
        dest.writeInt(billingFrequency)
        dest.writeInt(if (webenabled)1 else 0)
        dest.writeString(description)
        dest.writeInt(if (best) 1 else 0)

    }

    override fun describeContents(): Int {
        return 0
    }
}
