// Stand-in for the host's media store content provider (authority "media"), which Robolectric
// lacks: it keeps the inserted rows in memory, answers a query by one column's value and gives
// each row's MIME type. Tests register it with Robolectric.setupContentProvider(..., "media").
package mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

public class MediaStoreProvider extends ContentProvider {
  private final List<ContentValues> rows = new ArrayList<>();

  @Override
  public boolean onCreate() {
    return true;
  }

  /** Stores the row under the next _ID and returns its URI. */
  @Override
  public Uri insert(Uri uri, ContentValues values) {
    ContentValues row = new ContentValues(values);
    row.put(MediaStore.MediaColumns._ID, rows.size() + 1);
    rows.add(row);
    return ContentUris.withAppendedId(uri, rows.size());
  }

  /** The rows whose column, named in a "column=?" selection, holds the argument; else all rows. */
  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder) {
    MatrixCursor cursor = new MatrixCursor(projection);
    // Reads only one "column=?" test, whereas the real media provider accepts a full SQL
    // selection.
    String column = selection == null ? null : selection.substring(0, selection.indexOf('=')).trim();
    for (ContentValues row : rows) {
      if (column != null && !selectionArgs[0].equals(row.getAsString(column))) continue;
      Object[] values = new Object[projection.length];
      for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
      cursor.addRow(values);
    }
    return cursor;
  }

  /** The MIME type stored with the row that the URI's id names. */
  @Override
  public String getType(Uri uri) {
    return rows.get((int) ContentUris.parseId(uri) - 1).getAsString(MediaStore.MediaColumns.MIME_TYPE);
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    // The real media provider updates rows; this stub throws.
    throw new UnsupportedOperationException("update");
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException("delete");
  }
}
