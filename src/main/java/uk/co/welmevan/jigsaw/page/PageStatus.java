/*
 * Six page lifecycle states; ordinal() follows declaration order, so any ordinal comparison
 * depends on it.
 */
package uk.co.welmevan.jigsaw.page;

public enum PageStatus {
    UNLOADING, LOADING, CREATE, FADEOUT, SETUP, PLAY;
}
