/*
 * Drives PlatformHandler under Robolectric and prints what each call leaves behind: heatmap
 * setters read back through its delegate, a font picked from two entries, a system UI mode applied
 * to a live activity, and frames passed to a FrameProcessor before and after it is marked
 * released.
 */
package example;

import android.app.Activity;

import io.flutter.plugin.platform.PlatformPlugin;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.platform.FontEntryAccessor;
import app.platform.PlatformHandler;
import capture.ImageItem;
import fontresources.FontFileEntry;
import heatmap.HeatmapOptions;
import processing.FrameProcessor;
import shared.ChannelWrapper;
import systemchannel.UiMode;

/**
 * Calls a few methods as an app would and prints what came back. Run it with the README's example
 * command; Robolectric is the Android host here.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        PlatformHandler heatmap = new PlatformHandler(22);
        heatmap.setWeightedData(new ArrayList<>(List.of("51.5,-0.1", "48.9,2.4")));
        heatmap.setOpacity(0.6);
        heatmap.setRadius(25);
        // The cast holds only if the handler built this way keeps a HeatmapOptions as its
        // delegate; otherwise it throws ClassCastException.
        HeatmapOptions options = (HeatmapOptions) heatmap.delegate;
        System.out.println("heatmap: " + options.points.size() + " points, opacity " + options.opacity + ", radius " + options.radius);

        FontFileEntry[] fonts = {new FontFileEntry("regular.ttf", 400, false, 1), new FontFileEntry("bold.ttf", 700, false, 2)};
        System.out.println("font for bold: " + ((FontFileEntry) PlatformHandler.findBestMatch(fonts, 1, new FontEntryAccessor(7, null))).fileName);

        // setup() takes the activity through create, start and resume, so it has a window whose
        // decor view the plugin can write flags to.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new PlatformHandler(0, new PlatformPlugin(activity)).setSystemUiMode(UiMode.IMMERSIVE_STICKY);
        System.out.println("system UI flags after IMMERSIVE_STICKY: " + activity.getWindow().getDecorView().getSystemUiVisibility());

        // Runnable::run runs each task it is given on the calling thread, so the queue can be read
        // as soon as onNext returns.
        FrameProcessor processor = new FrameProcessor(Runnable::run);
        PlatformHandler frames = new PlatformHandler(0, new ChannelWrapper(processor));
        ImageItem frame = () -> System.out.println("frame closed");
        frames.onNext(frame);
        System.out.println("frames queued: " + processor.frames.size());
        processor.released.set(true);
        // print, not println, so anything the second onNext prints lands on this same line.
        System.out.print("frame after release: ");
        frames.onNext(frame);
    }
}
