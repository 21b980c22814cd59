package net.velmezo.shoof.data.model

import com.google.gson.annotations.SerializedName

/**
 * Represents an error response from the API.
 *
 * This data class is designed to hold error information, typically when an API request fails.
 * It includes a flag indicating whether an error occurred, a success flag (usually false for errors),
 * and an error message.
 *
 * @property error A boolean indicating whether the response represents an error. Defaults to `true`.
 * @property success A boolean indicating the success status of the operation. Defaults to `false` for an error.
 * @property message A human-readable error message, often localized (e.g., "لايوجد بيانات" - No data).
 * The `@SerializedName` annotation maps this field to the "message" key in the JSON response.
 */
data class Error(
    val error: Boolean = true,
    val success: Boolean = false,
    @SerializedName("message") val message: String ="لايوجد بيانات"
)
