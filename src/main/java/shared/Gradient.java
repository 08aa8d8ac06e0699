package shared;

/**
 * The colour gradient of a heatmap.
 */
public class Gradient {
}
