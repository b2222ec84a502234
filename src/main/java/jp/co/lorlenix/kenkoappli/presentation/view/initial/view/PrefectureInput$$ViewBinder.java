package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.f_2;
import butterknife.a.i;

import jp.co.lorlenix.kenkoappli.R;

// Generated code from Butter Knife. Do not modify!
public final class PrefectureInput$$ViewBinder implements i<PrefectureInput> {
  @Override
  public Unbinder a(final f_2 finder, final PrefectureInput target, Object source) {
    return new PrefectureInputBinding(target, finder, source);
  }

  static final class PrefectureInputBinding implements Unbinder {
    private PrefectureInput target;

    private View prefNameClickView;

    PrefectureInputBinding(final PrefectureInput target, f_2 finder,
        Object source) {
      this.target = target;

      View view;
      // Binds each view by id; the description strings appear only in error messages when a view
      // is missing.
      target.titleView = finder.a(source, R.id.titleView, "field 'titleView'");
      target.titleViewForCampaign = finder.a(source, R.id.titleViewForCampaign, "field 'titleViewForCampaign'");
      // The editText view is both the prefNameView field and the tap target that calls
      // launchPicker.
      view = finder.a(source, R.id.editText, "field 'prefNameView' and method 'launchPicker'");
      finder.a(view, R.id.editText, "field 'prefNameView'");
      // Cast without a check, so the editText id in the layout must be a TextView.
      target.prefNameView = (TextView) view;
      prefNameClickView = view;
      view.setOnClickListener(new PrefectureLaunchClickListener(this, target));
      // Unlike the lines above, this lookup takes the expected class, so a wrong view type is
      // reported through the finder.
      target.errorMessageView = finder.b(source, R.id.prefectureErrorMessage, "field 'errorMessageView'", TextView.class);
    }
  }
}
