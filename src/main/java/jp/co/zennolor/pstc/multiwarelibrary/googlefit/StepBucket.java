/*
 * One aggregated time bucket of Google Fit step data: its time span, step count, source stream
 * name, and whether it came from a bucket with no data point. toStepBuckets creates them, and
 * loadSteps and aggregateSteps read the source and step count.
 */
package jp.co.zennolor.pstc.multiwarelibrary.googlefit;

class StepBucket {
    private long startTime;
    private long endTime;
    private int steps;
    private String source;
    private boolean empty;

    StepBucket(long startTime, long endTime, int steps, String source) {
        this.startTime = 0;
        this.endTime = 0;
        this.source = null;
        this.empty = true;
        this.startTime = startTime;
        this.endTime = endTime;
        this.steps = steps;
        this.source = source;
        this.empty = false;
    }

    /**
     * An empty bucket keeps steps at 0, so it adds nothing to the sums but still holds its
     * position in the list.
     */
    StepBucket() {
        this.startTime = 0;
        this.endTime = 0;
        this.source = null;
        this.empty = true;
    }

    int getSteps() {
        return this.steps;
    }

    void setSteps(int steps) {
        this.steps = steps;
    }

    String getSource() {
        return this.source;
    }
}
