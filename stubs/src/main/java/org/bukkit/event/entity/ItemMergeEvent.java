// Stands in for the Paper API: an item merges into a nearby target item.
package org.bukkit.event.entity;

import org.bukkit.entity.Item;

public class ItemMergeEvent extends CancellableEntityEvent {
    private final Item target;

    public ItemMergeEvent(Item item, Item target) {
        super(item);
        this.target = target;
    }

    @Override
    public Item getEntity() {
        return (Item) entity;
    }

    public Item getTarget() {
        return target;
    }
}
