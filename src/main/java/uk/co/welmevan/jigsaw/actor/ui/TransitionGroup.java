/*
 * Builds a fading overlay as a group that starts fully transparent and untouchable. It loads the
 * shader atlas itself and blocks until loading finishes, then tiles four 400x300 copies of the
 * same region into an 800x600 block centred on the group's origin. A touch listener hides the
 * page's UI when it is shown and returns true to claim the touch. The listener only gets hits once
 * the group is made touchable, because scene2d skips disabled actors when hit-testing.
 */
package uk.co.welmevan.jigsaw.actor.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import uk.co.welmevan.jigsaw.Main;
import uk.co.welmevan.jigsaw.page.impl.Page;

public class TransitionGroup extends Group {

    public TransitionGroup(final Main main, final Page page) {
        getColor().a = 0;
        setTouchable(Touchable.disabled);

        main.getAssetManager().load("sprites/sheets/texture_atlas_shader.atlas", TextureAtlas.class);
        // finishLoading blocks until every queued asset is loaded, so the get call below finds the
        // atlas.
        main.getAssetManager().finishLoading();
        TextureAtlas textureAtlasShader = main.getAssetManager().get("sprites/sheets/texture_atlas_shader.atlas", TextureAtlas.class);

        Image topLeft = new Image(textureAtlasShader.findRegion("shader"));
        topLeft.setSize(400, 300);
        // The four tiles meet at (0, 0): left tiles start at x -400 and bottom tiles at y -300.
        topLeft.setPosition(-400, 0);
        addActor(topLeft);

        Image topRight = new Image(textureAtlasShader.findRegion("shader"));
        topRight.setSize(400, 300);
        topRight.setPosition(0, 0);
        addActor(topRight);

        Image bottomLeft = new Image(textureAtlasShader.findRegion("shader"));
        bottomLeft.setSize(400, 300);
        bottomLeft.setPosition(-400, -300);
        addActor(bottomLeft);

        Image bottomRight = new Image(textureAtlasShader.findRegion("shader"));
        bottomRight.setSize(400, 300);
        bottomRight.setPosition(0, -300);
        addActor(bottomRight);

        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (page.getUiController().getUiDisplayed().get()) {
                    page.getUiController().hideUI();
                }
                // Returning true consumes the touch whether or not the UI was hidden, so it does
                // not reach actors behind the overlay.
                return true;
            }
        });
    }

    public Group getFadeGroup() {
        // Returns the group itself, so callers fade the whole overlay.
        return this;
    }

    public void hide() {

    }

    public void resize(int width, int height) {

    }
}
