package content;

/**
 * Lock shared by the resource lookups of ColorResources.
 */
public final class ContextSupport {
    public static final Object LOCK = new Object();

    private ContextSupport() {
    }
}
