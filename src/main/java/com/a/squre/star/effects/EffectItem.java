package com.a.squre.star.effects;

import com.briderix.star.instapic.photogrid.block.FilterType;

/**
 * One entry of the effects list: a display name and the filter it applies.
 */
public class EffectItem {
    private final String name;
    private final FilterType type;

    public EffectItem(String name, FilterType type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public FilterType getType() {
        return type;
    }
}
