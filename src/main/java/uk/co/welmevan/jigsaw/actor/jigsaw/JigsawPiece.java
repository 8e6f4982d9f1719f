/*
 * Draws one puzzle piece and remembers two positions: home, where it belongs, and start, where it
 * is first placed. Only setStart moves the actor; setHome just records the target.
 */
package uk.co.welmevan.jigsaw.actor.jigsaw;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import uk.co.welmevan.jigsaw.Main;
import uk.co.welmevan.jigsaw.model.impl.JigsawPieceModel;

public class JigsawPiece extends Image {

    private float homeX, homeY;
    private float startX, startY;
    private JigsawPieceModel jigsawPieceModel;

    public JigsawPiece(Main main, TextureRegion textureRegion, float homeX, float homeY, float startX, float startY, float width, float height, JigsawPieceModel jigsawPieceModel) {
        super(textureRegion);

        this.jigsawPieceModel = jigsawPieceModel;

        setHome(homeX, homeY);
        setStart(startX, startY);

        // The size is set after positioning, so the piece is drawn at the given width and height
        // and not at the region's own size.
        setSize(width, height);

        setTouchable(Touchable.enabled);
    }

    public void setHome(float homeX, float homeY) {
        this.homeX = homeX;
        this.homeY = homeY;
    }

    public void setStart(float startX, float startY) {
        this.startX = startX;
        this.startY = startY;
        setPosition(startX, startY);
    }

    public float getHomeX() {
        return homeX;
    }

    public float getHomeY() {
        return homeY;
    }

    public float getStartX() {
        return startX;
    }

    public float getStartY() {
        return startY;
    }

    public JigsawPieceModel getJigsawPieceModel() {
        return this.jigsawPieceModel;
    }

    /**
     * Both coordinates are truncated to int before comparing, so x 12.9 with home 12.1 counts as
     * locked (both 12), but 12.9 against 13.0 does not.
     */
    public boolean isLocked() {
        return (int) getX() == (int) this.homeX && (int) getY() == (int) this.homeY;
    }

}
