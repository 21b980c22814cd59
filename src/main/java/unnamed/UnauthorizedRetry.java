/*
 * Returns true only when a 401 result, for an identity with an external id, led to the operations
 * being re-queued.
 */
package unnamed;

import java.util.List;

public abstract class UnauthorizedRetry {
    // After a 401 response, invalidates the user's JWT, fails the callbacks and puts the operations back at the front of the queue.
    public static final boolean requeueOnUnauthorized(
        OperationQueue operationQueue,
        OperationQueue.Operation operation,
        List<OperationQueue.Operation> operations,
        AuthStore authStore,
        boolean after_is401
    ) {
        // Non-401 results return false with no side effects.
        if (!after_is401) return false;

        final String durableExternalId = operation.identity.getExternalId();
        // Without an external id no JWT can be invalidated, so nothing is re-queued.
        if (durableExternalId == null) return false;

        authStore.invalidateJwt(durableExternalId);
        Logger2 logger = Logger2.INSTANCE;
        Logger2.log(
                LogLevel.INFO,
                "Operation execution failed with 401 Unauthorized, " +
                        "JWT invalidated for user: " + durableExternalId + ". Operations re-queued.",
                null
        );

        for (final OperationQueue.Operation op : operations) {
            if (op.successCallback != null) {
                Callback callback = op.successCallback;
                // Each success callback is told false; operations without one are skipped.
                callback.onResult(Boolean.FALSE);
            }
        }

        // Insertions happen under the pending list's lock so no other writer interleaves with
        // them.
        synchronized (operationQueue.pending) {
            // Reversing before inserting at 0 keeps the order: [a, b, c] inserts c, b, a and ends
            // as [a, b, c, ...].
            for (final OperationQueue.Operation op : (List<OperationQueue.Operation>) CollectionHelpersKt.reversedCopy(operations)) {
                operationQueue.pending.add(0, new OperationQueue.Operation(op.identity, null, op.payload, op.tag));
            }
        }

        return true;
    }
}
