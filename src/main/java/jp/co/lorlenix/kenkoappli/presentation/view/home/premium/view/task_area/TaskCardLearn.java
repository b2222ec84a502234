/*
 * Task card for the learn task. It inflates a column image, title and body into the card's bottom
 * content and fills them from the bound summary in refresh. It loads the image through
 * ImageLoader, which reports back through onLoaded or onError, and both paths set the image view.
 * After the first layout the title shrinks to fit its height, and any tap forwarded to the card
 * opens the column detail.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.HomeSummary;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.HomeNavigator;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.ImageLoader;

public final class TaskCardLearn extends AbsTaskCard implements ImageLoader.ImageCallback {

    private final ImageView taskImage;
    private final TextView columnTitleView;
    private final TextView columnBodyView;

    public TaskCardLearn(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAchievedFlag.setImageResource(R.drawable.task_ribbon_finish_learn);
        mTitleImageView.setImageResource(R.drawable.task_title_learn);

        View content = FrameLayout.inflate(context, R.layout.apptop_layout_task_card_content_learn, mBottomContent);
        taskImage = ButterKnife.findById(content, R.id.learnTaskImage);
        columnTitleView = ButterKnife.findById(content, R.id.learnTaskColumnTitle);
        columnBodyView = ButterKnife.findById(content, R.id.learnTaskColumnBody);
        // The title has no height while the constructor runs, so fitting waits for layout; the
        // listener calls updateTextSize once.
        columnTitleView.getViewTreeObserver().addOnGlobalLayoutListener(new TaskCardLearnLayoutListener(this));
    }

    @Override
    void setPhase(boolean isLoggedIn) {
    }

    @Override
    void onSelected() {
    }

    @Override
    void onScrollChanged(float x, float y) {
        // The tap coordinates are ignored: a tap anywhere on this card opens the column detail.
        HomeNavigator.INSTANCE.openColumnDetail();
    }

    final void updateTextSize() {
        float height = columnTitleView.getHeight();
        // Before layout the height is zero, so there is nothing to fit yet.
        if (height <= 0)
            return;
        // shrink the title so that all its lines fit into the measured height
        float fitSize = Math.min(height / columnTitleView.getMaxLines() * 0.85f, columnTitleView.getPaint().getTextSize());
        // For example, a 120 px title with 2 max lines gives 120 / 2 * 0.85 = 51 px. A smaller
        // current size is kept instead, so the text never grows.
        columnTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fitSize);
    }

    @Override
    void refresh() {
        // With no summary bound, both texts show the no-data string and the ribbon is hidden.
        if (data == null) {
            mAchievedFlag.setVisibility(View.INVISIBLE);
            columnTitleView.setText(R.string.app_top_no_data);
            columnBodyView.setText(R.string.app_top_no_data);
        } else {
            String columnTitle = data.getColumnTitle();
            columnTitleView.setText(columnTitle);

            String columnBody = data.getColumnBody();
            // Only the first 40 characters of the body are shown, and a null body skips the cut.
            if (columnBody != null && columnBody.length() > 40) {
                columnBody = columnBody.substring(0, 40);
            }
            columnBodyView.setText(columnBody);

            String imageUrl = data.getColumnImageUrl();
            // A null or empty URL shows the placeholder at once instead of starting a load.
            if (TextUtils.isEmpty(imageUrl)) {
                taskImage.setImageDrawable(placeholder);
            } else {
                ImageLoader.INSTANCE.load(this, imageUrl);
            }
        }
    }

    @Override
    boolean isAchieved() {
        return data != null && data.hasCompletedTask(HomeSummary.CompletionTask.LEARN);
    }

    @Override
    public void onLoaded(Bitmap image) {
        taskImage.setImageBitmap(image);
    }

    @Override
    public void onError() {
        taskImage.setImageDrawable(placeholder);
    }
}
