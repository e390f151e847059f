/*
 * Supplies a database connection that holds settings for its caller.
 */
package unnamed;

public interface SettingsSource {
    DatabaseConnection getSettings();
}
