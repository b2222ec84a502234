/*
 * Checks that DigitSplitter.splitDigits yields a number's decimal digits from the most significant
 * down, keeping inner zeros and giving a single 0 for zero.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class DigitSplitterTest {

    @Test
    public void splitsEachDigitKeepingInnerZeros() {
        assertEquals(Arrays.asList(1, 0, 5), DigitSplitter.splitDigits(105));
    }

    @Test
    public void zeroStaysOneDigit() {
        assertEquals(Collections.singletonList(0), DigitSplitter.splitDigits(0));
    }
}
