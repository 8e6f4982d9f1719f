/*
 * Device stand-in: Robolectric runs the real AndroidLauncher but has no GL thread and no touch
 * screen. This driver does their part from the calling thread: it creates and sizes the surface
 * at 800x480, draws frames paced in real time, and turns taps and drags at stage points into
 * MotionEvents on libGDX's view.
 */
package uk.co.welmevan.jigsaw.device;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

import uk.co.welmevan.jigsaw.AndroidLauncher;
import uk.co.welmevan.jigsaw.Main;

public class Device {
    public static final int WIDTH = 800, HEIGHT = 480;
    private static final long FRAME_MILLIS = 16;

    private final AndroidLauncher activity;
    private final AndroidGraphics graphics;
    private final GL10 gl10 = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[]{GL10.class},
            (proxy, method, args) -> method.getName().equals("glGetString") ? "OpenGL ES 2.0 stand-in" : null);

    private Device() {
        // Music opens its file through MediaPlayer, which needs to know the length of what it plays.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        graphics = (AndroidGraphics) activity.getGraphics();
        graphics.onSurfaceCreated(gl10, null);
        // The first surface size runs Main.create and resize.
        graphics.onSurfaceChanged(gl10, WIDTH, HEIGHT);
    }

    /** Starts the game as a user does and draws its first frame. */
    public static Device start() {
        Device device = new Device();
        device.frames(1);
        return device;
    }

    public Main getMain() {
        return (Main) activity.getApplicationListener();
    }

    public void frames(int count) {
        for (int i = 0; i < count; i++) {
            try {
                // libGDX times its frames by the real clock, so the pacing is real too.
                Thread.sleep(FRAME_MILLIS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            graphics.onDrawFrame(gl10);
        }
    }

    /** Draws frames for the given span of real time. */
    public void run(float seconds) {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        while (System.currentTimeMillis() < end) {
            frames(1);
        }
    }

    public void tap(float stageX, float stageY) {
        touch(MotionEvent.ACTION_DOWN, stageX, stageY);
        touch(MotionEvent.ACTION_UP, stageX, stageY);
    }

    /** Presses at one stage point, moves to the other in steps, one frame each, and lets go. */
    public void drag(float fromX, float fromY, float toX, float toY, int steps) {
        touch(MotionEvent.ACTION_DOWN, fromX, fromY);
        for (int i = 1; i <= steps; i++) {
            touch(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / steps, fromY + (toY - fromY) * i / steps);
        }
        touch(MotionEvent.ACTION_UP, toX, toY);
    }

    private void touch(int action, float stageX, float stageY) {
        Vector2 screen = getMain().getExtendViewport().toScreenCoordinates(new Vector2(stageX, stageY), new Matrix4());
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, screen.x, screen.y, 0);
        graphics.getView().dispatchTouchEvent(event);
        event.recycle();
        frames(1);
    }
}
