/*
 * Runnable that starts the indicator's footPrintAnimation when run. It reads that field at run
 * time, not at construction.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview;

class StepSyncIndicatorStartTask implements Runnable
{
	final StepSyncIndicator indicator;

	StepSyncIndicatorStartTask(StepSyncIndicator indicator)
	{
		this.indicator = indicator;
	}

	@Override
	public void run()
	{
		indicator.footPrintAnimation.start();
	}
}
