/*
 * Card page that advertises the fun content and styles itself from the advice data held by
 * HomeActivity. onCreateView inflates and binds the layout, then loads the activity's
 * SenryuDataModel, or an empty model when none is held. It uses that model's NotificationPhase to
 * pick the container background and link icon from two static maps filled for the same six phases.
 * Tapping the link asks the activity to show or reload the advice. The stamp card hooks are empty
 * and getCardData returns null.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import java.util.EnumMap;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.NotificationPhase;
import jp.co.lorlenix.kenkoappli.model.SenryuDataModel;
import jp.co.lorlenix.kenkoappli.model.StampCardModel;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeActivity;

import lombok.NonNull;

public final class FunContentCard extends AbsCardFragment {

    // ステータス毎の画像リソースをMapで管理
    private static final Map<NotificationPhase, Integer> containerBackgrounds;
    /**
     * Both maps are filled with the same six keys, so every phase that has a background also has a
     * link icon.
     */
    private static final Map<NotificationPhase, Integer> linkIcons;

    static {
        containerBackgrounds = new EnumMap<>(NotificationPhase.class);
        linkIcons = new EnumMap<>(NotificationPhase.class);

        containerBackgrounds.put(NotificationPhase.APPLY_START, R.drawable.std_top_card_fun_contents_wanted);
        containerBackgrounds.put(NotificationPhase.APPLY_END, R.drawable.std_top_card_fun_contents_wanted_end);
        containerBackgrounds.put(NotificationPhase.VOTE_START, R.drawable.std_top_card_fun_contents_vote);
        containerBackgrounds.put(NotificationPhase.VOTE_END, R.drawable.std_top_card_fun_contents_vote_end);
        containerBackgrounds.put(NotificationPhase.BEST10, R.drawable.std_top_card_fun_contents_top10);
        containerBackgrounds.put(NotificationPhase.GENERIC, R.drawable.std_top_card_fun_contents);

        linkIcons.put(NotificationPhase.APPLY_START, R.drawable.std_top_card_button_fun_contents_wanted);
        linkIcons.put(NotificationPhase.APPLY_END, R.drawable.std_top_card_button_fun_contents_wanted_end);
        linkIcons.put(NotificationPhase.VOTE_START, R.drawable.std_top_card_button_fun_contents_vote);
        linkIcons.put(NotificationPhase.VOTE_END, R.drawable.std_top_card_button_fun_contents_vote_end);
        linkIcons.put(NotificationPhase.BEST10, R.drawable.std_top_card_button_fun_contents_top10);
        linkIcons.put(NotificationPhase.GENERIC, R.drawable.std_top_card_button_fun_contents);
    }

    /**
     * 表示しているファンコンテンツ案内枠のコンテナ
     */
    View mContainer;
    ImageView mLinkButton;

    /**
     * Casts getActivity to HomeActivity, so this page must be hosted by one.
     */
    void onLinkClicked() {
        final HomeActivity activity = (HomeActivity) getActivity();
        activity.showOrReloadAdvice();
    }

    /**
     * FunContentCardを生成
     * @param pageIndex
     * @return 生成したFragment
     */
    static Fragment newInstance(final int pageIndex) {
        final Bundle args = new Bundle();
        // The page index is stored in the arguments Bundle under "KeyPageIndex", so it is restored
        // when the framework re-creates the fragment.
        args.putInt("KeyPageIndex", pageIndex);
        final Fragment fragment = new FunContentCard();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {

        final View convertView = inflater.inflate(
                R.layout.home_fragment_extra_card_fun_content, container, false);
        ButterKnife.bind(this, convertView);
        // Styling must follow bind, because applyCardStyle writes to mContainer and mLinkButton,
        // which are null before ButterKnife.bind runs.
        applyCardStyle(loadCardData());
        return convertView;
    }

    /**
     * このFragmentView用のカードデータをロードする
     *
     * @return
     */
    @NonNull
    private SenryuDataModel loadCardData() {
        final HomeActivity activity = (HomeActivity) getActivity();
        // A null model is replaced by a fresh SenryuDataModel, so applyCardStyle never receives
        // null.
        final SenryuDataModel model = activity.getAdvice();
        // nullの場合は空のモデルを返す
        return model == null
            ? new SenryuDataModel()
            : model;
    }

    /**
     * ステータスに応じてカード背景とリンクボタンの画像を切り替える
     *
     * @param cardModel
     */
    private void applyCardStyle(final SenryuDataModel cardModel) {
        final NotificationPhase status = cardModel.getStatus();

        // カード背景スタイル切り替え
        final int cardBackground = containerBackgrounds.get(status);
        mContainer.setBackgroundResource(cardBackground);
        // リンクボタンスタイル切り替え
        final int linkIcon = linkIcons.get(status);
        mLinkButton.setImageResource(linkIcon);
    }

    @Override
    void clearView() {

    }

    @Override
    void updateView() {
        // nop.
    }

    @Override
    StampCardModel getCardData() {

        // No stamp card belongs to this page.
        return null;
    }

}
