/*
 * Done callback that shows the downloaded blob text in BlobPresenter's ContentView exactly as
 * received.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.DoneCallback;

class TextSetter implements DoneCallback<String> {

    final BlobPresenter presenter;

    TextSetter(BlobPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDone(String s) {
        presenter.view.showText(s);
    }

}
