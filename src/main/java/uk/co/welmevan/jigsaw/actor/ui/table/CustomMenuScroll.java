/*
 * Builds a horizontally scrolling row of eight category buttons from the menu skin and hands the
 * pane out through getScrollPane for a caller to place. A click asks the page manager to open that
 * category's selection, but only while the owning page reports it is clickable. The dinosaur,
 * space, wild and bug buttons also need the full game. updateAppearance swaps those four between
 * their normal and lock styles. It changes looks only, because the click checks read the game
 * state again on every click.
 */
package uk.co.welmevan.jigsaw.actor.ui.table;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;

import uk.co.welmevan.jigsaw.Main;
import uk.co.welmevan.jigsaw.actor.ui.scroll.CustomScrollPane;
import uk.co.welmevan.jigsaw.asset.Assets;
import uk.co.welmevan.jigsaw.page.impl.Page;
import uk.co.welmevan.jigsaw.types.TypeSets;

public class CustomMenuScroll {
    /**
     * Menu skin loaded once in the constructor; updateAppearance looks styles up in it again by
     * name, so each style name used below must exist in it.
     */
    private Skin skin;
    private Page page;

    private Button animalButton;
    private Button transportButton;
    private Button foodButton;
    private Button seaButton;

    private Button dinosaurButton;
    private Button spaceButton;
    private Button wildButton;
    private Button bugButton;

    /**
     * All eight buttons in the same order as the table cells, passed to CustomScrollPane together
     * with the table.
     */
    private Array<Button> buttons;
    private CustomScrollPane scrollPane;

    public CustomMenuScroll(final Main main, final Page page){
        // AssetManager.get throws if SKIN_MENU has not finished loading, so this object can only
        // be built after the menu assets are loaded.
        skin = main.getAssetManager().get(Assets.SKIN_MENU, Skin.class);
        this.page = page;

        animalButton = new Button(skin, "button_animal");
        animalButton.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y){
                // While the page is not clickable the click is dropped, not queued.
                if(page.isClickable()) main.getPageManager().transitionSelection(TypeSets.ANIMALS);
            }
        });

        transportButton = new Button(skin, "button_transport");
        transportButton.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y){
                if(page.isClickable()) main.getPageManager().transitionSelection(TypeSets.TRANSPORT);
            }
        });

        foodButton = new Button(skin, "button_food");
        foodButton.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y){
                if(page.isClickable()) main.getPageManager().transitionSelection(TypeSets.FOOD);
            }
        });

        seaButton = new Button(skin, "button_sea");
        seaButton.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y){
                if(page.isClickable()) main.getPageManager().transitionSelection(TypeSets.SEA);
            }
        });

        dinosaurButton = new Button(skin, "button_dinosaur");
        dinosaurButton.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y){
                // The full-game check comes first and short-circuits, so outside the full game
                // this button does nothing whatever style it shows; the space, wild and bug
                // buttons use the same two checks.
                if(main.isFullGame() && page.isClickable()) main.getPageManager().transitionSelection(TypeSets.DINOSAURS);
            }
        });

        spaceButton = new Button(skin, "button_space");
        spaceButton.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y){
                if(main.isFullGame() && page.isClickable()) main.getPageManager().transitionSelection(TypeSets.SPACE);
            }
        });

        wildButton = new Button(skin, "button_wild");
        wildButton.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y){
                if(main.isFullGame() && page.isClickable()) main.getPageManager().transitionSelection(TypeSets.WILD);
            }
        });

        bugButton = new Button(skin, "button_bug");
        bugButton.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y){
                if(main.isFullGame() && page.isClickable()) main.getPageManager().transitionSelection(TypeSets.BUGS);
            }
        });

        buttons = new Array<Button>();
        buttons.add(animalButton);
        buttons.add(transportButton);
        buttons.add(foodButton);
        buttons.add(seaButton);

        buttons.add(dinosaurButton);
        buttons.add(spaceButton);
        buttons.add(wildButton);
        buttons.add(bugButton);

        // Row width: eight 350-wide cells, padded 225+50 on the first, 50+50 on the six middle
        // ones and 50+225 on the last, give 2800 + 275 + 600 + 275 = 3950, far wider than the
        // 800-wide pane, hence the scrolling. The outer 225 equals (800 - 350) / 2, so the end
        // button can sit centred in the pane at either end of the scroll.
        Table table = new Table(skin);
        table.row();
        table.add(animalButton).width(350).height(350).padLeft(225).padRight(50);
        table.add(transportButton).width(350).height(350).padLeft(50).padRight(50);
        table.add(foodButton).width(350).height(350).padLeft(50).padRight(50);
        table.add(seaButton).width(350).height(350).padLeft(50).padRight(50);
        table.add(dinosaurButton).width(350).height(350).padLeft(50).padRight(50);
        table.add(spaceButton).width(350).height(350).padLeft(50).padRight(50);
        table.add(wildButton).width(350).height(350).padLeft(50).padRight(50);
        table.add(bugButton).width(350).height(350).padLeft(50).padRight(225);

        scrollPane = new CustomScrollPane(table, buttons);
        // Horizontal scrolling stays on (x = false) and vertical scrolling is off (y = true),
        // since the buttons form one row.
        scrollPane.setScrollingDisabled(false, true);
        scrollPane.setSize(800f, 400f);
        // Offsets by half the size, (-400, -200), so the pane's centre lies on its parent's
        // origin.
        scrollPane.setPosition(-scrollPane.getWidth() / 2f, -scrollPane.getHeight() / 2f);
    }

    /**
     * Only the four full-game buttons change. Each _lock style name must also exist in the skin,
     * since Skin.get throws on a missing name. Passing true restores the styles set in the
     * constructor.
     */
    public void updateAppearance(boolean unlocked){
        if(unlocked){
            bugButton.setStyle(skin.get("button_bug", Button.ButtonStyle.class));
            dinosaurButton.setStyle(skin.get("button_dinosaur", Button.ButtonStyle.class));
            spaceButton.setStyle(skin.get("button_space", Button.ButtonStyle.class));
            wildButton.setStyle(skin.get("button_wild", Button.ButtonStyle.class));
        }else{
            bugButton.setStyle(skin.get("button_bug_lock", Button.ButtonStyle.class));
            dinosaurButton.setStyle(skin.get("button_dinosaur_lock", Button.ButtonStyle.class));
            spaceButton.setStyle(skin.get("button_space_lock", Button.ButtonStyle.class));
            wildButton.setStyle(skin.get("button_wild_lock", Button.ButtonStyle.class));
        }
    }

    /**
     * Returns the same pane built in the constructor on every call.
     */
    public CustomScrollPane getScrollPane(){
        return this.scrollPane;
    }
}
