/*
 * Screen that lists the types of one type set as a grid of image buttons, each opening a jigsaw
 * for its type, plus a back button and a difficulty toggle. The set is supplied through updateType
 * and must be in place before the page reaches LOADING, where its selection skin is queued. Unlike
 * the menu page, every widget except the background is rebuilt in create on each showing, after
 * the asset manager reports loading finished. The same render state machine as the other pages
 * drives the sequence.
 */
package uk.co.welmevan.jigsaw.page.impl;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.Arrays;

import uk.co.welmevan.jigsaw.Main;
import uk.co.welmevan.jigsaw.actor.BackgroundGroup;
import uk.co.welmevan.jigsaw.page.PageStatus;
import uk.co.welmevan.jigsaw.types.Type;
import uk.co.welmevan.jigsaw.types.TypeSets;

public class SelectionPage extends Page {
    private Button backButton;
    private Button difficultyButton;

    private BackgroundGroup backgroundGroup;
    private TypeSets typeSets;

    private Table table;

    public SelectionPage(Main main) {
        super(main);
        preCreate();
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void render(float delta) {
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

                // Polled every frame; create runs only after the set's selection skin has finished
                // loading.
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
                    Gdx.input.setInputProcessor(stage);
                }

                break;
            default:
                break;

        }


        // Drawing starts only in SETUP and PLAY, after the widgets have been created and added.
        if (pageStatus == PageStatus.SETUP || pageStatus == PageStatus.PLAY) {
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            stage.act(delta);
            stage.draw();
            Gdx.gl.glClearColor(0f, 0f, 0f, 0);
        }
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);

        if (backButton != null) {
            // The buttons stay null until create first runs, so resizes before then skip them.
            backButton.setPosition(10 - main.getOrthographicCamera().viewportWidth / 2, main.getOrthographicCamera().viewportHeight / 2 -60);
        }

        if (difficultyButton != null) {
            // Anchors the button to the top-right corner with a 10-unit margin; for an 800x480
            // viewport and a 120x50 button this gives (270, 180).
            difficultyButton.setPosition(main.getOrthographicCamera().viewportWidth / 2 - difficultyButton.getWidth() - 10, main.getOrthographicCamera().viewportHeight / 2 - difficultyButton.getHeight() - 10);
        }
    }

    @Override
    public void hide() {
        super.hide();
        // Input is detached while hidden and attached again when render reaches PLAY.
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
    public void load() {
        // Queues the current set's selection skin, which create later reads; typeSets must be set
        // by this point.
        main.getAssetManager().loadAndStore(typeSets.getSelectionSkin(), Skin.class);
    }

    @Override
    public void unload() {
        super.unload();
    }

    @Override
    public void addAssetsToStage() {
        stage.addActor(backgroundGroup);
        stage.addActor(table);
        stage.addActor(backButton);
        stage.addActor(difficultyButton);
    }

    @Override
    public void preCreate() {
        // Only the background does not depend on the type set, so it alone is built once here.
        backgroundGroup = new BackgroundGroup(main);
    }

    @Override
    public void create() {

        Skin skin = main.getAssetManager().get("sprites/sheets/texture_atlas_icon_buttons.json", Skin.class);

        backButton = new Button(skin, "button_left");
        backButton.setSize(50, 50);
        backButton.setPosition(10 - main.getOrthographicCamera().viewportWidth / 2, main.getOrthographicCamera().viewportHeight / 2 - 60);
        backButton.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (isClickable()) {
                    main.getPageManager().transition(main.getPageManager().getMenuPage());
                }
            }
        });

        // The style follows the difficulty flag: true shows "button_easy", false shows
        // "button_hard".
        difficultyButton = new Button(skin, main.getDifficultyManager().isDifficulty() ? "button_easy" : "button_hard");
        difficultyButton.setSize(120, 50);
        difficultyButton.setPosition(main.getOrthographicCamera().viewportWidth / 2 - difficultyButton.getWidth() - 10, main.getOrthographicCamera().viewportHeight / 2 - difficultyButton.getHeight() - 10);
        difficultyButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // This click is not gated by isClickable, so it can be toggled repeatedly without
                // locking the other buttons; the style is then swapped to match the new flag.
                main.getDifficultyManager().setDifficulty(!main.getDifficultyManager().isDifficulty());

                difficultyButton.setStyle(skin.get(main.getDifficultyManager().isDifficulty() ? "button_easy" : "button_hard", Button.ButtonStyle.class));
            }
        });

        table = new Table();
        // Shifts the table 10 units below its default position.
        table.setPosition(table.getX(), table.getY() - 10);
        Skin listSkin = main.getAssetManager().get(typeSets.getSelectionSkin(), Skin.class);

        // i is the 1-based place the next button will take in the current row.
        int i = 1;

        // With six types, buttons one to four fill the first row; at the fifth, i is 5, so a new
        // row starts and i returns to 1, leaving the fifth and sixth on row two.
        for (Type type : Arrays.asList(typeSets.getType())) {
            // Four buttons per row
            if (i > 4) {
                table.row();
                i = 1;
            }

            // The type's name is used as a style name, so it must exist in the selection skin.
            Button button = new Button(listSkin, type.getType());

            button.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (isClickable()) {
                        // Each listener captures its own loop type, so the transition receives the
                        // tapped button's type along with the current set.
                        main.getPageManager().transitionJigsaw(typeSets, type);
                    }
                }
            });

            // Every cell is a fixed 165x165 with 3 units of padding on each side.
            table.add(button).width(165).height(165).pad(3);
            i++;
        }
    }

    public void updateType(TypeSets typeSets) {
        this.typeSets = typeSets;
    }

    @Override
    public void setup() {
        // No setup work is needed, so the page moves straight to PLAY.
        pageStatus = PageStatus.PLAY;
    }

    @Override
    public void reset() {

    }
}
