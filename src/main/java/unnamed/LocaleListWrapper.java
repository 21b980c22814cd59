/*
 * Adapts a platform LocaleList to the LocaleListSource interface. Each query, including equals,
 * hashCode and toString, goes straight to the wrapped list, so two wrappers behave alike exactly
 * when their lists do. The constructor takes an Object, and the cast means anything other than a
 * LocaleList fails at construction.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper implements LocaleListSource {
    public final LocaleList localeList;

    public LocaleListWrapper(Object localeList) {
        // A non-LocaleList argument throws ClassCastException here, and a null one is stored as
        // null.
        this.localeList = (LocaleList) localeList;
    }

    @Override
    public final Object getLocaleList() {
        return this.localeList;
    }

    @Override
    public final String toLanguageTags() {
        return this.localeList.toLanguageTags();
    }

    @Override
    public final boolean equals(Object obj) {
        // Returns false when obj is null or not a LocaleListSource.
        if (!(obj instanceof LocaleListSource)) {
            return false;
        }
        // Compares against the other source's raw list, so equality holds across different
        // LocaleListSource implementations that expose an equal list.
        return this.localeList.equals(((LocaleListSource) obj).getLocaleList());
    }

    @Override
    public final Locale get(int i) {
        // Index bounds follow LocaleList.get.
        return this.localeList.get(i);
    }

    @Override
    public final int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.localeList.isEmpty();
    }

    @Override
    public final int size() {
        return this.localeList.size();
    }

    @Override
    public final String toString() {
        return this.localeList.toString();
    }
}
