/*
 * Puts unrelated callbacks behind one class whose role is fixed by the constructor through the
 * pair of the numeric type and the delegate object. Methods that use delegate cast it to the class
 * their role needs: heatmap options, a font map, an action menu view, a camera option bundle, the
 * platform plugin, a channel messenger, a channel wrapper or a profile install receiver. Calling
 * such a method on an instance built for another role throws ClassCastException. Typeface creation
 * picks the closest font by weight and italic, loads it through a temporary file and records its
 * native handle. Other methods read the clipboard, drive sounds, haptics and system bar flags,
 * forward channel messages, or expose option bundles.
 */
package app.platform;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.FontStyle;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.MenuItem;
import android.view.SoundEffectConstants;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.ReadableConfig;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.d_2;
import androidx.camera.core.impl.o_2;
import androidx.camera.core.impl.q0_2;
import androidx.profileinstaller.ProfileInstallReceiver;

import io.flutter.plugin.common.BinaryMessenger.TaskQueue;
import io.flutter.plugin.platform.PlatformPlugin;
import io.flutter.plugins.googlemaps.HeatmapOptionsSink;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import capture.ImageItem;
import capture.TargetUseCase;
import common.Diagnostics;
import common.Logger;
import engine.ChannelMessenger;
import engine.MessageExecutor;
import events.ErrorHandler;
import files.FontFiles;
import fontprovider.FontResult;
import fontresources.FontFamilyEntry;
import fontresources.FontFileEntry;
import futures.ResultCallback;
import heatmap.HeatmapOptions;
import menu.MenuModel;
import menu.MenuModelCallback;
import menuhost.MenuEntry;
import messaging.Codec;
import messaging.MessageHandler;
import messaging.Messenger;
import messaging.Reply;
import options.TargetOptions;
import processing.FrameProcessor;
import profiling.DiagnosticListener;
import quirks.DeviceQuirk;
import quirks.QuirkRegistry;
import runnables.IndexedRunnable;
import selectors.FontResultAccessor;
import shared.ChannelWrapper;
import shared.Gradient;
import shared.OptionVisitor;
import shared.ProcessorTask;
import systemchannel.ClipboardFormat;
import systemchannel.HapticType;
import systemchannel.SoundType;
import systemchannel.UiMode;
import systemchannel.UiOverlay;
import tasks.QueueOptions;
import toolbar.ToolbarListener;
import typeface.StyleAccessor;
import typeface.TypefaceLoader;

public class PlatformHandler implements MenuModelCallback, ResultCallback, UseCaseConfig.Builder, ReadableConfig, DiagnosticListener, ErrorHandler, Messenger, HeatmapOptionsSink {
    /**
     * Role-specific object set once by a constructor; its runtime class decides which methods of
     * this instance can run.
     */
    public final Object delegate;
    /**
     * Role code read by onNext and onFailure, where 2 selects the alternate branch; constructors
     * set it to 11, 20, 19, 6 or the value they are given.
     */
    public int type;

    public PlatformHandler() {
        this.type = 11;
        this.delegate = new AtomicBoolean(false);
    }

    /**
     * Heatmap role (type 22). The list must be non-empty, otherwise IllegalArgumentException is
     * thrown.
     */
    @Override
    public final void setWeightedData(ArrayList points) {
        ((HeatmapOptions) this.delegate).points = points;
        if (points.isEmpty()) {
            throw new IllegalArgumentException("No input points.");
        }
    }

    /**
     * Accepts the closed range, so 0.0 and 1.0 pass and anything outside throws.
     */
    @Override
    public final void setOpacity(double opacity) {
        ((HeatmapOptions) this.delegate).opacity = opacity;
        if (opacity < 0.0d || opacity > 1.0d) {
            throw new IllegalArgumentException("Opacity must be in range [0, 1]");
        }
    }

    /**
     * Scores each candidate as twice the absolute weight difference plus 1 when italic differs,
     * and keeps the lowest score. Example: a bold request targets weight 700, so a 400 upright
     * font scores 600 while a 700 italic font scores 1 and wins. Because the comparison is strict,
     * ties keep the earlier item, and an empty array returns null.
     */
    public static Object findBestMatch(Object[] array, int requestedStyle, StyleAccessor accessor) {
        Object bestMatch = null;
        int targetWeight = (requestedStyle & Typeface.BOLD) == 0 ? FontStyle.FONT_WEIGHT_NORMAL : FontStyle.FONT_WEIGHT_BOLD;
        boolean targetItalic = (requestedStyle & Typeface.ITALIC) != 0;
        int bestScore = Integer.MAX_VALUE;
        for (Object currentItem : array) {
            int currentScore = 0;
            int weightDiff = Math.abs(accessor.getWeight(currentItem) - targetWeight) * 2;
            boolean italic = accessor.isItalic(currentItem);
            if (italic != targetItalic) {
                currentScore = 1;
            }
            currentScore += weightDiff;
            // The null check makes the first candidate the starting best whatever its score.
            if (bestMatch == null || bestScore > currentScore) {
                bestMatch = currentItem;
                bestScore = currentScore;
            }
        }
        return bestMatch;
    }

    /**
     * Font-cache role (type 9): chooses the closest entry in the family, loads it through
     * TypefaceLoader.impl, caches it by resource uid, then maps its native handle to the family in
     * the delegate map. Returns null when the family has no entries or loading fails.
     */
    public Typeface createTypeface(Context context, FontFamilyEntry fontFamily, Resources resources, int style) {
        FontEntryAccessor accessor = new FontEntryAccessor(7, this);
        FontFileEntry bestFont = (FontFileEntry) findBestMatch(fontFamily.entries, style, accessor);
        if (bestFont == null) {
            return null;
        }
        int resId = bestFont.resourceId;
        String path = bestFont.fileName;
        Typeface font = TypefaceLoader.impl.createTypefaceFromResources(context, resources, resId, path, style);
        if (font != null) {
            String uid = TypefaceLoader.createResourceUid(resources, resId, path, 0, style);
            TypefaceLoader.cache.put(uid, font);
        }
        long nativeTypeface = 0;
        if (font != null) {
            try {
                // Reads the typeface's native handle reflectively. Either failure is logged and
                // leaves the handle at 0, so the typeface is still returned but the family is not
                // recorded.
                Field field = Typeface.class.getDeclaredField("native_instance");
                field.setAccessible(true);
                nativeTypeface = ((Number) field.get(font)).longValue();
            } catch (NoSuchFieldException noSuchFieldException) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", noSuchFieldException);
            } catch (IllegalAccessException illegalAccessException) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", illegalAccessException);
            }
        }
        if (nativeTypeface != 0) {
            ((ConcurrentHashMap) this.delegate).put(nativeTypeface, fontFamily);
        }
        return font;
    }

    /**
     * An empty array returns null before any selection. The stream is closed in finally whether
     * loading succeeds or not, and an IOException also yields null.
     */
    public Typeface createTypefaceFromUris(Context context, FontResult[] fontFiles, int style) {
        InputStream inputStream = null;
        if (fontFiles.length < 1) {
            return null;
        }
        FontResult font = selectBestFont(style, fontFiles);
        try {
            inputStream = context.getContentResolver().openInputStream(font.uri);
            return createTypefaceFromStream(context, inputStream);
        } catch (IOException e) {
            return null;
        } finally {
            FontFiles.closeQuietly(inputStream);
        }
    }

    /**
     * Copies the stream into a temporary file because Typeface.createFromFile needs a path. The
     * finally block deletes the file on every path, a RuntimeException from loading yields null,
     * and the caller keeps ownership of the stream.
     */
    public Typeface createTypefaceFromStream(Context context, InputStream stream) {
        File tmpFile = FontFiles.getTempFile(context);
        if (tmpFile == null) {
            return null;
        }
        try {
            if (FontFiles.copyStreamToFile(tmpFile, stream)) {
                Typeface result = Typeface.createFromFile(tmpFile.getPath());
                tmpFile.delete();
                return result;
            }
            tmpFile.delete();
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tmpFile.delete();
        }
    }

    /**
     * Same temp-file route as createTypefaceFromStream, with the bytes copied from the resource id
     * instead of a stream.
     */
    public Typeface createTypefaceFromResources(Context context, Resources resources, int id, String path, int style) {
        File tmpFile = FontFiles.getTempFile(context);
        if (tmpFile == null) {
            return null;
        }
        try {
            if (FontFiles.copyResourceToFile(tmpFile, resources, id)) {
                Typeface result = Typeface.createFromFile(tmpFile.getPath());
                tmpFile.delete();
                return result;
            }
            tmpFile.delete();
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tmpFile.delete();
        }
    }

    /**
     * Applies the same weight and italic scoring as findBestMatch to font results, returning null
     * for an empty array.
     */
    public FontResult selectBestFont(int requestedStyle, FontResult[] fonts) {
        FontResultAccessor accessor = new FontResultAccessor(10, this);
        return (FontResult) findBestMatch(fonts, requestedStyle, accessor);
    }

    /**
     * Menu role: offers the item to each menu provider of the listener's toolbar in order and
     * stops at the first that handles it. Returns false when no listener is set or no provider
     * handles the item.
     */
    @Override
    public final boolean onMenuItemSelected(MenuItem item) {
        ActionMenuView menuView = (ActionMenuView) this.delegate;
        ItemClickListener listener = menuView.mOnMenuItemClickListener;
        if (listener != null) {
            ToolbarListener toolbarListener = (ToolbarListener) listener;
            Iterator it = ((Toolbar) toolbarListener.toolbar).mMenuHostHelper.mMenuProviders.iterator();
            while (it.hasNext()) {
                if (((MenuEntry) it.next()).onMenuItemSelected(item)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void onMenuUpdate(MenuModel menu) {
        // Forwards only when the menu view has a builder callback; otherwise the update is
        // dropped.
        MenuModelCallback callback = ((ActionMenuView) this.delegate).mMenuBuilderCallback;
        if (callback != null) {
            callback.onMenuUpdate(menu);
        }
    }

    /**
     * Camera-config role (type 6): builds the config from the bundle that getMutableConfig
     * exposes, so options inserted there appear here.
     */
    @Override
    public final UseCaseConfig getUseCaseConfig() {
        return new UseCaseConfig(OptionsBundle.from((MutableOptionsBundle) this.delegate));
    }

    @Override
    public final void setRadius(int radius) {
        ((HeatmapOptions) this.delegate).radius = radius;
        // Both bounds are inclusive: 10 and 50 are accepted, 9 and 51 throw.
        if (radius < 10 || radius > 50) {
            throw new IllegalArgumentException("Radius not within bounds.");
        }
    }

    /**
     * Returns only plain text from the first clip item. Direct text is returned as is; otherwise a
     * content URI is read through coerceToText. A missing clip, a non-text format, a missing
     * permission or an unreadable URI each yield null.
     */
    public final CharSequence getClipboardText(ClipboardFormat format) {
        Activity activity = ((PlatformPlugin) this.delegate).activity;
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (!clipboard.hasPrimaryClip()) {
            return null;
        }
        try {
            ClipData clip = clipboard.getPrimaryClip();
            // A null format is treated as plain text; any other format returns null.
            if (clip == null || (format != null && format != ClipboardFormat.PLAIN_TEXT)) {
                return null;
            }
            ClipData.Item clipItem = clip.getItemAt(0);
            CharSequence text = clipItem.getText();
            if (text != null) {
                return text;
            }
            Uri itemUri = clipItem.getUri();
            if (itemUri == null) {
                Log.w("PlatformPlugin", "Clipboard item contained no textual content nor a URI to retrieve it from.");
                return null;
            }
            String scheme = itemUri.getScheme();
            if (!scheme.equals("content")) {
                Log.w("PlatformPlugin", "Clipboard item contains a Uri with scheme '" + scheme + "'that is unhandled.");
                return null;
            }
            // Opening a typed descriptor makes an unreadable URI raise FileNotFoundException,
            // which returns null below; the descriptor is closed straight away.
            AssetFileDescriptor fd = activity.getContentResolver().openTypedAssetFileDescriptor(itemUri, "text/*", null);
            CharSequence textData = clipItem.coerceToText(activity);
            try {
                if (fd == null) {
                    return textData;
                }
                fd.close();
                return textData;
            } catch (IOException e) {
                Log.w("PlatformPlugin", "Failed to close AssetFileDescriptor while trying to read text from URI.", e);
                return textData;
            }
        } catch (SecurityException e2) {
            Log.w("PlatformPlugin", "Attempted to get clipboard data that requires additional permission(s).\nSee the exception details for which permission(s) are required, and consider adding them to your Android Manifest as described in:\nhttps://developer.android.com/guide/topics/permissions/overview", e2);
            return null;
        } catch (FileNotFoundException e3) {
            Log.w("PlatformPlugin", "Clipboard text was unable to be received from content URI.");
            return null;
        } catch (IOException e4) {
            Log.w("PlatformPlugin", "Failed to close AssetFileDescriptor while trying to read text from URI.", e4);
            return null;
        }
    }

    @Override
    public final Config.OptionPriority getOptionPriority(Config.Option option) {
        return getConfig().getOptionPriority(option);
    }

    @Override
    public final void findOptions(OptionVisitor visitor) {
        getConfig().findOptions(visitor);
    }

    /**
     * Uses default queue options; createTaskQueueWith takes custom ones.
     */
    @Override
    public final TaskQueue createTaskQueue() {
        return createTaskQueueWith(new QueueOptions(5));
    }

    /**
     * Only CLICK plays a sound; other sound types are ignored.
     */
    public final void playSystemSound(SoundType type) {
        PlatformPlugin platform = (PlatformPlugin) this.delegate;
        if (type == SoundType.CLICK) {
            platform.activity.getWindow().getDecorView().playSoundEffect(SoundEffectConstants.CLICK);
        }
    }

    @Override
    public final Object retrieveOption(Config.Option option, Object valueIfMissing) {
        return getConfig().retrieveOption(option, valueIfMissing);
    }

    /**
     * The option accessors in this class read from the config getConfig() returns, not from delegate.
     */
    @Override
    public final Config getConfig() {
        return OptionsBundle.EMPTY_BUNDLE;
    }

    @Override
    public final Set getPriorities(Config.Option option) {
        return getConfig().getPriorities(option);
    }

    @Override
    public final Object retrieveOptionWithPriority(Config.Option option, Config.OptionPriority priority) {
        return getConfig().retrieveOptionWithPriority(option, priority);
    }

    /**
     * Messenger role (type 19): queue creation is delegated to the channel messenger.
     */
    public final TaskQueue createTaskQueueWith(QueueOptions options) {
        return ((ChannelMessenger) this.delegate).createTaskQueue(options);
    }

    @Override
    public final boolean containsOption(Config.Option option) {
        return getConfig().containsOption(option);
    }

    /**
     * Wraps the executor in a channel named "flutter/system" using the shared codec.
     */
    public PlatformHandler(MessageExecutor executor) {
        this.type = 20;
        this.delegate = new ChannelWrapper(executor, "flutter/system", Codec.INSTANCE, null);
    }

    /**
     * Sends without a reply callback.
     */
    @Override
    public final void sendMessage(String channel, ByteBuffer message) {
        ((ChannelMessenger) this.delegate).sendMessage(channel, message, null);
    }

    @Override
    public final void sendMessage(String channel, ByteBuffer message, Reply callback) {
        ((ChannelMessenger) this.delegate).sendMessage(channel, message, callback);
    }

    /**
     * Returns the delegate bundle itself, so writes through it change later getUseCaseConfig
     * results.
     */
    @Override
    public final MutableOptionsBundle getMutableConfig() {
        return (MutableOptionsBundle) this.delegate;
    }

    public final void setSystemUiMode(UiMode mode) {
        PlatformPlugin platform = (PlatformPlugin) this.delegate;
        Objects.requireNonNull(platform);
        // System UI visibility flags for the requested mode
        int systemChromeFlags;
        // Each mode maps to a fixed flag set, which is stored in platform.mEnabledOverlays and
        // applied by platform.updateSystemUiOverlays().
        if (mode == UiMode.LEAN_BACK) {
            systemChromeFlags = 1798;
        } else if (mode == UiMode.IMMERSIVE) {
            systemChromeFlags = 3846;
        } else if (mode == UiMode.IMMERSIVE_STICKY) {
            systemChromeFlags = 5894;
        } else if (mode == UiMode.EDGE_TO_EDGE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            systemChromeFlags = 1792;
        } else {
            // Modes without a flag set, including EDGE_TO_EDGE below Android Q, return here and
            // leave the current overlays untouched.
            return;
        }
        platform.mEnabledOverlays = systemChromeFlags;
        platform.updateSystemUiOverlays();
    }

    @Override
    public final void onError(Object value) {
        o_2.C(value);
        throw null;
    }

    /**
     * With type 2 values are ignored. Otherwise the image goes to the frame processor held by the
     * channel wrapper, and is closed at once if that processor is already released, so the image
     * is never left open.
     */
    @Override
    public final void onNext(Object value) {
        switch (this.type) {
            case 2:
                return;
            default:
                ImageItem image = (ImageItem) value;
                Objects.requireNonNull(image);
                FrameProcessor processor = (FrameProcessor) ((ChannelWrapper) this.delegate).handle;
                if (processor.released.get()) {
                    image.close();
                } else {
                    processor.execute(new ProcessorTask(processor, 18, image), new IndexedRunnable(12, image));
                }
                return;
        }
    }

    @Override
    public final Object retrieveOption(Config.Option option) {
        return getConfig().retrieveOption(option);
    }

    /**
     * Unlike opacity and radius, intensity is stored without a range check.
     */
    @Override
    public final void setMaxIntensity(double intensity) {
        ((HeatmapOptions) this.delegate).intensity = intensity;
    }

    @Override
    public final Set listOptions() {
        return getConfig().listOptions();
    }

    /**
     * Type 2 reports a failed session open as an error. Every other type only logs a warning and
     * continues.
     */
    @Override
    public final void onFailure(Throwable throwable) {
        switch (this.type) {
            case 2:
                Logger.error("ProcessingCaptureSession", "open session failed ", throwable);
                o_2.y(this.delegate);
                throw null;
            default:
                Logger.warn("SurfaceProcessorNode", "Downstream node failed to provide Surface.", throwable);
                return;
        }
    }

    /**
     * Maps each haptic kind to a view feedback constant. HEAVY_IMPACT needs Android M or later and
     * does nothing below it, and unknown kinds do nothing.
     */
    public final void performHaptic(HapticType hapticFeedbackType) {
        View view = ((PlatformPlugin) this.delegate).activity.getWindow().getDecorView();
        int hapticFeedbackEnum;
        switch (hapticFeedbackType) {
            case STANDARD:
                hapticFeedbackEnum = HapticFeedbackConstants.LONG_PRESS;
                break;
            case LIGHT_IMPACT:
                hapticFeedbackEnum = HapticFeedbackConstants.VIRTUAL_KEY;
                break;
            case MEDIUM_IMPACT:
                hapticFeedbackEnum = HapticFeedbackConstants.KEYBOARD_TAP;
                break;
            case HEAVY_IMPACT:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    hapticFeedbackEnum = HapticFeedbackConstants.CONTEXT_CLICK;
                    break;
                }
                return;
            case SELECTION_CLICK:
                hapticFeedbackEnum = HapticFeedbackConstants.CLOCK_TICK;
                break;
            default:
                return;
        }
        view.performHapticFeedback(hapticFeedbackEnum);
    }

    public final void setEnabledOverlays(ArrayList overlays) {
        PlatformPlugin platform = (PlatformPlugin) this.delegate;
        // Start from all overlays hidden and clear the hide flags of each enabled one
        int flags;
        // An empty list uses the same flags as IMMERSIVE_STICKY in setSystemUiMode; a non-empty
        // list starts from the LEAN_BACK flags before entries clear bits.
        if (overlays.size() == 0) {
            flags = 5894;
        } else {
            flags = 1798;
        }
        for (int i = 0; i < overlays.size(); i++) {
            UiOverlay overlay = (UiOverlay) overlays.get(i);
            // TOP_OVERLAYS clears the fullscreen flag, and BOTTOM_OVERLAYS both hide navigation flags.
            // Clearing is idempotent, so duplicate entries change nothing, and other values are
            // ignored.
            switch (overlay) {
                case TOP_OVERLAYS:
                    flags &= ~View.SYSTEM_UI_FLAG_FULLSCREEN;
                    break;
                case BOTTOM_OVERLAYS:
                    flags = flags & ~View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION & ~View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                    break;
                default:
                    break;
            }
        }
        platform.mEnabledOverlays = flags;
        platform.updateSystemUiOverlays();
    }

    @Override
    public final void registerChannel(String channel, MessageHandler handler, TaskQueue taskQueue) {
        ((ChannelMessenger) this.delegate).registerChannel(channel, handler, taskQueue);
    }

    /**
     * Registers with a null task queue.
     */
    @Override
    public final void registerChannel(String channel, MessageHandler handler) {
        ((ChannelMessenger) this.delegate).registerChannel(channel, handler, null);
    }

    /**
     * Stored without validation.
     */
    @Override
    public final void setGradient(Gradient gradient) {
        ((HeatmapOptions) this.delegate).gradient = gradient;
    }

    @Override
    public final void J() {
    }

    @Override
    public final void logDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Picks the delegate by type code: 5 a set, 6 a new option bundle with target defaults, 7 a
     * new d_2, 9 a concurrent map for font handles, 22 heatmap options. Any other code gets the
     * device quirk from QuirkRegistry.
     */
    public PlatformHandler(int type) {
        this.type = type;
        switch (type) {
            case 5:
                this.delegate = new LinkedHashSet();
                return;
            case 6:
                MutableOptionsBundle config = MutableOptionsBundle.create();
                this.delegate = config;
                applyTargetDefaults(config);
                return;
            case 7:
                this.delegate = new d_2(new Object());
                return;
            case 9:
                this.delegate = new ConcurrentHashMap();
                return;
            case 22:
                this.delegate = new HeatmapOptions();
                return;
            default:
                this.delegate = QuirkRegistry.get(DeviceQuirk.class);
                return;
        }
    }

    /**
     * Accepts any delegate; the caller must pair it with a type whose methods expect that class.
     */
    public PlatformHandler(int type, Object delegate) {
        this.type = type;
        this.delegate = delegate;
    }

    public PlatformHandler(ChannelMessenger messenger) {
        this(19, messenger);
    }

    /**
     * Type 6 over an existing bundle; throws IllegalArgumentException if the bundle already names
     * a different target class.
     */
    public PlatformHandler(MutableOptionsBundle delegate) {
        this.type = 6;
        this.delegate = delegate;
        applyTargetDefaults(delegate);
    }

    /**
     * retrieveOption throws IllegalArgumentException for an unset option, which is treated as absent.
     */
    private void applyTargetDefaults(MutableOptionsBundle config) {
        Class cls = null;
        try {
            cls = (Class) config.retrieveOption(TargetOptions.TARGET_CLASS);
        } catch (IllegalArgumentException e) {
            // option not set
        }
        // An unset or matching target class passes; any other class is rejected before anything is
        // written.
        if (cls != null && !cls.equals(TargetUseCase.class)) {
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + cls);
        }
        config.insertOption(TargetOptions.TARGET_CLASS, TargetUseCase.class);
        Object presetName = null;
        try {
            presetName = config.retrieveOption(TargetOptions.TARGET_NAME);
        } catch (IllegalArgumentException e2) {
            // option not set
        }
        // A preset name is kept; otherwise one is generated from the canonical class name, a dash
        // and a random UUID.
        if (presetName == null) {
            String targetName = TargetUseCase.class.getCanonicalName() + "-" + UUID.randomUUID();
            config.insertOption(TargetOptions.TARGET_NAME, targetName);
        }
        // Written on every call, replacing any earlier value.
        config.insertOption(q0_2.j, 2);
    }

    /**
     * Reports to the shared diagnostics callback first, then stores the result code on the
     * receiver delegate.
     */
    @Override
    public final void onResult(int resultCode, Object resultData) {
        Diagnostics.callback.onResult(resultCode, resultData);
        ((ProfileInstallReceiver) this.delegate).setResultCode(resultCode);
    }
}
