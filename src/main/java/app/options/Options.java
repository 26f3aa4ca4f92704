/*
 * Stores option values keyed by Option and acts as a Glide Key. updateDiskCacheKey passes each
 * option's key bytes and value to that option's own updater, which writes them into the digest;
 * equals and hashCode follow the map contents.
 */
package app.options;

import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {

    public final SimpleArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            Option<?> key = values.keyAt(i);
            Object value = values.valueAt(i);

            Option.CacheKeyUpdater callback = key.cacheKeyUpdater;
            // The key bytes are computed once and reused afterwards
            if (key.keyBytes == null) {
                // The bytes are cached on the Option object itself, so every Options holding that
                // option reuses them.
                key.keyBytes = key.key.getBytes(Key.CHARSET);
            }
            callback.update(key.keyBytes, value, messageDigest);

        }
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Option<T> option) {
        // indexOfKey tells a stored null apart from an absent key: a present key with a null value
        // returns null, an absent key returns option.defaultValue.
        return values.indexOfKey(option) >= 0 ? (T) values.getOrDefault(option, null) : option.defaultValue;
    }

    public void putAll(Options other) {
        // Entries from other replace any existing values stored under the same Option.
        values.putAll(other.values);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{"
                + "values="
                + values
                + '}';
    }
}
