/*
 * Base fragment that looks up the shared navigation bar from its activity when it is created, then
 * calls the subclass's refreshContent on every resume, including the first.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.app.Fragment;
import android.os.Bundle;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;

abstract public class AppTopBaseFragment extends Fragment {

    protected AppTopNaviBar naviBar;

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // Searches the activity's views rather than the fragment's, so naviBar is null if the
        // activity has no view with that id.
        naviBar = ButterKnife.findById(getActivity(), R.id.appTopNaviBar);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshContent();
    }

    abstract protected void refreshContent(); // onResumeで呼ばれるメソッド
}
