package unnamed;

/**
 * What a token request sends: the app's identifier, application id and API key, and the two
 * strings of the request's Pair.
 */
public final class TokenRequest {
    public final String identifier;
    public final String applicationId;
    public final String apiKey;
    public final String first;
    public final String second;

    public TokenRequest(String identifier, String applicationId, String apiKey, String first, String second) {
        this.identifier = identifier;
        this.applicationId = applicationId;
        this.apiKey = apiKey;
        this.first = first;
        this.second = second;
    }
}
