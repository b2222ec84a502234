/*
 * A task card for the reborn magic task. It shows the task name in gray or red with an optional
 * warning overlay, depending on whether data exists, the task is available and an expire date is
 * set. It counts as achieved only when an expire date exists and the CREATE task is completed. A
 * scroll over the card opens the reborn magic screen. refresh chooses among three display states.
 * fitTaskNameSize shrinks the name text to the name view's height, and a layout listener drives
 * it. The card relies on data, mAchievedFlag, mTitleImageView and mBottomContent from AbsTaskCard.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.model.HomeSummary;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.ContractorHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.HomeNavigator;

/**
 * タスクカードの実装クラスです。
 */
public final class TaskCardCreate extends AbsTaskCard {

    /** グレーの文字色。 */
    private final int grayColor;

    /** 赤の文字色。 */
    private final int redColor;

    /** タスク名を表示するView。 */
    final TextView nameView;

    /** タスク画像を表示するView。 */
    private final View imageView;

    /** 警告を表示するView。 */
    private final View warningView;

    public TaskCardCreate(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Colors are resolved once here and reused by every refresh.
        grayColor = ViewUtils.getColor(context, R.color.app_top_text_gray);
        redColor = ViewUtils.getColor(context, R.color.app_top_rebornmagic_red);
        mAchievedFlag.setImageResource(R.drawable.task_ribbon_finish_rythem);
        mTitleImageView.setImageResource(R.drawable.task_title_rythem);

        // The content is inflated into the base card's bottom container. The returned root is that
        // container, so the lookups below search inside it.
        View view = FrameLayout.inflate(context, R.layout.apptop_layout_task_card_content_create, mBottomContent);

        nameView = ButterKnife.findById(view, R.id.rebornMagicTaskName);
        imageView = ButterKnife.findById(view, R.id.rebornMagicTaskImage);
        warningView = ButterKnife.findById(view, R.id.rebornMagicWarningOverlay);

        ViewTreeObserver observer = nameView.getViewTreeObserver();
        // The listener watches the name view's tree so the text can be fitted after layout.
        observer.addOnGlobalLayoutListener(new TaskCardCreateLayoutListener(this));
    }

    @Override
    void onScrollChanged(float centeredX, float centeredY) {
        // The coordinates are ignored, so any scroll event on this card opens the screen.
        HomeNavigator.INSTANCE.openRebornMagic();
    }

    @Override
    boolean isAchieved() {
        if (data == null) {
            return false;
        }
        // Without an expire date, the card is not achieved even if CREATE is completed.
        if (data.getRebornMagicTaskExpireDate() == null) {
            return false;
        }
        return data.hasCompletedTask(HomeSummary.CompletionTask.CREATE);
    }

    @Override
    void refresh() {
        // No data or no availability shows the gray no-data text with the warning. Available with
        // no expire date shows a red name with the warning. Otherwise the name is shown normally.
        if (data == null || !data.isRebornMagicAvailable()) {
            showNoData();
        } else if (data.getRebornMagicTaskExpireDate() == null) {
            String validName = data.getRebornMagicTaskName();
            // A null task name is shown as an empty string.
            setNoRebornMagic(validName != null ? validName : "");
        } else {
            // data is non-null in this branch, so getValidTaskName returns a name, the selected id
            // or "".
            setNormal(getValidTaskName());
        }
    }

    private String getValidTaskName() {
        if (data == null) {
            return null;
        }

        // タスク名を選択。
        String current = data.getRebornMagicTaskName();
        if (current != null) {
            return current;
        }

        // 取得できない場合は、Activityが持つタスク名を使う。
        ContractorHomeActivity owner = (ContractorHomeActivity) ViewUtils.getActivity(this);
        String selected = owner.getSelectedId();
        if (selected != null) {
            return selected;
        }

        // Falls back to an empty string when neither the summary nor the activity supplies a name.
        return "";
    }

    final void fitTaskNameSize() {
        int height = nameView.getHeight();
        // Before layout the height is 0, so the size is left as is.
        if (height == 0) {
            return;
        }

        float textSize = nameView.getPaint().getTextSize();
        // Only ever shrinks. For example, with a 30px height the cap is 25.5px: 20px text stays
        // 20px, and 40px text becomes 25.5px.
        float newSize = Math.min(height * 0.85f, textSize);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
    }

    private void showNormalRibbon() {
        imageView.setAlpha(1f);
        warningView.setVisibility(INVISIBLE);
    }

    private void showWarningOverlay() {
        // The half-transparent image plus the visible overlay marks the warning state, and
        // showNormalRibbon reverses both.
        imageView.setAlpha(0.5f);
        warningView.setVisibility(VISIBLE);
    }

    /**
     * データなしの状態を表示する。
     */
    private void showNoData() {
        nameView.setTextColor(grayColor);
        nameView.setText(R.string.app_top_no_data);
        showWarningOverlay();
    }

    /**
     * タスク名を赤字で、警告付きで表示する。
     */
    private void setNoRebornMagic(String taskName) {
        nameView.setTextColor(redColor);
        nameView.setText(taskName);
        showWarningOverlay();
    }

    /**
     * タスク名を通常表示する。
     * @param taskName タスク名。
     */
    private void setNormal(String taskName) {
        nameView.setTextColor(grayColor);
        nameView.setText(taskName);
        showNormalRibbon();
    }

    /**
     * Selection needs no reaction on this card.
     */
    @Override
    void onSelected() {
        // none.
    }

    /**
     * The content does not change by phase.
     */
    @Override
    void setPhase(boolean secondPhase) {
        // none.
    }
}
