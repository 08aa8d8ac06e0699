/*
 * Tests PlatformHandler under Robolectric wrapping a PlatformPlugin, an engine messenger, a system
 * channel executor and a heatmap. setUp starts an Activity, builds a PlatformPlugin for it and a
 * type-0 handler around that plugin. The system tests act through the handler and read the
 * activity's decor view or the plugin's fields. The messenger, executor and heatmap tests build
 * their own handlers.
 */
package app.platform;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import io.flutter.plugin.common.BinaryMessenger.TaskQueue;
import io.flutter.plugin.platform.PlatformPlugin;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import engine.ChannelMessenger;
import engine.MessageExecutor;
import heatmap.HeatmapOptions;
import messaging.Codec;
import messaging.MessageHandler;
import messaging.Reply;
import shared.ChannelWrapper;
import shared.Gradient;
import systemchannel.HapticType;
import systemchannel.SoundType;
import systemchannel.UiMode;
import systemchannel.UiOverlay;
import tasks.QueueOptions;

@RunWith(RobolectricTestRunner.class)
public class PlatformTest {
    private Activity activity;
    private PlatformPlugin platform;
    private PlatformHandler handler;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        platform = new PlatformPlugin(activity);
        handler = new PlatformHandler(0, platform);
    }

    private View decorView() {
        return activity.getWindow().getDecorView();
    }

    @Test
    public void clipboardTextIsThePrimaryClipsText() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // An empty clipboard and a clip holding only a URI both give null, while a plain-text clip
        // gives its text. The format argument may be null.
        assertNull(handler.getClipboardText(null));
        clipboard.setPrimaryClip(ClipData.newRawUri("link", Uri.parse("https://example.invalid/a")));
        assertNull(handler.getClipboardText(null));
        clipboard.setPrimaryClip(ClipData.newPlainText("label", "copied"));
        assertEquals("copied", handler.getClipboardText(null).toString());
    }

    @Test
    public void onlyTheClickSoundIsPlayedOnTheDecorView() throws Exception {
        List<Object> played = new ArrayList<>();
        Class<?> callbacks = Class.forName("android.view.View$AttachInfo$Callbacks");
        // The proxy records each callback's method name joined with its first argument, so the
        // sound effects reaching the decor view can be listed.
        Object recorder = Proxy.newProxyInstance(callbacks.getClassLoader(), new Class<?>[] {callbacks},
                (proxy, method, args) -> played.add(method.getName() + args[0]));
        // The hidden mAttachInfo and mRootCallbacks fields are set by reflection, since
        // View.playSoundEffect reports through them.
        ReflectionHelpers.setField(ReflectionHelpers.getField(decorView(), "mAttachInfo"), "mRootCallbacks", recorder);
        handler.playSystemSound(SoundType.ALERT);
        handler.playSystemSound(SoundType.CLICK);
        // ALERT plays nothing, and CLICK plays exactly one effect, with argument 0.
        assertEquals(List.of("playSoundEffect0"), played);
    }

    @Test
    public void systemUiModeFlagsAreAppliedToTheDecorView() {
        handler.setSystemUiMode(UiMode.IMMERSIVE);
        // IMMERSIVE stores in mEnabledOverlays the same flag value it sets on the decor view.
        assertEquals(3846, platform.mEnabledOverlays);
        assertEquals(3846, decorView().getSystemUiVisibility());
    }

    @Test
    public void hapticTypesMapToFeedbackConstants() {
        // Each haptic type maps to its own feedback constant, read back as the last one the view
        // performed.
        handler.performHaptic(HapticType.HEAVY_IMPACT);
        assertEquals(6, shadowOf(decorView()).lastHapticFeedbackPerformed());
        handler.performHaptic(HapticType.SELECTION_CLICK);
        assertEquals(4, shadowOf(decorView()).lastHapticFeedbackPerformed());
    }

    @Test
    public void enabledOverlaysClearTheirHideFlags() {
        // The cases run in order on the same view and the expected values fall, so each call must
        // replace the earlier flags rather than only add to them.
        int[] expected = {5894, 1794, 1284, 1280};
        List<List<UiOverlay>> cases = List.of(List.of(), List.of(UiOverlay.TOP_OVERLAYS), List.of(UiOverlay.BOTTOM_OVERLAYS),
                List.of(UiOverlay.BOTTOM_OVERLAYS, UiOverlay.TOP_OVERLAYS));
        for (int i = 0; i < expected.length; i++) {
            // The lists are copied into ArrayLists, so the handler gets mutable lists rather than
            // List.of ones.
            handler.setEnabledOverlays(new ArrayList<>(cases.get(i)));
            assertEquals(expected[i], decorView().getSystemUiVisibility());
        }
    }

    @Test
    public void messagingIsForwardedToTheMessenger() {
        TaskQueue queue = new TaskQueue() {
        };
        List<Object> calls = new ArrayList<>();
        // The proxy records every argument. Because addAll returns true for these non-empty
        // argument arrays, it answers each call with queue.
        PlatformHandler messaging = new PlatformHandler((ChannelMessenger) Proxy.newProxyInstance(ChannelMessenger.class.getClassLoader(),
                new Class<?>[] {ChannelMessenger.class}, (proxy, method, args) -> calls.addAll(Arrays.asList(args)) ? queue : null));
        ByteBuffer message = ByteBuffer.wrap(new byte[] {7});
        Reply reply = new Reply() { };
        MessageHandler messageHandler = new MessageHandler() { };
        messaging.sendMessage("a", message);
        messaging.sendMessage("b", message, reply);
        messaging.registerChannel("c", messageHandler);
        messaging.registerChannel("d", messageHandler, queue);
        assertSame(queue, messaging.createTaskQueue());
        // The short overloads forward null in place of the reply or task queue they omit.
        assertEquals(Arrays.asList("a", message, null, "b", message, reply, "c", messageHandler, null, "d", messageHandler, queue), calls.subList(0, 12));
        // createTaskQueue forwards a QueueOptions of type 5 and returns the messenger's queue.
        assertEquals(5, ((QueueOptions) calls.get(12)).type);
    }

    @Test
    public void systemChannelWrapsTheExecutor() {
        MessageExecutor executor = new MessageExecutor() { };
        // A handler built from a MessageExecutor wraps it in a ChannelWrapper named flutter/system
        // with the shared Codec instance.
        ChannelWrapper channel = (ChannelWrapper) new PlatformHandler(executor).delegate;
        assertSame(executor, channel.handle);
        assertEquals("flutter/system", channel.name);
        assertSame(Codec.INSTANCE, channel.codec);
    }

    @Test
    public void heatmapOptionsAreStoredWithinTheirBounds() {
        // Each setter stores its value in the HeatmapOptions delegate. Opacity from 0.0 to 1.0 and
        // radius from 10 to 50 inclusive are accepted.
        PlatformHandler heatmap = new PlatformHandler(22);
        HeatmapOptions options = (HeatmapOptions) heatmap.delegate;
        ArrayList<Object> points = new ArrayList<>(List.of("point"));
        Gradient gradient = new Gradient();
        heatmap.setWeightedData(points);
        heatmap.setOpacity(0.0);
        heatmap.setRadius(10);
        heatmap.setMaxIntensity(2.5);
        heatmap.setGradient(gradient);
        assertEquals(List.of(points, 0.0, 10, 2.5, gradient), List.of(options.points, options.opacity, options.radius, options.intensity, options.gradient));
        heatmap.setOpacity(1.0);
        heatmap.setRadius(50);
        assertEquals(List.of(1.0, 50), List.of(options.opacity, options.radius));
        // Empty weighted data, or a value just past either bound, throws IllegalArgumentException.
        // A one-point list was accepted above.
        assertThrows(IllegalArgumentException.class, () -> heatmap.setWeightedData(new ArrayList()));
        assertThrows(IllegalArgumentException.class, () -> heatmap.setOpacity(-0.01));
        assertThrows(IllegalArgumentException.class, () -> heatmap.setOpacity(1.01));
        assertThrows(IllegalArgumentException.class, () -> heatmap.setRadius(9));
        assertThrows(IllegalArgumentException.class, () -> heatmap.setRadius(51));
    }
}
