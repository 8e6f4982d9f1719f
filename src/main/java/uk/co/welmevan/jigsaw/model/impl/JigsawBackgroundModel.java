/*
 * Stores an atlas name, a region name and an integer height and width, with getters but no
 * setters. Unknown JSON properties are skipped by Jackson during deserialization. equals and
 * hashCode are built from the same four fields, so instances with identical values count as one
 * key in a hash map.
 */
package uk.co.welmevan.jigsaw.model.impl;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Arrays;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JigsawBackgroundModel {

    private String atlas;
    private String region;

    private int height;
    private int width;

    public JigsawBackgroundModel() {
    }

    /**
     * Region comes first and atlas second, the opposite of the field declarations; both are
     * Strings, so a swap is not caught by the compiler.
     */
    public JigsawBackgroundModel(String region, String atlas, int height, int width) {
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

        JigsawBackgroundModel that = (JigsawBackgroundModel) o;

        return height == that.height && width == that.width && region.equals(that.region) && atlas.equals(that.atlas);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{region, atlas, height, width});
    }
}
