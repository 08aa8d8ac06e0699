/*
 * Stand-in for the Flutter Google Maps plugin (io.flutter.plugins.googlemaps), which is not served
 * here: the setters of a heatmap's options.
 */
package io.flutter.plugins.googlemaps;

import java.util.ArrayList;

import shared.Gradient;

public interface HeatmapOptionsSink {
    void setWeightedData(ArrayList points);

    void setOpacity(double opacity);

    void setRadius(int radius);

    void setMaxIntensity(double intensity);

    void setGradient(Gradient gradient);
}
