package unnamed;

/** A Firebase app's options. No key or id is written into the code: both stay null until set. */
public final class AppOptions {
    public String apiKey;
    public String applicationId;
}
