/*
 * Runs a 20-second game countdown that ticks every 100 ms. Each tick writes the whole seconds left
 * into the time text, and at the end sensor input stops and the game-over view is shown. Counting
 * begins only once start() is called.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;

import com.balirewi.bal.GameAct;

public final class GameCountdownTimer extends CountDownTimer {
    public final GameAct activity;

    public GameCountdownTimer(GameAct gameAct) {
        super(20000L, 100L);
        this.activity = gameAct;
    }

    @Override
    public final void onFinish() {
        GameAct gameAct = this.activity;
        // The sensor listener is unregistered before the game-over view is shown, so sensor input
        // stops at time-out.
        gameAct.sensorManager.unregisterListener(gameAct.sensorListener);
        this.activity.binding.gameOverView.setVisibility(View.VISIBLE);
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division truncates: 12,345 ms left shows "TIME : 12", and the last 999 ms show
        // 0.
        this.activity.binding.timeText.setText(new StringBuilder("TIME : ").append(millisUntilFinished / 1000L).toString());
    }
}
