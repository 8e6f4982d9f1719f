/*
 * Extends the libGDX asset manager so that each file queued through loadAndStore also has its name
 * recorded, which lets callers unload those files later.
 */
package uk.co.welmevan.jigsaw.manager;

import com.badlogic.gdx.assets.AssetManager;

import java.util.ArrayList;
import java.util.List;

public class CustomAssetManager extends AssetManager {

    private List<String> assetsToBeUnloaded = new ArrayList<>();

    public CustomAssetManager() {

    }

    public synchronized <T> void loadAndStore(String fileName, Class<T> type) {
        super.load(fileName, type);
        // Loading the same file twice records its name twice.
        assetsToBeUnloaded.add(fileName);
    }

    public synchronized  List<String> getAssetsToBeUnloaded() {
        return assetsToBeUnloaded;
    }
}
