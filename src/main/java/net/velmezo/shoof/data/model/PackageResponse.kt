/*
 * Extends BaseResponse with a non-null list of PassItem packages.
 */
package net.velmezo.shoof.data.model

data class PackageResponse(
    val packages: List<PassItem>
):BaseResponse()
