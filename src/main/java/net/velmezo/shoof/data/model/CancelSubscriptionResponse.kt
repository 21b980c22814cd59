/*
 * Reuses BaseResponse unchanged, so a cancel reply carries only the shared status fields.
 */
package net.velmezo.shoof.data.model

class CancelSubscriptionResponse : BaseResponse()
