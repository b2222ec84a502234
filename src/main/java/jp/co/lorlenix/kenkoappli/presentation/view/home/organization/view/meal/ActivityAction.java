/*
 * Functional interface for an action run against an OrganizationTopActivity with one string
 * argument, so that a lambda can implement it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.meal;

import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;

@FunctionalInterface
public interface ActivityAction {
    void perform(final OrganizationTopActivity activity, final String argument);
}
