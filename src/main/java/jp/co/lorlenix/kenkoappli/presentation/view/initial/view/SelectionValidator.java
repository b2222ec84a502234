/*
 * A single check that an input answers: whether the user has made a choice.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

@FunctionalInterface
public interface SelectionValidator {
    boolean hasSelection();
}
