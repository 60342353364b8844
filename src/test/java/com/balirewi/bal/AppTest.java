/*
 * Robolectric tests of the game screens and supporting helpers. They cover navigation between the
 * welcome, how-to and game screens, the round timer, tilt movement, release of the start sound,
 * colour blending, children alpha, commits of input-method content, and the text-field end-icon
 * delegates. setUp builds a fresh GameAct with a fake accelerometer and a 300 ms fake sound, plus
 * a spare View that serves as click target or content receiver.
 */
package com.balirewi.bal;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipDescription;
import android.hardware.Sensor;
import android.net.Uri;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.view.inputmethod.InputContentInfoCompat;

import app.listeners.ContentReplyListener;

import com.google.android.material.animation.ArgbEvaluatorCompat;
import com.google.android.material.animation.ChildrenAlphaProperty;
import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;

import java.lang.reflect.Proxy;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    private ShadowMediaPlayer sound;
    private GameAct game;
    private View icon;
    private ShadowSensorManager sensors;

    @Before
    public void setUp() {
        // Every MediaPlayer created gets a 300 ms duration, and the create listener keeps the
        // latest player's shadow in sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sound = shadow);
        game = Robolectric.setupActivity(GameAct.class);
        sensors = shadowOf(game.sensorManager);
        // Adding the sensor lets getDefaultSensor in startGame return it, since Robolectric's
        // sensor manager starts with none.
        sensors.addSensor(accelerometer);
        icon = new View(game);
    }

    private static void idleFor(long millis) {
        // Advances the main looper's clock so timers and posted messages due within that span
        // fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String opened(Activity activity) {
        // Every navigation checked here also finishes the current screen.
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void welcomeOpensTheGameOrHowToPlayAndBackReturns() {
        WelcomeAct welcome = Robolectric.setupActivity(WelcomeAct.class);
        welcome.findViewById(R.id.play).performClick();
        assertEquals(GameAct.class.getName(), opened(welcome));
        welcome = Robolectric.setupActivity(WelcomeAct.class);
        welcome.findViewById(R.id.how_to).performClick();
        assertEquals(HowToAct.class.getName(), opened(welcome));
        HowToAct howTo = Robolectric.setupActivity(HowToAct.class);
        howTo.findViewById(R.id.back).performClick();
        assertEquals(WelcomeAct.class.getName(), opened(howTo));
    }

    @Test
    public void roundsRunUntilTimeOutAndStartAgain() {
        game.binding.start.performClick();
        assertTrue(sensors.hasListener(game.sensorListener));
        idleFor(1000);
        // One second in, 19 seconds remain, so a round lasts 20 seconds.
        assertEquals("TIME : 19", game.binding.timeText.getText().toString());
        // Together with the earlier second, this totals 20.1 s, just past the end of the round.
        idleFor(19100);
        assertEquals(View.VISIBLE, game.binding.gameOverView.getVisibility());
        assertFalse(sensors.hasListener(game.sensorListener));
        game.binding.gameOverView.performClick();
        assertTrue(sensors.hasListener(game.sensorListener));
        // A full second round runs out before Play Again starts a third.
        idleFor(20100);
        game.binding.playAgain.performClick();
        assertTrue(sensors.hasListener(game.sensorListener));
    }

    @Test
    public void tiltMovesTheBallUpToTheEdge() {
        game.binding.start.performClick();
        View ball = game.binding.ball;
        float x = ball.getX();
        float y = ball.getY();
        tilt(1);
        // A reading of 1 on x and y moves the ball 2 px left and 2 px down.
        assertTrue(ball.getX() < x && ball.getY() > y);
        // A huge reading pins the ball to the left edge (0) and the bottom edge (root height minus
        // ball height).
        tilt(1e6f);
        assertEquals(0f, ball.getX(), 0f);
        assertEquals(game.binding.getRoot().getHeight() - ball.getHeight(), ball.getY(), 0f);
    }

    private void tilt(float value) {
        // The values are x, y and z; only x and y move the ball.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {value, value, 0}).build());
    }

    @Test
    public void startSoundIsReleasedWhenItCompletes() {
        game.binding.start.performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, sound.getState());
        // 400 ms is past the 300 ms clip, so completion has fired and the player is released.
        idleFor(400);
        assertEquals(ShadowMediaPlayer.State.END, sound.getState());
    }

    @Test
    public void argbIsBlendedInLinearSpace() {
        // 0 is transparent black; halfway to opaque red gives alpha 0x80 and red 0xBA rather than
        // 0x7F.
        assertEquals(0x80BA0000, ArgbEvaluatorCompat.INSTANCE.evaluate(0.5f, 0, 0xFFFF0000));
    }

    @Test
    public void childrenAlphaStartsOpaqueAndReachesPresentChildren() {
        LinearLayout group = new LinearLayout(game);
        group.addView(icon);
        // Before any set(), the group has no tag, so get() reports 1.
        assertEquals(1f, ChildrenAlphaProperty.CHILDREN_ALPHA.get(group));
        ChildrenAlphaProperty.CHILDREN_ALPHA.set(group, 0.25f);
        assertEquals(0.25f, icon.getAlpha(), 0f);
    }

    @Test
    public void inputMethodContentIsCommittedUnlessPermissionFails() throws Exception {
        int[] received = {0};
        icon.setOnReceiveContentListener(new String[] {"image/*"}, (view, payload) -> {
            received[0]++;
            return null;
        });
        InputContentInfo info = new InputContentInfo(Uri.parse("content://bal/a.png"),
                new ClipDescription("a", new String[] {"image/png"}));
        // Flags 0 skip the permission request; the receiver consumes everything, so the call
        // returns true and the count becomes 1.
        assertTrue(new ContentReplyListener(icon).onCommitContent(InputContentInfoCompat.wrap(info), 0, null));
        Class<?> token = Class.forName("com.android.internal.inputmethod.IInputContentUriToken");
        // Every call on the replaced token throws, so requestPermission() fails when bit 0 is set.
        ReflectionHelpers.setField(info, "mUriToken", Proxy.newProxyInstance(token.getClassLoader(),
                new Class<?>[] {token}, (proxy, method, args) -> {
                    throw new SecurityException();
                }));
        assertFalse(new ContentReplyListener(icon).onCommitContent(InputContentInfoCompat.wrap(info), 1, null));
        // The failed commit returned before reaching the view, so the count stays at 1.
        assertEquals(1, received[0]);
    }

    @Test
    public void clearIconClearsTheField() {
        EditText field = new EditText(game);
        field.setText("text");
        // The delegate's constructor alone wires the icon's click to the field.
        new ClearTextEndIconDelegate(field, icon);
        icon.performClick();
        assertEquals(0, field.length());
    }

    @Test
    public void passwordToggleKeepsTheCursor() {
        EditText field = new EditText(game);
        field.setText("secret");
        field.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The cursor at 3 must survive the change of transformation method.
        field.setSelection(3);
        new PasswordToggleEndIconDelegate(field, icon);
        icon.performClick();
        assertNull(field.getTransformationMethod());
        assertEquals(3, field.getSelectionEnd());
        icon.performClick();
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void dropdownIconOpensAndClosesTheList() {
        AutoCompleteTextView field = new AutoCompleteTextView(game);
        field.setAdapter(new ArrayAdapter<>(game, android.R.layout.simple_list_item_1, new String[] {"a"}));
        // The field must be attached to a window before its dropdown can show.
        game.setContentView(field);
        new DropdownMenuEndIconDelegate(field, icon);
        icon.performClick();
        assertTrue(field.isPopupShowing());
        icon.performClick();
        assertFalse(field.isPopupShowing());
    }
}
