/*
 * Lists three entry points to the initial registration or update flow as plain constants without
 * codes.
 */
package jp.co.lorlenix.kenkoappli.code;

/**
 * 初回登録・更新入口
 */
public enum EntryPoint {

    OTHER,
    INITIAL_REGISTRATION,
    SETTING_MENU;
}
