/*
 * The public fields carry the snake_case JSON key names themselves, so mapping by name needs no
 * annotations; a key a service omits stays null.
 */
package jp.co.zennolor.pstc.multiwarelibrary.oauth;

/**
 * Token endpoint response shared by the device services. subject_id (Epson) and id (Omron) name
 * the user the tokens belong to.
 */
public class OauthAccessTokenResponse {
    public String access_token;
    public String refresh_token;
    public String subject_id;
    public String id;
}
