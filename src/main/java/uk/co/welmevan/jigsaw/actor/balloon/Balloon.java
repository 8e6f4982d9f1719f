/*
 * Tappable balloon that, after a start delay, rises at a fixed speed while swaying sideways around
 * the x of its current node. When it passes the top of the view or is tapped, it takes the page's
 * next node and restarts just below the bottom edge. A tap also fires the particle burst that
 * matches its type and plays the pop sound.
 */
package uk.co.welmevan.jigsaw.actor.balloon;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.Random;

import uk.co.welmevan.jigsaw.Main;
import uk.co.welmevan.jigsaw.page.impl.JigsawPage;

public class Balloon extends Image {
    private Main main;
    /**
     * Sideways speed in units per second. multiplier flips its sign to change direction.
     */
    private int xIncrement = 50;
    private int multiplier = 1;
    private Node currentNode;
    private float speed;
    private float delay;
    private JigsawPage jigsawPage;
    private int balloonType;

    public Balloon(TextureRegion textureRegion, final Main main, Node currentNode, float speed, float delay, final JigsawPage jigsawPage, final int balloonType) {
        super(textureRegion);
        this.main = main;
        this.jigsawPage = jigsawPage;

        this.delay = delay;
        this.speed = speed;
        this.balloonType = balloonType;

        setSize(80f, 110f);
        Random random = new Random();
        this.currentNode = currentNode;
        // The balloon starts centred on the node's x, 0 to 299 units below the bottom edge. With
        // viewportHeight 450, y falls between -335 and -634, which spreads out balloons that share
        // a start.
        setPosition(currentNode.getX() - getWidth() / 2f, -random.nextInt(300) - main.getOrthographicCamera().viewportHeight / 2f - getHeight());
        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Types 1, 2 and 3 fire blue, purple and green bursts. Any other type fires none
                // but still moves and plays the sound. Adding getX and getY turns the local touch
                // point into parent coordinates.
                if (balloonType == 1) {
                    jigsawPage.getParticleBalloonActorBlue().fireParticleEffect(getX() + x, getY() + y);
                } else if (balloonType == 2) {
                    jigsawPage.getParticleBalloonActorPurple().fireParticleEffect(getX() + x, getY() + y);
                } else if (balloonType == 3) {
                    jigsawPage.getParticleBalloonActorGreen().fireParticleEffect(getX() + x, getY() + y);
                }
                Balloon.this.currentNode = jigsawPage.getNextNode();
                // Unlike at construction there is no random offset, so the balloon re-enters just
                // below the bottom edge.
                setPosition(Balloon.this.currentNode.getX() - getWidth() / 2f, -main.getOrthographicCamera().viewportHeight / 2f - getHeight());
                main.getSoundManager().playSound("sound/balloon_pop.mp3");
                return true;
            }
        });
    }

    @Override
    public void act(float delta) {
        // delay counts down at ten times real time, so a delay of 5 waits 0.5 seconds. It keeps
        // falling below zero afterwards.
        if (delay <= 0) {
            // The view is treated as centred on y = 0, so the top edge is at viewportHeight / 2.
            if (getY() > main.getOrthographicCamera().viewportHeight / 2f) {
                currentNode = jigsawPage.getNextNode();
                setPosition(currentNode.getX() - getWidth() / 2f, -main.getOrthographicCamera().viewportHeight / 2f - getHeight());
            }
            setY(getY() + speed * delta);
            // The balloon turns back when it is more than 20 units either side of its centred
            // position. At 50 units per second, crossing that 40-unit band takes 0.8 seconds.
            if (getX() > currentNode.getX() - getWidth() / 2f + 20) {
                multiplier = -1;
            }
            if (getX() < currentNode.getX() - getWidth() / 2f - 20) {
                multiplier = 1;
            }
            setX(getX() + xIncrement * multiplier * delta);
        }
        delay -= delta * 10;
    }
}
