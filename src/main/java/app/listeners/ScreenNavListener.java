/*
 * Switches between the how-to and welcome screens: kind 0 goes from HowToAct to WelcomeAct, and
 * any other kind goes from WelcomeAct to HowToAct.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.balirewi.bal.HowToAct;
import com.balirewi.bal.WelcomeAct;

public final class ScreenNavListener implements View.OnClickListener {
    public final AppCompatActivity host;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                HowToAct howToAct = (HowToAct) host;
                howToAct.startActivity(new Intent(howToAct, WelcomeAct.class));
                // Calling finish() after starting the next screen removes the current one, so the
                // back button does not return to it.
                howToAct.finish();
                return;
            default:
                // A host that is not a WelcomeAct throws ClassCastException here.
                WelcomeAct welcomeAct = (WelcomeAct) host;
                welcomeAct.startActivity(new Intent(welcomeAct, HowToAct.class));
                welcomeAct.finish();
                return;
        }
    }

    public ScreenNavListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.host = activity;
    }
}
