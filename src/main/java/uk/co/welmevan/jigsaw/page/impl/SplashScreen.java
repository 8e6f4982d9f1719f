/*
 * Shows the opening splash page, where a background, two spinning shine images behind a title, a
 * rocking game title and a pulsing next button lead on to the menu page. render moves pageStatus
 * one step per frame through loading, creation, a fade of the transition stage and setup. The
 * inherited flags make each step's work run once. load queues the assets, create builds the actors
 * from the asset manager, addAssetsToStage layers them and setup starts their actions. The stage
 * is drawn only once SETUP is reached.
 */
package uk.co.welmevan.jigsaw.page.impl;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import uk.co.welmevan.jigsaw.Main;
import uk.co.welmevan.jigsaw.page.PageStatus;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

public class SplashScreen extends Page {

    private Image background;
    private Image shine;
    private Image shineTwo;
    private Image title;
    private Image gameTitle;
    private Button nextButton;

    public SplashScreen(Main m) {
        super(m);
    }

    @Override
    public void preCreate() {
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void render(float delta) {

        // Each case guards its work with a flag, so a status that lasts several frames does not
        // repeat it. Only LOADING keeps working every frame, polling the asset manager until it
        // reports that all queued assets are done.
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
                    // Input reaches the stage only from this point, one frame after setup switched
                    // to PLAY, so the next button cannot be clicked while the page is loading or
                    // fading.
                    Gdx.input.setInputProcessor(stage);
                }
                break;
        }

        if (pageStatus == PageStatus.SETUP || pageStatus == PageStatus.PLAY) {
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            stage.act(delta);
            stage.draw();
            // The clear colour set here takes effect at the next frame's glClear, giving a
            // transparent black behind the stage.
            Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        }
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);

        // resize can arrive before create has built the actors, and the null check skips
        // repositioning in that case. Once nextButton exists, title exists too, because create
        // sets title first.
        if (nextButton != null) {
            // This is the same formula create uses. With a viewport height of 600 the bottom is at
            // -300 and the title's bottom edge at -13.5. Their midpoint is -156.75, and
            // subtracting half of the 100-unit button height gives y = -206.75.
            nextButton.setPosition(
                    -nextButton.getWidth() / 2f,
                    -main.getOrthographicCamera().viewportHeight / 2f
                            - (-main.getOrthographicCamera().viewportHeight / 2f - title.getY()) / 2f
                            - nextButton.getHeight() / 2f);
        }
    }

    @Override
    public void hide() {
        super.hide();
        // Clearing the processor stops this stage from receiving input after the page is hidden.
        Gdx.input.setInputProcessor(null);
    }

    @Override
    public void reset() {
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
    public void load() {
        // render's LOADING case calls update() each frame until it returns true, and only then
        // does create read these assets.
        main.getAssetManager().loadAndStore("sprites/sheets/texture_atlas_splash.atlas", TextureAtlas.class);
        main.getAssetManager().loadAndStore("sprites/sheets/texture_atlas_icon_buttons_menu.atlas", TextureAtlas.class);
        main.getAssetManager().loadAndStore("sprites/sheets/texture_atlas_icon_buttons.json", Skin.class);
    }

    @Override
    public void unload() {
        super.unload();
    }

    @Override
    public void addAssetsToStage() {
        // Actors are drawn in the order they are added, so the background is at the back and the
        // button on top. The 350-unit shine is added before the 250-unit one and sits behind it.
        stage.addActor(background);
        stage.addActor(shine);
        stage.addActor(shineTwo);
        stage.addActor(title);
        stage.addActor(gameTitle);
        stage.addActor(nextButton);
    }

    @Override
    public void create() {
        TextureAtlas backgroundAtlas = main.getAssetManager().get("sprites/sheets/texture_atlas_background_test.atlas", TextureAtlas.class);
        background = new Image(backgroundAtlas.findRegion("background"));
        background.setPosition(-400f, -300f);
        background.setSize(800f, 600f);

        TextureAtlas atlas = main.getAssetManager().get("sprites/sheets/texture_atlas_splash.atlas", TextureAtlas.class);
        title = new Image(atlas.findRegion("welmevan_title"));
        title.setSize(504f, 97f);
        // The title is centred horizontally and raised 35 units. With a height of 97 its bottom
        // edge (getY) is at -48.5 + 35 = -13.5, which the button placement measures from.
        title.setPosition(-title.getWidth() / 2, -title.getHeight() / 2 + 35f);

        shine = new Image(atlas.findRegion("shine"));
        shine.setSize(350f, 350f);
        // Centring the origin makes setup's rotate actions spin each shine about its middle rather
        // than its lower-left corner.
        shine.setOrigin(shine.getWidth() / 2f, shine.getHeight() / 2f);
        shine.setPosition(-shine.getWidth() / 2, -shine.getHeight() / 2 + 35f);

        shineTwo = new Image(atlas.findRegion("shine"));
        shineTwo.setSize(250f, 250f);
        shineTwo.setOrigin(shineTwo.getWidth() / 2f, shineTwo.getHeight() / 2f);
        shineTwo.setPosition(-shineTwo.getWidth() / 2, -shineTwo.getHeight() / 2 + 35f);

        gameTitle = new Image(atlas.findRegion("game_title"));
        gameTitle.setSize(245f, 64f);
        gameTitle.setRotation(-3f);
        gameTitle.setOrigin(gameTitle.getWidth() / 2f, gameTitle.getHeight() / 2f);
        // The game title sits 180 right of centre and a net 35 below it. Its -3 degree tilt means
        // setup's rocking swings it between -3 and +3 degrees.
        gameTitle.setPosition(-gameTitle.getWidth() / 2 + 180f, -gameTitle.getHeight() / 2 - 55f + 20f);

        Skin iconSkin = main.getAssetManager().get("sprites/sheets/texture_atlas_icon_buttons.json", Skin.class);
        nextButton = new Button(iconSkin, "button_next");
        nextButton.setSize(100f, 100f);
        // A Button is a group, and with transform off it ignores its scale when drawn, so the
        // pulse started in setup would not show.
        nextButton.setTransform(true);
        nextButton.setOrigin(nextButton.getWidth() / 2f, nextButton.getHeight() / 2f);
        // Centre the button vertically between the bottom of the screen and the title
        nextButton.setPosition(
                -nextButton.getWidth() / 2f,
                -main.getOrthographicCamera().viewportHeight / 2f
                        - (-main.getOrthographicCamera().viewportHeight / 2f - title.getY()) / 2f
                        - nextButton.getHeight() / 2f);

        nextButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // A click does nothing unless isClickable() returns true; otherwise it asks the
                // page manager to transition to the menu page.
                if (isClickable())
                    main.getPageManager().transition(main.getPageManager().getMenuPage());
            }
        });
    }

    @Override
    public void setup() {
        // Speeds are in degrees per second, with positive values turning counter-clockwise, so the
        // two shines turn in opposite directions.
        shine.addAction(forever(rotateBy(10f, 1f)));
        shineTwo.addAction(forever(rotateBy(-15f, 1f)));
        gameTitle.addAction(forever(sequence(
                rotateBy(6f, 2f, Interpolation.smooth),
                rotateBy(-6f, 2f, Interpolation.smooth)
        )));
        // The button grows to 110% and back over four seconds, scaling about its centred origin.
        nextButton.addAction(forever(sequence(
                scaleTo(1.1f, 1.1f, 2f, Interpolation.smooth),
                scaleTo(1f, 1f, 2f, Interpolation.smooth)
        )));
        // Switching to PLAY here means the stage is drawn in this same frame, and render connects
        // input on the next one.
        pageStatus = PageStatus.PLAY;
        main.getSoundManager().playMusic();
    }
}
