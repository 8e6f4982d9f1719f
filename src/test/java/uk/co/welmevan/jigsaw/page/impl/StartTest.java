/*
 * Launches the game with no taps and checks that, after one second, the splash page is showing in
 * PLAY with actors turned and scaled and music playing.
 */
package uk.co.welmevan.jigsaw.page.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.audio.Music;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uk.co.welmevan.jigsaw.Main;
import uk.co.welmevan.jigsaw.device.Device;
import uk.co.welmevan.jigsaw.page.PageStatus;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void theLauncherBringsTheSplashPageToPlayWithMusic() {
        Device device = Device.start();
        device.run(1f);
        Main main = device.getMain();
        SplashScreen splash = main.getPageManager().getSplashScreen();

        assertSame(splash, main.getScreen());
        assertEquals(PageStatus.PLAY, splash.pageStatus);
        // background, shine, shineTwo, title, game title, next button
        assertEquals(6, splash.stage.getActors().size);
        // Any nonzero rotation passes, so the check needs motion, not a set angle.
        assertNotEquals(0f, splash.stage.getActors().get(1).getRotation(), 0f);
        // Needs the sixth actor's scale above 1, not an exact value.
        assertTrue(splash.stage.getActors().get(5).getScaleX() > 1f);
        assertTrue(main.getAssetManager().get("sound/Mr_Sunny_Face.mp3", Music.class).isPlaying());
    }
}
