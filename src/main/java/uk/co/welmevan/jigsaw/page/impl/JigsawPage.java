/*
 * Runs one jigsaw puzzle screen, from asset loading through the completion reward. render() drives
 * a one-way state machine: LOADING polls the asset manager, CREATE builds the puzzle on a
 * background thread and hands back to the render thread, FADEOUT starts the transition, SETUP
 * scatters the pieces, and PLAY enables input. CustomJigsawListener calls checkCompleted(), which
 * plays the reveal animation and then launches balloons that pick their nodes through
 * getNextNode(). updateType() must be called before loading, because load() and create() read
 * type.
 */
package uk.co.welmevan.jigsaw.page.impl;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import uk.co.welmevan.jigsaw.Main;
import uk.co.welmevan.jigsaw.action.CustomFade;
import uk.co.welmevan.jigsaw.actor.BackgroundGroup;
import uk.co.welmevan.jigsaw.actor.ParticleActor;
import uk.co.welmevan.jigsaw.actor.balloon.Balloon;
import uk.co.welmevan.jigsaw.actor.balloon.Node;
import uk.co.welmevan.jigsaw.actor.jigsaw.Jigsaw;
import uk.co.welmevan.jigsaw.actor.jigsaw.JigsawPiece;
import uk.co.welmevan.jigsaw.actor.ui.TransitionGroup;
import uk.co.welmevan.jigsaw.listener.CustomJigsawListener;
import uk.co.welmevan.jigsaw.model.JigsawModelConverter;
import uk.co.welmevan.jigsaw.model.JigsawModelLoader;
import uk.co.welmevan.jigsaw.model.impl.JigsawModel;
import uk.co.welmevan.jigsaw.page.PageStatus;
import uk.co.welmevan.jigsaw.types.Type;
import uk.co.welmevan.jigsaw.types.TypeSets;

/**
 * Jigsaw page that handles all of the jigsaw's.
 */
public class JigsawPage extends Page {

    // Particles.
    private ParticleEffect particleEffectBalloonPurple;
    private ParticleEffect particleEffectBalloonBlue;
    private ParticleEffect particleEffectBalloonGreen;
    private ParticleEffect particleEffectJigsaw;

    // Particle Balloon Actors.
    private ArrayList<ParticleActor> particleBalloonActorsPurple;
    private ArrayList<ParticleActor> particleBalloonActorsBlue;
    private ArrayList<ParticleActor> particleBalloonActorsGreen;
    private ArrayList<ParticleActor> particleJigsawActors;

    // Container Objects.
    private TypeSets typeSets;
    /**
     * Set by updateType(); load(), create() and the next button all read it, so it must be set
     * before the LOADING state runs.
     */
    private Type type;
    private Jigsaw currentJigsaw;
    private Group group;

    // Image related objects.
    private Image jigsawBackground;
    private Image jigsawBackgroundFull;
    private Image jigsawWord;
    private Image shine;
    private Image shineTwo;

    // Image button related objects.
    private Button backButton;
    private Button nextButton;

    // Runtime checks / counters.
    private boolean jigsawComplete; //default value is false as it's primitive.
    /**
     * Stays 1 until the first piece starts its scatter move. setup() checks it so the break sound
     * and the switch to PLAY happen once per puzzle; reset() sets it back to 1.
     */
    private int firstJigsaw = 1;
    /**
     * A single cursor shared by all four particle getters, so a call to any getter moves the index
     * for all of them.
     */
    private int selectedParticle;

    private TextureAtlas textureAtlas;

    /**
     * Candidate balloon positions. createReward() clears and refills them, and getNextNode()
     * rotates through them by weight.
     */
    private ArrayList<Node> nodes;
    private List<Balloon> balloons;

    private BackgroundGroup backgroundGroup;

    /**
     * Constructor of the JigsawPage, calls super and preCreate.
     *
     * @param game - Main game class.
     */
    public JigsawPage(Main game) {
        super(game);
        preCreate();
    }


    /**
     * Will be called when this screen becomes the current screen for the Game, and inputs.
     */
    @Override
    public void show() {
        super.show();
    }

    /**
     * Render.
     *
     * @param delta - Delta time.
     */
    @Override
    public void render(float delta) {
        // Each state's body is guarded by its own flag, so it runs once even though render is
        // called every frame. The page moves forward only when pageStatus is reassigned, here or
        // from the callbacks in create() and setup().
        switch (pageStatus) {
            case UNLOADING: {
                if (!unloading) {
                    unloading = true;
                    unload();
                }
                break;
            }

            case LOADING: {
                if (!loading) {
                    loading = true;
                    load();
                }

                // Polled once per frame until every queued asset has finished loading; only then
                // does the page move on to CREATE.
                if (main.getAssetManager().update()) {
                    pageStatus = PageStatus.CREATE;
                }
                break;
            }

            case CREATE: {
                if (!creating) {
                    creating = true;
                    // create() returns at once because it starts a thread. CREATE then idles until
                    // that thread's posted runnable sets FADEOUT.
                    create();
                }
                break;
            }

            case FADEOUT: {
                if (!fadeOut) {
                    fadeOut = true;

                    main.getTransitionStage().fadeOut();

                    // Moves straight to SETUP in the same frame, so the stage begins drawing while
                    // the transition stage fades.
                    pageStatus = PageStatus.SETUP;
                }
                break;
            }

            case SETUP: {
                if (!setup) {
                    setup = true;

                    setup();

                    // Undone by increaseMusicVolume() when the back button is pressed.
                    main.getSoundManager().reduceMusicVolume();
                }
                break;
            }

            case PLAY: {
                if (!play) {
                    play = true;

                    // Input is routed to this stage only once PLAY is reached. setup() sets PLAY
                    // as soon as the first piece starts moving, so touches before then are not
                    // delivered.
                    Gdx.input.setInputProcessor(stage);
                }
                break;
            }

            default:
                break;
        }

        // Nothing is drawn in the earlier states, because the actors do not exist on the stage
        // until create() has finished.
        if (pageStatus == PageStatus.SETUP || pageStatus == PageStatus.PLAY) {
            //Clear the screen.
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

            //Update, draw.
            stage.act(delta);
            stage.draw();

            //Set the clear color.
            Gdx.gl.glClearColor(0, 0, 0, 0); //Transparent.
        }
    }

    /**
     * Resize.
     *
     * @param width  -  Width size.
     * @param height -  Height size.
     */
    @Override
    public void resize(int width, int height) {
        super.resize(width, height);

        // The offsets assume the viewport's origin is at its centre. For example, with an 800x480
        // viewport the button sits at (-390, 180), near the top-left corner.
        if (backButton != null) {
            backButton.setPosition(10 - main.getOrthographicCamera().viewportWidth / 2, (main.getOrthographicCamera().viewportHeight / 2) - 60);
        }


        if (group != null) {
            // Keeps the next-button group in the right place for the current state: on screen in
            // the bottom-left corner once solved, otherwise hidden below the bottom edge. With
            // 800x480 that is y = -220 when solved and y = -360 before.
            if (jigsawComplete) {
                group.setPosition((-main.getOrthographicCamera().viewportWidth / 2 + 20), (-main.getOrthographicCamera().viewportHeight / 2 + 20));
            } else {
                group.setPosition((-main.getOrthographicCamera().viewportWidth / 2 + 20), (-main.getOrthographicCamera().viewportHeight / 2 - group.getHeight() - 20));
            }
        }
    }

    /**
     * Hides the page, removes the input processor and clears the transition actions.
     */
    @Override
    public void hide() {
        super.hide();

        // Stops the hidden page from receiving touches.
        Gdx.input.setInputProcessor(null);

        // Drops any pending transition sequence, such as the delayed completion reward, so it
        // cannot fire after the page is hidden.
        transitionGroup.clearActions();
    }

    /**
     * Will be called when the screen should release all resources.
     */
    @Override
    public void dispose() {
        super.dispose();
    }


    /**
     * Will be called when the game is paused, usually when it's not active or visible on-screen.
     */
    @Override
    public void pause() {

    }

    /**
     * Will be called when the game is resumed from pause.
     */
    @Override
    public void resume() {

    }

    /**
     * Loads the assets.
     */
    @Override
    public void load() {
        // Queues the puzzle's atlas and voice sound. The LOADING state in render() polls the asset
        // manager until they are ready.
        main.getAssetManager().loadAndStore(type.getAsset(), TextureAtlas.class);

        main.getAssetManager().loadAndStore(type.getSound(), Sound.class);
    }

    /**
     * Resets the jigsaw page.
     */
    @Override
    public void reset() {
        // Setting UNLOADING makes render() unload on the next frame. Clearing jigsawComplete also
        // makes the else branch of the completion sequence run if that sequence is still waiting
        // out its delay.
        firstJigsaw = 1;
        jigsawComplete = false;
        pageStatus = PageStatus.UNLOADING;
    }

    /**
     * Unloads the page.
     */
    @Override
    public void unload() {
        super.unload();
    }

    /**
     * Adds assets to the stage.
     */
    @Override
    public void addAssetsToStage() {
        // Actors are drawn in the order they are added, so the background is at the bottom,
        // followed by the puzzle images, the particles and the transition overlay. The back button
        // and the next group are on top.
        stage.addActor(backgroundGroup);

        //Add the jigsaw piece images to the stage.
        stage.addActor(jigsawBackground);
        stage.addActor(jigsawBackgroundFull);
        // The pieces are added after both background images, so they are drawn over them.
        for (JigsawPiece jigsawPiece : currentJigsaw.getJigsawPieces()) {
            stage.addActor(jigsawPiece);
        }
        stage.addActor(jigsawWord);

        //Add the particles to the stage.
        for (ParticleActor particlesActor : particleBalloonActorsPurple) {
            stage.addActor(particlesActor);
        }
        for (ParticleActor particlesActor : particleBalloonActorsBlue) {
            stage.addActor(particlesActor);
        }
        for (ParticleActor particlesActor : particleBalloonActorsGreen) {
            stage.addActor(particlesActor);
        }
        for (ParticleActor particlesActor : particleJigsawActors) {
            stage.addActor(particlesActor);
        }

        stage.addActor(transitionGroup);
        // A zero-length fade makes the overlay transparent from the start; checkCompleted() fades
        // it in later.
        transitionGroup.addAction(Actions.fadeOut(0f));

        //Add the back button and the next button group.
        stage.addActor(backButton);
        stage.addActor(group);
    }

    /**
     * Pre-create.
     */
    @Override
    public void preCreate() {
        //Create the particles.
        // - The addAssetsToStage() method will add them to the stage.

        backgroundGroup = new BackgroundGroup(main);

        particleBalloonActorsPurple = new ArrayList<ParticleActor>();

        // Each pass reloads the effect file into the field and wraps a new copy of it, so every
        // actor gets its own effect instance. The field ends up holding the last template loaded.
        for (int i = 0; i < 4; i++) {
            this.particleEffectBalloonPurple = new ParticleEffect();
            this.particleEffectBalloonPurple.load(Gdx.files.internal("balloon_piece_purple.p"), Gdx.files.internal(""));

            particleBalloonActorsPurple.add(new ParticleActor(new ParticleEffect(particleEffectBalloonPurple)));
        }

        particleBalloonActorsBlue = new ArrayList<ParticleActor>();

        for (int i = 0; i < 4; i++) {
            this.particleEffectBalloonBlue = new ParticleEffect();
            this.particleEffectBalloonBlue.load(Gdx.files.internal("balloon_piece_blue.p"), Gdx.files.internal(""));

            particleBalloonActorsBlue.add(new ParticleActor(new ParticleEffect(particleEffectBalloonBlue)));
        }

        particleBalloonActorsGreen = new ArrayList<ParticleActor>();

        for (int i = 0; i < 4; i++) {
            this.particleEffectBalloonGreen = new ParticleEffect();
            this.particleEffectBalloonGreen.load(Gdx.files.internal("balloon_piece_green.p"), Gdx.files.internal(""));

            particleBalloonActorsGreen.add(new ParticleActor(new ParticleEffect(particleEffectBalloonGreen)));
        }

        particleJigsawActors = new ArrayList<ParticleActor>();

        for (int i = 0; i < 8; i++) {
            this.particleEffectJigsaw = new ParticleEffect();
            this.particleEffectJigsaw.load(Gdx.files.internal("star.p"), Gdx.files.internal(""));

            particleJigsawActors.add(new ParticleActor(new ParticleEffect(particleEffectJigsaw)));
        }

        // The skin and the balloon atlas are read with get, so the asset manager is expected to
        // already hold them when this page is constructed.
        Skin skin = main.getAssetManager().get("sprites/sheets/texture_atlas_icon_buttons.json", Skin.class);

        //Create the back button on the jigsaw page.
        backButton = new Button(skin, "button_left");
        backButton.setPosition(10 - main.getOrthographicCamera().viewportWidth / 2, (main.getOrthographicCamera().viewportHeight / 2) - 60);
        backButton.setSize(50f, 50f);
        backButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // isClickable() gates both buttons, so a press during a transition is ignored.
                if (isClickable()) {
                    main.getPageManager().transitionSelection(typeSets);
                    transitionGroup.clearActions();

                    main.getSoundManager().increaseMusicVolume();
                }
            }
        });

        nodes = new ArrayList<>();
        balloons = new ArrayList<>();

        textureAtlas = main.getAssetManager().get("sprites/sheets/texture_atlas_reward_balloon.atlas", TextureAtlas.class);

        transitionGroup = new TransitionGroup(main, this);
    }

    /**
     * Creates the correct jigsaw.
     */
    @Override
    public void create() {
        // The model is loaded and converted off the render thread. Everything that touches the
        // stage is handed back through Gdx.app.postRunnable, which runs it on the render thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                JigsawModel jigsawModel = new JigsawModelLoader(main).loadModel(type.getType());
                JigsawModelConverter jigsawModelConverter = new JigsawModelConverter(main);

                currentJigsaw = jigsawModelConverter.convert(jigsawModel);

                // When isDifficulty() is true the plain background is used; otherwise the hard
                // background is used.
                jigsawBackground = main.getDifficultyManager().isDifficulty() ? currentJigsaw.getBackground() : currentJigsaw.getBackgroundHard();
                jigsawBackground.setOrigin(jigsawBackground.getWidth() / 2f, jigsawBackground.getHeight() / 2f);

                jigsawBackgroundFull = currentJigsaw.getBackgroundFull();
                jigsawBackgroundFull.setOrigin(jigsawBackgroundFull.getWidth() / 2f, jigsawBackgroundFull.getHeight() / 2f);
                jigsawBackgroundFull.setVisible(false);
                // Kept invisible and at zero alpha until checkCompleted() reveals it.
                jigsawBackgroundFull.addAction(Actions.fadeOut(0f));

                jigsawWord = currentJigsaw.getWord();
                jigsawWord.setOrigin(currentJigsaw.getWord().getWidth() / 2f, currentJigsaw.getWord().getHeight() / 2f);
                jigsawWord.setVisible(false);
                jigsawWord.addAction(Actions.fadeOut(0f));

                for (JigsawPiece jigsawPiece : currentJigsaw.getJigsawPieces()) {
                    // Pieces start at their home (solved) positions and cannot be touched. setup()
                    // scatters them and enables touch only after each one has finished moving.
                    jigsawPiece.setTouchable(Touchable.disabled);
                    jigsawPiece.setVisible(true);
                    jigsawPiece.setPosition(jigsawPiece.getHomeX(), jigsawPiece.getHomeY());

                    jigsawPiece.addListener(new CustomJigsawListener(main, JigsawPage.this));
                }

                final TextureAtlas atlas = main.getAssetManager().get("sprites/sheets/texture_atlas_icon_buttons.atlas", TextureAtlas.class);

                //Create the next button group.
                group = new Group();
                group.setSize(100f, 100f);
                // Starts below the bottom edge of the viewport, the same position resize() uses
                // while the puzzle is unsolved.
                group.setPosition((-main.getOrthographicCamera().viewportWidth / 2 + 20), (-main.getOrthographicCamera().viewportHeight / 2 - group.getHeight() - 20));

                shine = new Image(atlas.findRegion("shine"));
                shine.setTouchable(Touchable.disabled);
                shine.setSize(200f, 200f);
                shine.addAction(Actions.fadeOut(0f));
                shine.setOrigin(shine.getWidth() / 2f, shine.getHeight() / 2f);

                // Centres the 200x200 shine on the 100x100 group, so it sits at (-50, -50) and
                // spills 50 units past each side. The 180x180 shineTwo below sits at (-40, -40).
                shine.setPosition((-shine.getWidth() / 2 + group.getWidth() / 2), ((-shine.getHeight() / 2) + group.getHeight() / 2));
                group.addActor(shine);

                shineTwo = new Image(atlas.findRegion("shine"));
                shineTwo.setTouchable(Touchable.disabled);
                shineTwo.addAction(Actions.fadeOut(0f));
                shineTwo.setSize(180f, 180f);
                shineTwo.setOrigin(shineTwo.getWidth() / 2f, shineTwo.getHeight() / 2f);
                shineTwo.setPosition((-shineTwo.getWidth() / 2 + group.getWidth() / 2), ((-shineTwo.getHeight() / 2) + group.getHeight() / 2));
                group.addActor(shineTwo);

                final Skin skin = main.getAssetManager().get("sprites/sheets/texture_atlas_icon_buttons.json", Skin.class);

                nextButton = new Button(skin, "button_next");
                // Transform is enabled so the pulsing scale around the centre origin (50, 50) is
                // applied when the button is drawn.
                nextButton.setTransform(true);
                nextButton.setOrigin(50f, 50f);
                nextButton.setSize(100f, 100f);

                nextButton.setPosition(
                        ((-nextButton.getWidth() / 2 + group.getWidth() / 2)),
                        ((-nextButton.getHeight() / 2) + group.getHeight() / 2));

                nextButton.addListener(new ClickListener() {
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        if (isClickable()) {
                            main.getPageManager().transitionJigsaw(typeSets, type.getNext());
                            // Clearing the input processor blocks further touches while the next
                            // puzzle loads.
                            Gdx.input.setInputProcessor(null);
                        }
                    }
                });
                group.addActor(nextButton);

                //Set the voice sound for this jigsaw.
                main.getSoundManager().setVoiceSound(type.getSound());

                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        addAssetsToStage();

                        // Set only after the actors are on the stage, so render() starts drawing a
                        // complete scene.
                        pageStatus = PageStatus.FADEOUT;
                    }
                });
            }
        }).start();
    }

    /**
     * Set-up.
     */
    @Override
    public void setup() {
        // Each piece waits one second and then glides to its start position over 0.5 s. The run
        // inside the parallel fires as the move begins, and touch is enabled only after the move
        // ends.
        for (JigsawPiece jigsawPiece : currentJigsaw.getJigsawPieces()) {
            jigsawPiece.addAction(Actions.sequence(
                    Actions.delay(1.f), Actions.parallel(
                    Actions.moveTo(jigsawPiece.getStartX(), jigsawPiece.getStartY(), .5f, Interpolation.swing),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // All pieces start their moves together, but only the first run to
                            // fire sees 1. It plays the sound, switches to PLAY, and bumps the
                            // counter so later pieces skip this block.
                            if (firstJigsaw == 1) {
                                main.getSoundManager().playSound("sound/break_piece.wav");

                                pageStatus = PageStatus.PLAY;

                                firstJigsaw++;
                            }
                        }
                    })
            ),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            jigsawPiece.setTouchable(Touchable.enabled);
                        }
                    })
            ));
        }
    }

    /**
     * Updates the type sets and types for jigsaws.
     *
     * @param typeSets - Type sets enum.
     * @param type     - Type enum.
     */
    public void updateType(TypeSets typeSets, Type type) {
        // Must be called before the page loads, because load(), create() and the next button all
        // read these fields.
        this.typeSets = typeSets;
        this.type = type;
    }

    /**
     * Checks whether the jigsaw has been completed, if so animate the completion.
     */
    public synchronized void checkCompleted() {
        // Returns as soon as any piece is unlocked. An empty piece list counts as complete. The
        // method is synchronized so concurrent checks cannot interleave.
        for (JigsawPiece jigsawPiece : currentJigsaw.getJigsawPieces()) {
            if (!jigsawPiece.isLocked()) {
                return;
            }
        }

        // Guards the reward so it starts only once, even though every later locked piece calls
        // this method again.
        if (!jigsawComplete) {
            //Complete, so animate appropriately.
            jigsawComplete = true;

            currentJigsaw.getBackgroundFull().setVisible(true);
            currentJigsaw.getBackgroundFull().addAction(
                    Actions.sequence(
                            Actions.fadeIn(0.5f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // Hidden only after the full image has faded in over 0.5 s, so the
                            // swap is not visible. The full image then pulses to 1.2 and back.
                            currentJigsaw.getBackground().setVisible(false);
                            currentJigsaw.getBackgroundHard().setVisible(false);

                            for (JigsawPiece jigsawPiece : currentJigsaw.getJigsawPieces()) {
                                jigsawPiece.setVisible(false);
                            }
                        }
                    }),
                            Actions.scaleTo(1.2f, 1.2f, .5f),
                            Actions.scaleTo(1f, 1f, .5f)));
            currentJigsaw.getBackgroundFull().toFront();

            currentJigsaw.getWord().setVisible(true);
            // The word appears at once, swells to 1.4 and returns to normal size over 0.4 s, and
            // then plays the noise if the jigsaw has a sound.
            currentJigsaw.getWord().addAction(Actions.sequence(
                    Actions.fadeIn(0f), Actions.scaleTo(1.4f, 1.4f, .2f, Interpolation.smooth), Actions.scaleTo(1.f, 1.f, .2f, Interpolation.smooth), Actions.run(new Runnable() {
                @Override
                public void run() {
                    if (currentJigsaw.getSound() != null) {
                        main.getSoundManager().playNoise();
                    }

                    currentJigsaw.getNoise();
                }
            })
            ));

            currentJigsaw.getWord().toFront();

            // Raises the overlay above the word, then puts the back button and the next group
            // above the overlay.
            transitionGroup.toFront();
            backButton.toFront();
            group.toFront();

            // After two seconds the overlay fades in over 0.35 s. Then the balloons are launched
            // and the next group slides up into view.
            transitionGroup.addAction(
                    Actions.sequence(
                            Actions.delay(2.0f), CustomFade.fadeIn(0.35f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            displayBalloon();

                            if (jigsawComplete) {
                                group.addAction(
                                        Actions.parallel(
                                                Actions.moveTo((-main.getOrthographicCamera().viewportWidth / 2 + 20), (-main.getOrthographicCamera().viewportHeight / 2 + 20), 0.4f, Interpolation.swing),
                                                Actions.run(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        shine.setVisible(true);
                                                        shineTwo.setVisible(true);
                                                        nextButton.setVisible(true);

                                                        shine.addAction(CustomFade.fadeIn(0.25f, 0.75f));
                                                        shine.addAction(Actions.forever(Actions.rotateBy(20f, 1f)));

                                                        shineTwo.addAction(CustomFade.fadeIn(0.25f, 0.75f));
                                                        shineTwo.addAction(Actions.forever(Actions.rotateBy(-20f, 1f)));

                                                        nextButton.addAction(
                                                                Actions.forever(
                                                                        Actions.sequence(
                                                                                Actions.scaleTo(1.2f, 1.2f, 1.f),
                                                                                Actions.scaleTo(1f, 1f, 1.f))));
                                                    }
                                                })
                                        )
                                );
                            } else {
                                // This branch runs only if jigsawComplete was cleared, for example
                                // by reset(), during the two-second wait. The group is then parked
                                // at the bottom-right with its contents hidden.
                                group.setPosition((main.getOrthographicCamera().viewportWidth / 2 - 50 - 10), (-main.getOrthographicCamera().viewportHeight / 2 - 50));

                                shine.setVisible(false);
                                shineTwo.setVisible(false);
                                nextButton.setVisible(false);
                            }

                            // The balloons were just added on top, so the buttons are raised again
                            // afterwards to stay clickable above them.
                            for (Balloon balloon : balloons) {
                                balloon.toFront();
                            }

                            group.toFront();
                            backButton.toFront();
                        }
                    })
                    )
            );
        }
    }

    private void displayBalloon() {
        //Create the balloons.
        createReward();
    }

    /**
     * Adds and creates the balloons.
     */
    public void createReward() {
        // Empties the node pool before refilling it, so each reward starts from a fresh set of
        // eleven nodes.
        nodes.clear();

        createBalloons();
    }

    /**
     * Create each balloon for the reward.
     */
    private void createBalloons() {
        // Eleven nodes, from i = 0 to 10 inclusive, get values spaced 60 apart from -300 to 300;
        // for example, i = 5 gives 0.
        for (int i = 0; i <= 10; i++) {
            nodes.add(new Node(-300f + ((600f / 10) * i)));
        }

        for (int i = 0; i < 12; i++) {
            // Balloon i rises at 100 + 4.545 * i units a second after a delay of 1.053 * i, which
            // Balloon counts down by 10 a second: balloon 0 rises at 100 at once, balloon 11 at
            // about 150 after about 1.2 s.
            float speed = 100f + i * 4.5454545F;
            // For example, balloon 4 gets speed 100 + 4 * 4.545 ≈ 118.2 and delay 4 * 1.053 ≈
            // 4.21.
            float delay = i * 1.0526316F;

            // Integer division groups the twelve balloons into sets of four: i 0–3 use region 1,
            // 4–7 region 2, and 8–11 region 3. The same number is passed to the Balloon.
            TextureAtlas.AtlasRegion img = textureAtlas.findRegion("balloon", i / 4 + 1);

            Balloon balloon = new Balloon(img, this.main, getNextNode(), speed, delay, this, i / 4 + 1);

            balloons.add(balloon);

            this.stage.addActor(balloon);
        }
    }

    /**
     * Gets the next node.
     *
     * @return Node object.
     */
    public Node getNextNode() {
        Node node;

        // After the shuffle, the first node is the fallback choice. It is returned only if no
        // node's weight is above zero after the increments below.
        Collections.shuffle(nodes);

        node = nodes.get(0);

        // Every node gains weight on each call, and the chosen node is reset to 0. So nodes that
        // have not been picked recently build up weight and are picked next, with the shuffle
        // breaking ties at random.
        for (Node node_ : nodes) {
            node_.incrementWeight();
        }

        // Finds the highest weight. It starts at 0, so only positive weights can be selected.
        int top = 0;
        for (Node node_ : nodes) {
            if (node_.getWeight() > top) {
                top = node_.getWeight();
            }
        }

        for (Node node_ : nodes) {
            if (node_.getWeight() == top) {
                node_.setWeight(0);
                node = node_;
                break;
            }
        }

        return node;
    }

    public ParticleActor getParticleBalloonActorPurple() {
        // The cursor is advanced before use and wraps past the last index, so the first call
        // returns index 1. Because the cursor is shared, an index of 7 left by the eight-actor
        // star pool wraps the four-actor purple pool to 0.
        selectedParticle++;

        if (selectedParticle > particleBalloonActorsPurple.size() - 1)
            selectedParticle = 0;

        return particleBalloonActorsPurple.get(selectedParticle);
    }

    public ParticleActor getParticleBalloonActorBlue() {
        // Same round-robin as the purple getter, over the blue pool and using the shared cursor.
        selectedParticle++;

        if (selectedParticle > particleBalloonActorsBlue.size() - 1)
            selectedParticle = 0;

        return particleBalloonActorsBlue.get(selectedParticle);
    }

    public ParticleActor getParticleBalloonActorGreen() {
        // Same round-robin over the green pool, using the shared cursor.
        selectedParticle++;

        if (selectedParticle > particleBalloonActorsGreen.size() - 1)
            selectedParticle = 0;

        return particleBalloonActorsGreen.get(selectedParticle);
    }

    public ParticleActor getParticleJigsawActor() {
        // Cycles through the eight star actors with the shared cursor; an index of 7 wraps to 0 on
        // the next call.
        selectedParticle++;

        if (selectedParticle > particleJigsawActors.size() - 1)
            selectedParticle = 0;

        return particleJigsawActors.get(selectedParticle);
    }
}
