/*
 * A screen implements this single boolean query; returning false leaves its touches out of the
 * timer.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

/**
 * Implemented by a screen whose touches restart the non-operation timer only while it says so.
 */
public interface TouchDispatchCondition {
    boolean shouldHandleTouch();
}
