/*
 * Alpha actions that fade an actor to a partial opacity: half opacity by default, or a given
 * alpha.
 */
package uk.co.welmevan.jigsaw.action;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;

public class CustomFade extends Actions {
    public static AlphaAction fadeIn(float duration) {
        return alpha(0.5f, duration);
    }

    public static AlphaAction fadeIn(float duration, float alpha) {
        return alpha(alpha, duration);
    }
}
