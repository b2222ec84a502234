/*
 * Defines a default limit parsed from text and a boxed default code.
 */
package jp.co.zennolor.pstc.multiwarelibrary.a;

public class AuthConstants {

    public static final int DEFAULT_LIMIT = Integer.parseInt("100");

    public static final Integer defaultCode = 0;
}
