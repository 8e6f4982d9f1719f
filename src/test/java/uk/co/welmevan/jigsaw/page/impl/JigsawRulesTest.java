/*
 * Checks the puzzle page's rules on a simulated device, using the helpers in JigsawTest. The rules
 * covered are how close a drop must be for a piece to lock, that a piece flying back ignores a
 * second release, that completion fires once and only after the last piece locks, how balloon
 * lanes are handed out, and that the subjects of each set follow one another in a ring.
 */
package uk.co.welmevan.jigsaw.page.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static uk.co.welmevan.jigsaw.page.impl.JigsawTest.assertAt;
import static uk.co.welmevan.jigsaw.page.impl.JigsawTest.drop;
import static uk.co.welmevan.jigsaw.page.impl.JigsawTest.openSubject;
import static uk.co.welmevan.jigsaw.page.impl.JigsawTest.piece;
import static uk.co.welmevan.jigsaw.page.impl.Pages.field;

import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import uk.co.welmevan.jigsaw.actor.balloon.Node;
import uk.co.welmevan.jigsaw.actor.jigsaw.JigsawPiece;
import uk.co.welmevan.jigsaw.device.Device;
import uk.co.welmevan.jigsaw.listener.CustomJigsawListener;
import uk.co.welmevan.jigsaw.types.Type;
import uk.co.welmevan.jigsaw.types.TypeSets;

@RunWith(RobolectricTestRunner.class)
public class JigsawRulesTest {
    /**
     * JUnit builds a new instance for each test, so every test gets a fresh device and page.
     */
    private final Device device = Device.start();
    private final JigsawPage page = device.getMain().getPageManager().getJigsawPage();

    @Test
    public void aPieceSnapsWithinThirtyUnitsOfHomeAndThenStaysLocked() {
        openSubject(device, 0);
        JigsawPiece near = piece(page, 0), far = piece(page, 1);
        // Dropped 32 units above home, outside the snap distance, the piece is expected back at
        // its start.
        drop(device, far, 0, 32);
        assertAt(far.getStartX(), far.getStartY(), far);
        // At 28 units the drop is inside the snap distance, so the piece locks exactly at home.
        drop(device, near, 0, 28);
        assertAt(near.getHomeX(), near.getHomeY(), near);
        // A locked piece no longer moves under a drag.
        device.drag(near.getX() + 100, near.getY() + 75, near.getX() + 200, near.getY() + 75, 5);
        // Gives any move the drag might have started time to run before the position is checked.
        device.run(0.3f);
        assertAt(near.getHomeX(), near.getHomeY(), near);
    }

    @Test
    public void aPieceFlyingBackIgnoresASecondRelease() {
        openSubject(device, 0);
        JigsawPiece piece = piece(page, 1);
        CustomJigsawListener listener = null;
        for (EventListener candidate : piece.getListeners()) {
            if (candidate instanceof CustomJigsawListener) listener = (CustomJigsawListener) candidate;
        }
        InputEvent event = new InputEvent();
        event.setTarget(piece);
        // The piece is placed at (0, -100), which the test expects to be outside piece 1's snap
        // distance, so the release sends it back.
        piece.setPosition(0, -100);
        listener.touchUp(event, 0, 0, 0, 0);
        // Two releases arrive with no frame between them; only one fly-back action may be queued.
        listener.touchUp(event, 0, 0, 0, 0);
        assertEquals(1, piece.getActions().size);
        // Half a second lets the fly-back finish; the piece must then be at its start and
        // touchable again.
        device.run(0.5f);
        assertAt(piece.getStartX(), piece.getStartY(), piece);
        assertTrue(piece.isTouchable());
    }

    @Test
    public void thePuzzleCompletesOnlyWhenEveryPieceIsLockedAndOnlyOnce() {
        openSubject(device, 0);
        for (int i = 0; i < 3; i++) {
            drop(device, piece(page, i), 0, 0);
        }
        // With piece 3 still loose, a direct check must neither mark the puzzle complete nor queue
        // the transition.
        page.checkCompleted();
        assertFalse(field(page, "jigsawComplete"));
        assertEquals(0, page.getTransitionGroup().getActions().size);

        drop(device, piece(page, 3), 0, 0);
        assertTrue(field(page, "jigsawComplete"));
        assertEquals(1, page.getTransitionGroup().getActions().size);
        // A second check after completion must not queue another transition action.
        page.checkCompleted();
        assertEquals(1, page.getTransitionGroup().getActions().size);
    }

    @Test
    public void balloonLanesGoToTheLaneUnusedLongest() {
        page.createReward();
        Node first = page.getNextNode();
        Set<Node> lanes = new HashSet<>();
        lanes.add(first);
        for (int i = 1; i < 11; i++) {
            lanes.add(page.getNextNode());
        }
        // Eleven calls give eleven different lanes. Each call hands out the lane unused longest,
        // so no lane repeats before all of them have been used.
        assertEquals(11, lanes.size());
        // The twelfth call returns the first lane again, so the hand-out order cycles through the
        // eleven lanes.
        assertSame(first, page.getNextNode());
    }

    @Test
    public void eachSubjectIsFollowedByTheNextAndTheLastByTheFirst() {
        for (TypeSets set : TypeSets.values()) {
            Type[] types = set.getType();
            for (int i = 0; i < types.length; i++) {
                // The index wraps with modulo: with 8 subjects, the one at index 7 must be
                // followed by the one at index 0.
                assertSame(types[(i + 1) % types.length], types[i].getNext());
            }
        }
    }
}
