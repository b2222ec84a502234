/*
 * Three user states: new registration and two kinds of migration.
 */
package jp.co.lorlenix.kenkoappli.code;

/**
 * ユーザの状態判定
 */

public enum AccountMigrationType {

  NEW_REGISTRATION,
  MIGRATION_1,
  MIGRATION_2;
}
