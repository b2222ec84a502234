/*
 * Singleton registry of overlay state listeners. notifyListeners calls each registered listener.
 * Mediator registers its overlay view here and triggers a notification whenever it clears popups.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import java.util.Collection;
import java.util.HashSet;

public enum TopScreenManager {
  INSTANCE;

  @FunctionalInterface
  public interface OverlayStateListener {
    void onStateChanged();
  }

  private final Collection<OverlayStateListener> listeners;

  TopScreenManager() {
    // A HashSet, so registering the same listener twice keeps one entry, and the order of
    // notification is unspecified.
    listeners = new HashSet<>();
  }

  public void register(OverlayStateListener listener) {
    listeners.add(listener);
  }

  public void unregister(OverlayStateListener listener) {
    listeners.remove(listener);
  }

  public void clear() {
    listeners.clear();
  }

  void notifyListeners() {
    for (OverlayStateListener l : listeners) {
      l.onStateChanged();
    }
  }
}
