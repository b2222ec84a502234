/*
 * Runs when a NutrientColumnPresenter CA160 request finishes, whether it succeeded or not. It
 * either clears the loading flag or replays the request that was queued in pendingColumns
 * meanwhile.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.AlwaysCallback;
import org.jdeferred.Promise;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA160Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class SearchCompletionHandler implements AlwaysCallback<CACommonResponse<CA160Result>, Throwable> {

    final NutrientColumnPresenter presenter;

    SearchCompletionHandler(NutrientColumnPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAlways(Promise.State state, CACommonResponse<CA160Result> response, Throwable e) {
        if (presenter.pendingColumns == null) {
            // ペンディング中のリクエストがなければ、フラグをオフに
            presenter.loading = false;
        } else {
            // ペンディング中のリクエストがあれば、ハンドラー経由で処理
            NutrientColumnPresenter.handler.post(() -> {
                // loadColumns runs before pendingColumns is cleared, and loading is left unchanged
                // on this path.
                presenter.loadColumns(presenter.pendingColumns);
                // 読み込み済みにしておく
                presenter.pendingColumns = null;
            });
        }
    }

}
