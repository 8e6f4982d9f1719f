/*
 * Coordinates a page's pop-up UI containers. displayUI hides every other registered container and
 * fades the page's transition group in or out to match. A shared AtomicBoolean records whether any
 * UI is shown. Callers register containers through the list returned by getUiContainerList before
 * calling displayUI or hideUI.
 */
package uk.co.welmevan.jigsaw.manager;

import com.badlogic.gdx.scenes.scene2d.Touchable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import uk.co.welmevan.jigsaw.action.CustomFade;
import uk.co.welmevan.jigsaw.page.impl.Page;
import uk.co.welmevan.jigsaw.uicontainer.UIContainer;

public class UIController {

    private Page page;
    private List<UIContainer> uiContainerList;
    private AtomicBoolean uiDisplayed;

    public UIController(Page page) {
        this.page = page;
        uiContainerList = new ArrayList<>();
        uiDisplayed = new AtomicBoolean(false);
    }

    public List<UIContainer> getUiContainerList() {
        return uiContainerList;
    }

    /**
     * Returns the flag itself, so holders see later updates made by hideUI and displayUI.
     */
    public AtomicBoolean getUiDisplayed() {
        return uiDisplayed;
    }

    public void hideUI() {
        for (UIContainer uiContainer : uiContainerList) {
            uiContainer.hide();
        }
        // Fade out the page
        page.getTransitionGroup().addAction(CustomFade.fadeOut(0.35f));
        // Disabling touch stops the faded-out group from receiving input while it is hidden.
        page.getTransitionGroup().setTouchable(Touchable.disabled);
        uiDisplayed.set(false);
    }

    public void displayUI(UIContainer displayContainer) {
        for (UIContainer uiContainer : uiContainerList) {
            if (displayContainer == uiContainer) {
                continue;
            }
            uiContainer.hide();
        }

        // Acts as a toggle. Passing a container that is already shown hides it and fades the page
        // out. Otherwise the container is shown and the page fades in over 0.35 seconds.
        if (displayContainer.isDisplay()) {
            displayContainer.hide();
            // Fade out the page
            page.getTransitionGroup().addAction(CustomFade.fadeOut(0.35f));
            page.getTransitionGroup().setTouchable(Touchable.disabled);
            uiDisplayed.set(false);
        } else {
            displayContainer.show();
            // Fade in the page
            page.getTransitionGroup().addAction(CustomFade.fadeIn(0.35f));
            page.getTransitionGroup().setTouchable(Touchable.enabled);
            uiDisplayed.set(true);
        }
    }

}
