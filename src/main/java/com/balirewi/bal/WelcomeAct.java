/*
 * Menu screen whose Play button uses WelcomeNavListener and whose How To button uses
 * ScreenNavListener. The tests show them opening GameAct and HowToAct, finishing this screen each
 * time.
 */
package com.balirewi.bal;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ScreenNavListener;
import app.listeners.WelcomeNavListener;

public class WelcomeAct extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        findViewById(R.id.play).setOnClickListener(new WelcomeNavListener(0, this));
        findViewById(R.id.how_to).setOnClickListener(new ScreenNavListener(this, 1));
    }
}
