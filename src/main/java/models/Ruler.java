package models;

/**
 * One of Miller's rules, as a row of the rulers table; image is a drawable id.
 */
public class Ruler {
    public int number;
    public String title;
    public String shortDescription;
    public String fullDescription;
    public String verse;
    public int image;
}
