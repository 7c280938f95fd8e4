package brameno.logger;

public final class BuildConfig {
    /**
     * This is the debug build.
     */
    public static final boolean DEBUG_MODE = true;
}
