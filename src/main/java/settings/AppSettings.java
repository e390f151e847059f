package settings;

import android.content.Context;
import android.content.res.Configuration;

/**
 * The app's settings that shape its resources: the night flag the user chose
 * ("com.habitnow.night"). Aplicacion initialises it at start and builds its localized context from
 * the configuration it gives.
 */
public final class AppSettings {
    public static final AppSettings instance = new AppSettings();

    private Context context;

    private AppSettings() {
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The app's current configuration with the night mode the user chose. */
    public Configuration getConfiguration() {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        boolean night = context.getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE)
                .getBoolean("com.habitnow.night", false);
        configuration.uiMode = (configuration.uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                | (night ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);
        return configuration;
    }
}
