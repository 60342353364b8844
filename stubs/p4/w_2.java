// Stand-in for Material's show/hide end icon of a password field.
package p4;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.listeners.MultiClickListener;

public final class w_2 {
    public final EditText f;
    private final View icon;

    public w_2(EditText field, View icon) {
        this.f = field;
        this.icon = icon;
        icon.setOnClickListener(new MultiClickListener(4, this));
        q();
    }

    public void q() {
        icon.setActivated(!(f.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
