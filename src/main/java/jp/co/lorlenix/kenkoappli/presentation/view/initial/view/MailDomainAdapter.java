/*
 * Spinner adapter over every EmailDomain value that shows each entry's domain string. The closed
 * spinner draws NO_SELECTION in a placeholder colour and any other choice in the normal colour.
 * The open drop-down replaces the first entry with a zero-height view, so that entry cannot be
 * picked from the list.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.support.v4.content.ContextCompat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import jp.co.lorlenix.kenkoappli.R;

final class MailDomainAdapter extends ArrayAdapter<EmailDomain> {

    /**
     * Both colours are resolved once in the constructor, so getView does not look them up for each
     * row.
     */
    private final int selectedTextColor;
    private final int placeholderTextColor;

    MailDomainAdapter(Context context) {
        super(context, R.layout.initial_layout_mail_domain_item, EmailDomain.values());
        selectedTextColor = ContextCompat.getColor(context, R.color.LC2008);
        placeholderTextColor = ContextCompat.getColor(context, R.color.LC0003);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflates a fresh view on every call and ignores convertView, so a recycled zero-height
        // row is never shown for a real entry.
        if (position == 0) {
            return inflater.inflate(R.layout.initial_layout_zero_height_view, parent, false);
        }
        String domain = getItem(position).getDomain();
        TextView view = (TextView) inflater.inflate(
                R.layout.initial_layout_mail_domain_dropdown_item, parent, false);
        view.setText(domain);
        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EmailDomain item = getItem(position);
        String domain = item.getDomain();
        // The base adapter inflates the item layout; the text set afterwards replaces whatever the
        // base class put there.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(domain);
        if (item == EmailDomain.NO_SELECTION) {
            view.setTextColor(placeholderTextColor);
        } else {
            view.setTextColor(selectedTextColor);
        }
        return view;
    }
}
