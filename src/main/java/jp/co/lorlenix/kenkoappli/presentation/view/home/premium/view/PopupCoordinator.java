/*
 * Shows popups one chain at a time in priority order. enqueue adds to a PopupQueue and starts a
 * chain when idle, and each action receives this coordinator as its Releasable. release then
 * presents the next queued popup or ends the chain. isShowing marks a running chain, and
 * isSuspended only holds back the start of a new one. Before each popup the mediator gets onStop
 * for modal types or onStart for the rest, and gets onStop again when the chain ends.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.four_leaves.Releasable;

final class PopupCoordinator implements Releasable {

    private final PopupQueue queue = new PopupQueue();
    private final Mediator mediator;
    private boolean isSuspended;
    private boolean isShowing;

    PopupCoordinator(final Mediator mediator) {
        this.mediator = mediator;
    }

    void enqueue(final PopupType popup) {
        queue.add(popup);
        // After add the queue is non-empty, so pollNext returns the highest-priority entry, which
        // is not necessarily the one just added.
        if (!isSuspended && !isShowing) {
            display(queue.pollNext());
        }
    }

    void clearAll() {
        // isShowing is left unchanged, so a popup already on screen still finishes through
        // release.
        queue.clear();
        // 停止状態を解除
        isSuspended = false;
    }

    void suspend() {
        // 停止状態に設定
        isSuspended = true;
    }

    void resume() {
        // 停止状態ではない場合は何もしない
        if (!isSuspended) {
            return;
        }
        // 停止状態を解除
        isSuspended = false;
        // ポップアップ表示中の場合は何もしない
        if (isShowing) {
            return;
        }
        // 表示待ちのポップアップがない場合は何もしない
        final PopupType popup = queue.pollNext();
        if (popup == null) {
            return;
        }
        display(popup);
    }

    private void display(final PopupType popup) {
        isShowing = true;
        present(popup);
    }

    void remove(final PopupType popup) {
        queue.remove(popup);
    }

    @Override
    public void release() {
        final PopupType popup = queue.pollNext();
        if (popup != null) {
            // ポップアップが連続している場合はそのまま表示していく
            present(popup);
        } else {
            // ポップアップ表示中状態を解除
            isShowing = false;
            mediator.onStop();
        }
    }

    private void present(final PopupType popup) {
        if(popup.isModal()) {
            mediator.onStop();
        } else {
            mediator.onStart();
        }
        popup.getAction().apply(mediator, this);
    }
}
