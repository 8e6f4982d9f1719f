/*
 * Turns a JigsawModel read from data into a playable Jigsaw actor by looking up its texture
 * regions and sounds in the main asset manager. convert(JigsawModel) calls private overloads for
 * each image part and builds one JigsawPiece per piece model from the model's atlas. It then
 * resolves the voice and noise sounds and passes everything to the Jigsaw constructor. Every atlas
 * and sound must already be loaded, because the asset manager's get throws otherwise.
 */
package uk.co.welmevan.jigsaw.model;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

import uk.co.welmevan.jigsaw.Main;
import uk.co.welmevan.jigsaw.actor.jigsaw.Jigsaw;
import uk.co.welmevan.jigsaw.actor.jigsaw.JigsawPiece;
import uk.co.welmevan.jigsaw.model.impl.JigsawBackgroundFullModel;
import uk.co.welmevan.jigsaw.model.impl.JigsawBackgroundHardModel;
import uk.co.welmevan.jigsaw.model.impl.JigsawBackgroundModel;
import uk.co.welmevan.jigsaw.model.impl.JigsawModel;
import uk.co.welmevan.jigsaw.model.impl.JigsawNoiseModel;
import uk.co.welmevan.jigsaw.model.impl.JigsawPieceModel;
import uk.co.welmevan.jigsaw.model.impl.JigsawSoundModel;
import uk.co.welmevan.jigsaw.model.impl.JigsawWordModel;

public class JigsawModelConverter {

    // Reference to the main game class
    private Main main;

    public JigsawModelConverter(Main main) {
        this.main = main;
    }

    public Jigsaw convert(JigsawModel jigsawModel) {
        // Convert the various part of the model
        Image background = convert(jigsawModel.getBackground());
        Image word = convert(jigsawModel.getWord());
        Image completedImage = convert(jigsawModel.getCompletedImage());
        Image backgroundFull = convert(jigsawModel.getBackgroundFull());
        // Pieces are added in the same order as the model's piece list.
        Array<JigsawPiece> pieces = new Array<>();

        // All pieces share the one atlas named by the model, while each image part names its own
        // atlas.
        TextureAtlas atlas = main.getAssetManager().get(jigsawModel.getAtlas(), TextureAtlas.class);
        for (JigsawPieceModel jigsawPieceModel : jigsawModel.getPieces()) {
            pieces.add(convert(atlas, jigsawPieceModel));
        }

        // When a sound part of the model is null, its converter returns null, and that null is
        // passed on to Jigsaw.
        Sound voiceSound = convert(jigsawModel.getSound());
        Sound soundNoise = convert(jigsawModel.getNoise());

        return new Jigsaw(main, background, pieces, word, jigsawModel, completedImage, backgroundFull, voiceSound, soundNoise);
    }

    /**
     * Builds an image from the named atlas region and sizes it to the model's width and height
     * rather than to the region's own size.
     */
    private Image convert(JigsawBackgroundModel jigsawBackgroundModel) {
        TextureAtlas atlas = main.getAssetManager().get(jigsawBackgroundModel.getAtlas(), TextureAtlas.class);
        Image image = new Image(atlas.findRegion(jigsawBackgroundModel.getRegion()));
        image.setWidth(jigsawBackgroundModel.getWidth());
        image.setHeight(jigsawBackgroundModel.getHeight());
        return image;
    }

    /**
     * Works like the background converter and also has no null guard, so a null argument throws
     * here.
     */
    private Image convert(JigsawWordModel jigsawWordModel) {
        TextureAtlas atlas = main.getAssetManager().get(jigsawWordModel.getAtlas(), TextureAtlas.class);
        Image image = new Image(atlas.findRegion(jigsawWordModel.getRegion()));
        image.setWidth(jigsawWordModel.getWidth());
        image.setHeight(jigsawWordModel.getHeight());
        return image;
    }

    /**
     * A missing full background is allowed: a null model yields a null image for Jigsaw.
     */
    private Image convert(JigsawBackgroundFullModel jigsawBackgroundModel) {
        if (jigsawBackgroundModel == null) {
            return null;
        }
        TextureAtlas atlas = main.getAssetManager().get(jigsawBackgroundModel.getAtlas(), TextureAtlas.class);
        Image image = new Image(atlas.findRegion(jigsawBackgroundModel.getRegion()));
        image.setWidth(jigsawBackgroundModel.getWidth());
        image.setHeight(jigsawBackgroundModel.getHeight());
        return image;
    }

    /**
     * Uses the same null-tolerant lookup as the full background converter.
     */
    private Image convert(JigsawBackgroundHardModel jigsawBackgroundModel) {
        if (jigsawBackgroundModel == null) {
            return null;
        }
        TextureAtlas atlas = main.getAssetManager().get(jigsawBackgroundModel.getAtlas(), TextureAtlas.class);
        Image image = new Image(atlas.findRegion(jigsawBackgroundModel.getRegion()));
        image.setWidth(jigsawBackgroundModel.getWidth());
        image.setHeight(jigsawBackgroundModel.getHeight());
        return image;
    }

    private Sound convert(JigsawSoundModel jigsawSoundModel) {
        if (jigsawSoundModel == null) {
            return null;
        }
        // The model's sound string is used directly as the asset path.
        return main.getAssetManager().get(jigsawSoundModel.getSound());
    }

    /**
     * Only the model's presence matters: any non-null noise model maps to the balloon pop asset,
     * which SoundManager also caches.
     */
    private Sound convert(JigsawNoiseModel jigsawSoundNoise) {
        if (jigsawSoundNoise == null) {
            return null;
        }
        return main.getAssetManager().get("sound/balloon_pop.mp3");
    }

    /**
     * The region is looked up by name plus index, so several pieces can share one region name in
     * the atlas. Home and start positions and size are copied from the model, and the model itself
     * is passed along.
     */
    private JigsawPiece convert(TextureAtlas atlas, JigsawPieceModel jigsawPieceModel) {
        return new JigsawPiece(main,
                atlas.findRegion(jigsawPieceModel.getRegion(), jigsawPieceModel.getRegionIndex()),
                jigsawPieceModel.getHomeX(),
                jigsawPieceModel.getHomeY(),
                jigsawPieceModel.getStartX(),
                jigsawPieceModel.getStartY(),
                jigsawPieceModel.getWidth(),
                jigsawPieceModel.getHeight(),
                jigsawPieceModel);
    }

}
