/*
 * Binds DrawerHeader to its inflated header layout. Three text fields are looked up by id. The
 * submitted text and the submitted image are each stored on the header and given a click listener,
 * and the text's listener calls onTxtSubmitted. The returned binding undoes all of this in unbind,
 * which may run only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.drawer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class DrawerHeader$$ViewBinder implements ViewBinder<DrawerHeader> {
  @Override
  public Unbinder bind(Finder finder, DrawerHeader target, Object source) {
    return new DrawerHeaderBinding(target, finder, source);
  }

  static final class DrawerHeaderBinding implements Unbinder {
    private DrawerHeader target;

    private View view;

    private View view2;

    DrawerHeaderBinding(final DrawerHeader target, Finder finder, Object source) {
      this.target = target;

      target.txtUserName = finder.findRequiredViewAsType(source, R.id.drawerUserName, "field 'txtUserName'", TextView.class);
      target.txtUserEmail = finder.findRequiredViewAsType(source, R.id.drawerUserEmail, "field 'txtUserEmail'", TextView.class);
      target.txtSelectedCourse = finder.findRequiredViewAsType(source, R.id.drawerSelectedCourse, "field 'txtSelectedCourse'", TextView.class);
      // The same view serves as both field and click target, so the binding keeps it for unbind to
      // detach the listener.
      view = finder.findRequiredView(source, R.id.drawerSubmitCondition, "field 'txtSubmitted' and method 'onTxtSubmitted'");
      // castView checks that the view has the field's declared type, failing with the quoted
      // description if not, before the plain cast below.
      finder.castView(view, R.id.drawerSubmitCondition, "field 'txtSubmitted'");
      target.txtSubmitted = (TextView) view;
      view.setOnClickListener(new DrawerHeaderClickListener(this, target));
      view2 = finder.findRequiredView(source, R.id.drawerImageSubmit, "field 'imgSubmitted' and method 'onTxtSubmitted'");
      finder.castView(view2, R.id.drawerImageSubmit, "field 'imgSubmitted'");
      target.imgSubmitted = (ImageView) view2;
      view2.setOnClickListener(new DrawerHeaderClickListener2(this, target));
    }

    @Override
    public void unbind() {
        // A cleared target means unbind already ran, and nulling target last keeps this check
        // valid.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.txtUserName = null;
        target.txtUserEmail = null;
        target.txtSelectedCourse = null;
        target.txtSubmitted = null;
        target.imgSubmitted = null;
        view.setOnClickListener(null);
        view = null;
        view2.setOnClickListener(null);
        view2 = null;
        target = null;
    }
  }
}
