// Stand-in for the system's external-storage documents provider, over a real folder: document id
// "primary:<path>" is the file <root>/<path>.
package host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import org.robolectric.android.controller.ContentProviderController;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class StorageProvider extends ContentProvider {
    public static final String AUTHORITY = "com.android.externalstorage.documents";
    private static final String[] DOCUMENT_COLUMNS = {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME,
            Document.COLUMN_MIME_TYPE, Document.COLUMN_SIZE, Document.COLUMN_FLAGS};
    private final File root;

    public StorageProvider(File root) {
        this.root = root;
    }

    /** Registers a provider over root for the external-storage authority. */
    public static void register(File root) {
        ProviderInfo info = new ProviderInfo();
        info.authority = AUTHORITY;
        info.exported = true;
        info.grantUriPermissions = true;
        ContentProviderController.of(new StorageProvider(root)).create(info);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    File file(String documentId) throws FileNotFoundException {
        if (!documentId.startsWith("primary:"))
            throw new FileNotFoundException(documentId);
        String path = documentId.substring("primary:".length());
        if (path.contains(".."))
            throw new FileNotFoundException(documentId);
        return path.isEmpty() ? root : new File(root, path);
    }

    private String id(File f) {
        String path = f.getAbsolutePath().substring(root.getAbsolutePath().length());
        return "primary:" + (path.startsWith("/") ? path.substring(1) : path);
    }

    /** The document a URI names, which must lie in the tree the URI was granted for. */
    private File document(Uri uri) throws FileNotFoundException {
        String doc = DocumentsContract.getDocumentId(uri);
        if (DocumentsContract.isTreeUri(uri) && !isChild(DocumentsContract.getTreeDocumentId(uri), doc))
            throw new SecurityException(doc + " is not in the tree of " + uri);
        return file(doc);
    }

    private static boolean isChild(String parentDocumentId, String documentId) {
        String parent = parentDocumentId.endsWith(":") ? parentDocumentId : parentDocumentId + "/";
        return documentId.equals(parentDocumentId) || documentId.startsWith(parent);
    }

    private void row(MatrixCursor c, File f) {
        // Each file gets the MIME type application/octet-stream whatever its extension, with only
        // write and delete flags (folders only create), whereas the system's provider derives the
        // type from the extension and also offers renaming.
        c.addRow(new Object[] {id(f), f.getName(), f.isDirectory() ? Document.MIME_TYPE_DIR : "application/octet-stream",
                f.length(), f.isDirectory() ? Document.FLAG_DIR_SUPPORTS_CREATE : Document.FLAG_SUPPORTS_WRITE | Document.FLAG_SUPPORTS_DELETE});
    }

    /** A document, or the children of a folder (URIs ending in /children). */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        try {
            File f = document(uri);
            MatrixCursor c = new MatrixCursor(DOCUMENT_COLUMNS);
            if ("children".equals(uri.getLastPathSegment())) {
                File[] children = f.listFiles();
                if (children != null) {
                    for (File child : children)
                        row(c, child);
                }
            } else if (f.exists()) {
                row(c, f);
            }
            return c;
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(document(uri), ParcelFileDescriptor.parseMode(mode));
    }

    /** DocumentsContract's createDocument and deleteDocument. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Uri uri = extras.getParcelable(DocumentsContract.EXTRA_URI, Uri.class);
        try {
            File f = document(uri);
            Bundle out = new Bundle();
            if (method.equals("android:createDocument")) {
                File made = new File(f, extras.getString(Document.COLUMN_DISPLAY_NAME));
                // A name already taken makes mkdir or createNewFile fail, so this throws, whereas
                // the system's provider picks a unique name such as "a (1).txt" instead.
                boolean ok = Document.MIME_TYPE_DIR.equals(extras.getString(Document.COLUMN_MIME_TYPE)) ? made.mkdir() : made.createNewFile();
                if (!ok)
                    throw new IllegalStateException("Cannot create " + made);
                out.putParcelable(DocumentsContract.EXTRA_URI, DocumentsContract.buildDocumentUriUsingTree(uri, id(made)));
            } else if (method.equals("android:deleteDocument")) {
                if (!f.delete())
                    throw new IllegalStateException("Cannot delete " + f);
            } else {
                // Only creation and deletion are served; renaming and moving, which the system's
                // provider answers, end here in UnsupportedOperationException.
                throw new UnsupportedOperationException(method);
            }
            return out;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String getType(Uri uri) {
        // Always null here, while the system's provider gives the document's MIME type.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
