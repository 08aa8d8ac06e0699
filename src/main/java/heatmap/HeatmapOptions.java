package heatmap;

import java.util.ArrayList;

import shared.Gradient;

/**
 * The options of a heatmap layer, as the heatmap setters store them.
 */
public class HeatmapOptions {
    public ArrayList points;
    public double opacity;
    public int radius;
    public double intensity;
    public Gradient gradient;
}
