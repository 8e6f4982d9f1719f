/*
 * Lists eight animal puzzle subjects, each holding a lowercase key, a texture atlas path and a
 * sound path that the getters return as given. getList returns all the constants in declaration
 * order, and getNext steps through that order, wrapping from the last constant to the first.
 */
package uk.co.welmevan.jigsaw.types;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum Animal implements Type {
    CAT("cat", "sprites/sheets/texture_atlas_animal_cat.atlas", "sound/cat.mp3"),
    CHICKEN("chicken", "sprites/sheets/texture_atlas_animal_chicken.atlas", "sound/chicken.mp3"),
    DOG("dog", "sprites/sheets/texture_atlas_animal_dog.atlas", "sound/dog.mp3"),
    DUCK("duck", "sprites/sheets/texture_atlas_animal_duck.atlas", "sound/duck.mp3"),
    HORSE("horse", "sprites/sheets/texture_atlas_animal_horse.atlas", "sound/horse.mp3"),
    PIG("pig", "sprites/sheets/texture_atlas_animal_pig.atlas", "sound/pig.mp3"),
    RABBIT("rabbit", "sprites/sheets/texture_atlas_animal_rabbit.atlas", "sound/rabbit.mp3"),
    SHEEP("sheep", "sprites/sheets/texture_atlas_animal_sheep.atlas", "sound/sheep.mp3");

    /**
     * This list is built once, after every constant exists. An enum constructor cannot read this
     * static field, so getList copies from it at call time.
     */
    private static final List<Animal> animalValues =
            Collections.unmodifiableList(Arrays.asList(Animal.values()));

    /**
     * Each constant keeps one list and reuses it. Every getList call empties and refills it, so
     * repeated calls return the same instance and undo any edit a caller made.
     */
    private List<Type> values;
    private String type;
    private String asset;
    private String sound;

    Animal(String type, String asset, String sound) {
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
        values.addAll(animalValues);
        return values;
    }

    @Override
    public Type getNext() {
        // CAT (ordinal 0) gives CHICKEN. SHEEP (ordinal 7 of 8) fails the test and wraps round to
        // CAT.
        return this.ordinal() < Animal.values().length - 1
                ? Animal.values()[this.ordinal() + 1]
                : Animal.values()[0];
    }

}
