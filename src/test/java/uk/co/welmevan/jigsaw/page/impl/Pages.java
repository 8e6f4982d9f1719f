package uk.co.welmevan.jigsaw.page.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Field;

import uk.co.welmevan.jigsaw.Main;
import uk.co.welmevan.jigsaw.device.Device;
import uk.co.welmevan.jigsaw.page.PageStatus;

/** Where the pages put their buttons at 800x480 (a 750x450 stage centred on 0,0), and the walk between them. */
final class Pages {
    static final float[] SPLASH_NEXT = {0, -119}, BACK = {-340, 190}, DOWNLOAD = {-280, 190}, SOUND = {340, 190},
            CATEGORY = {0, 0}, OVERLAY = {0, -200}, MUSIC_ON_OFF = {-65, 0}, SOUND_ON_OFF = {65, 0}, DIFFICULTY = {305, 190};

    private Pages() {
    }

    static void tap(Device device, float[] point) {
        device.tap(point[0], point[1]);
    }

    /** Taps, then waits for the page that opens to reach PLAY. */
    static <P extends Page> P open(Device device, float[] point, P page) {
        tap(device, point);
        device.run(1.2f);
        assertShowing(device.getMain(), page);
        return page;
    }

    static void assertShowing(Main main, Page page) {
        assertSame(page, main.getScreen());
        assertEquals(PageStatus.PLAY, page.pageStatus);
    }

    static MenuPage startAtMenu(Device device) {
        device.run(0.8f);
        return open(device, SPLASH_NEXT, device.getMain().getPageManager().getMenuPage());
    }

    /** Selection page button of the subject at place 0 to 7 (rows of four). */
    static float[] subject(int place) {
        return new float[]{-256.5f + 171 * (place % 4), 85.5f - 171 * (place / 4)};
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }
}
