/*
 * Turns one of four source kinds into an ItemSequence, chosen by kind: 0 is an Iterable, 1 is a
 * TwoArgFunction block that drives a BuilderIterator, 2 is an existing Iterator, and any other
 * kind is a CharSequence walked by CharSequenceIterator.
 */
package unnamed;

import java.util.Iterator;

public final class MultiSourceIterable implements ItemSequence {
    public final Object source;
    public final int kind;

    public MultiSourceIterable(Object obj, int kind) {
        this.kind = kind;
        this.source = obj;
    }

    @Override // unnamed.ItemSequence
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                Object obj = this.source;
                return ((Iterable) obj).iterator();
            case 1:
                TwoArgFunction block = (TwoArgFunction) this.source;
                BuilderIterator iterator = new BuilderIterator();
                // Each call builds a fresh iterator and a fresh first step from the block, passing
                // the iterator as both arguments, so separate iterations do not share progress.
                iterator.nextStep = ((SuspendLambdaBase) block).create(iterator, iterator);
                return iterator;
            case 2:
                // The same Iterator object is returned on every call, so a second iteration
                // continues from where the first one stopped.
                return (Iterator) this.source;
            default:
                return new CharSequenceIterator((CharSequence) this.source);
        }
    }
}
