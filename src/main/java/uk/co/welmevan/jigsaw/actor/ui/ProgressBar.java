/*
 * Draws a loading bar from three splash atlas images: a mask and a bar at (10, 10), both 186x24,
 * and a 206x44 container added last so it paints over them. The atlas must already be loaded in
 * the asset manager, because get fails for assets that are not loaded. The bar's width is worked
 * out from the stored progress each time the group draws.
 */
package uk.co.welmevan.jigsaw.actor.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import uk.co.welmevan.jigsaw.Main;

public class ProgressBar extends Group {

    private Image loadingMaskImage, loadingBarImage, loadingBackgroundImage;
    private float progress = 0;

    public ProgressBar(Main main) {

        TextureAtlas textureAtlasSplash = main.getAssetManager().get("sprites/sheets/texture_atlas_splash.atlas", TextureAtlas.class);

        loadingMaskImage = new Image(textureAtlasSplash.findRegion("loading_mask"));
        loadingMaskImage.setPosition(10, 10);
        loadingMaskImage.setSize(186, 24);
        addActor(loadingMaskImage);

        loadingBarImage = new Image(textureAtlasSplash.findRegion("loading_bar"));
        loadingBarImage.setPosition(10, 10);
        loadingBarImage.setSize(186, 24);
        addActor(loadingBarImage);

        loadingBackgroundImage = new Image(textureAtlasSplash.findRegion("loading_container"));
        loadingBackgroundImage.setPosition(0, 0);
        loadingBackgroundImage.setSize(206, 44);
        addActor(loadingBackgroundImage);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Width is recomputed on every frame before the children draw; a progress of 0.5 gives 93
        // of the full 186.
        loadingBarImage.setWidth(186 * progress);
        super.draw(batch, parentAlpha);
    }

    public void setProgress(float progress) {
        // Only the upper end is clamped: 1.4 is stored as 1, while values below 0 are kept as
        // given.
        this.progress = progress > 1 ? 1 : progress;
    }

    public float getProgress() {
        return this.progress;
    }
}
