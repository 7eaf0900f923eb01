/*
 * Stand-in for AndroidX's FileProvider: a ContentProvider that serves the files under the roots its
 * paths resource (the meta-data "android.support.FILE_PROVIDER_PATHS") names, read only. a and c
 * are the members ScriptRepository calls to build a content URI for a file.
 */
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;

import j1.b_2;

public class FileProvider extends ContentProvider {
    /** Drops one trailing slash, so roots and paths compare by prefix plus "/". */
    public static String a(String path) {
        return path.length() > 0 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    /** The roots the provider of this authority declares, each by its name. */
    public static b_2 c(Context context, String authority) {
        // The paths resource is parsed anew on every call, fileFor included; AndroidX caches the
        // strategy per authority.
        b_2 strategy = new b_2(authority);
        PackageManager manager = context.getPackageManager();
        ProviderInfo info = manager.resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        }
        try (XmlResourceParser parser = info.loadXmlMetaData(manager, "android.support.FILE_PROVIDER_PATHS")) {
            if (parser == null) {
                throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data");
            }
            int type;
            while ((type = parser.next()) != XmlResourceParser.END_DOCUMENT) {
                if (type != XmlResourceParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                File base;
                if ("root-path".equals(tag)) {
                    base = new File("/");
                } else if ("files-path".equals(tag)) {
                    base = context.getFilesDir();
                } else if ("cache-path".equals(tag)) {
                    base = context.getCacheDir();
                } else {
                    // Only three root tags are read here; AndroidX also takes external-path and
                    // the other external roots.
                    continue;
                }
                String name = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
                String path = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "path");
                if (name == null) {
                    name = parser.getAttributeValue(null, "name");
                    path = parser.getAttributeValue(null, "path");
                }
                File root = path == null ? base : new File(base, path);
                strategy.b.put(name, root.getCanonicalFile());
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        }
        return strategy;
    }

    /** The file a content URI of this provider names: its first segment is the root's name. */
    private File fileFor(Uri uri) throws FileNotFoundException {
        b_2 strategy = c(getContext(), uri.getAuthority());
        String encoded = uri.getEncodedPath();
        int split = encoded.indexOf('/', 1);
        String rootName = Uri.decode(encoded.substring(1, split));
        File root = (File) strategy.b.get(rootName);
        if (root == null) {
            throw new FileNotFoundException("Unable to find configured root for " + uri);
        }
        File file = new File(root, Uri.decode(encoded.substring(split + 1)));
        // The file is not made canonical before this prefix check, unlike AndroidX, which
        // canonicalizes it first.
        if (!file.getPath().startsWith(root.getPath() + "/")) {
            throw new SecurityException("Resolved path jumped beyond configured root");
        }
        return file;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file;
        try {
            file = fileFor(uri);
        } catch (FileNotFoundException e) {
            // An unknown root gives null here, where AndroidX throws IllegalArgumentException.
            return null;
        }
        // The projection is ignored; AndroidX returns only the requested columns.
        MatrixCursor cursor = new MatrixCursor(new String[]{"_display_name", "_size"}, 1);
        cursor.addRow(new Object[]{file.getName(), file.length()});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String name = uri.getLastPathSegment();
        int dot = name == null ? -1 : name.lastIndexOf('.');
        String type = dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1));
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The mode is ignored and the file always opens read-only; AndroidX opens it with the mode
        // asked.
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // AndroidX deletes the file and returns 1 or 0; this stub throws.
        throw new UnsupportedOperationException("No external deletes");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }
}
