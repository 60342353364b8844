package app.listeners;

import android.content.Intent;
import android.view.View;

import com.balirewi.bal.GameAct;
import com.balirewi.bal.WelcomeAct;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;

/**
 * kind 0 casts target to WelcomeAct, opens GameAct and finishes the welcome screen. Other kinds
 * cast target to DropdownMenuEndIconDelegate and call toggleDropdown().
 */
public final class WelcomeNavListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                WelcomeAct welcomeAct = (WelcomeAct) target;
                welcomeAct.startActivity(new Intent(welcomeAct, GameAct.class));
                welcomeAct.finish();
                return;
            default:
                DropdownMenuEndIconDelegate controller = (DropdownMenuEndIconDelegate) target;
                controller.toggleDropdown();
                return;
        }
    }

    public WelcomeNavListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
