/*
 * Gives eight sea subjects their keys, texture atlas paths and sound paths, which the getters
 * return unchanged. getList returns all of them in declaration order, and getNext treats that
 * order as a ring.
 */
package uk.co.welmevan.jigsaw.types;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum Sea implements Type {
    CRAB("crab", "sprites/sheets/texture_atlas_sea_crab.atlas", "sound/crab.mp3"),
    DOLPHIN("dolphin", "sprites/sheets/texture_atlas_sea_dolphin.atlas", "sound/dolphin.mp3"),
    FISH("fish", "sprites/sheets/texture_atlas_sea_fish.atlas", "sound/fish.mp3"),
    OCTOPUS("octopus", "sprites/sheets/texture_atlas_sea_octopus.atlas", "sound/octopus.mp3"),
    SEAHORSE("seahorse", "sprites/sheets/texture_atlas_sea_seahorse.atlas", "sound/seahorse.mp3"),
    STARFISH("starfish", "sprites/sheets/texture_atlas_sea_starfish.atlas", "sound/starfish.mp3"),
    STINGRAY("stingray", "sprites/sheets/texture_atlas_sea_stingray.atlas", "sound/stingray.mp3"),
    WHALE("whale", "sprites/sheets/texture_atlas_sea_whale.atlas", "sound/whale.mp3");

    /**
     * Filled once from values() after the constants exist and never modified afterwards. getList
     * refills each constant's own list from it.
     */
    private static final List<Sea> seaValues =
            Collections.unmodifiableList(Arrays.asList(Sea.values()));

    /**
     * Each constant has its own list. getList wipes and repopulates it on every call, so edits a
     * caller makes to the returned list vanish on the next call.
     */
    private List<Type> values;
    private String type;
    private String asset;
    private String sound;

    Sea(String type, String asset, String sound) {
        this.type = type;
        this.asset = asset;
        this.sound = sound;
        this.values = new ArrayList<>();
    }

    @Override
    public String getSound() {
        return sound;
    }

    @Override
    public String getAsset() {
        return asset;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public List<Type> getList() {
        values.clear();
        values.addAll(seaValues);
        return values;
    }

    @Override
    public Type getNext() {
        // CRAB (ordinal 0) moves to DOLPHIN. WHALE (ordinal 7 of 8) wraps around to CRAB.
        return ordinal() < Sea.values().length - 1
                ? Sea.values()[ordinal() + 1]
                : Sea.values()[0];
    }
}
