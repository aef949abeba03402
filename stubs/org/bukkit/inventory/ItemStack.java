// Stand-in for Bukkit.
package org.bukkit.inventory;

public interface ItemStack
{
	int getTypeId();
}
