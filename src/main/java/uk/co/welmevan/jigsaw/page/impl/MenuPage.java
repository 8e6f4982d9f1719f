/*
 * Main menu screen whose widgets are built once in the constructor. Like its sibling pages, it is
 * driven by a per-frame state machine in render that steps from unloading through loading,
 * creation, fade-out and setup into play. Because the widgets come from preCreate rather than
 * create, each showing only re-adds the same actors to the cleared stage. Each showing also
 * refreshes the scroll list and the download button from the full-game flag. The buttons open the
 * sound or parental control panels through the shared UI controller, or go back to the splash
 * screen, each gated by the page's one-shot click latch.
 */
package uk.co.welmevan.jigsaw.page.impl;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import uk.co.welmevan.jigsaw.Main;
import uk.co.welmevan.jigsaw.actor.BackgroundGroup;
import uk.co.welmevan.jigsaw.actor.ui.TransitionGroup;
import uk.co.welmevan.jigsaw.actor.ui.table.CustomMenuScroll;
import uk.co.welmevan.jigsaw.page.PageStatus;
import uk.co.welmevan.jigsaw.uicontainer.impl.ParentalControlUI;
import uk.co.welmevan.jigsaw.uicontainer.impl.SoundControlUI;

public class MenuPage extends Page {
    private Button backButton;
    private Button downloadButton;
    private Button soundButton;

    private BackgroundGroup backgroundGroup;

    private CustomMenuScroll customMenuScroll;
    private SoundControlUI soundControlUI;
    private ParentalControlUI parentalControlUI;

    /**
     * preCreate runs here, once per page object, so the icon-button skin must already be loaded in
     * the asset manager when the page is constructed.
     */
    public MenuPage(Main main) {
        super(main);
        preCreate();
    }

    @Override
    public void show() {
        // super.show sets the status to UNLOADING, clears the step flags and empties the stage, so
        // every showing repeats the whole render sequence.
        super.show();

        customMenuScroll.updateAppearance(main.isFullGame());

        // The download button is shown only when the game is not the full version.
        if (main.isFullGame())
            downloadButton.setVisible(false);
        else
            downloadButton.setVisible(true);
    }

    @Override
    public void render(float delta) {

        // Each case runs its action once, guarded by its flag, then advances pageStatus; unload
        // itself moves the page to LOADING and setup moves it to PLAY.
        switch (pageStatus) {
            case UNLOADING:
                if (!unloading) {
                    unloading = true;
                    unload();
                }

                break;
            case LOADING:
                if (!loading) {
                    loading = true;
                    load();
                }

                // update is polled on every frame while loading and returns true once all queued
                // assets are loaded; only then does creation start.
                if (main.getAssetManager().update()) {
                    pageStatus = PageStatus.CREATE;
                }

                break;
            case CREATE:
                if (!creating) {
                    creating = true;
                    create();
                    addAssetsToStage();
                    pageStatus = PageStatus.FADEOUT;
                }

                break;
            case FADEOUT:
                if (!fadeOut) {
                    fadeOut = true;
                    // The fade-out is started once and the page moves on to SETUP on the same
                    // frame, without waiting for the fade to finish.
                    main.getTransitionStage().fadeOut();
                    pageStatus = PageStatus.SETUP;
                }

                break;
            case SETUP:
                if (!setup) {
                    setup = true;
                    setup();
                }

                break;
            case PLAY:
                if (!play) {
                    play = true;
                    // The stage only receives input once PLAY is reached, so taps made during
                    // loading and fading are ignored.
                    Gdx.input.setInputProcessor(stage);
                }
                break;
            default:
                break;

        }


        // Nothing is cleared or drawn while unloading, loading, creating or starting the fade.
        if (pageStatus == PageStatus.SETUP || pageStatus == PageStatus.PLAY) {
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            stage.act(delta);
            stage.draw();
            // A clear colour set after drawing takes effect at the glClear of the next frame.
            Gdx.gl.glClearColor(0f, 0f, 0f, 0);
        }
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);

        if (backButton != null) {
            // Positions are relative to a camera centred on the origin, so -viewportWidth/2 is the
            // left edge; for an 800x480 viewport the back button sits at (-390, 180), 10 in from
            // the left and 60 down from the top.
            backButton.setPosition(10 - main.getOrthographicCamera().viewportWidth / 2, main.getOrthographicCamera().viewportHeight / 2 - 60);
        }

        if (downloadButton != null) {
            downloadButton.setPosition(70 - main.getOrthographicCamera().viewportWidth / 2, main.getOrthographicCamera().viewportHeight / 2 - 60);
        }

        if (soundButton != null) {
            soundButton.setPosition(main.getOrthographicCamera().viewportWidth / 2 - 60, main.getOrthographicCamera().viewportHeight / 2 - 60);
        }

        // While displayed, the panel sits at a fixed offset; otherwise its bottom-left corner is
        // put on the top edge of the view, so the panel lies just above the visible area.
        if (soundControlUI != null)
            if (soundControlUI.isDisplay())
                soundControlUI.setPosition(-170, -105);
            else
                soundControlUI.setPosition(-170, main.getOrthographicCamera().viewportHeight / 2);

        if (parentalControlUI != null)
            if (parentalControlUI.isDisplay())
                parentalControlUI.setPosition(-199, -109);
            else
                parentalControlUI.setPosition(-199, main.getOrthographicCamera().viewportHeight / 2);
    }

    @Override
    public void hide() {
        super.hide();
        // Clearing the input processor stops this stage from taking input while hidden; render
        // sets it again on reaching PLAY.
        Gdx.input.setInputProcessor(null);
    }

    @Override
    public void dispose() {
        super.dispose();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void unload() {
        super.unload();
    }

    @Override
    public void addAssetsToStage() {
        // Actors draw in the order they are added, so the background goes first and the three icon
        // buttons last, on top of the scroll list, the transition group and both panels.
        stage.addActor(backgroundGroup);
        stage.addActor(customMenuScroll.getScrollPane());
        stage.addActor(transitionGroup);
        stage.addActor(parentalControlUI);
        stage.addActor(soundControlUI);
        stage.addActor(downloadButton);
        stage.addActor(backButton);
        stage.addActor(soundButton);
    }

    @Override
    public void load() {

    }

    @Override
    public void create() {

    }

    @Override
    public void preCreate() {

        backgroundGroup = new BackgroundGroup(main);
        customMenuScroll = new CustomMenuScroll(main, this);
        parentalControlUI = new ParentalControlUI(main, this);
        transitionGroup = new TransitionGroup(main, this);
        soundControlUI = new SoundControlUI(main, this);

        Skin skin = main.getAssetManager().get("sprites/sheets/texture_atlas_icon_buttons.json", Skin.class);

        backButton = new Button(skin, "button_left");
        backButton.setPosition(10 - main.getOrthographicCamera().viewportWidth / 2, main.getOrthographicCamera().viewportHeight / 2 - 60);
        backButton.setSize(50, 50);
        backButton.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // isClickable sets the page-wide latch, so after this fires no other gated button
                // on the page responds until hide releases the latch.
                if (isClickable()) {
                    getUiController().hideUI();

                    // The UI is hidden before the transition starts.
                    main.getPageManager().transition(main.getPageManager().getSplashScreen());
                }
            }
        });

        downloadButton = new Button(skin, "button_download");
        downloadButton.setPosition(70 - main.getOrthographicCamera().viewportWidth / 2, main.getOrthographicCamera().viewportHeight / 2 - 60);
        downloadButton.setSize(50, 50);

        downloadButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (isClickable()) {
                    uiController.displayUI(parentalControlUI);
                }
            }
        });

        soundButton = new Button(skin, "button_sound");
        soundButton.setPosition(main.getOrthographicCamera().viewportWidth / 2 - 60, main.getOrthographicCamera().viewportHeight / 2 - 60);
        soundButton.setSize(50, 50);

        soundButton.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (isClickable()) {
                    uiController.displayUI(soundControlUI);
                }
            }
        });
    }

    @Override
    public void setup() {
        // The menu needs no setup work, so the first SETUP frame goes straight to PLAY and is
        // still drawn, since SETUP is a drawing state.
        pageStatus = PageStatus.PLAY;
    }

    @Override
    public void reset() {

    }
}
