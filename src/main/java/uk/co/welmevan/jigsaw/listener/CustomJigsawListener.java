package uk.co.welmevan.jigsaw.listener;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import uk.co.welmevan.jigsaw.Main;
import uk.co.welmevan.jigsaw.actor.jigsaw.JigsawPiece;
import uk.co.welmevan.jigsaw.page.impl.JigsawPage;

/**
 * Drags a jigsaw piece, then on release either snaps it home and disables it, or flies it back to
 * its start position.
 */
public class CustomJigsawListener extends InputListener {

    // Touch positions
    private float touchX;
    private float touchY;

    // Reference to the main game class
    private Main main;
    private JigsawPage jigsawPage;
    private float movementSpeed;

    /**
     * The movement speed is in pixels per second and sets the duration of both the snap and the
     * fly-back.
     */
    public CustomJigsawListener(Main main, JigsawPage jigsawPage) {
        this.main = main;
        this.jigsawPage = jigsawPage;
        movementSpeed = 1500f;
    }

    /**
     * Returning true makes scene2d send the drag and release events for this touch to this
     * listener.
     */
    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Save the touch position
        this.touchX = x;
        this.touchY = y;

        // Move the jigsaw piece to the top of the Z-index so it renders in front of other pieces
        final JigsawPiece jigsawPiece = ((JigsawPiece) event.getTarget());
        // Bringing the piece to the front happens even when it is locked.
        jigsawPiece.toFront();
        return true;
    }

    /**
     * The x and y values are local to the piece, so the grab point stays under the finger and the
     * saved touch position never needs updating.
     */
    @Override
    public void touchDragged(InputEvent event, float x, float y, int pointer) {
        // Retrieve the jigsaw piece
        final JigsawPiece jigsawPiece = ((JigsawPiece) event.getTarget());

        // The jigsaw piece is locked, so don't allow the user to move it
        if (jigsawPiece.isLocked()) {
            return;
        }

        // Check if the piece is touchable
        if (jigsawPiece.isTouchable()) {
            // Move the piece
            jigsawPiece.setPosition(jigsawPiece.getX() + (x - touchX), jigsawPiece.getY() + (y - touchY));
        }
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        // Retrieve the jigsaw piece
        final JigsawPiece jigsawPiece = ((JigsawPiece) event.getTarget());

        // Distance between the current and home location
        final double distance = Math.sqrt(Math.pow(jigsawPiece.getX() - jigsawPiece.getHomeX(), 2) + Math.pow(jigsawPiece.getY() - jigsawPiece.getHomeY(), 2));

        // Check if the distance is within 30 pixels
        if (distance < 30) {
            // Only this snap branch leaves the piece disabled for good, so a placed piece cannot
            // be dragged again.
            float time = calculateTime(jigsawPiece.getX(), jigsawPiece.getHomeX(), jigsawPiece.getY(), jigsawPiece.getHomeY());

            jigsawPiece.setTouchable(Touchable.disabled);

            // Move the piece to the home position
            jigsawPiece.addAction(Actions.sequence(Actions.moveTo(jigsawPiece.getHomeX(), jigsawPiece.getHomeY(), time, Interpolation.smooth),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // Display the particle effect showing the piece has been locked
                            jigsawPage.checkCompleted();
                            // The piece has reached home by now, so this is the centre of its home
                            // position.
                            jigsawPage.getParticleJigsawActor().fireParticleEffect(jigsawPiece.getX() + jigsawPiece.getWidth() / 2, jigsawPiece.getY() + jigsawPiece.getHeight() / 2);
                            main.getSoundManager().playSound("sound/place_piece.wav");
                        }
                    })));
        } else {
            // If the piece is still flying back, it is untouchable, so a second release queues no
            // second move.
            if (!jigsawPiece.isTouchable()) {
                return;
            }

            jigsawPiece.setTouchable(Touchable.disabled);

            float time = calculateTime(jigsawPiece.getX(), jigsawPiece.getStartX(), jigsawPiece.getY(), jigsawPiece.getStartY());
            // Move the jigsaw piece back to the original starting position
            jigsawPiece.addAction(Actions.sequence(Actions.moveTo(jigsawPiece.getStartX(), jigsawPiece.getStartY(), time, Interpolation.smooth),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // Allow user to move the jigsaw piece
                            jigsawPiece.setTouchable(Touchable.enabled);
                            main.getSoundManager().soundFlingBack();
                        }
                    })));
        }
    }

    /**
     * Arguments are current x, target x, current y, target y. For example, 300 px at 1500 px/s
     * takes 0.2 s, while 90 px gives 0.06 s and is raised to the 0.1 s floor.
     */
    private float calculateTime(float x, float startX, float y, float startY) {
        float time = (float) (Math.sqrt(Math.pow(x - startX, 2) + Math.pow(y - startY, 2)) / movementSpeed);
        if (time < 0.1f) {
            time = 0.1f;
        }
        return time;
    }

}
