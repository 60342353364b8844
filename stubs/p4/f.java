// Stand-in for Material's clear-text end icon of a text field.
package p4;

import android.view.View;
import android.widget.EditText;

import app.listeners.MultiClickListener;

public final class f {
    public final EditText i;
    private final View icon;

    public f(EditText field, View icon) {
        this.i = field;
        this.icon = icon;
        icon.setOnClickListener(new MultiClickListener(3, this));
        q();
    }

    public void q() {
        icon.setVisibility(i.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
