/*
 * Lists two authentication actions, LOGIN and PASS_FORGET, as plain constants with no codes.
 */
package jp.co.lorlenix.kenkoappli.code;

public enum AuthAction {
    LOGIN,
    PASS_FORGET;
}
