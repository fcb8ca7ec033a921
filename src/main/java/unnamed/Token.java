/*
 * Holds one token string; ResultMapper builds one from the API's String answer.
 */
package unnamed;

public final class Token {
    public final String token;

    public Token(String token) {
        this.token = token;
    }
}
