/*
 * Base screen shared by the game's pages. It owns the scene2d stage, the page status and the
 * once-only flags that subclasses' render loops use to step through unloading, loading, creating,
 * fading, setup and play. show restarts that sequence, hide releases the click latch that
 * isClickable sets, and unload frees queued assets before handing over to loading.
 */
package uk.co.welmevan.jigsaw.page.impl;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.concurrent.atomic.AtomicBoolean;

import uk.co.welmevan.jigsaw.Main;
import uk.co.welmevan.jigsaw.actor.ui.TransitionGroup;
import uk.co.welmevan.jigsaw.manager.UIController;
import uk.co.welmevan.jigsaw.page.PageStatus;

public abstract class Page implements Screen {
    /**
     * Click latch shared by every gated button on the page; it stays true after a gated click
     * until released.
     */
    private AtomicBoolean buttonClicked = new AtomicBoolean(false);
    protected Main main;
    protected Stage stage;
    protected PageStatus pageStatus;
    protected TransitionGroup transitionGroup;

    /**
     * Each flag records that its step has already run during the current showing; show clears
     * them.
     */
    protected boolean loading;
    protected boolean creating;
    protected boolean setup;
    protected boolean unloading;
    protected boolean loaded;
    protected boolean fadeOut;
    protected boolean play;
    protected UIController uiController;

    public Page (Main main) {
        this.main = main;
        stage = new Stage(main.getExtendViewport());
        // Status starts at UNLOADING, so the first render begins by unloading queued assets.
        pageStatus = PageStatus.UNLOADING;

        uiController = new UIController(this);
    }

    @Override
    public void show() {
        pageStatus = PageStatus.UNLOADING;

        loading = false;
        creating = false;
        setup = false;
        unloading = false;
        fadeOut = false;
        play = false;

        // Removing every actor lets addAssetsToStage add them again without creating duplicates.
        stage.clear();
    }

    @Override
    public void render(float delta) {

    }

    @Override
    public void resize(int width, int height) {
        // Passing true centres the camera; resetting the position to the origin keeps page layouts
        // in origin-centred coordinates.
        stage.getViewport().update(width, height, true);
        main.getOrthographicCamera().position.set(0, 0, 0);
    }

    @Override
    public void hide() {
        reset();
        // Releasing the latch lets the next showing accept clicks again.
        setButtonClicked(false);
    }

    @Override
    public void dispose() {
        stage.dispose();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    public void setButtonClicked(boolean clicked) {
        buttonClicked.set(clicked);
    }

    /**
     * Returns true only for the first call after a release and false afterwards, so a double tap
     * triggers a transition once.
     */
    public boolean isClickable() {
        if (!buttonClicked.get()) {
            buttonClicked.set(true);
            return true;
        } else
            return false;
    }

    public TransitionGroup getTransitionGroup() {
        return transitionGroup;
    }

    public void unload() {
        System.out.println("Size " + main.getAssetManager().getAssetsToBeUnloaded().size());
        // Unloads every asset queued for unloading, then empties the queue so none is unloaded
        // twice.
        for (String s : main.getAssetManager().getAssetsToBeUnloaded()) {
            main.getAssetManager().unload(s);
            System.out.println(s);
        }
        main.getAssetManager().getAssetsToBeUnloaded().clear();

        pageStatus = PageStatus.LOADING;
    }

    public abstract void reset();

    public abstract void addAssetsToStage();

    public abstract void load();

    public abstract void preCreate();

    public abstract void create();

    public abstract void setup();

    public UIController getUiController() {
        return uiController;
    }
}
