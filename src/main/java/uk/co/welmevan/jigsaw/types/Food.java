/*
 * Enumerates eight food subjects, each with a lowercase key plus atlas and sound paths that the
 * getters hand back. getList supplies every food in declaration order, and getNext advances one
 * place, going back to the start after the end.
 */
package uk.co.welmevan.jigsaw.types;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum Food implements Type {
    APPLE("apple", "sprites/sheets/texture_atlas_food_apple.atlas", "sound/apple.mp3"),
    BANANA("banana", "sprites/sheets/texture_atlas_food_banana.atlas", "sound/banana.mp3"),
    BROCCOLI("broccoli", "sprites/sheets/texture_atlas_food_broccoli.atlas", "sound/broccoli.mp3"),
    CAKE("cake", "sprites/sheets/texture_atlas_food_cake.atlas", "sound/cake.mp3"),
    CARROT("carrot", "sprites/sheets/texture_atlas_food_carrot.atlas", "sound/carrot.mp3"),
    ICECREAM("icecream", "sprites/sheets/texture_atlas_food_icecream.atlas", "sound/icecream.mp3"),
    STRAWBERRY("strawberry", "sprites/sheets/texture_atlas_food_strawberry.atlas", "sound/strawberry.mp3"),
    WATERMELON("watermelon", "sprites/sheets/texture_atlas_food_watermelon.atlas", "sound/watermelon.mp3");

    /**
     * This list cannot be changed and is built from values() once, after the constants. getList
     * copies from it rather than from a constructor-time list, which enum rules would not allow.
     */
    private static final List<Food> foodValues =
            Collections.unmodifiableList(Arrays.asList(Food.values()));

    /**
     * Reused per constant: getList clears and refills it, so two calls on the same constant return
     * the same list object.
     */
    private List<Type> values;
    private String type;
    private String asset;
    private String sound;

    Food(String type, String asset, String sound) {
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
        values.addAll(foodValues);
        return values;
    }

    @Override
    public Type getNext() {
        // APPLE (ordinal 0) leads to BANANA. WATERMELON (ordinal 7) fails the test against 8 - 1
        // and leads back to APPLE.
        return ordinal() < Food.values().length -1
                ? Food.values()[ordinal() + 1]
                : Food.values()[0];
    }
}
