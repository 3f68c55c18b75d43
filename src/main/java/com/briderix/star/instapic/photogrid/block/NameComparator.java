/*
 * Orders Item objects alphabetically by title, ignoring case; it casts raw objects, so the list
 * must hold only Items with non-null titles.
 */
package com.briderix.star.instapic.photogrid.block;

import java.util.Comparator;

class NameComparator implements Comparator {
	public int compare(Object object1, Object object2) {
		return compareByName((Item) object1, (Item) object2);
	}

	NameComparator(PhotoPickerFragment f) {
		this.owner = f;
	}

	public int compareByName(Item item1, Item item2) {
		return item1.getTitle().compareToIgnoreCase(item2.getTitle());
	}
	final PhotoPickerFragment owner;
}
