/*
 * Lists eight space subjects, each pairing a key with an atlas path and a sound path that the
 * getters return directly. getList yields the complete set in declaration order, and getNext moves
 * to the following constant, cycling from the last back to the first.
 */
package uk.co.welmevan.jigsaw.types;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum Space implements Type {
    ALIEN("alien", "sprites/sheets/texture_atlas_space_alien.atlas", "sound/alien.mp3"),
    ASTRONAUT("astronaut", "sprites/sheets/texture_atlas_space_astronaut.atlas", "sound/astronaut.mp3"),
    PLANET("planet", "sprites/sheets/texture_atlas_space_planet.atlas", "sound/planet.mp3"),
    ROBOT("robot", "sprites/sheets/texture_atlas_space_robot.atlas", "sound/robot.mp3"),
    ROCKET("rocket", "sprites/sheets/texture_atlas_space_rocket.atlas", "sound/rocket.mp3"),
    SATELLITE("satellite", "sprites/sheets/texture_atlas_space_satellite.atlas", "sound/satellite.mp3"),
    SPACESHIP("spaceship", "sprites/sheets/texture_atlas_space_spaceship.atlas", "sound/spaceship.mp3"),
    TELESCOPE("telescope", "sprites/sheets/texture_atlas_space_telescope.atlas", "sound/telescope.mp3");

    /**
     * This list is built after the constants, because enum constructors cannot refer to static
     * fields. It cannot be modified and is the source getList copies from.
     */
    private static final List<Space> spaceValues =
            Collections.unmodifiableList(Arrays.asList(Space.values()));

    /**
     * A list kept per constant and reused. Each getList call clears it and adds all eight
     * constants again, so the same instance is returned on every call.
     */
    private List<Type> values;
    private String type;
    private String asset;
    private String sound;

    Space(String type, String asset, String sound) {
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
        values.addAll(spaceValues);
        return values;
    }

    @Override
    public Type getNext() {
        // ALIEN (ordinal 0) returns ASTRONAUT. TELESCOPE (ordinal 7) is not below 7, so it returns
        // ALIEN.
        return ordinal() < Space.values().length - 1
                ? Space.values()[ordinal() + 1]
                : Space.values()[0];
    }
}
