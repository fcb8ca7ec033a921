package unnamed;

/** A signed-in user's ID token. */
public final class TokenResponse {
    public final String token;

    public TokenResponse(String token) {
        this.token = token;
    }
}
