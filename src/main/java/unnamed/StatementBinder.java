/*
 * Adapts two statement types to one Bindable interface. The SQLiteProgram constructor sets kind 0
 * and the CompiledStatement constructor sets kind 1, and every bind call casts delegate according
 * to kind. Indices pass through unchanged, so they follow the wrapped statement's convention,
 * which for SQLiteProgram starts at 1. close acts only on a SQLiteProgram.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

import java.io.Closeable;

public class StatementBinder
        implements Bindable {
    public final int kind;
    public final Closeable delegate;

    public StatementBinder(SQLiteProgram program) {
        kind = 0;
        program.getClass();
        this.delegate = program;
    }

    private final void release() {
    }

    @Override
    public final void bindBlob2(byte[] value, int index) {
        switch (this.kind) {
            case 0:
                ((SQLiteProgram) this.delegate).bindBlob(index, value);
                return;
            default:
                ((CompiledStatement) this.delegate).bindBlob(value, index);
                return;
        }
    }

    @Override
    public final void bindDouble2(int index, double value) {
        switch (this.kind) {
            case 0:
                ((SQLiteProgram) this.delegate).bindDouble(index, value);
                return;
            default:
                ((CompiledStatement) this.delegate).bindDouble(index, value);
                return;
        }
    }

    @Override
    public final void bindLong2(int index, long value) {
        switch (this.kind) {
            case 0:
                ((SQLiteProgram) this.delegate).bindLong(index, value);
                return;
            default:
                ((CompiledStatement) this.delegate).bindLong(index, value);
                return;
        }
    }

    @Override
    public final void bindNull2(int index) {
        switch (this.kind) {
            case 0:
                ((SQLiteProgram) this.delegate).bindNull(index);
                return;
            default:
                ((CompiledStatement) this.delegate).bindNull(index);
                return;
        }
    }

    @Override
    public final void bindString2(int index, String value) {
        switch (this.kind) {
            case 0:
                // For kind 0, a null value fails here with a NullPointerException, so nulls go
                // through bindNull2.
                value.getClass();
                ((SQLiteProgram) this.delegate).bindString(index, value);
                return;
            default:
                ((CompiledStatement) this.delegate).bindString(index, value);
                return;
        }
    }

    @Override
    public final void close() {
        switch (this.kind) {
            case 0:
                ((SQLiteProgram) this.delegate).close();
                return;
            // A CompiledStatement is left open by this binder.
            default:
                return;
        }
    }

    /**
     * Casts delegate to SQLiteProgram whatever the kind, so it applies only to a binder built from
     * a SQLiteProgram.
     */
    @Override
    public void clearBindings2() {
        ((SQLiteProgram) this.delegate).clearBindings();
    }

    public StatementBinder(CompiledStatement statement) {
        kind = 1;
        this.delegate = statement;
    }
}
