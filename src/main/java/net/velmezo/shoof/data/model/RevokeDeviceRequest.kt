/*
 * Carries a single integer id and has no other state.
 */
package net.velmezo.shoof.data.model

data class RevokeDeviceRequest(val id: Int) {
}
