/*
 * Shows the how-to-play layout, whose back control uses ScreenNavListener; the test shows it
 * opening WelcomeAct and finishing this screen.
 */
package com.balirewi.bal;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ScreenNavListener;

public class HowToAct extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to);
        findViewById(R.id.back).setOnClickListener(new ScreenNavListener(this, 0));
    }
}
