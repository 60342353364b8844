/*
 * Inflates activity_game and looks up the views the game uses once, by id. GameAct then reads
 * these fields instead of searching the tree again on every sensor event.
 */
package com.balirewi.bal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.balirewi.bal.R;

public final class ActivityGameBinding {
    private final FrameLayout rootView;
    public final View ball;
    public final View gameOverView;
    public final Button playAgain;
    public final Button start;
    public final TextView timeText;

    private ActivityGameBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.ball = rootView.findViewById(R.id.ball);
        this.gameOverView = rootView.findViewById(R.id.game_over_view);
        this.playAgain = rootView.findViewById(R.id.play_again);
        this.start = rootView.findViewById(R.id.start);
        this.timeText = rootView.findViewById(R.id.time_text);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityGameBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching; setContentView adds the root later. The
        // cast requires the layout's root to be a FrameLayout.
        return new ActivityGameBinding((FrameLayout) inflater.inflate(R.layout.activity_game, null, false));
    }
}
