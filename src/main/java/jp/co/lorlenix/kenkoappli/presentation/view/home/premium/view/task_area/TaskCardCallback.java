/*
 * Package-private interface that declares no methods.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

interface TaskCardCallback {
}
