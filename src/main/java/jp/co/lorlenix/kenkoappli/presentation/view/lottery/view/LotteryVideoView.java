/*
 * Plays one of three bundled raw videos on its own surface, picked at construction from whether
 * the user won a download and from the plan type. The surface callbacks drive the player: each
 * surfaceCreated builds a new MediaPlayer, attaches the completion listener if one is set, and
 * starts at the stored play position, and surfaceDestroyed stops and frees it. The completion
 * listener and the play position must be set before the next surfaceCreated to take effect. To
 * resume after the surface is lost, the value from pauseAndGetPosition has to be passed back
 * through setPlayPosition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.crashlytics.android.Crashlytics;

import java.io.IOException;
import java.util.Locale;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.PlanType;

public final class LotteryVideoView extends SurfaceView implements SurfaceHolder.Callback {

    private final Uri videoUri;
    private MediaPlayer mediaPlayer;
    private MediaPlayer.OnCompletionListener completionListener;
    private int playPosition = 0;

    public LotteryVideoView(Context context, boolean downloadWinner, PlanType planType) {
        super(context);
        getHolder().addCallback(this);
        String pkg = context.getPackageName();
        int resource = selectVideoResource(downloadWinner, planType);
        // Builds an android.resource URI from the package name and the raw resource id.
        // Locale.ROOT keeps %d in plain ASCII digits whatever the device locale.
        videoUri = Uri.parse(String.format(Locale.ROOT, "android.resource://%s/%d", pkg, resource));
    }

    /**
     * A download win takes precedence over the plan, so a winner always gets chusen_dl. Otherwise
     * PREMIUM gets chusen_premium, and every other plan, including null, gets chusen.
     */
    private int selectVideoResource(boolean downloadWinner, PlanType planType) {
        if (downloadWinner) {
            return R.raw.chusen_dl;
        }

        return  planType == PlanType.PREMIUM ? R.raw.chusen_premium : R.raw.chusen;
    }

    /**
     * @return video position when paused
     */
    public int pauseAndGetPosition() {
        // The position is read before pausing, in milliseconds as MediaPlayer reports it, so the
        // caller can seek back to the exact frame.
        int current = mediaPlayer.getCurrentPosition();
        mediaPlayer.pause();
        return current;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener l) {
        this.completionListener = l;
    }

    public void setPlayPosition(int pos) {
        this.playPosition = pos;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The completion listener is read at this point, so a listener set later reaches only the
        // player built on the next surface creation.
        mediaPlayer = new MediaPlayer();
        if (this.completionListener != null) {
            mediaPlayer.setOnCompletionListener(this.completionListener);
        }
        try {
            Context ctx = getContext();
            mediaPlayer.setDataSource(ctx, videoUri);
            mediaPlayer.prepare();
            // Seeking happens after prepare, so playback begins at playPosition, which stays 0
            // unless setPlayPosition was called.
            mediaPlayer.seekTo(playPosition);
            mediaPlayer.setDisplay(holder);
            mediaPlayer.start();
        } catch (IOException e) {
            // On a failed load the exception is only reported to Crashlytics. The player stays
            // unstarted in the field until surfaceDestroyed releases it.
            Crashlytics.logException(e);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // do nothing
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // A new player is built on every surfaceCreated, so this one is always released here,
        // after being stopped if it was prepared.
        try {
            mediaPlayer.stop();
        } catch (IllegalStateException e) {
            // The player was never prepared, so there is nothing to stop.
        }
        mediaPlayer.release();
        mediaPlayer = null;
    }
}
