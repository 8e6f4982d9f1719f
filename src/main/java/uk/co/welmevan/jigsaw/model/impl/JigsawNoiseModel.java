/*
 * Wraps a single noise string; equality and the hash code depend only on that string.
 */
package uk.co.welmevan.jigsaw.model.impl;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Arrays;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JigsawNoiseModel {

    private String noise;

    /**
     * Private, used for this() chaining and reflective creation only.
     */
    private JigsawNoiseModel() {
    }

    public JigsawNoiseModel(String noise) {
        this();
        this.noise = noise;
    }

    public String getNoise() {
        return noise;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        JigsawNoiseModel that = (JigsawNoiseModel) o;

        // Calls equals on the other object's field, so that field must be non-null.
        return that.noise.equals(noise);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{noise});
    }
}
