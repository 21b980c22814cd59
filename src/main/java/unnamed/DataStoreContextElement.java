/*
 * Context element marking one update scope. It holds the state instance being updated and a link
 * to the enclosing element, so nested scopes form a chain. guardNestedUpdate walks this chain
 * toward the root and fails with an illegal-state error when any element holds the same instance.
 * Reaching the root without a match just returns. The other members pass through to default
 * context-element helpers under one shared key.
 */
package unnamed;

public final class DataStoreContextElement implements ContextElement {

    public final DataStoreContextElement parent;

    public final ConnectionState data;

    public DataStoreContextElement(DataStoreContextElement dataStoreContextElement, ConnectionState connectionState) {
        this.parent = dataStoreContextElement;
        this.data = connectionState;
    }

    public final void guardNestedUpdate(ConnectionState connectionState) {
        // The comparison is by reference identity, not equals. The recursion depth equals the
        // nesting depth.
        if (this.data != connectionState) {
            DataStoreContextElement dataStoreContextElement = this.parent;
            if (dataStoreContextElement != null) {
                dataStoreContextElement.guardNestedUpdate(connectionState);
                return;
            }
            return;
        }
        DataFactory.throwIllegalState("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
    }

    @Override
    public final Object fold(Object obj, BinaryFunction operation) {
        // This single element is the only one folded, so operation runs exactly once.
        return operation.invoke(obj, this);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return ContextElementDefaults.get(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return ContextKeys.UPDATE_SCOPE_KEY;
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key) {
        return ContextElementDefaults.minusKey(this, key);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        return ContextElementDefaults.plus(this, context);
    }
}
