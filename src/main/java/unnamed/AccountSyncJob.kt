/*
 * Sends one account request through the repository's api, picked by type, and emits the reply to
 * the collector as a success Resource. Types 0 and 2 must return UserInfo; 1 and the rest must
 * return Token.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import net.velmezo.shoof.data.model.Account
import net.velmezo.shoof.data.model.Token
import net.velmezo.shoof.data.model.UserInfo

internal class AccountSyncJob(
  private val repository: AccountRepository,
  private val account: Account,
  private val type: Int
) {
  suspend fun run(collector: FlowCollector<Any?>) {
    // Any type other than 0, 1 or 2 registers. If the api call throws, nothing is emitted.
    when (type) {
      0 -> collector.emit(Resource(EventType.SUCCESS, repository.api.checkEmail(account) as UserInfo, null, null))
      1 -> collector.emit(Resource(EventType.SUCCESS, repository.api.login(account) as Token, null, null))
      2 -> collector.emit(Resource(EventType.SUCCESS, repository.api.forgotPassword(account) as UserInfo, null, null))
      else -> collector.emit(Resource(EventType.SUCCESS, repository.api.register(account) as Token, null, null))
    }
  }
}
