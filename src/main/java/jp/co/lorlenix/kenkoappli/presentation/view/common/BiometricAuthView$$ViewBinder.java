/*
 * Binds the biometric view's buttons through ButterKnife. Two views are stored in fields of
 * BiometricAuthView, and click listeners are attached to three views. unbind clears the fields and
 * detaches every listener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

@SuppressWarnings({"unchecked", "UnusedDeclaration"})
public final class BiometricAuthView$$ViewBinder implements ViewBinder<BiometricAuthView> {
  @Override
  public Unbinder bind(Finder finder, BiometricAuthView target, Object source) {
    return new BiometricAuthViewBinding(target, finder, source);
  }

  // The binding keeps its own reference to each clicked view, so that unbind can remove the
  // listeners, including on the help view, which has no field on the target.
  static final class BiometricAuthViewBinding implements Unbinder {
    private BiometricAuthView target;

    private View useBiometricView;

    private View autoLaunchView;

    private View helpView;

    BiometricAuthViewBinding(BiometricAuthView target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The same view object goes into the target field, into the binding field and gets the
      // listener.
      view = finder.findRequiredView(source, R.id.useBiometric, "field 'mExecuteButton' and method 'onBiometricClicked'");
      target.mExecuteButton = view;
      useBiometricView = view;
      view.setOnClickListener(new BiometricClickListener(this, target));
      view = finder.findRequiredView(source, R.id.biometricAutoLaunch, "field 'mAutoLaunchButton' and method 'onAutoExecutionClicked'");
      target.mAutoLaunchButton = view;
      autoLaunchView = view;
      view.setOnClickListener(new AutoExecutionClickListener(this, target));
      view = finder.findRequiredView(source, R.id.biometricHelp, "method 'onHelpClicked'");
      helpView = view;
      view.setOnClickListener(new HelpClickListener(this, target));
    }

    @Override
    public void unbind() {
      // A second unbind throws, because target is nulled at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mExecuteButton = null;
      target.mAutoLaunchButton = null;

      // The listeners are detached before the references are dropped, so the views no longer hold
      // the binding or the target.
      useBiometricView.setOnClickListener(null);
      useBiometricView = null;
      autoLaunchView.setOnClickListener(null);
      autoLaunchView = null;
      helpView.setOnClickListener(null);
      helpView = null;

      target = null;
    }
  }
}
