/*
 * Checks menu rules on a simulated device. The parent's sum panel must draw its numbers and answer
 * buttons within set ranges, the menu's click latch must hold until the page hides, and opening
 * one panel must close the other.
 */
package uk.co.welmevan.jigsaw.page.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static uk.co.welmevan.jigsaw.page.impl.Pages.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import uk.co.welmevan.jigsaw.actor.ui.button.CustomButton;
import uk.co.welmevan.jigsaw.device.Device;
import uk.co.welmevan.jigsaw.uicontainer.impl.ParentalControlUI;
import uk.co.welmevan.jigsaw.uicontainer.impl.SoundControlUI;

@RunWith(RobolectricTestRunner.class)
public class MenuRulesTest {
    private final Device device = Device.start();

    @Test
    public void theSumStaysWithinTenWithThreeDistinctAnswersOneRight() throws Exception {
        ParentalControlUI panel = field(device.getMain().getPageManager().getMenuPage(), "parentalControlUI");
        Method calculate = ParentalControlUI.class.getDeclaredMethod("calculateNumbers");
        Method styles = ParentalControlUI.class.getDeclaredMethod("setButtonStyles");
        // Both methods are private, so reflection calls them directly, without tapping through the
        // panel.
        calculate.setAccessible(true);
        styles.setAccessible(true);
        // 300 draws give the random numbers many chances to break a rule.
        for (int i = 0; i < 300; i++) {
            calculate.invoke(panel);
            styles.invoke(panel);
            int first = field(panel, "firstNumber"), second = field(panel, "secondNumber"), answer = field(panel, "answer");
            assertNotEquals(first, second);
            assertEquals(first + second, answer);
            // Both addends are at least 1 and differ, and their sum is at most 10, as in 3 + 6 =
            // 9.
            assertTrue(first >= 1 && second >= 1 && answer <= 10);
            Set<Integer> numbers = new HashSet<>();
            for (String name : new String[]{"buttonOne", "buttonTwo", "buttonThree"}) {
                int number = ((CustomButton) field(panel, name)).getNumber();
                assertTrue(number >= 1 && number <= 10);
                numbers.add(number);
            }
            // The three buttons show three different numbers from 1 to 10, one of which is the
            // answer.
            assertEquals(3, numbers.size());
            assertTrue(numbers.contains(answer));
        }
    }

    @Test
    public void oneClickLatchesUntilThePageHides() {
        MenuPage menu = device.getMain().getPageManager().getMenuPage();
        assertTrue(menu.isClickable());
        // isClickable returns true once and then false, so a second click is refused until hide
        // releases the latch.
        assertFalse(menu.isClickable());
        menu.hide();
        assertTrue(menu.isClickable());
    }

    @Test
    public void onlyOnePanelIsOpenAtATime() {
        MenuPage menu = startAtMenu(device);
        SoundControlUI sound = field(menu, "soundControlUI");
        ParentalControlUI parental = field(menu, "parentalControlUI");
        tap(device, SOUND);
        device.run(0.8f);
        tap(device, DOWNLOAD);
        device.run(0.8f);
        assertFalse(sound.isDisplay());
        // Opening the sum panel closed the sound panel that was open.
        assertTrue(parental.isDisplay());
        // The latch that the download tap set is released once the panel has slid in.
        assertTrue(menu.isClickable());
    }
}
