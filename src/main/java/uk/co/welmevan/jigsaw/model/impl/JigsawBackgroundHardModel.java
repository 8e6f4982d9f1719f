/*
 * Carries an atlas name, a region name and an integer height and width, fixed at construction and
 * exposed only through getters. The Jackson annotation lets deserialization ignore unknown
 * properties rather than fail. Equality and hashing use the same four fields, keeping the two
 * consistent for maps and sets.
 */
package uk.co.welmevan.jigsaw.model.impl;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Arrays;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JigsawBackgroundHardModel {

    private String atlas;

    private String region;

    private int height;

    private int width;

    public JigsawBackgroundHardModel() {
    }

    /**
     * Parameter order is region then atlas, opposite to the field order; two String arguments
     * swapped at a call site compile without complaint.
     */
    public JigsawBackgroundHardModel(String region, String atlas, int height, int width) {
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

        JigsawBackgroundHardModel that = (JigsawBackgroundHardModel) o;

        return height == that.height && width == that.width && region.equals(that.region) && atlas.equals(that.atlas);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{region, atlas, height, width});
    }
}
