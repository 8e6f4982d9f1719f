/*
 * Button whose setNumber records n and swaps to the skin's style named "button_pc" plus n (3 gives
 * "button_pc3"). The number starts at 1, but the first style comes from styleName, not from the
 * number.
 */
package uk.co.welmevan.jigsaw.actor.ui.button;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class CustomButton extends Button {

    private int number = 1;

    public CustomButton(Skin skin, String styleName) {
        super(skin, styleName);
    }

    public void setNumber(int n) {
        this.number = n;
        setStyle(getSkin().get("button_pc" + n, ButtonStyle.class));
    }

    public int getNumber() {
        return this.number;
    }
}
