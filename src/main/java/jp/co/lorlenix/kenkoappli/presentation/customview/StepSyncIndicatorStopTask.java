/*
 * Runnable that stops the indicator's footPrintAnimation. It looks that field up only when run.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview;

class StepSyncIndicatorStopTask implements Runnable
{
	final StepSyncIndicator indicator;

	StepSyncIndicatorStopTask(StepSyncIndicator indicator)
	{
		this.indicator = indicator;
	}

	@Override
	public void run()
	{
		indicator.footPrintAnimation.stop();
	}
}
