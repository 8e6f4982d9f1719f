/*
 * Lays out one puzzle as a scene2d group: the background and the harder background are centred on
 * the group's origin, the pieces are added above them, and then an optional full picture and an
 * optional word image are laid on top. Children draw in the order they are added, so the full
 * picture and the word paint over the pieces. Both overlays start transparent and untouchable, so
 * touches reach the pieces below until something reveals them. The constructor keeps every
 * reference it is given, and the getters return those same objects, so callers share the actors,
 * sounds and model with this group.
 */
package uk.co.welmevan.jigsaw.actor.jigsaw;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

import uk.co.welmevan.jigsaw.Main;
import uk.co.welmevan.jigsaw.model.impl.JigsawModel;

public class Jigsaw extends Group {

    private Image background, word, backgroundFull, backgroundHard;
    private Array<JigsawPiece> jigsawPieces;
    private JigsawModel jigsawModel;
    private Sound sound, noise;

    public Jigsaw(Main main, Image background, Array<JigsawPiece> jigsawPieces, Image word, JigsawModel jigsawModel, Image backgroundFull, Image backgroundHard, Sound sound, Sound noise) {
        this.background = background;
        this.jigsawPieces = jigsawPieces;
        this.word = word;
        this.jigsawModel = jigsawModel;
        this.backgroundFull = backgroundFull;
        this.backgroundHard = backgroundHard;
        this.sound = sound;
        this.noise = noise;

        // background
        background.setPosition(-background.getWidth() / 2, -background.getHeight() / 2);
        // Subtracting half the size puts the image's centre on the group origin; an 800x600 image
        // lands at (-400, -300).
        addActor(background);

        backgroundHard.setPosition(-backgroundHard.getWidth() / 2, -backgroundHard.getHeight() / 2);
        addActor(backgroundHard);

        for (JigsawPiece jigsawPiece : jigsawPieces) {
            addActor(jigsawPiece);
        }

        // The full picture and the word are optional and are skipped when null.
        if (backgroundFull != null) {
            backgroundFull.setPosition(-backgroundFull.getWidth() / 2, -backgroundFull.getHeight() / 2);
            backgroundFull.setSize(backgroundFull.getWidth(), backgroundFull.getHeight());
            backgroundFull.setOrigin(backgroundFull.getWidth() / 2, backgroundFull.getHeight() / 2);
            // A zero-length fade sets alpha to 0 the first time the group acts, so the image stays
            // hidden until a later action fades it in.
            backgroundFull.addAction(Actions.fadeOut(0));
            backgroundFull.setTouchable(Touchable.disabled);
            addActor(backgroundFull);
        }

        // word
        if (word != null) {
            // The word is centred horizontally and lowered by a third of the camera viewport
            // height; with a viewport 600 high its centre sits 200 below the origin.
            word.setPosition(-word.getWidth() / 2, -word.getHeight() / 2 - main.getOrthographicCamera().viewportHeight / 3);
            word.setOrigin(word.getWidth() / 2, word.getHeight() / 2);
            word.addAction(Actions.fadeOut(0));
            word.setTouchable(Touchable.disabled);
            addActor(word);
        }
    }

    public JigsawModel getJigsawModel() {
        return this.jigsawModel;
    }

    public Image getBackground() {
        return background;
    }

    public Image getWord() {
        return word;
    }

    public Image getBackgroundFull() {
        return backgroundFull;
    }

    public Image getBackgroundHard() {
        return backgroundHard;
    }

    public Sound getSound() {
        return sound;
    }

    public Sound getNoise() {
        return noise;
    }

    public Array<JigsawPiece> getJigsawPieces() {
        return jigsawPieces;
    }

    public boolean isComplete() {
        return false;
    }
}
