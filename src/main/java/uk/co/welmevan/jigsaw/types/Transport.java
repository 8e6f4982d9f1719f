/*
 * Lists eight transport subjects with keys, atlas paths and sound paths that the getters return as
 * stored. getList provides all of them in declaration order, and getNext steps round that order,
 * wrapping after the last entry.
 */
package uk.co.welmevan.jigsaw.types;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum Transport implements Type {
    AEROPLANE("aeroplane", "sprites/sheets/texture_atlas_transport_aeroplane.atlas", "sound/aeroplane.mp3"),
    BOAT("boat", "sprites/sheets/texture_atlas_transport_boat.atlas", "sound/boat.mp3"),
    BUS("bus", "sprites/sheets/texture_atlas_transport_bus.atlas", "sound/bus.mp3"),
    CAR("car", "sprites/sheets/texture_atlas_transport_car.atlas", "sound/car.mp3"),
    HELICOPTER("helicopter", "sprites/sheets/texture_atlas_transport_helicopter.atlas", "sound/helicopter.mp3"),
    HOTAIRBALLOON("hotairballoon", "sprites/sheets/texture_atlas_transport_hotairballoon.atlas", "sound/hotairballoon.mp3"),
    /**
     * LORRY's sound file is named differently from its key, so a sound path cannot be built from
     * the key alone.
     */
    LORRY("lorry", "sprites/sheets/texture_atlas_transport_lorry.atlas", "sound/truck.mp3"),
    TRAIN("train", "sprites/sheets/texture_atlas_transport_train.atlas", "sound/train.mp3");

    /**
     * Built once from values() after the constants exist. It cannot be changed, and getList copies
     * from it.
     */
    private static final List<Transport> transportValues =
            Collections.unmodifiableList(Arrays.asList(Transport.values()));

    /**
     * Reused by getList, which clears it and adds the full set each time, so repeated calls share
     * one list per constant.
     */
    private List<Type> values;
    private String type;
    private String asset;
    private String sound;

    Transport(String type, String asset, String sound) {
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
        values.addAll(transportValues);
        return values;
    }

    @Override
    public Type getNext() {
        // AEROPLANE (ordinal 0) gives BOAT. TRAIN (ordinal 7 of 8) gives AEROPLANE again.
        return ordinal() < Transport.values().length - 1
                ? Transport.values()[ordinal() + 1]
                : Transport.values()[0];
    }
}
