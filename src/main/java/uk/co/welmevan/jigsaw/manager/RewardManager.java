/*
 * Declares only an empty no-argument constructor and keeps no state.
 */
package uk.co.welmevan.jigsaw.manager;

public class RewardManager {

    public RewardManager() {
    }

}
