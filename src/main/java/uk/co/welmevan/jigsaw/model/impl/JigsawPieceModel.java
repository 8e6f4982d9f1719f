/*
 * Describes one puzzle piece: a region name and index, a home position, a start position and an
 * integer width and height. The positions are floats with setters and can change after creation,
 * while region, index and size stay fixed. equals and hashCode both include every field, including
 * the mutable positions.
 */
package uk.co.welmevan.jigsaw.model.impl;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Arrays;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JigsawPieceModel {

    private String region;
    private int regionIndex;
    private float homeX;
    private float homeY;
    private float startX;
    private float startY;
    private int width;
    private int height;

    private JigsawPieceModel() {
    }


    public JigsawPieceModel(String region, int regionIndex, float homeX, float homeY, float startX, float startY, int width, int height) {
        this();
        this.region = region;
        this.regionIndex = regionIndex;
        this.homeX = homeX;
        this.homeY = homeY;
        this.startX = startX;
        this.startY = startY;
        this.width = width;
        this.height = height;
    }

    public String getRegion() {
        return region;
    }

    public int getRegionIndex() {
        return regionIndex;
    }

    public float getHomeX() {
        return homeX;
    }

    /**
     * Each position setter changes a field used by equals and hashCode; moving a piece that
     * already sits in a HashSet or as a HashMap key leaves it filed under its old hash, so lookups
     * then miss it.
     */
    public void setHomeX(float homeX) {
        this.homeX = homeX;
    }

    public float getHomeY() {
        return homeY;
    }

    public void setHomeY(float homeY) {
        this.homeY = homeY;
    }

    public float getStartX() {
        return startX;
    }

    public void setStartX(float startX) {
        this.startX = startX;
    }

    public float getStartY() {
        return startY;
    }

    public void setStartY(float startY) {
        this.startY = startY;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        JigsawPieceModel that = (JigsawPieceModel) o;

        // Float.compare is used instead of ==, so NaN matches NaN and 0.0f differs from -0.0f; a
        // piece with homeX 0.0f is not equal to one with homeX -0.0f.
        return Float.compare(that.homeX, homeX) == 0 && Float.compare(that.homeY, homeY) == 0 && Float.compare(that.startX, startX) == 0 && Float.compare(that.startY, startY) == 0 && height == that.height && width == that.width
                && regionIndex == that.regionIndex && region.equals(that.region);
    }

    @Override
    public int hashCode() {
        // The floats are boxed, and Float.hashCode agrees with Float.compare, keeping hashCode
        // consistent with equals for the same values.
        return Arrays.hashCode(new Object[]{region, regionIndex, homeX, homeY, startX, startY, height, width});
    }

}
