/*
 * Callbacks each Mediator view receives from the login animation: a value on every frame, then a
 * completion call.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

public interface MvpView {
  void setLoginAnimValue(float animValue);

  void completeLoginAnim();
}
