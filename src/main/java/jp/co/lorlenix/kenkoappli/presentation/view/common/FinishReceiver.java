/*
 * Closes its BaseActivity when a BROADCAST_ACTION_SHOW_HOME broadcast arrives, unless the activity
 * reports a standard or premium user; any other action is ignored.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import jp.co.lorlenix.kenkoappli.commons.util.Logger;

class FinishReceiver extends BroadcastReceiver {
  final BaseActivity activity;

  FinishReceiver(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    String localClassName = activity.getClass().getSimpleName();
    // A switch on a String throws NullPointerException when the intent carries no action.
    switch (action) {
      case "BROADCAST_ACTION_SHOW_HOME":
        if (!activity.isStandardUser() && !activity.isPremiumUser()) {
          Logger.log(BaseActivity.TAG, "[onReceive]" + localClassName);
          activity.finish();
        }
        break;
    }
  }
}
