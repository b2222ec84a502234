/*
 * Orders ErrorFields alphabetically by field name when a list of errors is sorted.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import java.util.Comparator;

import jp.co.lorlenix.kenkoappli.data.entity.response.ErrorFields;

class ErrorFieldComparator implements Comparator<ErrorFields> {

    final FamilyInfoPresenter presenter;

    ErrorFieldComparator(FamilyInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int compare(ErrorFields lhs, ErrorFields rhs) {
        // If either field name is null the pair compares as equal (0), so neither entry is placed
        // ahead of the other.
        if (lhs.getField() != null && rhs.getField() != null) {
            return lhs.getField().compareTo(rhs.getField());
        }
        return 0;
    }
}
