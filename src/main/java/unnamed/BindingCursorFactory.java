/*
 * Supplies SQLite cursors whose query arguments are first taken from the BoundQuery held by its
 * source. Each argument is bound by its type code, and the query is then wrapped in a plain
 * SQLiteCursor.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import java.util.Objects;

public final class BindingCursorFactory implements SQLiteDatabase.CursorFactory {
    public final CursorQuery source;

    public BindingCursorFactory(CursorQuery source) {
        this.source = source;
    }

    // Binds the stored arguments to the query by type before creating the cursor.
    @Override
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver cursorDriver, String editTable, SQLiteQuery query) {
        QueryHandle handle = this.source.query;
        StatementBinder statementBinder = new StatementBinder(Objects.requireNonNull(query));
        // The handle's delegate must be a BoundQuery; anything else fails here with
        // ClassCastException.
        BoundQuery boundQuery = (BoundQuery) handle.delegate;
        int length = boundQuery.bindingTypes.length;
        // Bind positions are 1-based as in SQLite, so slot 0 of every array is skipped: a type
        // array of length 4 binds positions 1 to 3, and type codes outside 1–5 leave a position
        // unbound.
        for (int i = 1; i < length; i++) {
            int type = boundQuery.bindingTypes[i];
            if (type == 1) {
                statementBinder.bindLong2(i, boundQuery.longBindings[i]);
            } else if (type == 2) {
                statementBinder.bindDouble2(i, boundQuery.doubleBindings[i]);
            } else if (type == 3) {
                String value = boundQuery.stringBindings[i];
                // getClass throws NullPointerException if a type-3 slot holds no string, before
                // anything is bound for it.
                value.getClass();
                statementBinder.bindString2(i, value);
            } else if (type == 4) {
                byte[] bytes = boundQuery.blobBindings[i];
                bytes.getClass();
                // bindBlob2 takes the bytes before the position, unlike the other bind calls.
                statementBinder.bindBlob2(bytes, i);
            } else if (type == 5) {
                statementBinder.bindNull2(i);
            }
        }
        return new SQLiteCursor(cursorDriver, editTable, query);
    }
}
