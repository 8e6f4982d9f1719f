/*
 * Enumerates the wild animals, each tied to a name, a sprite atlas path and a sound path, and
 * serves them through the Type interface. getList hands out all constants in declaration order,
 * and getNext steps through them cyclically.
 */
package uk.co.welmevan.jigsaw.types;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum Wild implements Type{
	CROCODILE				    	("crocodile",		"sprites/sheets/texture_atlas_wild_crocodile.atlas",	"sound/crocodile.mp3"),
	ELEPHANT 			 	    	("elephant",		"sprites/sheets/texture_atlas_wild_elephant.atlas",		"sound/elephant.mp3"),
	FOX				   			   	("fox",				"sprites/sheets/texture_atlas_wild_fox.atlas",			"sound/fox.mp3"),
	LION				    	  	("lion",			"sprites/sheets/texture_atlas_wild_lion.atlas",			"sound/lion.mp3"),
	MONKEY   						("monkey",			"sprites/sheets/texture_atlas_wild_monkey.atlas",		"sound/monkey.mp3"),
	RHINOCEROS     					("rhinoceros", 		"sprites/sheets/texture_atlas_wild_rhinoceros.atlas",	"sound/rhinoceros.mp3"),
	SNAKE       					("snake", 			"sprites/sheets/texture_atlas_wild_snake.atlas",		"sound/snake.mp3"),
	TURTLE        					("turtle", 			"sprites/sheets/texture_atlas_wild_turtle.atlas",		"sound/turtle.mp3");
	
	private String type, asset, sound;
	/**
	 * Per-constant buffer that getList refills, so a list returned earlier changes when getList is
	 * called again.
	 */
	private List<Type> values;																

	Wild(String type, String asset, String sound) {
		this.type = type;
		this.asset = asset;
		this.sound = sound;
		
		values = new ArrayList<>();
	}
	
	public String getSound() {
		return sound;
	}
	
	public String getAsset() {
		return asset;
	}
	
	public String getType() {
		return type;
	}
	
	/**
	 * Built once from values(), which returns a fresh array on every call, and wrapped read-only.
	 */
	private static final List<Wild> wildValues = Collections.unmodifiableList(Arrays.asList(values()));

	public List<Type> getList(){
		// Refills this constant's own list with every constant and returns that same list, not a
		// copy.
		values.clear();
		values.addAll(wildValues); // Unpack and put into a list		
		return values;
	}
	
	public Type getNext(){							
		// Wraps from the last constant to the first: TURTLE, ordinal 7 of 8, yields CROCODILE, and
		// any other constant yields the next one in declaration order.
		return ordinal() < values().length - 1 ? 
				values()[ordinal() + 1] : values()[0];
	}
}
