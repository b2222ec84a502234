package jp.co.lorlenix.kenkoappli.presentation.dialog;

import b.a.a.c_2;

/**
 * Calls onClose for the constructor taking a button id; the listener is read at click time.
 */
class NegativeForwarder implements b.a.a.l.j {
    final MessageDialog owner;

    NegativeForwarder(MessageDialog owner) {
        this.owner = owner;
    }

    @Override
    public void a(b.a.a.l dialog, c_2 action) {
        if (owner.listener != null) {
            owner.listener.onClose();
        }
    }
}
