/*
 * Relative paths that ApiService's encoded path parameter places after the base URL.
 */
package sdk.core.util;

/** Paths of the SDK server's endpoints, relative to ApiClient's base URL. */
public class ApiConstants {
    public static final String GAMES_PATH = "games";
    public static final String APPS_PATH = "apps";
}
