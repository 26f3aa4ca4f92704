/*
 * Static storage for the color state list cache. The outer map groups entries by resources and
 * theme, then by color id. Callers synchronize on CACHE_LOCK.
 */
package res;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.Objects;
import java.util.WeakHashMap;

/**
 * The inflated color state lists of ColorResources, per resources and theme, then per id.
 */
public final class ColorStateListCache {
    /**
     * WeakHashMap holds its keys weakly, so a group can disappear once nothing else refers to its
     * CacheKey. WeakHashMap is not synchronized.
     */
    public static final WeakHashMap<CacheKey, SparseArray<CacheEntry>> CACHE = new WeakHashMap<>();
    public static final Object CACHE_LOCK = new Object();
    /**
     * Each thread gets its own TypedValue to reuse. get returns null on a thread until that thread
     * sets one.
     */
    public static final ThreadLocal<TypedValue> TYPED_VALUE = new ThreadLocal<>();

    private ColorStateListCache() {
    }

    public static final class CacheKey {
        public final Resources resources;
        public final Resources.Theme theme;

        public CacheKey(Resources resources, Resources.Theme theme) {
            this.resources = resources;
            this.theme = theme;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof CacheKey)) {
                return false;
            }
            CacheKey other = (CacheKey) o;
            // Resources must not be null, but theme may be null; two keys with null themes are
            // equal.
            return resources.equals(other.resources) && Objects.equals(theme, other.theme);
        }

        @Override
        public int hashCode() {
            // Hashes the same two fields that equals compares, so equal keys land in the same
            // bucket.
            return Objects.hash(resources, theme);
        }
    }

    public static final class CacheEntry {
        public final ColorStateList value;
        /**
         * The configuration recorded with the value, so a reader can tell whether the cached list
         * matches the current configuration.
         */
        public final Configuration configuration;

        public CacheEntry(ColorStateList value, Configuration configuration) {
            this.value = value;
            this.configuration = configuration;
        }
    }
}
