/*
 * Gathers one puzzle's data: category and atlas names, three image descriptions, a word, an
 * ordered list of pieces, a sound and a noise. Everything is passed into the single public
 * constructor; the only later change is setFileName. fileName is left out of equals and hashCode,
 * so two puzzles loaded from different files but with the same content compare equal. Equality
 * delegates to each part's own equals, field by field.
 */
package uk.co.welmevan.jigsaw.model.impl;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Arrays;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JigsawModel {

    /**
     * Marked transient, so it is excluded from Java serialization; it is filled in separately
     * after the object exists.
     */
    private transient String fileName;

    private String category;
    private String atlas;
    private JigsawBackgroundModel background;
    /**
     * Typed as JigsawBackgroundHardModel, while completedImage below uses
     * JigsawBackgroundFullModel.
     */
    private JigsawBackgroundHardModel backgroundFull;
    private JigsawWordModel word;
    private List<JigsawPieceModel> pieces;
    private JigsawBackgroundFullModel completedImage;
    private JigsawSoundModel sound;
    private JigsawNoiseModel noise;

    /**
     * Private, reached from the public constructor through this(); Jackson can still invoke it
     * reflectively.
     */
    private JigsawModel() {
    }

    public JigsawModel(String category, String atlas, JigsawBackgroundModel background, JigsawBackgroundHardModel backgroundFull, JigsawWordModel word, List<JigsawPieceModel> pieces, JigsawBackgroundFullModel completedImage, JigsawSoundModel sound, JigsawNoiseModel noise) {
        this();
        this.category = category;
        this.atlas = atlas;
        this.background = background;
        this.backgroundFull = backgroundFull;
        this.word = word;
        // The list reference is stored as given, so later changes made by the caller show through
        // getPieces and affect equality.
        this.pieces = pieces;
        this.completedImage = completedImage;
        this.sound = sound;
        this.noise = noise;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public String getCategory() {
        return category;
    }

    public String getAtlas() {
        return atlas;
    }

    public JigsawBackgroundModel getBackground() {
        return background;
    }

    public JigsawBackgroundHardModel getBackgroundFull() {
        return backgroundFull;
    }

    public List<JigsawPieceModel> getPieces() {
        return pieces;
    }

    public JigsawWordModel getWord() {
        return word;
    }

    public JigsawBackgroundFullModel getCompletedImage() {
        return completedImage;
    }

    public JigsawSoundModel getSound() {
        return sound;
    }

    public JigsawNoiseModel getNoise() {
        return noise;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        JigsawModel that = (JigsawModel) o;

        // List equality is element by element in order, using JigsawPieceModel.equals, so the same
        // pieces in a different order are unequal; every field here must be non-null.
        return category.equals(that.category) && atlas.equals(that.atlas) && background.equals(that.background) && backgroundFull.equals(that.backgroundFull) && word.equals(that.word) && pieces.equals(that.pieces) && completedImage.equals(that.completedImage) && sound.equals(that.sound) && noise.equals(that.noise);
    }

    @Override
    public int hashCode() {
        // Fields appear in a different order than in equals, which is harmless because both cover
        // the same set.
        return Arrays.hashCode(new Object[]{category, atlas, background, backgroundFull, pieces, word, completedImage, sound, noise});
    }
}
