/*
 * Declares an empty package-private class that holds no state or behavior.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.notebook.view;

class NotebookBridgeStub {
}
