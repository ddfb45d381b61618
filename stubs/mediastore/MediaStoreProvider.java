package mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the phone's MediaStore provider (authority "media") under Robolectric, whose own
 * fake throws SecurityException on a delete that matches no row where a phone returns 0. Rows are
 * kept in memory. Tests and the launcher register it; the app never does.
 */
public class MediaStoreProvider extends ContentProvider {
  private final Map<Long, ContentValues> rows = new LinkedHashMap<>();
  private long nextId = 1;

  @Override
  public boolean onCreate() {
    return true;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    rows.put(nextId, new ContentValues(values));
    return ContentUris.withAppendedId(uri, nextId++);
  }

  /** Deletes the rows whose _data is among selectionArgs, and counts them. */
  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    int deleted = 0;
    for (Iterator<ContentValues> it = rows.values().iterator(); it.hasNext(); ) {
      if (Arrays.asList(selectionArgs).contains(it.next().getAsString(MediaStore.MediaColumns.DATA))) {
        it.remove();
        deleted++;
      }
    }
    return deleted;
  }

  @Override
  public String getType(Uri uri) {
    ContentValues row = rows.get(ContentUris.parseId(uri));
    return row == null ? null : row.getAsString(MediaStore.MediaColumns.MIME_TYPE);
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    return null;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    return 0;
  }
}
