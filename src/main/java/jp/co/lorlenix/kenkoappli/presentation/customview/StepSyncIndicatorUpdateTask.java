/*
 * Runnable that calls the indicator's hide method when run. It holds no other state.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview;

class StepSyncIndicatorUpdateTask implements Runnable
{
	final StepSyncIndicator indicator;

	StepSyncIndicatorUpdateTask(StepSyncIndicator indicator)
	{
		this.indicator = indicator;
	}

	@Override
	public void run()
	{
		indicator.hide();
	}
}
