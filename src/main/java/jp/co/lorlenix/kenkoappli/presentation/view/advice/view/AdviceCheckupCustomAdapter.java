/*
 * Drives a RecyclerView of health checkup advice in one of two modes chosen at construction. First
 * phase lists AdviceItem rows with current and target values; second phase lists
 * AdviceHealthTypeModel rows with an icon and explanation. With content, position 0 is a header
 * built from the first type entry or a fixed string, and list entries start at position 1, so
 * getItem and getTypeItem subtract one. When hasContent is false the adapter reports a single
 * placeholder row instead. Header buttons forward clicks to an optional AdviceActionListener that
 * the host sets through setListener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.model.AdviceGoalModel;
import jp.co.lorlenix.kenkoappli.model.AdviceHealthTypeModel;
import jp.co.lorlenix.kenkoappli.model.AdviceItem;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.util.AdviceLookup;

public final class AdviceCheckupCustomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callbacks for the header's two buttons. The adapter calls them only while a listener is set,
     * and attaches the set-course-type handler only when the adapter is not read-only.
     */
    public interface AdviceActionListener {
        void onSetCourseTypeClick();
        void onRiskCheckClick();
    }

    //1st phase
    static final class AdviceFirstPhaseViewHolder extends RecyclerView.ViewHolder {

        FrameLayout layoutTitle;
        TextView txtTitle;
        /**
         * Three goal rows; bindFirstRow, bindSecondRow and bindThirdRow each show one and fill its
         * current and target views.
         */
        RelativeLayout adviceValueFirst;
        RelativeLayout adviceValueSecond;
        RelativeLayout adviceValueThird;
        CheckupAdviceResultView checkupAdviceResultNowFirst;
        CheckupAdviceResultView checkupAdviceResultTargetFirst;
        CheckupAdviceResultView checkupAdviceResultNowSecond;
        CheckupAdviceResultView checkupAdviceResultTargetSecond;
        CheckupAdviceResultView checkupAdviceResultNowThird;
        CheckupAdviceResultView checkupAdviceResultTargetThird;
        UnderlineTextView txtBased;
        UnderlineTextView txtDetailFirst;
        UnderlineTextView txtDetailSecond;
        RelativeLayout layoutDetailFirst;
        RelativeLayout layoutDetailSecond;

        /**
         * Shown only when an item has at least one goal and reports isSameParam.
         */
        TextView txtIsSameParam;

        /**
         * ButterKnife.bind fills every field above from view before any getter is used; an id
         * missing from the layout makes this constructor throw.
         */
        AdviceFirstPhaseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public FrameLayout getLayoutTitle() {
            return layoutTitle;
        }

        public TextView getTxtTitle() {
            return txtTitle;
        }

        public RelativeLayout getAdviceValueFirst() {
            return adviceValueFirst;
        }

        public RelativeLayout getAdviceValueSecond() {
            return adviceValueSecond;
        }

        public RelativeLayout getAdviceValueThird() {
            return adviceValueThird;
        }

        public CheckupAdviceResultView getCheckupAdviceResultNowFirst() {
            return checkupAdviceResultNowFirst;
        }

        public CheckupAdviceResultView getCheckupAdviceResultNowSecond() {
            return checkupAdviceResultNowSecond;
        }

        public CheckupAdviceResultView getCheckupAdviceResultNowThird() {
            return checkupAdviceResultNowThird;
        }

        public CheckupAdviceResultView getCheckupAdviceResultTargetFirst() {
            return checkupAdviceResultTargetFirst;
        }

        public CheckupAdviceResultView getCheckupAdviceResultTargetSecond() {
            return checkupAdviceResultTargetSecond;
        }

        public CheckupAdviceResultView getCheckupAdviceResultTargetThird() {
            return checkupAdviceResultTargetThird;
        }

        public UnderlineTextView getTxtBased() {
            return txtBased;
        }

        public UnderlineTextView getTxtDetailFirst() {
            return txtDetailFirst;
        }

        public UnderlineTextView getTxtDetailSecond() {
            return txtDetailSecond;
        }

        public RelativeLayout getLayoutDetailFirst() {
            return layoutDetailFirst;
        }

        public RelativeLayout getLayoutDetailSecond() {
            return layoutDetailSecond;
        }

        public TextView getTxtIsSameParam() {
            return txtIsSameParam;
        }
    }

    //2nd phase
    final static class AdviceSecondPhaseViewHolder extends RecyclerView.ViewHolder {

        /**
         * Read directly by onBindViewHolder, since this holder has no getters; imgMedIcon shows
         * its drawable as the background, not as the image.
         */
        ImageView imgMedIcon;
        TextView txtMedTypeTitle;
        TextView txtMedTypeDetail;

        AdviceSecondPhaseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //header
    final static class AdviceHeaderViewHolder extends RecyclerView.ViewHolder {

        View imgHeader;
        TextView txtMessage;
        View layoutRecommendCourse;
        View layoutCourseRecommendFirst;
        View layoutCourseRecommendSecond;
        View layoutCourseRecommendThird;
        View layoutCourseRecommendFourth;
        TextView txtCourseRecommendFirst;
        TextView txtCourseRecommendSecond;
        TextView txtCourseRecommendThird;
        TextView txtCourseRecommendFourth;
        ImageView imgCourseRecommendFirst;
        ImageView imgCourseRecommendSecond;
        ImageView imgCourseRecommendThird;
        ImageView imgCourseRecommendFourth;
        View txtSetCourseType;
        View mRiskCheckContainer;
        View gotoRickCheckButton;
        View typeListImageView;

        AdviceHeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Risk-check visibility depends only on CoreDelegate.isSecondaryPlan, so it is set
            // once per holder here rather than on each bind.
            if(CoreDelegate.isSecondaryPlan()) {
                mRiskCheckContainer.setVisibility(View.GONE);
            } else {
                mRiskCheckContainer.setVisibility(View.VISIBLE);
            }
        }

        public View getGotoRickCheckButton() {
            return gotoRickCheckButton;
        }

        public View getImgHeader() {
            return imgHeader;
        }

        public View getLayoutRecommendCourse() {
            return layoutRecommendCourse;
        }

        public TextView getTxtMessage() {
            return txtMessage;
        }

        public View getTxtSetCourseType() {
            return txtSetCourseType;
        }

        public View getTypeListImageView() {
            return typeListImageView;
        }
    }

    //footer
    final static class FooterViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the footer layout with nothing bound to it; onBindViewHolder leaves it untouched.
         */
        FooterViewHolder(View view) {
            super(view);
        }
    }

    //no data
    final static class EmptyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Placeholder row for hasContent == false; it is created but never filled with data.
         */
        EmptyViewHolder(View view) {
            super(view);
        }
    }

    /**
     * First-phase rows. If null, getItemCount shows only the header.
     */
    private List<AdviceItem> items;
    /**
     * Second-phase rows; in first phase, its first entry supplies the header's message and
     * recommended courses.
     */
    private List<AdviceHealthTypeModel> typeList;
    /**
     * False switches the adapter to one placeholder row regardless of either list.
     */
    private boolean hasContent;
    /**
     * Selects the row type for every non-header position and the header's layout variant.
     */
    private boolean firstPhase;
    /**
     * When true, the header hides the set-course-type button and never attaches its click handler.
     */
    private boolean readOnly;
    /**
     * May stay null; every click handler checks it at click time, not at bind time.
     */
    private AdviceActionListener listener;

    /**
     * The lists are stored as given and read live by getItemCount and the bind methods.
     */
    public AdviceCheckupCustomAdapter(List<AdviceItem> items,
                                      List<AdviceHealthTypeModel> typeList,
                                      boolean hasContent,
                                      boolean firstPhase,
                                      boolean readOnly) {
        this.items = items;
        this.typeList = typeList;
        this.hasContent = hasContent;
        this.firstPhase = firstPhase;
        this.readOnly = readOnly;
    }

    /**
     * Can be called after rows are bound, since the handlers read the field only when clicked.
     */
    public void setListener(AdviceActionListener listener){
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the parent's layout params apply while
        // RecyclerView attaches the row itself.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        View view;
        // viewType codes come from getItemViewType: 0 header, 1 first-phase row, 2 second-phase
        // row, 4 empty placeholder; any other code inflates the footer layout.
        switch (viewType) {
            case 0:
                //header
                view = layoutInflater.inflate(R.layout.advice_layout_health_type_recommendation, parent, false);
                return new AdviceHeaderViewHolder(view);
            case 1:
                //fp
                view = layoutInflater.inflate(R.layout.advice_layout_checkup_custom_adapter, parent, false);
                return new AdviceFirstPhaseViewHolder(view);
            case 2:
                //sp
                view = layoutInflater.inflate(R.layout.advice_layout_second_phase_adapter, parent, false);
                return new AdviceSecondPhaseViewHolder(view);
            case 4:
                //no data
                view = layoutInflater.inflate(R.layout.advice_layout_data_none_layout, parent, false);
                return new EmptyViewHolder(view);
            default:
                //footer
                view = layoutInflater.inflate(R.layout.advice_layout_custom_advice_checkup_footer, parent, false);
                return new FooterViewHolder(view);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so a row's id changes whenever rows before it are added or removed.
        return position;
    }

    /**
     * Without content, every position maps to 4, the placeholder. With content, position 0 is the
     * header (0) and each later position is 1 in first phase or 2 in second; for example,
     * hasContent true, firstPhase false, position 3 gives 2.
     */
    @Override
    public int getItemViewType(int position) {
        //header
        if (hasContent) {
            if (position == 0) {
                return 0;
            }
        } else {
            return 4;
        }

        return firstPhase ? 1 : 2;
    }

    @Override
    public int getItemCount() {
        // Counts one header plus one row per list entry: first phase with three items gives 4, and
        // with items null just 1. Second phase uses typeList and needs it non-null. Without
        // content, the single row is the placeholder.
        if (hasContent) {
            if (firstPhase) {
                return items != null ? 1 + items.size() : 1;
            } else {
                return 1 + typeList.size();
            }
        }

        return 1;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than on position, so the row kind follows
        // whatever onCreateViewHolder built.
        if (holder instanceof AdviceFirstPhaseViewHolder) {
            AdviceFirstPhaseViewHolder viewHolder = (AdviceFirstPhaseViewHolder) holder;

            // AdviceItem
            AdviceItem item = getItem(position);

            // A null title hides the title block; otherwise the text is set and the block shown
            // again, which matters because recycled holders keep the last row's visibility.
            if (item.getTitle() != null) {
                viewHolder.getTxtTitle().setText(item.getTitle());
                viewHolder.getLayoutTitle().setVisibility(View.VISIBLE);
            } else {
                viewHolder.getLayoutTitle().setVisibility(View.GONE);
            }

            // AdviceGoalModel
            List<AdviceGoalModel> adviceGoals = item.getAdviceGoals();

            if (adviceGoals == null || adviceGoals.size() == 0) {
                viewHolder.getAdviceValueFirst().setVisibility(View.GONE);
                viewHolder.getAdviceValueSecond().setVisibility(View.GONE);
                viewHolder.getAdviceValueThird().setVisibility(View.GONE);
                viewHolder.getTxtIsSameParam().setVisibility(View.GONE);
            } else {
                bindFirstRow(viewHolder, adviceGoals.get(0));

                // Two goals bind rows one and two and hide row three; one goal hides rows two and
                // three. For sizes above three no case matches, so only row one is set here.
                switch (adviceGoals.size()){
                    case 3:
                        bindSecondRow(viewHolder, adviceGoals.get(1));
                        bindThirdRow(viewHolder, adviceGoals.get(2));
                        break;
                    case 2:
                        bindSecondRow(viewHolder, adviceGoals.get(1));
                        viewHolder.getAdviceValueThird().setVisibility(View.GONE);
                        break;
                    case 1:
                        viewHolder.getAdviceValueSecond().setVisibility(View.GONE);
                        viewHolder.getAdviceValueThird().setVisibility(View.GONE);
                        break;
                }

                // The same-parameter note is decided only when goals exist; with none, it was
                // hidden above.
                if(item.isSameParam()){
                    viewHolder.getTxtIsSameParam().setVisibility(View.VISIBLE);
                } else {
                    viewHolder.getTxtIsSameParam().setVisibility(View.GONE);
                }
            }

            // getBasedText must be non-null, since appendNewline passes it to a StringBuilder
            // constructor.
            viewHolder.getTxtBased().setText(appendNewline(item.getBasedText()));

            // AdviceItem detail
            List<String> detailList = item.getDetails();

            if (detailList == null || detailList.isEmpty()) {
                viewHolder.getLayoutDetailFirst().setVisibility(View.GONE);
                viewHolder.getLayoutDetailSecond().setVisibility(View.GONE);
            } else {
                // With one detail, the second layout is hidden; each layout holding a detail
                // is made visible.
                viewHolder.getLayoutDetailFirst().setVisibility(View.VISIBLE);
                // Lists longer than two still show only the first two details.
                if (detailList.size() == 1) {
                    viewHolder.getLayoutDetailSecond().setVisibility(View.GONE);
                    viewHolder.getTxtDetailFirst().setText(appendNewline(detailList.get(0)));
                } else {
                    viewHolder.getTxtDetailFirst().setText(appendNewline(detailList.get(0)));
                    viewHolder.getTxtDetailSecond().setText(appendNewline(detailList.get(1)));
                    viewHolder.getLayoutDetailSecond().setVisibility(View.VISIBLE);
                }
            }
        } else if (holder instanceof AdviceSecondPhaseViewHolder) {
            AdviceSecondPhaseViewHolder viewHolder = (AdviceSecondPhaseViewHolder) holder;

            // AdviceHealthTypeModel
            AdviceHealthTypeModel item = getTypeItem(position);

            ImageView imgIcon = viewHolder.imgMedIcon;
            // The icon resource for the health type is set as the background and read back; an
            // AnimationDrawable is started so the icon animates, while any other drawable is shown
            // as is.
            imgIcon.setBackground(ContextCompat.getDrawable(imgIcon.getContext(), AdviceLookup.getMedIconRes(item.getHealthType())));
            Drawable drawable = imgIcon.getBackground();

            if (drawable instanceof AnimationDrawable) {
                ((AnimationDrawable) imgIcon.getBackground()).start();
            }

            // The title is a string resource looked up by health type, while the detail is the
            // model's own explanation text.
            viewHolder.txtMedTypeTitle.setText(AdviceLookup.getHealthTypeTitleRes(item.getHealthType()));
            viewHolder.txtMedTypeDetail.setText(item.getHealthTypeExplanation());
        } else if (holder instanceof AdviceHeaderViewHolder) {
            bindHeader((AdviceHeaderViewHolder) holder);
        } else if(holder instanceof FooterViewHolder){
            //do nothing
        }
    }

    /**
     * position is an adapter position, and the header sits at 0, so the list index is position -
     * 1; for example, position 2 maps to typeList.get(1).
     */
    private AdviceHealthTypeModel getTypeItem(int position) {
        return typeList.get(position - 1);
    }

    /**
     * Uses the same offset as getTypeItem: adapter position 1 is items.get(0). Callers of this
     * public method must also pass an adapter position, not a list index.
     */
    public AdviceItem getItem(int position) {
        return items.get(position - 1);
    }

    private void bindHeader(AdviceHeaderViewHolder holder) {
        // The two header images swap by phase: imgHeader for first phase, the type list image for
        // second.
        holder.getImgHeader().setVisibility(firstPhase ? View.VISIBLE : View.GONE);
        holder.getTypeListImageView().setVisibility(firstPhase ? View.GONE : View.VISIBLE);

        //message text
        final TextView messageTextView = holder.getTxtMessage();
        Context context = messageTextView.getContext();
        // First phase requires typeList to hold at least one entry, because its first explanation
        // becomes the message; second phase uses a fixed string resource.
        messageTextView.setText(firstPhase ? typeList.get(0).getHealthTypeExplanation() : context.getString(R.string.advice_detail_second_type));

        //recommend course
        holder.getLayoutRecommendCourse().setVisibility(firstPhase ? View.VISIBLE : View.GONE);
        if (firstPhase) {
            //phase 1
            List<String> recommendCourse = typeList.get(0).getRecommendCourseType();

            // A null course list leaves all four slots untouched. With two entries, cases 2 and 1
            // run and fill the second and first slots; a size of 0 or above 4 reaches default and
            // fills none.
            if(recommendCourse != null) {
                // falls through so that every slot up to the list size is shown
                switch (recommendCourse.size()) {
                    case 4:
                        holder.layoutCourseRecommendFourth.setVisibility(View.VISIBLE);
                        // Each slot takes its name and icon from AdviceLookup, using the course
                        // type string at the matching index.
                        holder.txtCourseRecommendFourth.setText(AdviceLookup.getCourseTypeName(recommendCourse.get(3)));
                        holder.imgCourseRecommendFourth.setImageResource(AdviceLookup.getCourseIconRes(recommendCourse.get(3)));
                    case 3:
                        holder.layoutCourseRecommendThird.setVisibility(View.VISIBLE);
                        holder.txtCourseRecommendThird.setText(AdviceLookup.getCourseTypeName(recommendCourse.get(2)));
                        holder.imgCourseRecommendThird.setImageResource(AdviceLookup.getCourseIconRes(recommendCourse.get(2)));
                    case 2:
                        holder.layoutCourseRecommendSecond.setVisibility(View.VISIBLE);
                        holder.txtCourseRecommendSecond.setText(AdviceLookup.getCourseTypeName(recommendCourse.get(1)));
                        holder.imgCourseRecommendSecond.setImageResource(AdviceLookup.getCourseIconRes(recommendCourse.get(1)));
                    case 1:
                        holder.layoutCourseRecommendFirst.setVisibility(View.VISIBLE);
                        holder.txtCourseRecommendFirst.setText(AdviceLookup.getCourseTypeName(recommendCourse.get(0)));
                        holder.imgCourseRecommendFirst.setImageResource(AdviceLookup.getCourseIconRes(recommendCourse.get(0)));
                    default:
                        //do nothing
                        break;
                }
            }
        }

        // Read-only hides the button and attaches no handler; otherwise the handler is set again
        // on every bind, replacing the earlier one.
        if (readOnly) {
            holder.getTxtSetCourseType().setVisibility(View.GONE);
        } else {
            holder.getTxtSetCourseType().setVisibility(View.VISIBLE);
            holder.getTxtSetCourseType().setOnClickListener(v -> {
                if (null != listener) {
                    listener.onSetCourseTypeClick();
                }
            });
        }

        //risk check button
        View riskCheckButton = holder.getGotoRickCheckButton();
        // The button is made visible on every bind whatever the plan; its container's visibility
        // is set once in the holder constructor.
        riskCheckButton.setVisibility(View.VISIBLE);
        riskCheckButton.setOnClickListener(v -> {
            if (null != listener) {
                listener.onRiskCheckClick();
            }
        });
    }

    /**
     * Fills one goal row: the actual and objective values are rendered with String.valueOf, and
     * both get the same unit label, looked up by the goal's name. bindSecondRow and bindThirdRow
     * repeat this for the other rows.
     */
    private void bindFirstRow(AdviceFirstPhaseViewHolder viewHolder, AdviceGoalModel goal){
        viewHolder.getAdviceValueFirst().setVisibility(View.VISIBLE);
        viewHolder.getCheckupAdviceResultNowFirst().setTextValue(String.valueOf(goal.getActualValue()));
        viewHolder.getCheckupAdviceResultNowFirst().setTextUnit(AdviceLookup.getUnitLabel(goal.getName()));
        viewHolder.getCheckupAdviceResultTargetFirst().setTextValue(String.valueOf(goal.getObjectiveValue()));
        viewHolder.getCheckupAdviceResultTargetFirst().setTextUnit(AdviceLookup.getUnitLabel(goal.getName()));
    }

    /**
     * Runs only for goal lists of size two or three.
     */
    private void bindSecondRow(AdviceFirstPhaseViewHolder viewHolder, AdviceGoalModel goal){
        viewHolder.getAdviceValueSecond().setVisibility(View.VISIBLE);
        viewHolder.getCheckupAdviceResultNowSecond().setTextValue(String.valueOf(goal.getActualValue()));
        viewHolder.getCheckupAdviceResultNowSecond().setTextUnit(AdviceLookup.getUnitLabel(goal.getName()));
        viewHolder.getCheckupAdviceResultTargetSecond().setTextValue(String.valueOf(goal.getObjectiveValue()));
        viewHolder.getCheckupAdviceResultTargetSecond().setTextUnit(AdviceLookup.getUnitLabel(goal.getName()));
    }

    private void bindThirdRow(AdviceFirstPhaseViewHolder viewHolder, AdviceGoalModel goal){
        viewHolder.getAdviceValueThird().setVisibility(View.VISIBLE);
        viewHolder.getCheckupAdviceResultNowThird().setTextValue(String.valueOf(goal.getActualValue()));
        viewHolder.getCheckupAdviceResultNowThird().setTextUnit(AdviceLookup.getUnitLabel(goal.getName()));
        viewHolder.getCheckupAdviceResultTargetThird().setTextValue(String.valueOf(goal.getObjectiveValue()));
        viewHolder.getCheckupAdviceResultTargetThird().setTextUnit(AdviceLookup.getUnitLabel(goal.getName()));
    }

    /**
     * Appends a line break to the text, so "abc" becomes "abc\n". src must not be null, because
     * the StringBuilder(String) constructor throws on null.
     */
    private String appendNewline(String src){
        return new StringBuilder(src).append("\n").toString();
    }

}
