/*
 * Abstract base for levels; each subclass defines what happens on completion through onCompletion.
 */
package uk.co.welmevan.jigsaw.page.impl;

import uk.co.welmevan.jigsaw.manager.ParticleManager;
import uk.co.welmevan.jigsaw.manager.RewardManager;

public abstract class Level {
    private ParticleManager particleManager;
    private RewardManager rewardManager;

    public abstract void onCompletion();
}
