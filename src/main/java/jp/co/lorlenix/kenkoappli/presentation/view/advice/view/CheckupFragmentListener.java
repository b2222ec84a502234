/*
 * Passes AdviceDiagnosticView's detail and simulation selections to the hosting AdviceActivity,
 * through the fragment it was built with.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

class CheckupFragmentListener implements AdviceDiagnosticView.OnSelectCallback {
    final AdviceCheckupFragment fragment;

    CheckupFragmentListener(AdviceCheckupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDetail() {
        // getAdviceActivity casts getActivity, so this needs the fragment attached to an
        // AdviceActivity when the callback fires.
        fragment.getAdviceActivity().showHealthTypeDetail();
    }

    @Override
    public void onSimulation() {
        fragment.getAdviceActivity().showSimulation();
    }
}
