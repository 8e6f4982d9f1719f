/*
 * Base for slide-in panels. The constructor registers the panel with the page's UI controller and
 * loads the shared button skin. show and hide animate the panel between a spot above the origin
 * and the origin itself. A moving flag blocks a second call until the half-second tween ends, and
 * only then do display and the page's button-clicked flag change.
 */
package uk.co.welmevan.jigsaw.uicontainer;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import uk.co.welmevan.jigsaw.Main;
import uk.co.welmevan.jigsaw.page.impl.Page;

public abstract class UIContainer extends Table{

	protected boolean display;
	private boolean moving;
	
	protected Main main;
	protected Page page;
	protected AssetManager assetManager;
	protected Skin skin;

	/**
	 * Base UIContainer class which requires a populating in subclasses.											
	 *
	 * @param main - The main class of the application
	 * @param page - An instance of the current page
	*/
	public UIContainer(Main main, Page page) {
		this.main = main;
		this.page = page;
		
		assetManager = main.getAssetManager();
		// The skin must already be loaded in the asset manager, or construction fails.
		skin = main.getAssetManager().get("sprites/sheets/texture_atlas_icon_buttons.json", Skin.class);

		page.getUiController().getUiContainerList().add(this);
		setTouchable(Touchable.enabled);
	}
	
	public boolean isDisplay() {
		return display;
	}
	
	public void hide() {
		if(display && !moving) {
			moving = true;
			// Moves the panel so its bottom edge sits viewportHeight/2 above the origin, the spot
			// both subclasses start from.
			addAction(Actions.sequence(
					Actions.moveTo(-this.getWidth()/2, main.getOrthographicCamera().viewportHeight/2, 0.5f, Interpolation.swing), 
					Actions.run(new Runnable() {
						@Override
						public void run() {
							display = false;
							moving = false;
							page.setButtonClicked(false);
						}}
					)));
		}
	}

	public void show() {
		if(!display && !moving) {
			moving = true;
			// The target (-width/2, -height/2) centres the panel on the origin.
			addAction(Actions.sequence(
					Actions.moveTo(-this.getWidth()/2, -this.getHeight()/2, 0.5f, Interpolation.swing), 
					Actions.run(new Runnable() {
						@Override
						public void run() {
							display = true;
							moving = false;
							page.setButtonClicked(false);
						}}
					)));
		}
	}
}
