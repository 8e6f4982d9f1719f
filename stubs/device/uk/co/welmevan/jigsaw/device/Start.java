/*
 * Device stand-in: starts the game on the Robolectric device and prints what shows. Run it with
 * the command that README.md gives; `mvn test` leaves it out.
 */
package uk.co.welmevan.jigsaw.device;

import com.badlogic.gdx.audio.Music;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uk.co.welmevan.jigsaw.Main;

@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        Device device = Device.start();
        device.run(2f);
        Main main = device.getMain();
        String page = main.getScreen() == main.getPageManager().getSplashScreen() ? "splash page" : String.valueOf(main.getScreen());
        boolean music = main.getAssetManager().get("sound/Mr_Sunny_Face.mp3", Music.class).isPlaying();
        System.out.println("Showing: " + page + ", music " + (music ? "playing" : "off") + ", full game: " + main.isFullGame());
    }
}
