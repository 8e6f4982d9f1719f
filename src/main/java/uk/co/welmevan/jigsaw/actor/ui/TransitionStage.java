/*
 * Builds a stage that holds one transparent fade group made of four 400x300 tiles of the shader
 * region, arranged around the origin in the same way as TransitionGroup. Unlike that group, it
 * does not load the atlas, so the atlas must already be in the asset manager when this is
 * constructed. fadeIn and fadeOut animate the group's alpha over 0.35 seconds. The actions only
 * move forward when the stage acts.
 */
package uk.co.welmevan.jigsaw.actor.ui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.Viewport;

import uk.co.welmevan.jigsaw.Main;
import uk.co.welmevan.jigsaw.asset.Assets;

public class TransitionStage extends Stage implements Assets {

    private Group fadeGroup;

    public TransitionStage(Main main, Viewport viewport, SpriteBatch spriteBatch) {
        super(viewport, spriteBatch);
        fadeGroup = new Group();
        // Alpha starts at 0, so the overlay stays invisible until fadeIn runs.
        fadeGroup.getColor().a = 0;

        TextureAtlas textureAtlasShader = main.getAssetManager().get("sprites/sheets/texture_atlas_shader.atlas", TextureAtlas.class);

        Image topLeft = new Image(textureAtlasShader.findRegion("shader"));
        topLeft.setSize(400, 300);
        topLeft.setPosition(-400, 0);
        fadeGroup.addActor(topLeft);

        Image topRight = new Image(textureAtlasShader.findRegion("shader"));
        topRight.setSize(400, 300);
        topRight.setPosition(0, 0);
        fadeGroup.addActor(topRight);

        Image bottomLeft = new Image(textureAtlasShader.findRegion("shader"));
        bottomLeft.setSize(400, 300);
        bottomLeft.setPosition(-400, -300);
        fadeGroup.addActor(bottomLeft);

        Image bottomRight = new Image(textureAtlasShader.findRegion("shader"));
        bottomRight.setSize(400, 300);
        bottomRight.setPosition(0, -300);
        fadeGroup.addActor(bottomRight);

        addActor(fadeGroup);
    }

    public Group getFadeGroup() {
        return fadeGroup;
    }

    public void fadeIn() {
        // The action is added next to any running ones without clearing them.
        fadeGroup.addAction(Actions.fadeIn(0.35f));
    }

    public void fadeOut() {
        // The time is captured when the call is made, so the logged value is the wall-clock time
        // until the fade's last step, and this depends on how often the stage acts.
        final long startTime = System.currentTimeMillis();
        fadeGroup.addAction(Actions.sequence(Actions.fadeOut(0.35f), Actions.run(new Runnable() {
            @Override
            public void run() {
                long endTime = System.currentTimeMillis();
                System.out.println("fadeOut " + (endTime - startTime));
            }
        })));
    }

}
