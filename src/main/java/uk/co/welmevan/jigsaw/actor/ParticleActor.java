/*
 * Scene2d actor that wraps a particle effect. It updates the effect on every act but draws it only
 * from a fireParticleEffect call until stopEffect is called.
 */
package uk.co.welmevan.jigsaw.actor;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ParticleActor extends Actor {
    ParticleEffect particleEffect;
    private boolean draw;

    public ParticleActor(ParticleEffect particleEffect) {
        this.particleEffect = particleEffect;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (draw) {
            particleEffect.draw(batch);
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        particleEffect.update(delta);
    }

    public ParticleEffect getParticleEffect() {
        return particleEffect;
    }

    public void fireParticleEffect(float x, float y) {
        draw = true;
        // Every emitter is moved to the point before start so the whole effect restarts there.
        // toFront then draws it above its siblings.
        for (ParticleEmitter emitter: particleEffect.getEmitters()) {
            emitter.setPosition(x, y);
        }
        particleEffect.start();
        toFront();
    }

    public void stopEffect() {
        draw = false;
    }
}
