/*
 * Builds the four pages once, each given the Main instance, and keeps them for reuse. A transition
 * adds an action to the transition stage's fade group: a 0.35 second fade-in, then a Runnable that
 * calls main.setScreen with the target. The jigsaw and selection variants first push new type data
 * into their held page and then run the same sequence, so the page is updated before it becomes
 * the screen. The switch happens only after the fade completes, while the stage processes its
 * actions.
 */
package uk.co.welmevan.jigsaw.page;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import uk.co.welmevan.jigsaw.Main;
import uk.co.welmevan.jigsaw.page.impl.JigsawPage;
import uk.co.welmevan.jigsaw.page.impl.MenuPage;
import uk.co.welmevan.jigsaw.page.impl.SelectionPage;
import uk.co.welmevan.jigsaw.page.impl.SplashScreen;
import uk.co.welmevan.jigsaw.types.Type;
import uk.co.welmevan.jigsaw.types.TypeSets;

public class PageManager {

    private Screen screen;
    private Main main;

    private SplashScreen splashScreen;

    private MenuPage menuPage;

    private SelectionPage selectionPage;

    private JigsawPage jigsawPage;

    public PageManager(Main main) {

        this.main = main;

        splashScreen = new SplashScreen(main);
        menuPage = new MenuPage(main);
        selectionPage = new SelectionPage(main);
        jigsawPage = new JigsawPage(main);

    }

    /**
     * The parameter is final so the anonymous Runnable can capture it; the sequence runs the
     * Runnable only once fadeIn has finished.
     */
    public void transition(final Screen screen) {
        main.getTransitionStage().getFadeGroup().addAction(
                Actions.sequence(
                        Actions.fadeIn(0.35f),
                        Actions.run(new Runnable() {
                            public void run() {
                                main.setScreen(screen);
                            }
                        })
                )
        );
    }

    /**
     * updateType runs at once, before the fade starts, so the jigsaw page is changed while the
     * current screen is still showing.
     */
    public void transitionJigsaw(TypeSets sets, Type type) {
        jigsawPage.updateType(sets, type);
        main.getTransitionStage().getFadeGroup().addAction(
                Actions.sequence(
                        Actions.fadeIn(0.35f),
                        Actions.run(new Runnable() {
                            public void run() {
                                main.setScreen(jigsawPage);
                            }
                        })
                )
        );
    }

    /**
     * Same pattern as transitionJigsaw: the selection page receives its new sets immediately, and
     * the screen switch waits for the 0.35 second fade.
     */
    public void transitionSelection(TypeSets sets) {
        selectionPage.updateType(sets);
        main.getTransitionStage().getFadeGroup().addAction(
                Actions.sequence(
                        Actions.fadeIn(0.35f),
                        Actions.run(new Runnable() {
                            public void run() {
                                main.setScreen(selectionPage);
                            }
                        })
                )
        );
    }

    public void loaded() {

    }

    /**
     * Each getter returns the instance made in the constructor; pages are reused, not recreated
     * per visit.
     */
    public SplashScreen getSplashScreen() {
        return splashScreen;
    }

    public MenuPage getMenuPage() {
        return menuPage;
    }

    public SelectionPage getSelectionPage() {
        return selectionPage;
    }

    public JigsawPage getJigsawPage() {
        return jigsawPage;
    }
}
