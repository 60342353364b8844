// Stand-in for Material's end icon of a dropdown field.
package com.google.android.material.textfield;

import android.view.View;
import android.widget.AutoCompleteTextView;

import app.listeners.WelcomeNavListener;

/**
 * Shows the field's dropdown popup when hidden and hides it when shown.
 */
public final class DropdownMenuEndIconDelegate {
    private final AutoCompleteTextView field;

    public DropdownMenuEndIconDelegate(AutoCompleteTextView field, View icon) {
        this.field = field;
        icon.setOnClickListener(new WelcomeNavListener(1, this));
    }

    public void toggleDropdown() {
        if (field.isPopupShowing()) {
            field.dismissDropDown();
        } else {
            field.showDropDown();
        }
    }
}
