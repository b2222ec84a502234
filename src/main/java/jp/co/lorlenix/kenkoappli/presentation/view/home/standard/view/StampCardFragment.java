/*
 * A pager page that shows one stamp card as a stamp view and a bar graph that can flip into each
 * other. newInstance stores the page position and the top-card and skin flags as arguments;
 * onCreate reads the flags, and onCreateView inflates and binds the views, sets the skin and
 * registers this fragment as their listener. onActivityCreated fetches the card for this page from
 * CardStore and fills both views. onResume shows the rope and the message only on the top card.
 * onCardAchieved runs the flip animation.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.StampCardModel;

public final class StampCardFragment extends AbsCardFragment implements BaseCardView.CardEventListener {
    /**
     * Static, so one value is shared by every StampCardFragment, and changing it shifts which card
     * every page fetches.
     */
    private static int basePageIndex;

    BarGraphView mBarGraphView;
    StampCardView mStampCardView;
    ImageView mRopeView;
    TextView mMessageView;

    private boolean topCard;
    private boolean disney;

    /**
     * Cards are fetched in onActivityCreated, so this must be set before the fragments reach that
     * step.
     */
    public static void setPageIndex(int index) {
        basePageIndex = index;
    }

    private void updateMessage() {
        if (!disney) {
            mMessageView.setVisibility(View.INVISIBLE);
            return;
        } else if (mMessageView.getVisibility() != View.VISIBLE) {
            return;
        }

        Integer messageId = DisneyCardResources.INSTANCE.getMessageResId();
        if (messageId != null) {
            // A null resource id from DisneyCardResources clears the text instead of keeping a
            // stale message.
            mMessageView.setText(messageId);
        } else {
            mMessageView.setText(null);
        }
    }

    @Override
    StampCardModel getCardData() {
        // Card position relative to the page index set through setPageIndex
        int index = pageIndex - basePageIndex;
        // For example pageIndex 5 with basePageIndex 3 fetches card 2; onActivityCreated handles a
        // null result.
        return CardStore.INSTANCE.getCardAt(index);
    }

    @Override
    protected void updateView() {
        // Does nothing until both views are bound; after that it always shows the stamp side and
        // hides the graph.
        if (mBarGraphView != null && mStampCardView != null) {
            mBarGraphView.setVisibility(View.INVISIBLE);
            mStampCardView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    void clearView() {
        // Only the disney variant has a message to refresh; otherwise clearView does nothing.
        if (disney) {
            updateMessage();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        StampCardModel card = getCardData();
        // With no card, both views keep their inflated state and no error or data is set.
        if (card == null) {
            return;
        }

        // An error card only switches both views into the error state and passes no data; a normal
        // card clears the error state first, then binds the data.
        if (card.isErrorCard()) {
            mStampCardView.setError(true);
            mBarGraphView.setError(true);
        } else {
            mStampCardView.setError(false);
            mBarGraphView.setError(false);
            mBarGraphView.setData(card, disney);
            mStampCardView.bindData(card, disney);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved state is preferred when the fragment is restored; the same keys are written by
        // newInstance and onSaveInstanceState.
        Bundle bundle = (savedInstanceState == null) ? getArguments() : savedInstanceState;
        if (bundle != null) {
            topCard = bundle.getBoolean("TopCard", false);
            // A missing key makes the skin flag true but the top-card flag false; a null bundle
            // leaves both fields false.
            disney = bundle.getBoolean("IsDisney", true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(R.layout.home_fragment_stamp_card, container, false);
        ButterKnife.bind(this, view);
        // The skin flag must already be set by onCreate, which runs before this method, to pick
        // the right rope image.
        if (disney) {
            mRopeView.setImageResource(R.drawable.std_dis_story_board_base_long);
        } else {
            mRopeView.setImageResource(R.drawable.std_top_story_board_base);
        }
        mStampCardView.setSkinMode(disney);
        // Both views report achievements to onCardAchieved on this fragment.
        mStampCardView.setCardEventListener(this);
        mBarGraphView.setCardEventListener(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (topCard) {
            mRopeView.setVisibility(View.VISIBLE);
            // The message must be made visible before updateMessage, which returns early for a
            // hidden message.
            mMessageView.setVisibility(View.VISIBLE);
            updateMessage();
        } else {
            mRopeView.setVisibility(View.INVISIBLE);
            mMessageView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same keys onCreate reads, so a recreated fragment keeps its top-card
        // and skin flags.
        outState.putBoolean("TopCard", topCard);
        outState.putBoolean("IsDisney", disney);
    }

    @Override
    public void onCardAchieved(boolean flipToStamp) {
        // FlipAnimation receives both views and the direction, and the listener gets this fragment
        // and the same direction. getView is only non-null while the fragment's view exists, so
        // this must not run after the view is destroyed.
        Animation anim = new FlipAnimation(mStampCardView, mBarGraphView, flipToStamp);
        anim.setAnimationListener(new StampCardAnimationListener(this, flipToStamp));
        getView().startAnimation(anim);
    }

    static Fragment newInstance(int position, boolean isTopPage, boolean isDisney) {
        Bundle args = new Bundle();
        // The position is stored under KeyPageIndex for the base class; the two flags use the keys
        // that onCreate reads.
        args.putInt("KeyPageIndex", position);
        args.putBoolean("TopCard", isTopPage);
        args.putBoolean("IsDisney", isDisney);
        Fragment fragment = new StampCardFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
