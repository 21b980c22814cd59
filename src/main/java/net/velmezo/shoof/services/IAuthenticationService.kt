/*
 * Declares suspending calls to check for a pending sign-in and to sign in with Apple, returning
 * Result.
 */
package net.velmezo.shoof.services

import android.app.Activity
import net.velmezo.shoof.data.model.Account
import net.velmezo.shoof.utils.Result

interface IAuthenticationService {
    suspend fun hasPendingAuthentication(): Result<Boolean>

    suspend fun signInWithApple(activity: Activity): Result<Account>

}
