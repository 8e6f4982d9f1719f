/*
 * Presents a small addition puzzle that gates a purchase. On each show it draws two numbers, fills
 * the equation images and spreads the sum plus two distinct decoys over three buttons. A button
 * press, accepted only while the page is clickable, reveals the chosen number in the answer slot.
 * A correct pick plays a pop, starts the purchase unless the game is already full, and hands the
 * panel to the UI controller. A wrong pick fades the number out and makes the same hand-off.
 */
package uk.co.welmevan.jigsaw.uicontainer.impl;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import uk.co.welmevan.jigsaw.Main;
import uk.co.welmevan.jigsaw.actor.ui.button.CustomButton;
import uk.co.welmevan.jigsaw.page.impl.Page;
import uk.co.welmevan.jigsaw.uicontainer.UIContainer;

public class ParentalControlUI extends UIContainer{

	/**
	 * Redrawn on every show; answer is the sum that button values are compared with.
	 */
	private int firstNumber, secondNumber, answer;
	private Random random;
	
	private Image  imageOne, imageThree, imageFive;
	private CustomButton buttonOne, buttonTwo, buttonThree;
	private Skin buttonSkin;
	
	
	/**
	* UI which handles parental control mechanism, in order access paid category
	* in the game app need to solve a simple math problem.
	*
	* @param main - The main class of the application
	* @param page - An instance of the current page
	*/
	public ParentalControlUI(final Main main, final Page page) {
		super(main, page);
		
		setSize(398f, 218f);
		// Starts at the spot hide moves to, so the first show slides in from there.
		setPosition(-this.getWidth()/2, main.getOrthographicCamera().viewportHeight/2);
		
		random = new Random();
		
		Image image = new Image(assetManager.get("sprites/sheets/texture_atlas_parental_control.atlas", TextureAtlas.class).findRegion("container_pc"));
		
		
		buttonSkin = main.getAssetManager().get("sprites/sheets/texture_atlas_parental_control.json", Skin.class);
		buttonOne = new CustomButton(buttonSkin, "button_pc1");
		buttonOne.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				if(page.isClickable()) {
					isCorrect(buttonOne.getNumber());
				}
			}
		});
		
		buttonTwo = new CustomButton(buttonSkin, "button_pc2");
		buttonTwo.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				if(page.isClickable()) {
					isCorrect(buttonTwo.getNumber());
				}
			}
		});
		
		buttonThree = new CustomButton(buttonSkin, "button_pc3");
		buttonThree.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				if(page.isClickable()) {
					isCorrect(buttonThree.getNumber());
				}
			}
		});

		new Button(skin, "button_no").addListener(new ClickListener(){
               public void clicked(InputEvent event, float x, float y) {}
		});
		
		imageOne = new Image(buttonSkin, "number1");
		
		Image plusImage = new Image(buttonSkin, "number_plus");
		
		imageThree = new Image(buttonSkin, "number1");
		
		Image equalImage = new Image(buttonSkin, "number_equal");
		
		imageFive = new Image(buttonSkin, "number1");
		imageFive.setVisible(false);
		
		setBackground(image.getDrawable());
		
		Table table = new Table();
		this.add(table);
		table.add(imageOne).width(70f).height(80f).padRight(5f);
		table.add(plusImage).width(40f).height(40f).padLeft(5f).padRight(5f);
		table.add(imageThree).width(70f).height(80f).padLeft(5f).padRight(5f);
		table.add(equalImage).width(40f).height(40f).padLeft(5f).padRight(5f);
		table.add(imageFive).width(70f).height(80f).padLeft(5f);
		
		row();
		
		Table innerTable = new Table();
		this.add(innerTable);
		innerTable.add(buttonOne).size(110f, 80f).padTop(10f);
		innerTable.add(buttonTwo).size(110f, 80f).padLeft(10f).padRight(10f).padTop(10f);
		innerTable.add(buttonThree).size(110f, 80f).padTop(10f);
	}

	
	@Override
	public void show() {
		super.show();
		
		// Clears a reveal left from an earlier attempt before the new puzzle is drawn.
		imageFive.setVisible(false);
		
		calculateNumbers();
		setButtonStyles();
	}
	
	private void isCorrect(final int number) {
		if(number == answer) {
			imageFive.setDrawable(buttonSkin, "number" + number);
			// A centred origin makes the 1.2 scale pop grow evenly instead of from the bottom-left
			// corner.
			imageFive.setOrigin(imageFive.getWidth()/2, imageFive.getHeight()/2);
			imageFive.setVisible(true);
			// Positions are read now: the image jumps 10 units down, fully transparent, then rises
			// back while fading in over 0.25 s.
			imageFive.addAction(Actions.sequence(
					Actions.parallel(Actions.fadeOut(0f), Actions.moveTo(imageFive.getX(), imageFive.getY() - 10f)),
					Actions.parallel(Actions.fadeIn(0.25f), Actions.moveTo(imageFive.getX(), imageFive.getY(), 0.25f)),
					Actions.delay(0.25f),
					Actions.scaleTo(1.2f, 1.2f, 0.25f),
					Actions.scaleTo(1f, 1f, 0.25f),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							if(!main.isFullGame()) {
								// Only a game without the full unlock starts the purchase; the
								// hand-off below happens either way.
								main.getBillingService().getPurchaseManager().purchase("welmevan.jigsaw.all_categories");
							}
							page.getUiController().displayUI(ParentalControlUI.this);
						}
					})));
		} else {
			imageFive.setDrawable(buttonSkin, "number" + number);
			imageFive.setVisible(true);
			// Fades out while sinking 10 units, then moves back invisibly, so the next reveal
			// starts from the same place.
			imageFive.addAction(Actions.sequence(
					Actions.parallel(Actions.fadeOut(0f), Actions.moveTo(imageFive.getX(), imageFive.getY() - 10f)),
					Actions.parallel(Actions.fadeIn(0.25f), Actions.moveTo(imageFive.getX(), imageFive.getY(), 0.25f)),
					Actions.delay(0.25f),
					Actions.parallel(Actions.fadeOut(0.25f), Actions.moveTo(imageFive.getX(), imageFive.getY() - 10f, 0.25f)),
					Actions.moveTo(imageFive.getX(), imageFive.getY(), 0.25f),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							page.getUiController().displayUI(ParentalControlUI.this);
						}
					})));
		}
	}
	
	private void calculateNumbers() {
		// firstNumber is 1 to 9 and secondNumber is 1 to 10 - firstNumber, so the sum is 3 to 10;
		// the loop only rejects equal pairs. For example, firstNumber 9 leaves only 1, giving 10,
		// while firstNumber 4 allows 1 to 6, retries on 4, and a draw of 2 gives 6.
		firstNumber = random.nextInt(9) + 1;
		do {
			secondNumber = random.nextInt(10 - firstNumber) + 1;
		} while(firstNumber == secondNumber);
		answer = firstNumber + secondNumber;
	}
	
	private void setButtonStyles() {
		imageOne.setDrawable(buttonSkin, "number" + firstNumber);
		imageThree.setDrawable(buttonSkin, "number" + secondNumber);
		// Preloads the sum, but the slot stays hidden and isCorrect overwrites it with the picked
		// number.
		imageFive.setDrawable(buttonSkin, "number" + answer);
		
		// The set keeps the three values distinct. Decoys from 1 to 10 are drawn until it holds
		// three, and a repeat just loops again. With answer 7, draws of 7, 3, 3 and 9 end at {7,
		// 3, 9}.
		Set<Integer> integers = new HashSet<>();
		integers.add(answer);
		do {
			int newInt = random.nextInt(10) + 1;
			integers.add(newInt);
		} while(integers.size() < 3);
		List<Integer> randomNumber = new ArrayList<>(integers);
		// Shuffled so the answer's button position doesn't follow the set's iteration order.
		Collections.shuffle(randomNumber);
		
		buttonOne.setNumber(randomNumber.get(0));
		buttonTwo.setNumber(randomNumber.get(1));
		buttonThree.setNumber(randomNumber.get(2));
	}
}
