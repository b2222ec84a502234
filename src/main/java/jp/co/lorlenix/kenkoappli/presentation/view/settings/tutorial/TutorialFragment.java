/*
 * Fragment that shows one tutorial image: newInstance stores the drawable id in the arguments
 * under background_drawable, and onCreateView reads it back and sets it on the layout's image
 * view.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings.tutorial;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import jp.co.lorlenix.kenkoappli.R;

public class TutorialFragment extends Fragment {
    /**
     * 画面インスタンスを作成する
     *
     * @param drawable 画面に表示する画像
     * @return フラグメント
     */
    public static TutorialFragment newInstance(int drawable) {
        TutorialFragment fragment = new TutorialFragment();
        Bundle bundle = new Bundle();
        // Kept in the arguments bundle so the image survives the system recreating the fragment;
        // the key must match the one read in onCreateView.
        bundle.putInt("background_drawable", drawable);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Adds nothing beyond the default behaviour.
        super.onCreate(savedInstanceState);
    }

    /*
     * (非 Javadoc)
     * @see android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.settings_fragment_tutorial, null);

        ImageView imageView = (ImageView) view.findViewById(R.id.fragmentImageImageView);

        // パラメータより、表示する画像を設定する。
        imageView.setImageResource(getArguments().getInt("background_drawable"));

        return view;
    }
}
