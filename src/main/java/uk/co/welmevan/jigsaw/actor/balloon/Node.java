package uk.co.welmevan.jigsaw.actor.balloon;

/**
 * A balloon lane at x. Its weight counts the hand-outs since it was last used, so the lane left
 * unused longest has the highest weight.
 */
public class Node {
    private float x;
    private int weight;

    public Node(float x) {
        this.x = x;
    }

    public float getX() {
        return x;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void incrementWeight() {
        weight++;
    }
}
