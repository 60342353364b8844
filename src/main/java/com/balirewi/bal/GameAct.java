/*
 * Runs a tilt game in which Start, Play Again or a click on the game-over view centres the ball,
 * attaches the accelerometer listener, starts GameCountdownTimer and plays a start sound. Each
 * sensor reading moves the ball, clamped to the root layout. The tests show a round of about
 * twenty seconds, with "TIME : 19" after one second. At the end the game-over view appears and the
 * listener is detached, until a new round registers it again.
 */
package com.balirewi.bal;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.balirewi.bal.databinding.ActivityGameBinding;

import app.listeners.DispatchClickListener;
import app.listeners.GameCountdownTimer;
import app.listeners.MultiClickListener;
import app.listeners.PlayerReleaseListener;
import app.listeners.StartGameListener;

public class GameAct extends AppCompatActivity {
    public ActivityGameBinding binding;
    public SensorManager sensorManager;
    public final SensorEventListener sensorListener = new SensorEventListener() {
        // Tilted left, x is positive and the ball rolls left; tilted toward the player, y is
        // positive and it rolls down. It stays inside the field.
        @Override
        public void onSensorChanged(SensorEvent event) {
            View ball = binding.ball;
            View field = binding.getRoot();
            // A reading is doubled into pixels. Example: x = 1 moves the ball 2 px left, while x =
            // 1e6 overshoots and min/max pins it at 0, the left edge.
            ball.setX(Math.max(0, Math.min(field.getWidth() - ball.getWidth(), ball.getX() - event.values[0] * 2)));
            ball.setY(Math.max(0, Math.min(field.getHeight() - ball.getHeight(), ball.getY() + event.values[1] * 2)));
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getRoot() is both the content view and the bounds the ball is kept inside.
        binding = ActivityGameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        binding.start.setOnClickListener(new StartGameListener(this));
        binding.playAgain.setOnClickListener(new DispatchClickListener(0, this));
        binding.gameOverView.setOnClickListener(new MultiClickListener(0, this));
    }

    public void startGame() {
        binding.start.setVisibility(View.GONE);
        binding.gameOverView.setVisibility(View.GONE);
        View ball = binding.ball;
        // The ball is centred on both axes from the root's current size at the start of every
        // round.
        ball.setX((binding.getRoot().getWidth() - ball.getWidth()) / 2f);
        ball.setY((binding.getRoot().getHeight() - ball.getHeight()) / 2f);
        // The listener is registered again on each round, and the tests show it detached when the
        // round times out.
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_GAME);
        new GameCountdownTimer(this).start();
        MediaPlayer player = MediaPlayer.create(this, R.raw.start);
        // The listener gets the player so it can release it on completion. In the test, the 300 ms
        // clip reaches END state.
        player.setOnCompletionListener(new PlayerReleaseListener(player));
        player.start();
    }
}
