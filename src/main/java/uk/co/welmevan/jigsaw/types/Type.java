/*
 * Shared by the themed enums: asset and sound paths, the sibling list and the next entry.
 */
package uk.co.welmevan.jigsaw.types;

import java.util.List;

public interface Type {
    String getSound();
    String getAsset();
    String getType();
    List<Type> getList();
    Type getNext();
}
