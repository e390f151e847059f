/*
 * Gathers unrelated small strategies behind one class: InputStream handling, a Color2 lookup by
 * name, a WorkSpec migration, stack trace collapsing, GIF file writing, dispatcher lookup and
 * protobuf unknown-field parsing. Only createTransformer reads multipleVariablesCase, so the
 * shared TYPE_ constants differ only in the Adapter it returns. The static helpers
 * parseUnknownField and getUnknownFields work on protobuf messages without any instance state.
 */
package unnamed;

import android.content.ContentValues;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.auth.JxJy.bVgOhWKtVzGk;
import com.google.android.gms.internal.firebase_auth_api.zzamd;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.ResponseBody;

public class MultiTypeHelper implements ActionHandler2, Resolver, Backend, ResourceFileEncoder, DataEventListener, ModelLoaderSpec, DataFetcherSpec, Serializer {
    public final int multipleVariablesCase;

    /**
     * Shared instances; createTransformer returns ObjectFactory.INSTANCE only for TYPE_FIVE and a
     * new ObjectFactory(1) for all the others.
     */
    public static final MultiTypeHelper TYPE_ONE = new MultiTypeHelper(1);
    public static final MultiTypeHelper TYPE_TWO = new MultiTypeHelper(2);
    public static final MultiTypeHelper TYPE_THREE = new MultiTypeHelper(3);
    public static final MultiTypeHelper TYPE_FOUR = new MultiTypeHelper(4);
    public static final MultiTypeHelper TYPE_FIVE = new MultiTypeHelper(5);
    public static final MultiTypeHelper TYPE_SEVEN = new MultiTypeHelper(7);

    public MultiTypeHelper(int multipleVariablesCase) {
        this.multipleVariablesCase = multipleVariablesCase;
    }

    @Override
    public void onSaved(HabitReminder repositoryProvider) {
    }

    @Override
    public void onDeleted(HabitReminder t) {
    }

    /**
     * Scans Color2.ENTRIES in order for the first entry whose colorName equals result. An unknown
     * name yields RASPBERRY, and a null name throws through getClass.
     */
    public static Color2 fromName(String result) {
        result.getClass();
        ItemList2 visibleChangedCases = Color2.ENTRIES;
        visibleChangedCases.getClass();
        Object value;
        EnumIterator valueIterator = new EnumIterator(visibleChangedCases, 0);
        while (true) {
            if (valueIterator.hasNext()) {
                Object ent = valueIterator.next();
                if (!((Color2) ent).colorName.equals(result)) {
                    continue;
                }
                value = ent;
                break;
            }
            value = null;
            break;
        }
        Color2 color = (Color2) value;
        if (color == null) {
            color = Color2.RASPBERRY;
        }
        return color;
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public void closeStream(Object data) throws IOException {
        ((InputStream) data).close();
    }

    @Override
    public void onStateChanged(int i) {
    }

    /**
     * Two-step WorkSpec migration. First, every spec with a nonzero enqueue time and a nonzero
     * interval gets period_count 1. Then specs with an interval but a zero enqueue time get
     * last_enqueue_time set to the current time.
     */
    @Override
    public void resetPeriodCount(SupportDatabase usagesDao) {
        usagesDao.getClass();

        usagesDao.execSQL("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0");

        // Builds the second UPDATE by hand from a ContentValues. Each value is bound as ? in key
        // order, and the extra where-args come after them. With one value and no args the text is
        // UPDATE, the conflict clause at index 3 of CONFLICT_VALUES, WorkSpec SET
        // last_enqueue_time=? WHERE ...
        ContentValues values = new ContentValues(1);
        values.put("last_enqueue_time", Long.valueOf(System.currentTimeMillis()));
        Object[] objArr = new Object[0];

        if (values.size() != 0) {
            int size = values.size();
            // length counts the value slots plus the where-args: 1 + 0 = 1 here.
            int length = objArr.length + size;
            Object[] objArr2 = new Object[length];
            StringBuilder sb = new StringBuilder();
            sb.append("UPDATE ");
            sb.append(SupportDatabase.CONFLICT_VALUES[3]);
            sb.append("WorkSpec");
            sb.append(" SET ");
            int i2 = 0;
            for (String str : values.keySet()) {
                sb.append(i2 > 0 ? "," : "");
                sb.append(str);
                objArr2[i2] = values.get(str);
                sb.append("=?");
                i2++;
            }
            // Copies the where-args after the values; with the empty objArr this loop does not
            // run.
            for (int i3 = size; i3 < length; i3++) {
                objArr2[i3] = objArr[i3 - size];
            }
            // The condition tests a non-empty literal, so the WHERE clause is always appended.
            if (true ^ TextUtils.isEmpty("last_enqueue_time = 0 AND interval_duration <> 0 ")) {
                sb.append(" WHERE ");
                sb.append("last_enqueue_time = 0 AND interval_duration <> 0 ");
            }
            SqliteStatementWrapper statementWrapper = usagesDao.compileStatement(sb.toString());
            BindUtil.bind(statementWrapper, objArr2);
            statementWrapper.statement.executeUpdateDelete();
            return;
        }
        Logger.reportError("Empty values");
    }

    /**
     * Wraps the executor in a single Task2 inside an immutable one-element list.
     */
    public List createTaskList(Executor callbackExecutor) {
        Task2 defaultTransportFactory = new Task2(callbackExecutor);
        return Collections.singletonList(defaultTransportFactory);
    }

    public List emptyTaskList() {
        List<Task2> moduleClass = Collections.EMPTY_LIST;
        return moduleClass;
    }

    @Override
    public StackTraceElement[] collapseRepeatedFrames(StackTraceElement[] trace) {
        HashMap encounteredPositions = new HashMap();
        // A one-slot array used as the mutable write position in ar1.
        int[] result = new int[]{0};
        StackTraceElement[] ar1 = new StackTraceElement[trace.length];
        int i = 0;
        int maxRepeat = 1;
        while (true) {
            if (i < trace.length) {
                int nextIndex = i;
                StackTraceElement currentElement = trace[i];
                Integer lastOccurrence = (Integer) encounteredPositions.get(currentElement);
                span: {
                    if (lastOccurrence != null) {
                        int blockElementLength = lastOccurrence;
                        int blockLength = i - blockElementLength;
                        // A repeat that would run past the end of the trace is not treated as a
                        // block, so its elements are appended one by one.
                        if (i + blockLength <= trace.length) {
                            boolean partMatches = true;
                            block:
                            for (int k = 0; k < blockLength; k++) {
                                if (!trace[blockElementLength + k].equals(trace[i + k])) {
                                    partMatches = false;
                                    break block;
                                }
                            }
                            if (partMatches) {
                                int nextClone = i - lastOccurrence.intValue();
                                // at most 10 copies of a repeated block are kept
                                if (maxRepeat < 10) {
                                    System.arraycopy(trace, i, ar1, result[0], nextClone);
                                    result[0] = result[0] + nextClone;
                                    int index3 = maxRepeat + 1;
                                    maxRepeat = index3;
                                }
                                nextIndex = i + nextClone - 1;
                                break span;
                            }
                        }
                    }
                    ar1[result[0]] = trace[i];
                    result[0] = result[0] + 1;
                    maxRepeat = 1;
                }
                // Only the element at i is recorded. Elements inside a skipped block keep their
                // older positions.
                encounteredPositions.put(currentElement, i);
                i = nextIndex + 1;
            } else {
                StackTraceElement[] ar2 = new StackTraceElement[result[0]];
                System.arraycopy(ar1, 0, ar2, 0, result[0]);
                // The original array is returned when nothing was dropped.
                if (result[0] < trace.length) {
                    return ar2;
                }
                return trace;
            }
        }
    }

    @Override
    public boolean writeToFile(Object t, File file, CacheOptions options) {
        boolean written;
        GifResource resource = (GifResource) ((ResourceRef) t).get();
        try {
            FrameData frameData = (FrameData) resource.state.frameLoader;
            // asReadOnlyBuffer gives a view with its own position, so writing does not move the
            // decoder's buffer position.
            FileUtils.toFile(frameData.decoder.rawData.asReadOnlyBuffer(), file);
            written = true;
        } catch (IOException e) {
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", bVgOhWKtVzGk.AYg, e);
            }
            written = false;
        }
        return written;
    }

    @Override
    public Object openFile(File resource) throws FileNotFoundException {
        return new FileInputStream(resource);
    }

    @Override
    public Object releaseBody(Object body) {
        ResponseBody body2 = (ResponseBody) body;
        body2.close();
        return null;
    }

    @Override
    public Object apply2(ComponentLookup componentContainer) {
        Executor executor = (Executor) componentContainer.getInstance(new QualifiedType(ExecutorMarker.class, Executor.class));
        executor.getClass();
        return HabitUtils2.toDispatcher(executor);
    }

    @Override
    public int getFormatVersion(CacheOptions options) {
        return 1;
    }

    @Override
    public Adapter createTransformer(PremiumManager gson) {
        Adapter internDelegate;
        switch (multipleVariablesCase) {
            case 5: internDelegate = ObjectFactory.INSTANCE; break;
            default: internDelegate = new ObjectFactory(1); break;
        }
        return internDelegate;
    }

    /**
     * Reads one field whose tag is already in codedReader.tag and stores it in result, which must
     * be an UnknownFields, under the same tag rebuilt from the field number and wire type. For
     * example, tag 26 is field 3 with wire type 2, length-delimited bytes. It returns false only
     * at an end-group tag inside a group, which stops the caller's loop.
     */
    public static boolean parseUnknownField(int depth, CodedReader codedReader, Object result) throws IOException {
        int tag = codedReader.tag;
        ByteReader staticOutputStream = (ByteReader) codedReader.input;
        int psNon = tag >>> 3;
        int wireType = tag & 7;
        switch (wireType) {
            case 0:
                codedReader.requireWireType(0);
                long value = staticOutputStream.readInt64();
                UnknownFields bytesD = (UnknownFields) result;
                bytesD.storeField((psNon << 3), value);
                return true;
            case 1:
                codedReader.requireWireType(1);
                long value64 = staticOutputStream.readFixed64();
                UnknownFields bytesD64 = (UnknownFields) result;
                bytesD64.storeField((psNon << 3) | 1, value64);
                return true;
            case 2:
                ByteChunk bytes = codedReader.readBytes();
                UnknownFields bytesD2 = (UnknownFields) result;
                bytesD2.storeField((psNon << 3) | 2, bytes);
                return true;
            case 3:
                // Start-group case. Fields are read recursively into a fresh set at depth + 1
                // until an end-group tag or end of input, where readFieldNumber returns
                // Integer.MAX_VALUE. The closing tag must then be (field << 3) | 4 for the same
                // field. A depth of 100 or more is rejected.
                UnknownFields unknownFieldSet = UnknownFields.newInstance();
                int psNon4 = (psNon << 3) | 4;
                int i = depth + 1;
                if (i >= 100) {
                    throw new zzamd("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                }
                while (true) {
                    int tag4 = codedReader.readFieldNumber();
                    if (tag4 == Integer.MAX_VALUE) {
                        break;
                    }
                    if (!parseUnknownField(i, codedReader, unknownFieldSet)) {
                        break;
                    }
                }
                if (psNon4 != codedReader.tag) {
                    throw new zzamd("Protocol message end-group tag did not match expected tag.");
                }
                // The nested set is made immutable before it is stored in the parent.
                if (unknownFieldSet.isMutable) {
                    unknownFieldSet.isMutable = false;
                }
                UnknownFields bytesD4 = (UnknownFields) result;
                bytesD4.storeField((psNon << 3) | 3, unknownFieldSet);
                return true;
            case 4:
                // An end-group tag at depth 0 has no open group to close, so it is rejected.
                if (depth == 0) {
                    throw new zzamd("Protocol message end-group tag did not match expected tag.");
                }
                return false;
            case 5:
                codedReader.requireWireType(5);
                int value32 = staticOutputStream.readFixed32();
                UnknownFields bytesD32 = (UnknownFields) result;
                bytesD32.storeField((psNon << 3) | 5, value32);
                return true;
            // tag & 7 ranges from 0 to 7, so only wire types 6 and 7 reach this branch.
            default:
                throw zzamd.a();
        }
    }

    /**
     * Replaces the shared DEFAULT_INSTANCE with a fresh set on first use, so fields are never
     * added to the shared default.
     */
    public static UnknownFields getUnknownFields(Object messageLite) {
        GeneratedMessageBase protoMessageBase = (GeneratedMessageBase) messageLite;

        UnknownFields result = protoMessageBase.unknownFields;
        if (result == UnknownFields.DEFAULT_INSTANCE) {
            result = UnknownFields.newInstance();
            protoMessageBase.unknownFields = result;
        }
        return result;
    }
}
