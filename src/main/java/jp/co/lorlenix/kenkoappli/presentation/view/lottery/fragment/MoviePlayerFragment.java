/*
 * Hosts a LotteryVideoView built from an express-movie flag and a plan type, and reports playback
 * completion to a MovieEndListener. The flag and plan type arrive through arguments from
 * newInstance. onCreate restores them and the play position, preferring saved state. onPause
 * records the position reported by the video view, onResume passes it back, and
 * onSaveInstanceState persists all three values so playback resumes after recreation. videoView
 * exists only after onCreateView, which the lifecycle runs before onResume and onPause.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.view.LotteryVideoView;

/**
 * 動画再生コントローラ。
 *
 */
public final class MoviePlayerFragment extends Fragment implements MediaPlayer.OnCompletionListener {

    /**
     * エクスプレス動画かどうか
     */
    private static final String KEY_EXPRESS_MOVIE = MoviePlayerFragment.class.getName() + ".ExpressMovie";

    /**
     * アプリモード
     */
    private static final String KEY_APP_MODE = MoviePlayerFragment.class.getName() + ".AppMode";

    /**
     * 動画再生位置
     */
    private static final String KEY_PLAY_POSITION = MoviePlayerFragment.class.getName() + ".PlayPosition";

    /**
     * エクスプレス動画かどうか
     */
    private boolean expressMovie;

    /**
     * アプリモード
     */
    private PlanType appMode;

    /**
     * 動画再生位置
     */
    private int playPosition;

    /**
     * 動画表示VideoView
     */
    private LotteryVideoView videoView;

    /**
     * 動画終了コールバック
     */
    private MovieEndListener movieEndListener;

    // =========================================================================
    // ファクトリーメソッド
    // =========================================================================

    /**
     * ファクトリーメソッド
     *
     * @param expressMovie エクスプレス動画フラグ
     * @param appMode      アプリ表示モード
     * @return 新規生成したこのクラスのインスタンス
     */
    public static MoviePlayerFragment newInstance(final boolean expressMovie, final PlanType appMode) {
        // No play position is stored here, so onCreate falls back to 0 and a new fragment starts
        // from the beginning.
        final Bundle arguments = new Bundle();
        arguments.putBoolean(KEY_EXPRESS_MOVIE, expressMovie);
        // PlanType goes in as a Serializable and is cast back to PlanType when read in onCreate.
        arguments.putSerializable(KEY_APP_MODE, appMode);

        final MoviePlayerFragment moviePlayerFragment = new MoviePlayerFragment();
        moviePlayerFragment.setArguments(arguments);

        return moviePlayerFragment;
    }

    // =========================================================================
    // オーバーライドメソッド
    // =========================================================================

    /**
     * 再生完了した場合に呼ばれる処理
     */
    @Override
    public void onCompletion(final MediaPlayer mp) {
        // With no listener set, completion is simply ignored.
        if (this.movieEndListener != null) {
            this.movieEndListener.onMovieEnd();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 保存された状態または引数から復元
        Bundle arguments = savedInstanceState;
        // Saved state takes priority over arguments because it also carries the play position
        // reached before recreation.
        if (arguments == null) {
            arguments = this.getArguments();
        }
        if (arguments != null) {
            this.expressMovie = arguments.getBoolean(KEY_EXPRESS_MOVIE);
            this.appMode = (PlanType) arguments.getSerializable(KEY_APP_MODE);
            // The default of 0 applies when the key is absent, which is always the case for
            // arguments from newInstance.
            this.playPosition = arguments.getInt(KEY_PLAY_POSITION, 0);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {

        final Activity activity = this.getActivity();
        // A new view is built on each onCreateView from the restored flag and mode, so the
        // settings must already be read in onCreate.
        this.videoView = new LotteryVideoView(activity, this.expressMovie, this.appMode);
        // This fragment registers itself so the video view's completion reaches onCompletion and,
        // from there, movieEndListener.
        this.videoView.setOnCompletionListener(this);

        return this.videoView;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onPause() {
        // After the super call, the position returned by pauseAndGetPosition replaces
        // playPosition, so both onResume and onSaveInstanceState see where playback stopped.
        super.onPause();

        // 画面遷移(Pause)したときの再生位置を記憶する
        this.playPosition = this.videoView.pauseAndGetPosition();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onResume() {
        super.onResume();
        // Restores the position saved in onPause, restored from state, or 0 on a fresh instance.
        this.videoView.setPlayPosition(this.playPosition);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_EXPRESS_MOVIE, this.expressMovie);
        outState.putSerializable(KEY_APP_MODE, this.appMode);
        // Saving the position lets a recreated fragment continue from where it paused instead of
        // restarting.
        outState.putInt(KEY_PLAY_POSITION, this.playPosition);
    }

    // =========================================================================
    // ユーティリティメソッド
    // =========================================================================

    /**
     * 動画再生終了Listenerを設定する
     *
     * @param movieEndListener 動画終了Listener
     */
    public void setMovieEndListener(final MovieEndListener movieEndListener) {
        // The listener is not saved in instance state, so after recreation it must be set again or
        // completion goes unreported.
        this.movieEndListener = movieEndListener;
    }

    // =========================================================================
    // コールバックメソッド
    // =========================================================================

    /**
     * 動画終了コールバック
     */
    public interface MovieEndListener {
        /**
         * 動画終了コールバック
         */
        void onMovieEnd();
    }
}
