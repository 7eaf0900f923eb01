/*
 * Manages the user's script files in a private scripts folder, along with a few activity-level
 * actions for the UI. Names pass through resolveFile before any read or save, which keeps scripts
 * directly inside that folder. saveScript writes through a synced hidden temp file and a rename.
 * readScript and shareScript rethrow failures unchecked, while importScript and openUrl swallow
 * them. shareScript copies text to a cache folder and builds a content URI for it by hand from the
 * provider's configured roots.
 */
package app.remote;

import app.tasks.DispatchTask;
import app.tasks.LayoutElement;

import app.prompter.ActionCallback;
import app.prompter.NamedFile;
import app.prompter.ScriptFile;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.content.FileProvider;

import com.siggysoft.zalvalix.android.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import app.base.Failure;
import app.base.Lazy;
import kotlin.jvm.internal.Intrinsics;
import app.core.Closeables;
import app.core.Lazies;
import app.core.Results;
import app.core.StreamCopy;
import app.core.SystemBarsController;
import app.core.TextInput;
import app.core.TextOutput;
import app.files.PathStrategy;
import kotlin.text.StringsKt;
import app.text.TextEncoding;
import app.view.DecorViewHandle;

import app.window.SystemBarsControllerApi30;
import app.window.SystemBarsControllerApi35;
import app.window.SystemBarsControllerLegacy;

public final class ScriptManager {
    public final MainActivity activity;
    public final SharedPreferences preferences;
    /**
     * Every script lives directly in this folder, because resolveFile rejects any name containing
     * a separator.
     */
    public final File scriptsDir;
    public final Lazy lazyHolder;
    public final CameraSettings resolver;
    public final RemoteDiscovery discoveryManager;
    public ActionCallback session;
    public final DispatchTask listener;
    public final String version = "0.3.0";
    public final int formatVersion = 3;

    public ScriptManager(MainActivity mainActivity, LayoutElement coreApp, DispatchTask listener) {
        this.activity = mainActivity;
        this.listener = listener;
        this.preferences = mainActivity.getSharedPreferences("zalvalix", 0);
        File directory = new File(mainActivity.getFilesDir(), "scripts");
        // The result of mkdirs is ignored. If the folder cannot be made, listFiles later returns
        // null and listScripts yields an empty list.
        directory.mkdirs();
        this.scriptsDir = directory;
        this.lazyHolder = Lazies.create(new DispatchTask(11, this));
        this.resolver = new CameraSettings(mainActivity, coreApp);
        this.discoveryManager = new RemoteDiscovery(mainActivity);
    }

    /**
     * Returns null for blank names, names with '/' or '\\', and names starting with '.'. For
     * example, "notes.md" maps to scripts/notes.md, while "../x" and ".notes.md.tmp" are refused.
     * This keeps callers out of parent folders and away from saveScript's hidden temp files.
     */
    public final File resolveFile(String str) {
        if (StringsKt.isBlank(str) || StringsKt.contains(str, '/', false) || StringsKt.contains(str, '\\', false) || StringsKt.startsWith(str, ".", false)) {
            return null;
        }
        return new File(scriptsDir, str);
    }

    public final RemoteDiscovery getDiscoveryManager() {
        return this.discoveryManager;
    }

    public final String getVersion() {
        return this.version;
    }

    public final CameraSettings getResolver() {
        return this.resolver;
    }

    public final ArrayList listScripts() {
        // listFiles returns null when the folder is missing or unreadable; that case becomes an
        // empty list rather than an error.
        File[] listFiles = this.scriptsDir.listFiles(new ScriptFileFilter());
        if (listFiles == null) {
            listFiles = new File[0];
        }
        ArrayList arrayList = new ArrayList(listFiles.length);
        for (File file : listFiles) {
            String name = file.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            // Each entry carries the file name, its last-modified time in milliseconds and its
            // size in bytes.
            arrayList.add(new ScriptFile(name, file.lastModified(), file.length()));
        }
        return arrayList;
    }

    public final void openUrl(String str) {
        // Any failure, such as no app handling the URI, is caught and turned into a
        // Results.failure value that is dropped, so the caller gets no signal.
        try {
            MainActivity mainActivity = this.activity;
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
            mainActivity.startActivity(intent);
        } catch (Throwable th) {
            Results.failure(th);
        }
    }

    /**
     * Turning this on also hides the system bars with immersive behaviour; turning it off shows
     * them again.
     */
    public final void setKeepScreenOn(boolean z) {
        Window window = this.activity.getWindow();
        View decorView = window.getDecorView();
        DecorViewHandle viewHandle = new DecorViewHandle(decorView);
        int i = Build.VERSION.SDK_INT;
        // The bars controller is chosen by API level: 35 and up, then 30 to 34, and the legacy one
        // below that. For example, SDK 33 gets SystemBarsControllerApi30.
        SystemBarsController barsController = i >= 35 ? new SystemBarsControllerApi35(window, viewHandle) : i >= 30 ? new SystemBarsControllerApi30(window, viewHandle) : new SystemBarsControllerLegacy(window, viewHandle);
        if (z) {
            // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, which keeps the display awake
            // while this window is shown.
            window.addFlags(128);
            barsController.hideSystemBars();
            barsController.setImmersiveBehavior();
        } else {
            window.clearFlags(128);
            barsController.showSystemBars();
        }
    }

    /**
     * Reads the whole document behind the URI into memory, together with a file name for it.
     * Returns null when the provider gives no stream or when anything throws.
     */
    public final NamedFile importScript(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Object result;
        try {
            ContentResolver contentResolver = this.activity.getContentResolver();
            // Prefer the provider's display name, then the last path segment.
            String displayName = null;
            // Only the display-name column is queried. The cursor is closed on success, and on a
            // throw it is closed through closeFinally before the error is rethrown.
            Cursor cursor = contentResolver.query(uri, new String[]{"_display_name"}, null, null, null);
            if (cursor != null) {
                try {
                    displayName = cursor.moveToFirst() ? cursor.getString(0) : null;
                } catch (Throwable th) {
                    Closeables.closeFinally(cursor, th);
                    throw th;
                }
                cursor.close();
            }
            if (displayName == null) {
                String lastPathSegment = uri.getLastPathSegment();
                // Without a display name, the text after the last '/' of the last path segment is
                // used. For example, "Docs/a.md" gives "a.md". "Imported" is used when there is no
                // segment.
                displayName = lastPathSegment != null ? StringsKt.substringAfterLast(lastPathSegment, '/', lastPathSegment) : "Imported";
            }
            InputStream openInputStream = contentResolver.openInputStream(uri);
            if (openInputStream == null) {
                return null;
            }
            byte[] byteArray;
            try {
                // The initial capacity is only a hint: available() of 0 gives 8192, and 50000
                // gives 50000. The copy still reads until the stream ends.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, openInputStream.available()));
                StreamCopy.copy(openInputStream, byteArrayOutputStream);
                byteArray = byteArrayOutputStream.toByteArray();
                Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
            } catch (Throwable th) {
                Closeables.closeFinally(openInputStream, th);
                throw th;
            }
            openInputStream.close();
            result = new NamedFile(byteArray, displayName);
        } catch (Throwable th) {
            result = Results.failure(th);
        }
        // A Failure from any caught Throwable becomes null, so callers see only a NamedFile or
        // null.
        return (NamedFile) (!(result instanceof Failure) ? result : null);
    }

    /**
     * Returns the file's whole text decoded with TextEncoding.DEFAULT_CHARSET, or null when the
     * name is refused or does not name a regular file.
     */
    public final String readScript(String str) {
        try {
            File resolveFile = resolveFile(str);
            if (resolveFile == null || !resolveFile.isFile()) {
                resolveFile = null;
            }
            if (resolveFile == null) {
                return null;
            }
            Charset charset = TextEncoding.DEFAULT_CHARSET;
            Intrinsics.checkNotNullParameter(charset, "charset");
            InputStreamReader reader = new InputStreamReader(new FileInputStream(resolveFile), charset);
            String text;
            try {
                text = TextInput.readAll(reader);
            } catch (Throwable th) {
                Closeables.closeFinally(reader, th);
                throw th;
            }
            reader.close();
            return text;
        } catch (Throwable th) {
            // Unlike the null cases, I/O errors reach the caller as the original exception,
            // undeclared.
            throw sneakyThrow(th);
        }
    }

    /**
     * Writes the text to cache/share/<name>, overwriting any earlier copy, then opens a share
     * chooser for it as a text/markdown content URI.
     */
    public final void shareScript(String str, String str2) {
        try {
            Intrinsics.checkNotNullParameter(str, "name");
            // Only path separators are rejected here, so the written file stays directly inside
            // cache/share.
            if (StringsKt.contains(str, '/', false) || StringsKt.contains(str, '\\', false)) {
                throw new IllegalArgumentException("Invalid name " + str);
            }
            File file = new File(this.activity.getCacheDir(), "share");
            file.mkdirs();
            File file2 = new File(file, str);
            Charset charset = TextEncoding.DEFAULT_CHARSET;
            Intrinsics.checkNotNullParameter(charset, "charset");
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            try {
                TextOutput.write(fileOutputStream, str2, charset);
            } catch (Throwable th) {
                Closeables.closeFinally(fileOutputStream, th);
                throw th;
            }
            fileOutputStream.close();
            MainActivity mainActivity = this.activity;
            PathStrategy pathStrategy = FileProvider.c(mainActivity, mainActivity.getPackageName() + ".share");
            String canonicalPath;
            try {
                // The canonical path resolves symlinks and relative parts, so the prefix test
                // below compares real locations.
                canonicalPath = file2.getCanonicalPath();
            } catch (IOException e) {
                throw new IllegalArgumentException("Failed to resolve canonical path for " + file2);
            }
            // Pick the most specific configured root that contains the file.
            Map.Entry root = null;
            for (Map.Entry entry : (Set<Map.Entry>) pathStrategy.roots.entrySet()) {
                String entryPath = ((File) entry.getValue()).getPath();
                // Appending "/" means the file must lie strictly below the root. This stops a root
                // "/a/share" from matching "/a/share2/x".
                if (FileProvider.a(canonicalPath).startsWith(FileProvider.a(entryPath) + "/")
                        && (root == null || entryPath.length() > ((File) root.getValue()).getPath().length())) {
                    root = entry;
                }
            }
            if (root == null) {
                throw new IllegalArgumentException("Failed to find configured root that contains " + canonicalPath);
            }
            String rootPath = ((File) root.getValue()).getPath();
            // Example: with root "/d/cache/share" and file "/d/cache/share/notes.md", the relative
            // path is "notes.md". A root ending in "/" needs no extra character skipped.
            String relativePath = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length())
                    : canonicalPath.substring(rootPath.length() + 1);
            String encodedPath = Uri.encode((String) root.getKey()) + "/" + Uri.encode(relativePath, "/");
            Uri uri = new Uri.Builder().scheme("content").authority(pathStrategy.authority).encodedPath(encodedPath).build();
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/markdown");
            intent.putExtra("android.intent.extra.STREAM", uri);
            // The ".md" suffix is removed for the subject and the chooser title, so "notes.md"
            // shows as "notes".
            intent.putExtra("android.intent.extra.SUBJECT", StringsKt.removeSuffix(str, ".md"));
            // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read
            // the content URI.
            intent.addFlags(1);
            mainActivity.startActivity(Intent.createChooser(intent, "Share " + StringsKt.removeSuffix(str, ".md")));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns true only when the text ends up under the script's name. It returns false for a
     * refused name, any exception, or a second failed rename.
     */
    public final boolean saveScript(String str, String str2) {
        Intrinsics.checkNotNullParameter(str2, "text");
        File resolveFile = resolveFile(str);
        if (resolveFile == null) {
            return false;
        }
        // For "a.md" the temp file is ".a.md.tmp". Its leading dot makes resolveFile refuse it as
        // a script name.
        File file = new File(this.scriptsDir, '.' + str + ".tmp");
        Object result;
        try {
            FileOutputStream stream = new FileOutputStream(file);
            try {
                byte[] bytes = str2.getBytes(TextEncoding.DEFAULT_CHARSET);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                stream.write(bytes);
                // Syncing the descriptor puts the bytes on disk before the rename makes them
                // visible under the real name.
                stream.getFD().sync();
            } catch (Throwable th) {
                Closeables.closeFinally(stream, th);
                throw th;
            }
            stream.close();
            // Replace the script with the synced temp file; retry once after deleting the old one.
            boolean renamed;
            if (!file.renameTo(resolveFile)) {
                resolveFile.delete();
                renamed = file.renameTo(resolveFile);
            } else {
                renamed = true;
            }
            result = renamed;
        } catch (Throwable th) {
            result = Results.failure(th);
        }
        // A caught failure maps to false; otherwise the rename outcome is returned.
        return (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared RuntimeException return type lets callers write "throw sneakyThrow(th)" so
        // the compiler sees the path end. The method itself never returns.
        throw (T) thrown;
    }
}
