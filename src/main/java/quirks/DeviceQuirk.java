package quirks;

/**
 * A quirk of the device the code runs on.
 */
public class DeviceQuirk {
}
