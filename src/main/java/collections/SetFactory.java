package collections;

import androidx.collection.ArraySet;

import java.util.HashSet;
import java.util.Set;

public final class SetFactory
{
    public static <T> Set<T> newSet( final int actualSize, final boolean preferMinimalMemoryUsage )
    {
        final float factor = preferMinimalMemoryUsage ? 0.75F : 1F;
        final int minimalHashSetSize = preferMinimalMemoryUsage ? 128 : 256;
        // Sizes up to 128 (256 when memory is not preferred) get an ArraySet; larger sizes get a
        // HashSet.
        return ( actualSize <= minimalHashSetSize ) ? new ArraySet<>( actualSize ) : new HashSet<>( actualSize, factor );
    }
}
