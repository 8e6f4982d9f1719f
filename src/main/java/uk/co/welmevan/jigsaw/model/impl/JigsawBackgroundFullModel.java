/*
 * Holds an atlas name, a region name and an integer height and width, set once through the
 * constructor and read back through getters. The Jackson annotation makes deserialization skip
 * unknown JSON properties instead of failing. equals and hashCode both cover all four fields, so
 * equal instances hash alike in hash-based collections.
 */
package uk.co.welmevan.jigsaw.model.impl;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Arrays;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JigsawBackgroundFullModel {

    private String atlas;

    private String region;

    private int height;

    private int width;

    public JigsawBackgroundFullModel() {
    }

    /**
     * Arguments take region before atlas, the reverse of the field order, so swapping them at a
     * call site still compiles but stores the names the wrong way round.
     */
    public JigsawBackgroundFullModel(String region, String atlas, int height, int width) {
        this.atlas = atlas;
        this.region = region;
        this.height = height;
        this.width = width;
    }

    public String getAtlas() {
        return atlas;
    }

    public String getRegion() {
        return region;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        JigsawBackgroundFullModel that = (JigsawBackgroundFullModel) o;

        return height == that.height && width == that.width && region.equals(that.region) && atlas.equals(that.atlas);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{region, atlas, height, width});
    }
}
