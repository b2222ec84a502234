/*
 * Attaches AdviceCheckupFragment to two views of its layout: the Binding constructor finds
 * healthy_diagnostic_view as an AdviceDiagnosticView and recyclerView as a RecyclerView and writes
 * them into the fragment's fields, and unbind nulls both fields and the target.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class AdviceCheckupFragment$$ViewBinder implements ViewBinder<AdviceCheckupFragment> {
  @Override
  public Unbinder bind(Finder finder, AdviceCheckupFragment target, Object source) {
    return new Binding(target, finder, source);
  }

  private static final class Binding implements Unbinder {
    private AdviceCheckupFragment target;

    Binding(AdviceCheckupFragment target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required and typed, so a layout lacking either id, or holding a view of
      // another class there, makes binding fail rather than leave a null field.
      target.adviceDiagnosticView = finder.findRequiredViewAsType(source, R.id.healthy_diagnostic_view, "field 'adviceDiagnosticView'", AdviceDiagnosticView.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.adviceDiagnosticView = null;
        target.mRecyclerView = null;
        target = null;
    }
  }
}
