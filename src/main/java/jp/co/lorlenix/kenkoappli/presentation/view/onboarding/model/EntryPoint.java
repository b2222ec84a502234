/*
 * Names the seven screens the onboarding flow can be entered from, each described by its
 * constant's comment.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding.model;

public enum EntryPoint {

    /**
     * アプリケーショントップ初期画面からのエントリー。
     */
    APP_TOP,

    /**
     * ヘルプ画面からのエントリー。
     */
    HELP,

    /**
     * データ引継ぎ画面からのエントリー。
     */
    MIGRATE,

    /**
     * 被保険者紹介画面からのエントリー。
     */
    INSURED_INTRODUCE,

    /**
     * 認証画面（認知症安心）からのエントリー。
     */
    LOGIN_DEMENTIA,

    /**
     * 認証画面（統合版）からのエントリー。
     */
    LOGIN_INTEGRATE,

    /**
     * QRコード認証 画面からのエントリー。
     */
    QR_REGISTRATION,
}
