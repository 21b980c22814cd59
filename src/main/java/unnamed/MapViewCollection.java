/*
 * Presents one of several map-like sources as a Collection, with kind choosing how each operation
 * is routed. Kind 0 treats the elements as the key-value entries of an EntryMultimap, kind 1 reads
 * an IndexedMap and kind 2 a CompactMap. Kind 3, which the single-argument constructor sets, shows
 * the values of an AbstractMap. Operations not overridden for a kind fall back to
 * AbstractCollection, which works through iterator() and size(). For kind 3, remove, removeAll and
 * retainAll first try that iterator route; if it throws UnsupportedOperationException, they redo
 * the request as removals by key on the backing map.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MapViewCollection extends AbstractCollection {
   public final Object source;

   /**
    * Kinds above 3 take the default branches, which cast the source to AbstractMap.
    */
   public final int kind;
   public MapViewCollection(AbstractMap m) {
      source = m;
      this.kind = 3;
   }

   public final int size() {
      switch (this.kind) {
         case 0:
            return ((EntryMultimap)this.source).size();
         case 1:
            return ((IndexedMap)this.source).count;
         case 2:
            return ((CompactMap)this.source).size();
         default:
            return ((AbstractMap)this.source).size();
      }
   }

   public final void clear() {
      switch (this.kind) {
         case 0:
            ((EntryMultimap)this.source).clear();
            return;
         case 1:
            ((IndexedMap)this.source).clear();
            return;
         case 2:
            ((CompactMap)this.source).clear();
            return;
         default:
            ((AbstractMap)this.source).clear();
            return;
      }
   }

   public final Iterator iterator() {
      switch (this.kind) {
         case 0:
            return ((EntryMultimap)this.source).entryIterator();
         case 1: {
            final IndexedMap indexedMap = (IndexedMap)this.source;
            return new IndexedMapIterator(indexedMap, 0);
         }
         case 2: {
            final CompactMap compactMap = (CompactMap)this.source;
            // When the CompactMap has a delegate map, that map's values are iterated directly;
            // otherwise a CompactMapIterator is made over the CompactMap itself.
            final Map delegate = compactMap.delegateOrNull();
            return delegate != null ? delegate.values().iterator() : new CompactMapIterator(compactMap, 2);
         }
         default: {
            final Iterator backingIterator = ((AbstractMap)this.source).entrySet().iterator();
            return new EntryValueIterator(backingIterator);
         }
      }
   }

   public boolean remove(Object object) {
      boolean removed;
      switch (this.kind) {
         case 0:
            // For a multimap only Map.Entry arguments can match, and the entry's key and value are
            // passed together to the multimap's remove.
            if (!(object instanceof Map.Entry)) {
               removed = false;
            } else {
               final Map.Entry entry = (Map.Entry)object;
               final EntryMultimap multimap = (EntryMultimap)this.source;
               removed = multimap.remove(entry.getKey(), entry.getValue());
            }

            return removed;
         case 1:
         case 2:
         default:
            // Kinds 1 and 2, and any kind above 3, use AbstractCollection.remove, which scans with
            // the iterator and removes through Iterator.remove.
            return super.remove(object);
         case 3:
            final Map map = (AbstractMap)this.source;
            // If the value iterator cannot remove, the fallback deletes by key only the first
            // entry whose value equals the argument and then stops. With {a=1, b=1}, removing 1
            // drops just the mapping met first in entry-set order.
            try {
               return super.remove(object);
            } catch (final UnsupportedOperationException unused) {
               for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                  if (ObjectHelpers.equal(object, entry.getValue())) {
                     map.remove(entry.getKey());
                     return true;
                  }
               }
               return false;
            }
      }
   }

   public boolean removeAll(final Collection collection) {
      boolean removeAll;
      switch (this.kind) {
         case 3:
            final Map map = (AbstractMap)this.source;
            try {
               // A null collection throws NullPointerException here, outside the fallback, because
               // only UnsupportedOperationException is caught.
               collection.getClass();
               return super.removeAll(collection);
            } catch (final UnsupportedOperationException unused) {
               // Matching keys are gathered first and removed afterwards through keySet rather
               // than during the entry-set walk. For example, {a=1, b=2, c=1} with [1] removes a
               // and c and returns true.
               final HashSet set = new HashSet();
               for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                  if (collection.contains(entry.getValue())) {
                     set.add(entry.getKey());
                  }
               }
               return map.keySet().removeAll(set);
            }
         default:
            removeAll = super.removeAll(collection);
            break;
      }

      return removeAll;
   }

   public boolean retainAll(final Collection collection) {
      boolean retainAll;
      switch (this.kind) {
         case 3:
            final Map map = (AbstractMap)this.source;
            try {
               collection.getClass();
               return super.retainAll(collection);
            } catch (final UnsupportedOperationException unused) {
               // Keeps only keys whose value is in the collection; for example, {a=1, b=2}
               // retaining [2] removes a and returns true.
               final HashSet set = new HashSet();
               for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                  if (collection.contains(entry.getValue())) {
                     set.add(entry.getKey());
                  }
               }
               return map.keySet().retainAll(set);
            }
         default:
            retainAll = super.retainAll(collection);
            break;
      }

      return retainAll;
   }

   public boolean contains(final Object key) {
      switch (this.kind) {
         case 0:
            // An entry is contained when the multimap's collection for its key holds its value;
            // keys with no collection and non-entry arguments give false.
            if (key instanceof Map.Entry) {
               final Map.Entry entry = (Map.Entry)key;
               final EntryMultimap multimap = (EntryMultimap)this.source;
               final Object key2 = entry.getKey();
               final Object value = entry.getValue();
               final Collection collection = (Collection) multimap.asMap().get(key2);
               if (collection != null && collection.contains(value)) {
                  return true;
               }
            }
            return false;
         case 1:
            return ((IndexedMap)this.source).containsValue(key);
         case 3:
            return ((AbstractMap)this.source).containsValue(key);
         // Kind 2 and kinds above 3 search through the iterator.
         default:
            return super.contains(key);
      }
   }

   public boolean isEmpty() {
      switch (this.kind) {
         case 3:
            return ((AbstractMap)this.source).isEmpty();
         // Other kinds rely on AbstractCollection, which checks whether size() is zero.
         default:
            return super.isEmpty();
      }
   }

   public MapViewCollection(Object source, int kind) {
      this.kind = kind;
      this.source = source;
   }
}
