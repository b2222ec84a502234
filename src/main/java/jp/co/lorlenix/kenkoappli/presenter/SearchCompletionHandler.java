package jp.co.lorlenix.kenkoappli.presenter;

import f.a.a_2;
import f.a.j;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA160Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * Runs when a search finishes; if columns are waiting it starts them, otherwise it clears the
 * loading flag.
 */
class SearchCompletionHandler implements a_2<CACommonResponse<CA160Result>, Throwable> {

    final NutrientColumnPresenter presenter;

    SearchCompletionHandler(NutrientColumnPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(j.a_2 state, CACommonResponse<CA160Result> response, Throwable e) {
        if (presenter.pendingColumns == null) {
            // ペンディング中のリクエストがなければ、フラグをオフに
            presenter.loading = false;
        } else {
            // ペンディング中のリクエストがあれば、ハンドラー経由で処理
            NutrientColumnPresenter.handler.post(() -> {
                presenter.loadColumns(presenter.pendingColumns);
                // 読み込み済みにしておく
                presenter.pendingColumns = null;
            });
        }
    }

}
