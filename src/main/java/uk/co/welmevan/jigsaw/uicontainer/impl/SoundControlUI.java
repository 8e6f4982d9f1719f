/*
 * Two toggle buttons switch background music and gameplay sound through the sound manager. Each
 * button's style is chosen from the manager's flag when the panel is built and chosen again after
 * every click, so the icon follows the stored setting.
 */
package uk.co.welmevan.jigsaw.uicontainer.impl;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import uk.co.welmevan.jigsaw.Main;
import uk.co.welmevan.jigsaw.page.impl.Page;
import uk.co.welmevan.jigsaw.uicontainer.UIContainer;

public class SoundControlUI extends UIContainer{
	
	private Button musicButton, soundButton;
	private Skin buttonSkin;
	
	/**
	 * UI which allow to manipulate with music and sound values. 
	 * Music - background music
	 * Sound - sound during the gameplay
	 *
	 * @param main - The main class of the application
	 * @param page - An instance of the current page
	*/
	public SoundControlUI(final Main main, final Page page) {
		super(main, page);

		setSize((340f), 210f);
		// Placed at the base class's hidden spot above the origin, ready for show to slide it to
		// the centre.
		setPosition(-this.getWidth()/2, main.getOrthographicCamera().viewportHeight/2);
		
		Image image = new Image(assetManager.get("sprites/sheets/texture_atlas_sound_ui.atlas", TextureAtlas.class).findRegion("sound_background"));

		buttonSkin = main.getAssetManager().get("sprites/sheets/texture_atlas_sound_ui.json", Skin.class);

		// The initial style reflects the music setting at the moment the panel is built.
		musicButton = new Button(buttonSkin, (main.getSoundManager().isMusicOn()) ? "music_button_on" : "music_button_off");
		musicButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Flips the flag, then reads it back to choose the style instead of assuming the
				// new value, so icon and setting stay in step.
				main.getSoundManager().setMusicOn(!main.getSoundManager().isMusicOn());
				musicButton.setStyle(buttonSkin.get((main.getSoundManager().isMusicOn()) ? "music_button_on" : "music_button_off", Button.ButtonStyle.class));
			}
		});
		
		soundButton = new Button(buttonSkin, (main.getSoundManager().isSoundOn()) ? "sound_button_on" : "sound_button_off");
		soundButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// The same toggle for gameplay sound: flip, read back, restyle.
				main.getSoundManager().setSoundOn(!main.getSoundManager().isSoundOn());
				soundButton.setStyle(buttonSkin.get((main.getSoundManager().isSoundOn()) ? "sound_button_on" : "sound_button_off", Button.ButtonStyle.class));
			}
		});
		
		// Both buttons share one row, each 100 by 100 with 15 units of padding on every side.
		add(musicButton).size(100f, 100f).pad(15f);
		add(soundButton).size(100f, 100f).pad(15f);
		setBackground(image.getDrawable());
	}
}
