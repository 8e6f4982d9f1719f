/*
 * Plays sound effects and looping background music from assets already loaded into the main asset
 * manager, gated by musicOn and soundOn flags in the shared "My Preferences" store. The
 * constructor caches seven effects by path, so playSound and soundFlingBack work only with those
 * keys, while the voice sound arrives later through setVoiceSound. Setters persist their flag at
 * once, and setMusicOn also starts or stops the music.
 */
package uk.co.welmevan.jigsaw.manager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import uk.co.welmevan.jigsaw.Main;

public class SoundManager {

  private Main main;
  private Sound voiceSound;
  private Map<String, Sound> soundList;
  private Music music;
  private Preferences preferences;

  /**
   * Each get throws if its asset is not loaded yet, so this manager must be built after the asset
   * manager has finished loading these files.
   */
  public SoundManager(Main main) {
    this.main = main;
    soundList = new HashMap<String, Sound>();
    soundList.put("sound/place_piece.wav", main.getAssetManager().get("sound/place_piece.wav"));
    soundList.put("sound/whoosh_1.mp3", main.getAssetManager().get("sound/whoosh_1.mp3"));
    soundList.put("sound/whoosh_2.mp3", main.getAssetManager().get("sound/whoosh_2.mp3"));
    soundList.put("sound/whoosh_3.mp3", main.getAssetManager().get("sound/whoosh_3.mp3"));
    soundList.put("sound/whoosh_4.mp3", main.getAssetManager().get("sound/whoosh_4.mp3"));
    soundList.put("sound/balloon_pop.mp3", main.getAssetManager().get("sound/balloon_pop.mp3"));
    soundList.put("sound/break_piece.wav", main.getAssetManager().get("sound/break_piece.wav"));
    music = main.getAssetManager().get("sound/Mr_Sunny_Face.mp3");

    preferences = Gdx.app.getPreferences("My Preferences");
    // Because this stores true on first run, isMusicOn's false fallback is not reached while the
    // entry exists.
    if (!preferences.contains("musicOn")) {
      preferences.putBoolean("musicOn", true).flush();
    }
  }

  public boolean isMusicOn() {
    return preferences.getBoolean("musicOn", false);
  }

  public void setMusicOn(boolean on) {
    preferences.putBoolean("musicOn", on).flush();
    toggleMusic(on);
  }

  public boolean isSoundOn() {
    return preferences.getBoolean("soundOn", true);
  }

  public void setSoundOn(boolean on) {
    preferences.putBoolean("soundOn", on).flush();
  }

  /**
   * The volume is set on every call, so playing again after reduceMusicVolume restores the 0.05
   * level.
   */
  public void playMusic() {
    if (isMusicOn()) {
      music.play();
      music.setVolume(0.05f);
      music.setLooping(true);
    }
  }

  public void reduceMusicVolume() {
    music.setVolume(0.02f);
  }

  public void increaseMusicVolume() {
    music.setVolume(0.05f);
  }

  /**
   * voiceSound stays null until setVoiceSound has run, so that call must come first.
   */
  public void playNoise() {
    if (isSoundOn()) {
      voiceSound.play();
    }
  }

  /**
   * fileName must be one of the seven keys put in the constructor; any other name gives null here.
   */
  public void playSound(String fileName) {
    if (isSoundOn()) {
      Sound sound = soundList.get(fileName);
      sound.play(0.4f);
    }
  }

  public void setVoiceSound(String fileName) {
    voiceSound = main.getAssetManager().get(fileName);
  }

  private void toggleMusic(boolean on) {
    if (on) {
      playMusic();
    } else {
      if (music.isPlaying()) {
        music.stop();
      }
    }
  }

  public void soundFlingBack() {
    if(isSoundOn()) {
      Random random = new Random();
      // nextInt(4) yields 0 to 3, so randomNum is 1 to 4 and exactly one whoosh plays, at volume
      // 0.05.
      int randomNum = random.nextInt(4) + 1;
  
      switch (randomNum) {
        case 1:
          soundList.get("sound/whoosh_1.mp3").play(0.05f);
          break;
        case 2:
          soundList.get("sound/whoosh_2.mp3").play(0.05f);
          break;
        case 3:
          soundList.get("sound/whoosh_3.mp3").play(0.05f);
          break;
        case 4:
          soundList.get("sound/whoosh_4.mp3").play(0.05f);
          break;
      }
    }
  }

}
