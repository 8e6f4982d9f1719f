/*
 * Defines eight bug subjects, each with a key, an atlas path and a sound path. getList gives the
 * whole set in declaration order and getNext cycles through it with wrap-around.
 */
package uk.co.welmevan.jigsaw.types;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum Bug implements Type {
    ANT("ant", "sprites/sheets/texture_atlas_bug_ant.atlas", "sound/ant.mp3"),
    BEE("bee", "sprites/sheets/texture_atlas_bug_bee.atlas", "sound/bee.mp3"),
    BUTTERFLY("butterfly", "sprites/sheets/texture_atlas_bug_butterfly.atlas", "sound/butterfly.mp3"),
    CATERPILLAR("caterpillar", "sprites/sheets/texture_atlas_bug_caterpillar.atlas", "sound/caterpillar.mp3"),
    CRICKET("cricket", "sprites/sheets/texture_atlas_bug_cricket.atlas", "sound/cricket.mp3"),
    DRAGONFLY("dragonfly", "sprites/sheets/texture_atlas_bug_dragonfly.atlas", "sound/dragonfly.mp3"),
    FLY("fly", "sprites/sheets/texture_atlas_bug_fly.atlas", "sound/fly.mp3"),
    LADYBIRD("ladybird", "sprites/sheets/texture_atlas_bug_ladybird.atlas", "sound/ladybird.mp3");

    /**
     * This list is filled from values() once the constants are constructed. It cannot be altered,
     * and it is the source that getList copies from.
     */
    private static final List<Bug> bugValues =
            Collections.unmodifiableList(Arrays.asList(Bug.values()));

    /**
     * A per-constant scratch list. getList clears and refills it on every call, so callers share
     * one instance per constant and any changes they make last only until the next call.
     */
    private List<Type> values;
    private String type;
    private String asset;
    private String sound;

    Bug(String type, String asset, String sound) {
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
        values.addAll(bugValues);
        return values;
    }

    @Override
    public Type getNext() {
        // ANT (ordinal 0) yields BEE. LADYBIRD (ordinal 7) is not below 8 - 1, so it wraps to ANT.
        return ordinal() < Bug.values().length - 1
                ? Bug.values()[ordinal() + 1]
                : Bug.values()[0];
    }

}
