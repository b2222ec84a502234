package jp.co.zennolor.pstc.multiwarelibrary.oauth;

import java.io.IOException;

/**
 * Token provider with logging to be used by an @AuthInterceptor
 */
public interface OauthSession {

    /**
     * Method that refreshes the token
     *
     * @return the string value of the new token
     * @throws IOException if the token request fails
     */
    String refreshAccessToken() throws IOException;

    /**
     * Log api response
     *
     * @param message response description to log
     */
    void logResponse(String message);

    /**
     * Log api retry response
     *
     * @param message response description to log
     */
    void logRetryResponse(String message);

    /**
     * Logs the start of an api request
     */
    void logRequest();

    /**
     * Logs the start of the retried request after a failed request
     */
    void logRetryRequest();

    /**
     * fetches the current token
     *
     * @return the token in its string value
     */
    String getAccessToken();

    /**
     * fetches the currently saved user id
     *
     * @return the user id in its string value
     */
    String getUserId();
}
