/*
 * Group that ignores touch and tiles four background regions from the jigsaw atlas into a 2x2 grid
 * centred on its own origin.
 */
package uk.co.welmevan.jigsaw.actor;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import uk.co.welmevan.jigsaw.Main;

public class BackgroundGroup extends Group {
    private Main main;

    public BackgroundGroup(Main main) {
        this.main = main;

        // With touch disabled, hit tests skip this group and its children, so taps reach actors
        // behind it.
        setTouchable(Touchable.disabled);
        TextureAtlas atlas = main.getAssetManager().get("sprites/sheets/texture_atlas_jigsaw_background.atlas", TextureAtlas.class);
        // Region indices 1 to 4 go top-left, top-right, bottom-left and bottom-right. Each tile is
        // 400x300, so together they cover x from -400 to 400 and y from -300 to 300 around the
        // group origin.
        Image image = new Image(atlas.findRegion("background", 1));
        image.setSize(400f, 300f);
        image.setPosition(-400f, 0);
        addActor(image);

        Image image2 = new Image(atlas.findRegion("background", 2));
        image2.setSize(400f, 300f);
        image2.setPosition(0, 0);
        addActor(image2);

        Image image3 = new Image(atlas.findRegion("background", 3));
        image3.setSize(400f, 300f);
        image3.setPosition(-400f, -300f);
        addActor(image3);

        Image image4 = new Image(atlas.findRegion("background", 4));
        image4.setSize(400f, 300f);
        image4.setPosition(0, -300f);
        addActor(image4);
    }

    public Group getBackgroundGroup() {
        return this;
    }
}
