/*
 * Maps each puzzle theme to a selection atlas path, a matching skin JSON path and the array of its
 * subject constants. The atlas and skin paths share a base name and differ only in extension.
 */
package uk.co.welmevan.jigsaw.types;

public enum TypeSets {
    ANIMALS(
            "sprites/sheets/texture_atlas_icon_animals.atlas",
            "sprites/sheets/texture_atlas_icon_animals.json",
            Animal.values()),
    BUGS(
            "sprites/sheets/texture_atlas_icon_bugs.atlas",
            "sprites/sheets/texture_atlas_icon_bugs.json",
            Bug.values()),
    DINOSAURS(
            "sprites/sheets/texture_atlas_icon_dinosaur.atlas",
            "sprites/sheets/texture_atlas_icon_dinosaur.json",
            Dinosaur.values()),
    FOOD(
            "sprites/sheets/texture_atlas_icon_food.atlas",
            "sprites/sheets/texture_atlas_icon_food.json",
            Food.values()),
    SEA(
            "sprites/sheets/texture_atlas_icon_sea.atlas",
            "sprites/sheets/texture_atlas_icon_sea.json",
            Sea.values()),
    SPACE(
            "sprites/sheets/texture_atlas_icon_space.atlas",
            "sprites/sheets/texture_atlas_icon_space.json",
            Space.values()),
    TRANSPORT(
            "sprites/sheets/texture_atlas_icon_transport.atlas",
            "sprites/sheets/texture_atlas_icon_transport.json",
            Transport.values()),
    WILD(
            "sprites/sheets/texture_atlas_icon_wildanimals.atlas",
            "sprites/sheets/texture_atlas_icon_wildanimals.json",
            Wild.values());

    /**
     * The selection atlas and skin paths are stored exactly as given and are not checked here.
     */
    private String selectionAtlas;
    private String selectionSkin;
    /**
     * Each theme's array comes from its enum's values() call when the constants are created, so
     * each theme has its own copy in declaration order.
     */
    private Type[] type;

    TypeSets(String selectionAtlas, String selectionSkin, Type[] type) {
        this.selectionAtlas = selectionAtlas;
        this.selectionSkin = selectionSkin;
        this.type = type;
    }

    public String getSelectionAtlas() { return selectionAtlas; }

    public String getSelectionSkin() { return selectionSkin; }

    /**
     * This returns the stored array itself, so any caller that changes an element changes it for
     * every later caller.
     */
    public Type[] getType() { return type; }
}
