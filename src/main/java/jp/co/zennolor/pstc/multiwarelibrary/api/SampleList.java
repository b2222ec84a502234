/*
 * Ordered collection of Sample objects built up by SampleListAdapter.
 */
package jp.co.zennolor.pstc.multiwarelibrary.api;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
class SampleList {
    public List<Sample> samples;
    public SampleList() {
        // Starts empty, so a null or empty read yields a usable list.
        this.samples  = new ArrayList<>();
    }

    public void addSample(Sample sample) {
        samples.add(sample);
    }
}
