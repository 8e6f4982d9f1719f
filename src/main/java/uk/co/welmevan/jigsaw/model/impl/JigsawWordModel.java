/*
 * Holds an atlas name, a region name and an integer height and width, fixed at construction.
 * Unknown JSON properties are ignored by Jackson. equals and hashCode are both built from all four
 * fields, so matching values give matching hashes.
 */
package uk.co.welmevan.jigsaw.model.impl;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Arrays;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JigsawWordModel {

    private String atlas;

    private String region;

    private int height;

    private int width;

    public JigsawWordModel(){
    }

    /**
     * atlas is printed to standard output on each construction; calling toString on a null atlas
     * throws NullPointerException, so this constructor needs a non-null atlas.
     */
    public JigsawWordModel(String region, String atlas, int height, int width){
        this.atlas = atlas;
        System.out.println(atlas.toString());
        this.region = region;
        this.height = height;
        this.width = width;
    }

    public String getAtlas(){
        return atlas;
    }

    public String getRegion(){
        return region;
    }

    public int getHeight(){
        return height;
    }

    public int getWidth(){
        return width;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        JigsawWordModel that = (JigsawWordModel) o;

        return height == that.height && width == that.width && region.equals(that.region) && atlas.equals(that.atlas);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{region, atlas, height, width});
    }
}
