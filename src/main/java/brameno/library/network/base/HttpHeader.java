package brameno.library.network.base;

/**
 * The token that every request carries as its "token" header.
 */
public class HttpHeader {
    private final String token;

    public HttpHeader(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
