/*
 * Holds a user's account profile and subscription state. Every constructor parameter has a
 * default, so a `User` can be built with no arguments, and unset text fields stay null.
 */
package net.velmezo.shoof.data.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class User(
    var id: Int? = null,
    var email: String? = null,
    var name: String? = null,
    var regType: String? = null,
    @SerializedName(value = "emailConfirm", alternate = ["emailConfirmed"])
    @JsonAdapter(BooleanOrIntAdapter::class)
    var emailConfirmed: Boolean = false,
    var mobile: String? = null,
    var country: String? = null,
    var lastLogin: String? = null,
    var dob: String? = null,
    var gender: String? = null,
    var hasPassword: Boolean = false,
    var subscription: String? = null,
    var nextBillingTime: String? = null,
    var gateway: String? = null,
    var cancelStatus: Boolean = false,
    var subscriptions: List<Int> = listOf()
)
