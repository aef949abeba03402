// Stand-in for Bukkit.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event
{
	private final Player whoClicked;
	private final SlotType slotType;
	private final int cursor;

	/**
	 * Built from three plain values, unlike Bukkit's view-based constructor.
	 */
	public InventoryClickEvent(Player whoClicked, SlotType slotType, int cursor)
	{
		this.whoClicked = whoClicked;
		this.slotType = slotType;
		this.cursor = cursor;
	}
	public Player getWhoClicked()
	{
		return whoClicked;
	}
	public SlotType getSlotType()
	{
		return slotType;
	}
	public ItemStack getCursor()
	{
		return () -> cursor;
	}
}
