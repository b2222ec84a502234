package jp.co.lorlenix.kenkoappli.presenter;

import f.a.d_2;

/**
 * Success callback that puts downloaded blob text onto the content view.
 */
class TextSetter implements d_2<String> {

    final BlobPresenter presenter;

    TextSetter(BlobPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(String s) {
        presenter.view23.showText(s);
    }

}
