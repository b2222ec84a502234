/*
 * Callback for a screen that asks FilePresenter to save a photo and then receives the result.
 */
package jp.co.lorlenix.kenkoappli.c.a.notebook;

import androidx.annotation.Nullable;

import java.io.File;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

public interface FileView extends DelegateCallback {
    void onFileSaved(final boolean status, @Nullable final File file);
}
