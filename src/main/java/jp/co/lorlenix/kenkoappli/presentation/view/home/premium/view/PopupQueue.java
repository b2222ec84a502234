/*
 * Priority queue of popup types, ordered by declaration order and holding each type at most once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import java.util.PriorityQueue;
import java.util.Queue;

final class PopupQueue {

    private final Queue<PopupType> queue;

    PopupQueue() {
        // A lower ordinal comes first: with LOGIN and MOVE_FOCUS both queued, LOGIN is polled
        // first.
        queue = new PriorityQueue<>(PopupType.values().length, (o1, o2) -> {
            final int i1 = o1.ordinal();
            final int i2 = o2.ordinal();
            if (i1 > i2) {
                return 1;
            } else if (i1 < i2) {
                return -1;
            } else {
                return 0;
            }
        });
    }

    PopupType pollNext() {
        // Returns null when the queue is empty.
        return queue.poll();
    }

    void remove(final PopupType popup) {
        queue.remove(popup);
    }

    void add(final PopupType popup) {
        // Skipping entries already present means enqueuing the same type twice results in a single
        // display.
        if (!queue.contains(popup)) {
            queue.add(popup);
        }
    }

    void clear() {
        queue.clear();
    }
}
