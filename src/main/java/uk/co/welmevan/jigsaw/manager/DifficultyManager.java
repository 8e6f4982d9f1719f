/*
 * Stores one difficulty flag in the shared "My Preferences" store. The flag defaults to true the
 * first time, and each later change is written to disk at once.
 */
package uk.co.welmevan.jigsaw.manager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import uk.co.welmevan.jigsaw.Main;

public class DifficultyManager {

  private Main main;
  private Preferences preferences;

  public DifficultyManager(Main main) {
    this.main = main;
    preferences = Gdx.app.getPreferences("My Preferences");
    // The default is written only when no entry exists, so an earlier choice is kept.
    if (!preferences.contains("difficulty")) {
      preferences.putBoolean("difficulty", true);
    }
  }

  public synchronized void setDifficulty(boolean on) {
    preferences.putBoolean("difficulty", on).flush();
  }

  public synchronized boolean isDifficulty() {
    return preferences.getBoolean("difficulty", true);
  }
}
