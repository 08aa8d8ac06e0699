/*
 * Tests the camera roles of PlatformHandler under Robolectric: a type-6 handler building a target
 * config with defaults, a caller's config being checked, frames handed to a FrameProcessor or
 * closed, failures logged by type, and the delegate each other type holds. frame() builds an
 * ImageItem whose close records its name in closed.
 */
package app.platform;

import static org.junit.Assert.*;

import android.util.Log;

import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.d_2;
import androidx.camera.core.impl.q0_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import capture.ImageItem;
import capture.TargetUseCase;
import options.TargetOptions;
import processing.FrameProcessor;
import quirks.DeviceQuirk;
import shared.ChannelWrapper;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {
    private final List<String> closed = new ArrayList<>();

    /**
     * A lambda works because close, inherited from ProcessorOutput, is ImageItem's only abstract
     * method.
     */
    private ImageItem frame(String name) {
        return () -> closed.add(name);
    }

    /**
     * The generated TARGET_NAME is the use case class name plus a suffix, and two handlers must
     * get different names.
     */
    @Test
    public void targetConfigGetsDefaultsAndBuildsACopy() {
        PlatformHandler handler = new PlatformHandler(6);
        MutableOptionsBundle config = handler.getMutableConfig();
        assertEquals(TargetUseCase.class, config.retrieveOption(TargetOptions.TARGET_CLASS));
        assertTrue(((String) config.retrieveOption(TargetOptions.TARGET_NAME)).startsWith("capture.TargetUseCase-"));
        assertEquals(2, config.retrieveOption(q0_2.j));
        assertNotEquals(config.retrieveOption(TargetOptions.TARGET_NAME), new PlatformHandler(6).getMutableConfig().retrieveOption(TargetOptions.TARGET_NAME));

        // The built bundle holds three options and is a separate copy, so the later insert into
        // config does not reach it.
        OptionsBundle built = handler.getUseCaseConfig().config;
        config.insertOption(TargetOptions.TARGET_NAME, "changed later");
        assertEquals(3, built.listOptions().size());
        assertTrue(((String) built.retrieveOption(TargetOptions.TARGET_NAME)).startsWith("capture.TargetUseCase-"));

        // The accessors answer from the empty bundle getConfig() returns.
        assertFalse(handler.containsOption(TargetOptions.TARGET_CLASS));
        // A missing option yields the given default, while the one-argument retrieveOption throws
        // IllegalArgumentException.
        assertEquals("none", handler.retrieveOption(TargetOptions.TARGET_CLASS, "none"));
        assertThrows(IllegalArgumentException.class, () -> handler.retrieveOption(TargetOptions.TARGET_CLASS));
    }

    @Test
    public void callerConfigKeepsItsNameAndRejectsAForeignTargetClass() {
        MutableOptionsBundle named = MutableOptionsBundle.create();
        named.insertOption(TargetOptions.TARGET_NAME, "front");
        // The new handler is discarded and only its edits to named are checked: the name stays,
        // and TargetUseCase is added as the class.
        new PlatformHandler(named);
        assertEquals("front", named.retrieveOption(TargetOptions.TARGET_NAME));
        assertEquals(TargetUseCase.class, named.retrieveOption(TargetOptions.TARGET_CLASS));

        MutableOptionsBundle foreign = MutableOptionsBundle.create();
        foreign.insertOption(TargetOptions.TARGET_CLASS, String.class);
        assertThrows(IllegalArgumentException.class, () -> new PlatformHandler(foreign));
    }

    /**
     * Type 0 queues a frame on a live processor. After release, or when the executor rejects the
     * task, the frame is closed instead, and type 2 with no wrapper leaves it unclosed.
     */
    @Test
    public void framesAreQueuedOrClosedWhenTheProcessorCannotTakeThem() {
        // Runnable::run runs the task on the calling thread, so the queue can be read right after
        // onNext.
        FrameProcessor processor = new FrameProcessor(Runnable::run);
        PlatformHandler handler = new PlatformHandler(0, new ChannelWrapper(processor));
        ImageItem first = frame("first");
        handler.onNext(first);
        assertSame(first, processor.frames.peek());

        processor.released.set(true);
        handler.onNext(frame("late"));
        new PlatformHandler(0, new ChannelWrapper(new FrameProcessor(task -> {
            throw new RejectedExecutionException();
        }))).onNext(frame("rejected"));
        new PlatformHandler(2, null).onNext(frame("ignored"));
        assertEquals(List.of("late", "rejected"), closed);
        assertEquals(1, processor.frames.size());
    }

    /**
     * Type 0 logs a warning with the throwable under SurfaceProcessorNode. Type 2 logs an error
     * message under ProcessingCaptureSession, and when given a plain Object the call still ends in
     * NullPointerException.
     */
    @Test
    public void failuresAreLoggedByType() {
        Exception failure = new Exception("boom");
        new PlatformHandler(0, null).onFailure(failure);
        assertThrows(NullPointerException.class, () -> new PlatformHandler(2, new Object()).onFailure(failure));
        ShadowLog.LogItem warning = ShadowLog.getLogsForTag("SurfaceProcessorNode").get(0);
        ShadowLog.LogItem error = ShadowLog.getLogsForTag("ProcessingCaptureSession").get(0);
        assertEquals(List.of(Log.WARN, failure, Log.ERROR, "open session failed "), List.of(warning.type, warning.throwable, error.type, error.msg));
    }

    /**
     * Types 3, 5 and 7 hold a DeviceQuirk, a LinkedHashSet and a d_2, and the no-argument handler
     * holds an AtomicBoolean that starts false.
     */
    @Test
    public void otherTypesHoldTheirOwnDelegateOrTheDeviceQuirk() {
        assertTrue(new PlatformHandler(3).delegate instanceof DeviceQuirk);
        assertTrue(new PlatformHandler(5).delegate instanceof LinkedHashSet);
        assertTrue(new PlatformHandler(7).delegate instanceof d_2);
        assertFalse(((AtomicBoolean) new PlatformHandler().delegate).get());
    }
}
