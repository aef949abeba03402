// Stand-in for Bukkit.
package org.bukkit.event.inventory;

public class InventoryType
{
	public enum SlotType
	{
		ARMOR
	}
}
