/*
 * Connects MonthlyFragment's layout to its fields and click handlers. bind creates a
 * MonthlyFragmentUnbinder, and that constructor does all the work. It finds each required view by
 * resource id in the source, stores it in one of the fragment's package-visible fields, and
 * attaches a debounced listener that calls back into the fragment. The five clickable views are
 * also kept in the unbinder so that unbind can later detach their listeners. unbind must run
 * exactly once: it nulls every field and listener, and a second call throws IllegalStateException.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.monthly;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.monthly.view.CalendarView;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.monthly.view.ContractorActivityInfoViewMonth;

// Generated code from Butter Knife. Do not modify!
public final class MonthlyFragment$$ViewBinder implements ViewBinder<MonthlyFragment> {
  @Override
  public Unbinder bind(final Finder finder, final MonthlyFragment target, Object source) {
    // The returned object both records the finished binding and is the only handle that can undo
    // it.
    return new MonthlyFragmentUnbinder(target, finder, source);
  }

  static final class MonthlyFragmentUnbinder implements Unbinder {
    private MonthlyFragment target;

    /**
     * Clickable views kept only so unbind can clear their listeners. View 4, the family invite
     * image, has no matching field on the fragment.
     */
    private View _butterKnifeView0;

    private View _butterKnifeView1;

    private View _butterKnifeView2;

    private View _butterKnifeView3;

    private View _butterKnifeView4;

    MonthlyFragmentUnbinder(final MonthlyFragment target, final Finder finder,
        Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is missing from the source. The description string
      // names the field and method so that the error points at them.
      view = finder.findRequiredView(source, R.id.previous_month_button, "field 'mPreviousMonthButton' and method 'onPreviousMonthClicked'");
      target.mPreviousMonthButton = view;
      _butterKnifeView0 = view;
      view.setOnClickListener(new PreviousMonthClickListener(this, target));
      view = finder.findRequiredView(source, R.id.next_month_button, "field 'mNextMonthButton' and method 'onNextMonthClicked'");
      target.mNextMonthButton = view;
      _butterKnifeView1 = view;
      view.setOnClickListener(new NextMonthClickListener(this, target));
      target.mHeaderMonthText = finder.findRequiredViewAsType(source, R.id.header_month_text, "field 'mHeaderMonthText'", TextView.class);
      target.contractorActivityInfoViewMonth = finder.findRequiredViewAsType(source, R.id.contractor_activity_info, "field 'contractorActivityInfoViewMonth'", ContractorActivityInfoViewMonth.class);
      target.mCalendarView = finder.findRequiredViewAsType(source, R.id.calendar_month, "field 'mCalendarView'", CalendarView.class);
      target.viewFlipper = finder.findRequiredViewAsType(source, R.id.view_flipper, "field 'viewFlipper'", ViewFlipper.class);
      view = finder.findRequiredView(source, R.id.cloverCalendarButton, "field 'mCloverCalendarButton' and method 'onCloverCalendarButtonClicked'");
      target.mCloverCalendarButton = view;
      _butterKnifeView2 = view;
      view.setOnClickListener(new CloverButtonClickListener(this, target));
      target.layoutFamilyClover = finder.findRequiredView(source, R.id.layout_family_clover, "field 'layoutFamilyClover'");
      target.txtFamilyClover = finder.findRequiredViewAsType(source, R.id.txt_family_clover, "field 'txtFamilyClover'", TextView.class);
      view = finder.findRequiredView(source, R.id.img_medical_checkup_clover, "field 'imgMedicalCheckupClover' and method 'onClickImgMedicalCheckup'");
      // castView checks that the view is an ImageView and reports the field name if it is not; the
      // next line then does the actual cast.
      finder.castView(view, R.id.img_medical_checkup_clover, "field 'imgMedicalCheckupClover'");
      target.imgMedicalCheckupClover = (ImageView) view;
      _butterKnifeView3 = view;
      view.setOnClickListener(new MedicalCheckupClickListener(this, target));
      target.txtMedicalCheckupClover = finder.findRequiredViewAsType(source, R.id.txt_medical_checkup_clover, "field 'txtMedicalCheckupClover'", TextView.class);
      target.layoutDummy = finder.findRequiredViewAsType(source, R.id.layout_dummy, "field 'layoutDummy'", LinearLayout.class);
      // This image is bound only for its click handler, so no fragment field receives it.
      view = finder.findRequiredView(source, R.id.img_family_invite_clover, "method 'onClickFamilyInviteClover'");
      _butterKnifeView4 = view;
      view.setOnClickListener(new FamilyInviteClickListener(this, target));
    }

    @Override
    public void unbind() {
        // The target reference also serves as the "still bound" flag. It is nulled last, so any
        // later unbind call fails here before touching null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mPreviousMonthButton = null;
        target.mNextMonthButton = null;
        target.mHeaderMonthText = null;
        target.contractorActivityInfoViewMonth = null;
        target.mCalendarView = null;
        target.viewFlipper = null;
        target.mCloverCalendarButton = null;
        target.layoutFamilyClover = null;
        target.txtFamilyClover = null;
        target.imgMedicalCheckupClover = null;
        target.txtMedicalCheckupClover = null;
        target.layoutDummy = null;
        // Clearing the listeners drops the views' references to listeners that hold both the
        // fragment and this unbinder.
        _butterKnifeView0.setOnClickListener(null);
        _butterKnifeView0 = null;
        _butterKnifeView1.setOnClickListener(null);
        _butterKnifeView1 = null;
        _butterKnifeView2.setOnClickListener(null);
        _butterKnifeView2 = null;
        _butterKnifeView3.setOnClickListener(null);
        _butterKnifeView3 = null;
        _butterKnifeView4.setOnClickListener(null);
        _butterKnifeView4 = null;
        target = null;
    }
  }
}
