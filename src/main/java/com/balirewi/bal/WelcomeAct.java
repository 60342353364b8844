package com.balirewi.bal;

import android.os.Bundle;

import app.listeners.ScreenNavListener;
import app.listeners.WelcomeNavListener;

public class WelcomeAct extends g.d_2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        findViewById(R.id.play).setOnClickListener(new WelcomeNavListener(0, this));
        findViewById(R.id.how_to).setOnClickListener(new ScreenNavListener(this, 1));
    }
}
