/*
 * Gathers unrelated helpers behind one class that implements several factory and supplier
 * interfaces. Each static constant wraps a numeric id, and only get() reads that id, using it to
 * pick which flag value to fetch; the other instance methods behave the same for every constant.
 * Those methods create a Cipher, point a MediaExtractor or MediaMetadataRetriever at a ByteBuffer,
 * and create an AEAD primitive. The static helpers test a path's file name, look up TaskOrder
 * constants and convert an object to a CharSequence.
 */
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.support.v4.graphics.drawable.PLH.SumtvRyq;

import androidx.credentials.exceptions.efl.jtVKT;
import androidx.lifecycle.ZjE.Krhy;

import j$.util.Objects;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public class FlagProvider implements EngineProvider, ExtractorInitializer, RetrieverInitializer, PrimitiveFactory, ValueSupplier {
    public static final FlagProvider APP_ID = new FlagProvider(13);
    public static final FlagProvider APP_UNINSTALLED_AD_ID_CACHE_TIME = new FlagProvider(12);
    public static final FlagProvider ATTRIBUTION_URI_SCHEME = new FlagProvider(24);
    public static final FlagProvider ATTRIBUTION_USER_PROPERTIES = new FlagProvider(25);
    public static final FlagProvider CACHED_DOUBLE_VALUE = new FlagProvider(22);
    public static final FlagProvider CONFIG_CACHE_TIME = new FlagProvider(17);
    public static final FlagProvider FIRST_BOOLEAN_FLAG = new FlagProvider(28);
    public static final FlagProvider INITIAL_UPLOAD_DELAY = new FlagProvider(19);
    public static final FlagProvider MAX_BUNDLES_PER_ITERATION = new FlagProvider(23);
    public static final FlagProvider MAX_CURRENCY_TRACKED = new FlagProvider(20);
    public static final FlagProvider MAX_RETRY_DELAY_SECONDS = new FlagProvider(26);
    public static final FlagProvider NOTIFY_APP_DELAY_MILLIS = new FlagProvider(27);
    public static final FlagProvider SECOND_BOOLEAN_FLAG = new FlagProvider(29);
    public static final FlagProvider SGTM_BATCH_LIMIT = new FlagProvider(16);
    public static final FlagProvider UPLOAD_URL = new FlagProvider(14);
    /**
     * Selects the branch in get(); ids without a case there, such as 29, fall to the default
     * branch.
     */
    public final int flagId;

    public FlagProvider(int i) {
        this.flagId = i;
    }

    @Override
    public Object getInstance(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // A null provider falls back to Cipher.getInstance(transformation), which searches the
        // installed providers; a non-null provider is used directly.
        if (provider == null) {
            return Cipher.getInstance(transformation);
        }
        return Cipher.getInstance(transformation, provider);
    }

    @Override
    public void initExtractor(MediaExtractor mediaExtractor, Object obj) throws IOException {
        // obj must be a ByteBuffer, otherwise the cast throws ClassCastException; initRetriever
        // follows the same rule.
        mediaExtractor.setDataSource(new ByteBufferDataSource((ByteBuffer) obj));
    }

    @Override
    public void initRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        mediaMetadataRetriever.setDataSource(new ByteBufferDataSource((ByteBuffer) obj));
    }

    public boolean acceptsSequence(CharSequence charSequence) {
        return false;
    }

    /**
     * Returns false only when the extracted file name matches a fixed string through
     * StringHelpers.textEquals with its flag set to true; any other name gives true.
     */
    public static final boolean isAllowedUri(FilePath path) {
        FilePath defaultPath = PathConstants.DEFAULT_PATH;
        // Takes the file name: the part after the last separator
        ByteSeq name = path.bytes;
        // Slashes are searched first, and backslashes only when no slash exists, so a\b/c yields c
        // while a/b\c yields b\c.
        int index = ByteSeq.lastIndexOf(name, PathSeparators.SLASH);
        if (index == -1) {
            index = ByteSeq.lastIndexOf(path.bytes, PathSeparators.BACKSLASH);
        }
        // With a separator, the name starts just after it, e.g. dir/sub/file gives file; without
        // one, a two-unit path that has a volume letter, such as C:, becomes an empty name.
        if (index != -1) {
            name = ByteSeq.substring(name, index + 1, 0, 2);
        } else if (path.volumeLetter() != null && name.size() == 2) {
            name = ByteSeq.EMPTY;
        }
        return !StringHelpers.textEquals(name.utf8(), SumtvRyq.lPmPpamaYPAtQc, true);
    }

    @Override
    public Object createPrimitive(KeysetRef keysetRef, Class cls) throws GeneralSecurityException {
        // Only AeadPrimitive is supported: the keyset is wrapped with an IndexedFunction(21) and
        // cast to the requested class. Any other class goes to SecurityChecks.fail, and null is
        // returned only if that call returns.
        if (cls == AeadPrimitive.class) {
            return cls.cast(AeadWrapping.wrap(keysetRef, new IndexedFunction(21)));
        }
        SecurityChecks.fail("AeadConfigurationV1 can only create AEADs");
        return null;
    }

    @Override
    public Object get() {
        // Each case reads one flag and returns it boxed; ids without a case, including 29 held by
        // SECOND_BOOLEAN_FLAG, use the default branch and read FeatureFlagValues.flag.
        switch (this.flagId) {
            case 12:
                List flags = Flags.registered;
                // The measurement gate's get() is called before each registry lookup, and each
                // lookup passes the flag name, a default value and a numeric index.
                MeasurementFlagGate.INSTANCE.get();
                return (Long) MeasurementFlags.registry.longFlag("measurement.app_uninstalled_additional_ad_id_cache_time", 3600000L, 1).get();
            case 13:
                List flags1 = Flags.registered;
                StringFlagValues stringValues = (StringFlagValues) StringFlagAccessor.INSTANCE.supplier.value;
                return (String) StringFlagValues.flag.get();
            case 14:
                List flags2 = Flags.registered;
                MeasurementFlagGate.INSTANCE.get();
                return (String) MeasurementFlags.registry.stringFlag(78, "measurement.upload.url", "https://app-measurement.com/a").get();
            default:
                List flags3 = Flags.registered;
                FeatureFlagValues featureValues = (FeatureFlagValues) FeatureFlagAccessor.INSTANCE.supplier.value;
                return (Boolean) FeatureFlagValues.flag.get();
            case 16:
                List flags4 = Flags.registered;
                MeasurementFlagGate.INSTANCE.get();
                // The Long flag is narrowed to an int with a plain cast, so values beyond the int
                // range wrap rather than fail; cases 20, 23, 26 and 27 do the same.
                return (int) ((Long) MeasurementFlags.registry.longFlag("measurement.sgtm.upload.batches_retrieval_limit", 5L, 46).get()).longValue();
            case 17:
                List flags5 = Flags.registered;
                MeasurementFlagGate.INSTANCE.get();
                return (Long) MeasurementFlags.registry.longFlag("measurement.config.cache_time", 86400000L, 5).get();
            case 19:
                List flags7 = Flags.registered;
                MeasurementFlagGate.INSTANCE.get();
                return (Long) MeasurementFlags.registry.longFlag("measurement.upload.initial_upload_delay_time", 15000L, 64).get();
            case 20:
                List flags8 = Flags.registered;
                MeasurementFlagGate.INSTANCE.get();
                return (int) ((Long) MeasurementFlags.registry.longFlag("measurement.lifetimevalue.max_currency_tracked", 4L, 17).get()).longValue();
            case 22:
                List flags9 = Flags.registered;
                DoubleFlagGate.INSTANCE.get();
                // Slot 2 of the double flag registry is filled lazily, and only the first flag
                // object stored there is used afterwards.
                FlagRegistry registry = DoubleFlags.registry;
                AtomicReferenceArray slots = (AtomicReferenceArray) registry.slots;
                LazyFlag flag = (LazyFlag) slots.get(2);
                if (flag == null) {
                    // Create the flag lazily; another thread may have stored one first
                    MutableRef holder = (MutableRef) ((FlagSource) registry.source).holder;
                    flag = new DoubleFlag(Krhy.koRxWTmwtOBE, holder);
                    // compareAndSet succeeds only while the slot is null; if it fails and the slot
                    // now holds a flag, the loop ends and that stored flag is read instead of the
                    // new one.
                    do {
                        if (slots.compareAndSet(2, null, flag)) {
                            return (Double) flag.get();
                        }
                    } while (slots.get(2) == null);
                    flag = (LazyFlag) slots.get(2);
                    flag.getClass();
                }
                return (Double) flag.get();
            case 23:
                List flags10 = Flags.registered;
                MeasurementFlagGate.INSTANCE.get();
                return (int) ((Long) MeasurementFlags.registry.longFlag("measurement.max_bundles_per_iteration", 100L, 3).get()).longValue();
            case 24:
                List flags11 = Flags.registered;
                MeasurementFlagGate.INSTANCE.get();
                return (String) MeasurementFlags.registry.stringFlag(60, "measurement.rb.attribution.uri_scheme", jtVKT.tgOgrvaMlKq).get();
            case 25:
                List flags12 = Flags.registered;
                MeasurementFlagGate.INSTANCE.get();
                return (String) MeasurementFlags.registry.stringFlag(80, "measurement.rb.attribution.user_properties", "_npa,npa|_fot,fot").get();
            case 26:
                List flags13 = Flags.registered;
                MeasurementFlagGate.INSTANCE.get();
                return (int) ((Long) MeasurementFlags.registry.longFlag("measurement.rb.attribution.max_retry_delay_seconds", 16L, 54).get()).longValue();
            case 27:
                List flags14 = Flags.registered;
                MeasurementFlagGate.INSTANCE.get();
                return (int) ((Long) MeasurementFlags.registry.longFlag("measurement.rb.attribution.notify_app_delay_millis", 3000L, 30).get()).longValue();
            case 28:
                List flags15 = Flags.registered;
                BooleanFlagValues booleanValues = (BooleanFlagValues) BooleanFlagAccessor.INSTANCE.supplier.value;
                return (Boolean) BooleanFlagValues.flag.get();
        }
    }

    public static TaskOrder fromId(int i) {
        TaskOrder order;
        // Linear search over TaskOrder.values() for a matching id; an id that no constant declares
        // returns ORDEN_ID instead of null.
        TaskOrder[] values = TaskOrder.values();
        int length = values.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                order = null;
                break;
            }
            order = values[index];
            if (order.id == i) {
                break;
            }
            index++;
        }
        if (order == null) {
            return TaskOrder.ORDEN_ID;
        }
        return order;
    }

    /**
     * Here i is a position, not an id: ORDEN_ID is removed and i indexes the remaining constants
     * in the order asIterable yields them. So 0 gives the first constant other than ORDEN_ID, and
     * an i past the end makes ArrayList.get throw IndexOutOfBoundsException.
     */
    public static TaskOrder fromIdSkippingDefault(int i) {
        Iterable iterable = ArrayUtils.asIterable(TaskOrder.values());
        ArrayList list = new ArrayList<>();
        for (Object o : iterable) {
            if ((TaskOrder) o != TaskOrder.ORDEN_ID) {
                list.add(o);
            }
        }
        return (TaskOrder) list.get(i);
    }

    /**
     * A null argument throws NullPointerException; a CharSequence is returned as the same object,
     * and anything else is converted with toString.
     */
    public static final CharSequence asCharSequence(Object obj) {
        Objects.requireNonNull(obj);
        if (obj instanceof CharSequence) {
            return (CharSequence) obj;
        }
        return obj.toString();
    }
}
