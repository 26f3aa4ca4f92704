package collections;

import java.util.HashSet;
import java.util.Set;

public final class SetFactory
{
    public static <T> Set<T> newSet( final int actualSize, final boolean preferMinimalMemoryUsage )
    {
        final float factor = preferMinimalMemoryUsage ? 0.75F : 1F;
        final int minimalHashSetSize = preferMinimalMemoryUsage ? 128 : 256;
        // Sizes up to 128 (256 when memory is not preferred) get t.c_2; larger sizes get a
        // HashSet.
        return ( actualSize <= minimalHashSetSize ) ? new t.c_2<>( actualSize ) : new HashSet<>( actualSize, factor );
    }
}
