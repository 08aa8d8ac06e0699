package quirks;

import java.util.List;

/**
 * The quirks that apply to this device. No condition limits DeviceQuirk to some devices, so it
 * is always listed.
 */
public final class QuirkRegistry {
    private static final List<Object> QUIRKS = List.of(new DeviceQuirk());

    private QuirkRegistry() {
    }

    /** The listed quirk of the given class, or null when none applies. */
    public static <T> T get(Class<T> quirkClass) {
        for (Object quirk : QUIRKS) {
            if (quirkClass.isInstance(quirk)) {
                return quirkClass.cast(quirk);
            }
        }
        return null;
    }
}
