package uk.co.welmevan.jigsaw.actor.ui.scroll;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import java.util.HashMap;
import java.util.Map;

/**
 * A horizontal scroll pane that snaps to one of eight cells and shrinks buttons by how far they
 * are from the view centre.
 */
public class CustomScrollPane extends ScrollPane {

    /**
     * Set while a pan is in progress and cleared by the snap that follows it, so snapping happens
     * once per drag.
     */
    private boolean touch;
    /**
     * Buttons within 100 of the centre keep full size; over the next 300 their scale falls in a
     * straight line by up to 0.2, and it keeps falling beyond that with no floor.
     */
    private int innerThreshold = 100;
    private int outerThreshold = 400;
    private int reductionBracket = outerThreshold - innerThreshold;
    private float reductionThreshold = 0.2f;
    private Array<Button> buttons;
    private Map<Integer, Integer> cellMap;
    /**
     * 1-based key into cellMap; it is kept in step with the cell the pane last snapped or stepped
     * to.
     */
    private int currentFocus;

    public CustomScrollPane(Table table, Array<Button> buttons) {
        super(table);
        this.buttons = buttons;
        // cell number -> horizontal centre of that cell
        cellMap = new HashMap<Integer, Integer>();
        // Centres are 450 apart, and a cell's scroll offset is its centre minus 400, the value
        // this class uses for half the view width.
        cellMap.put(1, 400);
        cellMap.put(2, 850);
        cellMap.put(3, 1300);
        cellMap.put(4, 1750);
        cellMap.put(5, 2200);
        cellMap.put(6, 2650);
        cellMap.put(7, 3100);
        cellMap.put(8, 3550);
        currentFocus = 1;
    }

    // Returns the scroll offset of the cell whose centre is nearest, and focuses it
    private float findClosestCell(float xPosition) {
        // The 10000 start values lose to any real distance, and strict less-than keeps the first
        // entry found when two cells are equally near.
        float currentDifference = 10000;
        float currentPosition = 10000;
        for (Map.Entry<Integer, Integer> entry : cellMap.entrySet()) {
            if (Math.abs(entry.getValue() - xPosition) < currentDifference) {
                currentPosition = entry.getValue();
                currentDifference = Math.abs(entry.getValue() - xPosition);
                currentFocus = entry.getKey();
            }
        }
        // Turns the winning centre into a scroll offset; for xPosition 1000, cell 2 (850) is 150
        // away against 300 for cell 3, so focus becomes 2 and 450 is returned.
        currentPosition -= 400;
        return currentPosition;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (isPanning()) {
            touch = true;
        }
        // The snap waits until the drag has ended and no fling is running, so it does not fight
        // the user's finger.
        if (!isPanning() && touch && !isFlinging()) {
            touch = false;
            // Adding 400 turns the left-edge offset into the view-centre position that the cell
            // centres are measured against.
            setScrollX(findClosestCell(getScrollX() + 400));
        }
        // A fling never scrolls freely: it is stopped and replaced by a single step to the next
        // cell. A negative velocity moves right and a positive one moves left, bounded at cells 8
        // and 1.
        if (isFlinging()) {
            if (getVelocityX() < 0) {
                if (currentFocus < 8) {
                    fling(0, 0, 0);
                    setScrollX(cellMap.get(currentFocus + 1) - 400);
                    currentFocus++;
                }
            }
            if (getVelocityX() > 0) {
                if (currentFocus > 1) {
                    fling(0, 0, 0);
                    setScrollX(cellMap.get(currentFocus - 1) - 400);
                    currentFocus--;
                }
            }
        }
        // Runs every frame so button scale follows the scroll as it moves.
        reCalculateSize();
    }

    private void reCalculateSize() {
        for (Button button : buttons) {
            button.setTransform(true);
            // The 175 origin and the 175 added to getX treat each button as 350 wide, so the
            // button scales about its centre and the distance is measured from that centre.
            button.setOrigin(175, 175);
            // The visual scroll position is used so the scale tracks what is on screen while
            // smooth scrolling animates toward the target.
            final float difference = Math.abs(button.getX() + 175 - (getVisualScrollX() + 400));
            if (difference > innerThreshold) {
                final float differenceOverThreshold = Math.abs(button.getX() + 175 - (getVisualScrollX() + 400)) - innerThreshold;
                // For a difference of 250: (250 - 100) / 300 = 0.5, times 0.2 gives 0.1, so the
                // scale is 0.9; at 400 it is 0.8.
                final float totalDifference = differenceOverThreshold / reductionBracket;
                final float reductionValue = reductionThreshold * totalDifference;
                final float modifiedSize = 1 - reductionValue;
                // scaleTo with no duration applies the scale on the button's next act, and a new
                // action is queued every frame.
                button.addAction(Actions.scaleTo(modifiedSize, modifiedSize));
            } else if (difference < innerThreshold) {
                button.addAction(Actions.scaleTo(1, 1));
            }
        }
    }
}
