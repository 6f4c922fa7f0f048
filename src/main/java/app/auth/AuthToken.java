/*
 * Mutable holder for one token string, public and initially null.
 */
package app.auth;

public final class AuthToken {
    public String token;
}
