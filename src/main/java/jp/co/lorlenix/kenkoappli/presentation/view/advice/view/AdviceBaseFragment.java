/*
 * Abstract base for the advice screen's fragments that hands subclasses their host activity
 * already cast to AdviceActivity.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.support.v4.app.Fragment;

import jp.co.lorlenix.kenkoappli.presentation.view.advice.AdviceActivity;

public abstract class AdviceBaseFragment extends Fragment {

    /**
     * getActivity returns null while the fragment is detached, and the cast throws
     * ClassCastException if the host is another activity type.
     */
    protected AdviceActivity getAdviceActivity() {
        return (AdviceActivity)getActivity();
    }
}
