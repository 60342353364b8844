// Stand-in for Material's clear-text end icon of a text field.
package com.google.android.material.textfield;

import android.view.View;
import android.widget.EditText;

import app.listeners.MultiClickListener;

public final class ClearTextEndIconDelegate {
    public final EditText editText;
    private final View icon;

    public ClearTextEndIconDelegate(EditText field, View icon) {
        this.editText = field;
        this.icon = icon;
        icon.setOnClickListener(new MultiClickListener(3, this));
        refreshIconState();
    }

    /**
     * Visibility changes only when this is called, while Material's clear-text icon follows every
     * text change by itself.
     */
    public void refreshIconState() {
        icon.setVisibility(editText.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
