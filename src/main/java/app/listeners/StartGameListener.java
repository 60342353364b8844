/*
 * Starts the game on the bound GameAct whenever the view this listener is attached to is clicked.
 */
package app.listeners;

import android.view.View;

import com.balirewi.bal.GameAct;

public final class StartGameListener implements View.OnClickListener {
    public final GameAct activity;

    public StartGameListener(GameAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GameAct gameAct = this.activity;
        gameAct.startGame();
    }
}
