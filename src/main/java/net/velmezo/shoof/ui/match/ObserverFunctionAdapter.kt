/*
 * Turns a lambda into a lifecycle Observer that passes every onChanged value to it. Equality and
 * hashing follow the wrapped lambda.
 */
package net.velmezo.shoof.ui.match

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) = function(value)

    override fun equals(other: Any?): Boolean {
        // Equal only to another Observer adapter whose function delegate is equal to this one's.
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function as Function<*>
}
