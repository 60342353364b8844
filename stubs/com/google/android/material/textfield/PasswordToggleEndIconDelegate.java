// Stand-in for Material's show/hide end icon of a password field.
package com.google.android.material.textfield;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.listeners.MultiClickListener;

/**
 * Marks the icon activated whenever the field's text is not password-masked, starting at
 * construction.
 */
public final class PasswordToggleEndIconDelegate {
    public final EditText editText;
    private final View icon;

    public PasswordToggleEndIconDelegate(EditText field, View icon) {
        this.editText = field;
        this.icon = icon;
        icon.setOnClickListener(new MultiClickListener(4, this));
        refreshIconState();
    }

    public void refreshIconState() {
        icon.setActivated(!(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
