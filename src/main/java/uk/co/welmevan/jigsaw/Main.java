/*
 * Central libGDX game that loads every asset at startup and blocks until loading is done. It then
 * builds the shared sprite batch, camera, viewport and overlay transition stage, and creates the
 * sound, difficulty and page managers that other classes reach through its getters. Each frame
 * draws the current screen first and the transition stage on top of it. The billing service is
 * created in the constructor, before create, so the Android launcher can configure it first.
 * Disposal releases the assets, the batch and billing.
 */
package uk.co.welmevan.jigsaw;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

import uk.co.welmevan.jigsaw.actor.ui.TransitionStage;
import uk.co.welmevan.jigsaw.asset.Assets;
import uk.co.welmevan.jigsaw.billing.BillingService;
import uk.co.welmevan.jigsaw.manager.CustomAssetManager;
import uk.co.welmevan.jigsaw.manager.DifficultyManager;
import uk.co.welmevan.jigsaw.manager.SoundManager;
import uk.co.welmevan.jigsaw.page.PageManager;

public class Main extends Game implements Assets {
    private CustomAssetManager assetManager;
    private SpriteBatch spriteBatch;
    private OrthographicCamera orthographicCamera;
    private ExtendViewport extendViewport;
    private PageManager pageManager;
    private TransitionStage transitionStage;
    private BillingService billingService;
    /**
     * Starts false and changes only through setFullGame.
     */
    private boolean fullGame = false;
    private SoundManager soundManager;
    private DifficultyManager difficultyManager;

    public Main() {
        // Created here rather than in create so that AndroidLauncher.initBilling can attach its
        // purchase manager and controller before libGDX calls create.
        this.billingService = new BillingService(this);
    }

    @Override
    public void create() {
        assetManager = new CustomAssetManager();

        assetManager.load("sprites/sheets/texture_atlas_icon_buttons.json", Skin.class);
        assetManager.load("sprites/sheets/texture_atlas_background_test.atlas", TextureAtlas.class);
        assetManager.load("sprites/sheets/texture_atlas_splash.atlas", TextureAtlas.class);
        assetManager.load("sprites/sheets/texture_atlas_shader.atlas", TextureAtlas.class);
        assetManager.load("sprites/sheets/texture_atlas_jigsaw_background.atlas", TextureAtlas.class);
        assetManager.load("sprites/sheets/texture_atlas_icon_buttons_menu.atlas", TextureAtlas.class);
        assetManager.load("sprites/sheets/texture_atlas_sound_ui.atlas", TextureAtlas.class);
        assetManager.load("sprites/sheets/texture_atlas_icon_buttons_menu.json", Skin.class);
        assetManager.load("sprites/sheets/texture_atlas_parental_control.atlas", TextureAtlas.class);
        assetManager.load("sprites/sheets/texture_atlas_parental_control.json", Skin.class);
        assetManager.load("sprites/sheets/texture_atlas_sound_ui.json", Skin.class);
        assetManager.load("sound/balloon_pop.mp3", Sound.class);
        assetManager.load("sprites/sheets/texture_atlas_reward_balloon.atlas", TextureAtlas.class);
        assetManager.load("sound/place_piece.wav", Sound.class);
        assetManager.load("sound/break_piece.wav", Sound.class);
        assetManager.load("sound/whoosh_1.mp3", Sound.class);
        assetManager.load("sound/whoosh_2.mp3", Sound.class);
        assetManager.load("sound/whoosh_3.mp3", Sound.class);
        assetManager.load("sound/whoosh_4.mp3", Sound.class);
        assetManager.load("sound/Mr_Sunny_Face.mp3", Music.class);
        // finishLoading blocks until every queued asset is loaded, so the stage and managers built
        // below can fetch any of them with get straight away. Without it, get would throw for
        // assets still in the queue.
        assetManager.finishLoading();

        spriteBatch = new SpriteBatch();
        // The camera is sized in screen pixels here and is then handed to the viewport below.
        orthographicCamera = new OrthographicCamera(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        // ExtendViewport always keeps at least 732x450 world units visible and extends up to
        // 800x549 to fit other aspect ratios before letterboxing. On a 16:9 screen the width grows
        // from 732 to 800 (450 × 16/9), which fits exactly.
        extendViewport = new ExtendViewport(732f, 450f, 800f, 549f, orthographicCamera);
        // The stage and all three managers receive this game and are built after loading, so they
        // can read assets through getAssetManager.
        transitionStage = new TransitionStage(this, extendViewport, spriteBatch);
        soundManager = new SoundManager(this);
        difficultyManager = new DifficultyManager(this);
        pageManager = new PageManager(this);

        // The first screen shown is the page manager's splash screen.
        setScreen(pageManager.getSplashScreen());
    }

    @Override
    public void resume() {
        super.resume();
    }

    @Override
    public void dispose() {
        // Game.dispose hides the active screen first, while the assets that screen may use are
        // still loaded.
        super.dispose();
        assetManager.dispose();
        spriteBatch.dispose();
        // The purchase manager is disposed through the billing service before the service itself.
        billingService.getPurchaseManager().dispose();
        billingService.dispose();
    }

    @Override
    public void render() {
        // super.render draws the active screen, and the transition stage is then updated and drawn
        // after it, so transitions appear over every screen.
        super.render();
        transitionStage.act(Gdx.graphics.getDeltaTime());
        transitionStage.draw();
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);
    }

    public CustomAssetManager getAssetManager() {
        return assetManager;
    }

    public ExtendViewport getExtendViewport() {
        return extendViewport;
    }

    public PageManager getPageManager() {
        return pageManager;
    }

    public OrthographicCamera getOrthographicCamera() {
        return orthographicCamera;
    }

    public TransitionStage getTransitionStage() {
        return transitionStage;
    }

    public BillingService getBillingService() {
        return billingService;
    }

    public boolean isFullGame() {
        return fullGame;
    }

    public void setFullGame(boolean fullGame) {
        this.fullGame = fullGame;
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }

    public DifficultyManager getDifficultyManager() {
        return difficultyManager;
    }
}
