/*
 * Serves typed flag values and several small factory and adapter operations from one class, where
 * an instance's only state is its integer kind. The static block creates one shared instance per
 * flag kind, and getFlagValue switches on that kind to pick which flag to read and which boxed
 * type to return. Most measurement flags force FlagsLoader.supplier before asking FlagFactory for
 * a keyed flag with its default. The key, media-source, settings and fetcher methods ignore kind
 * entirely. toString also branches on kind, giving a special label only for kind 0.
 */
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.Dq.JQdbkbZGoAgL;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class FlagValueHolder implements SettingsParser, ExtrasKey, Backend, EngineFactory, MediaSourceBinder, KeyLoader, FlagSupplier {
    public static final FlagValueHolder boolFlagA;
    public static final FlagValueHolder stringFlagB;
    public static final FlagValueHolder intFlagC;
    public static final FlagValueHolder stringFlagD;
    public static final FlagValueHolder longFlagE;

    static {
        // Kinds run from 11 to 26 in assignment order. Kind 27 is skipped, so booleanFlagQ gets 28
        // and longFlagR gets 29. Kind 29 has no case in getFlagValue and falls to its default
        // branch.
        boolFlagA = new FlagValueHolder(11);
        stringFlagB = new FlagValueHolder(12);
        intFlagC = new FlagValueHolder(13);
        stringFlagD = new FlagValueHolder(14);
        longFlagE = new FlagValueHolder(15);

        longFlagF = new FlagValueHolder(16);
        longFlagG = new FlagValueHolder(17);
        longFlagH = new FlagValueHolder(18);
        longFlagI = new FlagValueHolder(19);
        longFlagJ = new FlagValueHolder(20);

        stringFlagK = new FlagValueHolder(21);
        intFlagL = new FlagValueHolder(22);
        longFlagM = new FlagValueHolder(23);
        stringFlagN = new FlagValueHolder(24);
        stringFlagO = new FlagValueHolder(25);

        intFlagP = new FlagValueHolder(26);
        booleanFlagQ = new FlagValueHolder(28);
        longFlagR = new FlagValueHolder(29);
    }
    /**
     * The kind chosen here fixes what getFlagValue reads and what toString prints; nothing else in
     * an instance varies.
     */
    public FlagValueHolder(int kindNow) {
        this.kind = kindNow;
    }
    public final int kind;
    public static final FlagValueHolder longFlagF;
    public static final FlagValueHolder longFlagG;
    public static final FlagValueHolder longFlagH;
    public static final FlagValueHolder longFlagI;
    public static final FlagValueHolder longFlagJ;
    public static final FlagValueHolder stringFlagK;
    public static final FlagValueHolder intFlagL;
    public static final FlagValueHolder longFlagM;
    public static final FlagValueHolder stringFlagN;

    public static final FlagValueHolder stringFlagO;
    public static final FlagValueHolder intFlagP;
    public static final FlagValueHolder booleanFlagQ;
    public static final FlagValueHolder longFlagR;

    public static FlagValueHolder instance;

    @Override
    public final Object decodeKey(BindUtil keyData) throws GeneralSecurityException {
        // keyData must actually be a KeyMaterial; any other BindUtil makes this cast throw
        // ClassCastException.
        return (KeyDecoder.decode((KeyMaterial)keyData));
    }

    @Override
    public final Object createKeyFactory(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // A null provider lets KeyFactory search the installed providers in preference order; a
        // non-null one restricts the lookup to that provider.
        return ((provider == null) ? KeyFactory.getInstance(algorithm) : KeyFactory.getInstance(algorithm, provider));
    }

    @Override
    public final void setRetrieverSource(MediaMetadataRetriever retriever, Object source) {
        // source must be a ParcelFileDescriptor; the retriever reads through its raw file
        // descriptor.
        retriever.setDataSource(((ParcelFileDescriptor)source).getFileDescriptor());
    }

    @Override
    public final void setExtractorSource(MediaExtractor extractor, Object source) throws IOException {
        extractor.setDataSource(((ParcelFileDescriptor)source).getFileDescriptor());
    }

    @Override
    public final ReportSettings parseSettings(SettingsContext settingsContext, JSONObject json) throws JSONException {
        // The version is read but its value is discarded, so it has no effect on the result.
        json.optInt("settings_version", 0);

        // In seconds, with a default of 3600; it is used only when expires_at is absent.
        int cacheDuration = json.optInt("cache_duration", 3600);

        double uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0);
        double backoffBase = json.optDouble("on_demand_backoff_base", 1.2);
        int backoffStep = json.optInt("on_demand_backoff_step_duration_seconds", 60);

        SessionData sessionData;
        // The session block is optional; parsing an empty object in its place makes
        // max_custom_exception_events fall back to 8. The second SessionData argument is always 2.
        if (json.has("session")) {
            JSONObject sessionJson = json.getJSONObject("session");
            final int maxEvents = sessionJson.optInt("max_custom_exception_events", 8);
            sessionData = new SessionData(maxEvents, 2);
        } else {
            JSONObject emptySession = new JSONObject();
            final int maxEvents = emptySession.optInt("max_custom_exception_events", 8);
            sessionData = new SessionData(maxEvents, 2);
        }

        // Unlike session, features is required: getJSONObject throws JSONException when it is
        // missing, which aborts the whole parse.
        JSONObject features = json.getJSONObject("features");
        boolean collectReports = features.optBoolean("collect_reports", true);
        boolean collectAnrs = features.optBoolean("collect_anrs", false);
        boolean collectBuildIds = features.optBoolean("collect_build_ids", false);
        FeatureData featureData = new FeatureData(collectReports, collectAnrs, collectBuildIds);

        final long expiresAt;
        // An explicit expires_at is used as given; optLong yields 0 if the value is not numeric.
        if (json.has("expires_at")) {
            expiresAt = json.optLong("expires_at");
        } else {
            // Example: with the default 3600 seconds, expiry becomes now plus 3,600,000 ms, one
            // hour ahead of the current wall-clock time.
            long durationSeconds = (long)cacheDuration;
            long millisPerSecond = 1000L;
            long now = System.currentTimeMillis();
            // cache duration is given in seconds
            now += millisPerSecond * durationSeconds;
            expiresAt = now;
        }

        return new ReportSettings(expiresAt, sessionData, featureData, uploadRate, backoffBase, backoffStep);
    }

    @Override
    public final Adapter createFetcher(PremiumManager factory) {
        // Wraps the factory's UrlModel-to-InputStream loader in an InputStreamLoader, passing the
        // fixed argument 1.
        return (new InputStreamLoader(factory.build(UrlModel.class, InputStream.class), 1));
    }

    @Override
    public final String toString() {
        // Only kind 0 gets a custom string, and none of the static instances use kind 0. For
        // example, a hash of 255 renders as "CreationExtras.Key@ff<" followed by the type name and
        // ">".
        switch (this.kind){
            case 0:
                int hash = this.hashCode();
                CloseableUtils.checkRadix(16);
                String hexHash = Integer.toString(hash, 16);
                final String hashText = hexHash;
                final String typeName = ClassRefs.get(ExtrasValue.class).getName();
                return DatabaseProvider.concat("CreationExtras.Key@", hashText, "<", typeName, ">");
            default:
                return super.toString();
        }
    }

    public static final boolean isMainThread() {
        // True only on the thread whose looper is the main looper; a thread without a looper gets
        // null from myLooper and so false.
        return (Looper.myLooper() == Looper.getMainLooper());
    }

    @Override
    public final Object getFlagValue() {
        // The boxed return type depends on kind. It is Integer for 13, 22, 26 and the default
        // branch, Long for 15 to 20 and 23, String for 12, 14, 21, 24 and 25, and Boolean for 11
        // and 28.
        switch (kind){
            default:{
                // Reached by every kind without its own case, including 29 and 0. The long limit
                // is narrowed to int, so a value beyond Integer.MAX_VALUE keeps only its low 32
                // bits.
                List flags = Flags.registry;
                LimitFlags holder = (LimitFlags)LimitFlagSupplier.instance.supplier.value;
                final Long value = (Long) LimitFlags.limit.get();
                return (int)((long)value);
            }

            case 28:{
                List flags = Flags.registry;
                SecondaryFlags holder = (SecondaryFlags)SecondaryFlagSupplier.instance.supplier.value;
                // Reads the secondary enabled flag after touching the SecondaryFlagSupplier
                // holder, and returns it boxed as a Boolean.
                return (Boolean) SecondaryFlags.enabled.get();
            }

            case 26:{
                List flags = Flags.registry;
                // Each measurement case calls FlagsLoader.supplier.get() before querying
                // FlagFactory, so the loader is initialised before any flag read.
                FlagsLoader.supplier.get();
                // Read as a long with default 0 and narrowed to int for callers that expect
                // Integer.
                long maxUris = (Long) FlagFactory.instance.longFlag("measurement.rb.attribution.max_trigger_uris_queried_at_once", 0L, 25).get();
                return (int)maxUris;
            }

            case 25:{
                List flags = Flags.registry;
                FlagsLoader.supplier.get();
                // The default is empty, so with no override the value is an empty string.
                Object value = FlagFactory.instance.stringFlag(59, "measurement.rb.attribution.query_parameters_to_remove", "").get();
                return (String)value;
            }

            case 24:{
                List flags = Flags.registry;
                FlagsLoader.supplier.get();
                // The default is a fixed host string, returned unchanged unless the flag is
                // overridden.
                Object value = FlagFactory.instance.stringFlag(56, "measurement.rb.attribution.uri_authority", "google-analytics.com").get();
                return (String)value;
            }

            case 23:{
                List flags = Flags.registry;
                FlagsLoader.supplier.get();
                // Returned as a Long with default 7200000; no unit conversion is applied here.
                Object value = FlagFactory.instance.longFlag("measurement.redaction.app_instance_id.ttl", 7200000L, 62).get();
                return (Long)value;
            }

            case 22:{
                List flags = Flags.registry;
                FlagsLoader.supplier.get();
                // Default 50, narrowed from long to int.
                long maxIds = (Long) FlagFactory.instance.longFlag("measurement.experiment.max_ids", 50L, 21).get();
                return (int)maxIds;
            }

            case 21:{
                List flags = Flags.registry;
                FlagsLoader.supplier.get();
                // The default is a fixed host string.
                Object value = FlagFactory.instance.stringFlag(7, "measurement.config.url_authority", "app-measurement.com").get();
                return (String)value;
            }

            case 20:{
                List flags = Flags.registry;
                FlagsLoader.supplier.get();
                // Default 5000 and, as the key names, in milliseconds.
                Object value = FlagFactory.instance.longFlag("measurement.service_client.idle_disconnect_millis", 5000L, 36).get();
                return (Long)value;
            }

            case 19:{
                List flags = Flags.registry;
                FlagsLoader.supplier.get();
                // Default 1800000, returned as a Long without conversion.
                Object value = FlagFactory.instance.longFlag("measurement.upload.retry_time", 1800000L, 77).get();
                return (Long)value;
            }

            case 18:{
                List flags = Flags.registry;
                FlagsLoader.supplier.get();
                // Default 60000, returned as a Long.
                Object value = FlagFactory.instance.longFlag("measurement.alarm_manager.minimum_interval", 60000L, 27).get();
                return (Long)value;
            }

            case 17:{
                List flags = Flags.registry;
                FlagsLoader.supplier.get();
                // Default 3600000, returned as a Long.
                Object value = FlagFactory.instance.longFlag("measurement.upload.window_interval", 3600000L, 79).get();
                return (Long)value;
            }

            case 16:{
                List flags = Flags.registry;
                FlagsLoader.supplier.get();
                // The key comes from a constant held in another class; the default is 1000.
                Object value = FlagFactory.instance.longFlag(JQdbkbZGoAgL.DUDwMlkdf, 1000L, 49).get();
                return (Long)value;
            }

            case 15:{
                List flags = Flags.registry;
                FlagsLoader.supplier.get();
                // Default 1800000, returned as a Long.
                Object value = FlagFactory.instance.longFlag("measurement.sgtm.batch.retry_interval", 1800000L, 41).get();
                return (Long)value;
            }

            case 14:{
                List flags = Flags.registry;
                FlagsLoader.supplier.get();
                // The default is empty, so with no override the value is an empty string.
                Object value = FlagFactory.instance.stringFlag(44, "measurement.sgtm.service_upload_apps_list", "").get();
                return (String)value;
            }

            case 13:{
                List flags = Flags.registry;
                FlagsLoader.supplier.get();
                // Default 50000 fits in int, so narrowing is exact unless an override exceeds the
                // int range.
                Object value = FlagFactory.instance.longFlag("measurement.upload.max_public_events_per_day", 50000L, 72).get();
                Long maxEvents = (Long)value;
                return (int)((long)maxEvents);
            }

            case 12:{
                List flags = Flags.registry;
                FlagsLoader.supplier.get();
                // The default is a comma-separated list of three event names.
                Object value = FlagFactory.instance.stringFlag(14, "measurement.edpb.events_cached_in_no_data_mode", "_f,_v,_cmp").get();
                return (String)value;
            }

            case 11:{
                List flags = Flags.registry;
                PrimaryFlags holder = (PrimaryFlags)PrimaryFlagSupplier.instance.supplier.value;
                // Unboxes PrimaryFlags.enabled and then re-boxes it into a new Boolean object.
                final boolean enabled = (boolean) PrimaryFlags.enabled.get();
                return new Boolean(enabled);
            }
        }
    }
}
