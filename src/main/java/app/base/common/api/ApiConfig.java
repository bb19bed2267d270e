package app.base.common.api;

/**
 * The API server's address, from the system property api.base.url (this machine by default).
 */
public class ApiConfig {
    /**
     * Read once when the class loads; setting the property afterwards has no effect.
     */
    public static final String BASE_URL = System.getProperty("api.base.url", "http://127.0.0.1:18080");
}
