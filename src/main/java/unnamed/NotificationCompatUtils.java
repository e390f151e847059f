/*
 * Static helpers for notifications, broadcast receivers, menu items, icon tints, tooltips, file
 * moves and screen sharing, many of them direct calls to API 26 platform methods. The sharing path
 * captures a view into a bitmap and writes it as a JPEG in the app's files directory. It then
 * builds a content URI by matching the file against the FileProvider roots and launches a share
 * chooser. Static caches keep the reflective Lookup constructor and, under the class lock, the
 * application context with its instant-app answer.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.widget.ImageView;
import android.window.Dbr.HKFaVGZO;

import androidx.core.content.FileProvider;

import com.google.android.gms.common.api.strings.fHBD;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Calendar;
import java.util.Map;
import java.util.Set;

public abstract class NotificationCompatUtils {
    public static void saveAndShareBitmap(Bitmap bitmap, Context context) {
        // Each call writes a new file named with the current time in milliseconds.
        File folder = context.getApplicationContext().getFilesDir();
        File file = new File(folder, "HabitNow" + Calendar.getInstance().getTimeInMillis() + ".jpeg");
        try {
            FileOutputStream outStream = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting; a write failure is only printed, and
            // sharing still goes ahead with whatever file exists.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.flush();
            outStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The read grant lets the app that receives the intent open the content URI.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("image/jpeg");
        PathStrategy provider = FileProvider.c(context, fHBD.grGCpwLcjw);
        String filePath;
        try {
            // Canonical form resolves links and dot segments before the prefix test; if it cannot
            // be resolved, the error is reported and nothing is shared.
            filePath = file.getCanonicalPath();
        } catch (IOException e) {
            ErrorReporter.report(file, "Failed to resolve canonical path for ");
            return;
        }
        Map.Entry currentRoot = null;
        // Picks the longest root path that contains the file: with roots /a and /a/b, a file
        // /a/b/c.jpeg matches both and /a/b wins.
        for (Map.Entry root : (Set<Map.Entry>) provider.roots.entrySet()) {
            File rootFile = (File) root.getValue();
            String rootPath = rootFile.getPath();
            // Appending / stops a root /a/b from matching a sibling path such as /a/bc/x.jpeg.
            if (FileProvider.a(filePath).startsWith(FileProvider.a(rootPath).concat("/"))) {
                if (currentRoot == null || rootPath.length() > ((File) currentRoot.getValue()).getPath().length()) {
                    currentRoot = root;
                }
            }
        }
        // No root contains the file, so the failure is logged and no chooser is shown.
        if (currentRoot == null) {
            Logger.fail(StringHelper.concat(HKFaVGZO.rFth, filePath));
            return;
        }

        String rootPathHere = ((File) currentRoot.getValue()).getPath();
        String fileName2;
        // Strips the root and its separator: root /a/b with file /a/b/c.jpeg gives c.jpeg; a root
        // that already ends in / is cut at its own length.
        if (rootPathHere.endsWith("/")) {
            fileName2 = filePath.substring(rootPathHere.length());
        } else {
            fileName2 = filePath.substring(rootPathHere.length() + 1);
        }
        // The root's key, not its path, starts the URI path, so key images with file c.jpeg gives
        // images/c.jpeg; slashes in the file part stay unencoded.
        String encodedPath = Uri.encode((String) currentRoot.getKey()) + '/' + Uri.encode(fileName2, "/");
        Uri uri = new Uri.Builder()
                .scheme("content")
                .authority(provider.authority)
                .encodedPath(encodedPath)
                .build();
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        context.startActivity(Intent.createChooser(intent, "Share Image"));
    }

    public static void captureViewImage(View view, Window window, Context context) {
        try {
            // location receives the view's x and y inside the window; on API 26 and later these
            // offsets choose the region PixelCopy reads.
            int[] location = new int[2];
            view.getLocationInWindow(location);
            // The bitmap matches the view's size; a view with zero width or height makes
            // createBitmap throw, and the outer catch swallows that.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            if (Build.VERSION.SDK_INT >= 26) {
                // Use PixelCopy to copy the window content
                Rect rect = new Rect(
                        location[0], location[1],
                        location[0] + view.getWidth(), location[1] + view.getHeight());
                // The copy is asynchronous: this method returns before the bitmap is filled, and
                // the listener receives the result on the main thread.
                PixelCopy.request(
                        window,
                        rect,
                        bitmap,
                        new PixelCopyShareListener(bitmap, context),
                        new Handler(Looper.getMainLooper()));
            } else {
                // Older versions re-lay the view out at its current bounds, draw it straight into
                // the bitmap and share it at once.
                Canvas canvas = new Canvas(bitmap);
                view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                view.draw(canvas);
                saveAndShareBitmap(bitmap, context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void resetGroupAlertBehavior(Notification.Builder builder) {
        // GROUP_ALERT_ALL lets both the group summary and its child notifications make sound or
        // vibrate.
        builder.setGroupAlertBehavior(Notification.GROUP_ALERT_ALL);
    }

    public static void setButtonTooltip(
            CheckableImageButton button,
            View.OnLongClickListener onLongClick,
            CharSequence label) {
        // A button that cannot take focus gets a null label instead of the given one.
        if (!button.isFocusable()) {
            label = null;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            button.setTooltipText(label);
        } else {
            // Below API 26 the helper is skipped whenever a long-click listener is supplied.
            if (onLongClick == null) {
                TooltipHelper.setTooltip(button, label);
            }
        }
    }

    public static void updateInteractiveState(
            CheckableImageButton button,
            View.OnLongClickListener onLongClick) {
        // Focus follows either listener, but clicking and pressing follow the click listener
        // alone.
        boolean hasOnClick = button.hasOnClickListeners();
        boolean hasOnLongClick = (onLongClick != null);
        boolean isClickable = hasOnClick || hasOnLongClick;
        button.setFocusable(isClickable);
        button.setClickable(hasOnClick);
        button.setPressable(hasOnClick);
        // Below API 26, a button with only a click listener keeps its current long-click setting;
        // in every other case that setting follows the long-click listener.
        if (Build.VERSION.SDK_INT >= 26 || !isClickable || hasOnLongClick) {
            button.setLongClickable(hasOnLongClick);
        }
        // Buttons with no listener are hidden from accessibility services.
        int importance = isClickable ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO;
        button.setImportantForAccessibility(importance);
    }

    /**
     * This and the menu helpers below pass straight to MenuItem methods added in API 26; the
     * shortcut setters also take modifier keys.
     */
    public static void setMenuAlphabeticShortcut(MenuItem menuItem, char alphabeticChar, int modifiers) {
        menuItem.setAlphabeticShortcut(alphabeticChar, modifiers);
    }

    public static void setMenuContentDescription(
            MenuItem menuItem,
            CharSequence contentDescription) {
        menuItem.setContentDescription(contentDescription);
    }

    public static void setMenuIconTint(MenuItem menuItem, ColorStateList tint) {
        menuItem.setIconTintList(tint);
    }

    public static void setMenuIconTintMode(MenuItem menuItem, PorterDuff.Mode tintMode) {
        menuItem.setIconTintMode(tintMode);
    }

    public static void setMenuNumericShortcut(MenuItem menuItem, char numericChar, int modifiers) {
        menuItem.setNumericShortcut(numericChar, modifiers);
    }

    public static void setMenuTooltip(MenuItem menuItem, CharSequence tooltipText) {
        menuItem.setTooltipText(tooltipText);
    }

    public static void startForegroundIntent(Context context, Intent intent) {
        // startForegroundService needs API 26, and the started service is then expected to move
        // itself to the foreground.
        context.startForegroundService(intent);
    }

    /**
     * Along with the three helpers below, this resets an optional builder field: no badge icon, no
     * settings text, no shortcut id and a timeout of 0.
     */
    public static void clearBadgeIcon(Notification.Builder builder) {
        builder.setBadgeIconType(Notification.BADGE_ICON_NONE);
    }

    public static void clearSettingsText(Notification.Builder builder) {
        builder.setSettingsText(null);
    }

    public static void clearShortcutId(Notification.Builder builder) {
        builder.setShortcutId(null);
    }

    public static void clearTimeout(Notification.Builder builder) {
        builder.setTimeoutAfter(0L);
    }

    /**
     * Cache for invokeDefaultMethod, written without locking, so concurrent first calls may each
     * build the same accessible constructor.
     */
    public static Constructor cachedLookupConstructor;
    /**
     * Used by isInstantApp2 together with the cached answer below, inside that method's class
     * lock.
     */
    public static Context cachedAppContext;
    public static Boolean cachedInstantAppState;

    public static final LazyDiskCacheProvider backgroundPool =
            new LazyDiskCacheProvider(new CacheConfig(25));

    public static Boolean needsGainmapDecodeWorkaround() {
        boolean needsWorkaround = false;
        // Only API 34 is probed; every other version returns false without allocating a bitmap.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
            // A null copy to the HARDWARE config means the workaround is needed; the 1x1 ALPHA_8
            // source is recycled at once because only the copy result matters.
            Bitmap hardwareBitmap = bitmap.copy(Bitmap.Config.HARDWARE, false);
            bitmap.recycle();

            needsWorkaround = hardwareBitmap == null;
            if (Log.isLoggable("GainmapWorkaroundCalc", Log.VERBOSE)) {
                Log.v(
                        "GainmapWorkaroundCalc",
                        "calculateNeedsGainmapDecodeWorkaround=" + needsWorkaround);
            }
            if (hardwareBitmap != null) {
                hardwareBitmap.recycle();
            }
        }
        return needsWorkaround;
    }

    /**
     * Tokens 0 to 3, 5 and 6 map to fixed scale types; 4 and any other value, negatives included,
     * give CENTER.
     */
    public static ImageView.ScaleType fromToken(int token) {
        switch (token) {
            case 0:
                return ImageView.ScaleType.FIT_XY;
            case 1:
                return ImageView.ScaleType.FIT_START;
            case 2:
                return ImageView.ScaleType.FIT_CENTER;
            case 3:
                return ImageView.ScaleType.FIT_END;
            case 5:
                return ImageView.ScaleType.CENTER_CROP;
            case 6:
                return ImageView.ScaleType.CENTER_INSIDE;
            default:
                return ImageView.ScaleType.CENTER;
        }
    }

    public static void applyIconTint(
            TextInputLayout inputLayout,
            CheckableImageButton view,
            ColorStateList tint,
            PorterDuff.Mode tintMode) {
        Drawable icon = view.getDrawable();
        if (icon != null) {
            // mutate gives this view its own drawable state, so tinting it does not change other
            // users of the same resource.
            icon = icon.mutate();

            if (tint != null && tint.isStateful()) {
                // The CheckableImageButton's drawable state doesn't update with the TextInputLayout
                // so we need to manually resolve the tint.
                int[] textLayoutState = inputLayout.getDrawableState();
                int[] buttonState = view.getDrawableState();
                // The merged state lists the layout's states first and the button's after: 2
                // layout states and 1 button state give an array of 3.
                int[] newState = new int[textLayoutState.length + buttonState.length];
                System.arraycopy(textLayoutState, 0, newState, 0, textLayoutState.length);
                System.arraycopy(buttonState, 0, newState, textLayoutState.length, buttonState.length);
                int textColor = tint.getColorForState(newState, tint.getDefaultColor());
                // The resolved color becomes a one-color list, so the tint stays fixed until this
                // method runs again.
                icon.setTintList(ColorStateList.valueOf(textColor));
            } else {
                // A null tint clears any tint list on the drawable.
                icon.setTintList(tint);
            }

            // A null mode keeps the drawable's current tint mode.
            if (tintMode != null) {
                icon.setTintMode(tintMode);
            }
        }

        // The drawable is set again only when mutate returned a new object; with no drawable both
        // sides are null and nothing changes.
        if (view.getDrawable() != icon) {
            view.setImageDrawable(icon);
        }
    }

    public static void applyStatefulTint(
            TextInputLayout inputLayout,
            CheckableImageButton view,
            ColorStateList tint) {
        Drawable icon = view.getDrawable();
        // A missing drawable or a null or non-stateful tint leaves the button untouched; otherwise
        // the mutated drawable is always set back on it.
        if (view.getDrawable() != null && tint != null && tint.isStateful()) {
            // The CheckableImageButton's drawable state doesn't update with the TextInputLayout
            // so we need to manually resolve the tint.
            int[] textLayoutState = inputLayout.getDrawableState();
            int[] buttonState = view.getDrawableState();
            int[] newState = new int[textLayoutState.length + buttonState.length];
            System.arraycopy(textLayoutState, 0, newState, 0, textLayoutState.length);
            System.arraycopy(buttonState, 0, newState, textLayoutState.length, buttonState.length);

            int textColor = tint.getColorForState(newState, tint.getDefaultColor());
            Drawable tintedDrawable = icon.mutate();
            tintedDrawable.setTintList(ColorStateList.valueOf(textColor));
            view.setImageDrawable(tintedDrawable);
        }
    }

    public static float horizontalScrollFactor(ViewConfiguration configuration) {
        // Both scroll-factor getters are ViewConfiguration methods added in API 26.
        return configuration.getScaledHorizontalScrollFactor();
    }

    public static float verticalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledVerticalScrollFactor();
    }

    public static Object invokeDefaultMethod(
            Method method,
            Class interfaceClass,
            Object proxy,
            Object[] args) throws Throwable {
        // The Lookup is built through its private (Class, int) constructor with mode -1, which has
        // every bit set, so unreflectSpecial can reach the interface's default body.
        Constructor lookupConstructor = cachedLookupConstructor;
        if (lookupConstructor == null) {
            lookupConstructor = MethodHandles.Lookup.class.getDeclaredConstructor(Class.class, int.class);
            lookupConstructor.setAccessible(true);
            cachedLookupConstructor = lookupConstructor;
        }
        // Binding to the proxy through unreflectSpecial runs the interface's own default
        // implementation instead of dispatching back to the proxy; whatever it throws propagates
        // unchanged.
        return ((MethodHandles.Lookup) lookupConstructor.newInstance(interfaceClass, -1))
                .unreflectSpecial(method, interfaceClass)
                .bindTo(proxy)
                .invokeWithArguments(args);
    }

    public static synchronized boolean isInstantApp2(Context context) {
        Context appContext = context.getApplicationContext();
        // Recomputes when nothing is cached or the application context is a different object;
        // identity, not equals, is compared.
        if (cachedAppContext == null || cachedInstantAppState == null || cachedAppContext != appContext) {
            cachedInstantAppState = null;

            // Newer runtimes ask PackageManager; older ones treat the presence of a supervisor
            // runtime class on the caller's class loader as the answer.
            if (RuntimeUtils.isNewerRuntime()) {
                cachedInstantAppState = appContext.getPackageManager().isInstantApp();
            } else {
                try {
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    cachedInstantAppState = Boolean.TRUE;
                } catch (ClassNotFoundException e) {
                    cachedInstantAppState = Boolean.FALSE;
                }
            }
            cachedAppContext = appContext;
        }
        // Non-null here, since every branch above stores a Boolean before the cache is kept, so
        // unboxing cannot fail.
        return cachedInstantAppState;
    }

    public static boolean shouldVibrate(Context context, String channelId) {
        // With channels, a null id or a channel that does not exist counts as vibrating; only an
        // existing channel's own setting can return false.
        if (Build.VERSION.SDK_INT >= 26) {
            if (channelId != null) {
                NotificationChannel channel = ((NotificationManager) context.getSystemService("notification"))
                        .getNotificationChannel(channelId);
                if (channel != null) {
                    return channel.shouldVibrate();
                }
            }
            return true;
        }
        // Without notification channels the setting is kept in the app preferences
        return context.getSharedPreferences("com.pritedor.now.apps", 0)
                .getBoolean("com.habitnow.reminders.vibration.enabled.less.26", true);
    }

    public static Icon createAdaptiveIcon(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }

    public static boolean moveFile(File from, File to) {
        try {
            // An existing target is replaced; only IOException becomes false, and any other
            // exception propagates.
            Files.move(
                    from.toPath(),
                    to.toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static Notification.Builder createNotificationBuilder(Context context, String channelId) {
        // This channel constructor exists only from API 26; the channel id is passed through
        // unchecked.
        return new Notification.Builder(context, channelId);
    }

    public static void registerChannel(NotificationManager manager, NotificationChannel channel) {
        manager.createNotificationChannel(channel);
    }

    public static Intent registerReceiverDefault(
            Context context,
            BroadcastReceiver receiver,
            IntentFilter filter) {
        // Flags 0, no permission and a null handler, so onReceive runs on the main thread; the
        // return is the matching sticky intent, or null.
        return context.registerReceiver(
                receiver,
                filter, null, null, 0);
    }

    public static Intent registerReceiverExported(
            Context context, BroadcastReceiver receiver,
            IntentFilter filter) {
        // Like the method above but with RECEIVER_EXPORTED, so broadcasts from other apps can
        // reach the receiver.
        return context.registerReceiver(
                receiver,
                filter, null, null, Context.RECEIVER_EXPORTED);
    }

    public static void mergeColorMode(Configuration active, Configuration current, Configuration out) {
        // Wide-gamut and HDR bits are compared separately; when active and current differ in one,
        // current's bits for it are ORed into out, so bits already in out are never cleared.
        int lastLocalColorMode = active.colorMode & Configuration.COLOR_MODE_WIDE_COLOR_GAMUT_MASK;
        int closestColorMode = current.colorMode & Configuration.COLOR_MODE_WIDE_COLOR_GAMUT_MASK;
        if (lastLocalColorMode != closestColorMode) {
            Logger.setColorMode(out, out.colorMode | closestColorMode);
        }
        int lastLocalHdrMode = active.colorMode & Configuration.COLOR_MODE_HDR_MASK;
        int closestHdrMode = current.colorMode & Configuration.COLOR_MODE_HDR_MASK;
        if (lastLocalHdrMode != closestHdrMode) {
            Logger.setColorMode(out, out.colorMode | closestHdrMode);
        }
    }
}
