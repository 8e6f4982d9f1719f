package uk.co.welmevan.jigsaw.model;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import uk.co.welmevan.jigsaw.Main;
import uk.co.welmevan.jigsaw.model.impl.JigsawModel;

/**
 * Reads jigsaw model JSON files with Jackson from the internal models/jigsaw directory.
 */
public class JigsawModelLoader  {

    // Reference to the main game
    private Main main;
    private ObjectMapper objectMapper;

    public JigsawModelLoader(Main main) {
        this.main = main;
        objectMapper = new ObjectMapper();
    }

    /**
     * This methods iterates through each jigsaw model file and loads it in as a JigsawModel
     * @return the loaded models grouped by category
     */
    public Hashtable<String, List<JigsawModel>> loadModels() {
        Hashtable<String, List<JigsawModel>> allModels = new Hashtable<>();

        // Get any "*.json" files in the jigsaw directory
        FileHandle directory = Gdx.files.internal("models/jigsaw");
        // Only files ending in .json are read, and subfolders are not searched.
        FileHandle[] files = directory.list(".json");

        // Loop through each file
        for (FileHandle file : files) {
            try {
                // Using jackson, read in the jigsaw model file and convert it to jigsaw model
                JigsawModel jigsawModel = objectMapper.readValue(file.readString(), JigsawModel.class);
                // The stored name is the file name with its extension.
                jigsawModel.setFileName(file.name());

                // A model with no category is skipped, which also keeps null keys out of the
                // Hashtable.
                if (jigsawModel.getCategory() == null || jigsawModel.getCategory().isEmpty()) {
                    Gdx.app.error("JigsawModelLoader", String.format("No category set, not loading model [%s]", file.name()));
                    continue;
                }

                // Add the new jigsaw model to list
                if (!allModels.containsKey(jigsawModel.getCategory())) {
                    allModels.put(jigsawModel.getCategory(), new ArrayList<>());
                }
                // Within a category, models keep the order of the directory listing.
                allModels.get(jigsawModel.getCategory()).add(jigsawModel);
            } catch (Exception e) {
                Gdx.app.error("JigsawModelLoader", String.format("Unable to load Model [%s]", file.name()));
                e.printStackTrace();
            }
        }

        return allModels;
    }

    /**
     * The file name is given without .json. The result is null if the file is missing or fails to
     * parse.
     */
    public JigsawModel loadModel(String fileName) {
        // Get the named "*.json" file in the jigsaw directory
        FileHandle file = Gdx.files.internal("models/jigsaw/" + fileName + ".json");

        JigsawModel jigsawModel = null;

        try {
            // Using jackson, read in the jigsaw model file and convert it to jigsaw model
            jigsawModel = objectMapper.readValue(file.readString(), JigsawModel.class);
            jigsawModel.setFileName(file.name());
        } catch (Exception e) {
            Gdx.app.error("JigsawModelLoader", String.format("Unable to load Model [%s]", file.name()));
            e.printStackTrace();
        }

        return jigsawModel;
    }

}
