// Stand-in for Material's end icon of a dropdown field.
package p4;

import android.view.View;
import android.widget.AutoCompleteTextView;

import app.listeners.WelcomeNavListener;

public final class o {
    private final AutoCompleteTextView field;

    public o(AutoCompleteTextView field, View icon) {
        this.field = field;
        icon.setOnClickListener(new WelcomeNavListener(1, this));
    }

    public void u() {
        if (field.isPopupShowing()) {
            field.dismissDropDown();
        } else {
            field.showDropDown();
        }
    }
}
