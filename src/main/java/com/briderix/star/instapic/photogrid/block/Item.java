/*
 * One entry in the photo picker: a display title, a file path, a key passed on when the entry is
 * selected, and a selection flag that GridAdapter reads to draw the border.
 */
package com.briderix.star.instapic.photogrid.block;

public class Item {

    public Item(PhotoPickerFragment f) {
		this.owner = f;
	}

	public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setPath(String p) {
        this.path = p;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    String title;
    String path;
    public String key;
    private boolean selected;
    final PhotoPickerFragment  owner;
}
