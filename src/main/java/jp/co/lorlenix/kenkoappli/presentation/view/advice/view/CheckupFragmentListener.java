package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

class CheckupFragmentListener implements AdviceDiagnosticView.OnSelectCallback {
    final AdviceCheckupFragment fragment;

    CheckupFragmentListener(AdviceCheckupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDetail() {
        // The detail action shows the step sync error on the activity, not a detail screen.
        fragment.getAdviceActivity().showStepSyncError();
    }

    @Override
    public void onSimulation() {
        // The simulation action shows the step sync progress on the activity.
        fragment.getAdviceActivity().showStepSyncProgress();
    }
}
