/*
 * Forwards an accepted tap on the mail registration screen's FAQ link to
 * UserRegisterMailActivity.onFaqLinkClicked.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Only doClick does work, and the base class decides whether a tap is accepted before calling it.
 */
class FaqLinkClickListener extends DebouncingOnClickListener { final UserRegisterMailActivity$$ViewBinder.MailActivityUnbinder unbinder; final UserRegisterMailActivity activity;  FaqLinkClickListener(UserRegisterMailActivity$$ViewBinder.MailActivityUnbinder mailactivityunbinder, UserRegisterMailActivity userregistermailactivity) { super();          unbinder = mailactivityunbinder; activity = userregistermailactivity; } @Override public void doClick(View view) { activity.onFaqLinkClicked(); }

}
