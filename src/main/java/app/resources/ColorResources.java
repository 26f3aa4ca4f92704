/*
 * Resolves a ColorStateList for a resource ID in a context's resources and theme, using a shared
 * cache. The cache is keyed first by resources and theme, then by ID, and each entry records the
 * configuration it was made under; an entry whose configuration no longer matches is removed on
 * lookup. On a miss, values that are not literal colors are inflated from XML and cached, while
 * literal colors or failed inflation fall back to the framework, whose results are not cached
 * here. Cache reads and writes hold CACHE_LOCK, but inflation runs outside it.
 */
package app.resources;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.res.ColorStateListInflaterCompat;

import content.ContextSupport;

import res.ColorStateListCache;

import java.util.WeakHashMap;

/**
 * Helper for accessing features in {@link Resources} in a backwards
 * compatible fashion.
 */
@SuppressLint("RestrictedAPI")
public final class ColorResources {

    public static ColorStateList getColorStateList(Context context, int id) {
        Object lock = ContextSupport.LOCK;
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        // The same ID under a different theme or resources maps to a separate SparseArray.
        ColorStateListCache.CacheKey key = new ColorStateListCache.CacheKey(resources, theme);
        ColorStateList inflated = null;
        ColorStateList result = null;
        synchronized (ColorStateListCache.CACHE_LOCK) {
            SparseArray<ColorStateListCache.CacheEntry> entries = ColorStateListCache.CACHE.get(key);
            if (entries != null && entries.size() > 0) {
                ColorStateListCache.CacheEntry entry = entries.get(id);
                if (entry != null) {
                    // A cached value is only valid for the configuration it was loaded with
                    if (entry.configuration.equals(resources.getConfiguration())) {
                        result = entry.value;
                    } else {
                        // Dropping the stale entry leaves result null, so the code below inflates
                        // and caches a value for the current configuration.
                        entries.remove(id);
                    }
                }
            }
        }
        if (result == null) {
            ThreadLocal<TypedValue> typedValues = ColorStateListCache.TYPED_VALUE;
            // Each thread reuses one TypedValue, created on its first call.
            TypedValue value = typedValues.get();
            if (value == null) {
                value = new TypedValue();
                typedValues.set(value);
            }
            // resolveRefs is true, so an ID that aliases another resource reports the final
            // value's type.
            resources.getValue(id, value, true);
            int type = value.type;
            // Plain color values are left to the framework; only XML resources are inflated here
            if (!(type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT)) {
                XmlResourceParser parser = resources.getXml(id);
                try {
                    inflated = ColorStateListInflaterCompat.createFromXml(resources, parser, theme);
                } catch (Exception e) {
                    // Inflation errors are logged and swallowed, leaving inflated null so the
                    // framework fallback runs.
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
                }
            }
            if (inflated != null) {
                // The lock is taken again because another thread may have changed the cache since
                // the first check; append adds or replaces the entry for this ID.
                synchronized (ColorStateListCache.CACHE_LOCK) {
                    WeakHashMap<ColorStateListCache.CacheKey, SparseArray<ColorStateListCache.CacheEntry>> cache = ColorStateListCache.CACHE;
                    SparseArray<ColorStateListCache.CacheEntry> entries = cache.get(key);
                    if (entries == null) {
                        entries = new SparseArray<>();
                        cache.put(key, entries);
                    }
                    entries.append(id, new ColorStateListCache.CacheEntry(inflated, key.resources.getConfiguration()));
                    result = inflated;
                }
            } else if (Build.VERSION.SDK_INT >= 23) {
                // From API 23 the framework call resolves theme attributes; below it the theme is
                // not passed.
                result = resources.getColorStateList(id, theme);
            } else {
                result = resources.getColorStateList(id);
            }
        }
        return result;
    }

    /**
     * Delegates to AppCompat's shared ResourceManagerInternal instance.
     */
    public static Drawable getDrawable(Context context, int resId) {
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }

}
