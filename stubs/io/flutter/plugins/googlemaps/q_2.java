/*
 * Stand-in for the Flutter Google Maps plugin (io.flutter.plugins.googlemaps), which is not served
 * here: the setters of a heatmap's options.
 */
package io.flutter.plugins.googlemaps;

import java.util.ArrayList;

import shared.Gradient;

public interface q_2 {
    void q(ArrayList points);

    void X(double opacity);

    void D(int radius);

    void O(double intensity);

    void C(Gradient gradient);
}
