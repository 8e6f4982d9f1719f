/*
 * Holds eight dinosaur subjects with their keys, texture atlas paths and sound paths, all returned
 * by the getters as stored. Any constant's getList yields the full set in declaration order, and
 * getNext walks that order in a loop, returning to the first after the last.
 */
package uk.co.welmevan.jigsaw.types;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum Dinosaur implements Type {
    ANKYLOSAURUS("ankylosaurus", "sprites/sheets/texture_atlas_dinosaur_ankylosaurus.atlas", "sound/ankylosaurus.mp3"),
    BRACHIOSAURUS("brachiosaurus", "sprites/sheets/texture_atlas_dinosaur_brachiosaurus.atlas", "sound/brachiosaurus.mp3"),
    PLESIOSAURUS("plesiosaurus", "sprites/sheets/texture_atlas_dinosaur_plesiosaurus.atlas", "sound/plesiosaurus.mp3"),
    PTERODACTYL("pterodactyl", "sprites/sheets/texture_atlas_dinosaur_pterodactyl.atlas", "sound/pterodactyl.mp3"),
    SPINOSAURUS("spinosaurus", "sprites/sheets/texture_atlas_dinosaur_spinosaurus.atlas", "sound/spinosaurus.mp3"),
    STEGOSAURUS("stegosaurus", "sprites/sheets/texture_atlas_dinosaur_stegosaurus.atlas", "sound/stegosaurus.mp3"),
    TRICERATOPS("triceratops", "sprites/sheets/texture_atlas_dinosaur_triceratops.atlas", "sound/triceratops.mp3"),
    /**
     * The key is written without a separator, and the atlas and sound file names repeat it
     * exactly.
     */
    TYRANNOSAURUSREX("tyrannosaurusrex", "sprites/sheets/texture_atlas_dinosaur_tyrannosaurusrex.atlas", "sound/tyrannosaurusrex.mp3");

    /**
     * Created after all constants are constructed, since an enum constructor cannot touch static
     * fields. It is the fixed source that getList copies from.
     */
    private static final List<Dinosaur> dinosaurValues =
            Collections.unmodifiableList(Arrays.asList(Dinosaur.values()));

    /**
     * getList reuses this list per constant, clearing it before refilling, so every call returns
     * the same instance holding the eight constants afresh.
     */
    private List<Type> values;
    private String type;
    private String asset;
    private String sound;

    Dinosaur(String type, String asset, String sound) {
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
        values.addAll(dinosaurValues);
        return values;
    }

    @Override
    public Type getNext() {
        // ANKYLOSAURUS (ordinal 0) goes to BRACHIOSAURUS. TYRANNOSAURUSREX (ordinal 7 of 8) loops
        // back to ANKYLOSAURUS.
        return ordinal() < Dinosaur.values().length - 1
                ? Dinosaur.values()[ordinal() + 1]
                : Dinosaur.values()[0];
    }
}
