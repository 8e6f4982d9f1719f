/*
 * Holds a subject's sound path read from JSON, where unknown properties are ignored. Equality and
 * the hash both depend on the path alone, so they agree with each other.
 */
package uk.co.welmevan.jigsaw.model.impl;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Arrays;

/**
 * Wraps the path of the subject's sound file.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class JigsawSoundModel {

    private String sound;

    /**
     * The no-argument constructor lets Jackson build an instance when it reads the model from
     * JSON.
     */
    private JigsawSoundModel() {
    }

    public JigsawSoundModel(String sound) {
        this();
        this.sound = sound;
    }

    public String getSound() {
        return sound;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        JigsawSoundModel that = (JigsawSoundModel) o;

        return that.sound.equals(sound);
    }

    @Override
    public int hashCode() {
        // The hash is built from the path alone, the same field equals compares.
        return Arrays.hashCode(new Object[]{sound});
    }
}
