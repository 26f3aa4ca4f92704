package app.options;

import java.security.MessageDigest;

/**
 * One option of an {@link Options} set: its key, its default, and how its value enters a cache key.
 */
public final class Option<T> {

    /**
     * Adds the key bytes and the value to the digest of a cache key.
     */
    public interface CacheKeyUpdater<T> {
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }

    public final String key;
    public final T defaultValue;
    public final CacheKeyUpdater<T> cacheKeyUpdater;
    /**
     * The UTF-8 bytes of key, filled by Options on first use.
     */
    public volatile byte[] keyBytes;

    public Option(String key, T defaultValue, CacheKeyUpdater<T> cacheKeyUpdater) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.cacheKeyUpdater = cacheKeyUpdater;
    }
}
