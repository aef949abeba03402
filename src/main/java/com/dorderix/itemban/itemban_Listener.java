/*
 * Cancels use of the held item, or putting the cursor item into an armor slot, while the player's
 * level is under the level configured for that item id. Both handlers share below, which reads the
 * static config on each event and also warns the player.
 */
package com.dorderix.itemban;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.event.player.PlayerInteractEvent;

public class itemban_Listener implements Listener
{
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event)
	{
		Player player = event.getPlayer();
		if(below(player, "use", player.getItemInHand().getTypeId()))
		{
			event.setCancelled(true);
		}
	}
	@EventHandler
	public void onInventoryClick(InventoryClickEvent event)
	{
		if(event.getSlotType() == SlotType.ARMOR && below((Player) event.getWhoClicked(), "armor", event.getCursor().getTypeId()))
		{
			event.setCancelled(true);
		}
	}
	private boolean below(Player player, String kind, int id)
	{
		// Keys look like level.use.1 or level.armor.2; a player at exactly that level passes,
		// because the test is strict.
		int level = itemban.config.getInt("level." + kind + "." + id);
		if(player.getLevel() < level)
		{
			player.sendMessage(ChatColor.RED + "You need " + kind + " level: " + ChatColor.AQUA + level);
		}
		return player.getLevel() < level;
	}
}
