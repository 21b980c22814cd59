/*
 * Writes the elements of a repeating key into a RecordWriter, with behaviour picked by kind: kind
 * 0 does nothing, and any other kind checks the key and then writes.
 */
package unnamed;

import java.util.Iterator;

public final class RepeatingKeyHandler {
   public final int kind;

   private void processEntriesLegacy(final FieldKey key, final Iterator elements, final RecordWriter builder) {
   }

   public final void processEntries(final FieldKey key, final Iterator entryIterator, final RecordWriter builder) {
      switch (this.kind) {
         case 0:
            break;
         default:
            if (key.repeating) {
               // Writing element by element under the key's name happens only for batched keys on
               // API level above 20, for example 21; otherwise the key writes everything itself
               // through writeAll.
               if (key.batched && ((PlatformInfo) PlatformInfo.CURRENT.get()).apiLevel > 20) {
                  while (entryIterator.hasNext()) {
                     final String name = key.name;
                     builder.write(entryIterator.next(), name);
                  }
               } else {
                  key.writeAll(entryIterator, builder);
               }
               return;
            }
            // A key that is not repeating is reported as an illegal state instead of being
            // written.
            DataFactory.throwIllegalState("non repeating key");
            return;
      }
   }

   public RepeatingKeyHandler(int kind) {
      this.kind = kind;
   }
}
